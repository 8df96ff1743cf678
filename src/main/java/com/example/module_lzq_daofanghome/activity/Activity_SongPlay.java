/*
 * Plays one audio file named by the "url" extra, with play and stop buttons, a spinning cover
 * image and a share button. getData reads the extras and builds the rotation, then initView
 * creates the MediaPlayer and starts a 100 ms polling loop on the handler. Playing resets the
 * player and prepares the file asynchronously; playback and the loop start once preparation is
 * done. Pausing, from the stop button or from onStop, halts the loop only when the player was
 * playing. onDestroy releases the player, the banner ad and the loop.
 */
package com.example.module_lzq_daofanghome.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.example.module_lzq_daofanghome.R;
import com.example.module_lzq_daofanghome.databinding.ActivitySongplayLayoutBinding;
import com.example.module_lzq_daofanghome.utils.AudioShareUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.io.IOException;

public class Activity_SongPlay extends BaseMvvmActivity<ActivitySongplayLayoutBinding, BaseViewModel> {

    private MediaPlayer mediaPlayer;
    private boolean isStarting = false;
    /**
     * Created without a looper argument, so it uses the looper of the thread that builds the
     * activity, and the polling runnable runs there.
     */
    private Handler handler = new Handler();
    /**
     * Holds the current loop so removeCallbacks can find it; startLyricsUpdate replaces it each
     * time it runs.
     */
    private Runnable updateLyricsRunnable;
    private RotateAnimation rotateAnimation;
    private String songurl;
    private String songname;

    @Override
    protected int initLayout() {
        return R.layout.activity_songplay_layout;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(Activity_SongPlay.this, binding.bannerContainer);
        getData();
        BaseUtils.setStatusBarLucency(this);
        mediaPlayer = new MediaPlayer();
        startLyricsUpdate();
        onClick();
    }

    private void getData() {
        songname = getIntent().getStringExtra("name");
        songurl = getIntent().getStringExtra("url");

        binding.tvSongplayName.setText(songname);
        Log.d("lzq", "getData: " + songurl);
        Glide.with(mContext).load(R.mipmap.geshouicon).transform(new CircleCrop()).into(binding.ivSongplayicon2);

        // Pivots on the view's centre and makes one full turn every 5000 ms at constant speed,
        // repeating until it is cleared.
        rotateAnimation = new RotateAnimation(0F, 360F, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());


    }

    private void onClick() {
        binding.ivSongplayBack.setOnClickListener(v -> {
            finish();
        });

        binding.tvPlay.setOnClickListener(v1 -> {
            playMusic();
            // Set at once, even though sound only starts when preparation completes.
            isStarting = true;
            binding.tvStop.setVisibility(View.VISIBLE);
            binding.tvPlay.setVisibility(View.GONE);
            binding.ivSongplayicon2.startAnimation(rotateAnimation);
        });

        binding.tvStop.setOnClickListener(v1 -> {
            pauseMusic();
            binding.tvStop.setVisibility(View.GONE);
            binding.tvPlay.setVisibility(View.VISIBLE);
            binding.ivSongplayicon2.clearAnimation();

        });

        binding.tvWancheng.setOnClickListener(v -> {
            // Shares the path received as "url", whether or not it has been played.
            AudioShareUtils.shareAudio(Activity_SongPlay.this, songurl);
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
        AdUtils.INSTANCE.destroyBannerAd();
        // Without this, the runnable would keep posting itself every 100 ms after the screen is
        // gone.
        handler.removeCallbacks(updateLyricsRunnable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        pauseMusic();
    }

    /**
     * 暂停音乐
     */
    private void pauseMusic() {
        // Only a playing player is paused. While it is idle or still preparing nothing happens,
        // and the polling loop keeps running.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            stopLyricsUpdate();
        }
    }

    /**
     * 播放音乐
     */
    private void playMusic() {
        try {
            // reset returns the player to idle so setDataSource can be called again; because of
            // this, each press of play starts the file from the beginning.
            mediaPlayer.reset(); // 重置 MediaPlayer
            mediaPlayer.setDataSource(songurl); // 设置数据源
            mediaPlayer.prepareAsync(); // 准备 MediaPlayer

            // The start call and the loop restart wait until asynchronous preparation has
            // finished.
            mediaPlayer.setOnPreparedListener(mp -> {
                mediaPlayer.start(); // 开始播放
                startLyricsUpdate();
            });
        } catch (IOException e) {
            e.printStackTrace(); // 处理异常
        }
    }

    // 启动歌词更新
    private void startLyricsUpdate() {
        // 先移除上一次的循环，避免多个循环同时运行
        handler.removeCallbacks(updateLyricsRunnable);
        // The position is read only while playing, but the runnable posts itself again every 100
        // ms regardless, until stopLyricsUpdate or onDestroy removes it.
        updateLyricsRunnable = new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                }
                // 每隔100毫秒更新一次歌词
                handler.postDelayed(this, 100);
            }
        };
        handler.post(updateLyricsRunnable);
    }

    // 停止歌词更新
    private void stopLyricsUpdate() {
        // Removes pending posts of the current runnable; the next startLyricsUpdate builds a fresh
        // one.
        handler.removeCallbacks(updateLyricsRunnable);
    }
}
