// Stand-in for an AppLovin internal (renamed): only the members this app's files call.
package com.applovin.impl;

public class p9_2 {

}
