/*
 * Serializable record of five band levels plus preset and effect indexes, the indexes starting at
 * -1.
 */
package app.equalizer;

import java.io.Serializable;

public class EqualizerSettings implements Serializable{
    public int[] bandLevels;
    public short presetIndex;
    public short effectIndex;

    public EqualizerSettings() {
        bandLevels = new int[5];
        presetIndex = -1;
        effectIndex = -1;
    }
}
