/*
 * Cuts a section out of one audio file. initView wires the controls and opens a single-audio
 * picker; load prepares the shared MediaPlayer, sets the whole file as the cut and starts a 100 ms
 * ticker that runs until onDestroy. select is the only place start and end change, and it
 * validates them and mirrors them into every control. Playback, the layout commands and the
 * IO-dispatcher save all read that cut.
 */
package com.cyredex.module_first.ui.activity.edit

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.utils.GlideEngine
import com.torvato.lib_base.viewModel.BaseViewModel
import com.hjq.toast.Toaster
import com.cyredex.module_first.BR
import com.cyredex.module_first.R
import com.cyredex.module_first.databinding.ActivityEditBinding
import com.cyredex.module_first.ui.activity.speed.AudioProcessor
import com.cyredex.module_first.view.LoadingDialog
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil
import com.example.module_hp_yin_pin_jian_ji.util.HpFileUtil as FileUtils
import com.jaygoo.widget.RangeSeekBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 *   描述：音频剪辑：选一个音频，看波形，定起止（两条范围条或两个输入框），试听选段，把选段存成新文件
 *   The layout's clickable parts set BaseViewModel.currentType: 1 设为起点, 2 设为终点, 3 试听选段, 4 保存.
 */
class MusicEditActivity : BaseMvvmActivity<ActivityEditBinding, BaseViewModel>() {

    /**
     * Stays null until load prepares a file, so layout commands are ignored before then and the
     * save's non-null assertion holds.
     */
    var audioFileUrl: String? = null
    private val mediaPlayer = MediaPlayer()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * In milliseconds; while it is 0, before a file loads, select rejects every cut, so its
     * divisions never see a zero.
     */
    private var duration = 0

    /** The cut, in milliseconds. */
    private var start = 0
    private var end = 0

    /** True while 试听选段 plays: playback pauses at the end of the cut. */
    private var playingSelection = false

    override fun initLayout(): Int = R.layout.activity_edit

    override fun initBR(): Int = BR.data

    override fun initView() {
        BaseUtils.setStatusBar(this, Color.parseColor("#000000"))
        AdUtils.loadBannerAd(this, binding.bannerContainer)
        binding.returnTb.setOnClickListener { finish() }
        // Both range bars run from 0 to 100 percent of the audio.
        val onRangeChanged = RangeSeekBar.OnRangeChangedListener { _, left, right, _ ->
            select((left / 100 * duration).toInt(), (right / 100 * duration).toInt())
        }
        binding.bar2.setOnRangeChangedListener(onRangeChanged)
        binding.seekbar2.setOnRangeChangedListener(onRangeChanged)
        // 输入框的单位是秒
        binding.catere.setOnClickListener {
            // Empty or non-numeric text becomes -1 s, which select rejects as out of range.
            // Example: 12.5 becomes 12500 ms.
            val from = binding.toed1.text.toString().toFloatOrNull() ?: -1f
            val to = binding.toed2.text.toString().toFloatOrNull() ?: -1f
            select((from * 1000).toInt(), (to * 1000).toInt())
        }
        binding.button3.setOnClickListener {
            if (mediaPlayer.isPlaying) pause() else play(false)
        }
        mediaPlayer.setOnCompletionListener { pause() }
        binding.sakker.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags seek; the ticker's own progress updates arrive with fromUser false,
                // so they do not seek back.
                if (fromUser) mediaPlayer.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        viewModel.currentType.observe(this) { type ->
            if (audioFileUrl == null) return@observe
            when (type) {
                // Sets the start at the playback position and keeps the end; select refuses it
                // when that position is at or past the end.
                1 -> select(mediaPlayer.currentPosition, end)
                2 -> select(start, mediaPlayer.currentPosition)
                3 -> {
                    // Plays from the cut's start with the selection flag set, so the ticker pauses
                    // it once the position reaches end, up to 100 ms late.
                    mediaPlayer.seekTo(start)
                    play(true)
                }
                // The save runs from the callback given to AdUtils.loadCountRewardVideoAd, and it
                // is called nowhere else.
                4 -> AdUtils.loadCountRewardVideoAd(mContext) { save(audioFileUrl!!) }
            }
        }
        selectAudio()
    }

