/*
 * Stand-in for the phone's GPU under Robolectric, which has no EGL: a shadow of libGDX's
 * AndroidGraphics whose OpenGL ES 2.0 check answers yes, so that MainActivity can build its view.
 * No frame is ever rendered.
 */
package com.lanraria.squareroyalsolitaire.gpu;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
