/*
 * Last tutorial message. Its OK runs ResetTutorialAction, which ends the tutorial and starts a
 * game with a new Deck.
 */
package com.lanraria.squareroyalsolitaire;

final class WonGameAction implements Runnable {

    final GameScreen screen;

    WonGameAction(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.showMessage(new ResetTutorialAction(screen), "This concludes the tutorial.", "Time to play!");
    }
}
