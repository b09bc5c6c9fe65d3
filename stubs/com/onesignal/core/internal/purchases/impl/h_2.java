// Stand-in for OneSignal's purchase tracker (renamed internal): only the members this app's files call.
package com.onesignal.core.internal.purchases.impl;

public class h_2 {
    public static void a(h_2 tracker) {}
}
