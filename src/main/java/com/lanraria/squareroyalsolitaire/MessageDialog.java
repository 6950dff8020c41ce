/*
 * Shows a message as one bold label per string, stacked in rows, with a single OK button. Closing
 * it clears the screen's dialogOpen and then runs onClose, which is how one tutorial message leads
 * to the next step.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

final class MessageDialog extends Dialog {

    final GameScreen screen;

    private final Runnable onClose;

    MessageDialog(final GameScreen screen, final String title, final Skin skin, final String[] text, final Runnable onClose) {
        super(title, skin);
        this.screen = screen;
        this.onClose = onClose;
        setMovable(false);
        final Label.LabelStyle labelStyle = new Label.LabelStyle(Assets.getInstance().getBoldFont(), Color.WHITE);
        for (int i = 0; i < text.length; i++) {
            text(new Label(text[i], labelStyle));
            if (i < text.length) {
                getContentTable().row();
            }
        }
        row();
        final TextButton okButton = new TextButton("OK", Assets.getInstance().getUiSkin());
        // Added without a result object, so result() receives null and ignores it.
        button(okButton);
        final Table buttonTable = getButtonTable();
        buttonTable.getCell(okButton).width(140f).height(60f);
    }

    @Override
    protected final void result(final Object object) {
        // Cleared before onClose runs, so an onClose that calls showMessage gets past that
        // method's guard. In the reverse order, the chained message would be dropped.
        screen.dialogOpen = false;
        // onClose may be null; the tutorial then continues from update() through pendingAction.
        if (onClose != null) {
            onClose.run();
        }
    }
}
