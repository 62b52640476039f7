/*
 * Builds and runs a dialog for picking the tracks of one player renderer through a
 * MappingTrackSelector. showDialog copies the renderer's current disabled flag and selection
 * override into fields and marks which track groups can adapt. It then builds a list of options:
 * disabled, default, one checkable row per track, and an optional random-adaptation toggle.
 * Clicking a row only edits the copied state and re-runs updateViews to refresh the check marks.
 * The OK button writes the state back to the selector and invalidates it only where something
 * changed; cancel discards the changes.
 */
package app.player.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.lanvolix.livecrickettv.R;

import app.media.util.TrackNameUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Dialog for choosing the tracks of one renderer.
 */
public class TrackSelectionDialog implements View.OnClickListener, DialogInterface.OnClickListener {
   public static final TrackSelection.Factory fixedFactory = new FixedTrackSelection.Factory();
   public static final TrackSelection.Factory randomFactory = new RandomTrackSelection.Factory();

   public final MappingTrackSelector trackSelector;
   public final TrackSelection.Factory defaultFactory;

   public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
   public int rendererIndex;
   public TrackGroupArray trackGroups;
   /**
    * Indexed by track group. A group is adaptive only when a default factory exists, the renderer
    * reports adaptive support, and the group has more than one track.
    */
   public boolean[] adaptiveGroups;

   public boolean isDisabled;
   public MappingTrackSelector.SelectionOverride selectionOverride;

   public CheckedTextView disabledOption;
   public CheckedTextView defaultOption;
   public CheckedTextView randomAdaptationOption;
   /**
    * Rows indexed as [group][track]. Each supported row is tagged with a Pair(groupIndex,
    * trackIndex) that the click handler reads back.
    */
   public CheckedTextView[][] trackViews;

   /**
    * @param trackSelector The track selector that will receive any selection override.
    * @param defaultFactory The factory for overrides of several tracks; without it no group is
    *                       treated as adaptive.
    */
   public TrackSelectionDialog(MappingTrackSelector trackSelector, TrackSelection.Factory defaultFactory) {
      this.trackSelector = trackSelector;
      this.defaultFactory = defaultFactory;
   }

   /**
    * The factory follows the track count. One track uses the fixed factory. Several tracks use the
    * random factory when random adaptation is on, and the default factory otherwise.
    */
   public final void setOverride(int group, int[] tracks, boolean enableRandomAdaptation) {
      TrackSelection.Factory factory = tracks.length == 1 ? fixedFactory
            : (enableRandomAdaptation ? randomFactory : defaultFactory);
      selectionOverride = new MappingTrackSelector.SelectionOverride(factory, group, tracks);
   }

   @SuppressLint("ResourceType")
   public void showDialog(Activity activity,
                          MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
      this.mappedTrackInfo = mappedTrackInfo;
      this.rendererIndex = rendererIndex;

      trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
      adaptiveGroups = new boolean[trackGroups.length];
      for (int i = 0; i < trackGroups.length; i++) {
         // 0: adaptation not supported
         adaptiveGroups[i] = defaultFactory != null
               && mappedTrackInfo.getAdaptiveSupport(rendererIndex, i, false) != 0
               && trackGroups.get(i).length > 1;
      }
      // The working copies start from the selector's state, so closing the dialog without pressing
      // OK changes nothing.
      isDisabled = trackSelector.rendererDisabledFlags.get(rendererIndex);
      Map<TrackGroupArray, MappingTrackSelector.SelectionOverride> overrides = trackSelector.selectionOverrides.get(rendererIndex);
      // Overrides are stored per renderer in a map keyed by the TrackGroupArray. With no map for
      // this renderer, the dialog starts on the default option.
      selectionOverride = overrides != null ? overrides.get(trackGroups) : null;

      AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
      builder.setTitle(null)
            .setView(buildView(builder.getContext()))
            .setPositiveButton(android.R.string.ok, this)
            .setNegativeButton(android.R.string.cancel, null).create().show();
   }

