/*
 * Keeps a 4 by 4 grid of slots laid out in a Table, tied to the stock it deals from. Outside stock
 * mode, highlightTargets enables only the empty slots where the stock's top card may go: kings in
 * row 0, queens in row 3, the remaining face ranks in the side slots (columns 0 and 3 of rows 1
 * and 2), and number cards in any empty slot. In stock mode, SlotClickListener removes cards, and
 * hasPairMove decides when that mode ends. checkWin tests for a full face-card border around an
 * empty centre.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.lanraria.squareroyalsolitaire.a.Card;
import com.lanraria.squareroyalsolitaire.a.Rank;

/*
 * Holds a grid of discard piles (PileSlots),
 * dealt cards (CardActors), and communicates with the Stock when necessary.
 */
public final class Tableau extends Group
{
	/**
	 * Supplies the card being placed. Its top card is null once the deck is empty.
	 */
	StockActor  stock;
	/**
	 * Indexed [x][y], where x is the column and y is the table row; row 0 is added first.
	 */
	private PileSlot[][] slots=new PileSlot[4][4];
	/**
	 * Tint for the slot picked as the first card of a pair in stock mode.
	 */
	static final Color selectedColor = new Color(0, 0.6f, 0.5f, 1);

	/**
	 * Both fields are written directly by SlotClickListener; selected holds the first card of a
	 * pending pair, or null.
	 */
	boolean     stockMode;
	PileSlot    selected;

	public Tableau(StockActor stock)
	{
		super();
		this.stock = stock;
		Table table = new Table();
		table.setFillParent(true);
		table.defaults().space(14);
		this.addActor(table);
		// Four 88.23529-wide slots plus three 14-unit gaps give 394.94 wide; four 126.47058-high
		// slots plus three gaps give 547.88 high.
		setSize(394.94116f, 547.8823f);

		for (int y = 0; y < 4; y++) {
			for (int x = 0; x < 4; x++) {
				// Rows 0 and 3 get king and queen placeholder art, the outer columns of rows 1 and
				// 2 get jack art, and the centre four keep the plain placeholder.
				String texRegionName="placeholder", texPressRegionName="placeholder_pressed";
				if (y==0) { texRegionName+="_king"; texPressRegionName+="_king_pressed"; }
				else if (y==3) { texRegionName+="_queen"; texPressRegionName+="_queen_pressed"; }
				else if (x==0 || x==3) {
					if (y==1) { texRegionName+="_jack"; texPressRegionName+="_jack_pressed";}
					else if (y==2) { texRegionName+="_jack"; texPressRegionName+="_jack_pressed";}
				}

				PileSlot slot = new PileSlot(x, y, texRegionName, texPressRegionName);
				// Each slot gets its own listener bound to this tableau, so its clicks reach the
				// shared stockMode and selected state.
				slot.addListener(new SlotClickListener(this, slot));
				slots[x][y] = slot;
				table.add(slot).width(88.23529f).height(126.47058f);
			}
			table.row();
		}
	}

	public final PileSlot[][] getSlots() {
		return slots;
	}

	public final boolean containsCard(Card card)
	{
		for (int y = 0; y < 4; y++) {
			for (int x = 0; x < 4; x++) {
				// Matches by object identity, not by rank and suit.
				if (slots[x][y].hasCard() && slots[x][y].getCard().getCard()==card) return true;
			}
		}
		return false;
	}

	@Override
	public final void act(float delta) {
		super.act(delta);
	}

	public final void resetSlots()
	{
		for (int y = 0; y < 4; y++) {
			for (int x = 0; x < 4; x++) {
				slots[x][y].clearCard();
			}
		}
		// If the tableau was in stock mode, leaving it re-highlights targets for the stock's top
		// card, or disables every slot when the stock is empty. Otherwise nothing is
		// re-highlighted.
		this.setStockMode(false);
	}

