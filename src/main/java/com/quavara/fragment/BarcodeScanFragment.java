/*
 * Shows a live camera preview that reads barcodes of any format while a bar sweeps over the
 * scanner area. Each onResume builds a new detector and camera source and starts the preview, and
 * onPause stops the camera and releases the detector, so the two depend on the lifecycle calling
 * them in that order. The detector's processor hands each result to the main thread. An email
 * barcode shows its address. Any other code is shown once, releases the camera, stops the sweep
 * and goes to the presenter for lookup. Of the presenter's replies, only the success message is
 * used; it is written into the hotel name text.
 */
package com.quavara.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.MainActivity;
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
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.util.List;

public class BarcodeScanFragment extends Fragment implements GroceryListViewer {
    /**
     * The last value shown from a scan: empty at first, then either an email address or a code's
     * display value.
     */
    String scannedValue = "";
    TextView barcodeValueText;
    SurfaceView surfaceView;
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    /**
     * True after an email barcode was shown, false after any other code.
     */
    boolean hasEmail;
    /**
     * Lets only one lookup through per resume. It is set before the camera is released, so
     * detections already posted to the main thread skip the lookup.
     */
    boolean shopLookupSent;
    View rootView;
    GroceryPresenter presenter;
    /**
     * Filled by the ViewBinder on bind and set back to null on unbind.
     */
    @Bind(R.id.txtHotelName)
    TextView hotelNameText;
    Button actionButton;
    /**
     * Null until the scanner layout's first layout pass creates it in onCreateView.
     */
    ObjectAnimator scanAnimator;
    View scannerLayout;
    View scannerBar;

    public BarcodeScanFragment() {
    }


    @SuppressLint("ValidFragment")
    public BarcodeScanFragment(String grpname, String mx, String my, String date) {
    }


