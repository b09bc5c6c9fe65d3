// Stand-in for InMobi's telemetry internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class qc_2 {
    public static void a(java.util.HashMap map) {}
    public static void b(java.util.HashMap map) {}
    public static void a(java.util.Map map) {}
}
