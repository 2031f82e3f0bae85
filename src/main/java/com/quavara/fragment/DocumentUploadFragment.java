/*
 * Shows a user's five loan documents (aadhar, pan card, bank statement, address proof and salary
 * slip), lets the user pick replacements with the system file chooser, and hands uploads to
 * GroceryPresenter. onCreateView binds the views, asks for storage read permission, reads the user
 * id from preferences and asks the presenter for the loan application. The presenter answers
 * through the GroceryListViewer callbacks; only onsuccessLoanApplicationList, onSuccess, onFailure
 * and the progress methods act on them. Each document slot is numbered 1 to 5, and that number is
 * the chooser's request code and picks which Uri field and labels onActivityResult updates. The
 * "change"/"Update" button text and the "not uploaded" sentinel in the file name labels hold
 * per-slot state.
 */
package com.quavara.fragment;

import android.content.Context;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.FilePath;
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
import com.quavara.important.Utility;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.squareup.picasso.Picasso;

import java.util.List;

import static android.app.Activity.RESULT_OK;

public class DocumentUploadFragment extends Fragment implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener, GroceryListViewer {
    /**
     * Request code for the storage permission dialog; onRequestPermissionsResult reacts only to
     * this value.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;
    @Bind(R.id.filename_aadhar)
    TextView aadharFileName;
    @Bind(R.id.filename_pancard)
    TextView panFileName;
    @Bind(R.id.filename_bank_statement)
    TextView bankStatementFileName;

    @Bind(R.id.filename_address)
    TextView addressFileName;
    @Bind(R.id.filename_salary_slip)
    TextView salarySlipFileName;
    @Bind(R.id.tvchangeaadhar)
    TextView changeAadharButton;
    @Bind(R.id.tvchangepan)
    TextView changePanButton;
    @Bind(R.id.tvchangeaddress)
    TextView changeAddressButton;
    @Bind(R.id.tvchangesalary)
    TextView changeSalarySlipButton;
    @Bind(R.id.tvchangebankstatement)
    TextView changeBankStatementButton;

    private EditText editText;
    @Bind(R.id.image_aadhar)
    ImageView aadharImage;

    //this is the pdf file path
    private Uri filePath;
    /**
     * filePath holds the latest pick of any slot, while these five fields hold one slot each. Each
     * stays null until a successful pick in onActivityResult, and these fields are what
     * updateMultipart and uploadMultipart send.
     */
    private Uri filePathaadhar;
    private Uri filePathPan;
    private Uri filePathBankstatement;
    private Uri filePathaddress;
    private Uri filePathsalary;

    @Bind(R.id.image_bankstatement)
    ImageView bankStatementImage;
    @Bind(R.id.image_address)
    ImageView addressImage;
    @Bind(R.id.image_salaryslip)
    ImageView salarySlipImage;
    @Bind(R.id.imageVoter)
    ImageView voterImage;

    @Bind(R.id.buttonUpload)
    Button uploadButton;
    @Bind(R.id.panDetailLinearlayout)
    LinearLayout panDetailLayout;
    /**
     * Created in onCreateView with this fragment as its viewer. PICK_PDF_REQUEST below holds the
     * slot number (1 to 5) of the chooser opened last, and onSaveInstanceState saves it so the
     * check in onActivityResult still matches after the fragment is recreated.
     */
    GroceryPresenter groceryPresenter;
    //choose system file request code
    private int PICK_PDF_REQUEST = 1;
    /**
     * Set by the second constructor, then overwritten in onCreateView from the "Reg" preferences.
     */
    String userId;
    public DocumentUploadFragment() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public DocumentUploadFragment(String imageUrl, String pdfUrl, String productName, String productCost, String userId) {
        // Only userId is kept, and the other arguments are ignored; onCreateView
        // replaces it with the signed-in user's id.
        this.userId =userId;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the slot number of a chooser that was open when the fragment was torn down, so
        // the requestCode == PICK_PDF_REQUEST check does not drop its result.
        if (savedInstanceState != null) {
            PICK_PDF_REQUEST = savedInstanceState.getInt("pick_pdf_request", PICK_PDF_REQUEST);
        }


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one onCreate reads back.
        outState.putInt("pick_pdf_request", PICK_PDF_REQUEST);
    }

