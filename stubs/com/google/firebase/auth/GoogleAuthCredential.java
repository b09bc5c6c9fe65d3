// Stand-in for firebase-auth's GoogleAuthCredential (refused by the registry): the minified build
// calls its constructor directly (GoogleAuthProvider.getCredential in the public API).
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    private final String idToken;
    private final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
