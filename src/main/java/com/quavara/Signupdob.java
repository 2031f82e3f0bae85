/*
 * Date-of-birth step. It receives mobile, name, mail and password as intent extras and lets the
 * user pick a birth date in a dialog capped at today, shown in dd/MM/yyyy form. Next passes the
 * same extras, plus the shown date text as dob, to VerifyOtpActivity. This screen does not finish,
 * so it stays on the back stack.
 */
package com.quavara;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Signupdob extends AppCompatActivity {

    DatePickerDialog picker;
    SimpleDateFormat dateFormat;
    @Bind(R.id.button_next_one)
    Button nextButton;
    @Bind(R.id.ed_dob)
    TextView dobText;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dob_page);
        ButterKnife.bind(this);

        // The extras are read once into locals that the Next listener captures; a missing extra
        // stays null and is passed on as null.
        Intent intent = getIntent();
        String mobile = intent.getStringExtra("mobile");
        String name = intent.getStringExtra("name");
        String mail = intent.getStringExtra("mail");
        intent.getStringExtra("dob");
        String password = intent.getStringExtra("password");

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Signupdob.this, VerifyOtpActivity.class);
                intent.putExtra("mobile", mobile);
                intent.putExtra("name", name);
                intent.putExtra("mail", mail);
                // Sends whatever text the date field holds, so tapping Next before picking a date
                // sends the field's initial text.
                intent.putExtra("dob",dobText.getText().toString());
                intent.putExtra("password", password);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });



        dobText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on today's date each time, not on a date picked earlier.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);

                // Uses the Holo dialog theme; the picker field is replaced with a new dialog on
                // every tap.
                picker = new DatePickerDialog(Signupdob.this,android.R.style.Theme_Holo_Dialog, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy");
                        // DatePicker months start at 0, hence the +1. Example: day 5, month 0,
                        // year 1990 builds "5/1/1990", which parse and format turn into
                        // "05/01/1990".
                        String dt = day+"/"+(month+1)+"/"+year;
                        Date newDate = null;
                        try {
                            newDate = spf.parse(dt);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String date = spf.format(newDate);
                        Date date1= new Date();

                        dateFormat = new SimpleDateFormat("dd MMM yyyy");
                        String strDate = dateFormat.format(date1);
                        dobText.setText(date);

                    }
                }, year, month, day);
                // No birth date in the future
                long maxDate = System.currentTimeMillis();
                picker.getDatePicker().setMaxDate(maxDate);
                picker.show();
            }
        });
    }
}
