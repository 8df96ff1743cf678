/*
 * Lays items out as a fixed three-column vertical grid and reports no scrolling in either
 * direction, so the RecyclerView never scrolls itself.
 */
package com.example.module_lzq_daofanghome.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class NoScrollLinearLayoutManager extends GridLayoutManager {
    public NoScrollLinearLayoutManager(Context context) {
        super(context, 3);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
