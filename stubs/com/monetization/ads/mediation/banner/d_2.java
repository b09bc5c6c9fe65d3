// Stand-in for a Yandex Mobile Ads banner mediation internal (renamed): only the members this app's files call.
package com.monetization.ads.mediation.banner;

public class d_2 {

}
