/*
 * Fills one row of the montage list for each audio file model, putting its name, modification
 * time, size and duration into the row's four text views, in the order the list holds them.
 */
package com.cyredex.module_first.ui.activity.montage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyredex.module_first.R
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel as AudioFileModel

class MontageAdapter : BaseQuickAdapter<AudioFileModel,BaseViewHolder>(R.layout.item_montage) {
    override fun convert(helper: BaseViewHolder, item: AudioFileModel) {

        helper.setText(R.id.name,item.fileName)
        helper.setText(R.id.dateTime,item.dateTime)
        helper.setText(R.id.fileSize,item.fileSize)
        helper.setText(R.id.audioDuration,item.audioDuration)
    }
}
