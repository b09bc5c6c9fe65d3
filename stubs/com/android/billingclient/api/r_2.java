// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback (renamed internal under a billing package): only the members this app's files call.
package com.android.billingclient.api;

public class r_2 {
    public void P(Throwable throwable) {}
    public void R(metadata.MetadataStore store) {}

    // The same minified name also stands for a one-element list (listOf) in the reflection files.
    public static <T> java.util.List<T> J(T element) {
        return java.util.Collections.singletonList(element);
    }
}
