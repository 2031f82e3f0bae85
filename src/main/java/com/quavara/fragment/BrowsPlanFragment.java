/*
 * Shows one tab of recharge plans. When its view is created, it asks the presenter for the list
 * that matches its plan type, operator and circle, and the presenter's replies fill a
 * RecyclerView. Picking a row sends that row's getRs value and the plan type to the host activity,
 * which must be a BrowsePlansActivity. The view fields are cleared in onDestroyView, so each list
 * reply first checks recyclerView. The progress and message callbacks and the slider and page
 * listeners do nothing.
 */
package com.quavara.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.activities.BrowsePlansActivity;
import com.quavara.adapters.BrowsePlanAdapter;
import com.quavara.adapters.JoloPlanAdapter;
import com.quavara.browsmvp.BrowseListViewcer;
import com.quavara.browsmvp.BrowsePresenter;
import com.quavara.datas.MobileDetails;
import com.quavara.plantypes.JoloPlanData;
import com.quavara.plantypes.PlanDataList;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.util.List;

public class BrowsPlanFragment extends Fragment implements BrowseListViewcer, BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;
    BrowsePlanAdapter planAdapter;
    @Bind(R.id.tv_no_data)
    TextView noDataText;
    @Bind(R.id.list)
    ListView planListView;
    /**
     * planId also goes back to the host activity with every selection.
     */
    String planId, operatorId, circle;

    public BrowsPlanFragment() {
    }

    /**
     * Extra constructor that keeps the plan type, the operator and the circle. A fragment
     * recreated by the system uses the empty constructor, so they are null then.
     */
    @SuppressLint("ValidFragment")
    public BrowsPlanFragment(String id, String operatorId, String circle) {
        this.planId = id;
        this.operatorId = operatorId;
        this.circle = circle;
    }

    @Override
    public void showProgressBar2() {

    }

    @Override
    public void hideProgressBar2() {

    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brows_plan, container, false);
        ButterKnife.bind(this, view);
        // The tab's plan type chooses the list: DTH plans, or one of the mobile plan lists.
        BrowsePresenter presenter = new BrowsePresenter(getActivity(), this);
        // Calling equals on the literal keeps a null planId from throwing.
        if ("DTH".equals(planId)) {
            presenter.joloPlanDTH(operatorId);
        } else if ("3G/4G".equals(planId)) {
            presenter.browsePlan3G(planId, operatorId, circle);
        } else if ("RATE CUTTER".equals(planId)) {
            presenter.browsePlan2G(planId, operatorId, circle);
        } else if ("SMS".equals(planId)) {
            presenter.browsePlanSMS(planId, operatorId, circle);
        } else if ("COMBO".equals(planId)) {
            presenter.browsePlanTUP(planId, operatorId, circle);
        } else {
            // Any other plan type, including null, asks for the FTT list.
            presenter.browsePlanFTT(planId, operatorId, circle);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onSuccess2(String message) {
    }

    @Override
    public void onFailure2(String string) {
    }

    @Override
    public void onsuccessBrowsePlanFTT(final List<PlanDataList> plans) {
        // The reply can arrive after onDestroyView has set the bound views to null; it is then
        // dropped.
        if (recyclerView == null) return;

        // An empty list swaps the recycler view for the no-data text, and a non-empty one swaps
        // them back, so a reload with data does not keep the message.
        if (plans.size() == 0) {
            noDataText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        } else {

            noDataText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);


            // The adapter is rebuilt on each reply and is given plans, the same list the click
            // handler indexes.
            planAdapter = new BrowsePlanAdapter(getActivity(), plans, "", true, new BrowsePlanAdapter.OnItemClickListener() {
                @Override
                public void onUpdateQty(int position, String quantity) {

                }

                @Override
                public void onListItemClick(int pos) {
                    ((BrowsePlansActivity) getActivity()).returnSelectedPlan(plans.get(pos).getRs(), planId);
                }

            });

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(planAdapter);
        }
    }

    @Override
    public void onsuccessBrowsePlanTUP(final List<PlanDataList> plansystem) {
        // No empty-list branch here: an empty reply shows an empty recycler view and leaves
        // noDataText as it was.
        if (recyclerView == null) return;
        planAdapter = new BrowsePlanAdapter(getActivity(), plansystem, "", true, new BrowsePlanAdapter.OnItemClickListener() {
            @Override
            public void onUpdateQty(int position, String quantity) {
            }

            @Override
            public void onListItemClick(int pos) {
                ((BrowsePlansActivity) getActivity()).returnSelectedPlan(plansystem.get(pos).getRs(), planId);
            }

        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(planAdapter);
    }

    @Override
    public void onsuccessMobileDetails(MobileDetails mobileDetails) {

    }

    @Override
    public void onsuccessJoloPlans(final List<JoloPlanData> joloPlanDataList) {
        if (recyclerView == null) return;
        // A local of a different adapter type, so the planAdapter field keeps whatever an earlier
        // reply set.
        JoloPlanAdapter planAdapter = new JoloPlanAdapter(getActivity(), joloPlanDataList,
                "", true, new JoloPlanAdapter.OnItemClickListener() {
            @Override
            public void onUpdateQty(int position, String quantity) {

            }

            @Override
            public void onListItemClick(int pos) {
                ((BrowsePlansActivity) getActivity()).returnSelectedPlan(joloPlanDataList.get(pos).getRs(), planId);
            }

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(planAdapter);
    }

    /**
     * The slider and page-change callbacks are required by the implemented interfaces and do
     * nothing here.
     */
    @Override
    public void onSliderClick(BaseSliderView baseSliderView) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
