/*
 * Stand-in for the ad and share service of the desktop start: prints each call.
 */
package com.lanraria.squareroyalsolitaire.desktop;

import com.lanraria.squareroyalsolitaire.AdActions;

public final class ConsoleAdActions implements AdActions {

    @Override
    public void showAd() {
        System.out.println("AdActions: showAd");
    }

    @Override
    public void hideAd() {
        System.out.println("AdActions: hideAd");
    }

    @Override
    public void shareVictory() {
        System.out.println("AdActions: shareVictory");
    }
}
