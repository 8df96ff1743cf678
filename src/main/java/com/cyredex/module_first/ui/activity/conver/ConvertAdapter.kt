/*
 * Binds each selected audio file's model to an item_convert row, filling the name, modification
 * time, size and duration text; MusicConvertActivity registers the row's remove button as a
 * clickable child.
 */
package com.cyredex.module_first.ui.activity.conver

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyredex.module_first.R
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel as AudioFileModel

class ConvertAdapter : BaseQuickAdapter<AudioFileModel, BaseViewHolder>(R.layout.item_convert) {

    override fun convert(helper: BaseViewHolder, item: AudioFileModel) {
        helper.setText(R.id.name, item.fileName)
        helper.setText(R.id.dateTime, item.dateTime)
        helper.setText(R.id.fileSize, item.fileSize)
        helper.setText(R.id.audioDuration, item.audioDuration)
    }
}
