// Stand-in for an AppLovin internal (renamed): only the members this app's files call.
package com.applovin.impl.sdk;

public class m_2 {
    public static void a(m_2 target, Long value) {}
}
