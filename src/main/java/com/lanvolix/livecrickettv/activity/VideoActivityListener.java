/*
 * Item-click listener for VideoListAdapter2 that keeps the videoactivity it was created with in a
 * final field.
 */
package com.lanvolix.livecrickettv.activity;

import app.category.ui.VideoListAdapter2;

public class VideoActivityListener implements VideoListAdapter2.OnItemClickListener {
    public final videoactivity videoActivity;

    public VideoActivityListener(videoactivity videoActivity) {
        this.videoActivity = videoActivity;
    }

}
