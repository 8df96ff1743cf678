/*
 * Lets the user pick one audio file, shows it as a card with its name, modified time, size and
 * duration, and converts it to a format chosen in a two-column grid. The grid holds indices into
 * HpFileUtil.geShi, and the adapter's position field carries the choice to convertAudio. Saving
 * needs at least one listed file and a watched reward ad; convertAudio then runs an FFmpeg command
 * through RxFFmpegInvoke. Progress and results reach the user through MyRxFFmpegSubscriber, which
 * reads the static progressDialog and outputFile that convertAudio sets just before it subscribes.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hp_yin_pin_jian_ji.BR;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.adapter.HpYpjjBianShengAdapter;
import com.example.module_hp_yin_pin_jian_ji.adapter.HpYpjjGeShiAdapter;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjZhuanHuanBinding;
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel;
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil;
import com.example.module_hp_yin_pin_jian_ji.util.ConversionUtils;
import com.example.module_hp_yin_pin_jian_ji.util.HpFileUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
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

public class HpYpjjZhuanHuanActivity extends BaseMvvmActivity<ActivityHpYpjjZhuanHuanBinding, BaseViewModel> {
    private HpYpjjBianShengAdapter hpYpjjBianShengAdapter;
    /**
     * Files shown in the list. Each pick replaces it with a new list, and the remove button
     * shrinks it; convertAudio reads only its first entry.
     */
    List<FwAudioFileModel> fileList = new ArrayList<>();
    /**
     * This and outputFile are static so the static subscriber can reach them. Each conversion
     * overwrites both.
     */
    private static ProgressDialog progressDialog;
    private static String outputFile;

    private HpYpjjGeShiAdapter hpYpjjGeShiAdapter;
    /**
     * Holds the values 0 to geShi.length-1, one per format, used as indices.
     */
    private List<Integer> mGsDataList;
    /**
     * Null until the first conversion and replaced by each one, so onDestroy disposes only the
     * latest.
     */
    MyRxFFmpegSubscriber myRxFFmpegSubscriber;


    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ypjj_zhuan_huan;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        // 初始化状态栏
        BaseUtils.setStatusBar(this, -15855853);

        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hpYpjjBianShengAdapter = new HpYpjjBianShengAdapter();
        binding.hpYpjjPingJieRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.hpYpjjPingJieRv.setAdapter(hpYpjjBianShengAdapter);
        // Only the remove view inside each item raises child clicks.
        hpYpjjBianShengAdapter.addChildClickViewIds(R.id.item_chunk_rm);
        hpYpjjBianShengAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position is the index of the tapped item. After the removal the whole list is
                // redrawn, and the empty view shows once no items are left.
                fileList.remove(position);
                hpYpjjBianShengAdapter.notifyDataSetChanged();
            }
        });
        View emptyView = getLayoutInflater().inflate(com.torvato.lib_base.R.layout.base_item_empty, null);
        hpYpjjBianShengAdapter.setEmptyView(emptyView);

        hpYpjjGeShiAdapter = new HpYpjjGeShiAdapter();
        binding.hpYpjjGeShiRv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.hpYpjjGeShiRv.setAdapter(hpYpjjGeShiAdapter);
        hpYpjjGeShiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Selected format index; every cell is redrawn to move the highlight, and
                // convertAudio reads this index into HpFileUtil.geShi.
                hpYpjjGeShiAdapter.position = position;
                hpYpjjGeShiAdapter.notifyDataSetChanged();
            }
        });
        mGsDataList = new ArrayList();
        // One grid cell per entry in geShi: with four formats the data is [0, 1, 2, 3], drawn as
        // two rows of two.
        for (int i = 0; i < HpFileUtil.geShi.length; i++) {
            mGsDataList.add(i);
        }
        hpYpjjGeShiAdapter.setNewData(mGsDataList);


        // Reopens the picker. A new pick replaces the current list instead of adding to it.
        binding.hpYpjjPingJieBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPermission();
            }
        });

        binding.hpYpjjPingJieSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards fileList.get(0) in convertAudio against an empty list.
                if (fileList.size() < 1) {
                    Toaster.show("请选择1个音频");
                    return;
                }

                // Conversion starts only from the ad's completion callback.
                AdUtils.INSTANCE.loadCountRewardVideoAd(HpYpjjZhuanHuanActivity.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        convertAudio();
                        return null;
                    }
                });
            }
        });


        // The picker opens on entry. Cancelling does nothing, so the screen stays open with the
        // empty view.
        getPermission();

    }

    /**
     * Opens the audio picker directly; no permission is requested here.
     */
    private void getPermission() {
        selectAudio();
    }

    private void selectAudio() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAudio())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A fresh list on each pick, so the previous selection is dropped even if
                        // every file then fails to load.
                        fileList = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            File file = new File(result.get(i).getRealPath());
                            // The player is used only to read the duration and is released; a
                            // file it cannot prepare is reported and left out of the list.
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            try {
                                mediaPlayer.setDataSource(file.getAbsolutePath());
                                mediaPlayer.prepare();
                            } catch (IOException e) {
                                mediaPlayer.release();
                                Toaster.show("无法读取音频：" + file.getName());
                                continue;
                            }
                            // Duration in milliseconds, formatted by AudioUtil.formatTime. The
                            // player is released right after reading it.
                            int duration = mediaPlayer.getDuration();
                            mediaPlayer.release();
                            long lastModifiedTime = file.lastModified();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // Last-modified time as yyyy-MM-dd HH:mm:ss in the device's default
                            // time zone.
                            String formattedDate = sdf.format(lastModifiedTime);
                            fileList.add(new FwAudioFileModel(file.getName(), formattedDate, ConversionUtils.convert(file.length()), AudioUtil.formatTime(duration), result.get(i).getRealPath()));
                        }
                        hpYpjjBianShengAdapter.setNewData(fileList);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void convertAudio() {
        //声明dialog加载提示
        progressDialog = ProgressDialog.show(this, "正在加载", "请稍后...");
        //文件输出地址
        outputFile = AudioUtil.getOutputFile("转换", HpFileUtil.geShi[hpYpjjGeShiAdapter.position]).getAbsolutePath();
        // Only the first listed file is converted.
        String[] complexCommand = AudioUtil.transformAudio(fileList.get(0).getFilePath(), outputFile);
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
        // Results arrive only through the subscriber's callbacks; nothing here waits for the
        // command.
        RxFFmpegInvoke.getInstance().runCommandRxJava(complexCommand).subscribe(myRxFFmpegSubscriber);

    }

    /**
     * Static, so it keeps no reference to the activity; it relies on progressDialog and outputFile
     * being set in convertAudio before subscribe.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        @Override
        public void onFinish() {
            // On success the dialog closes and a toast shows the output path.
            progressDialog.dismiss();
            Toaster.show("转换成功，文件地址：" + outputFile);
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // progress is shown as a percentage: 42 becomes "42%".
            progressDialog.setMessage(progress + "%");
        }

        @Override
        public void onCancel() {
            progressDialog.dismiss();
            Toaster.show("操作已取消");
        }

        @Override
        public void onError(String message) {
            // On failure the dialog closes and FFmpeg's message is added to the toast.
            progressDialog.dismiss();
            Toaster.show("合并失败：" + message);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until a conversion starts. Disposing stops further FFmpeg callbacks from reaching
        // the shared dialog after this activity is gone.
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
        // Releases the banner loaded in initView.
        AdUtils.INSTANCE.destroyBannerAd();
    }


}
