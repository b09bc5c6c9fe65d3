// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class m8_2 {
    public static void a(java.lang.ref.WeakReference ref) {}
    public static void b(java.lang.ref.WeakReference ref) {}
    public static void a(m8_2 owner, u8_2 item, android.view.ViewGroup parent) {}
    public static void a(m8_2 owner, a8_2 item, android.view.View v) {}
}
