package com.lanvolix.livecrickettv.activity;

import app.category.ui.VideoListAdapter2;

/** The video list's load-more listener; it keeps the owning activity, whose next page the list loads. */
public abstract class VideoActivityLoadMoreListener implements VideoListAdapter2.OnLoadMoreListener {
    /**
     * The class is abstract: subclasses supply the listener method. The activity is fixed when the
     * listener is built.
     */
    public final videoactivity videoActivity;

    public VideoActivityLoadMoreListener(videoactivity videoActivity) {
        this.videoActivity = videoActivity;
    }
}
