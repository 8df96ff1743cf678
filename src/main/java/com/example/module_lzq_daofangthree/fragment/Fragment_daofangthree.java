/*
 * Builds a home tab whose image buttons open audio and PDF tools and whose list shows three
 * tutorial videos picked at random. initView creates the shared Activity_Audio intent, sets up the
 * RecyclerView adapter, wires the click handlers and then fills the list, in that order. Most
 * buttons and every list item go through AdUtils.loadCountRewardVideoAd first and navigate only
 * inside its callback. The two PDF buttons also ask for the all-files permission through
 * AllowPermissionUseCase before the ad. The list and its click handler share the jiaoyuBeans
 * field, whose first three entries are the rows on screen.
 */
package com.example.module_lzq_daofangthree.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dev.module_translate_frag.home.activity.VoiceActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjHunYinActivity;
import com.example.module_lzq_daofangthree.R;
import com.example.module_lzq_daofangthree.activity.Activity_Audio;
import com.example.module_lzq_daofangthree.activity.Activity_jiaochengmore;
import com.example.module_lzq_daofangthree.adapter.Adapter_jiaox;
import com.example.module_lzq_daofangthree.bean.Jiaoyu_bean;
import com.example.module_lzq_daofangthree.databinding.FragmentDaofangthreeLayoutBinding;
import com.example.module_lzq_daofanghome.utils.NoScrollLinearLayoutManager;
import com.example.module_zqc_pdf_converter.activity.PdfToOtherSelectActivity;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_video.BilibiliVideoList1Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Fragment_daofangthree extends BaseMvvmFragment<FragmentDaofangthreeLayoutBinding, BaseViewModel> {
  /**
   * Created in initAdapter; getData later gives it rows and onclick attaches the item listener.
   */
  private  Adapter_jiaox adapterJiaox;
  /**
   * Three-item view over the start of jiaoyuBeans, handed to the adapter as its data.
   */
  private List<Jiaoyu_bean> shownJiaoyuBeans;
  /**
   * Full shuffled list of six beans. The item click handler reads it by adapter position, and this
   * works because the shown rows are its first three entries.
   */
  private ArrayList<Jiaoyu_bean> jiaoyuBeans;
  /**
   * Shared by the speed and pitch buttons. Each click overwrites the same "type" extra before
   * starting Activity_Audio, so the value sent is always the one from the button just tapped.
   */
  private  Intent intent;
    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_daofangthree_layout;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
         intent = new Intent(mContext, Activity_Audio.class);
// Must run before onclick() and getData(), which both use adapterJiaox and would hit null
// otherwise.
initAdapter();
onclick();
getData();
    }
    private void getData() {
        // Rebuilt on each call, so a later call reshuffles and replaces what the adapter shows.
        jiaoyuBeans = new ArrayList<>();
        // 添加视频数据
        jiaoyuBeans.add(new Jiaoyu_bean(
                "史上最好用音频编辑软件-几分钟解决录音的所有问题！",
                "BV1KR4y1n7AM",
                "https://ss.bscstorage.com/cooper-video/bilibili_BV1KR4y1n7AM/_o6cwVhiH3ex5tGGbhujTOkVrfg0uzpC.png"));

        jiaoyuBeans.add(new Jiaoyu_bean(
                "【AU全套教程】基础教程 音乐后期 音频编辑 混音 变调 降噪 音效 精品教程",
                "BV14W411P7YW",
                "https://ss.bscstorage.com/cooper-video/bilibili_BV14W411P7YW/YD-n2ptNkAvDs9WMVTQavGN6zLtyqt7n.png"));

        jiaoyuBeans.add(new Jiaoyu_bean(
                "史上最简单的音频编辑处理方案--完美解决视频声音，有声书的所有问题（零基础傻瓜式操作）",
                "BV1J5411o7DG",
                "https://ss.bscstorage.com/cooper-video/bilibili_BV1J5411o7DG/XucQ4r6Uv3FKweR3UjKOjeMZaq2zp5bs.png"));

        jiaoyuBeans.add(new Jiaoyu_bean(
                "【SFX】用于音频编辑的流行音效",
                "BV1Qp4y1T7Zb",
                "https://ss.bscstorage.com/cooper-video/bilibili_BV1Qp4y1T7Zb/es2ty4ITVj_XD6VaBk9HS_C7rsCo1gvf.png"));

        jiaoyuBeans.add(new Jiaoyu_bean(
                "【音频编辑】Audition(Au)2024下载及安装教程",
                "BV1zKPxezEcs",
                "https://ss.bscstorage.com/cooper-video/bilibili_BV1zKPxezEcs/bilibili_BV1zKPxezEcs.jpg"));

        // This is the sixth entry. The subList(0, 3) taken below needs at least three entries, so
        // cutting the list to two or fewer would make it throw IndexOutOfBoundsException.
        jiaoyuBeans.add(new Jiaoyu_bean(
                "音频编辑入门神器！10分钟学会Audition",
                "BV1Ps411R71m",
                "https://ss.bscstorage.com/cooper-video/bilibili_BV1Ps411R71m/hmQFHL3hiwwFHccSjZW-TCml_oKPhYaK.jpeg"));

        // 随机打乱列表顺序
        Collections.shuffle(jiaoyuBeans);
        // 取前3项
        shownJiaoyuBeans = jiaoyuBeans.subList(0, 3);
        // shownJiaoyuBeans is a view over the first three entries of jiaoyuBeans, not a copy, so
        // the shuffle has to happen before it is taken.
        adapterJiaox.setNewData(shownJiaoyuBeans);
    }

    /**
     * Each handler does its navigation inside the Function0 callback handed to AdUtils, so nothing
     * opens unless that callback is invoked. Returning null satisfies the Kotlin Unit return type.
     */
    private void onclick() {
        binding.ivDaofangthreeBiansu.setOnClickListener(view -> {
            AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // putExtra returns the same intent, so the shared field itself is started with
                    // "type" set to the speed label.
                    startActivity(intent.putExtra("type","音频变速"));
                    return null;
                }
            });

        });
        binding.ivDaofangthreeBiandiao.setOnClickListener(view -> {
            AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Same field as the speed button; this call replaces the earlier "type" value
                    // before starting it.
                    startActivity(intent.putExtra("type","音频变调"));
                    return null;
                }
            });

        });
        binding.ivDaofangthreeHunyin.setOnClickListener(view -> {
            AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    navigateTo(HpYpjjHunYinActivity.class);

                    return null;
                }
            });

        });
        binding.ivDaofangthreeWangluotiqu.setOnClickListener(view -> {
            AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                @Override
                public Unit invoke() {

                    // This local Intent shadows the field, so the shared Activity_Audio intent and
                    // its "type" extra stay untouched.
                    Intent intent = new Intent(mContext, VoiceActivity.class);
                    intent.putExtra("type","wenzi");
                    startActivity(intent);

                    return null;
                }
            });

        });
        // The only button that opens its screen directly, with no ad step.
        binding.ivDaofangthreeJiaochengmore.setOnClickListener(view -> {
            navigateTo(Activity_jiaochengmore.class);
        });
        binding.ivDaofangthreePdftoex.setOnClickListener(view -> {
            // The permission prompt comes first. The ad, and then the converter screen, run only
            // from the granted callback, whose null return satisfies the Kotlin lambda's Unit
            // type.
            AllowPermissionUseCase.invoke(
                    requireActivity(),
                    "所有文件管理",
                    "请开启必要权限",
                    () -> {
                AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The title and the integer 2 are passed as they are to
                        // PdfToOtherSelectActivity; the image button below makes the same call
                        // with 0.
                        PdfToOtherSelectActivity.Companion.go(mContext, "PDF转Excel", 2);
                        return null;
                    }
                });
                return null;
            });


        });
        binding.ivDaofangthreePdftoimage.setOnClickListener(view -> {
                AllowPermissionUseCase.invoke(
                    requireActivity(),
                    "所有文件管理",
                    "请开启必要权限",
                    () -> {
                AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        PdfToOtherSelectActivity.Companion.go(requireContext(), "PDF转图片", 0);
                        return null;
                    }
                });
                return null;
            });
        });
        // Reads jiaoyuBeans rather than shownJiaoyuBeans. Positions 0 to 2 pick the same bean
        // either way, because the shown list is a view of the first three entries.
        adapterJiaox.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Intent videoIntent = new Intent(mContext, BilibiliVideoList1Activity.class);
                        // The bean's getUrl value goes to the player under the "bVid" key.
                        videoIntent.putExtra("bVid",  jiaoyuBeans.get(position).getUrl());
                        startActivity(videoIntent);



                        return null;
                    }
                });

            }
        });
    }
    private void initAdapter() {
        binding.rlcvDaofangthree.setLayoutManager(new NoScrollLinearLayoutManager(mContext));
        adapterJiaox = new Adapter_jiaox();
        // 设置 Adapter
        binding.rlcvDaofangthree.setAdapter(adapterJiaox);
    }
}
