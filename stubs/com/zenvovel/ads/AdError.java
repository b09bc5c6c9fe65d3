// Stand-in for the zenvovel ads SDK's AdError (outside code): the one answer every load gets here.
package com.zenvovel.ads;

public enum AdError {
    NO_FILL
}
