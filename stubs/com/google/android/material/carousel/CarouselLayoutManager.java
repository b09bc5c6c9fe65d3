// Stand-in for Material's CarouselLayoutManager (newer than the served Material 1.4.0; I0 is a minified member): only the members this app's files call.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void I0() {}
}
