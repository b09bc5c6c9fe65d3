// Stand-in for firebase-auth's AuthCredential (refused by the registry): a type only.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
