// Stand-in for AppMetrica's activation internal (renamed): only the members this app's files call.
package io.appmetrica.analytics.impl;

public class i1_2 {
    public void b(android.content.Context context, io.appmetrica.analytics.AppMetricaConfig config) {}
    public void e() {}
    public static void a(Object[] args) {}
}
