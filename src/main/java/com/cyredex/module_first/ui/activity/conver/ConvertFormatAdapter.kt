/*
 * Shows the output formats as grid items, each an index into FileUtils.geShi; position holds the
 * chosen index, and the matching row gets the first_shape2 background while every other row gets
 * first_shape3.
 */
package com.cyredex.module_first.ui.activity.conver

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyredex.module_first.R
import com.example.module_hp_yin_pin_jian_ji.util.HpFileUtil as FileUtils

class ConvertFormatAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_format) {
    var position = 0
    override fun convert(helper: BaseViewHolder, item: Int) {
        helper.setText(R.id.name, FileUtils.geShi[item])
        if (position == helper.layoutPosition) {
            helper.setBackgroundResource(R.id.item_ge_shi_ll, R.drawable.first_shape2)
        } else {
            helper.setBackgroundResource(R.id.item_ge_shi_ll, R.drawable.first_shape3)
        }
    }
}
