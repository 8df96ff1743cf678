/*
 * Lets the user convert one audio file by speed or pitch and then listen to the result. The
 * launching screen supplies the path, name, sing and type extras. The type value sets the label
 * and decides whether the convert button calls AudioFFmpegTool.changeSpeed or changePitch. The
 * seek bar writes the amount into zhuanhuannumber, which the convert button reads. A successful
 * conversion stores its output in songpath_out, and the confirm button needs that value before it
 * can open Activity_SongPlay.
 */
package com.example.module_lzq_daofanghome.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import com.example.module_lzq_daofanghome.R;
import com.example.module_lzq_daofanghome.databinding.ActivityAudotoolsLayoutBinding;
import com.example.module_lzq_daofanghome.utils.AudioFFmpegTool;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

public class Actiivty_Audotools extends BaseMvvmActivity<ActivityAudotoolsLayoutBinding, BaseViewModel> {
    private String path;
    private String name;
    private String sing;
    private String type;
    /**
     * Bound to the main looper so the conversion callbacks can post their toast and label updates
     * to the UI thread.
     */
    private Handler handler;
    /**
     * Null until a conversion succeeds and set back to null on failure; the confirm button treats
     * null as nothing to play.
     */
    private String songpath_out;
    /**
     * The conversion amount sent to AudioFFmpegTool. It starts at 5 until the seek bar moves, then
     * holds the bar's progress, so dragging to 12 makes the next conversion use 12.
     */
    private int zhuanhuannumber=5;

    @Override
    protected int initLayout() {
        return R.layout.activity_audotools_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        handler = new Handler(Looper.getMainLooper());
        getData();
        onclick();
    }

    private void getData() {
        path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        sing = getIntent().getStringExtra("sing");
        type = getIntent().getStringExtra("type");
        binding.tvAudotoolsName.setText(name);
        // type must be present, since equals is called on it. Any value other than the two handled
        // leaves the label as the layout defines it.
        if (type.equals("变速")){
            binding.tvAudotoolstypename.setText("变速转换值");
        }
        else if (type.equals("变调")){
            binding.tvAudotoolstypename.setText("变调转换值");
        }

    }

    private void onclick() {
        binding.tvAudotoolsQd.setOnClickListener(v -> {
            // Only a finished conversion can be played. Its output path goes out as the "url"
            // extra, which Activity_SongPlay reads.
            if (songpath_out!=null){
                startActivity(new Intent(this, Activity_SongPlay.class).putExtra("url",songpath_out).putExtra("name",name));
            }
            else {
                showToast("完成转换之后才能试听");
            }

        });
        binding.tvAudotoolsQx.setOnClickListener(v -> finish());
        binding.tvAudotoolsZhuanhuan.setOnClickListener(v -> {
            // The label changes before the call so the user sees the work is running; the success
            // or failure callback later replaces it.
            binding.tvAudotoolsZhuanhuan.setText("正在转换中...");
            if (type.equals("变速")){
                AudioFFmpegTool.changeSpeed(path, zhuanhuannumber, new AudioFFmpegTool.OnProcessListener() {
                    @Override
                    public void onSuccess(String outputPath) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showToast("转换完成");
                                binding.tvAudotoolsZhuanhuan.setText("转换完成");
                            }
                        });
                        songpath_out=outputPath;
                    }
                    @Override
                    public void onFailure(String errorMsg) {
                        // Clearing the output stops an earlier result from being played after a
                        // later attempt fails.
                        songpath_out = null;
                        handler.post(() -> {
                            showToast("转换失败");
                            binding.tvAudotoolsZhuanhuan.setText("开始转换");
                        });
                    }
                });
            }
            else if (type.equals("变调")){
                AudioFFmpegTool.changePitch(path, zhuanhuannumber, new AudioFFmpegTool.OnProcessListener() {
                    @Override
                    public void onSuccess(String outputPath) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showToast("转换完成");
                                binding.tvAudotoolsZhuanhuan.setText("转换完成");
                            }
                        });
                        songpath_out=outputPath;
                    }
                    @Override
                    public void onFailure(String errorMsg) {
                        songpath_out = null;
                        handler.post(() -> {
                            showToast("转换失败");
                            binding.tvAudotoolsZhuanhuan.setText("开始转换");
                        });
                    }
                });


            }

        });

        binding.seekBarZhendong.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The seek bar progress is used as is, with no scaling, so the bar's range in the
                // layout bounds the value passed to the converter.
                zhuanhuannumber=i;
                // The value text turns black while the bar is dragged and goes back to grey when
                // it is released.
                binding.tvZhuanhuannumber.setTextColor(Color.parseColor("#000000"));
                binding.tvZhuanhuannumber.setText("转换值："+i);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.tvZhuanhuannumber.setTextColor(Color.parseColor("#999999"));
                // Releasing the bar resets the button label so the user can convert again with the
                // new value. songpath_out keeps the earlier output until the next conversion
                // reports back.
                binding.tvAudotoolsZhuanhuan.setText("开始转换");
            }
        });
    }

    @Override
    protected int initBR() {
        return 0;
    }
}
