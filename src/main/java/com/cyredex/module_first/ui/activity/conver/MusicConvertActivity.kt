/*
 * Lets the user pick one audio file, see its details, choose an output format and convert the file
 * with RxFFmpeg. initView wires both lists and the buttons, then asks for gallery permission, and
 * a grant opens the audio picker; each pick rebuilds fileList and hands it to ConvertAdapter. The
 * start button needs a selected file and a completed reward video ad before convertAudio runs.
 * convertAudio stores the output path and dialog in the companion so the nested subscriber can
 * update and dismiss the dialog, and onDestroy disposes that subscriber.
 */
package com.cyredex.module_first.ui.activity.conver

import android.graphics.Color
import android.media.MediaPlayer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.utils.GlideEngine
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel
import com.hjq.toast.Toaster
import com.cyredex.module_first.R
import com.cyredex.module_first.databinding.ActivityMusicConverBinding
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel as AudioFileModel
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil
import com.example.module_hp_yin_pin_jian_ji.util.ConversionUtils
import com.example.module_hp_yin_pin_jian_ji.util.HpFileUtil as FileUtils
import com.cyredex.module_first.view.LoadingDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat

class MusicConvertActivity : BaseMvvmActivity<ActivityMusicConverBinding, BaseViewModel>() {


    /**
     * Replaced by a new list on every picker result, and convertAudio reads only index 0.
     */
    var fileList: MutableList<AudioFileModel> = arrayListOf()
    private lateinit var convertAdapter: ConvertAdapter
    private lateinit var convertFormatAdapter: ConvertFormatAdapter

    /**
     * Kept here because MyRxFFmpegSubscriber is a nested class with no activity reference; both
     * are set in convertAudio before the command starts.
     */
    companion object {
        private lateinit var outputFile: String
        private lateinit var progressDialog: LoadingDialog
    }
    override fun initLayout(): Int {
        return R.layout.activity_music_conver
    }
    override fun initView() {
        BaseUtils.setStatusBar(this, Color.parseColor("#000000"))

        AdUtils.loadBannerAd(this, binding.bannerContainer)

        binding.returnTb.setNavigationOnClickListener { finish() }

        convertAdapter = ConvertAdapter()
        binding.convertList.layoutManager = LinearLayoutManager(mContext)
        binding.convertList.adapter = convertAdapter
        convertAdapter.addChildClickViewIds(R.id.item_chunk_rm)
        // Removes the tapped row's model by adapter position, then redraws the whole list.
        convertAdapter.setOnItemChildClickListener { adapter, view, position ->
            fileList.removeAt(position)
            convertAdapter.notifyDataSetChanged()
        }
        // Shown in place of rows while the adapter has no files.
        var emptyView = layoutInflater.inflate(com.torvato.lib_base.R.layout.base_item_empty, null)
        convertAdapter.setEmptyView(emptyView)

        convertFormatAdapter = ConvertFormatAdapter()
        // The span count equals the number of formats, so every format fits in a single row.
        binding.convertFormatList.layoutManager = GridLayoutManager(this, FileUtils.geShi.size)
        binding.convertFormatList.adapter = convertFormatAdapter
        // Stores the tapped index as the selection; the full refresh lets convert repaint both the
        // old and the new highlighted rows.
        convertFormatAdapter.setOnItemClickListener { adapter, view, position ->
            convertFormatAdapter.position = position
            convertFormatAdapter.notifyDataSetChanged()
        }
        // The format adapter's items are the indices 0 until geShi.size, so four formats give 0,
        // 1, 2, 3, which convert and convertAudio look up in geShi.
        mGsDataList = arrayListOf()
        for (i in FileUtils.geShi.indices) {
            mGsDataList.add(i)
        }
        convertFormatAdapter.setNewData(mGsDataList)

        binding.convertAdd.setOnClickListener {
            getPermission()
        }

        binding.convertStart.setOnClickListener {
            // Conversion needs at least one picked file because convertAudio reads fileList[0].
            if (fileList.size < 1) {
                Toaster.show("请选择1个音频")
                return@setOnClickListener
            }
            // convertAudio runs only from the reward video callback.
            AdUtils.loadCountRewardVideoAd(mContext) {
                convertAudio()
            }

        }

        // Asks for access when the screen opens, so the picker appears without tapping add.
        getPermission()
    }

    private fun getPermission() {
        AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限") { selectAudio() }
    }

    private fun selectAudio() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAudio())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // A new list for each result drops earlier picks; files the player cannot
                    // prepare are left out, so the list can end up empty.
                    fileList = arrayListOf()
                    for (i in result.indices) {
                        val file = File(result[i].realPath)
                        // Prepared synchronously only to read the duration in milliseconds; a
                        // file the player cannot open or prepare is skipped.
                        val mediaPlayer = MediaPlayer()
                        try {
                            mediaPlayer.setDataSource(file.absolutePath)
                            mediaPlayer.prepare()
                        } catch (e: IOException) {
                            mediaPlayer.release()
                            continue
                        }

                        val duration = mediaPlayer.duration
                        mediaPlayer.release()
                        val updateTime = file.lastModified()
                        // Formats the lastModified milliseconds as year-month-day
                        // hour:minute:second text in the device's default time zone.
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                        // The arguments are the name, time text, size text, duration text and the
                        // real path that convertAudio later passes to FFmpeg.
                        fileList.add(
                            AudioFileModel(
                                file.name,
                                sdf.format(updateTime),
                                ConversionUtils.convert(file.length()),
                                AudioUtil.formatTime(duration),
                                result[i].realPath
                            )
                        )
                    }

                    convertAdapter.setNewData(fileList)
                }

                override fun onCancel() {}
            })
    }
    private lateinit var mGsDataList: MutableList<Int>
    /**
     * Held only so onDestroy can dispose of a conversion that is still running.
     */
    private var subscriber: MyRxFFmpegSubscriber? = null
    /**
     * Converts only fileList[0]; the dialog and outputFile must be set before subscribing, because
     * the subscriber callbacks read both from the companion.
     */
    internal fun convertAudio() {
        progressDialog = LoadingDialog.newInstance(supportFragmentManager).show()
        // The output file is named from the format string at the highlighted index, which stays 0
        // until another format is tapped.
        outputFile = AudioUtil.getOutputFile("转换", FileUtils.geShi[convertFormatAdapter.position]).absolutePath
        val command = AudioUtil.transformAudio(fileList[0].filePath, outputFile)
        val myRxFFmpegSubscriber = MyRxFFmpegSubscriber()
        subscriber = myRxFFmpegSubscriber
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(myRxFFmpegSubscriber)
    }

    /**
     * Has no activity reference; every terminal callback dismisses the shared dialog before
     * showing a toast.
     */
    class MyRxFFmpegSubscriber : RxFFmpegSubscriber() {
        override fun onFinish() {
            progressDialog.dismiss()
            Toaster.show("转换成功，文件地址：" + outputFile)
        }

        override fun onProgress(progress: Int, progressTime: Long) {
            // Shows the raw progress as a percentage, so 42 becomes "42%".
            progressDialog.setMessage("$progress%")
        }

        override fun onCancel() {
            progressDialog.dismiss()
            Toaster.show("操作已取消")
        }

        override fun onError(message: String) {
            progressDialog.dismiss()
            Toaster.show("合并失败：$message")
        }
    }

    override fun initBR(): Int {
        return 0
    }

    /**
     * Ends the subscription to a running conversion and releases the banner loaded in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscriber?.dispose()
        AdUtils.destroyBannerAd()
    }
}
