/*
 * Lets the user pick one video from the gallery, passes its path to SplitMediaFile to write audio
 * under the app's files directory, then loads that output plus ".mp3" into a MediaPlayer with a
 * seek bar, time labels and a rotating disc image. Cancelling the picker closes the screen. An
 * empty pick or a failed load leaves audioFileUrl null, which the play, save and destroy paths all
 * check. After preparing, a main-looper Handler polls the player every 500 ms. Saving runs after a
 * rewarded ad callback, then copies the file to public Downloads and broadcasts a media scan.
 */
package com.cyredex.module_first.ui.activity.extract

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.utils.DownBitmap
import com.torvato.lib_base.utils.GlideEngine
import com.torvato.lib_base.viewModel.BaseViewModel
import com.hjq.toast.Toaster
import com.cyredex.module_first.R
import com.cyredex.module_first.databinding.ActivityMusicExtractBinding
import com.example.module_hp_yin_pin_jian_ji.util.HpFileUtil as FileUtils
import com.litao.slider.Utils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mediamodule.process.SplitMediaFile
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/*
 *   描述：音频提取
 */

class MusicExtractActivity :
    BaseMvvmActivity<ActivityMusicExtractBinding, BaseViewModel>() {

    /**
     * Public field read by the play button, copyFileByUri's guard and onDestroy as the sign that
     * the player holds prepared audio.
     */
    var audioFileUrl: String? = null
    /**
     * One player for the whole activity; setDataSource is reached at most once per activity
     * because selectVideo is only called from initView.
     */
    private val mediaPlayer: MediaPlayer = MediaPlayer()
    /**
     * Assigned at the end of initView, before any picker result can arrive, so the !! uses in
     * startRepeatedTask and onDestroy find it set.
     */
    private var mHandler: Handler? = null
    private var isPlay = false   //音乐是否在播放
    override fun initLayout(): Int = R.layout.activity_music_extract

    override fun initView() {
        BaseUtils.setStatusBar(this, Color.parseColor("#000000"))
        //加载banner广告
        AdUtils.loadBannerAd(this, binding.bannerContainer)
        binding.returnTb.setNavigationOnClickListener {
            finish()
        }
        selectVideo()
        // Toggles between playing and paused; isPlay holds the intended state, and the isPlaying
        // checks keep start and pause from being called redundantly.
        binding.extractPlay.setOnClickListener {
            // Nothing is loaded when the pick was empty or loading failed.
            if (audioFileUrl == null) return@setOnClickListener
            if (isPlay) {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.pause()
                }
                binding.hpYpjjTiQuPlayImg.clearAnimation()
                binding.extractPlay.setImageResource(R.mipmap.module_first_img7)
                isPlay = !isPlay
            } else {
                if (!mediaPlayer.isPlaying) {
                    mediaPlayer.start()
                }
                val animation =
                    AnimationUtils.loadAnimation(mContext, R.anim.music_rotate_anim1)
                animation.interpolator = LinearInterpolator()
                binding.hpYpjjTiQuPlayImg.startAnimation(animation)
                binding.extractPlay.setImageResource(R.mipmap.module_first_img12)
                // The button is resized to 45dp on play; the pause branch does not change the size
                // back.
                binding.extractPlay.layoutParams.height = Utils.dpToPx(45)
                binding.extractPlay.layoutParams.width = Utils.dpToPx(45)
                isPlay = !isPlay
            }
        }
        // At natural end isPlay is true, so the flip sets it false; the next tap calls start,
        // which replays the finished track.
        mediaPlayer.setOnCompletionListener {
            binding.hpYpjjTiQuPlayImg.clearAnimation()
            binding.extractPlay.setImageResource(R.mipmap.module_first_img7)
            isPlay = !isPlay
        }
        binding.extractSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Seek bar units are milliseconds because max is set to the duration in ms, so
                    // progress maps directly to a seek position; programmatic updates from the
                    // poll are ignored here.
                    mediaPlayer.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // 当用户开始拖动滑块时调用
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 当用户停止拖动滑块时调用
            }
        })

        //保存
        binding.extractSave.setOnClickListener {
            AdUtils.loadCountRewardVideoAd(mContext) {
                // Android 13 (TIRAMISU) and above skip the legacy storage permission request and
                // copy directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    copyFileByUri(audioFileUrl)
                } else {

                    PermissionX.init(mContext)
                        .permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason { scope, deniedList, beforeRequest ->
                            scope.showRequestReasonDialog(
                                deniedList,
                                "需要您同意以下权限才能保存音频",
                                "同意",
                                "拒绝"
                            )
                        }
                        .request { allGranted, grantedList, deniedList ->

                            if (allGranted) {
                                copyFileByUri(audioFileUrl)
                            } else {
                                Toaster.show("存储权限被禁止，请开启权限，否则功能无法使用")
                            }
                        }
                }
            }
        }
        mHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Reposts itself after every run, so once started it keeps polling until onDestroy clears the
     * handler. Example: currentPosition 65,400 ms divides to 65 seconds for formatTime.
     */
    private fun startRepeatedTask() {
        // 定义延迟500毫秒
        val delayMillis = 500L
        // 延迟执行任务
        mHandler!!.postDelayed({
            binding.extractSeekBar.progress = mediaPlayer.currentPosition
            // The handler already runs on the main looper, so this block executes immediately
            // rather than being queued elsewhere.
            runOnUiThread {
                binding.extractTimeStart.text =
                    FileUtils.formatTime(mediaPlayer.currentPosition / 1000)
            }
            startRepeatedTask()
        }, delayMillis)
    }

    private fun selectVideo() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result loads nothing and leaves the screen open with audioFileUrl
                    // still null.
                    if (result.size > 0) {
                        extractAudio(result[0].realPath)
                    }
                }

                override fun onCancel() {
                    finish()
                }
            })
    }

    /**
     * 从视频中提取音频，输出到应用私有目录后加载播放
     */
    private fun extractAudio(filePath: String) {
        val split = SplitMediaFile()
        // Name is the current time to the second, so two extractions within the same second
        // produce the same output name.
        val tiQuName =
            "提取_" + SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Date())  //音频名称
        // Resolves to the app-private files directory plus a Downloads subfolder, which needs no
        // storage permission.
        val path =
            filesDir.toString() + "/" + Environment.DIRECTORY_DOWNLOADS + "/"  //文件存储路径
        Log.e("存储文件地址：", path)
        val outpath = path + tiQuName
        // The output base has no extension; the next line loads that base with ".mp3" appended.
        split.split(filePath, null, outpath)
        initMediaPlayer(outpath + ".mp3")
    }


    /**
     * prepare runs synchronously on the calling thread; an exception from any step clears
     * audioFileUrl and shows a failure toast instead of propagating.
     */
    private fun initMediaPlayer(url: String) {
        try {
            // Stored before prepare and cleared again if loading fails below, so a set path means
            // playable audio.
            audioFileUrl = url
            val file = File(url)
            binding.hpYpjjTiQuName.text = file.name
            binding.hpYpjjTiQuSize.text = "大小： " + FileUtils.getDirOrFileSize(url)
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepare()
            // Duration is in milliseconds, matching the seekTo units used by the seek bar
            // listener.
            binding.extractSeekBar.max = mediaPlayer.duration
            binding.extractTimeEnd.text = FileUtils.formatTime((mediaPlayer.duration) / 1000)
            startRepeatedTask()
        } catch (e: Exception) {
            e.printStackTrace()
            audioFileUrl = null
            Toaster.show("提取失败")
        }
    }

    /**
     * 复制文件地址
     * @param filePath 源文件地址
     */
    fun copyFileByUri(filePath: String?) {
        // Checks the field rather than the parameter; both callers pass audioFileUrl, so the !!
        // below sees the same non-null value.
        if (audioFileUrl == null) {
            return
        }
        val sourceFile = File(filePath!!)
        var destinationPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .absolutePath
        val fileName = sourceFile.name
        // Keeps the source file name, so saving the same extract twice overwrites the earlier copy
        // in Downloads.
        var destinationFile = File(destinationPath, fileName)
        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = FileInputStream(sourceFile)
            outputStream = FileOutputStream(destinationFile)
            val sourceChannel = inputStream.channel
            val destinationChannel = outputStream.channel
            // Copies from offset 0 for the source's full size in one channel transfer.
            sourceChannel.transferTo(0, sourceChannel.size(), destinationChannel)
            // The success dialog is shown before the scan broadcast is sent.
            DownBitmap.succeedDialog(mContext, Environment.DIRECTORY_DOWNLOADS)
            // 通知媒体扫描服务更新文件系统
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.setData(Uri.fromFile(destinationFile))
            mContext.sendBroadcast(mediaScanIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.show("保存失败")
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    override fun initBR(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()

        // 停止播放并释放所有资源. A set audioFileUrl means the player was prepared; stop() is not
        // valid on a player that never was.
        if (audioFileUrl != null) mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()

        // 移除所有消息和回调
        mHandler!!.removeCallbacksAndMessages(null)
        AdUtils.destroyBannerAd()
    }


}
