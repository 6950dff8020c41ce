/*
 * Starts the victory share through the game object, reached via the dialog's screen. WinDialog
 * attaches it only when canShareVictory() is true.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ShareClickListener extends ClickListener {

    final WinDialog dialog;

    ShareClickListener(final WinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(final InputEvent event, final float x, final float y) {
        dialog.screen.game.shareVictory();
    }
}
