// Stand-in for firebase-auth's GenericIdpActivity (refused by the registry): a type only, as no
// identity-provider sign-in is ever started here.
package com.google.firebase.auth.internal;

import androidx.fragment.app.FragmentActivity;

public class GenericIdpActivity extends FragmentActivity {
}
