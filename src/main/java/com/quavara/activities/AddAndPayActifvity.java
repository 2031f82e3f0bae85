/*
 * Tops up the wallet and then places the cart order paid from it. The typed amount goes to the
 * presenter in paise to get a reference, and Checkout then collects the payment. A successful
 * payment triggers an add-money call, then a WALLET order built from the local cart database, then
 * a success screen. One onSuccess callback serves all three presenter replies, so the isVerified
 * and moneyAdd flags record which step just finished and decide the next. The current balance is
 * requested at start.
 */
package com.quavara.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.AppStatus;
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
import com.quavara.datas.MYDB;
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
import com.quavara.important.Utility;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.List;

import org.json.JSONObject;

public class AddAndPayActifvity extends AppCompatActivity implements GroceryListViewer,PaymentResultListener {
    @Bind(R.id.buttonPayment)
    Button button;
    @Bind(R.id.ed_amount)
    EditText ed_amount;
    @Bind(R.id.tv_500)
    TextView tv_500;
    @Bind(R.id.tv_200)
    TextView tv_200;
    @Bind(R.id.tv_pre_balance)
    TextView tv_pre_balance;
    @Bind(R.id.tv_100)
    TextView tv_100;
    String amount,mail,useerId,mobile="",city,totalAmount,accessToken;
    GroceryPresenter presenter;
    String referenceNo,failureMsg;
    String deliveryaddress,deliverycity,deliverycode,deliverydate,deliverytime;
    MYDB myDB;
    String jsonarray;
    /**
     * Step flags for onSuccess: both false before payment, both true after Checkout succeeds, and
     * isVerified true with moneyAdd false once the order has been sent.
     */
    boolean isVerified=false,moneyAdd=false;
SharedPreferences prefs;
    /**
     * Amount in paise given to Checkout, for example 250 typed becomes 25000; onPaymentSuccess
     * divides it back to 250 for addMoney.
     */
    int AMOUNT;
    /**
     * Shows msg as both the title and the body of a warning dialog, which the Ok button dismisses.
     */
    private void alertDialog(String msg)
    {
        SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(this,SweetAlertDialog.WARNING_TYPE).setTitleText(msg).setContentText(msg).setConfirmText("Ok").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });
sweetAlertDialog.show();
    }
    /**
     * Opens the payment sheet for the amount currently in ed_amount; result is used only as the
     * order label in the description. Contact and email are prefilled from fields set by
     * setAddress. Any exception, including a non-numeric amount, is shown in a toast and the sheet
     * does not open. The outcome comes back through onPaymentSuccess or onPaymentError.
     */
    public void startPayment(String result) {
        final Activity activity = this;
        final Checkout co = new Checkout();
        co.setImage(R.mipmap.ic_launcher);
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Sample Store");
            options.put("description", "Order #"+result);
            options.put("currency", "INR");
            // The amount is given in the smallest currency unit, so 100 typed yields 10000.
            AMOUNT = ( Integer.parseInt(ed_amount.getText().toString())*100);
            options.put("amount", String.valueOf(AMOUNT));
            options.put("prefill.contact", mobile);
            options.put("prefill.email",mail);
            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_payment);
        ButterKnife.bind(this);
        // Local database holding the cart; sendOrderData reads the order JSON from it, and the
        // final success step calls updateOrder on it.
        myDB=new MYDB(getApplicationContext(),"MYDATABASE",null,1);
        prefs=this.getSharedPreferences("Reg",MODE_PRIVATE);
        presenter=new GroceryPresenter(this,this);
        Intent intent=getIntent();
        useerId=intent.getStringExtra("user_id");
        amount=intent.getStringExtra("amount");
        deliverydate=intent.getStringExtra("delDate");
        deliverytime=intent.getStringExtra("delTime");
        intent.getBooleanExtra("ACTION",false);
        mobile=intent.getStringExtra("mobile");
        mail=intent.getStringExtra("mail");
        totalAmount=intent.getStringExtra("totalAmount");
        Toast.makeText(getApplicationContext(),"Total "+totalAmount,Toast.LENGTH_SHORT).show();
        // The access token comes from a separate fortoken preferences file and is passed to the
        // reference, add-money and order calls.
        SharedPreferences pref=getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        accessToken=pref.getString("atoken","");
        ed_amount.setText(amount);
presenter.getBalance(useerId);
        // This only warns when offline; the screen stays usable, and the button checks
        // connectivity again on every tap.
        if (!AppStatus.getInstance(getApplicationContext()).isOnline()) {
            final Dialog dialog = new Dialog(AddAndPayActifvity.this);
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");
            dialog.show();
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getApplicationContext()).isOnline()) {
// An empty or whitespace amount is caught here, and an unreadable one below. The value is read as whole rupees and
// sent in paise, so 500 goes out as 50000.
if(ed_amount.getText().toString().trim().length()<1)
{
    alertDialog("Please enter proper Amount");
}else {

    int amountInPaise;
    try {
        amountInPaise = Integer.parseInt(ed_amount.getText().toString())*100;
    } catch (NumberFormatException e) {
        alertDialog("Please enter proper Amount");
        return;
    }
    // When this succeeds with both flags still false, onSuccess hands its message to
    // preparePayment as the order label.
    presenter.makeReferenceTransaction(accessToken,useerId, String.valueOf(amountInPaise));
}
                } else {
                    final Dialog dialog = new Dialog(AddAndPayActifvity.this);
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }

            }
        });
        // The preset buttons only fill the field; payment still starts from the main button.
        tv_100.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                ed_amount.setText("100");

            }
        });
        tv_200.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                ed_amount.setText("200");

            }
        });
        tv_500.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                ed_amount.setText("500");

            }
        });
