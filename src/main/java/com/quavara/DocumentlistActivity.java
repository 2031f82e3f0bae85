/*
 * Shows a checklist of eight document rows, and each row opens its own upload screen through
 * startActivityForResult with its own request code. When an upload screen returns RESULT_OK,
 * onActivityResult puts a tick icon on the matching row and calls countOnce, which keeps a static
 * bitmask so uploading the same row again does not raise the count. The submit button reads that
 * count and either shows a toast or finishes with RESULT_OK for the calling screen. The static
 * counters are cleared only when the screen is launched fresh in onCreate, so they carry over when
 * the activity is recreated. The GroceryListViewer callbacks are present but all have empty
 * bodies.
 */
package com.quavara;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

public class DocumentlistActivity extends AppCompatActivity implements GroceryListViewer{


    /**
     * These icons are loaded once in onCreate and shared by every row: documentImage stays at the
     * start of a row, and tickImage is added at the end after that row's upload succeeds.
     */
    Drawable tickImage;
    Drawable documentImage;
    TextView adharcard,panCard,bankpassbook,bankstatement,salaryslip,itr,sign,tv_title;
    TextView bankcheque;

    /**
     * Static, so the count survives the activity being recreated. It is reset when the screen is
     * opened afresh, and each row is counted at most once.
     */
    static int count;

    /** One bit per request code, marking rows already counted in this session. */
    private static int uploadedRows;


    Button submit;

    /**
     * Request codes 1 to 8 tell onActivityResult which row a result belongs to; countOnce also
     * uses them as bit positions in an int, so each code must be distinct and below 32.
     */
    private static final int ADHAR_INTENT_CODE = 1;
    private static final int PANCARD_INTENT_CODE = 2;
    private static final int BANKPASSBOOK_INTENT_CODE = 3;
    private static final int BANKSTATEMENT_INTENT_CODE = 4;
    private static final int SALARYSLIP_INTENT_CODE = 5;
    private static final int ITR_INTENT_CODE = 6;
    private static final int SIGN_INTENT_CODE = 7;
    private static final int BANK_CHEQUE_INTENT_CODE = 8;
    /**
     * This is opened from the "Reg" preferences file in onCreate.
     */
    SharedPreferences sharedPreferences;

