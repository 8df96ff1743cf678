/*
 * Builds a home screen of tool tiles, each opening an audio or video tool screen. initView creates
 * one shared Intent for the audio screen, wires all the click listeners, then hides the transform
 * tile when the channel constant is "HW". Most tiles first request media or recording permissions
 * through AllowPermissionUseCase, then run an ad step through AdUtils. The GIF, memo and
 * video-edit tiles skip the permission step. Navigation always sits innermost in these nested
 * callbacks, so a screen opens only when each earlier step calls its continuation.
 */
package com.example.module_lzq_daofanghome.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_hp_video_format.activity.HpVideoImgToGifActivity;
import com.example.module_hp_video_format.activity.HpVideoPinJieActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.FwSoundRecordActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjPingJieActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjTiQuActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjZhuanHuanActivity;
import com.example.module_lzq_daofanghome.R;
import com.example.module_lzq_daofanghome.activity.Activity_Audio;
import com.example.module_lzq_daofanghome.activity.Activity_bianshen;
import com.example.module_lzq_daofanghome.databinding.FragmentDaofanghomeLayoutBinding;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.cyredex.module_first.ui.activity.edit.MusicEditActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public  class  Fragment_daofanghome extends BaseMvvmFragment<FragmentDaofanghomeLayoutBinding, BaseViewModel> {
    /**
     * Created once in initView and reused by the reverse tile. Each click puts the same type extra
     * again, which overwrites the earlier value rather than adding a second one.
     */
    private Intent intent;

    @Override
    protected int initBR() {
        // No binding variable id is supplied; the layout is driven only through the binding's view
        // references.
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_daofanghome_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must be assigned before onclick wires the listeners, because the reverse tile's callback
        // reads this field when it fires.
        intent = new Intent(mContext, Activity_Audio.class);
        onclick();
        //HW渠道隐藏音频变身入口
        if (AppConfig.APP_UMENG_CHANNEL.equals("HW")) {
            binding.ivDaofanghomeBianshen.setVisibility(View.GONE);
        }
    }

    private void onclick() {
        //音频倒放
        binding.ivDaofanghomeDaofang.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            // Android 13 (API 33) split storage reads into per-media permissions. Newer devices
            // therefore ask for READ_MEDIA_AUDIO, while older ones ask for both external storage
            // permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 13+
                list.add(Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // Passes this fragment, the permission list and two text strings. The lambda continues
            // to the ad step and returns null, since a Kotlin function type needs a return value
            // when implemented from Java.
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                    this, list, "组合", "请开启权限", () -> {
                        // The tool opens only inside this callback, so if the ad helper never
                        // invokes it, the click has no visible effect.
                        AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // putExtra changes and returns the shared field itself, so
                                // Activity_Audio receives the type extra on the same Intent object
                                // each time.
                                startActivity(intent.putExtra("type", "音频倒放"));
                                return null;
                            }
                        });
                        return null;
                    });
        });
        //音频拼接
        binding.ivDaofanghomeHebing.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 13+
                list.add(Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                    this, list, "组合", "请开启权限", () -> {
                        AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // navigateTo comes from the base fragment and takes the target
                                // activity class, unlike the reverse tile, which starts its
                                // prepared Intent.
                                navigateTo(HpYpjjPingJieActivity.class);
                                return null;
                            }
                        });
                        return null;
                    });

        });

        //音频变身
        binding.ivDaofanghomeBianshen.setOnClickListener(view -> navigateTo(Activity_bianshen.class));

        //音频提取
        binding.ivDaofanghomeTiqu.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            // Extraction also reads images and video on Android 13+, so it asks for three media
            // permissions instead of one. On older devices the two storage permissions already
            // cover all media.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 13+
                list.add(Manifest.permission.READ_MEDIA_AUDIO);
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                    this, list, "组合", "请开启权限", () -> {
                        AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                navigateTo(HpYpjjTiQuActivity.class);
                                return null;
                            }
                        });
                        return null;
                    });
        });
        //音频转换
        binding.ivDaofanghomeZhuanhuan.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 13+
                list.add(Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                    this, list, "组合", "请开启权限", () -> {
                        AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                navigateTo(HpYpjjZhuanHuanActivity.class);
                                return null;
                            }
                        });
                        return null;
                    });
        });
        //图片转GIF
        binding.ivDaofanghomeYinpinxc.setOnClickListener(view -> {
            // This tile asks for no permission and goes straight to the ad step before opening the
            // image-to-GIF screen.
            AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    navigateTo(HpVideoImgToGifActivity.class);
                    return null;
                }
            });
        });

        //音频编辑
        binding.ivDaofanghomeYinpinbianji.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 13+
                list.add(Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                    this, list, "组合", "请开启权限", () -> {
                        AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                navigateTo(MusicEditActivity.class);
                                return null;
                            }
                        });
                        return null;
                    });
        });
        //音频录音
        binding.ivDaofanghomeYinpinluyin.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();

            // Recording needs microphone access on every API level, so this tile has no version
            // branch and asks for no storage permission.
            list.add(Manifest.permission.RECORD_AUDIO);
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                    this, list, "组合", "请开启权限", () -> {
                        AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                navigateTo(FwSoundRecordActivity.class);
                                return null;
                            }
                        });
                        return null;
                    });
        });
        //语音备忘录
        binding.ivDaofanghomeYuyinbeiwanglu.setOnClickListener(view -> {
            AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Routes by a path string through ARouter rather than by class reference, so
                    // the path must match a registered route. The type extra is sent as an int.
                    ARouter.getInstance().build("/recordnote/route/RECORD_LIST")
                            .withInt("type", 1000)
                            .navigation();
                    return null;
                }
            });

        });
        //视频编辑
        binding.ivDaofanghomeShipinbianji.setOnClickListener(view -> {
            // Like the GIF and memo tiles, this opens its screen after the ad step with no
            // permission request first.
            AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    navigateTo(HpVideoPinJieActivity.class);
                    return null;
                }
            });

        });
    }
}
