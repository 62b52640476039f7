// Plain stand-in for ExoPlayer (not served): MappingTrackSelector, keeping overrides and track info.
package g.i.b.b.o0;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import g.i.b.b.m0.r;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public abstract class e_2 {
    /** selectionOverrides */
    public final SparseArray<Map<r, b>> b = new SparseArray<>();
    /** rendererDisabledFlags */
    public final SparseBooleanArray c_3 = new SparseBooleanArray();
    /** currentMappedTrackInfo */
    public a d;

    /** invalidate */
    public void a() {
    }

    /** MappedTrackInfo */
    public static class a {
        /** trackGroups */
        public final r[] b;

        public a(r[] trackGroups) {
            this.b = trackGroups;
        }

        /** getAdaptiveSupport */
        public int a(int rendererIndex, int groupIndex, boolean includeCapabilitiesMixedMimeTypes) {
            return b[rendererIndex].b[groupIndex].a > 1 ? 16 : 0;
        }

        /** getTrackFormatSupport */
        public int b(int rendererIndex, int groupIndex, int trackIndex) {
            return 4;
        }
    }

    /** SelectionOverride */
    public static final class b {
        /** factory */
        public final g_2.a a;
        /** groupIndex */
        public final int b;
        /** tracks */
        public final int[] c;
        /** length */
        public final int d;

        public b(g_2.a factory, int groupIndex, int... tracks) {
            this.a = factory;
            this.b = groupIndex;
            this.c = tracks;
            this.d = tracks.length;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof b)) {
                return false;
            }
            b that = (b) other;
            return a == that.a && b == that.b && Arrays.equals(c, that.c);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b) * 31 + Arrays.hashCode(c);
        }
    }
}
