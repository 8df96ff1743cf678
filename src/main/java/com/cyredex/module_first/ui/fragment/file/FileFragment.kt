/*
 * Shows the device's audio files in a list and opens the player for a tapped one. After the
 * gallery permission callback, dataList shows a loading dialog, scans for mp3, flac, wav and m4a
 * files on the IO dispatcher, then on the main thread replaces mDataList and hands it to
 * FileListAdapter. mDataList is the shared state: the click handler reads it by adapter position,
 * so it must stay in step with what the adapter shows. The scan runs when the view is set up and
 * again whenever the fragment is unhidden, and the banner ad loaded in initView is released in
 * onDestroy.
 */
package com.cyredex.module_first.ui.fragment.file

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel
import com.cyredex.module_first.R
import com.cyredex.module_first.databinding.FragmentFileBinding
import com.cyredex.module_first.entity.FileInfo
import com.cyredex.module_first.ui.activity.play.PlayActivity
import com.cyredex.module_first.utils.ScanFileUtils
import com.cyredex.module_first.view.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.toList

class FileFragment : BaseMvvmFragment<FragmentFileBinding, BaseViewModel>() {
    /**
     * Backing list for the adapter and the source of file paths on click; the shown code only ever
     * replaces its whole contents, never single items.
     */
    private val mDataList = arrayListOf<FileInfo>()
    private lateinit var fileListAdapter: FileListAdapter
    override fun initLayout(): Int {
        return R.layout.fragment_file
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        AdUtils.loadBannerAd(mContext, binding.bannerContainer)
        fileListAdapter = FileListAdapter()
        // Inflated with a null parent; the adapter shows it while the list is empty, for example
        // before the first scan finishes or when no matching files exist.
        val emptyView = layoutInflater.inflate(com.torvato.lib_base.R.layout.base_item_empty, null)
        fileListAdapter.setEmptyView(emptyView)
        binding.fileList.layoutManager = LinearLayoutManager(mContext)
        binding.fileList.adapter = fileListAdapter
        fileListAdapter.setOnItemClickListener { adapter, view, position ->
            AdUtils.loadCountRewardVideoAd(mContext) {
                val bundle = Bundle()
                // position indexes mDataList directly, which lines up because the adapter was last
                // filled from this list's contents in the same order.
                bundle.putString("audioFileUrl", mDataList[position].filePath)
                navigateToWithBundle(PlayActivity::class.java, bundle)
            }
        }
        binding.member.setOnClickListener {
            ARouter.getInstance().build("/user/route/ModuleUserMemberCenterActivity").navigation()
        }
        dataList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Rescans each time the fragment becomes visible again, so files added while it was hidden
        // appear.
        if (!hidden) {
            dataList()
        }
    }

    private fun dataList() {
        AllowPermissionUseCase.useGallery(
            this@FileFragment, "媒体库", "请开启必要权限"
        ) {
            // 可立即在主线程显示 loading
            val loading = LoadingDialog.newInstance(parentFragmentManager)
            loading.show()
            // 扫描工作在后台线程完成
            lifecycleScope.launch(Dispatchers.IO) {
                // 使用 Flow 扫描并收集全部结果
                val results = ScanFileUtils.queryLocalFilesFlow(requireContext(), "mp3", "flac", "wav", "m4a").toList()

                // The list, adapter and dialog are touched only on the main thread.
                withContext(Dispatchers.Main) {
                    // Clearing before addAll makes a rescan replace rather than append: 3 old
                    // entries and 5 found give 5 rows, not 8.
                    mDataList.clear()
                    mDataList.addAll(results)
                    fileListAdapter.setList(mDataList)
                    loading.dismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }

    override fun initBR(): Int {
        return 0
    }
}
