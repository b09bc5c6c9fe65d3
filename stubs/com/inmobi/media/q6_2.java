// Stand-in for InMobi's location client callback (renamed internal): only the members this app's files call.
package com.inmobi.media;

public class q6_2 {
    public static void a(com.google.android.gms.common.ConnectionResult result) {}
}
