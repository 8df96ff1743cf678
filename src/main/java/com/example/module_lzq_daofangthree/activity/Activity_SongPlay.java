/*
 * Plays one audio URL from the intent with a MediaPlayer and spins a circular cover image while
 * playback is running. initView reads the "name" and "url" extras, builds the rotation, creates
 * the player and starts a 100 ms loop on the Handler, then wires the buttons. A play tap resets
 * the player and prepares it asynchronously; playback and the loop start only in the prepared
 * callback. A pause tap or onStop pauses and cancels the loop, and onDestroy releases the player
 * and removes the loop. The share button passes the same URL to AudioShareUtils.
 */
package com.example.module_lzq_daofangthree.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.example.module_lzq_daofangthree.R;
import com.example.module_lzq_daofangthree.databinding.ActivitySongplayLayouttwoBinding;
import com.example.module_lzq_daofangthree.utils.AudioShareUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.io.IOException;

public class Activity_SongPlay extends BaseMvvmActivity<ActivitySongplayLayouttwoBinding, BaseViewModel> {

    private MediaPlayer mediaPlayer;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * the loop runs there.
     */
    private Handler handler = new Handler();
    /**
     * Holds the most recently posted loop runnable, so removeCallbacks can target it;
     * startLyricsUpdate replaces it on every call.
     */
    private Runnable updateLyricsRunnable;
    private boolean isStarting = false;

    private String songname;
    /**
     * Used both as the player's data source and as the share target; it is null if the intent
     * carries no "url" extra.
     */
    private String songurl;

    private RotateAnimation rotateAnimation;

    @Override
    protected int initLayout() {
        return R.layout.activity_songplay_layouttwo;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(this,binding.bannerContainer);
        getData();
        BaseUtils.setStatusBarLucency(this);
        mediaPlayer = new MediaPlayer();
        startLyricsUpdate();
        onClick();

    }

    private void getData() {
        songname = getIntent().getStringExtra("name");
        songurl = getIntent().getStringExtra("url");
        binding.tvSongplayNametwo.setText(songname);
        Log.d("lzq", "getData: " + songurl);
        Glide.with(mContext)
                .load(R.mipmap.geshouicon)
                .transform(new CircleCrop()) // 添加圆形裁剪
                .into(binding.ivSongplayicon2two);
        // Pivots of 0.5 relative to the view itself make it spin about its centre; with 5000 ms,
        // an infinite repeat and a linear interpolator, that is one even turn every five seconds.
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }

    private void onClick() {
        binding.ivSongplayBacktwo.setOnClickListener(view -> {
            finish();
        });

        // The buttons swap and the spin starts at once, while sound begins only after the
        // asynchronous prepare finishes.
        binding.tvPlaytwo.setOnClickListener(v -> {
            playMusic();
            isStarting = true;
            binding.tvStoptwo.setVisibility(View.VISIBLE);
            binding.tvPlaytwo.setVisibility(View.GONE);
            binding.ivSongplayicon2two.startAnimation(rotateAnimation);
        });

        // pauseMusic acts only when the player reports it is playing, so a tap during preparation
        // changes only the buttons and the animation.
        binding.tvStoptwo.setOnClickListener(v -> {
            pauseMusic();
            binding.tvStoptwo.setVisibility(View.GONE);
            binding.tvPlaytwo.setVisibility(View.VISIBLE);
            binding.ivSongplayicon2two.clearAnimation();
        });

        binding.tvWanchengtwo.setOnClickListener(v -> {
            AudioShareUtils.shareAudio(this,songurl);
        });

    }


    /**
     * Releasing the player and removing the runnable stops the self-reposting loop, which
     * otherwise keeps running after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        AdUtils.INSTANCE.destroyBannerAd();
        handler.removeCallbacks(updateLyricsRunnable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses playback when the screen is no longer visible; the buttons are left as they are.
        pauseMusic();
    }

    // 暂停音乐
    private void pauseMusic() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            stopLyricsUpdate();
        }
    }

    // 播放音乐
    private void playMusic() {
        try {
            // reset returns the player to the idle state, so setDataSource is allowed on every
            // play tap; each tap therefore starts the track from the beginning.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(songurl);
            mediaPlayer.prepareAsync();
            // Registered right after prepareAsync; start and the loop restart run only once
            // preparation completes.
            mediaPlayer.setOnPreparedListener(mp -> {
                mediaPlayer.start();
                startLyricsUpdate();
            });
        } catch (IOException e) {
            // A setDataSource failure is only printed; the click handler still swaps the buttons
            // afterwards.
            e.printStackTrace();
        }

    }


    // 开始歌词更新
    private void startLyricsUpdate() {
        // 先移除旧的循环，避免重复启动后无法停止
        handler.removeCallbacks(updateLyricsRunnable);
        // On the first call there is no earlier runnable, so the removal above removes nothing.
        updateLyricsRunnable = new Runnable() {
            @Override
            public void run() {
                // This guard covers only the position read; the loop keeps rescheduling itself
                // whether or not anything is playing.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int currentTime = mediaPlayer.getCurrentPosition();
                }
                // A 100 ms delay gives about ten ticks per second.
                handler.postDelayed(this, 100); // 每100毫秒更新一次
            }
        };
        handler.post(updateLyricsRunnable);
    }

    // 停止歌词更新
    private void stopLyricsUpdate() {
        // Only cancels the loop; it resumes when playMusic's prepared callback calls
        // startLyricsUpdate again.
        handler.removeCallbacks(updateLyricsRunnable);
    }

}
