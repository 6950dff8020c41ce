/*
 * Runs MainActivity under Robolectric and checks the screen it builds and the ad and share service
 * it hands to the game. The @Before method builds the activity through setup(). It then takes the
 * first child of the content frame as the RelativeLayout and that layout's child 1 as the banner.
 * Last, it reads back by reflection the AdActions that the activity gave its Game, so each test
 * drives that same object. The tests idle the main looper before reading visibility, so any work
 * queued there by hideAd or showAd has run.
 */
package com.lanraria.squareroyalsolitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdView;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private RelativeLayout layout;
    private AdView adView;
    private AdActions adActions;

    @Before
    public void launch() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The casts rely on the layout being child 0 of android.R.id.content, holding the game
        // view at 0 and the banner at 1, as the first test asserts.
        layout = (RelativeLayout) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        adView = (AdView) layout.getChildAt(1);
        // The AdActions that MainActivity handed to its Game.
        final java.lang.reflect.Field field = Game.class.getDeclaredField("adActions");
        // setAccessible lets the read succeed whatever the field's access modifier is; if Game's
        // field is renamed, getDeclaredField above throws and every test fails in setup.
        field.setAccessible(true);
        adActions = (AdActions) field.get(activity.getApplicationListener());
    }

    @Test
    public void launchLaysOutTheGameViewAndRequestsABannerAtTheBottomCentre() {
        assertEquals(2, layout.getChildCount());
        // assertSame checks identity, so the child must be the very view libGDX's AndroidGraphics
        // created, not merely another view of that type.
        assertSame(((com.badlogic.gdx.backends.android.AndroidGraphics) activity.getGraphics()).getView(), layout.getChildAt(0));
        final int[] rules = ((RelativeLayout.LayoutParams) adView.getLayoutParams()).getRules();
        // getRules is indexed by rule verb; RelativeLayout.TRUE at an index means that rule was
        // added without an anchor view.
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        // The cast assumes the background was set as a plain colour; any other drawable makes this
        // line throw ClassCastException rather than fail the assertion.
        assertEquals(android.graphics.Color.BLACK, ((ColorDrawable) adView.getBackground()).getColor());
        // The request is the one loadAd kept, and it must carry exactly this one test device id
        // and no other.
        assertEquals(Collections.singletonList("YOUR_TEST_DEVICE_ID"), adView.getRequest().getTestDevices());
    }

    @Test
    public void hideAndShowAdTurnTheBannerGoneThenVisible() {
        adActions.hideAd();
        // Idling runs every task queued on the main looper, so a change posted there by hideAd is
        // applied before GONE is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, adView.getVisibility());
        adActions.showAd();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adView.getVisibility());
    }

    @Test
    public void shareVictoryOffersATextShareInAChooser() {
        adActions.shareVictory();
        // getNextStartedActivity gives the intent passed to startActivity, or null if none was
        // started, in which case getAction below throws.
        final Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real send intent in EXTRA_INTENT, so the share details are read
        // from that inner intent.
        final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the start of the shared text is fixed; anything after this phrase still passes.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("I beat Square Royal Solitaire!"));
    }
}
