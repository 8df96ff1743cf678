/*
 * Finds the PingJie views in one pass over the inflated root. The static table gives each view id
 * a slot, and mapBindings fills an array of that many slots. The private constructor then hands
 * slots 1 to 5 to the fields.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_hp_yin_pin_jian_ji.BR;
import com.example.module_hp_yin_pin_jian_ji.R;

/** Finds the views by id (slot 0 is the tagged root); no expression writes into a view. */
public class ActivityHpYpjjPingJieBindingImpl extends ActivityHpYpjjPingJieBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_bt, 2);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_rv, 3);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_save, 4);
        sViewsWithIds.put(R.id.return_tb, 5);
    }

    public ActivityHpYpjjPingJieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, the root plus five ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityHpYpjjPingJieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tag is only needed for DataBinderMapperImpl's lookup, so it is cleared before the
        // binding is stored on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for BR.data only; nothing is stored.
        return BR.data == variableId;
    }
}
