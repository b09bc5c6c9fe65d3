// Stand-in for InMobi's AdMetaInfo (refused by the registry): a type only, as no ad ever loads.
package com.inmobi.ads;

public class AdMetaInfo {
    protected AdMetaInfo() {}
}
