package com.quavara;

import android.content.Intent;
import android.widget.Toast;

/**
 * Screen that lets the user pick the salary slip image and hands it to the presenter as the "SalarySlip"
 * document: the PAN card screen with another document type.
 */
public class SalarysleepUpload extends PancardUpload {

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            presenter.updateAdhar("SalarySlip", data.getData(), userId);
            Toast.makeText(getApplicationContext(), "Image uploaded successfully", Toast.LENGTH_SHORT).show();
            Intent value = new Intent();
            value.putExtra("adhardone", "adhardone");
            setResult(RESULT_OK, value);
            finish();
        }
    }
}
