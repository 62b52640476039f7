// Plain stand-in for the GreedyGame SDK (not served): the SDK start-up configuration.
package com.greedygame.core;

import android.content.Context;

public class AppConfig {
    private AppConfig() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder withAppId(String appId) {
            return this;
        }

        public AppConfig build() {
            return new AppConfig();
        }
    }
}
