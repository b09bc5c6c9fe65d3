// Stand-in for InMobi's UnifiedId internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class yc_2 {
    public static void b(Object callback, org.json.JSONObject response, Error error) {}
}
