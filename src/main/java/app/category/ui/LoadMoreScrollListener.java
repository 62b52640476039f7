/*
 * Watches list scrolling and, once the last row is on screen and no load is under way, either
 * drops the trailing null spinner rows or asks the activity for more sub-categories. The choice
 * depends on the activity's nextPage: 0 means there is nothing more to fetch. It reaches the
 * activity only through the adapter's load-more listener, cast to LoadMoreHandler. It then raises
 * the adapter's isLoading flag, which blocks repeat requests until removeNullItems clears it.
 */
package app.category.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvolix.livecrickettv.activity.ThopTV_ActSubCat.LoadMoreHandler;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final VideoListAdapter adapter;
    public final LinearLayoutManager layoutManager;

    public LoadMoreScrollListener(VideoListAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItem =layoutManager.findLastVisibleItemPosition();
        if (!adapter.isLoading && lastVisibleItem == adapter.getSize() - 1) {

            if (adapter.loadMoreListener != null) {
                int currentPage = adapter.getSize() / 2 / 10;
                // The cast assumes the listener is a LoadMoreHandler; any other implementation
                // throws ClassCastException on the first scroll to the end.
                LoadMoreHandler loadMoreHandler =  ((LoadMoreHandler) adapter.loadMoreListener);
                if(loadMoreHandler.activity.nextPage ==0){
                    loadMoreHandler.activity.adapter.removeNullItems();
                }else{
                    loadMoreHandler.activity.loadSubCategories(false);
                }

                // Set even when the null rows were only removed, but removeNullItems clears it
                // again right away in that branch.
                adapter.isLoading = true;
            }
        }
    }
}
