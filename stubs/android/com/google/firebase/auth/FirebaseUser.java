package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

/** STAND-IN for Firebase Authentication's signed-in user (see FirebaseAuth): the called members only. */
public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String email;
    private final boolean anonymous;
    volatile String idToken;
    volatile String refreshToken;

    FirebaseUser(FirebaseAuth auth, String uid, String email, boolean anonymous, String idToken, String refreshToken) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.anonymous = anonymous;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return auth.getIdToken(this, forceRefresh);
    }

    public Task<Void> sendEmailVerification() {
        return auth.sendEmailVerification(this);
    }
}
