/*
 * Creates FragmentDaofanghomeLayoutBinding for an inflated daofanghome layout. A static table
 * gives each of the ten image ids a slot, and the public constructor collects the views into a
 * slot array from the root. The private constructor reorders them into the parent's alphabetical
 * parameter list.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_daofanghome.R;

public class FragmentDaofanghomeLayoutBindingImpl extends FragmentDaofanghomeLayoutBinding {
    /**
     * Slots follow the id order of the layout (daofang 1, hebing 2, up to shipinbianji 10), not
     * the field names.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_daofanghome_daofang, 1);
        sViewsWithIds.put(R.id.iv_daofanghome_hebing, 2);
        sViewsWithIds.put(R.id.iv_daofanghome_bianshen, 3);
        sViewsWithIds.put(R.id.iv_daofanghome_tiqu, 4);
        sViewsWithIds.put(R.id.iv_daofanghome_zhuanhuan, 5);
        sViewsWithIds.put(R.id.iv_daofanghome_yinpinxc, 6);
        sViewsWithIds.put(R.id.iv_daofanghome_yinpinbianji, 7);
        sViewsWithIds.put(R.id.iv_daofanghome_yinpinluyin, 8);
        sViewsWithIds.put(R.id.iv_daofanghome_yuyinbeiwanglu, 9);
        sViewsWithIds.put(R.id.iv_daofanghome_shipinbianji, 10);
    }

    public FragmentDaofanghomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indexes 0 to 10; a smaller count would leave no room for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentDaofanghomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This shows the reordering: ivDaofanghomeBianshen is the first parameter but sits in slot
        // 3, and ivDaofanghomeZhuanhuan is last but sits in slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            );
        setRootTag(root);
    }
}
