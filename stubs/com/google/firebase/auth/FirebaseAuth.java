// Stand-in for firebase-auth's FirebaseAuth (refused by the registry), under the minified member
// names this app's files call: no account is ever signed in (`f`, the current user, stays null),
// `d()` (signOut) has nothing to do, and a sign-in with a credential fails through its task.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The signed-in user (getCurrentUser() in the unminified API): never set here. */
    public FirebaseUser f;

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** signOut() in the unminified API. */
    public void d() {}

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED",
                "Sign-in is not available here."));
    }
}
