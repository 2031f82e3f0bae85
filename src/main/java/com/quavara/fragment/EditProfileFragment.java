/*
 * Edit profile inside MainActivity (MainActivity.editProfileFragment): the same form and update
 * call as EditProfileActivity, on the edit_profile layout. On success the "Reg" profile is
 * rewritten and the fragment is popped off the back stack.
 */
package com.quavara.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quavara.R;
import com.quavara.datas.*;
import com.quavara.important.Utility;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements all of GroceryListViewer, but only the progress, onSuccess and onFailure callbacks do
 * work, since updateprofile is the only request this screen sends; the other overrides are empty.
 */
public class EditProfileFragment extends Fragment implements GroceryListViewer {
    TextView dobView, mobileView;
    EditText nameInput, mailInput, addressInput, pinCodeInput, cityInput;
    /**
     * Kept as a field so that onSuccess writes to the same "Reg" file the form was filled from.
     */
    SharedPreferences prefs;
    GroceryPresenter presenter;

    public EditProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_profile, container, false);
        dobView = view.findViewById(R.id.tv_dob);
        mobileView = view.findViewById(R.id.ed_mobile_no);
        nameInput = view.findViewById(R.id.ed_your_name);
        mailInput = view.findViewById(R.id.ed_mail_id);
        addressInput = view.findViewById(R.id.ed_address);
        pinCodeInput = view.findViewById(R.id.ed_pin_code);
        cityInput = view.findViewById(R.id.ed_city_name);
        prefs = getActivity().getSharedPreferences("Reg", Context.MODE_PRIVATE);
        // Both ids are read once, when the view is built, and captured by the click listener; a
        // missing key yields an empty string, which is sent as it is.
        final String userId = prefs.getString("user_id", "");
        final String accessToken = getActivity().getSharedPreferences("fortoken", Context.MODE_PRIVATE).getString("atoken", "");
        // The presenter reports back through this fragment's viewer callbacks below.
        presenter = new GroceryPresenter(getActivity(), this);
        // The form starts from the profile stored under "Reg"; the mobile number is shown but
        // never sent or rewritten.
        nameInput.setText(prefs.getString("name", ""));
        mobileView.setText(prefs.getString("mobile", ""));
        mailInput.setText(prefs.getString("mail", ""));
        dobView.setText(prefs.getString("dob", ""));
        addressInput.setText(prefs.getString("address", ""));
        cityInput.setText(prefs.getString("city", ""));
        pinCodeInput.setText(prefs.getString("pincode", ""));
        view.findViewById(R.id.button_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read at click time in updateprofile's order: token, user id, name,
                // dob, mail, address, pin code, city; keep this order in step with that method's
                // parameters when adding a field.
                presenter.updateprofile(accessToken, userId, nameInput.getText().toString(), dobView.getText().toString(), mailInput.getText().toString(), addressInput.getText().toString(), pinCodeInput.getText().toString(), cityInput.getText().toString());
            }
        });
        dobView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time, not on the date already shown in
                // dobView.
                Calendar c = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Dialog, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        // DatePicker months run 0 to 11, hence month + 1: 5 March 1990 arrives as
                        // 5, 2, 1990 and is shown as 05-03-1990; Locale.US keeps the digits ASCII.
                        dobView.setText(String.format(Locale.US, "%02d-%02d-%d", day, month + 1, year));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // A maximum just before now stops a future birth date from being picked.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                dialog.show();
            }
        });
        return view;
    }

    @Override
    public void onSuccess(String message) {
        // Stores what the form holds, not anything from the reply, under the same keys
        // onCreateView reads, so the next open shows the new values; commit writes synchronously,
        // before the fragment is popped.
        prefs.edit().putString("name", nameInput.getText().toString()).putString("mail", mailInput.getText().toString())
                .putString("address", addressInput.getText().toString()).putString("city", cityInput.getText().toString())
                .putString("dob", dobView.getText().toString()).putString("pincode", pinCodeInput.getText().toString()).commit();
        // The server's message is ignored here; a fixed text is shown instead.
        Toast.makeText(getActivity(), "Profile Updated successfully", Toast.LENGTH_SHORT).show();
        // Returns to the screen below by popping the top entry of the activity's back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onFailure(String message) {
        // The reply can arrive after the fragment is detached, when getActivity is null and the
        // Toast would have no context.
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * showProgressDialog first closes any dialog still open, so overlapping requests leave a
     * single dialog, and the user cannot cancel it.
     */
    @Override public void showProgressBar() { Utility.showProgressDialog(getActivity()); }
    @Override public void hideProgressBar() { Utility.hideProgressBar(); }
    @Override public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) { }
    @Override public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) { }
    @Override public void onsuccessCategoryList(List<CategoryList>categoryLists) { }
    @Override public void onsuccessGetOtp(GetOtpData getOtpData) { }
    @Override public void onsuccessBannerList(List<BannerDataList>bannerDataLists) { }
    @Override public void onsuccessLocationList(List<LocationDataList>locationDataLists) { }
    @Override public void onsuccessProductList(List<ProductList>productLists) { }
    @Override public void onsuccessBrandlist(List<BannerData>bannerDataList) { }
    @Override public void onsuccessDetailedmoblist(List<Detailedmobdata>detailedmobdataList) { }
    @Override public void onsuccessMobileStatus(List<MobileStatusData>mobileStatusData) { }
    @Override public void onsuccessMenuList(List<MenuListData>menuListData) { }
    @Override public void onsuccessBankdata(List<BankDataList>bankData) { }
    @Override public void onSuccessBalance(String balance,String remainingEarn500,int remainingEarn1000,String earn500,String earn1000) { }
    @Override public void onsuccessTransaction(List<TransactionCategory> transactionCategories) { }
    @Override public void onsuccessGroceryCategoryList(List<GroceryCategoryList>groceryCategoryLists) { }
    @Override public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) { }
    @Override public void onsuccessProdulist(List<Prolist>prolist) { }
    @Override public void onsuccessProfileDataList(List<ProfileData> profileDataList) { }
    @Override public void onsuccessBankList(List<HarshalData> harshalDataList) { }
    @Override public void onSuccessConsumerList(List<ConsumerData> consumerDataList) { }
    @Override public void onsuccessLoanStatus(List<LoanData>loadDataList) { }
    @Override public void onsuccessWithdrawalList(List<WithdrawalData>withdrawalDataList) { }
    @Override public void onsuccessLoanApplicationList(List<ApplicationData>applicationData,List<DocumentData>documentData) { }
    @Override public void onsuccessShowMyOrders(List<MyOrderData>myOrderDataList) { }
    @Override public void onsuccessTrackOrder(List<TrackOrderData>trackOrderData) { }
    @Override public void onsuccessCashProviderList(List<CashProviderDataList>cashProDataList) { }
    @Override public void onsuccessFetchOrdder(List<OrderDescription>orderDescriptions) { }
}
