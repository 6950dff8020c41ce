/*
 * Handles a back request posted by GameScreen.exitGame(). With no dialog open, it opens
 * BackConfirmDialog; while another dialog is open, it leaves for the menu.
 */
package com.lanraria.squareroyalsolitaire;

final class BackPressAction implements Runnable {

    final GameScreen screen;

    BackPressAction(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // backAllowed is cleared when the confirm dialog opens, so further presses while that
        // dialog is up do nothing.
        if (screen.dialogOpen && screen.backAllowed) {
            screen.showScreen(MenuScreen.class);
        } else if (! screen.dialogOpen) {
            screen.backAllowed = false;
            screen.dialogOpen = true;
            final BackConfirmDialog dialog = new BackConfirmDialog(screen, "", Assets.getInstance().getUiSkin());
            dialog.show(screen.stage);
        }
    }
}
