/*
 * Shows a form for a minicash application, fills it from earlier data and sends it. onCreateView
 * inflates the layout, binds the widgets, reads the stored user id and asks GroceryPresenter for
 * the user's loan applications. When the presenter answers through onsuccessLoanApplicationList,
 * the form is filled from the entry whose provider id matches prov_id. The apply button sends the
 * current field text, emptype and prov_id back to the presenter. Of the many viewer and slider
 * callbacks, only the progress bar and loan application ones do anything.
 */
package com.quavara.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.ApplicationData;
import com.quavara.datas.BankDataList;
import com.quavara.datas.BannerData;
import com.quavara.datas.BannerDataList;
import com.quavara.datas.CartdisplayData;
import com.quavara.datas.CashProviderDataList;
import com.quavara.datas.CategoryList;
import com.quavara.datas.ConsumerData;
import com.quavara.datas.Detailedmobdata;
import com.quavara.datas.DocumentData;
import com.quavara.datas.GetOtpData;
import com.quavara.datas.GroceryCategoryList;
import com.quavara.datas.GrocerySubCatList;
import com.quavara.datas.HarshalData;
import com.quavara.datas.LoanData;
import com.quavara.datas.LocationDataList;
import com.quavara.datas.MenuListData;
import com.quavara.datas.MobileStatusData;
import com.quavara.datas.MyOrderData;
import com.quavara.datas.OfferCategoryList;
import com.quavara.datas.OrderDescription;
import com.quavara.datas.ProductList;
import com.quavara.datas.ProfileData;
import com.quavara.datas.Prolist;
import com.quavara.datas.TrackOrderData;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.WithdrawalData;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.util.List;

/**
 * Lint's ValidFragment check is turned off because the only constructor takes arguments.
 */
@SuppressLint("ValidFragment")
public class ApplyFragment extends Fragment implements GroceryListViewer, BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView through
     * ApplyFragment$$ViewBinder, so they are null until that call runs.
     */
    @Bind(R.id.tv_docrequire)
    TextView tv_docrequire;
    @Bind(R.id.tv_residence)
    TextView tv_residence;
    @Bind(R.id.ed_organization)
    EditText ed_organization;

    @Bind(R.id.ed_salary_amt)
    EditText ed_salary_amt;

    @Bind(R.id.ed_residence_address1)
    EditText ed_residence_address1;

    @Bind(R.id.ed_landmark)
    EditText ed_landmark;

    @Bind(R.id.ed_resi_pinno)
    EditText ed_resi_pinno;

    @Bind(R.id.ed_aadhar)
    EditText ed_aadhar;

    @Bind(R.id.ed_pan_no)
    EditText ed_pan_no;

    @Bind(R.id.ed_city)
    EditText ed_city;

    @Bind(R.id.ed_official_address)
    EditText ed_official_address;

    @Bind(R.id.rdb_salary)
    RadioButton rdb_salary;

    @Bind(R.id.rdb_selfemp)
    RadioButton rdb_selfemp;

    @Bind(R.id.button_apply)
    Button button_apply;

    /**
     * Shown and hidden by the presenter through showProgressBar and hideProgressBar.
     */
    @Bind(R.id.progressBar2)
    ProgressBar progressBar2;

    /**
     * Created in onCreateView with this fragment as its viewer, so the presenter's results come
     * back to the callbacks below.
     */
    GroceryPresenter presenter;
    /**
     * Starts as "salaried" and changes only through rdb_salary's listener. It is sent with every
     * application.
     */
    String emptype = "salaried";
    SharedPreferences pref;
    /**
     * prov_id chooses which stored application fills the form and is sent on apply. userid is sent
     * with both presenter calls.
     */
    String userid, prov_id;

    @SuppressLint("ValidFragment")
    public ApplyFragment(String userid, String prov_id, String total_price, String discountprice) {

        // Only a starting value: onCreateView replaces userid with the user_id stored in
        // preferences.
        this.userid = userid;
        this.prov_id = prov_id;

    }

    @Override
    public void hideProgressBar() {
        if (progressBar2 == null) return;
        progressBar2.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the returned view is added to the container by the
        // fragment manager. Attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.apply_for_minicash, container, false);
        // Must come before any use of the bound fields below, or they would still be null.
        ButterKnife.bind(this, view);
        pref = getActivity().getSharedPreferences("Reg", Context.MODE_PRIVATE);
        // Falls back to "0" when no user id is stored, and "0" is then what both presenter calls
        // receive.
        userid = pref.getString("user_id", "0");

        // Only rdb_salary has a listener, and rdb_selfemp is never read. Any uncheck of rdb_salary
        // sets emptype to "employer", and checking it again sets "salaried".
        rdb_salary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    emptype = "salaried";
                } else {
                    emptype = "employer";
                }

            }
        });


        presenter = new GroceryPresenter(getActivity(), this);
        // Starts the lookup whose result fills the form in onsuccessLoanApplicationList. The
        // button listener is set in the same call, so it may be pressed before the fields are
        // filled.
        presenter.getLoanApplicationDetails(userid);
        button_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Field text is read at click time, so edits made after the fill are what get
                // sent. The residence value is taken from tv_residence, the same view the fill
                // writes to.
                presenter.add_minicash_application(userid, emptype, ed_salary_amt.getText().toString(), ed_organization.getText().toString(), tv_residence.getText().toString(), ed_pan_no.getText().toString(), ed_aadhar.getText().toString(), ed_city.getText().toString(), ed_official_address.getText().toString(), ed_residence_address1.getText().toString(), prov_id);
            }
        });


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * The slider and page callbacks are needed by the interfaces this fragment implements, and
     * they do nothing.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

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

    /**
     * The empty viewer callbacks from here on are needed by GroceryListViewer, and this screen
     * takes no action on them.
     */
    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData data) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> data) {

    }

    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> data) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> data) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> data) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> data) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> data) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> data) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> data) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> data) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> data) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> data) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> data) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> data) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> data) {

    }

    /**
     * Goes through the returned applications in order and fills the form from the first one whose
     * provider id matches prov_id, ignoring case. For example, with prov_id "P3" and entries for
     * "p1" and "p3", the second entry fills the form. With no match the fields are left as they
     * were.
     */
    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> data, List<DocumentData> doc_data) {
        if (ed_aadhar == null) return;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getProviderId().equalsIgnoreCase(prov_id)) {
                ed_aadhar.setText(data.get(i).getAadharNo());
                ed_city.setText(data.get(i).getCity());
                ed_organization.setText(data.get(i).getOrganization());
                ed_official_address.setText(data.get(i).getOfficeAddress());
                ed_pan_no.setText(data.get(i).getPanNo());
                // Written to tv_residence, which is also the view read for the residence value
                // when the form is sent.
                tv_residence.setText(data.get(i).getResidenceAddress());
                ed_salary_amt.setText(data.get(i).getNetSalary());
                // Stops at the first match, so a later entry with the same provider id never
                // overwrites the fields.
                break;
            }

        }

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> data) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> data) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> data) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> data) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> data) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> data) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> data) {

    }

    @Override
    public void showProgressBar() {
        if (progressBar2 == null) return;
        // Paired with hideProgressBar; the presenter decides when each is called.
        progressBar2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> data) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> data) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> data) {

    }

}
