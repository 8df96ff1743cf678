/*
 * Shows the sleep list screen: a banner ad, a RecyclerView backed by SleepAdapter, and a loading
 * dialog that stays up until SleepViewModel's data flow emits. initView builds the adapter and
 * view model, requests loading and collects the flow in lifecycleScope, copying each emission into
 * music and the adapter. Child clicks on a row go through AdUtils.loadCountRewardVideoAd, whose
 * callback opens playback or the details screen using music at the clicked position.
 */
package com.cyredex.module_first.ui.fragment.sleep

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import com.cyredex.module_first.R
import com.cyredex.module_first.databinding.FragmentSleepBinding
import com.cyredex.module_first.entity.Music
import com.cyredex.module_first.ui.activity.play.PlayActivity
import com.cyredex.module_first.ui.activity.sleep.SleepDetailsActivity
import com.cyredex.module_first.view.LoadingDialog
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged", "CheckResult")
class SleepFragment :
    BaseMvvmFragment<FragmentSleepBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_sleep
    }

    override fun initBR(): Int {
        return 0
    }

    private lateinit var sleepViewModel: SleepViewModel

    /**
     * Filled only inside the collector, so reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var music: MutableList<Music>

    lateinit var sleepAdapter: SleepAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val loadingDialog = LoadingDialog.newInstance(parentFragmentManager)

        AdUtils.loadBannerAd(mContext, binding.bannerContainer)

        binding.sleepList.layoutManager = LinearLayoutManager(requireContext())

        sleepAdapter = SleepAdapter()
        sleepViewModel = SleepViewModel()
        binding.sleepList.adapter = sleepAdapter

        // Loading is requested before collection starts, and the dialog stays shown until the
        // collector hides it.
        sleepViewModel.loadMore()
        loadingDialog.show()

        lifecycleScope.launch {
            sleepViewModel.data.collect { data ->
                music = mutableListOf()
                music.addAll(data)
                sleepAdapter.setNewData(data.toMutableList())
                loadingDialog.hide()
            }
        }
        initListener()
    }


    private fun initListener() {

        // Only views registered here fire the child click listener below.
        sleepAdapter.addChildClickViewIds(
            R.id.item_sleep_layout3,
            R.id.item_sleep_layout2,
            R.id.sleep_layout
        )
        sleepAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // layout2 plays the row's first sub-track and layout3 its second, passing that
                // entry's mp3 under the audioFileUrl key.
                R.id.item_sleep_layout2 -> {
                    AdUtils.loadCountRewardVideoAd(mContext) {
                        val bundle = Bundle()
                        bundle.putString("audioFileUrl", music[position].subList[0].mp3)
                        navigateToWithBundle(PlayActivity::class.java, bundle)
                    }

                }

                R.id.item_sleep_layout3 -> {
                    AdUtils.loadCountRewardVideoAd(mContext) {
                        val bundle = Bundle()
                        bundle.putString("audioFileUrl", music[position].subList[1].mp3)
                        navigateToWithBundle(PlayActivity::class.java, bundle)
                    }
                }

                R.id.sleep_layout -> {
                    AdUtils.loadCountRewardVideoAd(
                        mContext
                    ) {
                        // The clicked row's whole subList goes to the details screen.
                        SleepDetailsActivity.navToActivity(
                            requireContext(),
                            music[position].subList
                        )
                    }

                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner ad loaded in initView.
        AdUtils.destroyBannerAd()
    }

}
