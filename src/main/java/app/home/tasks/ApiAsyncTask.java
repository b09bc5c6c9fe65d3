/*
 * Runs one of five network jobs off the UI thread and applies the result on it, chosen by mode
 * when the task is built. Mode 0 checks the app's key against a remote endpoint and then routes
 * the launcher screen. Mode 1 loads an existing rating into a rating dialog. Modes 2 and 3 build
 * lists of HomeSection objects for a home screen and a list screen. Any other mode sends a request
 * whose success and MSG reply go to a FavouriteListener. The untyped fields target, source,
 * message and result change meaning per mode: onPreExecute starts the progress UI, doInBackground
 * fills message and result from the reply and returns a status, and onPostExecute reads all three
 * on the UI thread.
 */
package app.home.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.support.v4.media.session.s_2;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import dialogs.RatingDialog;
import androidx.fragment.app.FragmentActivity;

import app.online.bahrain.radio1.R;

import app.browse.SearchFragment;

import app.adapter.CallbackAdapter;

import com.adcolony.sdk.d3;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import common.CredentialCodec;

import config.AppConfig;

import listeners.FavouriteListener;

import utils.AppHelper;

import dashboard.HomeSectionsFragment;

import app.home.adapter.HomeSectionsAdapter;

import network.ApiRequest;
import http.ClientBuilder;
import http.HttpClient;
import http.RequestBuilder;
import http.ResponseBody;

import httputil.TimeoutHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import callbacks.GoogleSignInListener;

import model.ItemBanner;
import model.CategoryItem;
import model.CountryItem;
import model.HomeSection;
import model.PodcastItem;
import model.RadioItem;

import lantevik.landalia.activity.DialogActivity;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MyApplication;
import lantevik.landalia.activity.SignInActivity;

import utils.DisplayUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import lantevik.landalia.activity.PlayerService;

import prefs.ImageLoader;

import app.radio.list.HomeSectionAdapter;

import callbacks.ConnectionCallback;
import dialog.DialogHelper;

public final class ApiAsyncTask extends AsyncTask {
    /**
     * Picks the branch in onPreExecute, doInBackground and onPostExecute. The typed constructors
     * set 0, 1 and 4. The int constructor sets 2 or 3. Any value other than 0 to 3 falls to the
     * default branches, so 4 is only one of the values that reach them.
     */
    public final int mode;
    /**
     * Holds the LauncherActivity used as a Context for preferences in mode 0 and the d3 holder in
     * mode 1. In modes 2, 3 and the default branch it holds the ApiRequest that is fetched.
     */
    public Object target;
    /**
     * Holds the LauncherActivity whose views are updated in mode 0 and the ApiRequest in mode 1.
     * It holds the CallbackAdapter in mode 2, the ListScreenCallback in mode 3 and the
     * FavouriteListener in the default branch. Each onPreExecute branch except mode 1 calls
     * onStart on it.
     */
    public Object source;
    /**
     * Holds the server's MSG or a local error text in mode 0, the total_rate text in mode 1, and
     * the status message shown for "-2" in mode 2. In the default branch it holds the reply's
     * success value, which is the reverse of mode 0's layout.
     */
    public String message;
    /**
     * Holds the success value in mode 0 and the review text in mode 1. In modes 2 and 3 it holds
     * the ArrayList that doInBackground fills with sections. In the default branch it holds MSG.
     */
    public Serializable result;

    /**
     * Mode 0. Both arguments can be the same launcher: target is read as a Context in the
     * background and source is updated on the UI thread. result starts as "0". If the reply parses
     * but has no entries, doInBackground still returns "1" while result stays "0", so
     * onPostExecute shows the unauthorized dialog with an empty message.
     */
    public ApiAsyncTask(LauncherActivity launcherActivity, LauncherActivity launcherActivity2) {
        super();
        this.mode = 0;
        this.message = "";
        this.result = "0";
        this.source = launcherActivity2;
        this.target = launcherActivity;
    }

    /**
     * Mode 1. message starts as "0" so that Integer.parseInt in onPostExecute yields 0 when the
     * reply has no entries or fails to parse, which leaves the rating bar at one star.
     */
    public ApiAsyncTask(d3 ratingHolder, ApiRequest apiRequest) {
        super();
        this.mode = 1;
        this.message = "0";
        this.result = "";
        this.target = ratingHolder;
        this.source = apiRequest;
    }

    /**
     * Default-branch task, with mode set to 4. If the request fails, message and result keep "0"
     * and "", and the listener gets status "0" with those values.
     */
    public ApiAsyncTask(FavouriteListener favouriteListener, ApiRequest apiRequest) {
        super();
        this.mode = 4;
        this.message = "0";
        this.result = "";
        this.source = favouriteListener;
        this.target = apiRequest;
    }

