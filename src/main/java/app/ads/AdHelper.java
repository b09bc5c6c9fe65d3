package app.ads;

/** The ad helper of the episode list (PodcastsAdapter keeps one; no ad is served here). */
public final class AdHelper {
}
