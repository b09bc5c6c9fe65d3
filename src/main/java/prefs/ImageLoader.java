package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import common.CredentialCodec;

/**
 * The app's preferences manager (its first callers named it ImageLoader): the signed-in user, the
 * screen settings and the credits, in the "setting_app" preferences. The user's own values are
 * stored through CredentialCodec.
 */
public final class ImageLoader {
    public final SharedPreferences sharedPreferences;
    /**
     * One editor is kept for the object's life. Each writing method applies its own batch.
     */
    public final SharedPreferences.Editor editor;
    public final CredentialCodec codec;

    public ImageLoader(Context context) {
        this.sharedPreferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
        this.editor = sharedPreferences.edit();
        this.codec = new CredentialCodec(context);
    }

    /** Stores a signed-in user; the user's values are kept encoded. */
    public void saveLogin(String userId, String name, String mobile, String email, String profile,
                          String gender, String authId, Boolean remember, String password, String loginType) {
        // A null remember counts as false.
        editor.putBoolean("islogged", true);
        editor.putString("uid", codec.encode(userId));
        editor.putString("name", codec.encode(name));
        editor.putString("mobile", codec.encode(mobile));
        editor.putString("email", codec.encode(email));
        editor.putString("profile", codec.encode(profile));
        editor.putString("gender", codec.encode(gender));
        editor.putString("auth_id", codec.encode(authId));
        editor.putBoolean("rem", Boolean.TRUE.equals(remember));
        // The password is kept only when remember is true. Otherwise "" is written over any
        // earlier one.
        editor.putString("pass", Boolean.TRUE.equals(remember) ? codec.encode(password) : "");
        editor.putString("loginType", codec.encode(loginType));
        editor.apply();
    }

    /** Signs the user out; the remembered email and password stay. */
    public void setLogout() {
        // Only the login flag, autologin, uid and auth_id are cleared. Name, email, "rem" and
        // "pass" are left for the next sign-in.
        editor.putBoolean("islogged", false);
        editor.putBoolean("autologin", false);
        editor.putString("uid", "");
        editor.putString("auth_id", "");
        editor.apply();
    }

    public boolean isLogged() {
        return sharedPreferences.getBoolean("islogged", false);
    }

    public String getUserId() {
        return codec.decode(sharedPreferences.getString("uid", ""));
    }

    public String getEmail() {
        return codec.decode(sharedPreferences.getString("email", ""));
    }

    /** A stored setting by key ("" when absent). */
    public String getValue(String key) {
        // This returns the raw stored text. The user's values saved by saveLogin come back still
        // encoded, so use their own getters.
        return sharedPreferences.getString(key, "");
    }

    /** The now-playing screen style: the id the style picker stores (setting "playing_screen_id"). */
    public String getTheme() {
        // It gives the id as text, "0" when no style has been chosen.
        return String.valueOf(getPlayingScreen());
    }

    /** Whether the volume keys are shown on the player (setting "switch_volume"). */
    public boolean getIsVolume() {
        // The default is true: the volume keys show until the setting is turned off.
        return sharedPreferences.getBoolean("switch_volume", true);
    }

    /** The chosen now-playing screen id (setting "playing_screen_id"). */
    public int getPlayingScreen() {
        return sharedPreferences.getInt("playing_screen_id", 0);
    }

    public int creditCount() {
        return sharedPreferences.getInt("credit", 0);
    }

    public void useCredit() {
        // The count never goes below 0. With 0 credits it stays 0, not -1.
        editor.putInt("credit", Math.max(0, creditCount() - 1));
        editor.apply();
    }

    public void addCredit(int credit) {
        // The credit has no bound. A negative value lowers the count, so 3 + (-5) stores -2.
        editor.putInt("credit", creditCount() + credit);
        editor.apply();
    }
}
