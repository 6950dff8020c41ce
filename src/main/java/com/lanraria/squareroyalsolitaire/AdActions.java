/*
 * Callbacks a host provides for showing and hiding ads and sharing a win.
 */
package com.lanraria.squareroyalsolitaire;

public interface AdActions {

    void showAd();

    void hideAd();

    void shareVictory();
}
