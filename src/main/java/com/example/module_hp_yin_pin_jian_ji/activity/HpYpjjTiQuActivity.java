/*
 * Lets the user pick one video, splits it into an audio file in the app's private files directory,
 * and plays that audio with a play/pause button, a seek bar and elapsed and total time labels.
 * Control runs from initView, which opens the picker at once, to extractAudio and then
 * initMediaPlayer, which prepares the single MediaPlayer and starts a 500 ms polling loop on
 * mHandler that moves the seek bar. The isPrepared and isPlay flags are shared by the button, the
 * seek bar, the completion listener and onDestroy. Saving needs a reward ad and, below Android 13,
 * storage permissions; it then copies the audio to the public Downloads folder and records it
 * through RoomUtil.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjTiQuBinding;
import com.example.module_hp_yin_pin_jian_ji.util.HpFileUtil;
import com.example.module_hp_yin_pin_jian_ji.util.RoomUtil;
import com.example.module_hp_yin_pin_jian_ji.util.TimeUtil_two;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.DownBitmap;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mediamodule.process.SplitMediaFile;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HpYpjjTiQuActivity extends BaseMvvmActivity<ActivityHpYpjjTiQuBinding, BaseViewModel> {
    /**
     * UI play state: true while the button shows the pause icon. Each accepted tap flips it, and
     * so does playback reaching its end.
     */
    private boolean isPlay = false;
    /**
     * Set only after prepare succeeds in initMediaPlayer. Until then taps and seek drags are
     * ignored, and onDestroy skips stop.
     */
    private boolean isPrepared = false;
    /**
     * One player serves the whole life of the activity. It gets a data source only once, because
     * the picker opens once and cancelling it finishes the screen.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private Handler mHandler;
    /**
     * Path of the extracted audio. It is set first thing in initMediaPlayer, so it is set even if
     * preparing then fails; save does nothing while it is null.
     */
    private String audioFileUrl=null;
    /**
     * Date string from TimeUtil_two, taken once in initView and passed into every database item
     * that save creates.
     */
    private String timer;
    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ypjj_ti_qu;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        // 初始化状态栏
        BaseUtils.setStatusBar(this, -15065818);
        timer = TimeUtil_two.getYMDtwo();

        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The picker opens as soon as the screen is built. Cancelling it finishes the activity, so
        // this screen is never left open without a chosen video.
        selectVideo();

        binding.hpYpjjTiQuPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing plays until the extracted audio is prepared.
                if (!isPrepared) {
                    return;
                }
                // Pausing stops the rotating disc and shows the play icon. The isPlaying check
                // guards only the pause call, so the state still flips if the player has already
                // stopped.
                if (isPlay) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    binding.hpYpjjTiQuPlayImg.clearAnimation();
                    binding.hpYpjjTiQuPlay.setImageResource(R.mipmap.module_hp_ypjj_img11);
                    isPlay = !isPlay;
                } else {
                    // start resumes from the paused position, or from the beginning once playback
                    // has completed.
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                    // A fresh rotation animation is loaded on every start and cleared on pause or
                    // on completion.
                    Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.music_rotate_anim1); // 加载动画资源
                    operatingAnim.setInterpolator(new LinearInterpolator()); // 设置插值器
                    binding.hpYpjjTiQuPlayImg.startAnimation(operatingAnim);// 开始动画

                    binding.hpYpjjTiQuPlay.setImageResource(R.mipmap.module_hp_ypjj_img12);
                    isPlay = !isPlay;
                }
            }
        });

        //媒体播放器播放结束监听
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // At the end the disc stops and the play icon returns. isPlay was true while
                // playing, so the flip leaves it false and the next tap restarts playback.
                binding.hpYpjjTiQuPlayImg.clearAnimation();
                binding.hpYpjjTiQuPlay.setImageResource(R.mipmap.module_hp_ypjj_img11);
                isPlay = !isPlay;
            }
        });

        //SeekBar拖拽监听
        binding.hpYpjjTiQuSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek, and only once the audio is prepared; setProgress
                // from the polling task reports fromUser as false and so never loops back into
                // seekTo.
                if (fromUser && isPrepared) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.hpYpjjTiQuSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdUtils.INSTANCE.loadCountRewardVideoAd(HpYpjjTiQuActivity.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // From Android 13 (TIRAMISU) no storage permission is requested and the
                        // copy runs directly. Older versions must first be granted both read and
                        // write external storage.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {//Android13
                            copyFileByUri(audioFileUrl);
                        } else {
                            PermissionX.init(mContext).permissions(
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .explainReasonBeforeRequest()//在权限请求之前是否需要解释说明
                                    .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope
                                            .showRequestReasonDialog(deniedList, "需要您同意以下权限才能保存音频", "同意", "拒绝"))
                                    .request(new RequestCallback() {
                                        @Override
                                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                            if (allGranted) {
                                                copyFileByUri(audioFileUrl);
                                            } else {
                                                Toaster.show("存储权限被禁止，请开启权限，否则功能无法使用");
                                            }
                                        }
                                    });
                        }
                        return null;
                    }
                });
            }
        });

        // Created on the main looper; selectVideo above has only launched the picker at this
        // point. The polling loop posts here, and onDestroy clears it.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Every 500 ms this sets the seek bar to the current position in milliseconds and the elapsed
     * label to whole seconds, then posts itself again. The loop runs until onDestroy removes the
     * handler's callbacks. For a position of 75,300 ms the bar gets 75300 and formatTime gets 75.
     */
    private void startRepeatedTask() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 在此处编写需要周期性执行的代码

                binding.hpYpjjTiQuSeekBar.setProgress(mediaPlayer.getCurrentPosition());
                // The handler already runs on the main looper, so runOnUiThread runs this at once
                // instead of posting it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 这里写你想在主线程执行的代码
                        binding.hpYpjjTiQuTime1.setText(HpFileUtil.formatTime(mediaPlayer.getCurrentPosition() / 1000));
                    }
                });

                // 重新安排下一次的定时任务
                startRepeatedTask();
            }
        }, 500); // 500ms 延时后重复任务
    }

    private void selectVideo() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result leaves the screen without audio. Only the first item is
                        // used, which matches single selection.
                        if (result.size() > 0) {
                            extractAudio(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }

                });
    }

    private void extractAudio(String inputFile) {
        SplitMediaFile splitMediaFile = new SplitMediaFile();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        // The name carries the time to the second, in the form 提取_yyyy_MM_dd_HH_mm_ss, so two
        // extractions in the same second get the same name.
        String baseName = "提取_" + simpleDateFormat.format(new Date());

        // getFilesDir is app-private storage, so the extracted file does not show in the public
        // Downloads folder until it is saved.
        String outputDir = getFilesDir()+ "/Download/";
        Log.e("存储文件地址：", outputDir);
        String outputFile = outputDir + baseName;
        splitMediaFile.split(inputFile, null, outputFile);
        // The player opens the base path with .mp3 appended, so it depends on split having written
        // its audio there. If it has not, prepare throws and initMediaPlayer shows 音频提取失败.
        initMediaPlayer(outputFile+".mp3");
    }

    /**
     * Keeps the path that save uses, shows the name and size, prepares the player synchronously
     * and starts polling; any exception is printed and reported, leaving the seek bar max and total
     * time unset and the player unprepared.
     */
    private void initMediaPlayer(String audioPath) {
        try {
            audioFileUrl=audioPath;
            File audioFile=new File(audioPath);
            binding.hpYpjjTiQuName.setText(audioFile.getName());
            binding.hpYpjjTiQuSize.setText("大小："+HpFileUtil.getDirOrFileSize(audioPath));
            // 设置音频文件路径
            mediaPlayer.setDataSource(audioPath);
            // 准备MediaPlayer（进行缓冲）
            mediaPlayer.prepare();
            isPrepared = true;

            //设置最大滑动长度（设置的单位是毫秒）
            binding.hpYpjjTiQuSeekBar.setMax(mediaPlayer.getDuration());//音频长度
            // The total time is shown in whole seconds: a duration of 183,900 ms passes 183 to
            // formatTime.
            binding.hpYpjjTiQuTime2.setText(HpFileUtil.formatTime(mediaPlayer.getDuration() / 1000));
            // Polling starts only after a successful prepare, because an exception above skips
            // this line.
            startRepeatedTask();
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.show("音频提取失败");
        }
    }

    public void copyFileByUri(String sourcePath) {
        // The check is on audioFileUrl, which both callers also pass as sourcePath. Nothing is
        // copied before initMediaPlayer has run.
        if (audioFileUrl == null) {
            return;
        }
        File sourceFile = new File(sourcePath);
        String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // Current time in milliseconds as text, passed into the database item along with the
        // target path and timer.
        String fileName = String.valueOf(Calendar.getInstance().getTimeInMillis());
        // The copy keeps the extracted file's name. FileOutputStream replaces any file of that
        // name already in Downloads.
        File targetFile = new File(downloadDir, sourceFile.getName());
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            inStream = new FileInputStream(new File(sourcePath));
            outStream = new FileOutputStream(targetFile);
            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();
            // Copies from offset 0 for the source's full size over file channels. Both streams are
            // closed in finally whatever happens.
            inChannel.transferTo(0, inChannel.size(), outChannel);
            //提示
            DownBitmap.succeedDialog(mContext, Environment.DIRECTORY_DOWNLOADS);
            //通知系统相册刷新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan intent is built here but only broadcast after RoomUtil.insertItem is
            // called. An exception in between leaves the file copied but unscanned.
            intent.setData(Uri.fromFile(targetFile));
            /*存入数据库*/

            String filePath = targetFile.getAbsolutePath();
            Log.d("lzq", "copyFileByUri: " + filePath);

            // Both callbacks are empty, so the user is not told how the insert turned out.
            RoomUtil.insertItem(this, new RoomUtil.Item(0, filePath, fileName, timer, null), new RoomUtil.DatabaseCallback<Void>() {
                @Override
                public void onSuccess(Void data) {

                }

                @Override
                public void onError(String error) {

                }
            });
            mContext.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.show("保存失败");
        } finally {
            try {
                if (inStream != null) {
                    inStream.close();
                }
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // stop() is not valid on a player that never was prepared.
            if (isPrepared) mediaPlayer.stop();
            // reset and then release free the player; nothing may use mediaPlayer after this.
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        // Stops the 500 ms polling loop, which would otherwise keep posting itself and reading the
        // released player.
        mHandler.removeCallbacksAndMessages(null);
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
