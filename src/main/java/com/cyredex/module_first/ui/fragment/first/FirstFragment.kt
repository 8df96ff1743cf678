/*
 * Home screen offering five audio tools plus a member-centre entry, each wired as a click listener
 * in initListener. Extract needs only the gallery permission before opening its screen. Edit,
 * montage, convert and speed first go through the reward video ad callback and only then request
 * the permission, so their navigation sits inside two nested callbacks. The banner ad loaded
 * alongside the listeners is released in onDestroy.
 */
package com.cyredex.module_first.ui.fragment.first

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel
import com.cyredex.module_first.R
import com.cyredex.module_first.databinding.FragmentFirstBinding
import com.cyredex.module_first.ui.activity.conver.MusicConvertActivity
import com.cyredex.module_first.ui.activity.edit.MusicEditActivity
import com.cyredex.module_first.ui.activity.extract.MusicExtractActivity
import com.cyredex.module_first.ui.activity.montage.MusicMontageActivity
import com.cyredex.module_first.ui.activity.speed.MusicSpeedActivity

class FirstFragment : BaseMvvmFragment<FragmentFirstBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_first
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        // Loaded each time the view is set up; onDestroy releases it through a call that takes no
        // reference to this container.
        AdUtils.loadBannerAd(mContext, binding.bannerContainer)

        // The only tool without the reward video step, so a tap goes straight to the permission
        // request.
        binding.firstExtract.setOnClickListener {
            AllowPermissionUseCase.useGallery(
                this@FirstFragment, "媒体库", "请开启必要权限"
            ) {
                navigateTo(MusicExtractActivity::class.java)
            }
        }
        binding.firstEdit.setOnClickListener {
            // Order matters here: the permission prompt is raised only from inside the ad
            // callback, so if that callback never runs, the editor is not opened and no permission
            // is asked.
            AdUtils.loadCountRewardVideoAd(mContext) {
                AllowPermissionUseCase.useGallery(
                    this@FirstFragment, "媒体库", "请开启必要权限"
                ) {
                    navigateTo(MusicEditActivity::class.java)
                }
            }
        }
        binding.firstMontage.setOnClickListener {
            AdUtils.loadCountRewardVideoAd(mContext) {
                AllowPermissionUseCase.useGallery(
                    this@FirstFragment, "媒体库", "请开启必要权限"
                ) {
                    navigateTo(MusicMontageActivity::class.java)
                }
            }
        }
        // Follows the same ad-then-permission chain as edit; only the target activity differs.
        binding.firstConvert.setOnClickListener {
            AdUtils.loadCountRewardVideoAd(mContext) {
                AllowPermissionUseCase.useGallery(
                    this@FirstFragment, "媒体库", "请开启必要权限"
                ) {
                    navigateTo(MusicConvertActivity::class.java)
                }
            }
        }
        binding.firstSpeed.setOnClickListener {
            AdUtils.loadCountRewardVideoAd(mContext) {
                AllowPermissionUseCase.useGallery(
                    this@FirstFragment, "媒体库", "请开启必要权限"
                ) {
                    navigateTo(MusicSpeedActivity::class.java)
                }
            }
        }

        binding.member.setOnClickListener {
            // Here the member centre is reached only through the reward video callback, unlike
            // FileFragment's direct navigation.
            AdUtils.loadCountRewardVideoAd(mContext) {
                ARouter.getInstance().build("/user/route/ModuleUserMemberCenterActivity").navigation()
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
