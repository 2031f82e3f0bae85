package com.quavara;

import android.content.Intent;

/**
 * Screen that lets the user pick the salary slip image and hands it to the presenter as the "SalarySlip"
 * document: the PAN card screen with another document type.
 */
public class SalarysleepUpload extends PancardUpload {

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            presenter.uploadDocument("SalarySlip", data.getData(), userId);
        }
    }
}
