package consent;

import com.google.android.ump.ConsentInformation;

/** After the consent information is updated, loads the form if the service has one. */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final ConsentManager manager;

    public ConsentUpdateListener(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // manager.consentInformation must be set by now. Without an available form, consentForm
        // keeps its value.
        if (manager.consentInformation.isConsentFormAvailable()) {
            manager.loadForm();
        }
    }
}
