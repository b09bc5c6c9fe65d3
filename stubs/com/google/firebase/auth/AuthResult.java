// Stand-in for firebase-auth's AuthResult (refused by the registry): a type only.
package com.google.firebase.auth;

public interface AuthResult {
}
