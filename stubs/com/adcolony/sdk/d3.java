// Stand-in for a merged library internal under a renamed name (here Firebase Messaging's SharedPreferencesQueue): only the members this app's files call.
package com.adcolony.sdk;

public class d3 {
    public Object b;
    public Object c;
    public Object d;
    public Object f;
}
