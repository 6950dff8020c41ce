/*
 * Runs one game. show() builds the stock, the tableau, a card counter and five particle effects,
 * and render() draws the particles. update() checks stock mode, tutorial progress, a win and a
 * loss. Dialogs and tutorial steps read and set its package-private fields, above all dialogOpen,
 * which lets only one dialog open at a time. The tutorial is a chain: either a message's OK runs
 * the next step, or a step arms pendingAction with awaitingCard or awaitingPairs and update() runs
 * it once the board matches.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lanraria.squareroyalsolitaire.a.Card;

public class GameScreen extends BaseScreen {

    /**
     * Every dialog opener here checks this flag, so update() can call them on every pass without
     * stacking dialogs.
     */
    boolean dialogOpen = false;

    StockActor deck;

    Tableau tableau;

    private Label cardsLabel;

    private ParticleEffect[] particles;

    private SpriteBatch batch;

    /**
     * Set after the first render and never cleared, so game.showAds() runs only on this object's
     * first render.
     */
    private boolean rendered = false;

    boolean tutorialActive = false;

    /**
     * Tutorial chain: update() runs pendingAction once the awaited condition holds, either
     * pendingCard is on the tableau or the tableau is no longer full.
     */
    Runnable pendingAction = null;

    /**
     * The card update() waits to see on the tableau while awaitingCard is set. It is taken from
     * the stock's top card when a step arms the wait.
     */
    Card pendingCard = null;

    boolean awaitingCard = false;

    boolean awaitingPairs = false;

    boolean backAllowed = true;

    public GameScreen(final Game game) {
        super(game);
    }

    /**
     * Highlights the slots that can take the current top card. It is called again after any change
     * to the deck or the slots.
     */
    final void showTopCard() { tableau.highlightTargets(deck.getTopCard()); }

    /**
     * outOfSlots picks the dialog text. The guard means the repeated calls from update() play the
     * sound and open the dialog just once.
     */
    private void showOutOfMoves(final boolean outOfSlots) {
        if (!dialogOpen) {
            if (Settings.getInstance().isSoundEnabled()) {

                Assets.getInstance().getLoseSound().play();
            }
            dialogOpen = true;
            final OutOfMovesDialog dialog = new OutOfMovesDialog(this, "", Assets.getInstance().getUiSkin(), outOfSlots);
            dialog.show(stage);
        }
    }

    /**
     * Works in the 480 by 800 space. Effect 0 goes at (240, 600), and its first emitter gets a
     * delay low of 200, a duration low of 1000 and a life of 2500. The other effects go at (50,
     * 750), (430, 100), (430, 750) and (50, 100).
     */
    private void showWinEffects() {
        if (!dialogOpen) {
            if (Settings.getInstance().isSoundEnabled()) {

                Assets.getInstance().getWinSound().play();
            }
            for (int i = 0; i < particles.length; i++) {
                final ParticleEffect effect = particles[i];
                if (i == 0) {
                    effect.setPosition(480f / 2, 800f - 200f);
                    effect.getEmitters().first().getDelay().setLow(200f);
                    effect.getEmitters().first().getDuration().setLow(1000f);
                    effect.getEmitters().first().getLife().setLow(2500f);
                    effect.getEmitters().first().getLife().setHigh(2500f);
                    effect.getEmitters().first().getDelay().setActive(true);
                } else if (i == 1) {
                    effect.setPosition(50f, 800f - 50f);
                } else if (i == 2) {
                    effect.setPosition(480f - 50f, 100f);
                } else if (i == 3) {
                    effect.setPosition(480f - 50f, 800f - 50f);
                } else if (i == 4) {
                    effect.setPosition(50f, 100f);
                }
                effect.start();
            }
            dialogOpen = true;
            final WinDialog dialog = new WinDialog(this, "", Assets.getInstance().getUiSkin());
            dialog.show(stage);
        }
    }

    @Override
    public final boolean exitGame() {
        // postRunnable defers BackPressAction to the render thread before the next frame, rather
        // than running it inside the caller.
        Gdx.app.postRunnable(new BackPressAction(this));
        return true;
    }

    /**
     * If another dialog is already open, the message is dropped and onClose never runs. A chained
     * step must therefore clear dialogOpen before it shows the next message.
     */
    void showMessage(final Runnable onClose, final String... text) {
        if (!dialogOpen) {
            dialogOpen = true;
            final MessageDialog dialog = new MessageDialog(this, "", Assets.getInstance().getUiSkin(), text, onClose);
            dialog.show(stage);
        }
    }

    @Override
    public void hide () {
        super.hide();
        // show() builds a new batch each time, so each hide releases the one it built.
        batch.dispose();
    }

    @Override
    public void render (float delta) {
        super.render(delta);
        if (! rendered) {
            game.showAds();
        }
        // The projection is set every frame to the same 480 by 800 space used to place the win
        // effects.
        batch.getProjectionMatrix().setToOrtho2D(0, 0, 480f, 800f);
        batch.begin();
        for (final ParticleEffect particle : particles) {
            particle.draw(batch, delta);
        }
        batch.end();
        rendered = true;
    }

    @Override
    public void resize (int width, int height) {
        super.resize(width, height);
    }

    @Override
    public void show () {
        super.show();
        // Each call to show() builds a new stock and tableau. The deck sits 10 in from the
        // top-left corner. The tableau is centred on x = 240, and its top edge is 20 below the
        // deck's bottom edge.
        deck = new StockActor();
        deck.setPosition(10f, 800f - deck.getHeight() - 10f);
        tableau = new Tableau(deck);
        tableau.setPosition(480f / 2f - tableau.getWidth() / 2f, deck.getTop() - deck.getHeight() - tableau.getHeight() - 20f);
        stage.addActor(tableau);
        stage.addActor(deck);
        // Must come after the tableau exists, because it highlights that tableau's targets.
        showTopCard();

        final Label.LabelStyle regularFontStyle = new Label.LabelStyle(Assets.getInstance().getRegularFont(), Color.WHITE);
        cardsLabel = new Label(deck.getDeck().getRemaining() + " cards left", regularFontStyle);
        // Placed 20 to the right of the deck's right edge, with its base 10 below the deck's base.
        cardsLabel.setPosition(deck.getWidth() + 20f + 10f, 800f - deck.getHeight() - 20f);
        stage.addActor(cardsLabel);

        batch = new SpriteBatch();
        particles = new ParticleEffect[5];
        particles[0] = new ParticleEffect(Assets.getInstance().getExplosionEffect());
        particles[1] = new ParticleEffect(Assets.getInstance().getExplosionEffect());
        particles[2] = new ParticleEffect(Assets.getInstance().getExplosionEffect());
        particles[3] = new ParticleEffect(Assets.getInstance().getExplosionEffect());
        particles[4] = new ParticleEffect(Assets.getInstance().getExplosionEffect());

        //show tutorial prompt if enabled
        if (! dialogOpen && Settings.getInstance().isTutorialEnabled()) {
            dialogOpen = true;
            // The top card stays face down until TutorialPromptDialog's result turns it face up
            // again.
            deck.getTopCard().setFaceUp(false);
            final TutorialPromptDialog dialog = new TutorialPromptDialog(this, "", Assets.getInstance().getUiSkin());
            dialog.show(stage);
        }
    }

    @Override
    protected final void update(final float delta) {
        cardsLabel.setText(deck.getDeck().getRemaining() + " cards left");
        // Stock mode is switched on when the tableau is full, or when the stock is empty and a
        // pair can still be removed. Nothing in update() switches it off.
        if (tableau.isFull() || (deck.getDeck().getRemaining() == 0 && tableau.hasPairMove())) {
            tableau.setStockMode(true);
        }
        //tutorial checks
        if (tutorialActive) {
            // Each flag is cleared before run(). The step may arm the next wait, and clearing the
            // flag afterwards would cancel that wait.
            if (awaitingCard){
                if (tableau.containsCard(pendingCard)) {
                    awaitingCard = false;
                    pendingAction.run();
                }
            } else if (awaitingPairs) {
                if (! tableau.isFull()) {
                    awaitingPairs = false;
                    pendingAction.run();
                }
            }
        }
        // A win needs an empty stock and a true tableau.checkWin(). It is never checked during the
        // tutorial, which ends through its messages instead.
        if (! tutorialActive && deck.getDeck().getRemaining() == 0 && tableau.checkWin()) {
            showWinEffects();
        }
        // If cards remain, the tableau is full and no pair can be removed, the top card is turned
        // face down and the "run out of moves" text is shown.
        if (deck.getDeck().getRemaining() > 0 && tableau.isFull() && ! tableau.hasPairMove()) {
            deck.getTopCard().setFaceUp(false);
            showOutOfMoves(true);
        }
        // Also catches a top face card that the tableau cannot take while slots are free and stock
        // mode is off, which shows the "lost" text. The full-with-no-pair case repeats the check
        // above, but by then dialogOpen is set, so this call does nothing there.
        if (deck.getDeck().getRemaining() > 0
                && ((deck.getTopCard().isFaceCard() && ! tableau.canAccept(deck.getTopCard()) && ! tableau.isFull() && ! tableau.isStockMode())
                || (tableau.isFull() && ! tableau.hasPairMove()))) {
            showOutOfMoves(false);
        }
        super.update(delta);
    }
}
