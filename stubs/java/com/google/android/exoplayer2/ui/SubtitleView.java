// Plain stand-in for ExoPlayer UI (not served): the subtitle view; it draws nothing, it keeps its cues.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import g.i.b.b.n0.b;

import java.util.List;

public class SubtitleView extends View {
    private List<b> cues;

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCues(List<b> cues) {
        this.cues = cues;
    }

    public List<b> getCues() {
        return cues;
    }
}
