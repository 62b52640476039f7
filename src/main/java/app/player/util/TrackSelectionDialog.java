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

import com.lanvolix.livecrickettv.R;

import app.media.util.TrackNameUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Dialog for choosing the tracks of one renderer.
 */
public class TrackSelectionDialog implements View.OnClickListener, DialogInterface.OnClickListener {
   public static final g.i.b.b.o0.g_2.a fixedFactory = new g.i.b.b.o0.d_2.a();
   public static final g.i.b.b.o0.g_2.a adaptiveFactory = new g.i.b.b.o0.f_2.a();

   public final g.i.b.b.o0.e_2 trackSelector;
   public final g.i.b.b.o0.g_2.a defaultFactory;

   public g.i.b.b.o0.e_2.a mappedTrackInfo;
   public int rendererIndex;
   public g.i.b.b.m0.r trackGroups;
   public boolean[] adaptiveGroups;

   public boolean isDisabled;
   public g.i.b.b.o0.e_2.b selectionOverride;

   public CheckedTextView disabledOption;
   public CheckedTextView defaultOption;
   public CheckedTextView randomAdaptationOption;
   public CheckedTextView[][] trackViews;

   /**
    * @param trackSelector The track selector that will receive any selection override.
    * @param defaultFactory The factory for overrides of several tracks; without it no group is
    *                       treated as adaptive.
    */
   public TrackSelectionDialog(g.i.b.b.o0.e_2 trackSelector, g.i.b.b.o0.g_2.a defaultFactory) {
      this.trackSelector = trackSelector;
      this.defaultFactory = defaultFactory;
   }

   public final void setOverride(int group, int[] tracks, boolean enableRandomAdaptation) {
      g.i.b.b.o0.g_2.a factory = tracks.length == 1 ? fixedFactory
            : (enableRandomAdaptation ? adaptiveFactory : defaultFactory);
      selectionOverride = new g.i.b.b.o0.e_2.b(factory, group, tracks);
   }

