/*
 * Handles a tap on one tableau slot, sharing the tableau's stockMode and selected fields. In stock
 * mode a tap removes either a Ten on its own or two cards whose values add to 10. Outside stock
 * mode a tap deals the stock's top card into the slot.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lanraria.squareroyalsolitaire.a.Rank;

final class SlotClickListener extends ClickListener {
	final Tableau tableau;
	private final PileSlot slot;

	SlotClickListener(Tableau tableau, PileSlot slot) {
		super();
		this.tableau = tableau;
		this.slot = slot;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// Only the first touch pointer is handled, so a second finger cannot place or remove
		// cards.
		if (event.getPointer() > 0) return;

		if (tableau.stockMode) {
			if (!slot.hasCard()) {
				event.handle();
				return;
			}
			if (tableau.selected == null) {
				if (slot.getCard().getCard().getRank()==Rank.Ten) {
					slot.clearCard();
					slot.setColor(1, 1, 1, 0.5f);
					slot.setTouchable(Touchable.disabled);
					if (Settings.getInstance().isSoundEnabled())
						Assets.getInstance().getRemoveSuccessSound().play();
				} else {
					tableau.selected = slot;
					slot.setColor(Tableau.selectedColor);
					Gdx.app.debug("SRS", "Selection made");
					if (Settings.getInstance().isSoundEnabled())
						Assets.getInstance().getClickSound().play();
				}
			} else if (tableau.selected != slot) {
				// A card's value is its rank's enum position plus one. For example, ordinals 2 and
				// 6 give 3 + 7 = 10, which is a removable pair.
				int val1 = tableau.selected.getCard().getCard().getRank().ordinal()+1;
				int val2 = slot.getCard().getCard().getRank().ordinal()+1;
				if (val1+val2==10) {
					tableau.selected.clearCard();
					slot.clearCard();
					tableau.selected.setColor(1, 1, 1, 0.5f);
					slot.setColor(1, 1, 1, 0.5f);
					tableau.selected.setTouchable(Touchable.disabled);
					slot.setTouchable(Touchable.disabled);
					tableau.selected = null;
					if (Settings.getInstance().isSoundEnabled())
						Assets.getInstance().getRemoveSuccessSound().play();
				} else {
					tableau.selected.setColor(1, 1, 1, 1);
					tableau.selected = null;
					if (Settings.getInstance().isSoundEnabled())
						Assets.getInstance().getRemoveFailSound().play();
				}
			} else {
				tableau.selected.setColor(1, 1, 1, 1);
				tableau.selected = null;
				if (Settings.getInstance().isSoundEnabled())
					Assets.getInstance().getRemoveFailSound().play();
			}

			// When no Ten or summing pair remains, stock mode ends, which turns the stock card
			// face up and re-highlights the targets.
			if (!tableau.hasPairMove()) tableau.setStockMode(false);
		} else {
			if (Settings.getInstance().isSoundEnabled())
				Assets.getInstance().getClickSound().play();
			CardActor card = tableau.stock.takeTop();
			slot.setCard(card);

			// If empty slots remain, the next stock card's legal slots are enabled. A full grid,
			// or a null top card from an empty stock, disables every empty slot.
			if (!tableau.isFull())
				tableau.highlightTargets(tableau.stock.getTopCard());
			else
				tableau.highlightTargets(null);
		}

		event.handle();
	}
}
