/*
 * Starts the game inside an Android activity, full screen, with an ad banner laid over the bottom
 * of the game view.
 */
package com.lanraria.squareroyalsolitaire;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AndroidApplication {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		
		RelativeLayout layout = new RelativeLayout(this);
        // Window features must be requested before setContentView, which runs further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        AdView adView = new AdView(this);
        // The ad view is created first, so that the game's ad actions object can be given it along
        // with this activity.
        View gameView = initializeForView(new Game(new MainAdActions(this,this,adView)), config);

		adView.setAdSize(AdSize.f);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder()
	        .a("YOUR_TEST_DEVICE_ID")
	        .build();

        // The game view is added first, so the ad view added after it is drawn on top, centred at
        // the bottom at its own wrapped size.
        layout.addView(gameView);

		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
        layout.addView(adView, adParams);
        
        setContentView(layout);

        // The ad is requested only after the layout has been set as content.
        adView.loadAd(adRequest);
        adView.setBackgroundColor(Color.BLACK);
    }

}
