/*
 * Collects a bank, an IFSC code and an account number and submits them as a new bank account.
 * Picking a bank opens SearchBankActivity for a result, which fills the bank name, its IFSC and
 * the bank id kept for submission. The add button checks connectivity and that the account number
 * was typed the same twice, then calls the presenter. Success opens the account list, and failure
 * shows a toast.
 */
package com.quavara.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.quavara.datas.MyBankAccData;
import com.quavara.datas.OperatorDataList;
import com.quavara.important.Utility;
import com.quavara.newmvp.NewListViewer;
import com.quavara.newmvp.NewPresenter;

import java.util.List;

public class AddBankAccountActivity extends AppCompatActivity implements NewListViewer {
    @Bind(R.id.tv_bank_name)
    TextView tv_bankname;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.ed_ifsc_no)
    EditText ed_ifsc;
    @Bind(R.id.ed_account_no)
    EditText ed_acc_no;
    @Bind(R.id.ed_confirm_account_no)
    EditText ed_confirm_no;
    @Bind(R.id.btnAddAccount)
    Button btnAdd;
    NewPresenter presenter;
    /**
     * bankId stays null until a bank is picked, and it is sent to the presenter in whatever state
     * it is in.
     */
    String userid,bankId,accessToken;
    SharedPreferences prefs;
    /**
     * Shows msg as the title above a fixed body; Ok dismisses the dialog.
     */
    private void alertDialog(String msg)
    {
        SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(this,SweetAlertDialog.WARNING_TYPE).setTitleText(msg).setContentText("Alert").setConfirmText("Ok").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        sweetAlertDialog.show();
    }
    public void  changeStatusBarColor()
    {
        changeStatusBarColor(Color.WHITE);
    }
    /**
     * The color and dark status-bar icons are applied only from API 23, where the light-icon flag
     * exists; on 21 and 22 only the bar-background flag is set.
     */
    public void  changeStatusBarColor(int color)
    {
        Window window=getWindow();
        if (Build.VERSION.SDK_INT>=21)
        {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT>=23)
        {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_bank_account);
        ButterKnife.bind(this);
        changeStatusBarColor();
        presenter = new NewPresenter(this, this);
        prefs = getSharedPreferences("Reg", MODE_PRIVATE);
        userid = prefs.getString("user_id", "");
        SharedPreferences pref=getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        accessToken=pref.getString("atoken","");
        tv_bankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddBankAccountActivity.this, SearchBankActivity.class);
                intent.putExtra("val","Bank");
                // onActivityResult matches request code 1 to read the chosen bank.
                startActivityForResult(intent,1);
            }
        });
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getApplicationContext()).isOnline()) {
                    // IFSC length is checked first. A trimmed code under 10 characters gets the
                    // IFSC message before the account numbers are compared.
                    if (ed_ifsc.getText().toString().trim().length()<10)
                    {
                        alertDialog("Please enter correct IFSC number");
                    // The match ignores case, and two empty fields also match, so an empty account
                    // number reaches the presenter.
                    } else if (ed_acc_no.getText().toString().equalsIgnoreCase(ed_confirm_no.getText().toString())) {
                        presenter.addBankAccount(accessToken,userid,bankId
                                ,ed_acc_no.getText().toString(),ed_ifsc.getText().toString());
                    } else {
                        alertDialog("Please enter correct Bank Account number");
                    }

                } else {
                    final Dialog dialog = new Dialog(AddBankAccountActivity.this);
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }

            }

        });
    }
    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(this);
    }

    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }


    @Override
    public void onSuccess(String message) {
        // finish is not called, so this activity stays on the back stack under the list.
        startActivity(new Intent(AddBankAccountActivity.this, MyBankAccountlist.class));
        Log.i("ADDBANKACCOUNT",message);

    }

    /**
     * A failure only shows a toast; the entered fields are kept for another try.
     */
    @Override
    public void onFailure(String message) {
        Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onsuccessAccountList(List<MyBankAccData> list) {

    }

    @Override
    public void onSuccessspecificoperatorinfo(List<OperatorDataList> list) {

    }

    /**
     * Reads the picked bank only for request 1 with RESULT_OK, so a cancelled search leaves the
     * previous bank and IFSC in place. The IFSC from the search overwrites whatever was typed.
     * Exceptions while reading, such as null data, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1&&resultCode==RESULT_OK)
        {

            try
            {   bankId=data.getStringExtra("bankId");
                String bankname=data.getStringExtra("bankName");
                String bankIfsc=data.getStringExtra("bankIfsc");
                tv_bankname.setText(bankname);
                ed_ifsc.setText(bankIfsc);

            }catch (Exception e)
            { }
        }
    }
}
