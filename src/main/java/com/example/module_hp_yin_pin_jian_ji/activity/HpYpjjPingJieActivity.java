/*
 * Lets the user pick two to nine audio files, lists each with its name, modified time, size and
 * length, and joins them with FFmpeg into one file whose path is then recorded through RoomUtil.
 * Picking replaces the whole list, and the row button removes one entry. The save button needs two
 * entries and starts the merge from the reward ad callback. The merge stores the output path and a
 * progress dialog in static fields before it subscribes, since the static subscriber reads them to
 * show progress, insert the record and report the outcome.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.module_hp_yin_pin_jian_ji.BR;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.adapter.HpYpjjPingJieAdapter;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjPingJieBinding;
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel;
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil;
import com.example.module_hp_yin_pin_jian_ji.util.ConversionUtils;
import com.example.module_hp_yin_pin_jian_ji.util.RoomUtil;
import com.example.module_hp_yin_pin_jian_ji.util.TimeUtil_two;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HpYpjjPingJieActivity extends BaseMvvmActivity<ActivityHpYpjjPingJieBinding, BaseViewModel> {

    /**
     * Static so the nested subscriber can read it. It is assigned inside the buildMergeCommand
     * call, before the command runs.
     */
    private static String outputFile;
    /**
     * Shared with the subscriber; each merge replaces it, and every finishing callback dismisses
     * it.
     */
    private static ProgressDialog progressDialog;

    private HpYpjjPingJieAdapter hpYpjjPingJieAdapter;
    /**
     * Null until a merge starts.
     */
    MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    /**
     * Rows in pick order. mergeAudioFiles reads them in this same order, and the remove button
     * changes which files are joined.
     */
    List<FwAudioFileModel> fileList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ypjj_ping_jie;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {

        BaseUtils.setStatusBar(this, 0xFF0E0F13);
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /***************************   拼接    ****************************/
        hpYpjjPingJieAdapter = new HpYpjjPingJieAdapter();
        binding.hpYpjjPingJieRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.hpYpjjPingJieRv.setAdapter(hpYpjjPingJieAdapter);
        hpYpjjPingJieAdapter.addChildClickViewIds(R.id.item_chunk_rm);
        hpYpjjPingJieAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Treats the clicked row position as the fileList index, matching the order set by
                // setNewData(fileList).
                fileList.remove(position);
                hpYpjjPingJieAdapter.notifyDataSetChanged();
            }
        });

        View emptyView = getLayoutInflater().inflate(com.torvato.lib_base.R.layout.base_item_empty, null);

        hpYpjjPingJieAdapter.setEmptyView(emptyView);

        binding.hpYpjjPingJieBt.setOnClickListener(v -> {

            AllowPermissionUseCase.useGallery(HpYpjjPingJieActivity.this,"媒体库","请开启必要权限",() -> {
                selectAudio();
                return null;
            });

        });
        binding.hpYpjjPingJieSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counted after unreadable files were dropped. Picking three files where two fail
                // to prepare leaves one entry, so the merge stops here.
                if (fileList.size() < 2) {
                    Toaster.show("请选择最少2个音频");
                    return;
                }

                // The merge runs only when the ad utility invokes this callback.
                AdUtils.INSTANCE.loadCountRewardVideoAd(HpYpjjPingJieActivity.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        mergeAudioFiles();
                        return null;
                    }
                });
            }
        });
    }

    private void selectAudio() {
        // The picker allows up to nine audio files and hides the camera entry.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAudio())//全部.ofAll()、图片.ofImage、视频.ofVideo、音频.ofAudio
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With fewer than two picked, the previous list stays as it was.
                        if (result.size() < 2) {
                            Toaster.show("请选择最少2个音频");
                            return;
                        }
                        // 取到的音频列表

                        fileList = new ArrayList<>();


                        for (int i = 0; i < result.size(); i++) {

                            File file = new File(result.get(i).getRealPath());
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            // A file MediaPlayer cannot prepare is reported and left out of
                            // the list. The player only reads the duration and is released.
                            try {
                                mediaPlayer.setDataSource(file.getAbsolutePath());
                                mediaPlayer.prepare();
                            } catch (IOException e) {
                                mediaPlayer.release();
                                Toaster.show("无法读取音频：" + file.getName());
                                continue;
                            }

                            // 获取音频的时长
                            int duration = mediaPlayer.getDuration();
                            mediaPlayer.release();

                            // 获取音频文件的创建或修改时间（毫秒）
                            long lastModified = file.lastModified();
                            // 将时间格式化为易读格式
                            String fileTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastModified);

                            // format(Object) reads the long as epoch milliseconds; a lastModified
                            // of 0 shows the 1970 start in local time. The stored real path is
                            // what the merge command reads.
                            fileList.add(new FwAudioFileModel(file.getName(), fileTime, ConversionUtils.convert(file.length()), AudioUtil.formatTime(duration), result.get(i).getRealPath()));

                        }
                        // An empty list here shows the empty view set in initView.
                        hpYpjjPingJieAdapter.setNewData(fileList);


                    }

                    // Closing the picker keeps the current list.
                    @Override
                    public void onCancel() {

                    }
                });


    }

    /**
     * Collects every path in list order and passes the whole list to AudioUtil.buildMergeCommand,
     * so all picked files, from two up to nine, take part.
     */
    private void mergeAudioFiles() {
        List<String> inputFiles = new ArrayList<>();


        for (FwAudioFileModel vo : fileList) {
            inputFiles.add(vo.getFilePath());
        }
        progressDialog = ProgressDialog.show(this, "正在加载", "请稍后...");
        File outputAudio = AudioUtil.getOutputFile("合并");
        // The assignment inside the argument sets the static outputFile before the command is
        // built and run, so onFinish reports this merge's path.
        String[] command = AudioUtil.buildMergeCommand(inputFiles,
                outputFile = outputAudio.getAbsolutePath());

        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
        // The dialog stays open until onFinish, onCancel or onError dismisses it.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribe(myRxFFmpegSubscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until a merge starts. Disposing stops further FFmpeg callbacks from reaching the
        // shared dialog, and the insert, after this activity is gone.
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
        AdUtils.INSTANCE.destroyBannerAd();
    }

    /**
     * Static, so it reaches the dialog and path only through the enclosing class's static fields.
     * The dialog also supplies its context for the database insert.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        /**
         * Holds the finish time string used in the inserted record.
         */
        private String timer;

        @Override
        public void onFinish() {
            timer = TimeUtil_two.getYMDtwo();

            // The record carries the output path, a fixed label and the finish time; the other
            // arguments are passed as given.
            RoomUtil.Item item = new RoomUtil.Item(0, outputFile, "合并音频", timer, null);

            // The dialog's context stands in for the activity, which this static class cannot
            // reach. Both callbacks are empty, so a failed insert is not reported, and the dismiss
            // and success toast below run without waiting for the insert to finish.
            RoomUtil.insertItem(progressDialog.getContext(), item, new RoomUtil.DatabaseCallback<Void>() {
                @Override
                public void onSuccess(Void data) {


                }

                @Override
                public void onError(String errorMessage) {


                }
            });

            progressDialog.dismiss();
            Toaster.show("合并成功，文件地址：" + outputFile);
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // The percent replaces the dialog text, so a progress of 42 shows as "42%".
            progressDialog.setMessage(progress + "%");
        }

        @Override
        public void onCancel() {
            // Cancelling leaves no record, because only onFinish inserts one.
            progressDialog.dismiss();
            Toaster.show("操作已取消");
        }

        @Override
        public void onError(String message) {
            // An error also leaves no record; the message from FFmpeg is shown after the fixed
            // prefix.
            progressDialog.dismiss();
            Toaster.show("合并失败：" + message);
        }
    }
}
