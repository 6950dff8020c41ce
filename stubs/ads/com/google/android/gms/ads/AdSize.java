/*
 * Stand-in for the ads SDK's banner sizes, which are not served here: one named size, as the
 * callers use it.
 */
package com.google.android.gms.ads;

/**
 * Carries no width or height, unlike the SDK's sizes.
 */
public final class AdSize {
    public static final AdSize f = new AdSize();

    private AdSize() {
    }
}
