package app.equalizer;

/** The players' equalizer dialog. */
public class EqualizerDialog extends EqualizerFragment {
}
