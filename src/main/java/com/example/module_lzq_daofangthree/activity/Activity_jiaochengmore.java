/*
 * Shows six fixed video-tutorial entries in a shuffled order. A row tap first loads a reward video
 * ad. When AdUtils invokes the callback, BilibiliVideoList1Activity opens with the tapped entry's
 * value from getUrl under the "bVid" extra. The tapped entry is looked up by its position in the
 * same shuffled list that was handed to the adapter.
 */
package com.example.module_lzq_daofangthree.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_daofangthree.adapter.Adapter_jiaox;
import com.example.module_lzq_daofangthree.bean.Jiaoyu_bean;
import com.example.module_lzq_daofangthree.databinding.ActivityJiaochengmoreLayoutBinding;
import com.example.module_lzq_daofanghome.utils.NoScrollLinearLayoutManager;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_video.BilibiliVideoList1Activity;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Activity_jiaochengmore extends BaseMvvmActivity<ActivityJiaochengmoreLayoutBinding, BaseViewModel> {

    private Adapter_jiaox adapterJiaox;

    /**
     * The click callback reads the tapped row from this list by position, so it must keep the same
     * order that was passed to setNewData.
     */
    private ArrayList<Jiaoyu_bean> jiaoyuBeans;

    @Override
    protected int initLayout() {
        return com.example.module_lzq_daofangthree.R.layout.activity_jiaochengmore_layout;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);

        // The adapter must exist first, because onclick and getData both use adapterJiaox.
        initAdapter();
        onclick();
        getData();
    }

    private void getData() {
        // Rebuilt from fixed strings on every call, so there are always exactly six entries before
        // the shuffle.
        jiaoyuBeans = new ArrayList<>();
        jiaoyuBeans.add(new Jiaoyu_bean("史上最好用音频编辑软件-几分钟解决录音的所有问题！","BV1KR4y1n7AM"
                ,"https://ss.bscstorage.com/cooper-video/bilibili_BV1KR4y1n7AM/_o6cwVhiH3ex5tGGbhujTOkVrfg0uzpC.png"));
        jiaoyuBeans.add(new Jiaoyu_bean("【AU全套教程】基础教程 音乐后期 音频编辑 混音 变调 降噪 音效 精品教程","BV14W411P7YW"
                ,"https://ss.bscstorage.com/cooper-video/bilibili_BV14W411P7YW/YD-n2ptNkAvDs9WMVTQavGN6zLtyqt7n.png"));
        jiaoyuBeans.add(new Jiaoyu_bean("史上最简单的音频编辑处理方案--完美解决视频声音，有声书的所有问题（零基础傻瓜式操作）","BV1J5411o7DG"
                ,"https://ss.bscstorage.com/cooper-video/bilibili_BV1J5411o7DG/XucQ4r6Uv3FKweR3UjKOjeMZaq2zp5bs.png"));
        jiaoyuBeans.add(new Jiaoyu_bean("【SFX】用于音频编辑的流行音效","BV1Qp4y1T7Zb"
                ,"https://ss.bscstorage.com/cooper-video/bilibili_BV1Qp4y1T7Zb/es2ty4ITVj_XD6VaBk9HS_C7rsCo1gvf.png"));
        jiaoyuBeans.add(new Jiaoyu_bean("【音频编辑】Audition(Au)2024下载及安装教程","BV1zKPxezEcs"
                ,"https://ss.bscstorage.com/cooper-video/bilibili_BV1zKPxezEcs/bilibili_BV1zKPxezEcs.jpg"));
        jiaoyuBeans.add(new Jiaoyu_bean("音频编辑入门神器！10分钟学会Audition","BV1Ps411R71m"
                ,"https://ss.bscstorage.com/cooper-video/bilibili_BV1Ps411R71m/hmQFHL3hiwwFHccSjZW-TCml_oKPhYaK.jpeg"));
        // The order is randomised each time the screen is created, so the row at a given position
        // differs between visits.
        Collections.shuffle(jiaoyuBeans);
        adapterJiaox.setNewData(jiaoyuBeans);
    }

    private void onclick() {

        binding.ivBianjijiaochengmoreBack.setOnClickListener(view -> {
            finish();
        });

        // The position captured here is used only later, inside the ad callback, to pick the
        // entry.
        adapterJiaox.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 加载激励视频广告，结束后打开视频
                AdUtils.INSTANCE.loadCountRewardVideoAd(Activity_jiaochengmore.this, new Function0<Unit>() {
                    // This runs whenever AdUtils calls the callback; for example, tapping row 2
                    // opens the third entry of the shuffled list.
                    @Override
                    public Unit invoke() {
                        Intent intent = new Intent(mContext, BilibiliVideoList1Activity.class);
                        // The receiving activity reads this value under the key "bVid".
                        intent.putExtra("bVid",jiaoyuBeans.get(position).getUrl());
                        startActivity(intent);
                        // Kotlin's Function0<Unit> returns Unit; from Java, returning null
                        // satisfies the signature.
                        return null;
                    }
                });
            }
        });
    }

    private void initAdapter() {
        binding.rlcvBianjijiaochengmore.setLayoutManager(new NoScrollLinearLayoutManager(mContext));
        adapterJiaox = new Adapter_jiaox();
        binding.rlcvBianjijiaochengmore.setAdapter(adapterJiaox);

    }
}
