/*
 * Stand-in for com.google.firebase:firebase-iid (FirebaseInstanceId), which no registry serves:
 * getToken gives this app instance's push token, made once per run.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }
}
