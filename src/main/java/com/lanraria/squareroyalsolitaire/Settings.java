/*
 * Keeps the sound, music and tutorial switches in the preferences store named Settings, each
 * defaulting to true until it is set. The single instance opens the store when first requested, so
 * Gdx.app must exist by then.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public final class Settings {

    /** Singleton instance */
    private static Settings instance = null;

    /** Stored preferences container */
    private Preferences preferences;

    private Settings() {
        super();

        // Initialize the preferences
        preferences = Gdx.app.getPreferences("Settings");
    }

    /**
     * @return the singleton instance for {@link Settings}
     */
    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }

    public boolean isSoundEnabled() {
        return preferences.getBoolean("Sounds", true);
    }

    public void setSoundEnabled(boolean enabled) {
        preferences.putBoolean("Sounds", enabled);
        // Flushing on every set writes the value at once, so it survives the app closing.
        preferences.flush();
    }

    public boolean isMusicEnabled() {
        return preferences.getBoolean("Music", true);
    }

    public void setMusicEnabled(boolean enabled) {
        preferences.putBoolean("Music", enabled);
        preferences.flush();

        // Turning music on also starts the loaded music looping at volume 0.6, and turning it off
        // stops it. Assets.load must therefore have run first.
        if (enabled){
            Assets.getInstance().getMusic().setVolume(0.6f);
            Assets.getInstance().getMusic().setLooping(true);
            Assets.getInstance().getMusic().play();
        }else {
            Assets.getInstance().getMusic().stop();
        }
    }

    public boolean isTutorialEnabled() {
        return preferences.getBoolean("Tutorial",true);
    }

    public void setTutorialEnabled(boolean enabled) {
        preferences.putBoolean("Tutorial", enabled);
        preferences.flush();
    }
}
