/*
 * Gives Robolectric's equalizer a device-like parameter table. Reads for band count, level range,
 * band level, preset count and preset name are answered here. A write of the current preset is
 * recorded, so later band-level reads follow it.
 */
package com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer;

import android.media.audiofx.Equalizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

/**
 * A device's equalizer for the tests: five bands from -1500 to 1500 mB and two presets; preset p
 * sets band b to (b - 2) * 100 * (p + 1) mB. Robolectric's own equalizer has no presets.
 */
@Implements(Equalizer.class)
public class DeviceEqualizer extends ShadowEqualizer {
    /**
     * -1 means no preset chosen yet, which makes every band level (b - 2) * 100 * 0 = 0.
     */
    private int preset = -1;

    private static ByteBuffer shorts(int... values) {
        // Two bytes per value in native byte order, as the effect parameters are read; flip
        // rewinds the buffer so reading starts at the first value.
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 2).order(ByteOrder.nativeOrder());
        for (int value : values) {
            buffer.putShort((short) value);
        }
        buffer.flip();
        return buffer;
    }

    @Implementation
    @Override
    protected int native_setParameter(int psize, byte[] param, int vsize, byte[] value) {
        ByteBuffer key = ByteBuffer.wrap(param).order(ByteOrder.nativeOrder());
        if (key.getInt(0) == Equalizer.PARAM_CURRENT_PRESET) {
            // The first int of param names the parameter; for the current preset, the value's
            // first short is the preset number.
            preset = ByteBuffer.wrap(value).order(ByteOrder.nativeOrder()).getShort(0);
        }
        return super.native_setParameter(psize, param, vsize, value);
    }

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer key) {
        key.order(ByteOrder.nativeOrder());
        switch (key.getInt(0)) {
            case Equalizer.PARAM_NUM_BANDS:
                return Optional.of(shorts(5));
            case Equalizer.PARAM_LEVEL_RANGE:
                return Optional.of(shorts(-1500, 1500));
            case Equalizer.PARAM_BAND_LEVEL:
                // The int after the parameter id is the band; with preset 0, band 0 gives (0 - 2)
                // * 100 * 1 = -200 and band 4 gives 200.
                return Optional.of(shorts((key.getInt(4) - 2) * 100 * (preset + 1)));
            case Equalizer.PARAM_GET_NUM_OF_PRESETS:
                return Optional.of(shorts(2));
            case Equalizer.PARAM_GET_PRESET_NAME:
                // Names go in a zero-filled 32-byte buffer, for example Preset 1 for index 1.
                byte[] name = new byte[32];
                byte[] text = ("Preset " + key.getInt(4)).getBytes();
                System.arraycopy(text, 0, name, 0, text.length);
                return Optional.of(ByteBuffer.wrap(name));
            default:
                return super.getDefaultParameter(key);
        }
    }
}
