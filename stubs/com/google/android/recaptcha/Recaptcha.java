// Stand-in for recaptcha's Recaptcha (Google Maven, not served here): a client is never made, so the
// task fails, as it does when the reCAPTCHA service cannot be reached.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {}

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        // This always fails, whatever the site key, unlike the real call, which builds a client.
        return Tasks.forException(new RecaptchaException("reCAPTCHA is not available here."));
    }
}
