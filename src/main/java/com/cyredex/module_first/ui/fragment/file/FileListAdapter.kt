/*
 * Binds each FileInfo to one item_file row, copying its name, time, size and duration straight
 * into four text views with no formatting, while FileFragment supplies the list and handles
 * clicks.
 */
package com.cyredex.module_first.ui.fragment.file

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyredex.module_first.R
import com.cyredex.module_first.entity.FileInfo

class FileListAdapter : BaseQuickAdapter<FileInfo, BaseViewHolder>(R.layout.item_file) {
    override fun convert(helper: BaseViewHolder, item: FileInfo) {
        // 填充文件名、时间、大小、时长等字段
        helper.setText(R.id.name, item.fileName)
        helper.setText(R.id.dateTime, item.time)
        helper.setText(R.id.fileSize, item.fileSize)
        helper.setText(R.id.audioDuration, item.audioDuration)
    }
}
