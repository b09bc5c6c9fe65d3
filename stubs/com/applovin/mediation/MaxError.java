// Stand-in for AppLovin MAX's MaxError (applovin-sdk, refused by the registry): only the members this app's files call.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