    /**
     * Used for modes 2 and 3. It sets no other field, but those branches cast target to
     * ApiRequest, result to ArrayList and source to their callback type. The caller must assign
     * all three before execute, or the casts and list calls fail on null.
     */
    public ApiAsyncTask(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Mode 2 worker. It appends sections to the ArrayList in result in the order slider, recent,
     * latest, trending, then each server-defined home section. That order is the display order,
     * because onPostExecute adds them to the fragment list unchanged. Returns "1" on success, "-2"
     * for a status reply whose message is to be shown, and "0" when the fetch or parse fails.
     */
    private Object parseHomeResponse(Object[] params) {
        JSONObject response;
        try {
            // Fetching and parsing share one try block, so a failure in either returns "0" before
            // the shared section list is touched.
            response = new JSONObject(DisplayUtils.fetchResponse((ApiRequest) this.target));
        } catch (Exception exception) {
            exception.printStackTrace();
            return "0";
        }
        // Sections added before a later parse error stay in this list, but the task then returns
        // "-2" or "0", and onPostExecute shows no sections for either.
        ArrayList sections = (ArrayList) this.result;
        try {
            // Reading LANTEVIK_APP as an object throws when the server sends it as an array. That
            // sends control to the outer catch, which reads a status entry instead.
            JSONObject data = response.getJSONObject("LANTEVIK_APP");
            if (data.has("slider")) {
                JSONArray json = data.getJSONArray("slider");
                // The slider section is added whenever the key exists, even with an empty array.
                // The three radio sections below are skipped when their arrays are empty.
                HomeSection homeSection = new HomeSection("", Boolean.FALSE, "Home Banners", "slider");
                ArrayList banners = new ArrayList();
                for (int n = 0; n < json.length(); ++n) {
                    JSONObject item = json.getJSONObject(n);
                    String id = item.getString("bid");
                    String title = item.getString("banner_title");
                    String info = item.getString("banner_info");
                    // Spaces in the image URL become %20, so "a b.png" becomes "a%20b.png". An
                    // empty value becomes the literal text "null", which is what the item then
                    // stores.
                    String image = item.getString("banner_image").replace(" ", "%20");
                    if (image.equals("")) {
                        image = "null";
                    }
                    banners.add(new ItemBanner(id, title, info, image));
                }
                homeSection.sliders = banners;
                sections.add(homeSection);
            }
            if (data.has("recently_radio")) {
                JSONArray json = data.getJSONArray("recently_radio");
                // A zero-length array adds no section, so "Recently Played" appears only when
                // there is at least one radio.
                if (json.length() > 0) {
                    HomeSection homeSection = new HomeSection("", Boolean.FALSE, "Recently Played", "recent");
                    ArrayList radios = new ArrayList();
                    for (int n = 0; n < json.length(); ++n) {
                        JSONObject item = json.getJSONObject(n);
                        String id = item.getString("id");
                        String catId = item.getString("cat_id");
                        String title = item.getString("radio_title");
                        String url = item.getString("radio_url");
                        String rawImage = item.getString("image").replace(" ", "%20");
                        String image = rawImage.equals("") ? "null" : rawImage;
                        String averageRating = item.getString("averageRating");
                        String totalRate = item.getString("totalRate");
                        String categoryName = item.getString("category_name");
                        String totalViews = item.getString("total_views");
                        // A missing key or a non-boolean value throws here. That abandons the rest
                        // of the parse and falls to the catch below, leaving the sections already
                        // added in the list.
                        boolean isPremium = item.getBoolean("is_premium");
                        boolean isFavourite = item.getBoolean("is_favourite");
                        radios.add(new RadioItem(id, catId, title, url, image, averageRating, totalRate, totalViews,
                                categoryName, Boolean.valueOf(isPremium), Boolean.valueOf(isFavourite)));
                    }
                    homeSection.radios = radios;
                    sections.add(homeSection);
                }
            }
            if (data.has("latest_radio")) {
                JSONArray json = data.getJSONArray("latest_radio");
                if (json.length() > 0) {
                    HomeSection homeSection = new HomeSection("", Boolean.FALSE, "latest radio", "latest");
                    ArrayList radios = new ArrayList();
                    for (int n = 0; n < json.length(); ++n) {
                        JSONObject item = json.getJSONObject(n);
                        String id = item.getString("id");
                        String catId = item.getString("cat_id");
                        String title = item.getString("radio_title");
                        String url = item.getString("radio_url");
                        String rawImage = item.getString("image").replace(" ", "%20");
                        String image = rawImage.equals("") ? "null" : rawImage;
                        String averageRating = item.getString("averageRating");
                        String totalRate = item.getString("totalRate");
                        String categoryName = item.getString("category_name");
                        String totalViews = item.getString("total_views");
                        boolean isPremium = item.getBoolean("is_premium");
                        boolean isFavourite = item.getBoolean("is_favourite");
                        radios.add(new RadioItem(id, catId, title, url, image, averageRating, totalRate, totalViews,
                                categoryName, Boolean.valueOf(isPremium), Boolean.valueOf(isFavourite)));
                    }
                    homeSection.radios = radios;
                    sections.add(homeSection);
                }
            }
            if (data.has("trending_radio")) {
                JSONArray json = data.getJSONArray("trending_radio");
                if (json.length() > 0) {
                    HomeSection homeSection = new HomeSection("", Boolean.FALSE, "Trending Radio", "trending");
                    ArrayList radios = new ArrayList();
                    for (int n = 0; n < json.length(); ++n) {
                        JSONObject item = json.getJSONObject(n);
                        String id = item.getString("id");
                        String catId = item.getString("cat_id");
                        String title = item.getString("radio_title");
                        String url = item.getString("radio_url");
                        String rawImage = item.getString("image").replace(" ", "%20");
                        String image = rawImage.equals("") ? "null" : rawImage;
                        String averageRating = item.getString("averageRating");
                        String totalRate = item.getString("totalRate");
                        String categoryName = item.getString("category_name");
                        String totalViews = item.getString("total_views");
                        boolean isPremium = item.getBoolean("is_premium");
                        boolean isFavourite = item.getBoolean("is_favourite");
                        radios.add(new RadioItem(id, catId, title, url, image, averageRating, totalRate, totalViews,
                                categoryName, Boolean.valueOf(isPremium), Boolean.valueOf(isFavourite)));
                    }
                    homeSection.radios = radios;
                    sections.add(homeSection);
                }
            }
            if (data.has("home_sections")) {
                JSONArray homeSections = data.getJSONArray("home_sections");
                for (int i = 0; i < homeSections.length(); ++i) {
                    JSONObject homeItem = homeSections.getJSONObject(i);
                    String homeId = homeItem.getString("home_id");
                    String homeTitle = homeItem.getString("home_title");
                    String homeType = homeItem.getString("home_type");
                    // Server-defined sections get Boolean.TRUE as the second argument, while the
                    // built-in slider, recent, latest and trending sections get Boolean.FALSE.
                    HomeSection section = new HomeSection(homeId, Boolean.TRUE, homeTitle, homeType);
                    // home_content is read before the type is checked, so every entry must carry
                    // it, including entries of an unknown type.
                    JSONArray content = homeItem.getJSONArray("home_content");
                    int kind;
                    // Maps home_type to a branch: "category" to 0, "countries" to 1, "podcasts" to
                    // 2, "radio" to 3. Any other type gives -1, and the section is then added with
                    // only its id, title and type, and no item list set.
                    switch (homeType) {
                        case "category":
                            kind = 0;
                            break;
                        case "radio":
                            kind = 3;
                            break;
                        case "podcasts":
                            kind = 2;
                            break;
                        case "countries":
                            kind = 1;
                            break;
                        default:
                            kind = -1;
                            break;
                    }
                    if (kind == 0) {
                        ArrayList categories = new ArrayList();
                        for (int k = 0; k < content.length(); ++k) {
                            JSONObject item = content.getJSONObject(k);
                            String id = item.getString("post_id");
                            String title = item.getString("post_title");
                            String image = item.getString("post_image").replace(" ", "%20");
                            if (image.equals("")) {
                                image = "null";
                            }
                            categories.add(new CategoryItem(id, title, image));
                        }
                        section.categories = categories;
                    } else if (kind == 1) {
                        ArrayList countries = new ArrayList();
                        for (int k = 0; k < content.length(); ++k) {
                            JSONObject item = content.getJSONObject(k);
                            String id = item.getString("post_id");
                            String title = item.getString("post_title");
                            String image = item.getString("post_image").replace(" ", "%20");
                            if (image.equals("")) {
                                image = "null";
                            }
                            countries.add(new CountryItem(id, title, image));
                        }
                        section.countries = countries;
                    } else if (kind == 2) {
                        ArrayList podcasts = new ArrayList();
                        for (int k = 0; k < content.length(); ++k) {
                            JSONObject item = content.getJSONObject(k);
                            String id = item.getString("post_id");
                            String title = item.getString("post_title");
                            String image = item.getString("post_image").replace(" ", "%20");
                            if (image.equals("")) {
                                image = "null";
                            }
                            podcasts.add(new PodcastItem(id, title, image));
                        }
                        section.podcasts = podcasts;
                    } else if (kind == 3) {
                        ArrayList radios = new ArrayList();
                        for (int k = 0; k < content.length(); ++k) {
                            JSONObject item = content.getJSONObject(k);
                            String id = item.getString("id");
                            String catId = item.getString("cat_id");
                            String title = item.getString("radio_title");
                            String url = item.getString("radio_url");
                            String rawImage = item.getString("image").replace(" ", "%20");
                            String image = rawImage.equals("") ? "null" : rawImage;
                            String averageRating = item.getString("averageRating");
                            String totalRate = item.getString("totalRate");
                            String categoryName = item.getString("category_name");
                            String totalViews = item.getString("total_views");
                            boolean isPremium = item.getBoolean("is_premium");
                            boolean isFavourite = item.getBoolean("is_favourite");
                            radios.add(new RadioItem(id, catId, title, url, image, averageRating, totalRate,
                                    totalViews, categoryName, Boolean.valueOf(isPremium), Boolean.valueOf(isFavourite)));
                        }
                        section.radios = radios;
                    }
                    sections.add(section);
                }
                // Both exits return "1", so a reply with or without home_sections counts as a
                // success. An empty section list is then handled in onPostExecute as "no data".
                return "1";
            }
            return "1";
        } catch (Exception parseError) {
            // Fall back to reading the status message from an array response
            try {
                // Runs when the object form fails partway through. It expects LANTEVIK_APP as an
                // array whose first element carries success and MSG. MSG is kept in message, and
                // "-2" is returned so that onPostExecute shows it. If this read also fails, the
                // result is "0".
                JSONObject reply = response.getJSONArray("LANTEVIK_APP").getJSONObject(0);
                // success must be present or the read throws and the result becomes "0". Its value
                // does not change the outcome.
                reply.getString("success");
                this.message = reply.getString("MSG");
                parseError.printStackTrace();
                return "-2";
            } catch (Exception exception) {
                exception.printStackTrace();
                return "0";
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] object) {
        // Every branch returns a status String except mode 1, which returns a Boolean.
        // onPostExecute casts object6 to the matching type per mode.
        switch (this.mode) {
            case 0: {
                // Verifies the configured product against the remote API
                Context context = (LauncherActivity) this.target;
                SharedPreferences sharedPreferences;
                SharedPreferences.Editor editor;
                boolean firstCheck;
                try {
                    sharedPreferences = context.getSharedPreferences(context.getString(R.string.envato_market), 0);
                    editor = sharedPreferences.edit();
                    // The stored flag defaults to true, so a fresh install with nothing stored
                    // takes this first-check path. A passing check writes false under the same
                    // key, which moves later launches to the key-compare path below.
                    firstCheck = Boolean.TRUE.equals(sharedPreferences.getBoolean("EDYMDWUL6M6PV6HTRLPPBQTUQ", true));
                } catch (Exception exception) {
                    return "0";
                }
                String response = "";
                if (firstCheck) {
                    try {
                        // Builds the JSON {"api_request":"android_app","key_request":<stored
                        // default key>}. If the default key is absent, key_request is sent as "".
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.setDateFormat("yyyy-MM-dd' 'HH:mm:ss");
                        Gson gson = gsonBuilder.create();
                        JsonObject requestJson = (JsonObject) gson.toJsonTree(new JsonObject());
                        requestJson.addProperty("api_request", "android_app");
                        requestJson.addProperty("key_request",
                                sharedPreferences.getString(context.getString(R.string.default_api_key), ""));
                        ClientBuilder clientBuilder = new ClientBuilder();
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        // Connect, read and write timeouts are 5, 10 and 30 seconds. A slow server
                        // fails into the catch below and yields "0".
                        clientBuilder.connectTimeout(5L, timeUnit);
                        clientBuilder.readTimeout = TimeoutHelper.of(10L, timeUnit);
                        clientBuilder.writeTimeout(30L, timeUnit);
                        clientBuilder.proxy = null;
                        HttpClient httpClient = new HttpClient(clientBuilder);
                        RequestBuilder requestBuilder = new RequestBuilder();
                        requestBuilder.url(AppConfig.licenceUrl);
                        s_2 bodyBuilder = new s_2(8);
                        bodyBuilder.V(ApiRequest.mediaType);
                        // Android's Base64 flag 0 (DEFAULT) wraps the output in lines. That text
                        // is passed to the body builder, and the builder's r() result becomes the
                        // request body.
                        byte[] encoded = Base64.encode(requestJson.toString().getBytes(), 0);
                        bodyBuilder.c(new String(encoded));
                        requestBuilder.body(bodyBuilder.r());
                        // A null body leaves response empty, which takes the "0" exit below.
                        ResponseBody body = httpClient.newCall(requestBuilder.build()).execute().body;
                        if (body != null) {
                            response = body.string();
                        }
                    } catch (Exception exception) {
                        // Any network or build failure returns "0", and onPostExecute then shows
                        // the server-not-connected dialog.
                        return "0";
                    }
                    try {
                        if (!response.isEmpty()) {
                            // The reply must be an object with an API_NAME array. Each entry
                            // overwrites result and message, so the last entry decides what
                            // onPostExecute sees.
                            JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                            for (int n = 0; n < jsonArray.length(); ++n) {
                                JSONObject jsonObject = jsonArray.getJSONObject(n);
                                this.result = jsonObject.getString("success");
                                this.message = jsonObject.getString("MSG");
                                // On a "1" entry, the reply's product and application ids must
                                // match the stored defaults. A missing default is compared as
                                // "00000000" or "com.example.app".
                                if (((String) this.result).equals("1")) {
                                    String productId = jsonObject.getString("PRODUCT_ID");
                                    String applicationId = jsonObject.getString("APPLICATION_ID");
                                    String apiId = jsonObject.getString("API_ID");
                                    // API_KEY and API_TYPE are read only so that a reply missing
                                    // either one throws and returns "0". Their values are not
                                    // kept.
                                    jsonObject.getString("API_KEY");
                                    jsonObject.getString("API_TYPE");
                                    // extended is true only for the exact text "Extended License".
                                    // Any other license type, including a different case, stores
                                    // false.
                                    boolean extended = jsonObject.getString("LICENSE_TYPE").equals("Extended License");
                                    String savedProductId = sharedPreferences.getString(
                                            context.getString(R.string.default_product_id), "00000000");
                                    String savedApplicationId = sharedPreferences.getString(
                                            context.getString(R.string.default_application_id), "com.example.app");
                                    // A mismatch sets result to "0" with a localized message,
                                    // while the method still returns "1". onPostExecute then shows
                                    // the unauthorized dialog with that message.
                                    if (!savedProductId.equals(productId)) {
                                        this.result = "0";
                                        this.message = context.getString(R.string.message_error_product_id);
                                    } else if (!savedApplicationId.equals(applicationId)) {
                                        this.result = "0";
                                        this.message = context.getString(R.string.message_error_application_id);
                                    } else {
                                        // On a full match, the first-check flag is cleared and
                                        // seven other flags are set true. The reply's product id,
                                        // application id and API_ID are stored under the set_*
                                        // keys; API_ID is the value the key-compare path later
                                        // reads back as set_api_key.
                                        editor.putBoolean("EDYMDWUL6M6PV6HTRLPPBQTUQ", false);
                                        editor.putBoolean("YMTB43YPZ1OIUCVS06RY", true);
                                        editor.putBoolean("EG3J9WGZ3GWP96XT07MT", true);
                                        editor.putBoolean("8CX5RSIA755BWSKOJYA0", true);
                                        editor.putBoolean("IJV8XQQFR8NVH6UBNREQ", true);
                                        editor.putBoolean("BIMCQPWABGZFKE03H16A", true);
                                        editor.putBoolean("38V10MG0G9QBA0I9HC3M", true);
                                        editor.putBoolean("04XG1MDGSVU14EW3JZW8", true);
                                        editor.putBoolean(context.getString(R.string.is_extended), extended);
                                        editor.putString(context.getString(R.string.set_product_id), productId);
                                        editor.putString(context.getString(R.string.set_package_name), applicationId);
                                        editor.putString(context.getString(R.string.set_api_key), apiId);
                                        editor.apply();
                                    }
                                }
                            }
                            // Returns "1" whenever the reply parsed, whatever the entries said.
                            // The pass or fail verdict travels in result, not in this return
                            // value.
                            return "1";
                        }
                        // An empty body returns "0" and is reported as a server error.
                        return "0";
                    } catch (Exception exception) {
                        return "0";
                    }
                }
                // Check again only when the stored key differs from the default one
                boolean keyChanged;
                try {
                    SharedPreferences keyPreferences = context.getSharedPreferences(
                            context.getString(R.string.envato_market), 0);
                    String defaultKey = keyPreferences.getString(context.getString(R.string.default_api_key), "");
                    String savedKey = keyPreferences.getString(context.getString(R.string.set_api_key), "");
                    // keyChanged is false only when both keys are non-empty and equal. For
                    // example, a default "abc" with a saved "abc" skips the request, while a saved
                    // "" or "xyz" repeats it.
                    if (!defaultKey.isEmpty() && !savedKey.isEmpty()) {
                        keyChanged = !defaultKey.equals(savedKey);
                    } else {
                        keyChanged = true;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    keyChanged = true;
                }
                try {
                    if (!Boolean.TRUE.equals(keyChanged)) {
                        // result is set as well as the return value because onPostExecute tests
                        // result against "0". The constructor's "0" would otherwise be read as a
                        // failure.
                        this.result = "1";
                        return "1";
                    }
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("yyyy-MM-dd' 'HH:mm:ss");
                    Gson gson = gsonBuilder.create();
                    JsonObject requestJson = (JsonObject) gson.toJsonTree(new JsonObject());
                    requestJson.addProperty("api_request", "android_app");
                    requestJson.addProperty("key_request",
                            sharedPreferences.getString(context.getString(R.string.default_api_key), ""));
                    ClientBuilder clientBuilder = new ClientBuilder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(5L, timeUnit);
                    clientBuilder.readTimeout = TimeoutHelper.of(10L, timeUnit);
                    clientBuilder.writeTimeout(30L, timeUnit);
                    clientBuilder.proxy = null;
                    HttpClient httpClient = new HttpClient(clientBuilder);
                    RequestBuilder requestBuilder = new RequestBuilder();
                    requestBuilder.url(AppConfig.licenceUrl);
                    s_2 bodyBuilder = new s_2(8);
                    bodyBuilder.V(ApiRequest.mediaType);
                    byte[] encoded = Base64.encode(requestJson.toString().getBytes(), 0);
                    bodyBuilder.c(new String(encoded));
                    requestBuilder.body(bodyBuilder.r());
                    ResponseBody body = httpClient.newCall(requestBuilder.build()).execute().body;
                    if (body != null) {
                        response = body.string();
                    }
                    // Unlike the first-check path, an empty reply here returns "0" straight away.
                    if (response.isEmpty()) {
                        return "0";
                    }
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                    for (int n = 0; n < jsonArray.length(); ++n) {
                        JSONObject jsonObject = jsonArray.getJSONObject(n);
                        this.result = jsonObject.getString("success");
                        this.message = jsonObject.getString("MSG");
                        // A non-success entry keeps its own success value in result and skips the
                        // id checks. A later entry can still overwrite result.
                        if (!((String) this.result).equals("1")) {
                            continue;
                        }
                        String productId = jsonObject.getString("PRODUCT_ID");
                        String applicationId = jsonObject.getString("APPLICATION_ID");
                        String apiId = jsonObject.getString("API_ID");
                        jsonObject.getString("API_KEY");
                        jsonObject.getString("API_TYPE");
                        boolean extended = jsonObject.getString("LICENSE_TYPE").equals("Extended License");
                        String savedProductId = sharedPreferences.getString(
                                context.getString(R.string.default_product_id), "00000000");
                        String savedApplicationId = sharedPreferences.getString(
                                context.getString(R.string.default_application_id), "com.example.app");
                        // Mismatches set result to "0" and move to the next entry. Only a matching
                        // entry writes to preferences, using the same writes as the first-check
                        // path.
                        if (!savedProductId.equals(productId)) {
                            this.result = "0";
                            this.message = context.getString(R.string.message_error_product_id);
                            continue;
                        }
                        if (!savedApplicationId.equals(applicationId)) {
                            this.result = "0";
                            this.message = context.getString(R.string.message_error_application_id);
                            continue;
                        }
                        editor.putBoolean("EDYMDWUL6M6PV6HTRLPPBQTUQ", false);
                        editor.putBoolean("YMTB43YPZ1OIUCVS06RY", true);
                        editor.putBoolean("EG3J9WGZ3GWP96XT07MT", true);
                        editor.putBoolean("8CX5RSIA755BWSKOJYA0", true);
                        editor.putBoolean("IJV8XQQFR8NVH6UBNREQ", true);
                        editor.putBoolean("BIMCQPWABGZFKE03H16A", true);
                        editor.putBoolean("38V10MG0G9QBA0I9HC3M", true);
                        editor.putBoolean("04XG1MDGSVU14EW3JZW8", true);
                        editor.putBoolean(context.getString(R.string.is_extended), extended);
                        editor.putString(context.getString(R.string.set_product_id), productId);
                        editor.putString(context.getString(R.string.set_package_name), applicationId);
                        editor.putString(context.getString(R.string.set_api_key), apiId);
                        editor.apply();
                    }
                } catch (Exception exception) {
                    // Any parse failure or a missing field returns "0", and the launcher shows the
                    // server error dialog.
                    return "0";
                }
                return "1";
            }
            case 1: {
                // The response is fetched outside the try block below. Only the JSON parsing is
                // caught and turned into a false result.
                String response = DisplayUtils.fetchResponse((ApiRequest) this.source);
                Boolean success;
                try {
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int n = 0; n < jsonArray.length(); ++n) {
                        JSONObject jsonObject = jsonArray.getJSONObject(n);
                        // total_rate goes into message and the message text into result, and the
                        // last array entry wins. onPostExecute parses message as an int.
                        this.message = jsonObject.getString("total_rate");
                        this.result = jsonObject.getString("message");
                    }
                    // success is true even when the array is empty. In that case message keeps its
                    // constructor value "0".
                    success = Boolean.TRUE;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    success = Boolean.FALSE;
                }
                return success;
            }
            case 2: {
                return this.parseHomeResponse(object);
            }
            case 3: {
                JSONObject data;
                boolean hasRadios;
                try {
                    // A fetch failure, a parse failure or LANTEVIK_APP not being an object returns
                    // "0" before the shared list is touched.
                    String response = DisplayUtils.fetchResponse((ApiRequest) this.target);
                    data = new JSONObject(response).getJSONObject("LANTEVIK_APP");
                    hasRadios = data.has("radio_list");
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return "0";
                }
                ArrayList sections = (ArrayList) this.result;
                try {
                    if (hasRadios) {
                        ArrayList radios = new ArrayList();
                        JSONArray json = data.getJSONArray("radio_list");
                        // Sections get the fixed ids "1" to "4" and are added in the order radio,
                        // categories, countries, podcasts. Unlike mode 2's radio sections, each
                        // list that is present is added even when it is empty.
                        HomeSection section = new HomeSection("1", Boolean.FALSE, "Radio", "radio");
                        for (int n = 0; n < json.length(); ++n) {
                            JSONObject item = json.getJSONObject(n);
                            String id = item.getString("id");
                            String catId = item.getString("cat_id");
                            String title = item.getString("radio_title");
                            String url = item.getString("radio_url");
                            String rawImage = item.getString("image").replace(" ", "%20");
                            // The same image rule as mode 2: spaces become %20 and an empty value
                            // becomes the text "null".
                            String image = rawImage.isEmpty() ? "null" : rawImage;
                            String averageRating = item.getString("averageRating");
                            String totalRate = item.getString("totalRate");
                            String categoryName = item.getString("category_name");
                            String totalViews = item.getString("total_views");
                            boolean isPremium = item.getBoolean("is_premium");
                            boolean isFavourite = item.getBoolean("is_favourite");
                            radios.add(new RadioItem(id, catId, title, url, image, averageRating, totalRate,
                                    totalViews, categoryName, Boolean.valueOf(isPremium), Boolean.valueOf(isFavourite)));
                        }
                        section.radios = radios;
                        sections.add(section);
                    }
                    if (data.has("category_list")) {
                        ArrayList categories = new ArrayList();
                        JSONArray json = data.getJSONArray("category_list");
                        HomeSection section = new HomeSection("2", Boolean.FALSE, "Categories", "category");
                        for (int n = 0; n < json.length(); ++n) {
                            JSONObject item = json.getJSONObject(n);
                            String id = item.getString("post_id");
                            String title = item.getString("post_title");
                            String image = item.getString("post_image").replace(" ", "%20");
                            if (image.isEmpty()) {
                                image = "null";
                            }
                            categories.add(new CategoryItem(id, title, image));
                        }
                        section.categories = categories;
                        sections.add(section);
                    }
                    if (data.has("countries_list")) {
                        ArrayList countries = new ArrayList();
                        JSONArray json = data.getJSONArray("countries_list");
                        HomeSection section = new HomeSection("3", Boolean.FALSE, "Countries", "countries");
                        for (int n = 0; n < json.length(); ++n) {
                            JSONObject item = json.getJSONObject(n);
                            String id = item.getString("post_id");
                            String title = item.getString("post_title");
                            String image = item.getString("post_image").replace(" ", "%20");
                            if (image.isEmpty()) {
                                image = "null";
                            }
                            countries.add(new CountryItem(id, title, image));
                        }
                        section.countries = countries;
                        sections.add(section);
                    }
                    if (data.has("podcasts_list")) {
                        ArrayList podcasts = new ArrayList();
                        JSONArray json = data.getJSONArray("podcasts_list");
                        HomeSection section = new HomeSection("4", Boolean.FALSE, "Podcasts", "podcasts");
                        for (int n = 0; n < json.length(); ++n) {
                            JSONObject item = json.getJSONObject(n);
                            String id = item.getString("post_id");
                            String title = item.getString("post_title");
                            String image = item.getString("post_image").replace(" ", "%20");
                            if (image.isEmpty()) {
                                image = "null";
                            }
                            podcasts.add(new PodcastItem(id, title, image));
                        }
                        section.podcasts = podcasts;
                        sections.add(section);
                    }
                    // Any item with a missing field throws and returns "0" below. The sections
                    // added before the failure stay in the list, but onPostExecute shows none of
                    // them for "0".
                    return "1";
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return "0";
                }
            }
            default: {
                // status stays "0" unless the whole parse completes. message and result then keep
                // their constructor values, which are "0" and "" for the mode 4 constructor.
                String status = "0";
                try {
                    String response = DisplayUtils.fetchResponse((ApiRequest) this.target);
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int n = 0; n < jsonArray.length(); ++n) {
                        JSONObject jsonObject = jsonArray.getJSONObject(n);
                        // success is stored in message and MSG in result, which is the opposite of
                        // mode 0. onPostExecute passes them to the listener in that order.
                        this.message = jsonObject.getString("success");
                        this.result = jsonObject.getString("MSG");
                    }
                    status = "1";
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return status;
            }
        }
    }

    @Override
    public final void onPostExecute(Object object6) {
        // Runs on the UI thread with doInBackground's return value. It reads message and result,
        // which the background branch wrote before returning.
        switch (this.mode) {
            case 0: {
                String status = (String) object6;
                LauncherActivity launcher = (LauncherActivity) this.source;
                // Two checks in sequence: status "1" means a reply was read, and result not "0"
                // means the key check passed or was skipped.
                if (status.equals("1")) {
                    if (!((String) this.result).equals("0")) {
                        launcher.splashProgress.setVisibility(View.GONE);
                        Boolean isTrue = Boolean.TRUE;
                        // The upgrade check comes before maintenance, so when both flags are set
                        // the upgrade dialog wins. An upgradeCode of 100 suppresses the upgrade
                        // route.
                        if (isTrue.equals(AppConfig.upgradeFlag) && AppConfig.upgradeCode != 100) {
                            Intent intent = new Intent(launcher, DialogActivity.class);
                            // CLEAR_TOP with finish() removes the launcher, so pressing back from
                            // the dialog does not return to the splash screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("from", "upgrade");
                            launcher.startActivity(intent);
                            launcher.finish();
                        } else if (isTrue.equals(AppConfig.maintenanceFlag)) {
                            Intent intent = new Intent(launcher, DialogActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("from", "maintenance");
                            launcher.startActivity(intent);
                            launcher.finish();
                        } else if (isTrue.equals(((SharedPreferences) launcher.preferences.sharedPreferences)
                                .getBoolean("firstopen", true))) {
                            if (isTrue.equals(AppConfig.loginRequired)) {
                                Intent intent = new Intent(launcher, SignInActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("from", "");
                                launcher.startActivity(intent);
                                launcher.finish();
                            } else {
                                ImageLoader preferences = launcher.preferences;
                                SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.editor;
                                // firstopen is cleared only here, when no login is required, so
                                // the next launch takes the returning-user path below.
                                editor.putBoolean("firstopen", false);
                                editor.apply();
                                ((MyApplication) (launcher.application = launcher.getApplication())).attachLauncher(launcher);
                                launcher.delayedLaunch();
                            }
                        } else {
                            ((MyApplication) (launcher.application = launcher.getApplication())).attachLauncher(launcher);
                            // autologin defaults to false, so a user who never enabled it goes
                            // straight to delayedLaunch.
                            if (Boolean.FALSE.equals(((SharedPreferences) launcher.preferences.sharedPreferences)
                                    .getBoolean("autologin", false))) {
                                launcher.delayedLaunch();
                            } else {
                                ImageLoader preferences = launcher.preferences;
                                String loginType = ((SharedPreferences) preferences.sharedPreferences)
                                        .getString("loginType", "");
                                // loginType is stored encoded and is decoded through the
                                // preferences codec before the comparison. Any value other than
                                // "Google" takes the "Normal" branch.
                                if (((CredentialCodec) preferences.codec).decode(loginType).equals("Google")) {
                                    if (FirebaseAuth.getInstance().f != null) {
                                        ImageLoader authPreferences = launcher.preferences;
                                        String authId = ((SharedPreferences) authPreferences.sharedPreferences)
                                                .getString("auth_id", "");
                                        // The stored auth_id is decoded with the same codec before
                                        // it is passed to autoLogin.
                                        launcher.autoLogin("Google",
                                                ((CredentialCodec) authPreferences.codec).decode(authId));
                                    } else {
                                        ImageLoader authPreferences = launcher.preferences;
                                        // When the FirebaseAuth check fails, autologin is switched
                                        // off so later launches skip this path, and the app
                                        // continues without signing in.
                                        SharedPreferences.Editor editor = (SharedPreferences.Editor) authPreferences.editor;
                                        editor.putBoolean("autologin", false);
                                        editor.apply();
                                        launcher.delayedLaunch();
                                    }
                                } else {
                                    // Any non-Google login type is passed as "Normal" with an
                                    // empty id.
                                    launcher.autoLogin("Normal", "");
                                }
                            }
                        }
                    } else {
                        // This covers server rejections and local product or application id
                        // mismatches. The text is either the server's MSG or the localized
                        // mismatch message set in the background.
                        String errorMessage = this.message;
                        launcher.splashProgress.setVisibility(View.GONE);
                        launcher.showErrorDialog(launcher.getString(R.string.err_unauthorized_access), errorMessage);
                    }
                } else {
                    // Reached for any status other than "1": network failure, empty reply or parse
                    // error.
                    launcher.splashProgress.setVisibility(View.GONE);
                    launcher.showErrorDialog(launcher.getString(R.string.err_server),
                            launcher.getString(R.string.err_server_not_connected));
                }
                // Each branch calls super with its own result and returns. No code runs after the
                // switch.
                super.onPostExecute(status);
                return;
            }
            case 1: {
                Boolean success = (Boolean) object6;
                String review = (String) this.result;
                // message holds total_rate. The constructor's "0" makes a failed or empty load
                // parse to 0 and take the else branch.
                int rating = Integer.parseInt(this.message);
                d3 holder = (d3) this.target;
                RatingBar ratingBar = (RatingBar) holder.c;
                // The inputs disabled in onPreExecute are enabled again whatever the outcome, and
                // the progress bar is hidden.
                ratingBar.setEnabled(true);
                EditText editText = (EditText) holder.d;
                editText.setEnabled(true);
                ((ProgressBar) holder.b).setVisibility(View.GONE);
                // A previous rating is shown with its review. For example, total_rate "4" sets
                // four stars, shows the thanks text and calls onInfoUpdated("4", review).
                if (rating > 0) {
                    ratingBar.setRating(rating);
                    editText.setText(review);
                    RatingDialog dialog = (RatingDialog) holder.g;
                    String thanks = ((Activity) dialog.f).getString(R.string.thanks_for_rating);
                    ((TextView) holder.f).setText(thanks);
                    ((ConnectionCallback) dialog.h).onInfoUpdated(String.valueOf(rating), review);
                } else {
                    // Without a previous rating the bar starts at one star and the review field
                    // keeps its current text.
                    ratingBar.setRating(1.0F);
                }
                super.onPostExecute(success);
                return;
            }
            case 2: {
                String status = (String) object6;
                String errorMessage = this.message;
                ArrayList sections = (ArrayList) this.result;
                // The fragment is taken from the CallbackAdapter held in source. If that fragment
                // is detached, nothing below runs, including hiding pb_home.
                HomeSectionsFragment fragment =
                        (HomeSectionsFragment) ((CallbackAdapter) this.source).getDelegate();
                if (fragment.getActivity() != null) {
                    if (status.equals("1")) {
                        if (!sections.isEmpty()) {
                            // Playback starts only when the global playlist is empty, so reloading
                            // the home screen does not restart or replace a playing list.
                            if (AppConfig.playList.isEmpty()) {
                                for (int i = 0; i < sections.size(); i++) {
                                    if (!((HomeSection) sections.get(i)).radios.isEmpty()) {
                                        ArrayList playlist = AppConfig.playList;
                                        // The first section with a non-empty radio list fills the
                                        // playlist. Playback starts at index 0 through
                                        // PlayerService with ACTION_PLAY.
                                        playlist.addAll(((HomeSection) sections.get(i)).radios);
                                        try {
                                            AppConfig.playPosition = 0;
                                            fragment.requireActivity().startService(new Intent(fragment.requireActivity(), PlayerService.class).setAction(PlayerService.ACTION_PLAY));
                                            // Both paths break, so only one section feeds the
                                            // playlist even when starting the service throws.
                                            break;
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                            break;
                                        }
                                    }
                                }
                            }
                            // Sections are appended to fragment.data. With ads enabled, an "ads"
                            // placeholder section with id "100" goes at the end, after every
                            // loaded section.
                            fragment.data.addAll(sections);
                            if (AppConfig.adsEnabled) {
                                ArrayList items = fragment.data;
                                items.add(new HomeSection("100", Boolean.FALSE, "ads", "ads"));
                            }
                            FragmentActivity activity = fragment.getActivity();
                            ArrayList items = fragment.data;
                            HomeSectionsAdapter adapter = new HomeSectionsAdapter();
                            // A new adapter is built on each successful load, and the fragment's
                            // list is passed in directly, so later changes to fragment.data show
                            // up in it.
                            adapter.selectedPosition = 0;
                            adapter.bannerShown = Boolean.TRUE;
                            // The listener is built around the adapter and handed to the AppHelper
                            // that becomes the adapter's navigator.
                            GoogleSignInListener listener = new GoogleSignInListener(adapter, 16);
                            adapter.activity = activity;
                            adapter.sections = items;
                            adapter.navigator = new AppHelper(activity, listener);
                            adapter.preferences = new ImageLoader(activity);
                            // The adapter is stored on the fragment and attached to the recycler
                            // view before updateEmptyState runs, so that method sees the new data.
                            fragment.home_adapter = adapter;
                            fragment.recyclerView.setAdapter(adapter);
                            fragment.updateEmptyState();
                        } else {
                            // An empty list with status "1" shows the no-data message rather than
                            // the server error.
                            fragment.msg_error = fragment.getString(R.string.err_no_data_found);
                            fragment.updateEmptyState();
                        }
                    } else if (status.equals("-2")) {
                        // For "-2" the server's MSG is shown in a dialog. msg_error is not set and
                        // updateEmptyState is not called on this path.
                        DialogHelper.showMessage(fragment.requireActivity(), errorMessage);
                    } else {
                        // Status "0" covers both fetch and parse failures and shows the generic
                        // server error.
                        fragment.msg_error = fragment.getString(R.string.err_server);
                        fragment.updateEmptyState();
                    }
                    fragment.pb_home.setVisibility(View.GONE);
                }
                super.onPostExecute(status);
                return;
            }
            case 3: {
                String status = (String) object6;
                ArrayList sections = (ArrayList) this.result;
                dispatch.ListScreenCallback callback = (dispatch.ListScreenCallback) this.source;
                String errorMessage = this.message;
                // The SearchFragment comes from the owner field of the ListScreenCallback held in
                // source.
                SearchFragment fragment = (SearchFragment) callback.owner;
                if (fragment.getActivity() != null) {
                    if (status.equals("1")) {
                        if (!sections.isEmpty()) {
                            // The sections are appended to fragment.items, but the adapter below
                            // receives this task's own list. Later changes to fragment.items
                            // therefore do not reach the adapter.
                            fragment.items.addAll(sections);
                            FragmentActivity activity = fragment.getActivity();
                            HomeSectionAdapter adapter = new HomeSectionAdapter();
                            adapter.selectedPosition = 0;
                            // Unlike mode 2, this branch adds no ads placeholder and starts no
                            // playback.
                            GoogleSignInListener listener = new GoogleSignInListener(adapter, 14);
                            adapter.activity = activity;
                            adapter.sections = sections;
                            adapter.navigator = new AppHelper(activity, listener);
                            adapter.imageLoader = new ImageLoader(activity);
                            fragment.searchAdapter = adapter;
                            fragment.recyclerView.setAdapter(adapter);
                            fragment.updateEmptyView();
                        } else {
                            // An empty list with status "1" shows the no-data message and leaves
                            // the progress bar to be hidden below.
                            fragment.errorMessage = fragment.getString(R.string.err_no_data_found);
                            fragment.updateEmptyView();
                        }
                    } else if (status.equals("-2")) {
                        DialogHelper.showMessage(fragment.requireActivity(), errorMessage);
                    } else {
                        fragment.errorMessage = fragment.getString(R.string.err_server);
                        fragment.updateEmptyView();
                    }
                    // The progress bar is hidden for every status, but only while the fragment is
                    // attached.
                    fragment.progressBar.setVisibility(View.GONE);
                }
                super.onPostExecute(status);
                return;
            }
            default: {
                String status = (String) object6;
                String success = this.message;
                String msg = (String) this.result;
                ((FavouriteListener) this.source).onFavouriteResult(status, success, msg);
                super.onPostExecute(status);
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        // Runs on the UI thread before doInBackground. Each branch starts the progress UI that the
        // matching onPostExecute branch ends.
        switch (this.mode) {
            case 0: {
                ((LauncherActivity) this.source).splashProgress.setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
            }
            case 1: {
                // The rating bar and the review field are disabled while loading, so the user
                // cannot edit them before the stored rating arrives. onPostExecute enables them
                // again.
                d3 holder = (d3) this.target;
                ((ProgressBar) holder.b).setVisibility(View.VISIBLE);
                ((RatingBar) holder.c).setEnabled(false);
                ((EditText) holder.d).setEnabled(false);
                super.onPreExecute();
                return;
            }
            case 2: {
                ((CallbackAdapter) this.source).onStart();
                super.onPreExecute();
                return;
            }
            case 3: {
                ((dispatch.ListScreenCallback) this.source).onStart();
                super.onPreExecute();
                return;
            }
            default: {
                ((FavouriteListener) this.source).onStart();
                super.onPreExecute();
                return;
            }
        }
    }
}
