package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lanraria.squareroyalsolitaire.a.Card;
import com.lanraria.squareroyalsolitaire.a.Rank;

/**
 * An {@link Actor} that represents a {@link Card}. We delegate to the {@link Card} object to handle the
 * game logic and instead worry about displaying the game state.
 */
public final class CardActor extends Actor {

	/** Model object we wrap with this actor */
	private Card card;

	/** Card face rendering */
	private TextureRegion faceRegion;

	/** Card back rendering */
	private TextureRegion backRegion;

	/**
	 * @param card associated {@link Card} data
	 */
	public CardActor(Card card) {
		this.card = card;

		// Determine the image to use for the card face
		Rank rank = card.getRank();
		// The region name is the lower-cased suit name, the rank text, then "-150". Ordinal 0
		// gives "a", ordinals 10 to 12 give "j", "q", "k", and the rest give ordinal+1, so ordinal
		// 4 gives "5". Reordering Rank changes every name.
		String suitName = card.getSuit().name().toLowerCase();
		int index = rank.ordinal() + 1;
		String rankName = String.valueOf(index);
		if (index == 1)
			rankName = "a";
		else if (index == 11)
			rankName = "j";
		else if (index == 12)
			rankName = "q";
		else if (index == 13)
			rankName = "k";
		String cardName = String.format("%s-%s-150", suitName, rankName);

		// findRegion returns null for a name not in the atlas, and draw() would then pass that
		// null to the batch.
		faceRegion = Assets.getInstance().getCardAtlas().findRegion(cardName);
		backRegion = Assets.getInstance().getCardAtlas().findRegion("back-red-150-2");

		// Fixed card size
		setWidth(88.23529f);
		setHeight(126.47058f);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.scenes.scene2d.Actor#act(float)
	 */
	@Override
	public void act(float delta) {
		super.act(delta);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.scenes.scene2d.Actor#draw(com.badlogic.gdx.graphics.g2d.Batch, float)
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
        // Face-up state lives in the Card, so setFaceUp() shows on the next draw. parentAlpha is
        // not applied; the batch color set by the caller decides the tint.
        if (card.isFaceUp()) {
            batch.draw(faceRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
                    getRotation());
        } else {
            batch.draw(backRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
                    getRotation());
        }

	}

	/**
	 * @return the associated {@link Card} object
	 */
	public Card getCard() {
		return card;
	}

    public boolean isFaceCard() {
        Rank rank = card.getRank();
        // An ace does not count as a face card.
        return (rank == Rank.King || rank == Rank.Queen || rank == Rank.Jack);
    }

    public void setFaceUp(boolean value) {
        card.setFaceUp(value);
    }
}
