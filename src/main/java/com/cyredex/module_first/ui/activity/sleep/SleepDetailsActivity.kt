/*
 * Shows a two-column grid of Music.Sub items passed in as a parcelable list, and opens
 * PlayActivity with the tapped item's mp3 path. navToActivity packs the list into the intent;
 * initView unpacks it with the call that suits the API level, hands it to SleepDetailsAdapter and
 * keeps a copy in music for click lookups. Grid positions and music indices therefore line up.
 */
package com.cyredex.module_first.ui.activity.sleep

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import com.cyredex.module_first.R
import com.cyredex.module_first.databinding.ActivitySleepBinding
import com.cyredex.module_first.entity.Music
import com.cyredex.module_first.ui.activity.play.PlayActivity

class SleepDetailsActivity : BaseMvvmActivity<ActivitySleepBinding, BaseViewModel>() {
    /**
     * Indexed by adapter position in the click handler and filled from the same list the adapter
     * shows.
     */
    private lateinit var music: List<Music.Sub>
    companion object {
        private const val EXTRA_MUSIC_LIST = "extra_music_list"

        fun navToActivity(context: Context, list: List<Music.Sub>) {
            val intent = Intent(context, SleepDetailsActivity::class.java)
            // Wrapped in an ArrayList because putParcelableArrayListExtra takes only that type.
            intent.putParcelableArrayListExtra(EXTRA_MUSIC_LIST, ArrayList(list))
            context.startActivity(intent)
        }
    }
    private lateinit var sleepDetailsAdapter: SleepDetailsAdapter
    override fun initLayout(): Int = R.layout.activity_sleep

    override fun initView() {
        BaseUtils.setStatusBar(this, Color.BLACK)

        // API 33 added the overload that takes a class; older versions use the untyped call.
        val list: ArrayList<Music.Sub>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(EXTRA_MUSIC_LIST, Music.Sub::class.java)
        } else {
            intent.getParcelableArrayListExtra(EXTRA_MUSIC_LIST)
        }
        binding.sleepDetailsList.layoutManager = GridLayoutManager(this, 2)
        sleepDetailsAdapter = SleepDetailsAdapter()
        binding.sleepDetailsList.adapter = sleepDetailsAdapter
        if (list != null) {
            // map { it } builds a separate list holding the same elements.
            music = list.map { it }
            sleepDetailsAdapter.setNewData(list)
        }
        sleepDetailsAdapter.addChildClickViewIds(R.id.item_sleep_layout2)
        sleepDetailsAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_sleep_layout2 -> {
                    val bundle = Bundle()
                    // mp3 is passed as the path that PlayActivity hands to MediaPlayer and File.
                    bundle.putString("audioFileUrl", music[position].mp3)
                    navigateToWithBundle(PlayActivity::class.java, bundle)
                }
            }
        }
    }

    override fun initBR(): Int = 0
}
