package com.google.firebase.auth;

/** STAND-IN for Firebase Authentication's ID-token result (see FirebaseAuth): the called members only. */
public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
