package common;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The reversible encoding of the values the app stores in its own preferences (uid, pass,
 * loginType, name, mobile, profile, auth_id): encode when saving, decode when reading.
 */
public final class CredentialCodec {
    /**
     * The context is ignored, so both constructors behave the same.
     */
    public CredentialCodec(Context context) {
    }

    public CredentialCodec() {
    }

    public String encode(String value) {
        if (value == null || value.isEmpty()) {
            // null and "" both encode to "", and decode reads "" back as "".
            return "";
        }
        // NO_WRAP keeps the output on one line; for example, "ab" becomes "YWI=".
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Reads back a value written by encode; "" for an empty or unreadable value. */
    public String decode(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        try {
            return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException exception) {
            return "";
        }
    }
}
