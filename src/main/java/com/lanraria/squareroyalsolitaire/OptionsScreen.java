/*
 * Builds the options screen on each show(): a scrolling background, the logo at the top, a paper
 * scroll under the logo, and a table with Sounds, Music and Tutorial check boxes and a Back
 * button. Each box starts from the matching value in Settings and gets its own listener. The Back
 * button goes through ChangeScreenListener, and exitGame() posts a ChangeScreenRunnable.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class OptionsScreen extends BaseScreen {

    public OptionsScreen(final Game game) {
        super(game);
        // Runs once for each OptionsScreen object, at construction, not on each show().
        game.init();
    }

    @Override
    protected final void update(float delta) {
        super.update(delta);
    }

    @Override
    public void resize (int width, int height) {
        //call base
        super.resize(width, height);
    }

    @Override
    public void show () {
        //call base
        super.show();

        // Added first, so it is drawn beneath the logo, the scroll and the options.
        final ScrollingBackground background = new ScrollingBackground(Assets.getInstance().getAssetsAtlas().findRegion("background"));
        stage.addActor(background);

        final Image logo = new Image(Assets.getInstance().getAssetsAtlas().findRegion("Logo"));
        stage.addActor(logo);
        // A y of 800 minus its height puts the logo's top edge at the top of the 800-high view.
        logo.setPosition(0f, 800f - logo.getHeight());

        final Image oldScroll = new Image(Assets.getInstance().getAssetsAtlas().findRegion("OldPaperScroll"));
        stage.addActor(oldScroll);
        // logo.getTop() - logo.getHeight() is the logo's bottom edge, so the scroll's top edge
        // sits 20 below it.
        oldScroll.setPosition(0f, logo.getTop() - logo.getHeight() - oldScroll.getHeight() - 20f);

        final Table optionsTable = new Table();
        optionsTable.defaults().center();
        final CheckBox sounds = new CheckBox("Sounds", Assets.getInstance().getBoldSkin());
        sounds.left();
        sounds.setChecked(Settings.getInstance().isSoundEnabled());
        sounds.addListener(new CheckBoxClickListener(this, sounds));
        optionsTable.add(sounds).width(150f).height(60f);
        optionsTable.row();
        final CheckBox music = new CheckBox("Music", Assets.getInstance().getBoldSkin());
        music.left();
        music.setChecked(Settings.getInstance().isMusicEnabled());
        music.addListener(new MusicToggleListener(this, music));
        optionsTable.add(music).width(150f).height(60f);
        optionsTable.row();
        final CheckBox tutorial = new CheckBox("Tutorial", Assets.getInstance().getBoldSkin());
        tutorial.left();
        tutorial.setChecked(Settings.getInstance().isTutorialEnabled());
        tutorial.addListener(new TutorialToggleListener(this, tutorial));
        optionsTable.add(tutorial).width(150f).height(60f);
        optionsTable.row();
        final TextButton backButton = new TextButton("Back", Assets.getInstance().getBoldSkin());
        backButton.addListener(new ChangeScreenListener(this));
        optionsTable.add(backButton).width(200f).height(60f);
        stage.addActor(optionsTable);
        // Centred on x = 240 using the table's current width. Its y is one logo height below the
        // logo's bottom edge.
        optionsTable.setPosition(480f / 2f - optionsTable.getWidth() / 2f, logo.getY() - logo.getHeight());
    }

    @Override
    public void hide () {
        //call base
        super.hide();
    }

    @Override
    public final boolean exitGame() {
        // Posted with postRunnable, so the screen change runs on the render thread before the next
        // frame.
        Gdx.app.postRunnable(new ChangeScreenRunnable(this));
        return true;
    }
}
