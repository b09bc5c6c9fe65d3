/*
 * Runs one of six background loads against the API, chosen by which constructor is called, and
 * reports the result back on the UI thread. The constructor sets taskType, and onPreExecute,
 * doInBackground and onPostExecute each switch on it. Every kind fetches one response with
 * DisplayUtils.fetchResponse and walks the response's top-level array. Elements without a success
 * key become items appended to target, while an element that has it is copied into status and
 * message. onPostExecute passes result ("1" once the walk completes, otherwise "0") to the
 * listener, or for kind 2 updates PodcastsByActivity directly, including paging, the shared
 * podcast cache and native ads. The fields are written in doInBackground and read in
 * onPostExecute, which AsyncTask runs afterwards.
 */
package app.landalia.loader;

import android.os.AsyncTask;
import android.support.v4.media.session.s_2;
import android.view.View;

import dialogs.RatingDialog;

import app.online.bahrain.radio1.R;

import network.ApiRequest;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import callbacks.DialogCallback;

import config.AppConfig;

import dialog.DialogHelper;

import handlers.NativeAdListener;
import app.landalia.listeners.NativeAdLoadListener;

import utils.AppHelper;

import java.util.ArrayList;

import app.radio.list.PodcastsAdapter;

import lantevik.landalia.activity.PodcastsByActivity;

import callbacks.ConnectionCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import interfaces.CategoryListener;
import interfaces.CountryListener;
import interfaces.PodcastListener;
import interfaces.ResultListener;

import model.CategoryItem;
import model.CountryItem;
import model.PodcastItem;
import model.RadioItem;

import billing.BillingState;

import utils.DisplayUtils;
import org.greenrobot.eventbus.EventBus;

public final class ContentLoadTask extends AsyncTask<String, String, String> {

    /**
     * For kinds 0 to 4, a new list created by the constructor, filled in doInBackground and handed
     * over in onPostExecute. For kind 5 it holds the s_2 argument instead, so every cast of target
     * must agree with taskType.
     */
    public final Object target;
    /**
     * Kinds are 0 category, 1 country, 2 podcast episodes for PodcastsByActivity, 3 podcast, 4
     * radio and 5 the s_2 constructor. Any value outside 0 to 4 falls into the default branches,
     * which assume kind 5.
     */
    public final int taskType;
    /**
     * Kinds 0 to 4 keep "0" unless a response element carries success. Kind 5 stores the MSG text
     * here instead.
     */
    public String status = "";
    /**
     * Kinds 0 to 4 store MSG here. Kind 5 stores rate_avg, which onPostExecute parses as a float,
     * so it must hold a number.
     */
    public String message = "0";
    /**
     * Kinds 0 to 4 keep the callback here and cast it back by taskType. Kind 5 replaces it in
     * doInBackground with the success string, which onPostExecute casts to String.
     */
    public Object listener = "0";
    public final ApiRequest request;

    /**
     * The typed constructors differ only in kind and list element type. Overload resolution on the
     * listener's static type picks the kind. Each resets status to "0" and message to "", so a
     * response with no success element reports those values.
     */
    public ContentLoadTask(CategoryListener listener, ApiRequest request) {
        super();
        this.taskType = 0;
        this.target = new ArrayList<CategoryItem>();
        this.status = "0";
        this.message = "";
        this.listener = listener;
        this.request = request;
    }

    public ContentLoadTask(CountryListener listener, ApiRequest request) {
        super();
        this.taskType = 1;
        this.target = new ArrayList<CountryItem>();
        this.status = "0";
        this.message = "";
        this.listener = listener;
        this.request = request;
    }

    public ContentLoadTask(PodcastListener listener, ApiRequest request) {
        super();
        this.taskType = 3;
        this.target = new ArrayList<PodcastItem>();
        this.status = "0";
        this.message = "";
        this.listener = listener;
        this.request = request;
    }

    public ContentLoadTask(ResultListener listener, ApiRequest request) {
        super();
        this.taskType = 4;
        this.target = new ArrayList<RadioItem>();
        this.status = "0";
        this.message = "";
        this.listener = listener;
        this.request = request;
    }

    /**
     * Collects RadioItem episodes like kind 4, but gives them to the activity held by BillingState
     * rather than to a callback.
     */
    public ContentLoadTask(BillingState listener, ApiRequest request) {
        super();
        this.taskType = 2;
        this.target = new ArrayList<RadioItem>();
        this.status = "0";
        this.message = "";
        this.listener = listener;
        this.request = request;
    }

