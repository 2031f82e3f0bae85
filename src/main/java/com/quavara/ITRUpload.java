/*
 * Drives a single-document upload. onCreate asks for storage read permission, reads the user id
 * from the "Reg" preferences, and then starts the picker through imageSelect, so userId is set
 * before any picker result can arrive. The picked Uri comes back in onActivityResult, which shows
 * it and calls GroceryPresenter.uploadDocument. The presenter answers through the
 * GroceryListViewer callbacks, of which only onSuccess has a body. Progress and failure callbacks
 * do nothing, so a failed upload leaves the screen open.
 */
package com.quavara;

import android.Manifest;
import android.app.ProgressDialog;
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

/**
 * Screen that opens an image picker as soon as it starts, shows the chosen image, passes it to the
 * presenter as "ITR", and finishes with a result.
 */
public class ITRUpload extends AppCompatActivity implements View.OnClickListener,GroceryListViewer {
    /**
     * Request code for requestStoragePermission, and the only code onRequestPermissionsResult
     * answers.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;
    private Uri filePath;
    /**
     * Request code used by showFileChooser.
     */
    private final int select_photo = 1;
    /**
     * Request code for the picker started by imageSelect; onActivityResult acts only on this code.
     */
    private static final int PICK_IMAGE_REQUEST = 0;
    private ListView lv;
    private ProgressDialog pDialog;
    private TextView selectImage, shareText, shareImage;
    private EditText textToShare;
    private ImageView imageView;
    private Bitmap bitmap;
    GroceryPresenter presenter;
    SharedPreferences regPrefs;
    public TextView update;
    private static String url = "https://service.example/webapi/index.php/Utility/get_verification_docs";
    /**
     * The last picked image, overwritten by each new pick.
     */
    private Uri mImageUri;
   /**
    * Empty string when the preference is absent, and sent as-is with the upload.
    */
   String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itrupload);
        // Passing this activity as the viewer routes the presenter's callbacks, onSuccess among
        // them, back here.
        presenter = new GroceryPresenter(this, ITRUpload.this);
        selectImage = findViewById(R.id.select_image);
        imageView = findViewById(R.id.profile_image);
        update=findViewById(R.id.img_update);
        // The permission request and the picker can both appear; the picker is started right after
        // and does not wait for the user's answer.
        requestStoragePermission();
        regPrefs = getSharedPreferences("Reg", MODE_PRIVATE);
        userId = regPrefs.getString("user_id", "");

        SharedPreferences tokenPrefs = getSharedPreferences("fortoken", MODE_PRIVATE);
        String accessToken = tokenPrefs.getString("atoken", "");
        // Both listeners route to onClick, whose body is empty, so tapping these views does
        // nothing.
        selectImage.setOnClickListener(this);
        update.setOnClickListener(this);
        // The picker opens as soon as the screen starts, without a tap.
        imageSelect();
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * Requests with code 1, which onRequestPermissionsResult does not match, so no toast follows
     * this request.
     */
    public void permissionsCheck() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ITRUpload.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Returns early when the permission is already granted; otherwise it requests with
     * STORAGE_PERMISSION_CODE, whose answer arrives in onRequestPermissionsResult.
     */
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return;
        }

        //If the app doesn't have the permission, ask the user to grant it
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
        }
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // An empty grantResults, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission granted now you can read the storage", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Maps a content Uri to the MediaStore DATA column of the first row; returns null when the
     * query gives no cursor, and managedQuery ties the cursor to this activity's lifecycle.
     */
    private String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        return null;
    }

    /**
     * Starts an ACTION_PICK chooser for images under request code select_photo.
     */
    private void showFileChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), select_photo);
    }

    public void imageSelect() {
        permissionsCheck();
        Intent intent;
        // Below KitKat ACTION_GET_CONTENT is used; from KitKat on, ACTION_OPEN_DOCUMENT with
        // CATEGORY_OPENABLE limits choices to documents that can be opened as streams.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // A cancelled pick or missing data skips everything, leaving the screen open with no image
        // and nothing uploaded.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && resultIntent != null) {
            mImageUri = resultIntent.getData();
            imageView.setImageURI(mImageUri);
            // The toast and the "adhardone" result are given in onSuccess, once the server accepts
            // the upload.
            presenter.uploadDocument("ITR",mImageUri,userId);
            // Requests a redraw of the image view after the new image is set.
            imageView.invalidate();

        }
    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolistsarr) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuDataLists) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayLists) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalDataList) {

    }

    @Override
    public void onSuccessBalance(String time, String txId, int bankAmount, String watercane, String message_status) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataLists) {

    }

    /**
     * A failed upload shows no message; the screen stays open with the picked image.
     */
    @Override
    public void onFailure(String appErrorMessage) {

    }

    @Override
    public void onSuccess(String message) {
        // Any message from the presenter is ignored, and a fixed toast is shown instead.
        Toast.makeText(getApplicationContext(), "File uploaded successfully", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        // The caller receives RESULT_OK with an "adhardone" extra whose value equals its key.
        intent.putExtra("adhardone", "adhardone");
        // setResult must come before finish for the caller to receive it.
        this.setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> fetchDesList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loandatalist) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderLists) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed only if one was created.
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }
}
