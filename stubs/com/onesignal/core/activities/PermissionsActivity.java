// Stand-in for OneSignal's PermissionsActivity (SDK not served here): only the members this app's files call.
package com.onesignal.core.activities;

public class PermissionsActivity extends android.app.Activity {
    public static void a(PermissionsActivity activity, String[] permissions, int[] grantResults) {}
}