    /**
     * Needs rootView, so it may run only after inflation in onCreateView.
     */
    private void initViews() {

        barcodeValueText = rootView.findViewById(R.id.txtBarcodeValue);
        surfaceView = rootView.findViewById(R.id.surfaceView);
        actionButton = rootView.findViewById(R.id.btnAction);
        // The button goes back to the home screen; the cast requires the host activity to be
        // MainActivity.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).homeFragment();
            }
        });
    }

    private void initialiseDetectorsAndSources() {

        // Reset on every resume so a return to the screen can run a new lookup.
        shopLookupSent = false;
        // ALL_FORMATS lets every supported symbology through, so both email codes and plain codes
        // reach the processor.
        barcodeDetector = new BarcodeDetector.Builder(getActivity())
                .setBarcodeFormats(Barcode.ALL_FORMATS)
                .build();

        cameraSource = new CameraSource.Builder(getActivity(), barcodeDetector)
                .setRequestedPreviewSize(1920, 1080)
                .setAutoFocusEnabled(true)
                .build();

        // The preview can start only once the surface exists. Starting is tied to surfaceCreated
        // here, and to startCameraIfReady for a surface that already exists.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {

                    // Starts the camera only when permission is already granted; otherwise it asks,
                    // and onResume starts the camera once permission has been granted.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        cameraSource.start(surfaceView.getHolder());
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new
                                String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stops the preview when the surface goes away; a later surfaceCreated starts it
                // again.
                cameraSource.stop();
            }
        });

        // The detector calls this for each processed frame off the main thread, so all view
        // changes are posted to barcodeValueText.
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                final SparseArray<Barcode> barcodes = detections.getDetectedItems();

                // Frames with nothing found are ignored; when several codes are found, only
                // valueAt(0) is used.
                if (barcodes.size() != 0) {

                    barcodeValueText.post(new Runnable() {

                        @Override
                        public void run() {
                            {
                                // An email barcode only updates the text and the button label. It
                                // neither releases the camera nor starts a lookup, so scanning
                                // goes on and a later plain code is still handled.
                                if(barcodes.valueAt(0).email != null) {
                                    barcodeValueText.removeCallbacks(null);
                                    scannedValue = barcodes.valueAt(0).email.address;
                                    barcodeValueText.setText(scannedValue);
                                    hasEmail = true;
                                    actionButton.setText("ADD CONTENT TO THE MAIL");
                                }

                                else if (!shopLookupSent) {
                                    shopLookupSent = true;
                                    hasEmail = false;
                                    actionButton.setText("Procced and pay");
                                    // displayValue is the readable form of the code, and it
                                    // becomes the lookup key passed to verifyShop.
                                    scannedValue = barcodes.valueAt(0).displayValue;
                                    barcodeValueText.setText(scannedValue);
                                    try {
                                        // Releasing ends this scan; the next onResume builds a
                                        // fresh camera source and detector.
                                        cameraSource.release();
                                        verifyShop(scannedValue);
                                        scanAnimator.cancel();
                                    }
                                    catch (Exception e){

                                    }
                                }
                            }
                        }
                    });

                }



            }
        });
    }

    /**
     * Hands the scanned value to the presenter, which was built with this fragment as its viewer.
     */
    private void verifyShop(String phone) {
        presenter.getInformation(phone);
    }

    /**
     * No progress indicator is shown during the lookup; this and the other empty callbacks leave
     * the screen unchanged.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.barcode_scanner, container, false);
        // Fills hotelNameText through the ViewBinder.
        ButterKnife.bind(this, rootView);

        // A new presenter is built for each new view and bound to this fragment.
        presenter = new GroceryPresenter(getActivity(), this);
        initViews();

        // scanner bar animation
        scannerLayout = rootView.findViewById(R.id.scannerLayout);
        scannerBar = rootView.findViewById(R.id.scannerBar);
        // Stays null until the layout pass below, because the sweep needs the layout's measured
        // position and height.
        scanAnimator = null;

        // Waits for layout so that getY and getHeight return laid-out values instead of 0.
        scannerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                scannerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (Build.VERSION.SDK_INT < 16) {
                    scannerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    scannerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Example: a layout at y=200 with height 600 moves the bar's translationY from 200
                // to 800.
                float fromY = scannerLayout.getY();
                float toY = scannerLayout.getY() + scannerLayout.getHeight();

                scanAnimator = ObjectAnimator.ofFloat(scannerBar, "translationY", fromY, toY);
                // REVERSE with INFINITE repeats moves the bar down and back up without end, 3000
                // ms each way, easing at both ends.
                scanAnimator.setRepeatMode(ValueAnimator.REVERSE);
                scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
                scanAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                scanAnimator.setDuration(3000);
                scanAnimator.start();

            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets hotelNameText to null, which is why onSuccess checks it.
        ButterKnife.unbind(this);
    }

    /**
     * Lookup failures are not shown to the user.
     */
    @Override
    public void onFailure(String string) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // stop, not release: a scanned code has released the camera source already, and a second
        // release throws.
        cameraSource.stop();
        // Pairs with the new detector that initialiseDetectorsAndSources builds on the next
        // resume.
        barcodeDetector.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detectors are set up here rather than in onCreateView so each return to the screen
        // sets them up again; onPause releases them.
        initialiseDetectorsAndSources();
        startCameraIfReady();
    }

    /**
     * Covers a return to the screen while the surface still exists, since surfaceCreated does not
     * fire again then. Without camera permission it does nothing; the request is made from
     * surfaceCreated.
     */
    private void startCameraIfReady() {
        Surface surface = surfaceView.getHolder().getSurface();
        if (surface != null && surface.isValid()
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                cameraSource.start(surfaceView.getHolder());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccess(String message) {
        // A reply can arrive after onDestroyView has cleared the bound view; it is then dropped.
        if (hotelNameText == null) return;
        // The presenter's success message is shown as the hotel name.
        hotelNameText.setText(message);
    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {
    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpResponse) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryListList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> data) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }
}
