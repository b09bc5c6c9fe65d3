// Stand-in for user-messaging-platform's ConsentForm (refused by the registry): a type only, as no
// form is ever required or loaded here.
package com.google.android.ump;

public interface ConsentForm {
}
