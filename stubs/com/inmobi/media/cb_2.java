// Stand-in for InMobi's rendering web view (renamed internal): only the members this app's files call.
package com.inmobi.media;

public class cb_2 {

}
