/*
 * Lists the audio files found directly in the public Downloads folder, one row per file, and opens
 * HpYpjjPlayActivity with the chosen file's path once a reward ad finishes. initView builds the
 * banner, the adapter and the click handler, then loads. onHiddenChanged loads again each time the
 * fragment is shown. Each load swaps in a fresh mDataList and prepares one MediaPlayer per
 * matching file. Rows are added as the players report ready, so rows follow preparation order
 * rather than directory order.
 */
package com.example.module_hp_yin_pin_jian_ji.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hp_yin_pin_jian_ji.BR;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjPlayActivity;
import com.example.module_hp_yin_pin_jian_ji.adapter.HpYpjjListAdapter;
import com.example.module_hp_yin_pin_jian_ji.databinding.FragmentHpAudioListBinding;
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel;
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil;
import com.example.module_hp_yin_pin_jian_ji.util.ConversionUtils;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HpAudioListMainFragment extends BaseMvvmFragment<FragmentHpAudioListBinding, BaseViewModel> {
    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_audio_list;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    private HpYpjjListAdapter hpYpjjListAdapter;
    /**
     * Replaced by a new list on each load. The click handler reads the path at the clicked
     * position from it, and each setList passes the whole list, so indices line up with adapter
     * rows.
     */
    private List<FwAudioFileModel> mDataList;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // 加载Banner
        AdUtils.INSTANCE.loadBannerAd(mContext, binding.bannerContainer);

        hpYpjjListAdapter = new HpYpjjListAdapter();
        // Inflated without a parent; the adapter shows it while it holds no rows.
        View emptyView = getLayoutInflater().inflate(com.torvato.lib_base.R.layout.base_item_empty, null);
        hpYpjjListAdapter.setEmptyView(emptyView);
        binding.hpYpjjPingJieRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.hpYpjjPingJieRv.setAdapter(hpYpjjListAdapter);

        // The play screen opens only from the ad callback's invoke, not directly on the click.
        hpYpjjListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //播放视频
                AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Bundle bundle = new Bundle();
                        // The receiving screen must read the path under this same "audioFileUrl"
                        // key.
                        bundle.putString("audioFileUrl", mDataList.get(position).getFilePath());
                        navigateToWithBundle(HpYpjjPlayActivity.class, bundle);
                        return null;
                    }
                });
            }
        });
        // First load; the adapter must already exist because getDataList writes to it.
        getDataList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is false when the fragment is shown again, so files written meanwhile are picked
        // up.
        if (!hidden) {
            // 切换回来时触发刷新
            Log.e("显示状态:", String.valueOf(hidden));
            getDataList();
        }
    }

    private void getDataList() {
        // The whole load runs inside the callback given to useGallery, not directly.
        AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限", () -> {

            String filePath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            Log.e("获取路径名称：", filePath);
            File file = new File(filePath);
            // mkdir creates only the last folder level and its result is not checked.
            if (!file.exists()) {
                file.mkdir();
                file = new File(filePath);
            }
            // Not recursive: files in subfolders of Downloads are not listed.
            File[] files = file.listFiles();
            // listFiles gives null when the path cannot be read as a directory; the adapter is
            // then cleared.
            if (files == null) {
                mDataList = new ArrayList<>();
                hpYpjjListAdapter.setNewData(mDataList);
                return null;
            }

            mDataList = new ArrayList<>();
            // Captures this load's list; the identity check in onPrepared compares against it.
            List<FwAudioFileModel> dataList = mDataList;
            for (File my_file : files) {
                // The match is a case-sensitive substring test: "a.mp3.txt" passes and "A.MP3"
                // does not.
                String fileName = my_file.getName();
                // 判断文件类型
                if (fileName.contains(".mp3") || fileName.contains(".wav") || fileName.contains(".m4a") || fileName.contains(".flac")) {
                    //获取音频文件总时长
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(my_file.getAbsolutePath());
                    } catch (IOException e) {
                        // A file the player cannot open is left out of the list.
                        mediaPlayer.release();
                        continue;
                    }

                    // 准备异步加载
                    mediaPlayer.prepareAsync();
                    // prepareAsync returns at once and the prepared event comes later, so a
                    // listener attached here still receives it.
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Duration is in milliseconds; AudioUtil.formatTime turns 125000 into
                            // "00:02:05". The player only reads the duration and is released.
                            int duration = mediaPlayer.getDuration();
                            mediaPlayer.release();
                            // A player of an earlier load adds nothing to a later load's list.
                            if (dataList != mDataList) {
                                return;
                            }
                            long lastModifiedTime = my_file.lastModified();
                            Date date = new Date(lastModifiedTime);
                            // Formatted in the device's default time zone.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String fileTime = dateFormat.format(date);

                            // The order is name, modified time, size, duration, path; the click
                            // handler reads the path back with getFilePath.
                            FwAudioFileModel fwAudioFileModel = new FwAudioFileModel(fileName, fileTime,
                                    ConversionUtils.convert(my_file.length()),
                                    AudioUtil.formatTime(duration),
                                    my_file.getAbsolutePath());
                            mDataList.add(fwAudioFileModel);
                            // setList copies the list in even when it is the adapter's own,
                            // so the adapter grows one row per prepared file.
                            hpYpjjListAdapter.setList(mDataList);
                        }
                    });
                }
            }
            // Returns before any row exists; rows appear only as players finish preparing.
            return null;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner that initView loaded.
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
