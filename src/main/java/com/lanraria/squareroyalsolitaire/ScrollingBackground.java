/*
 * Scrolls one texture region leftward as two scaled tiles drawn side by side. Once the left tile
 * has fully left view past x 0, it wraps around to the right.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class ScrollingBackground extends Actor {

    private TextureRegion region;

    private Texture texture;

    private float offsetX1;
    private float offsetX2;

    private float baseX;

    private float scrollSpeed =  0.4f;
    private boolean started = false;

    private float tileScale = 0.78f;

    /**
     * @param region the image drawn as two scrolling tiles
     */
    public ScrollingBackground(TextureRegion region) {
        super();

        this.region = region;

        this.texture = this.region.getTexture();
        this.texture.setWrap(TextureWrap.Repeat, TextureWrap.ClampToEdge);

        // Initialize our tiling regions
        this.offsetX1 = 0;
        // The second tile starts one scaled width to the right, for example 780 for a
        // 1000-pixel-wide region at scale 0.78.
        this.offsetX2 = this.region.getRegionWidth() * tileScale;
        this.baseX = 0;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.badlogic.gdx.scenes.scene2d.Actor#act(float)
     */
    @Override
    public void act(float delta) {
        // Once tile one has passed fully left of x 0, it moves to where tile two is, and tile two
        // goes one width further right. With width 780 this happens on the 1951st call, when
        // offsetX1 is about -780.4.
        if (offsetX1 + region.getRegionWidth() * tileScale < 0) {
            offsetX1 = offsetX2;
            offsetX2 = offsetX1 + region.getRegionWidth() * tileScale;
        }


        // Both tiles move 0.4 units per call, whatever delta is.
        offsetX1 -= this.scrollSpeed;
        offsetX2 -= this.scrollSpeed;

        super.act(delta);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.badlogic.gdx.scenes.scene2d.Actor#draw(com.badlogic.gdx.graphics.g2d.Batch, float)
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {

        batch.draw(region, offsetX1, getY(), 0, 0, region.getRegionWidth(), region.getRegionHeight(), tileScale, tileScale, 0);

        batch.draw(region, offsetX2, getY(), 0, 0, region.getRegionWidth(), region.getRegionHeight(), tileScale, tileScale, 0);

        super.draw(batch, parentAlpha);
    }



}
