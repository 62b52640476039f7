// Plain stand-in for the GreedyGame SDK (not served): AdErrors, the reason an ad load failed.
package com.greedygame.core.models.general;

public enum AdErrors {
    NO_FILL
}
