/*
 * Binds each Music row of the sleep list. It sets the row title, then the title and Glide-loaded
 * cover of the first two entries in the row's subList, filling two image views and two text views.
 */
package com.cyredex.module_first.ui.fragment.sleep

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyredex.module_first.R
import com.cyredex.module_first.entity.Music

class SleepAdapter :
    BaseQuickAdapter<Music, BaseViewHolder>(R.layout.item_sleep) {

    override fun convert(helper: BaseViewHolder, item: Music) {
        helper.setText(R.id.item_sleep_tv, item.title)
        val img = helper.getView<ImageView>(R.id.item_sleep_img)
        val img2 = helper.getView<ImageView>(R.id.item_sleep_img2)
        // Reading indexes 0 and 1 means every item needs at least two subList entries.
        Glide.with(img.context).load(item.subList[0].cover)
            .into(img)

        Glide.with(img.context).load(item.subList[1].cover)
            .into(img2)

        helper.setText(R.id.item_sleep_tv2, item.subList[0].title)
        helper.setText(R.id.item_sleep_tv3, item.subList[1].title)
    }
}
