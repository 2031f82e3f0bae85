/*
 * Stand-in for com.google.firebase:firebase-auth (PhoneAuthCredential), which no registry serves:
 * a verification id paired with the code the user entered.
 */
package com.google.firebase.auth;

public class PhoneAuthCredential {

    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
