// Stand-in for the InMobi SDK's com.inmobi.unifiedId.InMobiUnifiedIdService (its minified static helpers): only the members the app's files call; no ad SDK runs, so they do nothing.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a(InMobiUserDataModel model) {}

    public static void b(InMobiUnifiedIdInterface callback) {}
}
