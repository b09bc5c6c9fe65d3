// Stand-in for an InMobi config internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class w1_2 {

}
