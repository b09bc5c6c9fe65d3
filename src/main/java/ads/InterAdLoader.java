package ads;

/**
 * The state of an AppLovin interstitial load as BannerAdListener keeps it: whether a load is on its
 * way and when the last ad arrived (no ad is served here, so none arrives).
 */
public final class InterAdLoader {
    public boolean isLoading = false;
    /**
     * Stays 0 until an ad arrives.
     */
    public long loadTime = 0L;
}
