/*
 * Drives the menu and options screens inside one GameWindow opened for the whole class, so the
 * current screen, the music and the Settings values carry over from test to test. Each test first
 * shows the screen it needs. Every read or change of game state goes through window.run, which
 * returns the lambda's result. The helpers find option check boxes by label and read the music
 * state, and the tests tap buttons by text or by actor and send the back key.
 */
package com.lanraria.squareroyalsolitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lanraria.squareroyalsolitaire.a.Card;
import com.lanraria.squareroyalsolitaire.a.Rank;
import com.lanraria.squareroyalsolitaire.a.Suit;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuOptionsTest {

    private static GameWindow window;

    @BeforeClass
    public static void open() throws Exception {
        // Runs once for the class, so tests share the window and must not rely on the screen an
        // earlier test left behind.
        window = GameWindow.open();
    }

    private boolean musicPlaying() throws Exception {
        // Reads the Assets singleton's music inside window.run, like every other access to game
        // state here.
        return window.run(() -> Assets.getInstance().getMusic().isPlaying());
    }

    private CheckBox box(final String text) throws Exception {
        return window.run(() -> {
            // peek takes the last actor added to the stage, which must be the group holding the
            // option boxes; only its direct children are searched, not nested groups.
            for (com.badlogic.gdx.scenes.scene2d.Actor actor : ((com.badlogic.gdx.scenes.scene2d.Group) window.stage().getActors().peek()).getChildren()) {
                // getText gives a CharSequence, so String.equals would not match it; contentEquals
                // compares the characters instead.
                if (actor instanceof CheckBox && text.contentEquals(((CheckBox) actor).getText())) {
                    return (CheckBox) actor;
                }
            }
            // A missing label fails at once with the label as the message, instead of returning
            // null and failing later on a method call.
            throw new AssertionError(text);
        });
    }

    @Test
    public void menuShowsBackgroundAndLogoPlaysMusicAndOpensGameAndOptions() throws Exception {
        window.show(MenuScreen.class);
        assertTrue(window.screen() instanceof MenuScreen);
        // Index 0 must be the scrolling background and index 1 the logo image, so the order they
        // are added to the stage matters.
        assertTrue(window.stage().getActors().get(0) instanceof ScrollingBackground);
        assertTrue(window.stage().getActors().get(1) instanceof Image);
        assertTrue(musicPlaying());
        window.tap("Start Game");
        assertTrue(window.screen() instanceof GameScreen);
        // Starting the game replaced the menu, so it is shown again before Options can be tapped.
        window.show(MenuScreen.class);
        window.tap("Options");
        assertTrue(window.screen() instanceof OptionsScreen);
    }

    @Test
    public void backKeyOnTheMenuExits() throws Exception {
        window.show(MenuScreen.class);
        // The count is compared with its value before, since exits is shared by the whole class
        // and earlier tests may already have raised it.
        final int before = window.exits;
        window.back();
        assertEquals(before + 1, window.exits);
    }

    @Test
    public void optionsStartFromTheSettingsAndStoreEveryClick() throws Exception {
        // Sets a mixed start (sound off, music and tutorial on) so each box's initial state proves
        // it was read from Settings and not from a default.
        window.run(() -> {
            Settings.getInstance().setSoundEnabled(false);
            Settings.getInstance().setMusicEnabled(true);
            Settings.getInstance().setTutorialEnabled(true);
            return null;
        });
        window.show(OptionsScreen.class);
        assertFalse(box("Sounds").isChecked());
        assertTrue(box("Music").isChecked());
        assertTrue(box("Tutorial").isChecked());

        // Each tap flips one box and must write to Settings at once: sound goes from false to
        // true, and tutorial from true to false.
        window.tap(box("Sounds"));
        assertTrue(window.run(() -> Settings.getInstance().isSoundEnabled()));
        window.tap(box("Tutorial"));
        assertFalse(window.run(() -> Settings.getInstance().isTutorialEnabled()));
        // Turning music off must also stop the track, and turning it on again must restart it, not
        // only change the stored flag.
        window.tap(box("Music"));
        assertFalse(window.run(() -> Settings.getInstance().isMusicEnabled()));
        assertFalse(musicPlaying());
        window.tap(box("Music"));
        assertTrue(musicPlaying());

        // Both the Back button and the back key must lead from Options to the menu.
        window.tap("Back");
        assertTrue(window.screen() instanceof MenuScreen);
        window.show(OptionsScreen.class);
        window.back();
        assertTrue(window.screen() instanceof MenuScreen);
    }

    @Test
    public void everyCardFaceAndTheBackAreInTheAtlas() throws Exception {
        // Draws every suit and rank face down and then face up; nothing is asserted, so the test
        // passes only if none of these 104 draws throws.
        window.run(() -> {
            final SpriteBatch batch = new SpriteBatch();
            batch.begin();
            for (Suit suit : Suit.values()) {
                for (Rank rank : Rank.values()) {
                    final CardActor card = new CardActor(new Card(suit, rank));
                    card.draw(batch, 1);
                    card.setFaceUp(true);
                    card.draw(batch, 1);
                }
            }
            batch.end();
            // The batch was made for this test alone, so it is disposed here to free its GPU
            // resources.
            batch.dispose();
            return null;
        });
    }
}
