/*
 * Records microphone audio into a WAV file in the external storage Download folder, driven by one
 * start/pause/resume button, a stop button that saves and a delete button that cancels. Every tap
 * on the start button goes through getPermission, whose granted branch creates the recorder on
 * first use and then starts, pauses or resumes it depending on isStarting and isRecording.
 * updateRecordStatusUI is the only place that sets isRecording, and it also keeps the chronometer,
 * wave animation and button icon in step with the recorder. Saving or cancelling stops the
 * recorder and sets it to null, so a later start builds a new recorder with a new file path.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityFwSoundRecordBinding;
import com.example.module_hp_yin_pin_jian_ji.util.TimeUtil_two;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;
import com.maple.recorder.recording.AudioChunk;
import com.maple.recorder.recording.AudioRecordConfig;
import com.maple.recorder.recording.MsRecorder;
import com.maple.recorder.recording.PullTransport;
import com.maple.recorder.recording.Recorder;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FwSoundRecordActivity
        extends BaseMvvmActivity<ActivityFwSoundRecordBinding, BaseViewModel>
{
    /**
     * Null until the first granted start tap, and null again after save or cancel; getPermission
     * tests it to decide whether to build a new recorder.
     */
    Recorder recorder;

    /**
     * Absolute path of the current WAV file, fixed when the recorder is created and reused by the
     * cancel and save toasts.
     */
    private String voicePath;

    /**
     * True only while audio is being captured; read by getPermission to choose between pausing and
     * resuming.
     */
    private boolean isRecording = false;

    /**
     * Stays true through pauses until save or cancel, and gates the stop and delete buttons.
     */
    private boolean isStarting = false;           //是否已点击了开始

    /**
     * Milliseconds already recorded when paused, e.g. pausing after 12000 ms stores 12000 so
     * resume sets the chronometer base to now minus 12000 and it continues from 00:12.
     */
    private long curBase = 0;

    private String timer;
    /**
     * Built with no arguments and passed to both recorder builders.
     */
    private final AudioRecordConfig recordConfig = new AudioRecordConfig();

    @Override
    protected int initLayout() {
        return R.layout.activity_fw_sound_record;
    }

    @Override
    protected void initView() {

        BaseUtils.setStatusBar(this, 0xFF0E0F13);

        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

        BaseUtils.setStatusBarLucency(this);
        updateRecordStatusUI(RecordStatus.NoStart);
        // Called once on open as well, so if permission is granted the recording starts without a
        // tap.
        getPermission();
        timer = TimeUtil_two.getYMDtwo();

        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.startOrResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission();

            }
        });
        binding.stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStarting) {
                    // saveRecord runs from the callback handed to the ad helper, not directly from
                    // the click.
                    AdUtils.INSTANCE.loadCountRewardVideoAd(FwSoundRecordActivity.this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            saveRecord();
                            return null;
                        }
                    });

                } else {
                    Toaster.show("未开始录音");
                }

            }
        });
        binding.delRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStarting) {
                    // The recorder is stopped before the file is deleted so the WAV is no longer
                    // open for writing.
                    isStarting = false;
                    recorder.stopRecording();
                    recorder = null;
                    updateRecordStatusUI(RecordStatus.Stop);
                    //删除文件
                    deleteFile(voicePath);
                    Toaster.show("录音取消成功" + voicePath);
                } else {
                    Toaster.show("未开始录音");
                }

            }
        });
    }

    private void getPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.RECORD_AUDIO)
                // 解释原因
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能进行录音", "同意", "拒绝");
                }).request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                    if (allGranted) {
                                        // voicePath is set before createRecorder because
                                        // getRecorder builds the File from it.
                                        if (null == recorder) {
                                            voicePath = getVoicePath();
                                            createRecorder();
                                        }
                                        // Once started, the same button toggles: recording pauses,
                                        // paused resumes.
                                        if (isStarting) {
                                            if (isRecording) {
                                                recorder.pauseRecording();
                                                updateRecordStatusUI(RecordStatus.Pause);
                                            } else {
                                                recorder.resumeRecording();
                                                updateRecordStatusUI(RecordStatus.Resume);
                                            }
                                        } else {
                                            isStarting = true;
                                            recorder.startRecording();
                                            updateRecordStatusUI(RecordStatus.Recording);
                                        }
                                    } else {
                                        Toaster.show("录音权限被禁止或录音已被占用，请开启权限，否则功能无法使用");
                                    }
                                }
                            }
                );
    }

    /**
     * Stops and releases the recorder, then closes the screen, so the saved file is left as it is.
     */
    private void saveRecord() {


        isStarting = false;
        recorder.stopRecording();
        recorder = null;
        updateRecordStatusUI(RecordStatus.Stop);

        Toaster.show("录音保存地址：" + voicePath);
        finish();
    }

    /**
     * 更新UI
     */
    private void updateRecordStatusUI(RecordStatus status) {
        // NoStart and Stop clear the elapsed time, while Pause keeps it in curBase for the next
        // Resume.
        switch (status) {
            case NoStart:
            case Stop:
                isRecording = false;
                binding.startOrResumeIv.setImageResource(R.mipmap.module_hp_ypjj_img11);
                curBase = 0;
                binding.chronometer.stop();
                binding.waveLineView.stopAnim();
                // A peak of 0 scales the button back to its normal size of 1.
                animateVoice(0f);

                break;
            case Pause:
                isRecording = false;
                binding.startOrResumeIv.setImageResource(R.mipmap.module_hp_ypjj_img11);
                // Elapsed time is taken before stop() so it reflects the moment of pausing.
                curBase = SystemClock.elapsedRealtime() - binding.chronometer.getBase();
                binding.chronometer.stop();
                binding.waveLineView.stopAnim();
                animateVoice(0f);

                break;
            case Resume:
            case Recording:
                isRecording = true;
                binding.startOrResumeIv.setImageResource(R.mipmap.module_hp_ypjj_img12);
                // For a fresh recording curBase is 0, so the chronometer starts at 00:00.
                binding.chronometer.setBase(SystemClock.elapsedRealtime() - curBase);
                binding.chronometer.start();
                binding.waveLineView.startAnim();
                break;
        }
    }

    enum RecordStatus {
        NoStart,
        Recording,
        Pause,
        Resume,
        Stop
    }

    private void createRecorder() {
        recorder = getRecorder();
    }

    /**
     * Returns null when RECORD_AUDIO is not granted; otherwise a WAV recorder whose pulled chunks
     * drive the button animation.
     */
    private Recorder getRecorder() {
        boolean noPermission = ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED;
        if (noPermission) {
            Toast.makeText(mContext, "没有 RECORD_AUDIO 权限，无法开始录音～", Toast.LENGTH_SHORT).show();
            return null;
        }
        return MsRecorder.wav(
                new File(voicePath), recordConfig,
                new PullTransport.Default()
                        .setOnAudioChunkPulledListener(new PullTransport.OnAudioChunkPulledListener() {
                            @Override
                            public void onAudioChunkPulled(AudioChunk audioChunk) {
                                Log.d("数据监听", "最大值 : " + audioChunk.maxAmplitude() + " ");
                                // A chunk peak of 60 gives 0.3 and a button scale of 1.3, while a
                                // peak of 150 gives 0.75, which animateVoice ignores.
                                animateVoice((float) (audioChunk.maxAmplitude() / 200.0));
                            }
                        }));
    }

    /**
     * 噪音过滤模式
     */
    private Recorder getNoiseRecorder() {
        boolean noPermission = ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED;
        if (noPermission) {
            Toast.makeText(mContext, "没有 RECORD_AUDIO 权限，无法开始录音～", Toast.LENGTH_SHORT).show();
            return null;
        }
        // Same as getRecorder but uses the noise transport, which also reports silence and discard
        // times to a log.
        return MsRecorder.wav(new File(voicePath), recordConfig,
                new PullTransport.Noise()
                        .setOnAudioChunkPulledListener(new PullTransport.OnAudioChunkPulledListener() {
                            @Override
                            public void onAudioChunkPulled(AudioChunk audioChunk) {

                                Log.d("数据监听", "最大值: " + audioChunk.maxAmplitude());
                                animateVoice((float) (audioChunk.maxAmplitude() / 200.0));
                            }
                        })
                        .setOnSilenceListener(new PullTransport.OnSilenceListener() {
                            @Override
                            public void onSilence(long silenceTime, long discardTime) {
                                Log.d("降噪模式", "沉默时间：" + silenceTime + " ,丢弃时间：" + discardTime);
                            }
                        })
        );
    }

    //生成录音路径
    private String getVoicePath() {
        // The name has one-second resolution, so two recordings started in the same second get the
        // same path.
        String childPath = "录音_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
        // Saved under the shared Download directory of external storage rather than in app-private
        // storage.
        String parentPath = Environment.getExternalStorageDirectory() + "/Download/";

        String filePath = parentPath + childPath + ".wav";
        Log.d("maple_log", "filePath: " + filePath);
        return filePath;
    }

    private void animateVoice(final float maxPeak) {

        // Peaks below 0 or above 0.5 leave the button at its current scale, capping growth at 1.5.
        if (maxPeak < 0 || maxPeak > 0.5) {
            return;
        }
        // The 10 ms duration keeps the scale change quick enough to follow the stream of chunks.
        binding.startOrResumeIv.animate().scaleX(1 + maxPeak).scaleY(1 + maxPeak).setDuration(10).start();
    }

    @Override
    public boolean deleteFile(String filePath) {
        // Returns true only when the file existed and was deleted; a missing file or failed delete
        // returns false.
        File file = new File(filePath);
        if (file.exists()) { // 判断文件是否存在
            if (file.delete()) { // 删除文件并判断是否成功
                System.out.println("文件删除成功");
                return true;
            } else {
                System.out.println("文件删除失败");
            }
        } else {
            System.out.println("文件不存在");
        }
        return false;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The wave view follows the activity lifecycle through onResume, onPause and release.
        binding.waveLineView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.waveLineView.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.waveLineView.release();
        AdUtils.INSTANCE.destroyBannerAd();
        // A recording neither saved nor cancelled is stopped, which releases the microphone and
        // completes its file.
        if (recorder != null) {
            recorder.stopRecording();
        }


    }
}
