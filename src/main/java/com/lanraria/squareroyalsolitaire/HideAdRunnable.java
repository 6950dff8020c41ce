/*
 * Sets the banner AdView to View.GONE, so it is hidden and takes up no layout space.
 * MainAdActions.hideAd posts this to the host's handler.
 */
package com.lanraria.squareroyalsolitaire;

import android.view.View;

import com.google.android.gms.ads.AdView;

final class HideAdRunnable implements Runnable {

    final MainAdActions owner;

    private final AdView adView;

    HideAdRunnable(final MainAdActions owner, final AdView adView) {
        this.owner = owner;
        this.adView = adView;
    }

    @Override
    public final void run() {
        adView.setVisibility(View.GONE);
    }
}
