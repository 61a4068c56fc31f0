package com.google.firebase.auth;

/** STAND-IN for Firebase Authentication's error (see FirebaseAuth): an error code and a message. */
public class FirebaseAuthException extends RuntimeException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
