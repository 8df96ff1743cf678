/*
 * Lists the device's audio files and opens Actiivty_Audotools for the tapped one. The intent's
 * type picks the screen background and whether a tap sends "变速" or "变调" to the next screen. The
 * list is loaded from AudioQueryUtil into an Adapter_yinp in initView and again in every onResume.
 */
package com.example.module_lzq_daofangthree.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_daofangthree.R;
import com.example.module_lzq_daofangthree.adapter.Adapter_yinp;
import com.example.module_lzq_daofangthree.databinding.ActivityAudioLayouttwoBinding;
import com.example.module_lzq_daofangthree.utils.AudioQueryUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.util.List;

public class Activity_Audio extends BaseMvvmActivity<ActivityAudioLayouttwoBinding, BaseViewModel> {
    private Adapter_yinp adapterYinp;
    /**
     * Holds the last query result. Item click positions index into this list, which is the same
     * list handed to the adapter.
     */
    private List<AudioQueryUtil.AudioFile> allAudioFiles;
    private Intent intent;
    private Handler handler;
    private String type;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_audio_layouttwo;
    }

    @Override
    protected void initView() {

        // Read first, because ChangeView and the item click handler both compare it.
        type = getIntent().getStringExtra("type");

        BaseUtils.setStatusBarLucency(this);

        handler = new Handler(Looper.getMainLooper());

        // The adapter is created before onClick and getData, since both use adapterYinp.
        initAdapter();

        onClick();

        getData();
        //根据不同类型修改对应的主界面背景
        ChangeView();
    }

    //根据不同类型修改对应的主界面背景
    private void ChangeView() {
        // "音频变速" and "音频变调" each get their own background, while "音频倒放" and any other type keep
        // the layout's default.
        if (type.equals("音频变速")){
            binding.llAudiobgtwo.setBackgroundResource(R.drawable.bdbg);
        }else if (type.equals("音频变调")){
            binding.llAudiobgtwo.setBackgroundResource(R.drawable.bsbg);
        }else if (type.equals("音频倒放")){

        }
    }

    private void getData() {
        // Queries every audio file through AudioQueryUtil. setNewData then replaces whatever the
        // adapter showed before.
        allAudioFiles = AudioQueryUtil.getAllAudioFiles(mContext);
        adapterYinp.setNewData(allAudioFiles);
    }

    private void initAdapter() {
        binding.rlcvYinptwo.setLayoutManager(new LinearLayoutManager(mContext));
        adapterYinp = new Adapter_yinp();
        binding.rlcvYinptwo.setAdapter(adapterYinp);

    }

    private void onClick() {
        adapterYinp.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Translates this screen's type into the "变速" or "变调" value Actiivty_Audotools
                // checks. Any other type opens nothing. position indexes allAudioFiles, the same
                // list given to the adapter.
                if (type.equals("音频变速")){
                    startActivity(new Intent(Activity_Audio.this, Actiivty_Audotools.class).putExtra("path", allAudioFiles.get(position).getPath()).putExtra("name", allAudioFiles.get(position).getTitle()).putExtra("sing", allAudioFiles.get(position).getArtist()).putExtra("type","变速"));
                }else if (type.equals("音频变调")){
                    startActivity(new Intent(Activity_Audio.this, Actiivty_Audotools.class).putExtra("path", allAudioFiles.get(position).getPath()).putExtra("name", allAudioFiles.get(position).getTitle()).putExtra("sing", allAudioFiles.get(position).getArtist()).putExtra("type","变调"));
                }
            }
        });

        // The back icon closes this screen.
        binding.ivYinpBacktwo.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list whenever the screen comes back to the foreground, so files added
        // meanwhile, such as new conversion outputs, appear.
        getData();
    }
}
