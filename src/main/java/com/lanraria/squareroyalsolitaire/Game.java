/*
 * Extends libGDX's Game. create loads the assets, reapplies music when the setting has it on and
 * opens the menu; dispose releases the current screen and then the assets. Every ad and share call
 * checks adActions first, so a null AdActions turns them into no-ops and makes canShareVictory
 * false.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * The application: loads the assets, plays the music, switches screens and passes the ad and share
 * calls on to the platform's {@link AdActions}.
 */
public class Game extends com.badlogic.gdx.Game {

    private final AdActions adActions;

    public Game(final AdActions adActions) {
        this.adActions = adActions;
    }

    @Override
    public void create() {
        Assets.getInstance().load();
        if (Settings.getInstance().isMusicEnabled()) {
            Settings.getInstance().setMusicEnabled(true);
        }
        showScreen(MenuScreen.class);
    }

    /**
     * Builds a new screen of the given class each time; the old screen's hide() disposes its stage.
     */
    public void showScreen(final Class screenClass) {
        try {
            // getConstructor finds only a public constructor taking exactly a Game. A missing
            // constructor, or one that throws, surfaces as a GdxRuntimeException wrapping the
            // ReflectiveOperationException.
            setScreen((Screen) screenClass.getConstructor(Game.class).newInstance(this));
        } catch (ReflectiveOperationException e) {
            throw new GdxRuntimeException(e);
        }
    }

    public void showAds() {
        if (adActions != null) {
            adActions.showAd();
        }
    }

    /** The banner belongs to a game, so the menu hides it. */
    public void onMenuCreated() {
        hideAds();
    }

    /** The options screen hides the banner too. */
    public void init() {
        hideAds();
    }

    private void hideAds() {
        if (adActions != null) {
            adActions.hideAd();
        }
    }

    public boolean canShareVictory() {
        return adActions != null;
    }

    public void shareVictory() {
        if (adActions != null) {
            adActions.shareVictory();
        }
    }

    @Override
    public void dispose() {
        // super.dispose() hides the current screen, which disposes its stage, before the shared
        // assets are freed.
        super.dispose();
        Assets.getInstance().dispose();
    }
}
