// Stand-in for a OneSignal threading internal (renamed): only the members this app's files call.
package com.onesignal.common.threading;

public class j {

}
