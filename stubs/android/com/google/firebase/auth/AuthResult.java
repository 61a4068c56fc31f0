package com.google.firebase.auth;

/** STAND-IN for Firebase Authentication's sign-in result (see FirebaseAuth): the called members only. */
public interface AuthResult {
    FirebaseUser getUser();
}
