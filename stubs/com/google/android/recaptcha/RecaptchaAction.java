// Stand-in for recaptcha's RecaptchaAction (Google Maven, not served here): a type only.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    private RecaptchaAction() {}
}
