package com.quavara;

import android.content.Intent;

/**
 * Screen that lets the user pick the signature image and hands it to the presenter as the "Sign"
 * document: the PAN card screen with another document type.
 */
public class SignUpload extends PancardUpload {

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            presenter.uploadDocument("Sign", data.getData(), userId);
        }
    }
}
