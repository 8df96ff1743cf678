/*
 * Binds FwAudioFileModel records into rows of the item_hp_ypjj_ping_jie_list layout. The adapter
 * holds no state of its own beyond the item list that BaseQuickAdapter keeps.
 */
package com.example.module_hp_yin_pin_jian_ji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel;

import org.jetbrains.annotations.NotNull;

public class HpYpjjPingJieAdapter extends BaseQuickAdapter<FwAudioFileModel, BaseViewHolder> {



    public HpYpjjPingJieAdapter() {
        super(R.layout.item_hp_ypjj_ping_jie_list);

    }

    /**
     * Runs on every bind or recycle and rewrites all four text views from the model's getters, so
     * stale text never survives view reuse.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, FwAudioFileModel item) {
        helper.setText(R.id.name,item.getFileName());
        helper.setText(R.id.dateTime,item.getDateTime());
        helper.setText(R.id.fileSize,item.getFileSize());
        helper.setText(R.id.audioDuration,item.getAudioDuration());

    }
}
