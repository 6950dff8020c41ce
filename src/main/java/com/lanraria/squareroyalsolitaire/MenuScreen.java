/*
 * Builds the main menu each time it is shown: a scrolling background, a logo pinned to the top of
 * the 480 by 800 world, and a table of two buttons. The buttons switch to the game screen or the
 * options screen through the base class.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class MenuScreen extends BaseScreen {

  public MenuScreen(Game game) {
    super(game);
    game.onMenuCreated();
  }

  @Override
  protected final void update(float delta) {
    super.update(delta);
  }

  @Override
  public void resize(int width, int height) {
    super.resize(width, height);
  }

  @Override
  public void show() {
    super.show();

    ScrollingBackground background = new ScrollingBackground(
      Assets.getInstance().getAssetsAtlas().findRegion("background"));
    this.stage.addActor(background);

    Image logo = new Image(
      Assets.getInstance().getAssetsAtlas().findRegion("Logo"));
    this.stage.addActor(logo);
    logo.setPosition(0, 800 - logo.getHeight());

    background.setPosition(0, 0);

    Table table = new Table();
    table.defaults().center();
    TextButton startGame = new TextButton("Start Game",
      Assets.getInstance().getBoldSkin());
    startGame.addListener(new StartGameListener(this));
    table.add(startGame).width(200).height(60);
    table.row();
    TextButton options = new TextButton("Options",
      Assets.getInstance().getBoldSkin());
    options.addListener(new OptionsListener(this));
    table.add(options).width(200).height(60);

    this.stage.addActor(table);
    // Centres the table on x = 240, half the world width, and puts it one logo height plus 50
    // below the logo's bottom edge. For a logo 200 high, y = 600 - 200 - 50 = 350.
    table.setPosition(240 - (table.getWidth() / 2),
      (logo.getY() - logo.getHeight()) - 50);
  }

  @Override
  public void hide() {
    super.hide();
  }

}