   @SuppressLint("ResourceType")
   public void showDialog(Activity activity,
                          g.i.b.b.o0.e_2.a mappedTrackInfo, int rendererIndex) {
      this.mappedTrackInfo = mappedTrackInfo;
      this.rendererIndex = rendererIndex;

      trackGroups = mappedTrackInfo.b[rendererIndex];
      adaptiveGroups = new boolean[trackGroups.a];
      for (int i = 0; i < trackGroups.a; i++) {
         // 0: adaptation not supported
         adaptiveGroups[i] = defaultFactory != null
               && mappedTrackInfo.a(rendererIndex, i, false) != 0
               && trackGroups.b[i].a > 1;
      }
      isDisabled = trackSelector.c_3.get(rendererIndex);
      Map<g.i.b.b.m0.r, g.i.b.b.o0.e_2.b> overrides = trackSelector.b.get(rendererIndex);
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
      trackViews = new CheckedTextView[trackGroups.a][];
      for (int groupIndex = 0; groupIndex < trackGroups.a; groupIndex++) {
         g.i.b.b.m0.q group = trackGroups.b[groupIndex];
         boolean groupIsAdaptive = adaptiveGroups[groupIndex];
         haveAdaptiveTracks |= groupIsAdaptive;
         trackViews[groupIndex] = new CheckedTextView[group.a];
         for (int trackIndex = 0; trackIndex < group.a; trackIndex++) {
            if (trackIndex == 0) {
               container.addView(inflater.inflate(R.layout.list_divider, container, false));
            }
            int trackViewLayoutId = groupIsAdaptive ? android.R.layout.simple_list_item_multiple_choice
                  : android.R.layout.simple_list_item_single_choice;
            CheckedTextView trackView = (CheckedTextView) inflater.inflate(trackViewLayoutId,
                    container, false);
            trackView.setBackgroundResource(selectableItemBackgroundResourceId);
            g.i.b.b.o_2 format = group.b_3[trackIndex];

            trackView.setText(buildTrackName(format));
            // 4: format handled
            if (mappedTrackInfo.b(rendererIndex, groupIndex, trackIndex) == 4) {
               trackView.setFocusable(true);
               trackView.setTag(Pair.create(groupIndex, trackIndex));
               trackView.setOnClickListener(this);
            } else {
               trackView.setFocusable(false);
               trackView.setEnabled(false);
            }
            trackViews[groupIndex][trackIndex] = trackView;
            container.addView(trackView);
         }
      }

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

   public final void updateViews() {
      disabledOption.setChecked(isDisabled);
      defaultOption.setChecked(!isDisabled && selectionOverride == null);
      for (int i = 0; i < trackViews.length; i++) {
         for (int j = 0; j < trackViews[i].length; j++) {
            boolean checked = false;
            if (selectionOverride != null && selectionOverride.b == i) {
               for (int track : selectionOverride.c) {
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
         boolean enableRandomAdaptation = !isDisabled && selectionOverride != null
               && selectionOverride.d > 1;
         randomAdaptationOption.setEnabled(enableRandomAdaptation);
         randomAdaptationOption.setFocusable(enableRandomAdaptation);
         if (enableRandomAdaptation) {
            randomAdaptationOption.setChecked(!isDisabled
                  && selectionOverride.a instanceof g.i.b.b.o0.f_2.a);
         }
      }
   }

   // DialogInterface.OnClickListener

   @Override
   public void onClick(DialogInterface dialog, int which) {
      if (trackSelector.c_3.get(rendererIndex) != isDisabled) {
         trackSelector.c_3.put(rendererIndex, isDisabled);
         trackSelector.a();
      }
      if (selectionOverride != null) {
         Map<g.i.b.b.m0.r, g.i.b.b.o0.e_2.b> overrides = trackSelector.b.get(rendererIndex);
         if (overrides == null) {
            overrides = new HashMap<>();
            trackSelector.b.put(rendererIndex, overrides);
         }
         if (!overrides.containsKey(trackGroups)
               || !g.i.b.b.r0.t.a(overrides.get(trackGroups), selectionOverride)) {
            overrides.put(trackGroups, selectionOverride);
            trackSelector.a();
         }
      } else {
         Map<g.i.b.b.m0.r, g.i.b.b.o0.e_2.b> overrides = trackSelector.b.get(rendererIndex);
         if (overrides != null && !overrides.isEmpty()) {
            trackSelector.b.remove(rendererIndex);
            trackSelector.a();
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
         setOverride(selectionOverride.b, selectionOverride.c,
                 !randomAdaptationOption.isChecked());
      } else {
         isDisabled = false;
         CheckedTextView checkedTextView = (CheckedTextView) view;
         boolean wasChecked = checkedTextView.isChecked();
         @SuppressWarnings("unchecked")
         Pair<Integer, Integer> tag = (Pair<Integer, Integer>) view.getTag();
         int groupIndex = tag.first;
         int trackIndex = tag.second;
         if (!adaptiveGroups[groupIndex] || selectionOverride == null
               || selectionOverride.b != groupIndex) {
            // Start new override.
            selectionOverride = new g.i.b.b.o0.e_2.b(fixedFactory, groupIndex, trackIndex);
         } else {
            // An existing override for this track group exists.
            if (!wasChecked) {
               // Add new track to existing override.
               int[] tracks = selectionOverride.c;
               tracks = Arrays.copyOf(tracks, tracks.length + 1);
               tracks[tracks.length - 1] = trackIndex;
               setOverride(groupIndex, tracks, randomAdaptationOption.isChecked());
            } else if (selectionOverride.d == 1) {
               // Remove last remaining track from existing override.
               selectionOverride = null;
               isDisabled = true;
            } else {
               // Remove a single track from existing override.
               int oldLength = selectionOverride.d;
               int[] tracks = new int[oldLength - 1];
               for (int i = 0, j = 0; i < tracks.length + 1; i++) {
                  int trackToRetain = selectionOverride.c[i];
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

   public static String buildTrackName(g.i.b.b.o_2 format) {
      String trackName;
      if (g.i.b.b.p0.b.u(format.f)) {
         trackName = TrackNameUtil.joinParts(TrackNameUtil.joinParts(TrackNameUtil.joinParts(
                 buildResolutionString(format),
                 TrackNameUtil.buildBitrateString(format)),
                 ""),
                 "");
      } else if (g.i.b.b.p0.b.q(format.f)) {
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

   private static String buildResolutionString(g.i.b.b.o_2 format) {
      int width = format.j;
      int height = format.k;
      return width == -1 || height == -1 ? "" : width + " x " + height;
   }

   private static String buildAudioPropertyString(g.i.b.b.o_2 format) {
      int channelCount = format.r;
      int sampleRate = format.s;
      return channelCount == -1 || sampleRate == -1 ? ""
            : channelCount + "ch, " + sampleRate + "Hz";
   }

}
