/*
 * Process-wide static equalizer state; settings starts null, and PresetSelectListener throws on
 * any selection if it was never assigned.
 */
package app.equalizer;

public class EqualizerState {
    public static boolean enabled = true;
    public static boolean visible = true;

    public static int[] bandLevels = new int[5];
    public static int presetPosition = 0;
    public static short lastPreset = -1;
    public static short lastEffect = -1;

    public static EqualizerSettings settings;
}
