/*
 * Tutorial step that update() runs once the tableau is no longer full. It explains losing, and its
 * OK runs LostGameAction.
 */
package com.lanraria.squareroyalsolitaire;

final class RemovePairsAction implements Runnable {

    final GameScreen screen;

    RemovePairsAction(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.showMessage(new LostGameAction(screen), "The game is lost when a", "royal card can't be placed,", "or after the placeholders", "are full and there are", "no matches of ten.");
    }
}