   private View buildView(Context context) {
      LayoutInflater inflater = LayoutInflater.from(context);
      View root = inflater.inflate(R.layout.track_selection_dialog, null);
      ViewGroup container = root.findViewById(R.id.root);

      // The theme's selectableItemBackground is resolved once and applied to every row. The
      // TypedArray is recycled right after reading it.
      TypedArray attributeArray = context.getTheme().obtainStyledAttributes(
              new int[] {android.R.attr.selectableItemBackground});
      int selectableItemBackgroundResourceId = attributeArray.getResourceId(0, 0);
      attributeArray.recycle();

      disabledOption = (CheckedTextView) inflater.inflate(
              android.R.layout.simple_list_item_single_choice, container, false);
      disabledOption.setBackgroundResource(selectableItemBackgroundResourceId);
      disabledOption.setText(R.string.selection_disabled);
      disabledOption.setFocusable(true);
      disabledOption.setOnClickListener(this);
      container.addView(disabledOption);

      defaultOption = (CheckedTextView) inflater.inflate(android.R.layout.simple_list_item_single_choice,
              container, false);
      defaultOption.setBackgroundResource(selectableItemBackgroundResourceId);
      defaultOption.setText(R.string.selection_default);
      defaultOption.setFocusable(true);
      defaultOption.setOnClickListener(this);
      container.addView(inflater.inflate(R.layout.list_divider, container, false));
      container.addView(defaultOption);

      boolean haveAdaptiveTracks = false;
      trackViews = new CheckedTextView[trackGroups.length][];
      for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
         TrackGroup group = trackGroups.get(groupIndex);
         boolean groupIsAdaptive = adaptiveGroups[groupIndex];
         haveAdaptiveTracks |= groupIsAdaptive;
         trackViews[groupIndex] = new CheckedTextView[group.length];
         for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            if (trackIndex == 0) {
               // A divider goes before each group's first track, as well as before the default
               // option and the random-adaptation option.
               container.addView(inflater.inflate(R.layout.list_divider, container, false));
            }
            int trackViewLayoutId = groupIsAdaptive ? android.R.layout.simple_list_item_multiple_choice
                  : android.R.layout.simple_list_item_single_choice;
            CheckedTextView trackView = (CheckedTextView) inflater.inflate(trackViewLayoutId,
                    container, false);
            trackView.setBackgroundResource(selectableItemBackgroundResourceId);
            Format format = group.getFormat(trackIndex);

            trackView.setText(buildTrackName(format));
            // 4: format handled
            if (mappedTrackInfo.getTrackFormatSupport(rendererIndex, groupIndex, trackIndex) == 4) {
               trackView.setFocusable(true);
               trackView.setTag(Pair.create(groupIndex, trackIndex));
               trackView.setOnClickListener(this);
            } else {
               // Tracks the renderer does not fully handle stay visible but are disabled and get
               // no tag or listener, so they can never be clicked.
               trackView.setFocusable(false);
               trackView.setEnabled(false);
            }
            trackViews[groupIndex][trackIndex] = trackView;
            container.addView(trackView);
         }
      }

      // The random-adaptation toggle is added only if at least one group is adaptive. Otherwise
      // the field stays null, and updateViews and the click handler rely on that.
      if (haveAdaptiveTracks) {
         randomAdaptationOption = (CheckedTextView) inflater.inflate(
                 android.R.layout.simple_list_item_multiple_choice, container, false);
         randomAdaptationOption.setBackgroundResource(selectableItemBackgroundResourceId);
         randomAdaptationOption.setText(R.string.enable_random_adaptation);
         randomAdaptationOption.setOnClickListener(this);
         container.addView(inflater.inflate(R.layout.list_divider, container, false));
         container.addView(randomAdaptationOption);
      }

      updateViews();

      return root;
   }

   /**
    * Check marks are derived entirely from isDisabled and selectionOverride. Disabled is checked
    * only when the renderer is disabled; default is checked only when it is enabled with no
    * override. A track is checked when the override's group matches and its tracks include that
    * index.
    */
   public final void updateViews() {
      disabledOption.setChecked(isDisabled);
      defaultOption.setChecked(!isDisabled && selectionOverride == null);
      for (int i = 0; i < trackViews.length; i++) {
         for (int j = 0; j < trackViews[i].length; j++) {
            boolean checked = false;
            if (selectionOverride != null && selectionOverride.groupIndex == i) {
               for (int track : selectionOverride.tracks) {
                  if (track == j) {
                     checked = true;
                     break;
                  }
               }
            }
            trackViews[i][j].setChecked(checked);
         }
      }
      if (randomAdaptationOption != null) {
         // The toggle is enabled only for an override of more than one track. Its checked state is
         // refreshed only in that case.
         boolean enableRandomAdaptation = !isDisabled && selectionOverride != null
               && selectionOverride.length > 1;
         randomAdaptationOption.setEnabled(enableRandomAdaptation);
         randomAdaptationOption.setFocusable(enableRandomAdaptation);
         if (enableRandomAdaptation) {
            randomAdaptationOption.setChecked(!isDisabled
                  && selectionOverride.factory instanceof RandomTrackSelection.Factory);
         }
      }
   }

   // DialogInterface.OnClickListener

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Each change to the selector triggers its own invalidate. This runs only when the disabled
      // flag or the override actually differs.
      if (trackSelector.rendererDisabledFlags.get(rendererIndex) != isDisabled) {
         trackSelector.rendererDisabledFlags.put(rendererIndex, isDisabled);
         trackSelector.invalidate();
      }
      if (selectionOverride != null) {
         Map<TrackGroupArray, MappingTrackSelector.SelectionOverride> overrides = trackSelector.selectionOverrides.get(rendererIndex);
         if (overrides == null) {
            overrides = new HashMap<>();
            trackSelector.selectionOverrides.put(rendererIndex, overrides);
         }
         if (!overrides.containsKey(trackGroups)
               || !Util.areEqual(overrides.get(trackGroups), selectionOverride)) {
            overrides.put(trackGroups, selectionOverride);
            trackSelector.invalidate();
         }
      } else {
         // Clearing the selection removes the renderer's entire override map, not just the entry
         // for these track groups.
         Map<TrackGroupArray, MappingTrackSelector.SelectionOverride> overrides = trackSelector.selectionOverrides.get(rendererIndex);
         if (overrides != null && !overrides.isEmpty()) {
            trackSelector.selectionOverrides.remove(rendererIndex);
            trackSelector.invalidate();
         }
      }
   }

   // OnClickListener

   @Override
   public void onClick(View view) {
      if (view == disabledOption) {
         isDisabled = true;
         selectionOverride = null;
      } else if (view == defaultOption) {
         isDisabled = false;
         selectionOverride = null;
      } else if (view == randomAdaptationOption) {
         // CheckedTextView does not toggle itself on click, so isChecked() still holds the old
         // state, and negating it flips random adaptation. The toggle is clickable only while an
         // override of several tracks exists, so selectionOverride is non-null here.
         setOverride(selectionOverride.groupIndex, selectionOverride.tracks,
                 !randomAdaptationOption.isChecked());
      } else {
         isDisabled = false;
         CheckedTextView checkedTextView = (CheckedTextView) view;
         boolean wasChecked = checkedTextView.isChecked();
         @SuppressWarnings("unchecked")
         Pair<Integer, Integer> tag = (Pair<Integer, Integer>) view.getTag();
         int groupIndex = tag.first;
         int trackIndex = tag.second;
         // A track in a non-adaptive group, or in a group other than the current override's,
         // replaces the whole selection with a fixed single-track override.
         if (!adaptiveGroups[groupIndex] || selectionOverride == null
               || selectionOverride.groupIndex != groupIndex) {
            // Start new override.
            selectionOverride = new MappingTrackSelector.SelectionOverride(fixedFactory, groupIndex, trackIndex);
         } else {
            // An existing override for this track group exists.
            if (!wasChecked) {
               // Add new track to existing override.
               int[] tracks = selectionOverride.tracks;
               tracks = Arrays.copyOf(tracks, tracks.length + 1);
               tracks[tracks.length - 1] = trackIndex;
               setOverride(groupIndex, tracks, randomAdaptationOption.isChecked());
            } else if (selectionOverride.length == 1) {
               // Remove last remaining track from existing override.
               selectionOverride = null;
               // Unchecking the only remaining track switches the renderer to disabled rather than
               // leaving an empty override.
               isDisabled = true;
            } else {
               // Remove a single track from existing override.
               int oldLength = selectionOverride.length;
               int[] tracks = new int[oldLength - 1];
               // This copies every track except the clicked one. For example, tracks {0, 2, 3}
               // with trackIndex 2 become {0, 3}.
               for (int i = 0, j = 0; i < tracks.length + 1; i++) {
                  int trackToRetain = selectionOverride.tracks[i];
                  if (trackToRetain != trackIndex) {
                     tracks[j++] = trackToRetain;
                  }
               }
               setOverride(groupIndex, tracks, randomAdaptationOption.isChecked());
            }
         }
      }
      updateViews();
   }

   /**
    * The label is built from parts chosen by MIME type. Video uses resolution and bitrate; audio
    * uses language, channel/rate and bitrate; other types use language and bitrate. The parts are
    * combined with TrackNameUtil.joinParts, and an empty result becomes "unknown".
    */
   public static String buildTrackName(Format format) {
      String trackName;
      if (MimeTypes.isVideo(format.sampleMimeType)) {
         trackName = TrackNameUtil.joinParts(TrackNameUtil.joinParts(TrackNameUtil.joinParts(
                 buildResolutionString(format),
                 TrackNameUtil.buildBitrateString(format)),
                 ""),
                 "");
      } else if (MimeTypes.isAudio(format.sampleMimeType)) {
         trackName = TrackNameUtil.joinParts(TrackNameUtil.joinParts(TrackNameUtil.joinParts(
                 TrackNameUtil.joinParts(
                         TrackNameUtil.buildLanguageString(format),
                         buildAudioPropertyString(format)),
                 TrackNameUtil.buildBitrateString(format)),
                 ""),
                 "");
      } else {
         trackName = TrackNameUtil.joinParts(TrackNameUtil.joinParts(TrackNameUtil.joinParts(
                 TrackNameUtil.buildLanguageString(format), TrackNameUtil.buildBitrateString(format)),
                 ""),
                 "");
      }
      return trackName.length() == 0 ? "unknown" : trackName;
   }

   private static String buildResolutionString(Format format) {
      int width = format.width;
      int height = format.height;
      // A value of -1 in either dimension means the size is unknown and gives an empty part.
      // Otherwise the result looks like "1280 x 720".
      return width == -1 || height == -1 ? "" : width + " x " + height;
   }

   private static String buildAudioPropertyString(Format format) {
      int channelCount = format.channelCount;
      int sampleRate = format.sampleRate;
      // Gives a string such as "2ch, 48000Hz", or an empty part when either value is -1.
      return channelCount == -1 || sampleRate == -1 ? ""
            : channelCount + "ch, " + sampleRate + "Hz";
   }

}
