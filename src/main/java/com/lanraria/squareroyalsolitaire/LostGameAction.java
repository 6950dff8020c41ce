/*
 * Tutorial step that explains how a game is won. The message's OK runs WonGameAction.
 */
package com.lanraria.squareroyalsolitaire;

final class LostGameAction implements Runnable {

    final GameScreen screen;

    LostGameAction(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.showMessage(new WonGameAction(screen), "The game is won when all", "the non-royal cards are", "removed, and all the royals", "have been placed.");
    }
}
