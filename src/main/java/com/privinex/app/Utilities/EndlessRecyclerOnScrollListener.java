package com.privinex.app.Utilities;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when a downward scroll brings the end of a linear list near, then waits until
 * the list has grown before it calls again; a page that adds nothing ends the loading.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 2;
    private int previousTotal = 0;
    private boolean loading = true;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast throws ClassCastException when the list uses a layout manager that is not a
        // LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int total = layoutManager.getItemCount();
        // Starts locked. It unlocks only once the item count passes the count recorded at the last
        // unlock.
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        // Fires only on downward scrolls near the end. With 10 items, last visible position 8
        // fires (8 + 2 >= 10) but 7 does not.
        if (!loading && dy > 0 && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total) {
            loading = true;
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
