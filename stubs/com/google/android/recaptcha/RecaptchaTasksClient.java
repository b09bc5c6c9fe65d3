// Stand-in for recaptcha's RecaptchaTasksClient (Google Maven, not served here): a type only, as no client is ever made.
package com.google.android.recaptcha;

public interface RecaptchaTasksClient {
}
