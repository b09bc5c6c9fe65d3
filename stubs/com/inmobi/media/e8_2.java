// Stand-in for an InMobi internal (renamed) holding the nested owner type a_2: only the members this app's files call.
package com.inmobi.media;

public class e8_2 {
    public static class a_2 {}
}