    /**
     * The status bar defaults to white.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }

    /**
     * On API 21 and 22 this only sets the flag that lets the window draw the bar background, and
     * the colour is not applied. From API 23 the light-status-bar flag turns the icons dark so
     * they stay visible on a light colour. setSystemUiVisibility replaces any other visibility
     * flags on the decor view with this one.
     */
    public void changeStatusBarColor(int color) {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so the counters from the previous session are
        // cleared here; when the activity is recreated they are kept.
        if (savedInstanceState == null) {
            count = 0;
            uploadedRows = 0;
        }
        setContentView(R.layout.activity_documentlist);
        tickImage = getApplicationContext().getResources().getDrawable(R.drawable.ic_tick);
        documentImage = getApplicationContext().getResources().getDrawable(R.drawable.ic_document);
        changeStatusBarColor();
        // The presenter is given this activity as its viewer, but every viewer callback below is
        // empty, so nothing the presenter reports changes this screen.
        new GroceryPresenter(this,this);
        adharcard=findViewById(R.id.adharcard);
        bankcheque=findViewById(R.id.bankcheck);
        panCard=findViewById(R.id.pancard);
        bankpassbook=findViewById(R.id.bankpassbook);
        bankstatement=findViewById(R.id.bankstatement);
        salaryslip=findViewById(R.id.salarysleep);
        itr=findViewById(R.id.itr);
        sign=findViewById(R.id.sign);
        submit=findViewById(R.id.submit);
        tv_title=findViewById(R.id.tv_title);

        // MODE_PRIVATE keeps the preferences file readable only by this app.
        sharedPreferences = getSharedPreferences("Reg", MODE_PRIVATE);
        sharedPreferences.getString("user_id", "");


        // Each row launches its own upload screen, and the request code it passes is how
        // onActivityResult routes the result back to the same row.
        adharcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(DocumentlistActivity.this, AdharUpload.class);

                // The extra tells the upload screen which document it handles; this row sends
                // "adhar", and every other row sends "pan".
                it.putExtra("val", "adhar");
                startActivityForResult(it, ADHAR_INTENT_CODE);

            }
        });

        // Tapping the title finishes the screen without calling setResult, so the caller receives
        // RESULT_CANCELED.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        panCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(DocumentlistActivity.this, PancardUpload.class);

                it.putExtra("val", "pan");
                startActivityForResult(it, PANCARD_INTENT_CODE);

            }
        });


        bankpassbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(DocumentlistActivity.this, BankpassbookUpload.class);

                it.putExtra("val", "pan");
                startActivityForResult(it, BANKPASSBOOK_INTENT_CODE);

            }
        });
        bankstatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(DocumentlistActivity.this, BankstatementUpload.class);

                it.putExtra("val", "pan");
                startActivityForResult(it, BANKSTATEMENT_INTENT_CODE);

            }
        });
        salaryslip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(DocumentlistActivity.this, SalarysleepUpload.class);

                it.putExtra("val", "pan");
                startActivityForResult(it, SALARYSLIP_INTENT_CODE);

            }
        });
        itr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(DocumentlistActivity.this, ITRUpload.class);

                it.putExtra("val", "pan");
                startActivityForResult(it, ITR_INTENT_CODE);

            }
        });
        sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(DocumentlistActivity.this, SignUpload.class);

                it.putExtra("val", "pan");
                startActivityForResult(it, SIGN_INTENT_CODE);

            }
        });
        bankcheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(DocumentlistActivity.this, BankChequeUpload.class);

                it.putExtra("val", "pan");
                startActivityForResult(it, BANK_CHEQUE_INTENT_CODE);

            }
        });

        // Submit depends only on count, and count changes only through countOnce, so uploading one
        // row several times adds to the total just once.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // There are eight rows, but seven counted rows are enough to pass, so the total
                // does not show which row is missing.
                if(count<7)    {
                    Toast.makeText(getApplicationContext(),"Please add all documents",Toast.LENGTH_LONG).show();
                }
                else {
                    // The result intent carries no extras; the caller learns only from RESULT_OK
                    // that the checklist was completed.
                    Intent resultIntent = new Intent();

                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }

            }
        });


    }

    /**
     * From here down, the GroceryListViewer callbacks have empty bodies and exist only because the
     * interface requires them.
     */
    @Override
    public void hideProgressBar() {

    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> productList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> productList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> productList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> productList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> productList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> productList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> productList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> productList) {

    }





    @Override
    public void onSuccessBalance(String amount, String accountNumber, int accNo,String currency,final String acc_no) {

    }
    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> list) {

    }


    @Override
    public void onsuccessMenuList(List<MenuListData> productList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> productList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> list) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> productList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> list) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> list) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> productList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> productList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> data) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> dataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> dataList) {

    }
    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> list, List<DocumentData> dataList) {

    }
    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> dataList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData otpData) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerData) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

    }

    /**
     * Uses the request code as a bit index so each row adds to count at most once per session. For
     * example, with code 3 the mask is 1 << 3 = 8. On the first call uploadedRows & 8 is 0, so the
     * bit is set and count goes to 1. On a repeat call uploadedRows & 8 is 8, so nothing changes.
     */
    private void countOnce(int requestCode) {
        if ((uploadedRows & (1 << requestCode)) == 0) {
            uploadedRows |= 1 << requestCode;
            count++;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK marks a row. A cancelled upload leaves that row's icon and the count
        // unchanged, and request codes outside 1 to 8 match no case and are ignored.
        switch (requestCode) {
            case ADHAR_INTENT_CODE:
                // An exception thrown while updating the row is swallowed. Because the icon is set
                // before countOnce, a failure in setting the icon leaves the row uncounted.
                try {
                    if (resultCode == RESULT_OK) {
                        // The arguments are left, top, right and bottom: the document icon goes on
                        // the left, the tick on the right, and nothing above or below. Intrinsic
                        // bounds size each icon to its own dimensions.
                        adharcard.setCompoundDrawablesWithIntrinsicBounds(documentImage, null, tickImage, null);
                        countOnce(requestCode);

                    }
                } catch (Exception e) {

                }
                break;

            case PANCARD_INTENT_CODE:

                try {
                    if (resultCode == RESULT_OK) {

                        panCard.setCompoundDrawablesWithIntrinsicBounds(documentImage, null, tickImage, null);
                        countOnce(requestCode);

                    }
                } catch (Exception e) {

                }
                break;

            case BANKPASSBOOK_INTENT_CODE:

                try {
                    if (resultCode == RESULT_OK) {

                        bankpassbook.setCompoundDrawablesWithIntrinsicBounds(documentImage, null, tickImage, null);
                        countOnce(requestCode);

                    }
                } catch (Exception e) {

                }
                break;
            case BANKSTATEMENT_INTENT_CODE:
                try {
                    if (resultCode == RESULT_OK) {

                        bankstatement.setCompoundDrawablesWithIntrinsicBounds(documentImage, null, tickImage, null);
                        countOnce(requestCode);

                    }
                } catch (Exception e) {

                }
                break;

            case SALARYSLIP_INTENT_CODE:
                try {
                    if (resultCode == RESULT_OK) {

                        salaryslip.setCompoundDrawablesWithIntrinsicBounds(documentImage, null, tickImage, null);
                        countOnce(requestCode);

                    }
                } catch (Exception e) {

                }
                break;
            case ITR_INTENT_CODE:
                try {
                    if (resultCode == RESULT_OK) {

                        itr.setCompoundDrawablesWithIntrinsicBounds(documentImage, null, tickImage, null);
                        countOnce(requestCode);

                    }
                } catch (Exception e) {

                }
                break;
            case SIGN_INTENT_CODE:
                try {
                    if (resultCode == RESULT_OK) {

                        sign.setCompoundDrawablesWithIntrinsicBounds(documentImage, null, tickImage, null);
                        countOnce(requestCode);

                    }
                } catch (Exception e) {

                }
                break;

            case BANK_CHEQUE_INTENT_CODE:
                // Unlike the other cases, this one checks the result code outside the try and
                // calls countOnce before setting the icon, so the row is counted even if the icon
                // update throws.
                if (resultCode == RESULT_OK) {

                    try {

                        countOnce(requestCode);
                        bankcheque.setCompoundDrawablesWithIntrinsicBounds(documentImage, null, tickImage, null);

                    } catch (Exception e) {

                    }
                }
                break;
        }
    }
}
