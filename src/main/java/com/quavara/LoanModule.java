/*
 * Runs a four-step loan application form inside one activity: an amount panel, a personal panel, a
 * professional panel and a reference panel, switched by visibility. Each forward button checks its
 * panel's inputs (the amount step has no checks), hides the current panel, shows the next one and
 * sends that step's values through GroceryPresenter, keyed by the user id read from the Reg
 * preferences. The first three forward buttons also mark a step indicator, and the last one opens
 * DocumentlistActivity. Back buttons reverse the visibility and reset the indicator. Spinner
 * listeners keep the current choices in the selected fields, which the click handlers read.
 */
package com.quavara;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
 * Of the GroceryListViewer callbacks, only onFailure has a body. The gender spinner uses this
 * activity's onItemSelected, while every other spinner and every button gets its own anonymous
 * listener.
 */
public class LoanModule extends AppCompatActivity implements GroceryListViewer, View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * View fields are assigned by LoanModule$$ViewBinder during ButterKnife.bind in onCreate. They
     * stay package-private so that the binder can write them, and they are null before that call.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.amount)
    LinearLayout amountLayout;

    @Bind(R.id.personal)
    LinearLayout personalLayout;

    @Bind(R.id.professional)
    LinearLayout professionalLayout;

    @Bind(R.id.reference)
    LinearLayout referenceLayout;

    @Bind(R.id.first)
    LinearLayout firstLayout;

    @Bind(R.id.second)
    LinearLayout secondLayout;

    @Bind(R.id.third)
    LinearLayout thirdLayout;

    @Bind(R.id.fourth)
    LinearLayout fourthLayout;

    @Bind(R.id.firstname)
    EditText firstName;

    @Bind(R.id.middlename)
    EditText middleName;

    @Bind(R.id.lastname)
    EditText lastName;

    @Bind(R.id.mobileno)
    EditText mobileNo;

    @Bind(R.id.email)
    EditText email;

    @Bind(R.id.address)
    EditText address;

    @Bind(R.id.salarypermonth)
    EditText salaryPerMonth;

    @Bind(R.id.companyname)
    EditText companyName;

    @Bind(R.id.jobrole)
    EditText jobRole;

    @Bind(R.id.officeaddress)
    EditText officeAddress;

    @Bind(R.id.officenumber)
    EditText officeNumber;

    @Bind(R.id.officewebsite)
    EditText officeWebsite;

    @Bind(R.id.totalworkexp)
    EditText totalWorkExperience;

    @Bind(R.id.monthlyincome)
    EditText monthlyIncome;

    @Bind(R.id.business)
    EditText business;

    @Bind(R.id.businesstype)
    EditText businessType;

    @Bind(R.id.businesslocation)
    EditText businessLocation;

    @Bind(R.id.selfofficenumber)
    EditText selfOfficeNumber;

    @Bind(R.id.selfofficelink)
    EditText selfOfficeLink;

    @Bind(R.id.friendname)
    EditText friendName;

    @Bind(R.id.relationwithfrnd)
    EditText relationWithFriend;

    @Bind(R.id.frndsmobno)
    EditText friendMobileNo;

    @Bind(R.id.familymembname)
    EditText familyMemberName;

    @Bind(R.id.familyrelation)
    EditText familyRelation;

    @Bind(R.id.mobilefamily)
    EditText familyMobileNo;

    @Bind(R.id.firsttextview)
    TextView firstTextView;

    @Bind(R.id.secondtextview)
    TextView secondTextView;

    @Bind(R.id.thirdtextview)
    TextView thirdTextView;

    @Bind(R.id.fourthtextview)
    TextView fourthTextView;

    @Bind(R.id.loanamount)
    Spinner loanAmountSpinner;

    @Bind(R.id.tenure)
    Spinner tenureSpinner;

    @Bind(R.id.gender)
    Spinner genderSpinner;

    @Bind(R.id.mstatus)
    Spinner maritalStatusSpinner;

    @Bind(R.id.harshal)
    Spinner employmentTypeSpinner;

    @Bind(R.id.next)
    Button nextButton;

    @Bind(R.id.prevtopersonal)
    Button prevToPersonalButton;

    @Bind(R.id.nexttoreference)
    Button nextToReferenceButton;

    @Bind(R.id.nexttodocumentupload)
    Button nextToDocumentUploadButton;

    @Bind(R.id.prevtoprofessional)
    Button prevToProfessionalButton;

    @Bind(R.id.prevtoamount)
    Button prevToAmountButton;

    @Bind(R.id.nexttoproffesional)
    Button nextToProfessionalButton;

    @Bind(R.id.firststep)
    ImageView firstStepIcon;

    @Bind(R.id.secondstep)
    ImageView secondStepIcon;

    @Bind(R.id.thirdstep)
    ImageView thirdStepIcon;

    @Bind(R.id.fourthstep)
    ImageView fourthStepIcon;


    /**
     * The employment-type listener shows one of these two panels and hides the other, matching
     * selectedEmploymentType. The professional step also uses that value to choose which fields to
     * check and send.
     */
    @Bind(R.id.forsalary)
    LinearLayout salaryLayout;

    @Bind(R.id.forselfemplyoeed)
    LinearLayout selfEmployedLayout;

    /**
     * Holds the Reg preferences. userId is read from them once in onCreate and reused by every
     * presenter call, so a change to the stored id after the activity starts is not seen here.
     */
    SharedPreferences sharedPreferences;
    String userId;
    GroceryPresenter loanPresenter;

    // Define arrays for Spinners
    String[] genderOptions = {"Male", "Female", "Other"};
    /**
     * Marital status and gender are sent to the presenter as these exact strings, not as indexes.
     */
    String[] maritalStatusOptions = {"Married", "Unmarried"};
    /**
     * Each array serves both as adapter data and as the lookup table in the matching listener, so
     * a spinner position maps back to the same string. The employment strings are also compared
     * literally (ignoring case) in onCreate, so renaming Salaried or Selfemplyoeed here means
     * updating those comparisons too.
     */
    String[] employmentTypeOptions = {"Salaried", "Selfemplyoeed"};
    /**
     * Loan amounts and tenures go to the presenter as these exact strings; for example, the third
     * entries send "3000" and "3 months". This class does no numeric parsing.
     */
    String[] loanAmountOptions = {"1000", "2000", "3000", "4000", "5000"};
    String[] tenureOptions = {"1 month", "2 months", "3 months", "4 months", "5 months"};

    // Selected values from spinners
    String selectedGender;
    /**
     * Each of these stays null until its spinner's listener fires. After that it holds the string
     * at the chosen position; for example, position 1 of the marital spinner gives Unmarried.
     */
    String selectedMaritalStatus;
    String selectedEmploymentType;
    String selectedLoanAmount;
    String selectedTenure;

    /**
     * Shows a warning-type SweetAlert dialog with the message as its title and an empty body, and
     * the confirm button dismisses it with animation. Every validation message and onFailure go
     * through here, and each call creates a new dialog.
     */
    private void alertDialog(String message) {
        new cn.pedant.SweetAlert.SweetAlertDialog(this, cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setContentText("")
                .setConfirmText("Ok")
                .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();

                    }
                }).show();
    }


    /**
     * Builds a custom-image SweetAlert dialog with the stopwatch drawable, a fixed title and a
     * fixed checklist as its content. Tapping Got it dismisses it with animation.
     */
    private void introAlertDialog(String message){
        new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText("Loan in 5 minutes")
                .setCustomImage(R.drawable.ic_stopwatch)
                .setContentText("Please fill following information correctly.\nWe'll use this to provide best loan offer. \n                                            \n1) PAN \n                                            \n 2) Bank details  \n                                           \n 3) Basic information \n                                             \n4) Indian citizen above 19 years of age ")
                .setConfirmText("Got it !")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        })
                .show();
    }

    /**
     * Changes the status bar color to white.
     * <br>refer changeStatusBarColor(int) for a specific color
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }


    /**
     * Call this function to change status bar color to specific color
     *
     * @param color color to change
     */

    public void changeStatusBarColor(@ColorInt int color) {
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (API 21 and up) lets the window paint the status bar
        // itself, which setStatusBarColor needs in order to have a visible effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        // The colour is applied only from API 23, together with the light-status-bar flag that
        // makes the status icons dark so they stay visible on white. On API 21 and 22 the flag
        // above is added but the colour stays unchanged. setSystemUiVisibility replaces any other
        // system-UI flags with this single one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder looks up every view
        // in the activity's content and fails on the first missing id.
        setContentView(R.layout.activity_loan_module);
        ButterKnife.bind(this);

        changeStatusBarColor();
        // The gender spinner reports to this activity's own onItemSelected, which fills
        // selectedGender. The other spinners get anonymous listeners below.
        genderSpinner.setOnItemSelectedListener(this);

        // Prevent the keyboard from automatically appearing
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Keeps selectedEmploymentType in step with the spinner and swaps the two panels. Position
        // 0 (Salaried) shows salaryLayout and hides selfEmployedLayout, and position 1 does the
        // reverse.
        employmentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Retrieve the selected employment type
                selectedEmploymentType = employmentTypeOptions[position];

                if (selectedEmploymentType.equalsIgnoreCase("Salaried")) {
                    // Show the layout for salaried
                    salaryLayout.setVisibility(View.VISIBLE);
                    selfEmployedLayout.setVisibility(View.GONE);
                } else if (selectedEmploymentType.equalsIgnoreCase("Selfemplyoeed")) {
                    // Show the layout for self-employed
                    salaryLayout.setVisibility(View.GONE);
                    selfEmployedLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        // Tapping the title closes the activity as a back action, without confirmation. This
        // handler does not store the entered values anywhere.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // MODE_PRIVATE limits the preferences file to this app. A missing user_id yields an empty
        // string, which is then sent unchanged with every step.
        sharedPreferences = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("user_id", "");

        // Initialize ArrayAdapters
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this,R.layout.spinner_style, genderOptions);
        // Each adapter uses the app's spinner_style layout for the closed spinner and the
        // platform's simple dropdown item layout for the open list.
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> maritalStatusAdapter = new ArrayAdapter<>(this,R.layout.spinner_style, maritalStatusOptions);
        maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> employmentTypeAdapter = new ArrayAdapter<>(this,R.layout.spinner_style, employmentTypeOptions);
        employmentTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> loanAmountAdapter = new ArrayAdapter<>(this, R.layout.spinner_style,loanAmountOptions);
        loanAmountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> tenureAdapter = new ArrayAdapter<>(this,R.layout.spinner_style, tenureOptions);
        tenureAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Set adapters to the spinners
        genderSpinner.setAdapter(genderAdapter);
        maritalStatusSpinner.setAdapter(maritalStatusAdapter);
        employmentTypeSpinner.setAdapter(employmentTypeAdapter);
        loanAmountSpinner.setAdapter(loanAmountAdapter);
        tenureSpinner.setAdapter(tenureAdapter);

// Set OnItemSelectedListener for each spinner to capture user selections
        loanAmountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only stores the chosen amount string. Nothing is sent on selection; the value is
                // read when Next is pressed.
                selectedLoanAmount = loanAmountOptions[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        tenureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTenure = tenureOptions[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });


        maritalStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedMaritalStatus = maritalStatusOptions[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        // The presenter is created after all the spinner wiring and before any click can arrive,
        // so every button handler below finds it set. The activity is passed in both constructor
        // positions.
        loanPresenter = new GroceryPresenter(this, this);



        // Set click listeners for buttons
        nextButton.setOnClickListener(new View.OnClickListener() {
            // The amount step has no checks. It switches to the personal panel, marks step one as
            // done, and sends userId with the current amount and tenure strings, which are null if
            // those spinners have not yet reported a selection.
            @Override
            public void onClick(View view) {
                // Hide amount layout and show personal layout
                amountLayout.setVisibility(View.GONE);
                personalLayout.setVisibility(View.VISIBLE);

                // Update step indicators
                firstStepIcon.setImageResource(R.drawable.ic_tick);
                // Marking a step as done takes three changes together: the tick image, the step
                // colour as the row background, and white label text. The back buttons undo
                // exactly these three.
                firstLayout.setBackgroundResource(R.color.step); // Set color for completed step
                firstTextView.setTextColor(Color.WHITE); // Set text color to indicate completion


                loanPresenter.newcashloan(
                        userId,
                        selectedLoanAmount,
                        selectedTenure
                );
            }
        });


        // Previous button click listener for professional layout
        prevToPersonalButton.setOnClickListener(new View.OnClickListener() {
            // Goes back from the professional panel to the personal panel and clears step two's
            // indicator (transparent image, the edttxt background, black text). Next on the
            // personal panel then checks and sends the personal data again.
            @Override
            public void onClick(View view) {
                // Update step indicators


                secondStepIcon.setImageResource(android.R.color.transparent); // Remove check mark
                secondTextView.setTextColor(Color.BLACK); // Set text color to default
                secondLayout.setBackgroundResource(R.drawable.edttxt); // Set default background


                // Hide professional layout and show personal layout
                professionalLayout.setVisibility(View.GONE);
                personalLayout.setVisibility(View.VISIBLE);
            }
        });

        // Next button click listener for professional layout
        nextToReferenceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking branches on the employment type. The checks run in order and stop at
                // the first empty field, so each tap shows at most one message. Values are trimmed
                // only for these checks.
                if (selectedEmploymentType.equalsIgnoreCase("Salaried")) {

                    // length() < 1 after trim treats input made only of spaces as empty. In the
                    // salaried branch officeWebsite is not checked, so it may be sent empty.
                    if (salaryPerMonth.getText().toString().trim().length() < 1) {

                        alertDialog("please enter salary");
                        return;
                    } else if (companyName.getText().toString().trim().length() < 1) {
                        alertDialog("please enter orgnization name");
                        return;

                    } else if (jobRole.getText().toString().trim().length() < 1) {
                        alertDialog("please enter jobrole");
                        return;
                    } else if (officeAddress.getText().toString().trim().length() < 1) {
                        alertDialog("please enter office address");
                        return;

                    } else if (officeNumber.getText().toString().trim().length() < 1) {
                        alertDialog("please enter office number");
                        return;
                    } else if (totalWorkExperience.getText().toString().trim().length() < 1) {
                        alertDialog("please enter work experience");
                        return;
                    }

                } else if (selectedEmploymentType.equalsIgnoreCase("Selfemplyoeed")) {

                    // The self-employed branch checks its six fields in order. totalWorkExperience
                    // is not checked here, yet it is still sent below.
                    if (monthlyIncome.getText().toString().trim().length() < 1) {
                        alertDialog("please enter income");
                        return;
                    } else if (business.getText().toString().trim().length() < 1) {
                        alertDialog("please enter business");
                        return;
                    } else if (businessType.getText().toString().trim().length() < 1) {
                        alertDialog("please enter business type");
                        return;
                    } else if (businessLocation.getText().toString().trim().length() < 1) {
                        alertDialog("please enter business location");
                        return;

                    } else if (selfOfficeNumber.getText().toString().trim().length() < 1) {
                        alertDialog("please enter office number");
                        return;
                    } else if (selfOfficeLink.getText().toString().trim().length() < 1) {
                        alertDialog("please enter office link");
                        return;
                    }
                } else {
                    // Any employment value other than the two listed ends the handler here without
                    // a message, leaving the panel unchanged and sending nothing.
                    return;
                }

                // Perform any necessary actions before moving to reference layout
                thirdStepIcon.setImageResource(R.drawable.ic_tick);
                // Panels and indicators change before the presenter call, and the handler does not
                // wait for any result from the presenter.
                thirdLayout.setBackgroundResource(R.color.step); // Set color for completed step
                referenceLayout.setVisibility(View.VISIBLE);
                professionalLayout.setVisibility(View.GONE);
                thirdTextView.setTextColor(Color.WHITE);

                // Make a call to newcashloanupdateproffessional

                boolean selfEmployed = selectedEmploymentType.equalsIgnoreCase("Selfemplyoeed");
                // The same positional parameters carry either set of values. For a self-employed
                // user, income, business, type, location, office number and link fill the slots
                // that a salaried user fills with salary, company, job role, office address,
                // office number and website. Work experience comes from the same field in both
                // cases.
                loanPresenter.newcashloanupdateproffessional(
                        userId,
                        selectedEmploymentType,
                        (selfEmployed ? monthlyIncome : salaryPerMonth).getText().toString(),
                        (selfEmployed ? business : companyName).getText().toString(),
                        (selfEmployed ? businessType : jobRole).getText().toString(),
                        (selfEmployed ? businessLocation : officeAddress).getText().toString(),
                        (selfEmployed ? selfOfficeNumber : officeNumber).getText().toString(),
                        (selfEmployed ? selfOfficeLink : officeWebsite).getText().toString(),
                        totalWorkExperience.getText().toString()
                );
            }
        });


        nextToDocumentUploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reference checks cover five of the six fields, in order. relationWithFriend is
                // not checked and may be sent empty.
                if (friendName.getText().toString().trim().length() < 1) {

                    alertDialog("please enter friend name");
                    return;

                } else if (friendMobileNo.getText().toString().trim().length() < 1) {
                    // Both phone prompts use the same text, please enter number. Unlike the
                    // personal step, these numbers have no minimum length of 10.
                    alertDialog("please enter number");
                    return;
                } else if (familyMemberName.getText().toString().trim().length() < 1) {
                    alertDialog("please enter family member name");
                    return;

                } else if (familyRelation.getText().toString().trim().length() < 1) {
                    alertDialog("please enter relation");
                    return;
                } else if (familyMobileNo.getText().toString().trim().length() < 1) {
                    alertDialog("please enter number");
                    return;
                }

                // Get updated values from EditText fields for Reference details
                String updatedFriendName = friendName.getText().toString();
                // Values are read untrimmed, so any leading or trailing spaces the user typed are
                // sent as entered.
                String updatedRelationWithFriend = relationWithFriend.getText().toString();
                String updatedFriendMobileNo = friendMobileNo.getText().toString();
                String updatedFamilyMemberName = familyMemberName.getText().toString();
                String updatedFamilyRelation = familyRelation.getText().toString();
                String updatedFamilyMobileNo = familyMobileNo.getText().toString();

                // Make a call to newcashloanupdatereference
                loanPresenter.newcashloanupdatereference(
                        userId,
                        updatedFriendName,
                        updatedRelationWithFriend,
                        updatedFriendMobileNo,
                        updatedFamilyMemberName,
                        updatedFamilyRelation,
                        updatedFamilyMobileNo
                );

                // Navigate to DocumentlistActivity
                Intent intent = new Intent(LoanModule.this, DocumentlistActivity.class);
                // DocumentlistActivity starts right after the presenter call without waiting for a
                // result, and this activity stays in the back stack. The fourth step indicator is
                // not changed here.
                startActivity(intent);
            }
        });

        // Previous button for reference layout
        prevToProfessionalButton.setOnClickListener(new View.OnClickListener() {
            // Goes back from the reference panel to the professional panel and clears step three's
            // indicator. The next forward tap then checks and sends the professional data again.
            @Override
            public void onClick(View view) {
                // Update step indicators

                thirdStepIcon.setImageResource(android.R.color.transparent); // Remove check mark
                thirdLayout.setBackgroundResource(R.drawable.edttxt); // Set default background
                thirdTextView.setTextColor(Color.BLACK); // Set text color to default
                referenceLayout.setVisibility(View.GONE);

                professionalLayout.setVisibility(View.VISIBLE);
            }
        });

        // Previous button click listener for personal layout
        prevToAmountButton.setOnClickListener(new View.OnClickListener() {
            // Goes back from the personal panel to the amount panel and clears step one's
            // indicator. Pressing Next again sends a new amount and tenure call.
            @Override
            public void onClick(View view) {
                // Update step indicators


                firstStepIcon.setImageResource(android.R.color.transparent); // Remove check mark
                firstLayout.setBackgroundResource(R.drawable.edttxt); // Set default background
                firstTextView.setTextColor(Color.BLACK); // Set text color to default

                // Hide personal layout and show amount layout
                personalLayout.setVisibility(View.GONE);
                amountLayout.setVisibility(View.VISIBLE);
            }
        });

        nextToProfessionalButton.setOnClickListener(new View.OnClickListener() {
            // Personal checks run top to bottom and stop at the first failure. Every field needs
            // at least one non-blank character, except the mobile number, which needs a trimmed
            // length of at least 10 characters of any kind: 98765 4321 passes, while 987654321
            // fails.
            @Override
            public void onClick(View view) {
                // Validate the personal details
                if (firstName.getText().toString().trim().length() < 1) {

                    alertDialog("please enter first name");
                    return;

                } else if (middleName.getText().toString().trim().length() < 1) {
                    alertDialog("please enter middle name");
                    return;

                } else if (lastName.getText().toString().trim().length() < 1) {
                    alertDialog("please enter last name");
                    return;
                } else if (mobileNo.getText().toString().trim().length() < 10) {
                    alertDialog("please enter valid mobile number");
                    return;

                } else if (email.getText().toString().trim().length() < 1) {

                    alertDialog("please enter email");
                    return;

                } else if (address.getText().toString().trim().length() < 1) {

                    alertDialog("please enter address");
                    return;
                }

                // Hide personal layout and show professional layout
                personalLayout.setVisibility(View.GONE);
                professionalLayout.setVisibility(View.VISIBLE);

                // Update step indicators
                secondStepIcon.setImageResource(R.drawable.ic_tick);
                secondLayout.setBackgroundResource(R.color.step); // Set color for completed step
                // The presenter call below joins the three name parts with three spaces each and
                // sends them as one value, so A, B and C become "A   B   C". Gender and marital
                // status come from the selected fields and may be null if no selection was
                // reported.
                secondTextView.setTextColor(Color.WHITE); // Set text color to indicate completion
                // Make a call to newcashloanupdatepersonal
                loanPresenter.newcashloanupdatepersonal(
                        userId,
                        firstName.getText().toString() + "   " + middleName.getText().toString() + "   " + lastName.getText().toString(),
                        selectedGender,
                        selectedMaritalStatus,
                        mobileNo.getText().toString(),
                        email.getText().toString(),
                        address.getText().toString()
                );

            }
        });

    }


    /**
     * Both progress callbacks have empty bodies, so nothing on screen shows that a presenter
     * request is in progress.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * This and the other list callbacks of the shared viewer interface are left empty, and none of
     * these lists is used on this screen.
     */
    @Override
    public void onsuccessCategoryList(List<CategoryList> categorieslist) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerlist) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandlist) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolist) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmoblist) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankdatalist) {

    }

    /**
     * Success results are ignored. The click handlers have already switched panels, so a
     * successful call changes nothing on screen.
     */
    @Override
    public void onSuccess(String success) {

    }

    /**
     * Presenter failures are shown to the user in a warning dialog.
     */
    @Override
    public void onFailure(String failure) {
        // The failure string becomes the dialog title as given, and the visible panel does not
        // change.
        alertDialog(failure);
    }

    @Override
    public void onSuccessBalance(String success, String status, int error, String msg, String walletBalance) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getotpdata) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> orderList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productListsss) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalData) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerData) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Maps the gender spinner's position onto genderOptions; for example, position 2 gives
        // Other. This is the only spinner that uses the activity as its listener, so parent is not
        // checked.
        selectedGender = genderOptions[position];
    }

    /**
     * Leaves selectedGender at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }


    /**
     * Application and document lists are ignored on this screen, which hands over to
     * DocumentlistActivity after the reference step.
     */
    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentData) {

    }
}
