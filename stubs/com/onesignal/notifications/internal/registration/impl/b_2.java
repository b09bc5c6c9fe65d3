// Stand-in for OneSignal's Google Play services prompt dialog listener (renamed internal): only the members this app's files call.
package com.onesignal.notifications.internal.registration.impl;

public class b_2 {
    public static void b(c_2 owner, android.content.DialogInterface dialog, int which) {}

    public static void c(c_2 owner, android.app.Activity activity, android.content.DialogInterface dialog, int which) {}
}
