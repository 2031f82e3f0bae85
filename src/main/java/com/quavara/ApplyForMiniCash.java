/*
 * Menu screen whose five cards each open another screen, with a title that closes it and a white
 * status bar. onCreate inflates the layout, binds titleView, colours the status bar, then looks up
 * the cards and attaches one click listener each; the listeners only start activities and keep no
 * state.
 */
package com.quavara;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;

public class ApplyForMiniCash extends AppCompatActivity {

    public CardView minicash,mobileloan,everification,statusofloan,myorders;

    @Bind(R.id.tv_title)
    TextView titleView;



    /**
     * Uses white as the default status bar colour.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }

    /**
     * The colour only takes effect from API 23 up, where the light status bar flag also switches
     * the bar's icons to dark so they stay visible on a light colour; on API 21 and 22 only the
     * drawing flag is added.
     */
    public void changeStatusBarColor(int bgColor) {
        Window window = getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(bgColor);
        }
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ApplyForMiniCash.this,MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_mini_cash);

        // Must follow setContentView, since the bound view is looked up in the inflated layout and
        // titleView is used further down.
        ButterKnife.bind(this);

        changeStatusBarColor();

        // Each card is found by id; a missing id gives null and a NullPointerException when its
        // listener is attached below.
        minicash = findViewById(R.id.minicashloan);
        mobileloan = findViewById(R.id.mobileloan);
        // The e-verification card uses the documentupload id and opens the document list.
        everification = findViewById(R.id.documentupload);
        statusofloan = findViewById(R.id.statusofloan);
        myorders = findViewById(R.id.myorders);

        everification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),DocumentlistActivity.class);
                startActivity(intent);
            }
        });

// Tapping the title closes this screen and returns to the one below it.
titleView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        finish();
    }
});

        minicash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),LoanApplication.class);
                startActivity(intent);
            }
        });
        mobileloan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ApplyForMiniCash.this,BannerActivity.class);
                startActivity(intent);
            }
        });
        statusofloan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplyForMiniCash.this,MobileLoanStatus.class);
                startActivity(intent);
            }
        });
        myorders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplyForMiniCash.this,ShowMyOrders.class);
                startActivity(intent);
            }
        });
    }
}