    public static final String UPLOAD_URL = "http://uploads.example/AndroidPdfUpload/upload.php";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.attach_docs, container, false);
        // Must run before any listener is set, because the view fields are null until binding.
        ButterKnife.bind(this, view);

        // Asks only when read access is not already granted; the answer arrives in
        // onRequestPermissionsResult.
        requestStoragePermission();
        groceryPresenter = new GroceryPresenter(getActivity(), this);
        // The presenter is built first so the request below has a viewer to report to. The id
        // defaults to "" when the "Reg" preferences hold no user_id, and that empty id is still
        // sent.
        userId = getActivity().getSharedPreferences("Reg", Context.MODE_PRIVATE).getString("user_id", "");
        // The answer comes back through onsuccessLoanApplicationList or onFailure, which fill the
        // labels and images.
        groceryPresenter.getLoanApplicationDetails(userId);

        // Tapping a slot's view opens the chooser for that slot: 1 aadhar, 2 pan (through its
        // detail layout, not an image), 3 bank statement, 4 address proof, 5 salary slip.
        aadharImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser(1);
            }
        });
        panDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser(2);
            }
        });
        bankStatementImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser(3);
            }
        });
        addressImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser(4);
            }
        });
        salarySlipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser(5);
            }
        });
        changeAadharButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is the state: "change" opens the chooser, a successful pick flips
                // the label to "Update", and the next tap sends filePathaadhar. If the chooser is
                // cancelled the label still reads "change".
                if(changeAadharButton.getText().toString().equalsIgnoreCase("change")) {
                    showFileChooser(1);
                } else{
                    // The label reads "Update" only after a successful pick, so filePathaadhar is
                    // set by then; "adharcard" tells the presenter which slot is being replaced.
                    updateMultipart(filePathaadhar, "adharcard");
                }
            }
        });
        // Same change/Update toggle as the aadhar slot, sending the pan Uri under the key
        // "pancard".
        changePanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(changePanButton.getText().toString().equalsIgnoreCase("change")) {
                    showFileChooser(2);
                } else{
                    updateMultipart(filePathPan, "pancard");
                }
            }
        });
        // The bank statement, address and salary slip buttons follow the same pattern, each with
        // its own slot number and key.
        changeBankStatementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(changeBankStatementButton.getText().toString().equalsIgnoreCase("change")) {
                    showFileChooser(3);
                } else{
                    updateMultipart(filePathBankstatement, "bankstat");
                }
            }
        });
        changeAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(changeAddressButton.getText().toString().equalsIgnoreCase("change")) {
                    showFileChooser(4);
                } else{
                    updateMultipart(filePathaddress, "addressproof");
                }
            }
        });
        changeSalarySlipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(changeSalarySlipButton.getText().toString().equalsIgnoreCase("change")) {
                    showFileChooser(5);
                } else{
                    updateMultipart(filePathsalary, "salaryslip");
                }
            }
        });
        aadharFileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label holds either the sentinel "not uploaded" or a value from the server or
                // FilePath.getPath. Only a non-sentinel value is opened with ACTION_VIEW, and a
                // value without a scheme is opened through the picked Uri of that slot, if any.
                if (!aadharFileName.getText().toString().equalsIgnoreCase("not uploaded")) {
                    Intent defaultBrowser = new Intent(Intent.ACTION_VIEW);
                    defaultBrowser.setData(viewUri(defaultBrowser, aadharFileName.getText().toString(), filePathaadhar));
                    startActivity(defaultBrowser);
                }
            }
        });
        // The pan, bank statement and address labels behave the same way, each with its own picked
        // Uri.
        panFileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!panFileName.getText().toString().equalsIgnoreCase("not uploaded")) {
                    Intent defaultBrowser = new Intent(Intent.ACTION_VIEW);
                    defaultBrowser.setData(viewUri(defaultBrowser, panFileName.getText().toString(), filePathPan));
                    startActivity(defaultBrowser);
                }
            }
        });
        bankStatementFileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bankStatementFileName.getText().toString().equalsIgnoreCase("not uploaded")) {
                    Intent defaultBrowser = new Intent(Intent.ACTION_VIEW);
                    defaultBrowser.setData(viewUri(defaultBrowser, bankStatementFileName.getText().toString(), filePathBankstatement));
                    startActivity(defaultBrowser);
                }
            }
        });
        addressFileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!addressFileName.getText().toString().equalsIgnoreCase("not uploaded")) {
                    Intent defaultBrowser = new Intent(Intent.ACTION_VIEW);
                    defaultBrowser.setData(viewUri(defaultBrowser, addressFileName.getText().toString(), filePathaddress));
                    startActivity(defaultBrowser);
                }
            }
        });
        salarySlipFileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The salary slip label also skips an empty value, which
                // onsuccessLoanApplicationList sets when the server's value for this slot is
                // empty.
                if (!salarySlipFileName.getText().toString().equalsIgnoreCase("not uploaded")&&!salarySlipFileName.getText().toString().equalsIgnoreCase("")) {
                    Intent defaultBrowser = new Intent(Intent.ACTION_VIEW);
                    defaultBrowser.setData(viewUri(defaultBrowser, salarySlipFileName.getText().toString(), filePathsalary));
                    startActivity(defaultBrowser);
                }
            }
        });
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends all five slot Uris at once; a slot not picked in this fragment instance is
                // passed as null.
                uploadMultipart();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; callbacks that arrive after this see null views, which
        // onsuccessLoanApplicationList checks for.
        ButterKnife.unbind(this);
    }


    //storage permission
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            return;

        //And finally ask for the permission
        ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        // Calls the fragment's requestPermissions, so the result goes to this fragment's
        // onRequestPermissionsResult with code 123.
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);

    }

    /**
     * Chooses the Uri that ACTION_VIEW opens for a label. A label with a scheme, such as a server
     * value starting with http, is parsed and used as is. A label with no scheme, such as a plain
     * storage path like /storage/a.pdf, falls back to the slot's picked content Uri and gets
     * FLAG_GRANT_READ_URI_PERMISSION so the viewer app can read it. If nothing was picked, the
     * scheme-less parse is returned unchanged.
     */
    private Uri viewUri(Intent intent, String label, Uri picked) {
        Uri uri = Uri.parse(label);
        if (uri.getScheme() == null && picked != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return picked;
        }
        return uri;
    }

    //handling the file chooser activity result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is the slot number from showFileChooser. A result passes only when it also
        // equals PICK_PDF_REQUEST, is RESULT_OK and carries data. A cancelled chooser therefore
        // changes nothing, and the slot's button still reads "change".
        if (requestCode == 1) {
            if (requestCode == PICK_PDF_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
                //if a file is selected
                filePath = data.getData();
                // The slot field, not filePath, is what the Update button and uploadMultipart
                // send.
                filePathaadhar = filePath;
                // The label shows whatever FilePath.getPath returns; tapping it hands that text to
                // viewUri, which uses the picked Uri when the text has no scheme.
                String pickedPath = FilePath.getPath(getActivity(), filePath);
                aadharFileName.setText(pickedPath);
                // Changing the text to "Update" makes the next tap on this button upload the file
                // instead of reopening the chooser.
                changeAadharButton.setText("Update");
            }
        } else if (requestCode == 2) {
            if (requestCode == PICK_PDF_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
                //if a file is selected
                filePath = data.getData();
                filePathPan = filePath;
                String pickedPath = FilePath.getPath(getActivity(), filePath);
                panFileName.setText(pickedPath);
                changePanButton.setText("Update");
            }
        } else if (requestCode == 3) {
            if (requestCode == PICK_PDF_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
                //if a file is selected
                filePath = data.getData();
                filePathBankstatement = filePath;
                String pickedPath = FilePath.getPath(getActivity(), filePath);
                bankStatementFileName.setText(pickedPath);
                changeBankStatementButton.setText("Update");
            }
        } else if (requestCode == 4) {
            if (requestCode == PICK_PDF_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
                //if a file is selected
                filePath = data.getData();
                filePathaddress = filePath;
                String pickedPath = FilePath.getPath(getActivity(), filePath);
                addressFileName.setText(pickedPath);
                changeAddressButton.setText("Update");
            }
        } else if (requestCode == 5) {
            if (requestCode == PICK_PDF_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
                //if a file is selected
                filePath = data.getData();
                filePathsalary = filePath;
                String pickedPath = FilePath.getPath(getActivity(), filePath);
                salarySlipFileName.setText(pickedPath);
                changeSalarySlipButton.setText("Update");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only grantResults[0] is read because a single permission is requested; an empty array,
        // as from a cancelled request, counts as denied.
        if (requestCode == STORAGE_PERMISSION_CODE) {
            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Displaying a toast
                Toast.makeText(getActivity(), "Permission granted now you can read the storage", Toast.LENGTH_LONG).show();
            } else {
                //Displaying another toast if permission is not granted
                Toast.makeText(getActivity(), "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    //method to show file chooser
    private void showFileChooser(int identifierForPDF) {
        // The slot number doubles as the request code and is kept in PICK_PDF_REQUEST so
        // onActivityResult can tell which slot the result belongs to. For example, tapping the
        // bank statement image calls this with 3, the result comes back with requestCode 3, and
        // filePathBankstatement is filled.
        PICK_PDF_REQUEST = identifierForPDF;
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);


        startActivityForResult(Intent.createChooser(intent, "Select Pdf"), PICK_PDF_REQUEST);
    }

    /**
     * The slider and page-change callbacks are required by the implemented interfaces and do
     * nothing here.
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


    @Override
    public void onSuccess(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Apart from the loan-application, onSuccess, onFailure and progress callbacks, the
     * GroceryListViewer methods are left empty here.
     */
    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolist) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) {

    }

    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {

    }

    @Override
    public void onFailure(String response) {
        // The presenter may answer after the fragment is detached, and without an activity there
        // is no context for the toast.
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataList) {
        // The views are null after onDestroyView unbinds them, so a late response is ignored.
        if (aadharFileName == null) return;
        // An empty list means no documents on record. Each label gets the "not uploaded" sentinel
        // that the click handlers test for, and each image shows the placeholder icon.
        if (documentDataList.isEmpty()) {
            aadharFileName.setText("not uploaded");
            panFileName.setText("not uploaded");
            bankStatementFileName.setText("not uploaded");
            addressFileName.setText("not uploaded");
            salarySlipFileName.setText("not uploaded");
            Picasso.with(getActivity()).load(R.drawable.ic_image_black_24dp).placeholder(R.drawable.ic_image_black_24dp).into(voterImage);
            Picasso.with(getActivity()).load(R.drawable.ic_image_black_24dp).placeholder(R.drawable.ic_image_black_24dp).into(aadharImage);
            Picasso.with(getActivity()).load(R.drawable.ic_image_black_24dp).placeholder(R.drawable.ic_image_black_24dp).into(addressImage);
            Picasso.with(getActivity()).load(R.drawable.ic_image_black_24dp).placeholder(R.drawable.ic_image_black_24dp).into(bankStatementImage);
            Picasso.with(getActivity()).load(R.drawable.ic_image_black_24dp).placeholder(R.drawable.ic_image_black_24dp).into(salarySlipImage);
        } else {
            // Only the first DocumentData entry is used, and each value becomes both the label
            // text and the image source for its slot.
            aadharFileName.setText(documentDataList.get(0).getAdharcardfile());
            panFileName.setText(documentDataList.get(0).getPancardfile());
            bankStatementFileName.setText(documentDataList.get(0).getBankstatfile());
            addressFileName.setText(documentDataList.get(0).getAddressprooffile());
            salarySlipFileName.setText(documentDataList.get(0).getSalaryslipfile());
            // voterImage is loaded from the pan card value.
            Picasso.with(getActivity()).load(documentDataList.get(0).getPancardfile()).placeholder(R.drawable.ic_image_black_24dp).into(voterImage);
            Picasso.with(getActivity()).load(documentDataList.get(0).getAdharcardfile()).placeholder(R.drawable.ic_image_black_24dp).into(aadharImage);
            Picasso.with(getActivity()).load(documentDataList.get(0).getAddressprooffile()).placeholder(R.drawable.ic_image_black_24dp).into(addressImage);
            Picasso.with(getActivity()).load(documentDataList.get(0).getBankstatfile()).placeholder(R.drawable.ic_image_black_24dp).into(bankStatementImage);
            // An empty salary slip value becomes null because Picasso rejects an empty path string
            // but shows the placeholder for null.
            Picasso.with(getActivity()).load(TextUtils.isEmpty(documentDataList.get(0).getSalaryslipfile()) ? null : documentDataList.get(0).getSalaryslipfile()).placeholder(R.drawable.ic_image_black_24dp).into(salarySlipImage);
        }
        // The bulk upload button is hidden once any answer arrives, empty or not, which leaves the
        // per-slot buttons for uploads.
        uploadButton.setVisibility(View.GONE);


    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataListList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerDataList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryDataList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> LoanDataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategories) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderData) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankDataLists) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDetails) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> groceryCategoryListDataList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryListDataList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }


    @Override
    public void showProgressBar() {
        // Delegates to Utility, using the current activity as the dialog's context.
        Utility.showProgressDialog(getActivity());
    }

    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    //this method will upload the file
    public void updateMultipart(Uri filepath, String type) {
        // Sends one slot's picked Uri together with the user id and the slot key: "adharcard",
        // "pancard", "bankstat", "addressproof" or "salaryslip".
        groceryPresenter.updateDocs(filepath, userId, "password", type);
    }
    public void uploadMultipart() {
        // The arguments go in the order pan, aadhar, bank statement, salary slip, address, then
        // user id, which must match the presenter's parameter order.
        groceryPresenter.uploadDocs(filePathPan, filePathaadhar, filePathBankstatement, filePathsalary, filePathaddress, userId);
    }
}
