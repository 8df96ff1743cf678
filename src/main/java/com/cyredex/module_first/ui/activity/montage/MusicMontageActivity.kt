/*
 * Lets the user pick audio files from the media gallery, lists each with its time, size and
 * duration, and joins them into one file with FFmpeg. A pick builds a new fileList and hands it to
 * the adapter, and a row's remove button deletes from fileList by position. The start button
 * checks for two or more files and, through the reward ad's callback, calls mergeAudioFiles. That
 * method builds and runs the merge command. Its subscriber reports back through the progress
 * dialog and output path kept in the companion object.
 */
package com.cyredex.module_first.ui.activity.montage

import android.graphics.Color
import android.media.MediaPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.utils.GlideEngine
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel
import com.hjq.toast.Toaster
import com.cyredex.module_first.R
import com.cyredex.module_first.databinding.ActivityMusicMontageBinding
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel as AudioFileModel
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil
import com.example.module_hp_yin_pin_jian_ji.util.ConversionUtils
import com.cyredex.module_first.view.LoadingDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat

class MusicMontageActivity : BaseMvvmActivity<ActivityMusicMontageBinding, BaseViewModel>()  {

    private lateinit var montageAdapter: MontageAdapter
    /**
     * Order here is the order of the paths in the merge command.
     */
    var fileList: MutableList<AudioFileModel> = ArrayList()
    /**
     * Kept so onDestroy can dispose a merge that is still running.
     */
    private var subscriber: MyRxFFmpegSubscriber? = null

    /**
     * Held here because MyRxFFmpegSubscriber is a nested class, not an inner one, and can reach
     * the dialog and path only through this object; each merge overwrites both.
     */
    companion object {
        private lateinit var progressDialog: LoadingDialog
        private  var outputFile: String? = null
    }

    override fun initLayout(): Int {
        return R.layout.activity_music_montage
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView() {
        BaseUtils.setStatusBar(this, Color.BLACK)
        AdUtils.loadBannerAd(this, binding.bannerContainer)

        binding.returnTb.setNavigationOnClickListener {
            finish()
        }

        montageAdapter = MontageAdapter()
        binding.montageList.layoutManager = LinearLayoutManager(mContext)
        binding.montageList.adapter= montageAdapter
        montageAdapter.addChildClickViewIds(R.id.item_chunk_rm)
        // The clicked position is used directly as an index into fileList, so removing the second
        // row deletes the second file.
        montageAdapter.setOnItemChildClickListener { adapter, view, position ->
            fileList.removeAt(position);
            montageAdapter.notifyDataSetChanged() }
        // Shown while the adapter has no rows, as before the first pick.
        val emptyView = layoutInflater.inflate(com.torvato.lib_base.R.layout.base_item_empty,null)
        montageAdapter.setEmptyView(emptyView)

        binding.montageImg.setOnClickListener {
            AllowPermissionUseCase.useGallery(this,"媒体库","请开启必要权限") {
                selectAudio()
            }
        }

        binding.convertStart.setOnClickListener {
            // The picker already asks for two, but removing rows can bring the list below two
            // again.
            if (fileList.size < 2) {
                Toaster.show("请选择最少2个音频")
            }else {
                // The merge starts from the ad's callback, not straight from the click.
                AdUtils.loadCountRewardVideoAd(mContext) {
                    mergeAudioFiles()
                }
            }
        }
    }

    /**
     * Opens an audio-only picker with no camera entry and up to nine files. A result of fewer than
     * two files shows a message and leaves the current list as it was.
     */
    fun selectAudio() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAudio())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(9)
            .isDisplayCamera(false)
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.size < 2) {
                        Toaster.show("请选择最少2个音频")
                    }else {
                        // A new list replaces the old pick entirely. Picking 3 files after 4
                        // leaves 3 rows, less any that fail to prepare.
                        fileList = ArrayList()
                        for (index in 0 until result.size) {
                            // 创建 AudioFileModel 对象并添加到列表中
                            val file = File(result[index].realPath)
                            // 创建MediaPlayer对象
                            val mediaPlayer = MediaPlayer()
                            // A file the player cannot open or prepare is skipped; the others
                            // are still listed.
                            try {
                                mediaPlayer.setDataSource(file.absolutePath)
                                mediaPlayer.prepare()
                            } catch (e: IOException) {
                                mediaPlayer.release()
                                continue
                            }
                            // 时长
                            val duration = mediaPlayer.duration
                            // The player only reads the duration, in milliseconds, and is released
                            // before the next file.
                            mediaPlayer.release()
                            // 获取最后修改时间的时间戳（毫秒）
                            val lastModifiedTimestamp = file.lastModified();
                            // 格式化最后修改时间为字符串
                            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            // Formats the timestamp as year-month-day hour:minute:second in the
                            // device's default time zone.
                            val dateTime = formatter.format(lastModifiedTimestamp)

                            // mergeAudioFiles later builds its command from each model's filePath.
                            val audioFileModel = AudioFileModel(
                                file.name,
                                dateTime,
                                ConversionUtils.convert(file.length()),
                                AudioUtil.formatTime(duration),
                                result[index].realPath
                            )
                            // 将新添加的音频文件对象添加到列表中
                            fileList.add(audioFileModel)
                        }
                        // 通知适配器数据发生变化
                        montageAdapter.setNewData(fileList)
                    }
                }
                // Cancelling leaves fileList and the shown rows unchanged.
                override fun onCancel() {
                    // 用户取消了选择
                }
            })
    }

    /**
     * Collects the paths in list order, shows the loading dialog and starts the FFmpeg command.
     * The subscriber closes the dialog on finish, cancel or error.
     */
    fun mergeAudioFiles() {
        val audioFileList : MutableList<String> = ArrayList<String>()
        for (audioFileModel in fileList) {
            audioFileList.add(audioFileModel.filePath)
        }

        // Assigned before the subscriber exists, because every subscriber callback reads this
        // companion field.
        progressDialog = LoadingDialog.newInstance(supportFragmentManager)
        progressDialog.setMessage("正在合并...")
        progressDialog.show()
        // 合并后的文件
        val file =  AudioUtil.getOutputFile("合并")
        // Stored so onFinish can show where the merged file was written.
        outputFile = file.absolutePath
        val command = AudioUtil.buildMergeCommand(audioFileList,file.absolutePath)
        val rxffmpegSubscriber: MyRxFFmpegSubscriber = MusicMontageActivity.MyRxFFmpegSubscriber()
        subscriber = rxffmpegSubscriber
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(rxffmpegSubscriber)
    }

    /**
     * Uses only companion state, so it needs no reference to the activity.
     */
    class MyRxFFmpegSubscriber : RxFFmpegSubscriber() {
        override fun onFinish() {
            progressDialog.dismiss()
            Toaster.show("合并成功，文件地址："+ outputFile)
        }

        override fun onProgress(progress: Int, progressTime: Long) {
            // The progress values are not used; the message stays the same for the whole merge.
            progressDialog.setMessage("正在合并...")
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

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscription to a running merge.
        subscriber?.dispose()
        // Releases the banner loaded in initView.
        AdUtils.destroyBannerAd()
    }

}
