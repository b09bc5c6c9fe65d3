// Stand-in for the maker's UI library's ThemeEngine (outside code, not fetched): keeps the theme mode
// (dark or not) and the theme page in its own SharedPreferences. Only the members this app's files call.
package androidx.nemosofts.theme;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeEngine {

    private final SharedPreferences preferences;

    public ThemeEngine(Context context) {
        preferences = context.getSharedPreferences("theme_engine", Context.MODE_PRIVATE);
    }

    public Boolean getIsThemeMode() {
        return preferences.getBoolean("theme_mode", false);
    }

    public void setThemeMode(Boolean themeMode) {
        preferences.edit().putBoolean("theme_mode", themeMode).apply();
    }

    public int getThemePage() {
        return preferences.getInt("theme_page", 0);
    }

    public void setThemePage(int page) {
        preferences.edit().putInt("theme_page", page).apply();
    }
}
