package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lanraria.squareroyalsolitaire.a.Deck;

/*
 * Draws the playing cards as a stock pile
 * and dispenses whichever is on top.
 */
public final class StockActor extends Actor
{
	private CardActor topCard;
	private Deck deck;

	public StockActor()
	{
		super();
		this.deck = new Deck();
		this.deck.shuffle();

		setWidth(88.23529f);
		setHeight(126.47058f);

		refresh();
	}

	/**
	 * Sets the top card of the stock, or null if there are no cards
	 * left in the deck.
	 */
	private void refresh()
	{
		if (this.deck.getRemaining() == 0) {
			this.topCard = null;
		} else {
			// A new actor is built for each top card and is always face up.
			this.topCard = new CardActor(this.deck.peek());
			this.topCard.setFaceUp(true);
		}
	}

	@Override
	public final void act(float delta)
	{
		if (topCard != null) {
			// This actor draws the top card, so the card is moved to the stock's position every
			// frame.
			topCard.setPosition(this.getX(), this.getY());
		}
		super.act(delta);
	}

	public final CardActor takeTop()
	{
		// The caller gets the current actor, or null if the stock had no top card. A new actor is
		// then built for the next card.
		CardActor result = topCard;
		this.deck.draw();
		this.refresh();
		return result;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		if (this.topCard!=null) this.topCard.draw(batch, parentAlpha);
	}

	public final Deck getDeck() {
		return deck;
	}

	public final void setDeck(Deck newDeck)
	{
		this.deck = newDeck;
		this.refresh();
	}

	public final CardActor getTopCard() {
		return topCard;
	}

	public final void reset()
	{
		this.topCard = null;
		this.deck.shuffle();
		this.refresh();
	}
}
