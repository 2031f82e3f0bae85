/*
 * Shows one mini-cash provider and lets the user pick an amount and a tenure in days with two seek
 * bars, recomputing interest and total repayment on every move. All inputs arrive as string extras
 * from MiniCashList, and onCreate turns the rate into a fraction once. The two listeners share
 * state through the on-screen text: the amount listener reads the days text and the tenure
 * listener reads the amount text, so each needs the other view to already hold a number. Continue
 * passes the displayed amount and days on to BrowsePlansActivity.
 */
package com.quavara.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

public class MiniCashProviderDetailActivity extends AppCompatActivity {

    /**
     * Raw extras kept as strings; intrestRate is the percentage as text, and interestRate below
     * holds its parsed fraction.
     */
    String intrestRate,cashProviderId;
    String minAmt, providerName, maxAmt, website, imageUrl,userId;
    String minDur, maxDur;
    /**
     * Written by the amount listener; continue sends the text shown in selectedValueText rather
     * than this field.
     */
    int selectedAmount;
    double selectedTenure;
    /**
     * Fraction charged per 30 days; for example, the extra "2" becomes 0.02.
     */
    double interestRate;

    @Bind(R.id.simpleSeekBar)
    SeekBar amountSeekBar;

    @Bind(R.id.simpleSeekBar2)
    SeekBar tenureSeekBar;

    @Bind(R.id.tv_min_value)
    TextView minValueText;

    @Bind(R.id.tv_selected_value)
    TextView selectedValueText;

    @Bind(R.id.tv_tenure)
    TextView tenureText;

    @Bind(R.id.tv_selected_daysvalue)
    TextView selectedDaysText;

    @Bind(R.id.tv_max_value)
    TextView maxValueText;

    @Bind(R.id.tv_total_intrest)
    TextView totalInterestText;

    @Bind(R.id.tv_total_repay)
    TextView totalRepayText;

    @Bind(R.id.tv_provider_name)
    TextView providerNameText;

    @Bind(R.id.tv_max_daysvalue)
    TextView maxDaysText;

    @Bind(R.id.tv_min_daysvalue)
    TextView minDaysText;

    @Bind(R.id.tv_website)
    TextView websiteText;

    @Bind(R.id.tv_intrest_rate)
    TextView interestRateText;

    @Bind(R.id.provider_image)
    ImageView providerImage;

