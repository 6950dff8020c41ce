package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * A {@link PileSlot} is a {@link Button} that can hold a {@link CardActor}.
 */
public final class PileSlot extends Button {

    /** Associated (x,y) position of this slot */
    private int slotX;
    private int slotY;

    /** Associated {@link CardActor} at this slot */
    private CardActor card;

    public PileSlot(int x, int y, String buttonName, String buttonDownName) {
        super();

        this.slotX = x;
        this.slotY = y;

        // Each slot builds its own Skin over the shared assets atlas, so Assets.load() must have
        // run. Both names must be regions in that atlas, or getDrawable throws.
        Skin skin = new Skin();
        skin.addRegions(Assets.getInstance().getAssetsAtlas());

        ButtonStyle buttonStyle = new ButtonStyle();
        buttonStyle.up = skin.getDrawable(buttonName);
        buttonStyle.down = skin.getDrawable(buttonDownName);
        setStyle(buttonStyle);
    }

    /**
     * @return the card
     */
    public CardActor getCard() {
        return card;
    }

    /**
     * @param card the card to set
     */
    public void setCard(CardActor card) {
        // An occupied slot ignores touches; clearCard() makes it touchable again.
        this.card = card;
        this.setTouchable(Touchable.disabled);
    }

    public void clearCard() {
        this.card = null;
        this.setTouchable(Touchable.enabled);
    }

    public boolean hasCard() {
        return (card != null);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.badlogic.gdx.scenes.scene2d.Actor#act(float)
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        // Pins the card to the slot each frame, so moving the slot moves its card.
        if (card != null) {
            card.setPosition(getX(), getY());
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.badlogic.gdx.scenes.scene2d.Actor#draw(com.badlogic.gdx.graphics.g2d.Batch, float)
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // While holding a card, the slot draws only the card, tinted with the slot color. The
        // batch is then reset to white so later draws are not tinted.
        if (card != null) {
            batch.setColor(getColor());
            card.draw(batch, parentAlpha);
            batch.setColor(Color.WHITE);
        } else {
            super.draw(batch, parentAlpha);
        }
    }
}
