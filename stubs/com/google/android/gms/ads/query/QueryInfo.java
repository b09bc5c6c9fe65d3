// Stand-in for play-services-ads' QueryInfo (refused by the registry): a type only.
package com.google.android.gms.ads.query;

public class QueryInfo {
    protected QueryInfo() {}
}
