/*
 * Stand-in for the phone's screen and touch: opens a 480x800 LWJGL3 window and runs the real Game
 * in it, with the mouse as the finger and Backspace as the back key.
 */
package com.lanraria.squareroyalsolitaire.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.lanraria.squareroyalsolitaire.Game;

public final class DesktopLauncher {

    private DesktopLauncher() {
    }

    public static Lwjgl3ApplicationConfiguration config() {
        final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Square Royal Solitaire");
        config.setWindowedMode(480, 800);
        config.setResizable(false);
        return config;
    }

    public static void main(final String[] args) {
        new Lwjgl3Application(new Game(new ConsoleAdActions()), config());
    }
}
