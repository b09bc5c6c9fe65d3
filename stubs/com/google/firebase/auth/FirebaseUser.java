// Stand-in for firebase-auth's FirebaseUser (refused by the registry): a type only, as no user is ever signed in.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
