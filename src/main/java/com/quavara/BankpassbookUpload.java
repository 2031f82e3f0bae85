/*
 * Lets a user pick one image and sends it to the server as the bank passbook document. onCreate
 * reads the stored user id, builds the presenter, asks for storage read permission and opens the
 * system picker right away. onActivityResult shows the chosen image and hands its URI and the user
 * id to GroceryPresenter.uploadDocument. The presenter answers through the GroceryListViewer
 * callbacks, and a success answer ends the screen with RESULT_OK for the caller. The click handler
 * is empty, so only the picker result can start an upload.
 */
package com.quavara;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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

import java.util.List;

/**
 * Screen that opens an image picker as soon as it is created and passes the chosen image to the
 * presenter as a "BankPassbook" document. Only onSuccess reacts to the presenter's replies; the
 * many other GroceryListViewer callbacks are empty here.
 */
public class BankpassbookUpload extends AppCompatActivity implements View.OnClickListener, GroceryListViewer {
    /**
     * Request code for the picker launched in imageSelect; onActivityResult acts only on results
     * tagged with this value.
     */
    private static final int PICK_IMAGE_REQUEST = 0;
    private static  String url = "http://www.walletapp.example/webapi/index.php/Utility/get_verification_docs";
    /**
     * Request code for the prompt raised by requestStoragePermission; onRequestPermissionsResult
     * shows its toasts only for this code.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;
    /**
     * Only onPause touches it, dismissing it if it has been set.
     */
    private ProgressDialog pDialog;
    private ImageView imageView;
    private EditText textToShare;

    private Bitmap bitmap;
    private Uri filePath;
    private TextView shareText, shareImage;
    private TextView selectImage;
    public TextView update;

    private ListView listView;
    private final int select_photo=1;;
    private Uri mImageUri;
    /**
     * Created in onCreate with this activity as both context and viewer, so upload results come
     * back to the callbacks below.
     */
    GroceryPresenter presenter;
    /**
     * Read from the "Reg" preferences in onCreate; it is an empty string when no "user_id" has
     * been stored, and it is passed as-is to the upload.
     */
    String userId;
    SharedPreferences registrationPrefs;

    /**
     * Asks for READ_EXTERNAL_STORAGE only when it is not yet granted; the rationale branch has an
     * empty body, so the system prompt is requested whether or not a rationale would be shown.
     */
    private void requestStoragePermission(){

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            return;

        if(ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)){


        }

        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == STORAGE_PERMISSION_CODE){
            // grantResults holds one entry per requested permission; an empty array, as when the
            // prompt is dismissed, takes the denied branch.
            if(grantResults.length >0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){

                Toast.makeText(getApplicationContext(),"Permission granted now you can read the storage",Toast.LENGTH_LONG).show();
            }else{

                Toast.makeText(getApplicationContext(),"Oops you just denied the permission",Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The presenter and userId are set before imageSelect runs, because the picker result handled
     * in onActivityResult uses both. The access token read here is kept only in a local variable.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankpassbook_upload);
        presenter = new GroceryPresenter(this, this);
        selectImage=findViewById(R.id.select_image);
        imageView=findViewById(R.id.profile_image);
        update =findViewById(R.id.img_update);

        requestStoragePermission();

        registrationPrefs = getSharedPreferences("Reg", MODE_PRIVATE);
        userId = registrationPrefs.getString("user_id", "");
        SharedPreferences preferences=getSharedPreferences("fortoken", MODE_PRIVATE);
        String token =preferences.getString("atoken", "");
        selectImage.setOnClickListener(this);
        update.setOnClickListener(this);

        // Opens the picker as soon as the screen is created; onCreate runs again whenever the
        // activity is recreated, so the picker is launched again in that case.
        imageSelect();

    }

    @Override
    public void onClick(View v) {
    }


    /**
     * The picker is started without waiting for the answer to either permission prompt, so it can
     * open while a prompt is still pending.
     */
    public void imageSelect() {

        permissionsCheck();
        Intent intent;
        // ACTION_OPEN_DOCUMENT exists only from KitKat (API 19), so older devices use
        // ACTION_GET_CONTENT. CATEGORY_OPENABLE limits the choices to items that can be opened as
        // a stream.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        // Restricts the picker to image MIME types, which the ImageView preview can show.
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns RESULT_CANCELED, so nothing is uploaded and the screen stays
        // open with an empty preview.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            // data can be null even with RESULT_OK; in that case the upload is skipped.
            if(data != null) {
                mImageUri = data.getData();
                // Shows the chosen image at once, before the server has replied.
                imageView.setImageURI(mImageUri);

                // The toast and result are given in onSuccess, once the server accepts the upload.
                presenter.uploadDocument( "BankPassbook",mImageUri,userId);
                // Redraws the preview after the URI has been handed to the presenter.
                imageView.invalidate();
            }
        }
    }


    /**
     * Makes the same check as requestStoragePermission but uses request code 1, so
     * onRequestPermissionsResult shows no toast for this prompt's answer.
     */
    public void permissionsCheck() {
        int permissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(BankpassbookUpload.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,},1);

        }
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * Ignores the server message and shows a fixed toast. It then returns RESULT_OK with the
     * "adhardone" extra to the caller and closes the activity.
     */
    @Override
    public void onSuccess(String message) {
        Toast.makeText(getApplicationContext(), "Image uploaded successfully", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("adhardone", "adhardone");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onFailure(String message) {

    }

    /**
     * Each list callback from here through onsuccessBankdata has an empty body, so any of them the
     * presenter calls on this screen has no effect.
     */
    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerData) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> getloadBannersList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> proList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerData) {

    }

    @Override
    public void onSuccessBalance(String moneyBalanceMc, String moneyBalanceCommission, int noofBenef, String codAlert, String codAlertDetails) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    /**
     * Closes the progress dialog, if one was set, so it does not stay on the window of a paused
     * activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }


}