    private fun selectAudio() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAudio())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.size > 0) load(result[0].realPath)
                }

                // Without an audio the screen has nothing to do.
                override fun onCancel() {
                    finish()
                }
            })
    }

    private fun load(path: String) {
        // A file that cannot be set or prepared leaves audioFileUrl null and the ticker unstarted.
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
        } catch (e: Exception) {
            Toaster.show("无法读取该音频")
            return
        }
        audioFileUrl = path
        binding.audioName.text = File(path).name
        duration = mediaPlayer.duration
        binding.sakker.max = duration
        binding.waveview.setAudio(path)
        select(0, duration)
        handler.post(ticker)
    }

    /** Sets the cut (ms) and shows it in the two fields, the two range bars and the waveform. */
    private fun select(from: Int, to: Int) {
        // Example: with 60000 ms of audio, 5000 to 70000 and 5000 to 5000 are both rejected, and
        // the old cut stays.
        if (from < 0 || to > duration || from >= to) {
            Toaster.show("请选择正确的起止时间")
            return
        }
        start = from
        end = to
        binding.toed1.setText(String.format(Locale.US, "%.1f", from / 1000f))
        binding.toed2.setText(String.format(Locale.US, "%.1f", to / 1000f))
        // Example: a cut of 15000 to 45000 out of 60000 ms puts the bars at 25 and 75 percent and
        // the waveform selection at 0.25 to 0.75.
        binding.bar2.setProgress(from * 100f / duration, to * 100f / duration)
        binding.seekbar2.setProgress(from * 100f / duration, to * 100f / duration)
        binding.waveview.setSelection(from.toFloat() / duration, to.toFloat() / duration)
    }

    private fun play(selection: Boolean) {
        playingSelection = selection
        mediaPlayer.start()
        binding.button3.setImageResource(R.mipmap.module_first_img12)
    }

    private fun pause() {
        if (mediaPlayer.isPlaying) mediaPlayer.pause()
        binding.button3.setImageResource(R.mipmap.module_first_img7)
    }

    /** Every 100 ms: the position on the progress bar, its time and the waveform; the cut's end stops 试听选段. */
    private val ticker = object : Runnable {
        override fun run() {
            val position = mediaPlayer.currentPosition
            // Example: with end at 30000 during command 3, a tick at 30050 pauses; a whole-file
            // play passes end untouched.
            if (playingSelection && mediaPlayer.isPlaying && position >= end) pause()
            binding.sakker.progress = position
            binding.itemtx.text = FileUtils.formatTime(position / 1000)
            binding.waveview.setPosition(position.toFloat() / duration)
            handler.postDelayed(this, 100)
        }
    }

    /** 剪取选段，存为 Download 下的新文件（与原文件同格式）. */
    private fun save(path: String) {
        val outPath = AudioUtil.getOutputFile("剪辑", AudioProcessor.suffix(path)).absolutePath
        // Shown before the coroutine starts and dismissed when the clip returns, whatever the
        // result.
        val loadingDialog = LoadingDialog.newInstance(supportFragmentManager).show()
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher, off the main thread, with the cut as it stands when
                // the block runs.
                AudioProcessor.clip(path, start.toLong(), end.toLong(), outPath)
            }
            loadingDialog.dismiss()
            // State 0 means success, and the message then carries the output path; otherwise it
            // carries the failure text.
            if (result.state == 0) Toaster.show("剪辑成功，文件地址：" + result.message)
            else Toaster.show("剪辑失败：" + result.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the ticker before release, so no queued tick reads the position of a released
        // player.
        handler.removeCallbacksAndMessages(null)
        mediaPlayer.release()
        AdUtils.destroyBannerAd()
    }
}
