/*
 * Stand-in for the ads SDK's banner view, which is not served here: a plain Android View that
 * keeps the size, unit and request it is given and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Extends a plain View here, unlike the ads SDK's banner view, which is a ViewGroup.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdRequest request;

    public AdView(final Context context) {
        super(context);
    }

    public void setAdSize(final AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Keeps the request; the real view would fetch an ad with it. */
    public void loadAd(final AdRequest request) {
        this.request = request;
    }

    public AdRequest getRequest() {
        return request;
    }
}
