package consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** The main screen's consent state (UMP): its information, and the form once one was loaded. */
public final class ConsentManager {

    /**
     * Must be set before loadForm is called.
     */
    public Activity activity;
    public ConsentInformation consentInformation;
    public ConsentForm consentForm;

    /** Loads the consent form when the consent service offers one; a load error leaves none. */
    public void loadForm() {
        // A failed load sets the form to null, dropping any form loaded earlier.
        UserMessagingPlatform.loadConsentForm(activity,
                form -> consentForm = form,
                formError -> consentForm = null);
    }
}
