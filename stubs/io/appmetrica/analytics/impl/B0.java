// Stand-in for an AppMetrica internal (renamed): only the members this app's files call.
package io.appmetrica.analytics.impl;

public class B0 {
    public static void a(B0 target, io.appmetrica.analytics.plugins.PluginErrorDetails details, String message) {}
}