// Runs last, so the stored mobile and mail replace the intent extras read earlier in onCreate.
setAddress();
// Preloads Checkout resources so the payment sheet opens faster when startPayment runs.
Checkout.preload(getApplicationContext());
    }

    private void preparePayment(String result)
    {
        startPayment(result);
    }

    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(this);
    }

    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    /**
     * Routes one shared callback by step. With both flags false, the reply is the reference, so
     * payment starts. With both flags true, the wallet top-up went through, so the order is sent.
     * With isVerified true and moneyAdd false, the order was booked: the local order is updated
     * and the success screen opens, and this activity finishes so back does not return to payment.
     */
    @Override
    public void onSuccess(String message) {

      if(isVerified)
        {

            if(moneyAdd)
            {

                sendOrderData();
            }else {
                Toast.makeText(getApplicationContext(),"Total here  "+totalAmount,Toast.LENGTH_SHORT).show();
                myDB.updateOrder();
                Intent intent1 = new Intent(AddAndPayActifvity.this, MoneyPaidSuccessActivity.class);
                intent1.putExtra("activity_name", "Add money");
                intent1.putExtra("ACTION", "Add money");
                intent1.putExtra("useerId", useerId);
                intent1.putExtra("totalAmount", totalAmount);
                intent1.putExtra("reference_no", "Transaction number " + referenceNo);
                startActivity(intent1);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            }

        }
else{
referenceNo=message;
preparePayment(message);
        }
    }
    @Override
    public void onsuccessLoanStatus(List<LoanData> list) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> list) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> list) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> list) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> list) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> list) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData list) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> list) {

    }

    /**
     * Shows the balance text exactly as received; the other values are not used.
     */
    @Override
    public void onSuccessBalance(String message, String userId, int commission, String attempt, String status) {
    tv_pre_balance.setText(message);
    }
    /**
     * Builds the order JSON from the local cart and books the order to be paid from the wallet.
     * Clearing moneyAdd before the call makes the next onSuccess take the success-screen branch
     * instead of sending the order again.
     */
    private void sendOrderData()

    {

        jsonarray=myDB.composeJSONfromSQLiteOfflineOrderCart("","");
        isVerified=true;moneyAdd=false;

        // The address is the delivery address, city and pincode joined by spaces, and the slot is
        // the date and time joined the same way.
        presenter.bookOrder(accessToken,useerId,deliveryaddress+" "+deliverycity+" "+deliverycode,"WALLET",deliverydate+" "+deliverytime,jsonarray,city,"20","5");
    }
    /**
     * Loads contact and delivery details from the Reg preferences into fields used by startPayment
     * and sendOrderData; missing keys become empty strings.
     */
    private void setAddress()
    {
        prefs=this.getSharedPreferences("Reg",MODE_PRIVATE);
        prefs.getString("name","");
        mobile=prefs.getString("mobile","");
        mail=prefs.getString("mail","");
        prefs.getString("address","");
        city=prefs.getString("city","");
        prefs.getString("pincode","");
        deliveryaddress=prefs.getString("delAddress","");
        deliverycity=prefs.getString("delCity","");
        deliverycode=prefs.getString("delPincode","");

    }



    @Override
    public void onsuccessCategoryList(List<CategoryList> list) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> list) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> list) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> list) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> list) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationdat, List<DocumentData> docdat) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> list) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> list) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> list) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> list) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> list) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> list) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> list) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> list) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> list) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> list) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> list) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> list) {

    }

    /**
     * Every presenter failure lands here, whatever step was running, and the step flags are reset
     * so the next reply starts a fresh payment.
     */
    @Override
    public void onFailure(String message) {
        isVerified=false;
        moneyAdd=false;
        failureMsg=message;
        alertDialog(failureMsg);

    }

    /**
     * Checkout calls this with the payment id s. Setting both flags before addMoney sends its
     * success reply on to sendOrderData. The amount goes back in rupees, so an AMOUNT of 20000
     * becomes 200.
     */
    @Override
    public void onPaymentSuccess(String s) {
        isVerified=true;
        moneyAdd=true;
            presenter.addMoney(accessToken,useerId,String.valueOf(AMOUNT/100),s);

    }

    /**
     * Clears isVerified so a later successful reply starts a fresh payment; the Checkout message
     * is shown as is.
     */
    @Override
    public void onPaymentError(int i, String s) {
        isVerified = false;
        alertDialog(s);
    }
}
