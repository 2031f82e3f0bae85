/*
 * Shows either a tabbed plan browser or a loan document flow, chosen by launch extras, and can
 * return a chosen plan to the caller. onCreate first copies every extra into fields. It then calls
 * viewPagerDocuments when UPLOAD is true and viewPagerMobile otherwise, so those fields must be
 * set before either builder runs. Both builders fill a ViewPagerAdapter with fragments and link it
 * to the TabLayout. returnSelectedPlan ends the screen with the plan type and a chosen value as its
 * result. The BrowseListViewcer callbacks have empty bodies.
 */
package com.quavara.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.AppStatus;
import com.quavara.R;
import com.quavara.adapters.ViewPagerAdapter;
import com.quavara.browsmvp.BrowseListViewcer;
import com.quavara.browsmvp.BrowsePresenter;
import com.quavara.datas.MobileDetails;
import com.quavara.fragment.ApplyFragment;
import com.quavara.fragment.BrowsPlanFragment;
import com.quavara.fragment.DocumentUploadFragment;
import com.quavara.fragment.MyApplications;
import com.quavara.plantypes.JoloPlanData;
import com.quavara.plantypes.PlanDataList;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class BrowsePlansActivity extends AppCompatActivity implements BrowseListViewcer {
    @Bind(R.id.tabs)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
   @Bind(R.id.applyButton) Button applyButton;

    /**
     * Taken from the val extra. It chooses the tab set in viewPagerMobile and is echoed back in
     * returnSelectedPlan's result.
     */
    String planType;
    /**
     * All are filled from launch extras in onCreate except circleId, which is fixed there.
     * loginUserId comes from the USERID extra and goes to ApplyFragment, while userId comes from
     * the userId extra and goes to DocumentUploadFragment.
     */
    String operatorId,circleId,userId,cashProviderId,providerId,selectedAmount,selectedTenure,loginUserId;
    boolean isUpload;
    /**
     * Builds three tabs in this order: upload, application, my applications. The selected amount
     * and tenure reach both the upload and the application fragments, and applyButton ends hidden.
     */
    private void viewPagerDocuments(){
        applyButton.setVisibility(View.VISIBLE);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new DocumentUploadFragment("AADHAR",providerId,selectedAmount,selectedTenure,userId), "Upload Docs");
        adapter.addFrag(new ApplyFragment(loginUserId,cashProviderId,selectedAmount,selectedTenure), "Application");
        adapter.addFrag(new MyApplications(), "My Applications");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // MODE_FIXED keeps all three tabs on screen at equal width instead of letting the strip
        // scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        applyButton.setVisibility(View.GONE);

    }
    /**
     * planType must be non-null because equalsIgnoreCase is called on it, so a launch without the
     * val extra throws here.
     */
    private void viewPagerMobile() {
        // Plan gives a single DTH tab and is the only branch that uses circleId. PlanM and every
        // other type get the same five mobile category tabs, each given the operator and the fixed
        // circle text.
        if(planType.equalsIgnoreCase("Plan")) {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(new BrowsPlanFragment("DTH", operatorId, circleId), "   Detail Information   ");
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
        }
        else if ( planType.equalsIgnoreCase("PlanM")){

            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(new BrowsPlanFragment("FULLTT", operatorId, "Chennai"), "Full Talk Time");
            adapter.addFrag(new BrowsPlanFragment("3G/4G",  operatorId, "Chennai"), "3G/4G");
            adapter.addFrag(new BrowsPlanFragment("RATE CUTTER",  operatorId, "Chennai"), "RATE CUTTER");
            adapter.addFrag(new BrowsPlanFragment("SMS",  operatorId, "Chennai"), "SMS");
            adapter.addFrag(new BrowsPlanFragment("COMBO",  operatorId, "Chennai"), "Local/ Std/Isd");
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
        }
        else{
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(new BrowsPlanFragment("FULLTT", operatorId, "Chennai"), "Full Talk Time");
            adapter.addFrag(new BrowsPlanFragment("3G/4G",  operatorId, "Chennai"), "3G/4G");
            adapter.addFrag(new BrowsPlanFragment("RATE CUTTER",  operatorId, "Chennai"), "RATE CUTTER");
            adapter.addFrag(new BrowsPlanFragment("SMS",  operatorId, "Chennai"), "SMS");
            adapter.addFrag(new BrowsPlanFragment("COMBO",  operatorId, "Chennai"), "Local/ Std/Isd");
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);

        }

    }
    @Override
    public void showProgressBar2() {

    }

    @Override
    public void hideProgressBar2() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browse_plan_activity);
        ButterKnife.bind(this);
        BrowsePresenter presenter=new BrowsePresenter(BrowsePlansActivity.this,this);
        // FLAG_FULLSCREEN hides the status bar while this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent=getIntent();
        planType=intent.getStringExtra("val");
        loginUserId = intent.getStringExtra("USERID");
        operatorId=intent.getStringExtra("opid");
        providerId=intent.getStringExtra("PROVIDERID");
        selectedAmount=intent.getStringExtra("SELECTEDAMT");
        selectedTenure=intent.getStringExtra("SELECTEDTENURE");
        cashProviderId=intent.getStringExtra("cashProviderId");

        //documents flag
        isUpload = intent.getBooleanExtra("UPLOAD", false);
        userId=intent.getStringExtra("userId");
        // Hidden before either tab builder runs; viewPagerDocuments shows it and hides it again.
        applyButton.setVisibility(View.GONE);
        // Fixed circle id that is not read from the intent; only the single-tab Plan branch uses
        // it.
        circleId="4";
        // The no-connection dialog only informs the user: setup continues and the tabs are built
        // even when offline.
        if (!AppStatus.getInstance(getApplicationContext()).isOnline())
        {  final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");
            dialog.show();
        }
        // UPLOAD defaults to false, so a caller that omits it gets the plan browser.
        if(isUpload){
            viewPagerDocuments();
        }else{
            viewPagerMobile();
        }

    }

    @Override
    public void onsuccessBrowsePlanFTT(List<PlanDataList> planData) {

    }

    @Override
    public void onsuccessBrowsePlanTUP(List<PlanDataList> planListData) {

    }

    @Override
    public void onsuccessMobileDetails(MobileDetails mobileDetails) {

    }

    @Override
    public void onsuccessJoloPlans(List<JoloPlanData> joloPlanDataLists) {

    }

    @Override
    public void onSuccess2(String msg) {

    }
    /**
     * Hands RESULT_OK back to the activity that started this one for a result, with planType under
     * val and the amount under amount, then closes this screen.
     */
    public void returnSelectedPlan(String amount, String planId) {
        Intent intent=new Intent();
        intent.putExtra("val",planType);
        intent.putExtra("amount",amount);
        setResult(RESULT_OK,intent);
        finish();
    }


    @Override
    public void onFailure2(String msg) {

    }
}
