// Plain stand-in for ExoPlayer UI (not served): the subtitle view; it draws nothing, it keeps its cues.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public class SubtitleView extends View {
    private List<Cue> cues;

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCues(List<Cue> cues) {
        this.cues = cues;
    }

    public List<Cue> getCues() {
        return cues;
    }
}
