/*
 * Converts one audio file's speed or pitch with AudioFFmpegTool and lets the user play the result.
 * The path, title, artist and mode come from the launching intent. A seek bar sets the amount and
 * the convert button runs the conversion. A success callback stores the output path, which the
 * listen button then passes to Activity_SongPlay. Conversion callbacks reach the views only
 * through a main-looper Handler.
 */
package com.example.module_lzq_daofangthree.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import com.example.module_lzq_daofangthree.R;
import com.example.module_lzq_daofangthree.databinding.ActivityAudotoolsLayouttwoBinding;
import com.example.module_lzq_daofangthree.utils.AudioFFmpegTool;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

public class Actiivty_Audotools extends BaseMvvmActivity<ActivityAudotoolsLayouttwoBinding, BaseViewModel> {
    /**
     * Filled from intent extras in getData. type decides which AudioFFmpegTool call the convert
     * button makes.
     */
    private String path, name, sing,type;
    /**
     * Amount passed to the conversion. It stays 5 until the seek bar is moved, then holds the last
     * progress value.
     */
    private int zhuanhuannumber = 5;
    private Handler handler;
    /**
     * Stays null until a conversion succeeds. A failure resets it to null, so the listen button
     * only ever plays a finished output.
     */
    private String songpath_out;


    @Override
    protected void initView() {

        BaseUtils.setStatusBarLucency(this);

        // Bound to the main looper so the conversion callbacks can post view updates to the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());

        // Extras are read before listeners are set, because the click handlers read type, path and
        // name.
        getData();

        onclick();

    }

    private void getData() {
        path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        sing = getIntent().getStringExtra("sing");
        type = getIntent().getStringExtra("type");
        binding.tvAudotoolsNametwo.setText(name);
        // Only "变速" and "变调" change the label. Any other type leaves the layout's text, and the
        // convert button then starts nothing.
        if (type.equals("变速")){
            binding.tvAudotoolstypenametwo.setText("变速转换值");
        }else if (type.equals("变调")){
            binding.tvAudotoolstypenametwo.setText("变调转换值");
        }


    }

    private void onclick() {
        binding.tvAudotoolsQdtwo.setOnClickListener(view -> {
            // Playback is allowed only once songpath_out holds a converted file. Otherwise a toast
            // asks the user to convert first.
            if (songpath_out != null) {
                startActivity(new Intent(this, Activity_SongPlay.class).putExtra("url", songpath_out).putExtra("name", name));
            } else {
                showToast("完成转换之后才能试听");
            }
        });
        binding.tvAudotoolsQxtwo.setOnClickListener(view -> finish());
        binding.tvAudotoolsZhuanhuantwo.setOnClickListener(view -> {
            // The label switches to the in-progress text at once. The callbacks later replace it
            // with the done text on success or the start text on failure.
            binding.tvAudotoolsZhuanhuantwo.setText("正在转换中...");
            if (type.equals("变速")){
                AudioFFmpegTool.changeSpeed(path, zhuanhuannumber, new AudioFFmpegTool.OnProcessListener() {
                    @Override
                    public void onSuccess(String outputPath) {
                        // The UI update is posted to the main looper, so views are touched on the
                        // main thread whatever thread delivers the callback.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showToast("转换完成");
                                binding.tvAudotoolsZhuanhuantwo.setText("转换完成");
                            }
                        });
                        songpath_out = outputPath;
                    }

                    @Override
                    public void onFailure(String error) {
                        songpath_out = null;
                        handler.post(() -> {
                            showToast("转换失败");
                            binding.tvAudotoolsZhuanhuantwo.setText("开始转换");
                        });
                    }
                });
            }else if (type.equals("变调")){
                AudioFFmpegTool.changePitch(path, zhuanhuannumber, new AudioFFmpegTool.OnProcessListener() {
                    @Override
                    public void onSuccess(String outputPath) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showToast("转换完成");
                                binding.tvAudotoolsZhuanhuantwo.setText("转换完成");
                            }
                        });
                        songpath_out = outputPath;
                    }

                    @Override
                    public void onFailure(String error) {
                        songpath_out = null;
                        handler.post(() -> {
                            showToast("转换失败");
                            binding.tvAudotoolsZhuanhuantwo.setText("开始转换");
                        });
                    }
                });
            }

        });

        binding.seekBarZhendongtwo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The new progress becomes the amount for the next conversion. For example,
                // dragging to 8 makes the next changeSpeed or changePitch receive 8.
                zhuanhuannumber = i;
                binding.tvZhuanhuannumbertwo.setTextColor(Color.parseColor("#000000"));
                binding.tvZhuanhuannumbertwo.setText("转换值：" + i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar greys the value text and resets the button text. This signals
                // that a new conversion with the chosen value can be started.
                binding.tvZhuanhuannumbertwo.setTextColor(Color.parseColor("#999999"));
                binding.tvAudotoolsZhuanhuantwo.setText("开始转换");
            }
        });
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_audotools_layouttwo;
    }
}
