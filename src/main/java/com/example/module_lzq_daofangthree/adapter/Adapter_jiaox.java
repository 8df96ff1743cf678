/*
 * Binds each tutorial entry to an item row: the title, a randomly generated "已观看 N人" watch count,
 * and the cover image loaded by Glide with GlideRoundTransform.
 */
package com.example.module_lzq_daofangthree.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_daofangthree.R;
import com.example.module_lzq_daofangthree.bean.Jiaoyu_bean;
import com.example.module_lzq_daofangthree.utils.GlideRoundTransform;

import java.util.Random;

public class Adapter_jiaox extends BaseQuickAdapter<Jiaoyu_bean, BaseViewHolder> {

    public Adapter_jiaox() {
        super(R.layout.item_jiaoxue_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, Jiaoyu_bean jiaoyu_bean) {
        holder.setText(R.id.tv_itemjiaoxue_title,jiaoyu_bean.getTitle())
                .setText(R.id.tv_itemjiaoxue_number,"已观看 " + ((new Random().nextInt(5000)) + 100) + "人");
        Glide.with(getContext())
                .load(jiaoyu_bean.getIcon())
                .transform(new GlideRoundTransform(getContext(),10))
                .into((ImageView) holder.getView(R.id.iv_itemjiaoxue_icon));
    }
}
