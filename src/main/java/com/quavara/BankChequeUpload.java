/*
 * Lets the user pick a bank cheque image and hands it to GroceryPresenter for upload. onCreate
 * asks for storage read permission, loads the user id and opens the image picker straight away.
 * onActivityResult previews the chosen image, passes its URI with the "BankCheque" label and the
 * user id to uploadDocument. onSuccess returns RESULT_OK with an "adhardone" extra and closes; the
 * other GroceryListViewer callbacks are empty, and a cancelled pick leaves the screen open.
 */
package com.quavara;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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

public class BankChequeUpload extends AppCompatActivity implements View.OnClickListener,
        GroceryListViewer {
    /**
     * Request code matched in onRequestPermissionsResult; only requests made with it produce a
     * toast.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;
    /**
     * Same value as the literal 0 used by imageSelect and onActivityResult.
     */
    private static final int   PICK_IMAGE_REQUEST    = 0;
    /**
     * URI of the last picked image, as returned by the picker.
     */
    private              Uri mImageUri;
    private              Uri    filePath;
    private              Bitmap bitmap;
    private TextView  selectImage, shareText, shareImage;
    public TextView update;
    private final  int    select_photo = 1;
    private EditText  textToShare;
    private ProgressDialog pDialog;
    private ListView       lv;
    /**
     * Read from the "Reg" preferences in onCreate; empty if none is saved.
     */
    String userId;
    SharedPreferences regPreferences;
    private static String url = "http://www.paywallet.example/walletwebapi/index.php/Utility/get_verification_docs";
    GroceryPresenter presenter;

    private ImageView imageView;


    private String getPath(Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, proj, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(
                    MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(columnIndex);
        }
        return result;
    }


    /**
     * Asks for READ_EXTERNAL_STORAGE with STORAGE_PERMISSION_CODE unless it is already granted, so
     * the result toast appears only when a request was actually made.
     */
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            return;

        //If the app has not the permission then asking for the permission
        ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }


    /**
     * Builds the picker intent: below API 19 it is a GET_CONTENT request, and from 19 an
     * OPEN_DOCUMENT request limited to openable items. Both filter on image MIME types and go
     * through a chooser. The permission request started first runs alongside the picker, not
     * before it.
     */
    public void imageSelect() {
        permissionsCheck();
        Intent intent;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 0);
    }



    /**
     * Acts only on request code 0 with RESULT_OK and non-null data; a cancelled pick does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (resultData != null) {
                mImageUri = resultData.getData();

                imageView.setImageURI(mImageUri);


                 // The upload is started through the presenter with the picked URI. The success
                 // toast and result are given in onSuccess, once the server accepts the upload.
                 presenter.uploadDocument("BankCheque" ,mImageUri, userId);
                imageView.invalidate();
            }
        }
    }

    /**
     * GroceryListViewer callbacks: only onSuccess acts on the presenter's answers on this screen.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onSuccess(String msg) {
        Toast.makeText(getApplicationContext(), "Image uploaded successfully", Toast.LENGTH_SHORT).show();
        // The "adhardone" extra lets the calling screen tell that this step finished.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("adhardone", "adhardone"); //String
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onsuccessProdulist(List<Prolist> images) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> images) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> images) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> images) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> images) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> images) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> images) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> images) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> images) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> blogList) {

    }



    @Override
    public void onFailure(String meassage) {

    }

    @Override
    public void onSuccessBalance(String status, String msg, int balance, String click, String pay) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData, List<DocumentData> documentData) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListDataList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> groceryCategoryList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> productList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> productList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> productList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> productList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> productList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> productList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderLists) {

    }

    /**
     * Views are found before the presenter or picker can touch them. imageSelect is called last,
     * so the picker opens as soon as the screen does.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_cheque_upload);
        presenter = new GroceryPresenter(this, this);
        selectImage = findViewById(R.id.select_image);
        imageView = findViewById(R.id.profile_image);
        update = findViewById(R.id.img_update);

        requestStoragePermission();


        regPreferences = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        userId = regPreferences.getString("user_id", "");
        SharedPreferences preferences = getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        preferences.getString("atoken", "");

        selectImage.setOnClickListener(this);
        update.setOnClickListener(this);
        imageSelect();

    }

    /**
     * Checks with the application context and asks with request code 1, which
     * onRequestPermissionsResult does not react to.
     */
    public void permissionsCheck() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }


    /**
     * Registered for selectImage and update but does nothing, so taps on them have no effect; the
     * picker only opens from onCreate.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Dismisses pDialog only if one exists, so leaving the screen never leaves it showing.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (pDialog != null)
            pDialog.dismiss();
    }

    /**
     * grantResults can be empty when the request is interrupted, hence the length check before
     * reading the first entry. Only requests made with STORAGE_PERMISSION_CODE produce a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //Checking the request code of our request
        if (requestCode == STORAGE_PERMISSION_CODE) {

            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Displaying a toast

                Toast.makeText(getApplicationContext(), "Permission granted now you can read the storage", Toast.LENGTH_LONG).show();
            } else {
                //Displaying another toast if permission is not granted

                Toast.makeText(getApplicationContext(), "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }
        }
    }


}
