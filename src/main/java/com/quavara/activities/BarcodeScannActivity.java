/*
 * Scans a QR code through the ZXing IntentIntegrator as soon as the screen opens, shows its text
 * and asks GroceryPresenter to look that number up with getInformationFriend. The presenter
 * answers through onSuccess or onFailure, which set or clear scannedValue and relabel the single
 * action button. That field decides what the button does: while it is null a tap starts another
 * scan, and once a lookup has succeeded a tap opens FriendTransferActivity for that number and
 * closes this screen. The other GroceryListViewer callbacks, the progress ones included, do
 * nothing here.
 */
package com.quavara.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavara.R;
import com.quavara.datas.*;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.List;

/**
 * Scan and pay: scans a QR code (the payee's mobile number, as "My QR code" shows it), looks the
 * payee up, and "Procced and pay" opens the wallet transfer to that number.
 */
public class BarcodeScannActivity extends AppCompatActivity implements GroceryListViewer {
    TextView hotelNameText, barcodeValueText;
    Button actionButton;
    /**
     * Null until a lookup succeeds and again after one fails; when set it is the trimmed scanned
     * text, the number that gets paid.
     */
    String scannedValue;
    GroceryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.barcode_scanner);
        hotelNameText = findViewById(R.id.txtHotelName);
        barcodeValueText = findViewById(R.id.txtBarcodeValue);
        actionButton = findViewById(R.id.btnAction);
        presenter = new GroceryPresenter(this, this);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scannedValue == null) {
                    new IntentIntegrator(BarcodeScannActivity.this).setOrientationLocked(false).initiateScan();
                } else {
                    // FriendTransferActivity reads the "title" extra into its header and puts
                    // "mobile" into its number field, which starts its own lookup there; no user
                    // id is passed, so that screen takes it from the "Reg" preferences.
                    Intent intent = new Intent(BarcodeScannActivity.this, FriendTransferActivity.class);
                    intent.putExtra("title", "Pay " + hotelNameText.getText());
                    intent.putExtra("mobile", scannedValue);
                    startActivity(intent);
                    // Finishing means Back from the transfer screen skips the scanner.
                    finish();
                }
            }
        });
        // The first scan starts without a tap; the button is only needed to scan again.
        new IntentIntegrator(this).setOrientationLocked(false).initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult yields null for a request that is not the scanner's, so such results
        // go on to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (result.getContents() == null) {
            Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
        } else {
            barcodeValueText.setText(result.getContents());
            // The lookup gets the trimmed text while the label shows it as scanned.
            presenter.getInformationFriend(result.getContents().trim());
        }
    }

    @Override
    public void onSuccess(String name) {
        // The number is read back from the label and trimmed, giving the same text that was sent
        // for lookup.
        scannedValue = barcodeValueText.getText().toString().trim();
        hotelNameText.setText(name);
        actionButton.setText("Procced and pay");
    }

    @Override
    public void onFailure(String message) {
        // Clearing it turns the button back into a rescan, so a number whose lookup failed cannot
        // be paid.
        scannedValue = null;
        hotelNameText.setText(message);
        actionButton.setText("Scan again");
    }

    /**
     * With these empty, no progress indicator shows while a lookup runs.
     */
    @Override
    public void showProgressBar() {
    }

    @Override
    public void hideProgressBar() {
    }

    @Override
    public void onSuccessBalance(String s, String s1, int i, String s2, String s3) {
    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) {
    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {
    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {
    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {
    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {
    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {
    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {
    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerDataList) {
    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {
    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {
    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {
    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankData) {
    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategories) {
    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {
    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {
    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolist) {
    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {
    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalDataList) {
    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {
    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loadDataList) {
    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {
    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData,List<DocumentData> documentData) {
    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {
    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {
    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProDataList) {
    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {
    }
}
