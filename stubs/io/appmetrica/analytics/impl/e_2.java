// Stand-in for an AppMetrica internal (renamed): only the members this app's files call.
package io.appmetrica.analytics.impl;

public class e_2 {
    public void a() {}
}
