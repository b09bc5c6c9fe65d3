// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class l0_2 {

}
