/*
 * Sends one picked image to GroceryPresenter.uploadDocument as the Pancard document of the stored
 * user. onCreate builds the presenter, finds the preview views, asks for READ_EXTERNAL_STORAGE,
 * reads user_id from the Reg preferences and then calls imageSelect, so the picker is already
 * showing before the user taps anything. The chosen URI comes back in onActivityResult, which
 * previews it in imageView and passes it on with userId. Of the GroceryListViewer callbacks only
 * onSuccess acts, and onRequestPermissionsResult only reports the permission outcome in a toast.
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
 * Screen that lets the user pick a PAN card image and hands it to the presenter as the "Pancard"
 * document. The picker opens as soon as the activity starts, and the activity closes once the
 * server accepts the image.
 */
public class PancardUpload extends AppCompatActivity implements View.OnClickListener, GroceryListViewer {

    private static String url = "http://www.example-shop.example/webapi/index.php/Utility/get_verification_docs";
    SharedPreferences prefs;
    private ProgressDialog pDialog;
    String userId;
    GroceryPresenter presenter;
    private Bitmap bitmap;
    public TextView update;
    private Uri filePath;
    private final int select_photo=1;
    private ImageView imageView;
    private ListView lv;
    /**
     * Request code for the picker; onActivityResult ignores any result that carries another code.
     */
    private static final int PICK_IMAGE_REQUEST=0;
    private static EditText textToShare;
    private static TextView shareText;
    private TextView shareImage,selectImage;
    private  Uri mImageUri;
    /**
     * Request code that onRequestPermissionsResult matches before it shows its granted or denied
     * toast; requests sent with any other code get no toast.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pancard_upload);

        // The presenter is given this activity, which implements GroceryListViewer, so the
        // callbacks below are where its answers can arrive.
        presenter=new GroceryPresenter(this,this);
        selectImage = findViewById(R.id.select_image);
        imageView = findViewById(R.id.profile_image);
        update = findViewById(R.id.img_update);
        // The permission request does not block, so onCreate goes on and opens the picker below
        // without waiting for the user's answer.
        requestStoragePermission();
        prefs = getSharedPreferences("Reg", MODE_PRIVATE);
        // userId falls back to an empty string when no user_id is stored. It is read here, before
        // the picker can return, because onActivityResult sends it with the upload.
        userId = prefs.getString("user_id","");
        SharedPreferences prefsToken = getSharedPreferences("fortoken",MODE_PRIVATE);
        prefsToken.getString("atoken","");
        selectImage.setOnClickListener(this);
        update.setOnClickListener(this);
        // Opens the picker at once, so the user does not need to tap selectImage or update to
        // reach it.
        imageSelect();

    }

    //requesting for storage permission
    private void requestStoragePermission(){
        //If the app already has the permission
        //this method will just return
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)){
            //If the user has denied the permission previously your code will come to this block
            //Here you can explain why you need this permission


        }

        //And finally ask for the permission
        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},STORAGE_PERMISSION_CODE);


    }


    @Override
    public void hideProgressBar() {

    }

    /**
     * permissionsCheck runs first but does not wait for the answer; the picker result comes back
     * to onActivityResult under PICK_IMAGE_REQUEST.
     */
    public void imageSelect(){
        permissionsCheck();
        Intent i;
        // Below KitKat only ACTION_GET_CONTENT is available. From KitKat on, ACTION_OPEN_DOCUMENT
        // with CATEGORY_OPENABLE limits the choice to documents that can be opened as a stream.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            i= new Intent();
            i.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            i= new Intent(Intent.ACTION_OPEN_DOCUMENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);}
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Select Picture"), PICK_IMAGE_REQUEST);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A cancelled pick or a null Intent falls through without touching the preview or
        // uploading, which leaves the screen open with nothing selected.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            mImageUri = data.getData();
            imageView.setImageURI(mImageUri);
            // The upload is handed to the presenter by URI. The success toast and the result are
            // given in onSuccess, once the server accepts the upload.
            presenter.uploadDocument("Pancard", mImageUri,userId);


            // Forces the preview to redraw after its image source has changed.
            imageView.invalidate();
        }



    }
    /**
     * Message is not used and the toast text is fixed. The toast is built on the application
     * context so it stays visible after finish() closes this activity, and the caller receives
     * RESULT_OK with the extra key adhardone set to the same string.
     */
    @Override
    public void onSuccess(String Message) {
        Toast.makeText(getApplicationContext(),"Image uploaded successfully",Toast.LENGTH_SHORT).show();
        Intent value=new Intent();
        value.putExtra("adhardone","adhardone");
        setResult(RESULT_OK,value);
        finish();
    }

    @Override
    public void onFailure(String Message) {

    }


    /**
     * This callback and the following list and data callbacks are required by GroceryListViewer;
     * the upload uses none of them, so their bodies are empty.
     */
    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerData) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdata) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderData) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescription) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolist) {

    }

    @Override
    public void onSuccessBalance(String usertype, String balance, int QuavaraNumber, String errorCode, String errorDescription) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryList) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerData) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalData) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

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
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData, List<DocumentData> documentData) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalData) {

    }

    /**
     * Sends a request only when READ_EXTERNAL_STORAGE is not yet granted, and it uses request code
     * 1; onRequestPermissionsResult matches only STORAGE_PERMISSION_CODE, so this request is
     * followed by no toast.
     */
    public void permissionsCheck() {
        if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

        }
    }

    @Override
    public void showProgressBar() {

    }

    /**
     * Dismisses the progress dialog when the activity leaves the foreground, so it does not stay
     * attached to a window that may be destroyed. The null check covers the case where no dialog
     * was created.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }
    private String getPath(Uri uri) {

        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if(cursor!=null)
        {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        return null;
    }

    /**
     * grantResults can be empty when the request is interrupted, so an empty array is handled the
     * same way as a denial. Either outcome only shows a toast, and the picker opened in onCreate
     * is not opened again.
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

    @Override
    public void onClick(View v) {

    }
}
