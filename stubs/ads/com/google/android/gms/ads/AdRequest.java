/*
 * Stand-in for the ads SDK's ad request, which is not served here: it carries the test device ids
 * its builder was given.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {
    private final List<String> testDevices;

    private AdRequest(final List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public List<String> getTestDevices() {
        return testDevices;
    }

    public static final class Builder {
        private final List<String> testDevices = new ArrayList<>();

        /** Adds a test device id. */
        public Builder a(final String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new ArrayList<>(testDevices));
        }
    }
}
