// Stand-in for an AppMetrica internal (renamed): only the members this app's files call.
package io.appmetrica.analytics.impl;

public class n0_2 {
    public void o() {}
}
