/*
 * Base for the game's screens. show builds a Stage over a 480 by 800 camera scaled to fit the
 * window, routes input and the back key to it, and loads shared assets. render then clears to
 * black, advances the stage, calls the update hook and draws. hide disposes the stage, so show
 * must run again before the screen renders.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

public abstract class BaseScreen implements Screen {
  protected Stage stage;
  protected OrthographicCamera camera;

  protected Game game;

  public BaseScreen(Game game) {
    super();
    this.game = game;
  }


  @Override
  public void render(float delta) {
    Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

    this.stage.act(delta);

    // Subclasses hook in here, after actors have acted and before the stage draws, so their
    // changes appear in the same frame.
    update(delta);

    this.stage.draw();
  }

  protected void update(float delta) {

  }

  @Override
  public void resize(int width, int height) {
    this.stage.getViewport().update(width, height);
  }


  @Override
  public void show() {
    this.camera = new OrthographicCamera(480, 800);
    this.camera.setToOrtho(false, 480, 800);

    this.stage =
      new Stage(new ScalingViewport(Scaling.fit, 480, 800, this.camera));
    Gdx.input.setInputProcessor(this.stage);
    Gdx.input.setCatchBackKey(true);

    stage.addListener(new BackKeyListener(this));

    try {
      Assets.getInstance().load();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Override
  public void hide() {
    this.stage.dispose();
  }


  @Override
  public void pause() {

  }


  @Override
  public void resume() {

  }


  public boolean exitGame() {
    Gdx.app.exit();

    return true;
  }

  @Override
  public void dispose() {

  }

  protected final void showScreen(Class screenClass) {
    game.showScreen(screenClass);
  }
}
