package com.privinex.app.Utilities;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the last row comes into view, unless a page is loading, the last
 * page was reached, or getTotalPageCount() pages were asked for (the first counts as asked).
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    /**
     * The counter rises before loadMoreItems runs. A page whose load fails still uses up one of
     * getTotalPageCount().
     */
    private int pagesAsked = 1;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int first = layoutManager.findFirstVisibleItemPosition();
        // first is -1 when no row is visible. With first 15, 5 children and 20 items, 15 + 5 >= 20
        // asks for the next page.
        if (!isLoading() && !isLastPage() && pagesAsked < getTotalPageCount() && first >= 0
                && first + layoutManager.getChildCount() >= layoutManager.getItemCount()) {
            pagesAsked++;
            loadMoreItems();
        }
    }

    protected abstract void loadMoreItems();

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
