/*
 * Shows saved records in item_jilu_layout rows; BaseQuickAdapter inflates each row and calls
 * convert with its item.
 */
package com.example.module_lzq_daofanghome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_yin_pin_jian_ji.util.RoomUtil;
import com.example.module_lzq_daofanghome.R;

/** Saved records. A record keeps its file path in date and its time text in content (as Activity_medioplay writes it). */
public class Adapter_jilu extends BaseQuickAdapter<RoomUtil.Item, BaseViewHolder> {

    public Adapter_jilu() {
        super(R.layout.item_jilu_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomUtil.Item item) {
        // Only title and content are shown; the path kept in date never reaches the row. Calls
        // chain because setText returns the holder.
        holder.setText(R.id.tv_itemjilu_name, item.getTitle())
                .setText(R.id.tv_itemjilu_date, item.getContent());
    }
}