    @Bind(R.id.button_continue)
    Button continueButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.providerr_details);
        ButterKnife.bind(this);

        Intent iMain = getIntent();
        intrestRate = iMain.getStringExtra("intrestRate");
        userId = iMain.getStringExtra("userId");
        minAmt = iMain.getStringExtra("minAmt");
        maxAmt = iMain.getStringExtra("maxAmt");
        minDur = iMain.getStringExtra("minDur");
        maxDur = iMain.getStringExtra("maxDur");
        imageUrl = iMain.getStringExtra("image");
        website = iMain.getStringExtra("website");
        providerName = iMain.getStringExtra("providername");
        cashProviderId = iMain.getStringExtra("cashProviderId");


        interestRateText.setText(intrestRate);
        providerNameText.setText(providerName);
        websiteText.setText(website);

        websiteText.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Opens whatever text the website view holds with ACTION_VIEW; if no installed app
                // handles that Uri, nothing is opened.
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(websiteText.getText().toString()));

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app can open this Uri
                }

            }
        });

        tenureText.setText(minDur + " to " + maxDur);
        minValueText.setText(minAmt);
        maxValueText.setText(maxAmt);
        minDaysText.setText(minDur);
        maxDaysText.setText(maxDur);
        amountSeekBar.setMax(Integer.parseInt(maxAmt));
        tenureSeekBar.setMax(Integer.parseInt(maxDur));

        // intrestRate must be numeric text, because null or non-numeric input makes parseDouble
        // throw and onCreate fail. The next line divides by 100, turning a percentage such as 2
        // into 0.02.
        interestRate=Double.parseDouble(intrestRate);
        interestRate=interestRate/100;
        // The mini_cash drawable is shown while the provider image loads.
        Picasso.with(getApplicationContext()).load(imageUrl).placeholder(R.drawable.mini_cash).into(providerImage);

        amountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // amount moves in steps of 1000
                int amount = progress / 1000 * 1000;
                // Integer division rounds down: progress 4730 gives 4000, and any progress below
                // 1000 gives 0.
                selectedAmount=amount;

                // Days are read from the text view, so any earlier tenure change is picked up;
                // that text must parse as a number.
                selectedTenure = Double.parseDouble(selectedDaysText.getText().toString());
                double principal = amount;
                // Simple interest per 30-day period: rate 0.02, amount 5000 and 45 days give 0.02
                // * 5000 * 1.5 = 150, shown as "5000  +  150  =  5150".
                double interestToPay = interestRate * principal* (selectedTenure/30);
                // The ##.## pattern prints at most two decimals and drops trailing zeros, so 150.0
                // shows as 150.
                totalInterestText.setText("Intrest : "+new DecimalFormat("##.##").format(interestToPay));
                totalRepayText.setText(amount+"  +  "+ new DecimalFormat("##.##").format(interestToPay)+"  =  "+new DecimalFormat("##.##").format(principal+interestToPay));
                selectedValueText.setText(String.valueOf(amount));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tenureSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // progress is the day count; it is written to the days text and read back, so both
                // listeners see the same value.
                selectedTenure=progress;
                selectedDaysText.setText(String.valueOf(progress));
                // The amount comes from text the amount listener wrote, so once that bar has moved
                // it is a multiple of 1000.
                int amount=Integer.parseInt(selectedValueText.getText().toString());
                selectedTenure = Double.parseDouble(selectedDaysText.getText().toString());
                double principal = amount;
                double interestToPay = interestRate * principal* (selectedTenure/30);
                // Unlike the amount listener's version, the interest text here has no label
                // prefix.
                totalInterestText.setText(String.valueOf(new DecimalFormat("##.##").format(interestToPay)));
                totalRepayText.setText(amount+"  +  "+ new DecimalFormat("##.##").format(interestToPay)+"  =  "+new DecimalFormat("##.##").format(principal+interestToPay));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Writes the double back, so the days text becomes something like 45.0; the amount
                // listener's parseDouble still accepts it, and continue sends it in that form as
                // SELECTEDTENURE.
                selectedDaysText.setText(String.valueOf(selectedTenure));
                int amount=Integer.parseInt(selectedValueText.getText().toString());
                selectedTenure = Double.parseDouble(selectedDaysText.getText().toString());
                double principal = amount;
                double interestToPay = interestRate * principal* (selectedTenure/30);
                totalInterestText.setText(String.valueOf(new DecimalFormat("##.##").format(interestToPay)));
                totalRepayText.setText(amount+"  +  "+ new DecimalFormat("##.##").format(interestToPay)+"  =  "+new DecimalFormat("##.##").format(principal+interestToPay));
            }
        });

        // The provider id goes out under both PROVIDERID and cashProviderId, and the user id under
        // both USERID and userId. MiniCashList's dialog path sends only PROVIDERID and userId.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iMain = new Intent(MiniCashProviderDetailActivity.this, BrowsePlansActivity.class);
                iMain.putExtra("UPLOAD", true);
                iMain.putExtra("PROVIDERID", cashProviderId);
                iMain.putExtra("USERID", userId);
                iMain.putExtra("SELECTEDAMT", selectedValueText.getText().toString());
                iMain.putExtra("SELECTEDTENURE", selectedDaysText.getText().toString());
                iMain.putExtra("cashProviderId", cashProviderId);
                iMain.putExtra("userId", userId);
                startActivity(iMain);
            }
        });
    }
}
