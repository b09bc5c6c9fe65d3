// Stand-in for a OneSignal application-service internal (renamed): only the members this app's files call.
package com.onesignal.core.internal.application.impl;

public class n_2 {
    public static void b(com.onesignal.common.threading.j waiter) {}
}
