// Plain stand-in for ExoPlayer (not served): MappingTrackSelector, keeping overrides and track info.
package com.google.android.exoplayer2.trackselection;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public abstract class MappingTrackSelector {
    public final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides = new SparseArray<>();
    public final SparseBooleanArray rendererDisabledFlags = new SparseBooleanArray();
    public MappedTrackInfo currentMappedTrackInfo;

    public MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    /**
     * Empty here; ExoPlayer's invalidate makes the player reselect tracks.
     */
    public void invalidate() {
    }

    public static class MappedTrackInfo {
        private final TrackGroupArray[] trackGroups;

        public MappedTrackInfo(TrackGroupArray[] trackGroups) {
            this.trackGroups = trackGroups;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return trackGroups[rendererIndex];
        }

        /**
         * Depends only on the group's track count, not on renderer capabilities as in ExoPlayer.
         */
        public int getAdaptiveSupport(int rendererIndex, int groupIndex, boolean includeCapabilitiesMixedMimeTypes) {
            return trackGroups[rendererIndex].get(groupIndex).length > 1 ? 16 : 0;
        }

        /**
         * Same value for every track, where ExoPlayer reports renderer support.
         */
        public int getTrackFormatSupport(int rendererIndex, int groupIndex, int trackIndex) {
            return 4;
        }
    }

    public static final class SelectionOverride {
        public final TrackSelection.Factory factory;
        public final int groupIndex;
        public final int[] tracks;
        public final int length;

        public SelectionOverride(TrackSelection.Factory factory, int groupIndex, int... tracks) {
            this.factory = factory;
            this.groupIndex = groupIndex;
            this.tracks = tracks;
            this.length = tracks.length;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof SelectionOverride)) {
                return false;
            }
            SelectionOverride that = (SelectionOverride) other;
            return factory == that.factory && groupIndex == that.groupIndex && Arrays.equals(tracks, that.tracks);
        }

        @Override
        public int hashCode() {
            return Objects.hash(factory, groupIndex) * 31 + Arrays.hashCode(tracks);
        }
    }
}
