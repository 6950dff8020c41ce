/*
 * Makes the banner AdView visible. MainAdActions.showAd posts this to the host's handler instead
 * of changing the view directly.
 */
package com.lanraria.squareroyalsolitaire;

import android.view.View;

import com.google.android.gms.ads.AdView;

final class ShowAdRunnable implements Runnable {

    final MainAdActions owner;

    private final AdView adView;

    ShowAdRunnable(final MainAdActions owner, final AdView adView) {
        this.owner = owner;
        this.adView = adView;
    }

    @Override
    public final void run() {
        adView.setVisibility(View.VISIBLE);
    }
}
