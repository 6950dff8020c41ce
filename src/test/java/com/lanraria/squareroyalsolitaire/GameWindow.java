/*
 * Starts the game once per JVM on a daemon thread and gives tests a blocking bridge to it. run
 * posts a task to the render thread and waits for its result. show, tap and back build on run,
 * followed by a few frames and, for taps, settle, so each returns only after the game has reacted.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.lanraria.squareroyalsolitaire.desktop.DesktopLauncher;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: the real Game in the desktop start's LWJGL3 window, with its own preferences folder,
 * a recording AdActions, and Gdx.app.exit() counted instead of closing the window. Each test class
 * runs in its own JVM, so one window serves the class.
 */
final class GameWindow {

    /**
     * The game writes these counters and the test thread reads them; volatile makes every read see
     * the latest write.
     */
    static final class Recorder implements AdActions {
        volatile int shows;
        volatile int hides;
        volatile int shares;

        @Override
        public void showAd() {
            shows++;
        }

        @Override
        public void hideAd() {
            hides++;
        }

        @Override
        public void shareVictory() {
            shares++;
        }
    }

    private static GameWindow instance;

    final Recorder ads = new Recorder();
    final Game game = new Game(ads);
    volatile int exits;

    /**
     * Synchronized, so concurrent callers still start only one application.
     */
    static synchronized GameWindow open() throws Exception {
        if (instance == null) {
            instance = new GameWindow();
            instance.start();
        }
        return instance;
    }

    private void start() throws Exception {
        final Lwjgl3ApplicationConfiguration config = DesktopLauncher.config();
        // A fresh temporary preferences folder on each start keeps settings saved by earlier runs
        // out of the tests.
        config.setPreferencesConfig(java.nio.file.Files.createTempDirectory("prefs").toString(), Files.FileType.Absolute);
        // The Lwjgl3Application constructor runs the render loop and returns only when the
        // application ends, so it gets its own thread. The thread is a daemon, so it does not keep
        // the JVM alive after the tests.
        final Thread thread = new Thread(() -> new Lwjgl3Application(game, config) {
            @Override
            public void exit() {
                exits++;
            }
        }, "gdx");
        thread.setDaemon(true);
        thread.start();
        // Polls every 50 ms, for up to 30 seconds, until create() has set the first screen, then
        // lets two frames run.
        final long end = System.currentTimeMillis() + 30000;
        while (game.getScreen() == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the game did not start");
            }
            Thread.sleep(50);
        }
        frames(2);
    }

    /** Runs the call on the render thread and waits for its result. */
    <T> T run(final Callable<T> call) throws Exception {
        final CompletableFuture<T> result = new CompletableFuture<>();
        // Any Throwable, failed assertions included, completes the future exceptionally. get
        // rethrows it wrapped in an ExecutionException, and a task not finished within 20 seconds
        // raises TimeoutException.
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(call.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        return result.get(20, TimeUnit.SECONDS);
    }

    void frames(final int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // An empty task returns once the render loop reaches it, so each one waits for a frame
            // to pass.
            run(() -> null);
        }
    }

    /** Shows a fresh screen of that class, as the game's own switches do. */
    void show(final Class screenClass) throws Exception {
        run(() -> {
            game.showScreen(screenClass);
            return null;
        });
        frames(2);
    }

    BaseScreen screen() {
        return (BaseScreen) game.getScreen();
    }

    Stage stage() {
        return screen().stage;
    }

    /** Waits until no actor on the stage has actions left, such as a dialog fading in or out. */
    void settle() throws Exception {
        // Polls every 20 ms with no limit of its own, so an actor whose actions never finish keeps
        // this looping.
        while (run(() -> {
            for (Actor actor : stage().getActors()) {
                if (actor.hasActions()) {
                    return true;
                }
            }
            return false;
        })) {
            Thread.sleep(20);
        }
    }

    /** A finger down and up at the actor's centre, then two frames and whatever fading follows. */
    void tap(final Actor actor) throws Exception {
        run(() -> {
            final Stage stage = actor.getStage();
            // Stage.touchDown takes screen coordinates, so the actor's centre goes from local to
            // stage to screen coordinates; the touch uses pointer 0 and the left button.
            final Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            stage.stageToScreenCoordinates(point);
            stage.touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
            stage.touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
            return null;
        });
        frames(2);
        settle();
    }

    /** Taps the newest button with that word, which must fit inside the button. */
    void tap(final String text) throws Exception {
        final TextButton button = run(() -> find(stage().getRoot(), text));
        // If no button matched, button is null and this check throws.
        if (run(() -> button.getLabel().getPrefWidth() > button.getWidth())) {
            throw new AssertionError("\"" + text + "\" is wider than its button");
        }
        tap(button);
    }

    void back() throws Exception {
        // Stage.keyDown passes the back key to the keyboard-focus actor, or to the root when
        // nothing has focus.
        run(() -> stage().keyDown(Input.Keys.BACK));
        frames(2);
    }

    private static TextButton find(final Group group, final String text) {
        // Newest first, so a dialog that is fading out loses to the one shown after it.
        for (int i = group.getChildren().size - 1; i >= 0; i--) {
            final Actor child = group.getChildren().get(i);
            // contentEquals needs the whole text to match; groups such as dialogs and tables are
            // searched recursively.
            if (child instanceof TextButton && text.contentEquals(((TextButton) child).getText())) {
                return (TextButton) child;
            }
            if (child instanceof Group) {
                final TextButton found = find((Group) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
