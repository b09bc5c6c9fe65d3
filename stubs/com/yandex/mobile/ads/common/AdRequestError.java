// Stand-in for Yandex mobileads' AdRequestError (refused by the registry): only the members this app's files call.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    /** AdRequestError.Code.NO_FILL. */
    public static final int NO_FILL = 4;

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() { return code; }

    public String getDescription() { return description; }
}