	@Override
	public final void draw(Batch batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);
		// Restores an opaque white batch colour after the children draw, so later drawing starts
		// untinted.
		batch.setColor(1, 1, 1, 1);
	}

	/**
	 * Face cards are skipped on both sides. Any Ten returns true at once. Otherwise a different
	 * card object whose value adds to 10 with this one makes a pair, for example values 4 and 6.
	 */
	public final boolean hasPairMove() {
		for (int y = 0; y < 4; y++) {
			for (int x = 0; x < 4; x++) {
				if (slots[x][y].hasCard() && !slots[x][y].getCard().isFaceCard()) {
					if (slots[x][y].getCard().getCard().getRank()==Rank.Ten) return true;
					Card card1 = slots[x][y].getCard().getCard();
					for (int y2 = 0; y2 < 4; y2++) {
						boolean stop=false;
						for (int x2 = 0; x2 < 4; x2++) {
							if (slots[x2][y2].hasCard() && !slots[x2][y2].getCard().isFaceCard()) {
								Card card2 = slots[x2][y2].getCard().getCard();
								if (card2 != card1 && card1.getRank().ordinal()+1+card2.getRank().ordinal()+1==10) {
									stop=true;
									break;
								}
							}
						}
						if (stop) return true;
					}
				}
			}
		}
		return false;
	}

	public final boolean checkWin() {
		// A win needs the centre 2 by 2 empty and all twelve border slots holding face cards.
		// Which face rank sits where is enforced only by highlightTargets during placement.
		for (int y = 1; y < 3; y++) {
			for (int x = 1; x < 3; x++)
				if (slots[x][y].hasCard()) return false;
		}
		for (int x = 0; x < 4; x++) {
			if (!slots[x][0].hasCard() || !slots[x][0].getCard().isFaceCard()) return false;
		}
		for (int x = 0; x < 4; x++) {
			if (!slots[x][3].hasCard() || !slots[x][3].getCard().isFaceCard()) return false;
		}
		for (int x = 1; x < 3; x++) {
			if (slots[0][x].hasCard() && slots[0][x].getCard().isFaceCard() && slots[3][x].hasCard() && slots[3][x].getCard().isFaceCard()) continue;
			else return false;
		}
		return true;
	}

	public final boolean canAccept(CardActor card)
	{
		// A number card needs any empty slot. A jack needs an empty side slot, a queen an empty
		// slot in row 3, and a king one in row 0. Any other rank is accepted.
		if (!card.isFaceCard()) return !isFull();
		else if (card.isFaceCard()) {
			if (card.getCard().getRank()==Rank.Jack) {
				for (int x = 1; x < 3; x++) {
					if (slots[0][x].hasCard() && slots[3][x].hasCard()) continue;
					else return true;
				}
				return false;
			}
			if (card.getCard().getRank()==Rank.Queen) {
				for (int x = 0; x < 4; x++) {
					if (slots[x][3].hasCard()) continue;
					else return true;
				}
				return false;
			}
			if (card.getCard().getRank()==Rank.King) {
				for (int x = 0; x < 4; x++) {
					if (slots[x][0].hasCard()) continue;
					else return true;
				}
				return false;
			}
		}
		return true;
	}

	public final boolean isFull()
	{
		for (int y = 0; y < 4; y++) {
			for (int x = 0; x < 4; x++) {
				if (!slots[x][y].hasCard()) return false;
			}
		}
		return true;
	}

	public final boolean isStockMode() {
		return stockMode;
	}

	public final void highlightTargets(CardActor card)
	{
		// Each call first restores full opacity, enables empty slots (or disables them for a null
		// card) and disables filled ones. Number cards stop there and may go to any empty slot.
		Touchable mode = Touchable.enabled;
		if (card == null) mode = Touchable.disabled;
		for (int y = 0; y < 4; y++) {
			for (int x = 0; x < 4; x++) {
				slots[x][y].setColor(1, 1, 1, 1);
				if (!slots[x][y].hasCard()) slots[x][y].setTouchable(mode);
				else slots[x][y].setTouchable(Touchable.disabled);
			}
		}

		if (card==null || !card.isFaceCard()) return;
		slots[1][1].setColor(1, 1, 1, 0.5f);
		slots[1][2].setColor(1, 1, 1, 0.5f);
		slots[2][1].setColor(1, 1, 1, 0.5f);
		slots[2][2].setColor(1, 1, 1, 0.5f);
		slots[1][1].setTouchable(Touchable.disabled);
		slots[1][2].setTouchable(Touchable.disabled);
		slots[2][1].setTouchable(Touchable.disabled);
		slots[2][2].setTouchable(Touchable.disabled);
		Rank rank = card.getCard().getRank();
		if (rank==Rank.King) {
			slots[0][3].setColor(1, 1, 1, 0.5f);
			slots[1][3].setColor(1, 1, 1, 0.5f);
			slots[2][3].setColor(1, 1, 1, 0.5f);
			slots[3][3].setColor(1, 1, 1, 0.5f);
			slots[0][3].setTouchable(Touchable.disabled);
			slots[1][3].setTouchable(Touchable.disabled);
			slots[2][3].setTouchable(Touchable.disabled);
			slots[3][3].setTouchable(Touchable.disabled);
			slots[0][1].setColor(1, 1, 1, 0.5f);
			slots[0][2].setColor(1, 1, 1, 0.5f);
			slots[3][1].setColor(1, 1, 1, 0.5f);
			slots[3][2].setColor(1, 1, 1, 0.5f);
			slots[0][1].setTouchable(Touchable.disabled);
			slots[0][2].setTouchable(Touchable.disabled);
			slots[3][1].setTouchable(Touchable.disabled);
			slots[3][2].setTouchable(Touchable.disabled);
			for (int x = 0; x < 4; x++)
				if (slots[x][0].hasCard()) {
					slots[x][0].setColor(1, 1, 1, 0.5f);
					slots[x][0].setTouchable(Touchable.disabled);
				}
		} else if (rank==Rank.Queen) {
			slots[0][0].setColor(1, 1, 1, 0.5f);
			slots[1][0].setColor(1, 1, 1, 0.5f);
			slots[2][0].setColor(1, 1, 1, 0.5f);
			slots[3][0].setColor(1, 1, 1, 0.5f);
			slots[0][1].setColor(1, 1, 1, 0.5f);
			slots[0][2].setColor(1, 1, 1, 0.5f);
			slots[3][1].setColor(1, 1, 1, 0.5f);
			slots[3][2].setColor(1, 1, 1, 0.5f);
			slots[0][0].setTouchable(Touchable.disabled);
			slots[1][0].setTouchable(Touchable.disabled);
			slots[2][0].setTouchable(Touchable.disabled);
			slots[3][0].setTouchable(Touchable.disabled);
			slots[0][1].setTouchable(Touchable.disabled);
			slots[0][2].setTouchable(Touchable.disabled);
			slots[3][1].setTouchable(Touchable.disabled);
			slots[3][2].setTouchable(Touchable.disabled);
			for (int x = 0; x < 4; x++)
				if (slots[x][3].hasCard()) {
					slots[x][3].setColor(1, 1, 1, 0.5f);
					slots[x][3].setTouchable(Touchable.disabled);
				}
		} else {
			slots[0][0].setColor(1, 1, 1, 0.5f);
			slots[1][0].setColor(1, 1, 1, 0.5f);
			slots[2][0].setColor(1, 1, 1, 0.5f);
			slots[3][0].setColor(1, 1, 1, 0.5f);
			slots[0][3].setColor(1, 1, 1, 0.5f);
			slots[1][3].setColor(1, 1, 1, 0.5f);
			slots[2][3].setColor(1, 1, 1, 0.5f);
			slots[3][3].setColor(1, 1, 1, 0.5f);
			slots[0][0].setTouchable(Touchable.disabled);
			slots[1][0].setTouchable(Touchable.disabled);
			slots[2][0].setTouchable(Touchable.disabled);
			slots[3][0].setTouchable(Touchable.disabled);
			slots[0][3].setTouchable(Touchable.disabled);
			slots[1][3].setTouchable(Touchable.disabled);
			slots[2][3].setTouchable(Touchable.disabled);
			slots[3][3].setTouchable(Touchable.disabled);
			for (int x = 1; x < 3; x++) {
				if (slots[0][x].hasCard()) {
					slots[0][x].setColor(1, 1, 1, 0.5f);
					slots[0][x].setTouchable(Touchable.disabled);
				}
				if (slots[3][x].hasCard()) {
					slots[3][x].setColor(1, 1, 1, 0.5f);
					slots[3][x].setTouchable(Touchable.disabled);
				}
			}
		}
	}

	public final void setStockMode(boolean stockMode)
	{
		// Runs only on an actual change, so repeated calls do not re-flip the stock card or redo
		// the highlighting.
		if (stockMode != this.stockMode)
		{
			this.stockMode = stockMode;

			if (stockMode)
			{
				if (stock.getDeck().getRemaining() > 0)
				{
					// Turn the top card of the stock face down.
					stock.getTopCard().setFaceUp(false);
				}

				// Dim face cards.
				for (int y = 0; y < 4; y++) {
					for (int x = 0; x < 4; x++) {
						PileSlot slot = slots[x][y];
						if (slot.hasCard() && slot.getCard().isFaceCard()) {
							slot.setColor(1, 1, 1, 0.5f);
							slot.setTouchable(Touchable.disabled);
						} else {
							// Non-face cards and empty slots are both enabled; SlotClickListener
							// consumes taps on empty slots without acting.
							slot.setTouchable(Touchable.enabled);
						}
					}
				}
			}
			else
			{
				if (stock.getDeck().getRemaining() > 0)
				{
					// Turn the top card face up again and highlight where it can go.
					stock.getTopCard().setFaceUp(true);
					this.highlightTargets(stock.getTopCard());
				}
				else
				{
					// No cards left in the stock.
					this.highlightTargets(null);
				}
			}
		}
	}
}
