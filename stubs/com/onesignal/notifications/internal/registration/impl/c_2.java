// Stand-in for OneSignal's Google Play services prompt (renamed internal): only the members this app's files call.
package com.onesignal.notifications.internal.registration.impl;

public class c_2 {

}
