/*
 * Implements the list's item-click listener and keeps a reference to the sub-category screen it
 * serves.
 */
package com.lanvolix.livecrickettv.activity;

import app.category.ui.VideoListAdapter;

public class CategoryClickListener implements VideoListAdapter.ItemClickListener {
    public final ThopTV_ActSubCat activity;

    public CategoryClickListener(ThopTV_ActSubCat activity) {
        this.activity = activity;
    }
}
