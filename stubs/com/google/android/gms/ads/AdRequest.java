// Stand-in for Google Mobile Ads (AdMob): an ad request that names its test devices and agent.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    final List<String> testDevices;
    final String requestAgent;

    AdRequest(Builder builder) {
        testDevices = builder.testDevices;
        requestAgent = builder.requestAgent;
    }

    public static class Builder {
        final List<String> testDevices = new ArrayList<>();
        String requestAgent;

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public Builder setRequestAgent(String agent) {
            requestAgent = agent;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
