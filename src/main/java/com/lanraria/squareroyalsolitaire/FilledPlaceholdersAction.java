package com.lanraria.squareroyalsolitaire;

/**
 * Tutorial step: waits until a pair is cleared, then runs RemovePairsAction.
 */
final class FilledPlaceholdersAction implements Runnable {

    final GameScreen screen;

    FilledPlaceholdersAction(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Set before the message so update() acts once the tableau stops being full.
        screen.pendingAction = new RemovePairsAction(screen);
        screen.awaitingPairs = true;
        screen.showMessage(null, "Remove pairs of cards that", "add up to ten or a single", "ten card. Remove a pair now.");
    }
}
