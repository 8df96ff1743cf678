/*
 * Lists the device's audio files and sends a tapped file to the tool the caller chose. The "type"
 * extra drives both the background picked in ChangeView and the destination in the item click
 * handler. The speed and pitch types open Actiivty_Audotools with a matching short type, and the
 * reverse type opens Activity_medioplay. The list comes from AudioQueryUtil.getAllAudioFiles and
 * is loaded again in onResume. allAudioFiles and the adapter always get the same list, which is
 * what the click positions index into.
 */
package com.example.module_lzq_daofanghome.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_daofanghome.R;
import com.example.module_lzq_daofangthree.adapter.Adapter_yinp;
import com.example.module_lzq_daofanghome.databinding.ActivityAudioLayoutBinding;
import com.example.module_lzq_daofangthree.utils.AudioQueryUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.util.List;

public class Activity_Audio extends BaseMvvmActivity<ActivityAudioLayoutBinding, BaseViewModel> {
    private Adapter_yinp adapterYinp;
    /**
     * The click handler indexes this list by adapter position, so it must stay the same list the
     * adapter shows.
     */
    private List<AudioQueryUtil.AudioFile> allAudioFiles;
    private Handler handler;
    private Intent intent;
    private String type;

    @Override
    protected int initLayout() {
        return R.layout.activity_audio_layout;
    }

    @Override
    protected void initView() {
        // Read first because ChangeView and the click handler call equals on it; the extra must be
        // present.
        type=getIntent().getStringExtra("type");
        BaseUtils.setStatusBarLucency(this);
        handler = new Handler(Looper.getMainLooper());
        intent = new Intent(this, Activity_medioplay.class);
        // Order matters here: the adapter must exist before onClick attaches its listener and
        // before getData fills it.
        initAdapter();
        onClick();
        getData();
        ChangeView();


    }

    private void ChangeView() {
        // The speed type shows bdbg and the pitch type shows bsbg; the reverse type keeps the
        // layout's own background.
        if (type.equals("音频变速")) {
            binding.llAudiobg.setBackgroundResource(R.drawable.bdbg);
        } else if (type.equals("音频变调")) {
            binding.llAudiobg.setBackgroundResource(R.drawable.bsbg);
        } else if (type.equals("音频倒放")) {

        }
    }

    private void getData() {
        // The field and the adapter data are replaced together, so a tapped position always maps
        // to the file shown in that row.
        allAudioFiles = AudioQueryUtil.getAllAudioFiles(mContext);
        adapterYinp.setNewData(allAudioFiles);
    }


    private void initAdapter() {
        binding.rlcvYinp.setLayoutManager(new LinearLayoutManager(mContext));
        adapterYinp = new Adapter_yinp();
        binding.rlcvYinp.setAdapter(adapterYinp);
    }

    private void onClick() {
        adapterYinp.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The caller's full type is turned into the short type that Actiivty_Audotools
                // checks: 音频变速 becomes 变速 and 音频变调 becomes 变调. Each branch passes the path, title
                // and artist of the entry at the tapped position.
                if (type.equals("音频变速")) {
                    startActivity(new Intent(Activity_Audio.this, Actiivty_Audotools.class)
                            .putExtra("path",
                                    allAudioFiles.get(position).getPath())
                            .putExtra("name",
                                    allAudioFiles.get(position).getTitle())
                            .putExtra("sing",
                                    allAudioFiles.get(position).getArtist())
                            .putExtra("type", "变速"));
                } else if (type.equals("音频变调")) {
                    startActivity(new Intent(Activity_Audio.this, Actiivty_Audotools.class)
                            .putExtra("path",
                                    allAudioFiles.get(position).getPath())
                            .putExtra("name",
                                    allAudioFiles.get(position).getTitle())
                            .putExtra("sing",
                                    allAudioFiles.get(position).getArtist())
                            .putExtra("type", "变调"));
                } else if (type.equals("音频倒放")) {
                    // The reverse type skips the tools screen. Activity_medioplay reads the same
                    // path, name and sing extras and does the reversing itself.
                    startActivity(new Intent(Activity_Audio.this, Activity_medioplay.class)
                            .putExtra("path",
                                    allAudioFiles.get(position).getPath())
                            .putExtra("name",
                                    allAudioFiles.get(position).getTitle())
                            .putExtra("sing",
                                    allAudioFiles.get(position).getArtist()));
                }
            }
        });

        binding.ivYinpBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up files that appeared while another screen was in front.
        getData();
    }
}
