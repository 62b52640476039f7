/*
 * Starts paging when the list is scrolled to its last position. On each scroll event it checks
 * whether the adapter's last item is visible, no load is running and a load-more listener is set.
 * If so, it asks the owning video activity to do one of two things: strip the placeholder rows
 * when it reports no next page, or fetch more videos. The adapter's loading flag is shared state
 * that stops repeat triggers.
 */
package app.category.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvolix.livecrickettv.activity.videoactivity;
import com.lanvolix.livecrickettv.activity.VideoActivityLoadMoreListener;

public class LoadMoreScrollListener2 extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final VideoListAdapter2 adapter;

    public LoadMoreScrollListener2(VideoListAdapter2 adapter, LinearLayoutManager linearLayoutManager) {
        this.adapter = adapter;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

        int lastVisibleItems =
                layoutManager.findLastVisibleItemPosition();


        // For example, with 20 items this fires only once position 19 is the last visible one.
        if (lastVisibleItems == adapter.getSize() - 1) {
            if (!adapter.loading && adapter.loadMoreListener != null) {

                {

                    int loadedPage = adapter.getSize() / 2 / 10;
                    VideoActivityLoadMoreListener listener = (VideoActivityLoadMoreListener) adapter.loadMoreListener;

                    videoactivity videoActivity = listener.videoActivity;
                    if (videoActivity.nextPage == 0) {
                        videoActivity.adapter.removeNullItems();
                    } else {
                        videoActivity.loadVideos(false);
                    }


                }
                // Set after either branch, so later scroll events at the end do nothing until the
                // flag is cleared, for example by removeNullItems.
                adapter.loading = true;
            }
        }

    }
}
