/*
 * Implements AdActions on Android. showAd and hideAd post a ShowAdRunnable or HideAdRunnable to
 * the host's handler, and that runnable sets the banner's visibility. shareVictory sends a
 * plain-text share through the system chooser. The activity field starts the share intent, while
 * the host field supplies the handler.
 */
package com.lanraria.squareroyalsolitaire;

import android.content.Intent;

import com.google.android.gms.ads.AdView;

final class MainAdActions implements AdActions {

    final MainActivity activity;

    private final MainActivity host;

    private final AdView adView;

    MainAdActions(final MainActivity activity, final MainActivity host, final AdView adView) {
        this.activity = activity;
        this.host = host;
        this.adView = adView;
    }

    @Override
    public final void showAd() {
        host.getHandler().post(new ShowAdRunnable(this, adView));
    }

    @Override
    public final void hideAd() {
        host.getHandler().post(new HideAdRunnable(this, adView));
    }

    @Override
    public final void shareVictory() {
        final String shareText = "I beat Square Royal Solitaire!"
                + " - https://play.google.com/store/apps/details?id=YOUR_APP_ID";
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        // The chooser lets the user pick the receiving app for each share.
        activity.startActivity(Intent.createChooser(intent, "Share using"));
    }
}