    /**
     * Kind 5 leaves status as "" and message as "0" from the field initialisers, so onPostExecute
     * reads a rating of 0 when the response carries no rate_avg; a fractional average is rounded.
     * listener keeps "0" unless the response overwrites it.
     */
    public ContentLoadTask(s_2 listener, ApiRequest request) {
        super();
        this.taskType = 5;
        this.target = listener;
        this.request = request;
    }

    @Override
    public final void onPreExecute() {
        // Runs on the UI thread before doInBackground. Each branch signals the start of loading
        // and then calls super.
        switch (taskType) {
            case 0:
                ((CategoryListener)listener).onStart();
                super.onPreExecute();
                break;
            case 1:
                ((CountryListener)listener).onStart();
                super.onPreExecute();
                break;
            case 2:
                BillingState billingState = (BillingState)listener;
                PodcastsByActivity activity = (PodcastsByActivity)billingState.activity;
                // The progress bar replaces the list only on a first load. When podcasts are
                // already shown, as in paging or refresh, the list stays visible.
                if (activity.podcasts.isEmpty()) {
                    activity.emptyLayout.setVisibility(View.GONE);
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                }
                super.onPreExecute();
                break;
            case 3:
                ((PodcastListener)listener).onStart();
                super.onPreExecute();
                break;
            case 4:
                ((ResultListener)listener).onStart();
                super.onPreExecute();
                break;
            default:
                // Reached only by kind 5, where target holds the s_2 argument. Its b field must be
                // a RatingDialog or the cast throws.
                RatingDialog widget = (RatingDialog)((s_2)target).b;
                widget.g.show();
                super.onPreExecute();
                break;
        }
    }

