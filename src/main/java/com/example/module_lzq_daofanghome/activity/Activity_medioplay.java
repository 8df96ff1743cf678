/*
 * Plays a chosen audio file and can reverse it, then save the reversed file as a record. The
 * extras give path, name and sing, and oldpath keeps the original path so playMusic can tell
 * whether the reversed output is loaded. Converting calls AudioEffectUtil.processAudio with
 * REVERSE. On success, path switches to the output and iszhuanhuan is set to 1, which the save
 * button requires before it inserts a RoomUtil.Item. The main-looper handler carries results back
 * for toasts and view changes.
 */
package com.example.module_lzq_daofanghome.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.example.module_lzq_daofanghome.R;
import com.example.module_lzq_daofanghome.databinding.ActivityMedioplayLayoutBinding;
import com.example.module_lzq_daofanghome.utils.AudioEffectUtil;
import com.example.module_hp_yin_pin_jian_ji.util.RoomUtil;
import com.example.module_lzq_daofanghome.utils.TimeUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.io.IOException;

public class Activity_medioplay extends BaseMvvmActivity<ActivityMedioplayLayoutBinding, BaseViewModel> {
    private MediaPlayer mediaPlayer;
    private String path;
    private String name;
    private String sing;
    private Handler handler;
    /**
     * Holds the same String object as the starting path; playMusic compares the two by reference.
     */
    private String oldpath;
    /**
     * Captured once when the screen opens and stored with the saved item, so a save made later
     * still records the opening time.
     */
    private String timer;
    /**
     * 0 until a reversal succeeds, then 1. Nothing on this screen sets it back to 0.
     */
    private int iszhuanhuan = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_medioplay_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        handler = new Handler(Looper.getMainLooper());
        mediaPlayer = new MediaPlayer();
        path = getIntent().getStringExtra("path");
        oldpath = path;
        name = getIntent().getStringExtra("name");
        sing = getIntent().getStringExtra("sing");
        binding.tvSongname.setText(name);
        binding.tvSingname.setText(sing);
        timer = TimeUtils.currentDateString();
        onClick();
    }

    private void onClick() {
        binding.rlMedioplayBaocun.setOnClickListener(v -> {
            if (iszhuanhuan == 1) {
                // Passes id 0 and a null last field; the item carries the current path, the name
                // and the opening timestamp.
                RoomUtil.Item item = new RoomUtil.Item(0, path, name, timer, null);
                RoomUtil.insertItem(mContext, item, new RoomUtil.DatabaseCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showToast("保存成功");
                            }
                        });
                        // The screen closes only after a successful insert; on error it stays open
                        // and shows no message.
                        finish();
                    }

                    @Override
                    public void onError(String errorMessage) {
                    }
                });
            } else {
                showToast("请先转换再保存记录");
            }

        });
        binding.ivMedioplayBack.setOnClickListener(v -> finish());
        binding.rlMedioplayBofang.setOnClickListener(v -> {
            playMusic();
        });

        binding.tvMediaplayZhuanhuan.setOnClickListener(v -> {
            // The loading overlay stays visible until one of the callbacks hides it.
            binding.llZhuanhuanloding.setVisibility(View.VISIBLE);
            // The current path is passed in, so a second conversion reverses the output of the
            // first one rather than the original file.
            AudioEffectUtil.processAudio(mContext, path, AudioEffectUtil.AudioEffectType.REVERSE, 0.8, 0.8, new AudioEffectUtil.OnAudioEffectCallback() {
                @Override
                public void onSuccess(String outputFilePath) {
                    // 更新 path 为输出的文件路径
                    path = outputFilePath;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Set inside the posted block, so the flag turns on only after path
                            // already points at the output.
                            iszhuanhuan = 1;
                            showToast("倒放成功，文件存储在" + outputFilePath);
                            binding.llZhuanhuanloding.setVisibility(View.GONE);

                        }
                    });

                }

                @Override
                public void onFailure(String errorMessage) {
                    binding.llZhuanhuanloding.setVisibility(View.GONE);

                    showToast("该音频暂不支持倒放，请选择其他音频");
                }
            });
        });

    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    private void pauseMusic() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * 播放音乐
     */
    private void playMusic() {
        mediaPlayer.reset();
        // Compares references. After a successful reversal, path holds a different String object
        // from oldpath and the reversed-audio toast shows; before that, both fields are the same
        // object.
        if (path != oldpath) {
            showToast("开始播放倒放音频");
        } else {
            showToast("开始播放" + name);
        }
        try {
            // If setDataSource fails, the method returns here, so prepareAsync never runs without
            // a source.
            mediaPlayer.setDataSource(path);
        } catch (IOException e) {
            showToast("该音频无法播放");
            return;
        } // 设置数据源
        mediaPlayer.prepareAsync(); // 准备 MediaPlayer

        // Playback starts only once asynchronous preparation completes. Each press resets the
        // player and plays from the beginning.
        mediaPlayer.setOnPreparedListener(mp -> {
            mediaPlayer.start(); // 开始播放
        });
    }
}
