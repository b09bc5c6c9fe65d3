package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource APK that aapt makes is the one Robolectric loads, with the app's manifest. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appResourcesAndManifestLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Bahrain Radio", app.getString(R.string.app_name));
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }
}
