/*
 * Plays one local audio file, whose path comes from the launching intent's "audioFileUrl" extra,
 * shows its name, size and length, and can copy it into the public Downloads folder. initView
 * reads the path, wires the play/pause button, seek bar and save button, then prepares the single
 * MediaPlayer synchronously and starts a main-thread Handler loop that mirrors the play position
 * every 500 ms. isPlay holds the button state apart from the player and is flipped by the button
 * and by completion. onDestroy releases the player and cancels the Handler loop.
 */
package com.cyredex.module_first.ui.activity.play

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.utils.DownBitmap
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel
import com.hjq.toast.Toaster
import com.cyredex.module_first.R
import com.cyredex.module_first.databinding.ActivityPlayBinding
import com.example.module_hp_yin_pin_jian_ji.util.HpFileUtil as FileUtils
import com.litao.slider.Utils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

open class PlayActivity : BaseMvvmActivity<ActivityPlayBinding, BaseViewModel>() {
    /**
     * Assigned in initView just before the refresh loop starts; onDestroy reads it to cancel that
     * loop.
     */
    private lateinit var mHandler: Handler
    lateinit var audioFileUrl: String
    /**
     * One player for the activity's whole life; once onDestroy releases it, it cannot be used
     * again.
     */
    private val mediaPlayer = MediaPlayer()
    /**
     * True while the pause look and spinning artwork are shown; every change flips it rather than
     * setting it, so each toggle depends on the previous value.
     */
    private var isPlay: Boolean = false
    override fun initLayout(): Int {
        return R.layout.activity_play
    }

    override fun initView() {
        BaseUtils.setStatusBar(this, Color.parseColor("#000000"))
        AdUtils.loadBannerAd(this, binding.bannerContainer)
        binding.returnTb.setNavigationOnClickListener { finish() }

        try {
            // toString yields the text "null" when the key is absent; a null extras bundle throws
            // at !! and the exception is swallowed here.
            audioFileUrl = intent.extras!!.getString("audioFileUrl").toString()
            Log.e("音频地址：", audioFileUrl)
        } catch (e: Exception) {
        }

        binding.hpYpjjTiQuPlay.setOnClickListener {
            // Pause branch: pauses only if the player is actually running, then stops the spin and
            // restores the idle icon.
            if (isPlay) {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.pause()
                }
                binding.hpYpjjTiQuPlayImg.clearAnimation()
                binding.hpYpjjTiQuPlay.setImageResource(R.mipmap.module_first_img7)
                isPlay = !isPlay
            } else {
                if (!mediaPlayer.isPlaying) {
                    mediaPlayer.start()
                }
                // The rotation is reloaded on every start and given a linear interpolator so the
                // artwork turns at a constant speed.
                val animation: Animation =
                    AnimationUtils.loadAnimation(mContext, R.anim.music_rotate_anim1)
                animation.interpolator = LinearInterpolator()
                binding.hpYpjjTiQuPlayImg.startAnimation(animation)
                binding.hpYpjjTiQuPlay.setImageResource(R.mipmap.module_first_img12)
                // The button is resized to 45 dp each time playback starts; the pause branch does
                // not change the size back.
                binding.hpYpjjTiQuPlay.layoutParams.height = Utils.dpToPx(45)
                binding.hpYpjjTiQuPlay.layoutParams.width = Utils.dpToPx(45)
                isPlay = !isPlay
            }
        }


        // 设置MediaPlayer的完成监听器
        mediaPlayer.setOnCompletionListener {
            // 音频播放完成后的操作
            binding.hpYpjjTiQuPlayImg.clearAnimation()
            // After a natural end, flipping isPlay back to false means the next tap takes the
            // start branch, and MediaPlayer replays a completed track from the beginning.
            binding.hpYpjjTiQuPlay.setImageResource(R.mipmap.module_first_img7)
            isPlay = !isPlay
        }

