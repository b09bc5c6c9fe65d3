/*
 * Serves both as a banner item click callback and as an AppLovin MAX ad listener. What its owner
 * is depends on the callback. Item clicks cast the owner to BannerPagerAdapter and open
 * RadioByActivity for the tapped banner. Ad load results cast it to InterAdLoader and clear that
 * loader's loading flag.
 */
package app.home.adapter;

import android.content.Intent;

import androidx.annotation.NonNull;

import ads.InterAdLoader;
import app.online.bahrain.radio1.R;
import interfaces.ErrorListener;

import com.applovin.impl.iw;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import model.ItemBanner;

import lantevik.landalia.activity.RadioByActivity;

public final class BannerAdListener implements ErrorListener, MaxAdListener {

    /**
     * Typed as Object so that one class can serve both owners. Each callback casts it, so an
     * instance built around one kind of owner throws ClassCastException when the other kind of
     * callback reaches it.
     */
    public final Object owner;

    public BannerAdListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onItemAction(int position, String url) {
        BannerPagerAdapter owner = (BannerPagerAdapter) this.owner;
        Intent intent = new Intent(owner.activity, RadioByActivity.class);
        intent.putExtra("type", owner.activity.getString(R.string.banner));
        intent.putExtra("id", ((ItemBanner) owner.items.get(position)).id);
        intent.putExtra("name", ((ItemBanner) owner.items.get(position)).title);
        owner.activity.startActivity(intent);
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {
        // A successful load clears isLoading and records loadTime. A failed load below only clears
        // isLoading, so loadTime keeps its earlier value.
        InterAdLoader owner = (InterAdLoader) this.owner;
        owner.isLoading = false;
        owner.loadTime = iw.c();
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {}

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {}

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {}

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        InterAdLoader owner = (InterAdLoader) this.owner;
        owner.isLoading = false;
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {}
}
