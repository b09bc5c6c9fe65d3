/*
 * Builds BASE64 once, when the class loads: the standard 64-character Base64 alphabet as UTF-8
 * bytes, indexed by 6-bit value.
 */
package okio;

import media.codec.ByteStrings;

public abstract class Base64 {

    public static final byte[] BASE64;
    static {
        ByteString empty = ByteString.EMPTY;
        BASE64 = ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
