/*
 * Screen that picks one audio file, reads a speed from the seek bar, and on save hands the path,
 * speed and a timestamped output name to SpeedViewModel. It observes that view model's
 * processState to close the loading dialog and toast the outcome. The picker opens as soon as the
 * screen is created, and cancelling it closes the screen. audioFileUrl is the shared state: the
 * picker sets it and the save button reads it.
 */
package com.cyredex.module_first.ui.activity.speed

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.torvato.lib_base.utils.GlideEngine
import com.hjq.toast.Toaster
import com.cyredex.module_first.R
import com.cyredex.module_first.view.LoadingDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/*
 *   描述：音频变速：选一个音频，选速度，变速后存入音乐库
 *   activity_speed has no data binding, so its views are looked up by id.
 */
class MusicSpeedActivity : AppCompatActivity() {

    /**
     * Null until the picker returns a file; save does nothing while it is null.
     */
    var audioFileUrl: String? = null
    lateinit var speedViewModel: SpeedViewModel
    private var loadingDialog: LoadingDialog? = null
    /**
     * Kept in a field because the success toast, raised later by the observer, names the file
     * built at save time.
     */
    private var outName = ""

    /** The bar's 0..15 gives 0.5x..2.0x in steps of 0.1. */
    private val speed: Float
        get() = (5 + findViewById<SeekBar>(R.id.speedbar).progress) / 10f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speed)
        speedViewModel = ViewModelProvider(this)[SpeedViewModel::class.java]
        findViewById<View>(R.id.tv_back).setOnClickListener { finish() }
        findViewById<SeekBar>(R.id.speedbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label follows the bar through speed, e.g. progress 3 gives (5+3)/10 = 0.8x.
                findViewById<TextView>(R.id.speed_text).text = "${speed}x"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        findViewById<View>(R.id.speed_save).setOnClickListener {
            val path = audioFileUrl ?: return@setOnClickListener
            loadingDialog = LoadingDialog.newInstance(supportFragmentManager).show()
            // The name is 变速_, the time to the second, and the suffix AudioProcessor.suffix gives
            // for the source path, so two saves in the same second share a name.
            outName = "变速_" + SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Date()) + "." + AudioProcessor.suffix(path)
            // The bar's current value is read now, so moving the bar after saving does not change
            // this run.
            speedViewModel.speedAudio(path, speed, outName)
        }
        // 1: the file is in the music library, 2: ffmpeg failed.
        speedViewModel.processState.observe(this) { state ->
            if (state == 1 || state == 2) loadingDialog?.dismiss()
            if (state == 1) Toaster.show("变速成功，已存入音乐库：$outName")
            if (state == 2) Toaster.show("变速失败")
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
                    // An empty result keeps any earlier pick.
                    if (result.size > 0) {
                        audioFileUrl = result[0].realPath
                        findViewById<TextView>(R.id.title).text = File(result[0].realPath).name
                    }
                }

                // Without an audio the screen has nothing to do.
                override fun onCancel() {
                    finish()
                }
            })
    }
}
