/*
 * Base screen for the module's merge tools: each subclass fixes the title, button text, picker
 * media type, too-few message and output extension, and supplies buildCommand. Select asks for
 * gallery permission, then opens PictureSelector. onPicked turns the picks into paths and an
 * output path in Download, shows a progress dialog and runs the subclass's command with
 * RxFFmpegInvoke. Its subscriber updates the dialog and toasts the result. onDestroy disposes the
 * subscriber of any started run.
 */
package com.example.module_hp_video_format.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.module_hp_video_format.R;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The two tools of this module: pick at least two images or videos, run one FFmpeg command over them in pick
 * order with a progress dialog, and show the path of the result, saved in Download as the hp audio tools do.
 */
public abstract class HpVideoFormatActivity extends AppCompatActivity {

    private final String title;
    private final String selectText;
    private final int mimeType;
    private final String tooFewMessage;
    private final String extension;

    private ProgressDialog progressDialog;
    private TextView pathText;
    private RxFFmpegSubscriber subscriber;

    /**
     * Package-private: only subclasses here pass the five settings, each through its own public
     * no-argument constructor that Android uses to create it.
     */
    HpVideoFormatActivity(String title, String selectText, int mimeType, String tooFewMessage, String extension) {
        this.title = title;
        this.selectText = selectText;
        this.mimeType = mimeType;
        this.tooFewMessage = tooFewMessage;
        this.extension = extension;
    }

    /** The FFmpeg command that makes output from the inputs, in their order. */
    abstract String[] buildCommand(List<String> inputs, String output);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hp_video_format);
        ((TextView) findViewById(R.id.hp_video_title)).setText(title);
        pathText = findViewById(R.id.hp_video_path);
        TextView select = findViewById(R.id.hp_video_select);
        select.setText(selectText);
        select.setOnClickListener(v -> AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限", () -> {
            PictureSelector.create(this)
                    .openGallery(mimeType)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(9)
                    .isDisplayCamera(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            onPicked(result);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            // The permission callback expects a value back, so null is returned.
            return null;
        }));
    }

    void onPicked(List<LocalMedia> result) {
        if (result.size() < 2) {
            Toaster.show(tooFewMessage);
            return;
        }
        List<String> inputs = new ArrayList<>();
        for (LocalMedia media : result) {
            // Paths keep pick order, which buildCommand receives unchanged.
            inputs.add(media.getRealPath());
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        // An existing folder is fine; the result of mkdirs is not checked.
        dir.mkdirs();
        // Title, an underscore, the time to the second and the extension, so two runs in the same
        // second get the same path.
        String output = new File(dir, title + "_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date())
                + "." + extension).getAbsolutePath();

        // Shown before the command starts; every subscriber callback except onProgress ends it.
        progressDialog = ProgressDialog.show(this, "正在加载", "请稍后...");
        subscriber = new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                progressDialog.dismiss();
                pathText.setText("文件地址：" + output);
                Toaster.show("保存成功，文件地址：" + output);
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                // Progress appears as a bare percentage such as 42%.
                progressDialog.setMessage(progress + "%");
            }

            @Override
            public void onCancel() {
                progressDialog.dismiss();
                Toaster.show("操作已取消");
            }

            @Override
            public void onError(String message) {
                progressDialog.dismiss();
                Toaster.show("生成失败：" + message);
            }
        };
        // subscribe starts the run; result and errors come back only through subscriber.
        RxFFmpegInvoke.getInstance().runCommandRxJava(buildCommand(inputs, output)).subscribe(subscriber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscriber is set only after progressDialog, so dismiss has a dialog; after dispose no
        // callback reaches the destroyed screen.
        if (subscriber != null) {
            progressDialog.dismiss();
            subscriber.dispose();
        }
    }
}
