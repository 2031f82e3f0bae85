/*
 * Runs a four-step application hub: each card opens one form for a result, and a successful return
 * ticks that card's icon and records the step in static progress state. onActivityResult and the
 * Done handler share completedCount and completedSteps, and onCreate clears them only when
 * starting fresh. Done moves on to AppliedForLoan once all four steps have counted; otherwise it
 * shows a toast. A dialog warns at startup when AppStatus reports no connection.
 */
package com.quavara;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.Arrays;

import butterknife.Bind;
import butterknife.ButterKnife;

public class MamaActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null until that call
     * and every listener setup must come after it.
     */
    @Bind(R.id.personalinfo)
    CardView personalInfoCard;
    @Bind(R.id.officialinfo)
    CardView officialInfoCard;
    @Bind(R.id.bankdetails)
    CardView bankDetailsCard;
    @Bind(R.id.referalinfo)
    CardView referalInfoCard;
    @Bind(R.id.pedit)
    ImageView personalEditIcon;
    @Bind(R.id.oedit)
    ImageView officialEditIcon;
    @Bind(R.id.bedit)
    ImageView bankEditIcon;
    @Bind(R.id.redit)
    ImageView referalEditIcon;
    @Bind(R.id.done)
    TextView doneText;


    private void hideNavigationBar() {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(flags);


    }

    /**
     * Static, so the count outlives a recreation of this activity; a new hub session clears it in
     * onCreate. Each step adds one only the first time it returns RESULT_OK.
     */
    static int completedCount;
    /**
     * Indexed by request code, so steps 1 to 4 use slots 1 to 4 and slot 0 is never touched by
     * these callers; each flag stops a repeated result from counting twice.
     */
    private static final boolean[] completedSteps = new boolean[5];

    private void markCompleted(int step) {
        // Example: OK results for steps 1, 2, 2 and 3 set three flags and leave completedCount at
        // 3, because the second result for 2 finds its flag already set.
        if (!completedSteps[step]) {
            completedSteps[step] = true;
            completedCount++;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 to 4 are the ones the card listeners pass to startActivityForResult; a result
        // other than RESULT_OK, or any other code, leaves icons and count unchanged.
        switch(requestCode) {
            case 1:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        personalEditIcon.setImageResource(R.drawable.ic_tick);
                        markCompleted(1);

                    }
                }catch (Exception e){

                }
                break;
            case 2:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        officialEditIcon.setImageResource(R.drawable.ic_tick);
                        markCompleted(2);
                    }
                } catch (Exception e){

                }
                break;
            case 3:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        bankEditIcon.setImageResource(R.drawable.ic_tick);
                        markCompleted(3);

                    }

                } catch (Exception e){

                }
                break;

            case 4:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        referalEditIcon.setImageResource(R.drawable.ic_tick);
                        // Done appears as soon as the referral step succeeds, even with other
                        // steps still open; if step 4 finishes first, tapping Done only shows the
                        // toast until the count reaches 4.
                        doneText.setVisibility(View.VISIBLE);
                        markCompleted(4);

                    }
                }catch (Exception e){

                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mama);
        ButterKnife.bind(this);
        // A non-null bundle means the activity is being recreated, so progress recorded before is
        // kept rather than wiped.
        if (savedInstanceState == null) {
            completedCount = 0;
            Arrays.fill(completedSteps, false);
        }

        // The dialog does not stop setup: the card and Done listeners below are still attached
        // while it is showing.
        if (!AppStatus.getInstance(getApplicationContext()).isOnline()) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");
            dialog.show();
        }


        personalInfoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MamaActivity.this, PersonalInfo.class);
                startActivityForResult(intent, 1);

            }
        });

        officialInfoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MamaActivity.this, OfficialInfo.class);
                startActivityForResult(intent, 2);

            }
        });

        bankDetailsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent =new Intent(MamaActivity.this,DocumentlistActivity.class);
                startActivityForResult(intent,3);



            }
        });

        referalInfoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MamaActivity.this, ReferalInfo.class);
                startActivityForResult(intent, 4);


            }
        });

        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The gate is the count, not the ticks; it reaches 4 only when every step has
                // returned successfully.
                if(completedCount<4)
                    Toast.makeText(getApplicationContext(),"Please fill all details",Toast.LENGTH_SHORT).show();
                else
                {
                    Intent intent = new Intent(MamaActivity.this, AppliedForLoan.class);
                    startActivity(intent);
                    // finish takes the hub off the back stack, so going back from AppliedForLoan
                    // does not return here.
                    finish();
                }
            }
        });
    }
}
