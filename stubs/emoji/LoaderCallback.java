// Stand-in for emoji2's loader callback that hands results on through an executor (renamed internal): only the members this app's files call.
package emoji;

public class LoaderCallback extends com.android.billingclient.api.r_2 {
    public LoaderCallback(com.android.billingclient.api.r_2 callback, java.util.concurrent.ThreadPoolExecutor executor) {}
}
