/*
 * Loads and owns the game's shared graphics, sounds, music, fonts, UI skins and particle effect
 * through one lazily created instance. load must run before the getters are used, since every
 * field stays null until then. The loaded flag makes repeat calls do nothing, and dispose releases
 * everything and clears the flag so that a later load builds it all again. The card and slot
 * actors and Settings reach these resources through getInstance.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public final class Assets {

    /** Singleton instance */
    private static Assets instance = null;

    /** Have assets been loaded already */
    private boolean loaded = false;

    // File system assets
    private TextureAtlas cardAtlas;
    private TextureAtlas assetsAtlas;

    private Sound clickSound;
    private Sound removeFailSound;
    private Sound removeSuccessSound;
    private Sound winSound;
    private Sound loseSound;
    private Music music;

    private BitmapFont regularFont;
    private BitmapFont boldFont;

    private BitmapFont titleFont;

    private TextureAtlas uiAtlas;

    // Scene 2D assets
    private Skin uiSkin;

    private TextureAtlas goldAtlas;
    private Skin goldSkin;

    private Skin boldSkin;

    /** Our particle effects */
    private ParticleEffect explosionEffect;

    /**
     * The default constructor.
     */
    private Assets() {
        super();
    }

    /**
     * @return the singleton instance for {@link Assets}
     */
    public static Assets getInstance() {
        // The first call creates the instance, which holds no assets until load is called.
        if (instance == null) {
            instance = new Assets();
        }
        return instance;
    }

    /**
     * Loads up the assets to use. Will only load assets in once. Will automatically load
     * up the fonts as well.
     */
    public void load() {
        // We only want to load once
        if (!loaded) {
            cardAtlas = new TextureAtlas(Gdx.files.internal("gfx/cards/cards.pack"));
            assetsAtlas = new TextureAtlas(Gdx.files.internal("gfx/Assets.pack"));

            clickSound = Gdx.audio.newSound(Gdx.files.internal("sounds/clickselect.wav"));
            removeFailSound = Gdx.audio.newSound(Gdx.files.internal("sounds/removefail.wav"));
            removeSuccessSound = Gdx.audio.newSound(Gdx.files.internal("sounds/removesuccess.wav"));
            winSound = Gdx.audio.newSound(Gdx.files.internal("sounds/gamewin.wav"));
            loseSound = Gdx.audio.newSound(Gdx.files.internal("sounds/gamelose.wav"));

            music = Gdx.audio.newMusic(Gdx.files.internal("music/overworld sketch.ogg"));

            // One generator and one parameter object serve all fonts of a face. Each generateFont
            // call at size 24 produces a separate BitmapFont, so the plain font and the two skin
            // default fonts are distinct objects.
            FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/RobotoCondensed-Regular.ttf"));
            FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();

            parameter.size = 24;
            regularFont = generator.generateFont(parameter);

            /* Default font of the ui skin */
            BitmapFont robotoCondensedRegular = generator.generateFont(parameter);

            /* Default font of the gold skin */
            BitmapFont robotoCondensedRegularGold = generator.generateFont(parameter);


            // The generator is disposed once its fonts exist; the generated BitmapFonts remain
            // usable on their own.
            generator.dispose();

            generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/Roboto-Bold.ttf"));

            // The same parameter object is reused, so only its size changes: 34 for the bold font
            // and the bold skin's default, then 44 for the title font, read from the same file.
            parameter.size = 34;
            boldFont = generator.generateFont(parameter);
            BitmapFont robotoBold = generator.generateFont(parameter);

            generator.dispose();

            generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/Roboto-Bold.ttf"));

            parameter.size = 44;
            titleFont = generator.generateFont(parameter);

            generator.dispose();

            uiAtlas = new TextureAtlas(Gdx.files.internal("gfx/uiskin.atlas"));

            uiSkin = new Skin();
            uiSkin.addRegions(uiAtlas);
            // The font must be added under default-font before load reads uiskin.json, so that
            // styles in the JSON that name that font can find it.
            uiSkin.add("default-font",robotoCondensedRegular);
            uiSkin.load(Gdx.files.internal("gfx/uiskin.json"));

            // The gold skin reads the same JSON styles as the ui skin but takes its images from
            // the gold atlas.
            goldAtlas = new TextureAtlas(Gdx.files.internal("gfx/uiskin_gold.atlas"));

            goldSkin = new Skin();
            goldSkin.addRegions(goldAtlas);
            goldSkin.add("default-font",robotoCondensedRegularGold);
            goldSkin.load(Gdx.files.internal("gfx/uiskin.json"));

            boldSkin = new Skin();
            // The bold skin reuses uiAtlas, so it differs from the ui skin only in its default
            // font.
            boldSkin.addRegions(uiAtlas);
            boldSkin.add("default-font",robotoBold);
            boldSkin.load(Gdx.files.internal("gfx/uiskin.json"));

            explosionEffect = new ParticleEffect();
            // The effect takes its images from assetsAtlas, which is loaded earlier in this
            // method.
            explosionEffect.load(Gdx.files.internal("fx/explode.p"), assetsAtlas);

            // The flag is set only after every resource was created, so an exception part way
            // through leaves loaded false and a later call starts over.
            loaded = true;
        }
    }

    public TextureAtlas getCardAtlas() {
        return cardAtlas;
    }

    public TextureAtlas getAssetsAtlas() {
        return assetsAtlas;
    }

    public ParticleEffect getExplosionEffect() {
        return explosionEffect;
    }

    public Skin getUiSkin() {
        return uiSkin;
    }

    public Skin getGoldSkin() {
        return goldSkin;
    }

    public Skin getBoldSkin() {
        return boldSkin;
    }

    public Sound getClickSound() {
        return clickSound;
    }

    public Sound getRemoveFailSound() {
        return removeFailSound;
    }

    public Sound getRemoveSuccessSound() {
        return removeSuccessSound;
    }

    public Sound getWinSound() {
        return winSound;
    }

    public Sound getLoseSound() {
        return loseSound;
    }

    public Music getMusic() {
        return music;
    }

    public BitmapFont getRegularFont() {
        return regularFont;
    }

    public BitmapFont getBoldFont() {
        return boldFont;
    }

    /**
     * Releases the loaded assets.
     */
    public void dispose() {
        // Does nothing unless load completed. Skins are released before uiAtlas and goldAtlas,
        // whose regions they were given.
        if (loaded) {
            cardAtlas.dispose();

            clickSound.dispose();
            removeFailSound.dispose();
            removeSuccessSound.dispose();
            winSound.dispose();
            loseSound.dispose();

            regularFont.dispose();
            boldFont.dispose();
            titleFont.dispose();

            uiSkin.dispose();
            goldSkin.dispose();
            boldSkin.dispose();
            uiAtlas.dispose();
            goldAtlas.dispose();
            assetsAtlas.dispose();
            music.dispose();

            explosionEffect.dispose();


            // Clearing the flag lets load create everything again. Until then the getters keep
            // returning the released objects.
            loaded = false;
        }
    }
}
