// Stand-in for recaptcha's RecaptchaException (Google Maven, not served here): how a client fetch fails here.
package com.google.android.recaptcha;

public class RecaptchaException extends Exception {
    public RecaptchaException(String errorMessage) {
        super(errorMessage);
    }
}
