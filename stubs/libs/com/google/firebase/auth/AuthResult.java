/*
 * Stand-in for com.google.firebase:firebase-auth (AuthResult), which no registry serves: the
 * result of a successful sign-in; the code reads nothing from it.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
