// Plain stand-in for the GreedyGame SDK (not served): InitErrors, the reason start-up failed.
package com.greedygame.core.models.general;

public class InitErrors {
}