    @Override
    public final String doInBackground(String... strings) {
        // Stays "0" unless the loop over the array finishes. An exception inside a try block is
        // printed and leaves "0", with any items already appended still in target.
        String result = "0";
        switch (taskType) {
            case 0:
                try {
                    String response = DisplayUtils.fetchResponse(request);
                    JSONObject obj = new JSONObject(response);
                    // An element is either a data record or, if it has a success key, a status
                    // record. Both may appear in one array, and a later status record overwrites
                    // an earlier one.
                    JSONArray itemArray = obj.getJSONArray("LANTEVIK_APP");
                    for (int i=0; i < itemArray.length(); i++){
                        JSONObject dataobj = itemArray.getJSONObject(i);
                        if (!dataobj.has("success")) {
                            String cid              = dataobj.getString("cid");
                            String category_name    = dataobj.getString("category_name");
                            String category_image   = dataobj.getString("category_image");
                            // Spaces in image paths are percent-encoded, so "a b.png" becomes
                            // "a%20b.png". An empty path becomes the literal string "null", which
                            // the item then carries.
                            category_image = category_image.replaceAll(" ", "%20");
                            if(category_image.isEmpty()){
                                category_image = "null";
                            }

                            CategoryItem categoryItem = new CategoryItem(cid, category_name, category_image);
                            ((ArrayList<CategoryItem>) target).add(categoryItem);
                        } else{
                            // A status record lacking MSG throws here and ends the parse with
                            // result "0".
                            status = dataobj.getString("success");
                            message = dataobj.getString("MSG");
                        }
                    }
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    String response = DisplayUtils.fetchResponse(request);
                    JSONObject obj = new JSONObject(response);
                    JSONArray itemArray = obj.getJSONArray("LANTEVIK_APP");
                    for (int i=0; i < itemArray.length(); i++){
                        JSONObject dataobj = itemArray.getJSONObject(i);
                        // Same scheme as categories, with country keys.
                        if(!dataobj.has("success")){
                            String cid             = dataobj.getString("cid");
                            String countries_name  = dataobj.getString("countries_name");
                            String countries_image = dataobj.getString("countries_image");
                            // Spaces become %20, and an empty path becomes "null".
                            countries_image = countries_image.replaceAll(" ", "%20");
                            if(countries_image.isEmpty()){
                                countries_image = "null";
                            }

                            CountryItem countryItem = new CountryItem(cid, countries_name, countries_image);
                            ((ArrayList<CountryItem>) target).add(countryItem);
                        }else {
                            status = dataobj.getString("success");
                            message = dataobj.getString("MSG");
                        }
                    }
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                // Episode records use id, podcast_id, episode_title, episode_url, podcast_name and
                // podcast_image.
                String json = DisplayUtils.fetchResponse(request);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson = jsonArray.getJSONObject(i);
                        if (!objJson.has("success")) {
                            String random_id = objJson.getString("id");
                            String pid = objJson.getString("podcast_id");
                            String episode_title = objJson.getString("episode_title");
                            String episode_url = objJson.getString("episode_url");
                            String hashtag = objJson.getString("podcast_name");
                            String episode_image_url = objJson.getString("podcast_image");
                            episode_image_url = episode_image_url.replaceAll(" ", "%20");
                            if (episode_image_url.isEmpty()) {
                                episode_image_url = "null";
                            }
                            // podcast_name fills the hashtag slot. Rating, rate count and views
                            // are fixed at "0", and both flags are false, since episodes carry
                            // none of these.
                            RadioItem radioItem = new RadioItem(random_id, pid, episode_title, episode_url, episode_image_url, "0", "0", "0", hashtag, false, false);
                            ((ArrayList<RadioItem>) target).add(radioItem);
                        } else {
                            status = objJson.getString("success");
                            message = objJson.getString("MSG");
                        }
                    }
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    String response = DisplayUtils.fetchResponse(request);
                    JSONObject obj = new JSONObject(response);
                    JSONArray itemArray = obj.getJSONArray("LANTEVIK_APP");
                    for (int i=0; i < itemArray.length(); i++){
                        JSONObject dataobj = itemArray.getJSONObject(i);
                        // Podcast records are keyed by pid rather than cid.
                        if(!dataobj.has("success")){
                            String pid            = dataobj.getString("pid");
                            String podcast_name   = dataobj.getString("podcast_name");
                            String podcast_image = dataobj.getString("podcast_image");
                            // Spaces become %20, and an empty path becomes "null".
                            podcast_image = podcast_image.replaceAll(" ", "%20");
                            if(podcast_image.isEmpty()){
                                podcast_image = "null";
                            }

                            PodcastItem podcastItem = new PodcastItem(pid, podcast_name, podcast_image);
                            ((ArrayList<PodcastItem>) target).add(podcastItem);
                        }else {
                            status = dataobj.getString("success");
                            message = dataobj.getString("MSG");
                        }
                    }
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                // Radio records carry rating, view and flag values that the other kinds lack.
                String json2 = DisplayUtils.fetchResponse(request);
                try {
                    JSONObject jsonObject = new JSONObject(json2);
                    JSONArray jsonArray = jsonObject.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson = jsonArray.getJSONObject(i);
                        if (!objJson.has("success")) {
                            String id = objJson.getString("id");
                            String cate_id = objJson.getString("cat_id");
                            String radio_title = objJson.getString("radio_title");
                            String radio_url = objJson.getString("radio_url");
                            String radio_thumbnail_url = objJson.getString("image");
                            radio_thumbnail_url = radio_thumbnail_url.replaceAll(" ", "%20");
                            if (radio_thumbnail_url.isEmpty()) {
                                radio_thumbnail_url = "null";
                            }
                            String averageRating = objJson.getString("averageRating");
                            String totalRate = objJson.getString("totalRate");
                            String totalViewes = objJson.getString("total_views");
                            String hashtag = objJson.getString("category_name");
                            // getBoolean accepts a JSON boolean or the strings "true" and "false".
                            // Any other value throws, and the whole page ends with result "0".
                            boolean is_premium = objJson.getBoolean("is_premium");
                            boolean is_favourite = objJson.getBoolean("is_favourite");
                            RadioItem radioItem = new RadioItem(id, cate_id, radio_title, radio_url, radio_thumbnail_url, averageRating, totalRate, totalViewes, hashtag, is_premium, is_favourite);
                            ((ArrayList<RadioItem>) target).add(radioItem);
                        } else {
                            status = objJson.getString("success");
                            message = objJson.getString("MSG");
                        }
                    }
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Single-result response: success flag, message and optional rating average
                String json3 = DisplayUtils.fetchResponse(request);
                try {
                    JSONObject jsonObject = new JSONObject(json3);
                    JSONArray jsonArray = jsonObject.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson = jsonArray.getJSONObject(i);
                        // Each element overwrites all three fields, so only the last element
                        // counts. With an empty array the result is still "1", but listener stays
                        // "0" and message stays "0".
                        listener = objJson.getString("success");
                        status = objJson.getString("MSG");
                        if (objJson.has("rate_avg")){
                            message = objJson.getString("rate_avg");
                        }
                    }
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return result;
    }


    @Override
    public final void onPostExecute(String result) {
        // Runs on the UI thread with the value returned by doInBackground.
        switch (taskType) {
            case 0:
                ((CategoryListener) listener).onResult(result, status, message, (ArrayList<CategoryItem>) target);
                super.onPostExecute(result);
                break;
            case 1:
                ((CountryListener) listener).onResult(result, status, message, (ArrayList<CountryItem>) target);
                super.onPostExecute(result);
                break;
            case 2:
                BillingState billingState = (BillingState)listener;
                PodcastsByActivity activity = (PodcastsByActivity)billingState.activity;
                // Three outcomes. A failed parse shows the server-not-connected error. A status of
                // "-1" shows the server's MSG under the unauthorized-access title. Anything else
                // is treated as data.
                if (result.equals("1")) {
                    if (!status.equals("-1")) {
                        if (((ArrayList<RadioItem>) target).isEmpty()) {
                            activity.isLoading = true;
                            activity.errorMessage = activity.getString(R.string.err_no_data_found);
                            activity.updateEmptyView();
                        } else {
                            // The page is appended to the activity's own list, which accumulates
                            // across pages.
                            activity.podcasts.addAll((ArrayList<RadioItem>) target);
                            // On a refresh whose podcastsTag matches AppConfig.currentPodcastsTag,
                            // the static cache is replaced by the whole accumulated list. An empty
                            // PodcastItem is then posted on the default EventBus, and a failure to
                            // post is only printed.
                            if (Boolean.TRUE.equals(activity.isRefreshing) && AppConfig.currentPodcastsTag.equals(activity.podcastsTag)) {
                                AppConfig.cachedPodcasts.clear();
                                AppConfig.cachedPodcasts.addAll(activity.podcasts);
                                try {
                                    EventBus.getDefault().post(new PodcastItem("", "", null));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            // page advances only after a non-empty page, so an empty or failed
                            // load requests the same page again.
                            activity.page = activity.page + 1;
                            // Boolean.FALSE.equals sends a null isRefreshing to the else branch,
                            // which needs an existing adapter.
                            if (Boolean.FALSE.equals(activity.isRefreshing)) {
                                // The adapter shares the activity's list instance, so later pages
                                // only need notifyDataSetChanged.
                                activity.adapter = new PodcastsAdapter(activity, activity.podcasts, new NativeAdListener(activity));
                                activity.recyclerView.setAdapter(activity.adapter);
                                activity.recyclerView.scheduleLayoutAnimation();
                                activity.updateEmptyView();
                                // Ads load only when post_native is enabled and at least 10
                                // podcasts are listed. For example, 9 podcasts load no ads, while
                                // 10 start a request for the configured network.
                                if (AppHelper.isAdEnabled(activity, "post_native") && activity.podcasts.size() >= 10) {
                                    switch (AppConfig.adNetwork) {
                                        // For these two networks the adapter is only flagged to
                                        // show ads, and no ad is requested here.
                                        case "applovin":
                                        case "zenvovel":
                                            activity.adapter.adsEnabled = true;
                                            break;
                                        case "admob":
                                            AdLoader.Builder builder = new AdLoader.Builder(activity, AppConfig.admobNativeId);
                                            builder.forNativeAd(new NativeAdListener(activity));
                                            AdLoader adLoader = builder.build();
                                            // Asks AdMob for up to 5 native ads, each handed to a
                                            // NativeAdListener bound to the activity.
                                            adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                        case "startapp":
                                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
                                            // Asks StartApp for 3 native ads with images
                                            // downloaded automatically. The same ad object is
                                            // passed to the listener so it can read the loaded
                                            // ads.
                                            startAppNativeAd.loadAd(new NativeAdPreferences()
                                                    .setAdsNumber(3)
                                                    .setAutoBitmapDownload(true)
                                                    .setPrimaryImageSize(2), new NativeAdLoadListener(activity, startAppNativeAd, 0));
                                            break;
                                        default:
                                            break;

                                    }
                                }
                            } else {
                                activity.adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        DialogHelper.showDialog(activity, activity.getString(R.string.err_unauthorized_access), message, new DialogCallback(20));
                    }
                } else {
                    activity.errorMessage = activity.getString(R.string.err_server_not_connected);
                    activity.updateEmptyView();
                }
                // Cleared on every branch of kind 2 so the activity can begin another load.
                activity.isLoading = false;
                super.onPostExecute(result);
                break;
            case 3:
                ((PodcastListener) listener).onResult(result, status, message, (ArrayList<PodcastItem>) target);
                super.onPostExecute(result);
                break;
            case 4:
                ((ResultListener) listener).onResult(result, status, message, (ArrayList<RadioItem>) target);
                super.onPostExecute(result);
                break;
            default:
                // Kind 5: target holds the s_2 argument passed at construction, and its b field is
                // cast to RatingDialog.
                s_2 sessionHelper = (s_2)target;
                RatingDialog progressWidget = (RatingDialog)sessionHelper.b;
                ((ConnectionCallback) progressWidget.h).onResult(String.valueOf(result), (String) listener, status, Math.round(Float.parseFloat(message)), (String) sessionHelper.c, (String) sessionHelper.d);
                progressWidget.w();
                super.onPostExecute(result);
                break;
        }
    }
}
