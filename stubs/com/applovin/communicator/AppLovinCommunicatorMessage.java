// Stand-in for AppLovin's AppLovinCommunicatorMessage (applovin-sdk, refused by the registry): only the type this app's files cast to.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
