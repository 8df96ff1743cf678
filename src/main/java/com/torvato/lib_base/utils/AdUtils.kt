package com.torvato.lib_base.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

/**
 * Ad stand-in: the app's ad network is not rebuilt here. No ad is loaded or shown: banner and
 * feed slots stay empty, and a "reward video" grants its reward at once by running the callback.
 */
object AdUtils {
    private var bannerContainer: ViewGroup? = null

    fun loadBannerAd(context: Context, container: ViewGroup) {
        bannerContainer = container
        container.removeAllViews()
    }

    fun destroyBannerAd() {
        bannerContainer?.removeAllViews()
        bannerContainer = null
    }

    fun loadCountRewardVideoAd(context: Context, onReward: () -> Unit) {
        onReward()
    }

    fun loadInformationFlowAd(activity: Activity, container: ViewGroup) {
        container.removeAllViews()
    }
}
