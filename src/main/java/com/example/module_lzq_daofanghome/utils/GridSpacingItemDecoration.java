/*
 * Sets per-item spacing for a grid RecyclerView from each item's adapter position, its column
 * (position % spanCount) and its row. The three-argument constructor gives the standard mode, with
 * or without outer edges. The four-argument one gives a mode with inner gaps only, plus a
 * bottomMargin on the last row.
 */
package com.example.module_lzq_daofanghome.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must equal the layout manager's span count and be non-zero, since position is divided by it.
     */
    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private boolean isSpecMode = false;
    private int bottomMargin;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, int bottomMargin, boolean isSpecMode) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.isSpecMode = isSpecMode;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount; // item column
        int row = position / spanCount;
        if (isSpecMode) {
            int totalCount = parent.getAdapter().getItemCount();
            // Index of the last row: 7 items in 3 columns give 2, so only position 6 gets
            // bottomMargin.
            int maxRow = (totalCount - 1) / spanCount;
            // With spacing 30 and 3 columns, left/right are 0/20, 10/10 and 20/0, so each inner
            // gap totals 30 and every item loses 20 px of width.
            outRect.left = spacing * column / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            if (position >= spanCount){
                outRect.top = spacing; // item top
            }
            if (row == maxRow) {
                outRect.bottom = bottomMargin;
            } else {
                outRect.bottom = 0;
            }
        } else {
            if (includeEdge) {
                // With spacing 30 and 3 columns, left/right are 30/10, 20/20 and 10/30, giving 30
                // px at both outer edges and between columns.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = spacing * column / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

}
