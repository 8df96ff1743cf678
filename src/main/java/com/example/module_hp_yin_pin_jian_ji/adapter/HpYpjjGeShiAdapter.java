/*
 * Shows integer codes as rows, turning each code into a label through HpFileUtil.geShi. The row
 * whose layout position equals the public position field is highlighted.
 */
package com.example.module_hp_yin_pin_jian_ji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.util.HpFileUtil;

import org.jetbrains.annotations.NotNull;

public class HpYpjjGeShiAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Layout position of the highlighted row, 0 by default. Rows repaint only when they are
     * rebound, so the caller must refresh rows after changing this.
     */
    public int position = 0;
    public HpYpjjGeShiAdapter() {
        super(R.layout.item_hp_ypjj_ge_shi_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, Integer item) {
        // The item is used as an index into HpFileUtil.geShi, so a negative or too-large value
        // throws ArrayIndexOutOfBoundsException.
        helper.setText(R.id.name, HpFileUtil.geShi[item]);

        // With position 2, only the third row gets hp_ypjj_yuanjiao_4. Every other row is set back
        // to hp_ypjj_yuanjiao_3, so a recycled row never keeps the highlight.
        if (position==helper.getLayoutPosition()){
            helper.setBackgroundResource(R.id.item_ge_shi_ll,R.drawable.hp_ypjj_yuanjiao_4);
        }else {
            helper.setBackgroundResource(R.id.item_ge_shi_ll,R.drawable.hp_ypjj_yuanjiao_3);
        }

    }
}
