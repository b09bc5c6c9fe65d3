package ads;

/** A native-ad slot of a station list (RadioListAdapter keeps one; no native ad is served here). */
public final class NativeAdSlot {
}
