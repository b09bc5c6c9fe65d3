// Stand-in for AppLovin's MessagingServiceImpl (internal): only the members this app's files call.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void c(Object message) {}
}