        binding.hpYpjjTiQuSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The seek bar's max is the duration in milliseconds, so progress is used directly
                // as the seek position; updates from the refresh loop arrive with fromUser false
                // and are ignored, so they never trigger a seek.
                if (fromUser) {
                    // 用户手动拖动进度条时处理的逻辑
                    mediaPlayer.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // 开始拖动进度条时的逻辑
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 停止拖动进度条时的逻辑
            }
        })

        binding.hpYpjjTiQuSave.setOnClickListener {
            AllowPermissionUseCase.useGallery(
                this,
                "媒体库",
                "请开启必要权限"
            ) {
                // The copy runs from the callback handed to useGallery and uses the same path that
                // was given to the player.
                copyFileByUri(audioFileUrl)
            }
        }
        // prepare is synchronous, so the duration and the seek-bar range are set before the
        // refresh loop first runs.
        initMediaPlayer(audioFileUrl)

        // 在UI线程（主线程）中初始化Handler
        mHandler = Handler(Looper.getMainLooper())

        // 启动重复任务
        startRepeatedTask()
    }

    // 定时刷新播放进度
    private fun startRepeatedTask() {
        // 使用postDelayed来实现每隔500毫秒运行一次任务
        mHandler.postDelayed({
            // 更新SeekBar
            binding.hpYpjjTiQuSeekBar.progress = mediaPlayer.currentPosition

            // 更新当前播放时间
            runOnUiThread{
                // currentPosition is in milliseconds, and integer division gives whole seconds,
                // e.g. 125400 ms becomes 125. The loop reposts itself every 500 ms until onDestroy
                // removes it, so the display is at most half a second behind.
                binding.hpYpjjTiQuTime1.text = (FileUtils.formatTime(mediaPlayer.currentPosition/1000))
            }

            // 重新调用这个方法来达到重复任务的目的
            startRepeatedTask()
        }, 500)
    }

    /**
     * Any failure from a bad path or an unsupported format is only printed; the player stays
     * unprepared, and the fields after the failing step keep their layout values.
     */
    private fun initMediaPlayer(path: String) {
        try {
            audioFileUrl = path
            val file = File(path)
            binding.hpYpjjTiQuName.text = file.name
            binding.hpYpjjTiQuSize.text = "大小： " + FileUtils.getDirOrFileSize(path)
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            binding.hpYpjjTiQuSeekBar.max = mediaPlayer.duration
            binding.hpYpjjTiQuTime2.text = (FileUtils.formatTime(mediaPlayer.duration/1000))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Copies the file into public Downloads with a channel transfer, shows the success dialog and
     * broadcasts a media scan for the copy; errors print and show a toast, and the streams are
     * closed in finally.
     */
    fun copyFileByUri(
        path: String,
    ) {
        val file = File(path)
        val publicDownloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null

        // The copy keeps the source file name. FileOutputStream truncates any other file with
        // that name in Downloads; a source that already lies there is left whole.
        val destinationFile = File(publicDownloadDir, file.name)
        // In this case nothing is copied and no scan is broadcast, but the success dialog is still
        // shown.
        if (destinationFile.canonicalPath == file.canonicalPath) return DownBitmap.succeedDialog(mContext, Environment.DIRECTORY_DOWNLOADS)
        try {
            inputStream = File(path).inputStream()
            outputStream = FileOutputStream(destinationFile)
            val inChannel = inputStream.channel
            val outChannel = outputStream.channel
            // One call copies from position 0 for the source's full size, as measured at that
            // moment.
            inChannel.transferTo(0, inChannel.size(), outChannel)
            DownBitmap.succeedDialog(mContext, Environment.DIRECTORY_DOWNLOADS)

            // 广播刷新相册
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(destinationFile)
            // The scan broadcast asks the media store to index the new copy so that it appears in
            // media apps.
            mContext.sendBroadcast(intent)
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
    override fun initBR(): Int = 0

    override fun onDestroy() {
        super.onDestroy()
        // Everything here runs on the main thread, so a queued refresh cannot run between the
        // player's release and the removal of callbacks.
        mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()
        // 清除所有Handler任务和消息
        mHandler.removeCallbacksAndMessages(null)
        AdUtils.destroyBannerAd()
    }
}
