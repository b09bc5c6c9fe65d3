package utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import config.AppConfig;
import interfaces.ErrorListener;
import listeners.RewardListener;
import network.ApiRequest;
import prefs.ImageLoader;

/**
 * The screens' helper for the network, the requests, the ad gates and sign-in. Ads answer "no
 * ad" here, so the interstitial gate calls back at once and banners stay empty.
 */
public final class AppHelper {
    private static final String SIGN_IN_ACTIVITY = "lantevik.landalia.activity.SignInActivity";

    public final Context context;
    public final ErrorListener listener;

    public AppHelper(Context context) {
        // Without a listener, handleClick does nothing.
        this(context, null);
    }

    public AppHelper(Context context, ErrorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The request for one server method: the 15 slots of the protocol, sent as the JSON of the
     * multipart part "data"; the file, when not null, goes as the part "image_data".
     */
    public ApiRequest getApiRequest(String helperName, int page, String id, String catId, String searchText,
                                    String data6, String userId, String name, String email, String phone,
                                    String data11, String password, String data13, String type, File file) {
        // Every slot is always sent, with null strings as "", so each key is present in the JSON.
        JSONObject json = new JSONObject();
        try {
            json.put("helper_name", helperName);
            json.put("page", page);
            json.put("id", text(id));
            json.put("cat_id", text(catId));
            json.put("search_text", text(searchText));
            json.put("data_6", text(data6));
            json.put("user_id", text(userId));
            json.put("name", text(name));
            json.put("email", text(email));
            json.put("phone", text(phone));
            json.put("data_11", text(data11));
            json.put("password", text(password));
            json.put("data_13", text(data13));
            json.put("type", text(type));
        } catch (JSONException exception) {
            // put throws only for a null key or a non-finite number, neither of which occurs here.
            // The wrap keeps JSONException out of the signature.
            throw new IllegalStateException(exception);
        }
        return new ApiRequest(json.toString(), file);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /** Whether the server config turns on the ad of this placement; ads are off here. */
    public static boolean isAdEnabled(Context context, String placement) {
        // context and placement are not read: every placement follows the same global switches,
        // and an empty adNetwork turns ads off.
        return AppConfig.adsEnabled && !AppConfig.isPurchased && !AppConfig.adNetwork.isEmpty();
    }

    /** Shows the banner of a placement in the container; no banner is served, so it stays hidden. */
    public void showBannerAd(ViewGroup container, String placement) {
        if (container != null) {
            // GONE, so the empty container takes no space in the layout.
            container.setVisibility(View.GONE);
        }
    }

    /** The interstitial gate: no interstitial is served, so the callback runs at once. */
    public void handleClick(int position, String type) {
        if (listener != null) {
            // Runs synchronously, before handleClick returns.
            listener.onItemAction(position, type);
        }
    }

    /** The rewarded-ad path for a premium item: no rewarded ad is served, so no reward. */
    public void requestItemAccess(int position, RewardListener rewardListener) {
        if (rewardListener != null) {
            // Always reports false for the position.
            rewardListener.onRewardResult(position, false);
        }
    }

    public void openLogin() {
        Intent intent = new Intent();
        // Named by class string, so this class needs no compile-time reference to the sign-in
        // screen.
        intent.setClassName(context, SIGN_IN_ACTIVITY);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", "app");
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Signs out and opens the sign-in screen. */
    public void logout() {
        // Sign-out is stored before the sign-in screen opens.
        new ImageLoader(context).setLogout();
        openLogin();
        // finishAffinity closes this screen and those under it in the task, so back can't return
        // to them. The sign-in screen just started stays.
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).finishAffinity();
        }
    }
}
