/*
 * Handles a failed Volley search request. It stops the pull-to-refresh spinner and shows the
 * activity's error view with the generic "something wrong" string.
 */
package app.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanvolix.livecrickettv.R;
import com.lanvolix.livecrickettv.activity.Search_Activity;

public class SearchErrorCallback implements Response.ErrorListener {

    public final Search_Activity activity;

    public SearchErrorCallback(Search_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Replaces the search view's touch listener with one that returns false, so touches are
        // not consumed and still reach the view's own handling.
        activity.searchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        activity.swipeRefresh.setRefreshing(false);
        activity.errorText.setText(activity.getResources().getString(R.string.somthing_wrong));
        activity.errorView.setVisibility(View.VISIBLE);
    }
}
