// Stand-in for InMobi's telemetry config internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class h2_2 {
    public static void a(d5_2 target, String carrierName, boolean isAnalyticsEnabled, w1_2 config) {}
    public static void b(d5_2 target, String carrierName, boolean isAnalyticsEnabled, w1_2 config) {}
    public static class b_2 {
    public static void a(f2_2 first, b_2 second, android.os.Handler handler) {}
    }
}
