/*
 * Keeps the chosen source in path and name, and the last effect result in outPath. chooseAudio
 * sets the first two and clears outPath; changeVoice fills outPath from a callback posted to the
 * main thread. play, save and share all refuse to run until outPath is set. The adapter's selected
 * index marks the tapped effect and also supplies the effect name that save puts into the record
 * title. One MediaPlayer lives from initView to onDestroyView and is reset before each playback.
 */
package com.example.module_lzq_daofanghome.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_yin_pin_jian_ji.util.RoomUtil;
import com.example.module_lzq_daofanghome.R;
import com.example.module_lzq_daofanghome.databinding.FragmentYinpinbianjitwoLayoutBinding;
import com.example.module_lzq_daofanghome.utils.AudioEffectUtil;
import com.example.module_lzq_daofanghome.utils.AudioShareUtils;
import com.example.module_lzq_daofanghome.utils.TimeUtils;
import com.example.module_lzq_daofangthree.utils.AudioQueryUtil;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Voice changer: choose an audio of the device, tap an effect (AudioEffectUtil writes the changed
 * copy), then play it, save it as a record (shown in Fragment_jilu), share it or clear the choice.
 */
public class Fragment_yinpinbianjitwo extends BaseMvvmFragment<FragmentYinpinbianjitwoLayoutBinding, BaseViewModel> {
    /**
     * Order matters: the grid shows the effects in this order, and changeVoice and save index this
     * list with an adapter position. The two numbers go to AudioEffectUtil as pitch then speed,
     * e.g. 1.5 and 0.67 for the first entry. The REVERSE entry passes 1.0 for both.
     */
    private final List<Effect> effects = Arrays.asList(
            new Effect("萝莉", R.mipmap.a_bsq_1, AudioEffectUtil.AudioEffectType.PITCH, 1.5, 0.67),
            new Effect("大叔", R.mipmap.a_bsq_2, AudioEffectUtil.AudioEffectType.PITCH, 0.75, 1.33),
            new Effect("小黄人", R.mipmap.a_bsq_4, AudioEffectUtil.AudioEffectType.PITCH, 1.8, 1.0),
            new Effect("怪兽", R.mipmap.a_bsq_5, AudioEffectUtil.AudioEffectType.PITCH, 0.6, 1.0),
            new Effect("倒放", R.mipmap.a_bsq_6, AudioEffectUtil.AudioEffectType.REVERSE, 1.0, 1.0));
    private EffectAdapter adapter;
    /**
     * Both callbacks post through this main-looper handler, so their field writes and toasts run
     * on the main thread whatever thread calls them.
     */
    private Handler handler;
    private MediaPlayer mediaPlayer;
    private String path;
    private String name;
    /**
     * Path of the latest effect output; null means there is nothing to play, save or share. It is
     * reset to null whenever the source changes, so an output of an older audio is not reused.
     */
    private String outPath;

    @Override
    protected int initLayout() {
        return R.layout.fragment_yinpinbianjitwo_layout;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        handler = new Handler(Looper.getMainLooper());
        // This one player serves the view's whole lifetime: play resets it each time, clear stops
        // it, and onDestroyView releases it.
        mediaPlayer = new MediaPlayer();
        adapter = new EffectAdapter();
        binding.rlcvYinpinbianji.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rlcvYinpinbianji.setAdapter(adapter);
        adapter.setNewData(effects);
        // The position indexes effects directly, because setNewData received this same list.
        adapter.setOnItemClickListener((a, v, position) -> changeVoice(position));
        binding.etYinpinbianjitwo.setOnClickListener(v -> chooseAudio());
        binding.ivYinpinbianjitwoBf.setOnClickListener(v -> play());
        binding.ivYinpinbianjitwoBc.setOnClickListener(v -> save());
        binding.ivYinpinbianjitwoFx.setOnClickListener(v -> {
            if (outPath == null) {
                showToast("请先选择音效");
            } else {
                AudioShareUtils.shareAudio(mContext, outPath);
            }
        });
        // Clear drops the source and output, resets the player so nothing keeps playing, empties
        // the text and removes the selection mark.
        binding.ivYinpinbianjitwoQc.setOnClickListener(v -> {
            path = null;
            name = null;
            outPath = null;
            mediaPlayer.reset();
            binding.etYinpinbianjitwo.setText("");
            adapter.select(-1);
        });
    }

    /**
     * Passes AllowPermissionUseCase the permissions for the running SDK: READ_MEDIA_AUDIO from
     * TIRAMISU on, the external storage pair before it. Its callback lists the audio
     * AudioQueryUtil finds and lets the user pick one by title. An empty result only shows a
     * toast.
     */
    private void chooseAudio() {
        List<String> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        AllowPermissionUseCase.requestWithPreviewDialogMulti(this, list, "组合", "请开启权限", () -> {
            List<AudioQueryUtil.AudioFile> files = AudioQueryUtil.getAllAudioFiles(mContext);
            if (files.isEmpty()) {
                showToast("没有找到音频");
                return null;
            }
            // titles[i] matches files.get(i), so the dialog's which index selects the file with
            // that title.
            String[] titles = new String[files.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = files.get(i).getTitle();
            }
            new AlertDialog.Builder(mContext).setTitle("选择音频").setItems(titles, (dialog, which) -> {
                path = files.get(which).getPath();
                name = files.get(which).getTitle();
                // A new source invalidates any earlier output and effect selection.
                outPath = null;
                binding.etYinpinbianjitwo.setText(name);
                adapter.select(-1);
            }).show();
            return null;
        });
    }

    /**
     * Marks the tapped effect at once, then asks AudioEffectUtil for a changed copy of path.
     * outPath is set only when onSuccess runs; until then play and save still see its previous
     * value, or null.
     */
    private void changeVoice(int position) {
        if (path == null) {
            showToast("请先选择音频");
            return;
        }
        adapter.select(position);
        Effect effect = effects.get(position);
        AudioEffectUtil.processAudio(mContext, path, effect.type, effect.pitch, effect.speed, new AudioEffectUtil.OnAudioEffectCallback() {
            @Override
            public void onSuccess(String outputFilePath) {
                handler.post(() -> {
                    outPath = outputFilePath;
                    showToast(effect.name + "变声完成");
                });
            }

            @Override
            public void onFailure(String error) {
                handler.post(() -> showToast("变声失败：" + error));
            }
        });
    }

    /**
     * reset returns the player to its idle state, so setDataSource is allowed again even
     * mid-playback. prepareAsync then starts playback from the prepared callback instead of
     * blocking the UI thread.
     */
    private void play() {
        if (outPath == null) {
            showToast("请先选择音效");
            return;
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(outPath);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            showToast("无法播放");
        }
    }

    /**
     * Stores outPath as a record with the current time from TimeUtils and 0 as id. The title joins
     * the source name and the selected effect's name with a dash, e.g. name "song" with the second
     * effect gives "song-大叔".
     */
    private void save() {
        if (outPath == null) {
            showToast("请先选择音效");
            return;
        }
        String title = name + "-" + effects.get(adapter.selected).name;
        RoomUtil.insertItem(mContext, new RoomUtil.Item(0, outPath, title, TimeUtils.currentDateString(), null),
                new RoomUtil.DatabaseCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        handler.post(() -> showToast("保存成功"));
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player with the view; after this it must not be used.
        mediaPlayer.release();
    }

    /** One voice effect: its name and icon, and what AudioEffectUtil is asked to do. */
    private static class Effect {
        final String name;
        final int icon;
        final AudioEffectUtil.AudioEffectType type;
        /**
         * Both factors are handed unchanged to AudioEffectUtil.processAudio.
         */
        final double pitch;
        final double speed;

        Effect(String name, int icon, AudioEffectUtil.AudioEffectType type, double pitch, double speed) {
            this.name = name;
            this.icon = icon;
            this.type = type;
            this.pitch = pitch;
            this.speed = speed;
        }
    }

    /** The effects grid (item_bianshenqi_layout); the chosen one shows its mark. */
    private static class EffectAdapter extends BaseQuickAdapter<Effect, BaseViewHolder> {
        /**
         * Adapter position of the marked effect, or -1 for none. save also reads it to name the
         * record.
         */
        int selected = -1;

        EffectAdapter() {
            super(R.layout.item_bianshenqi_layout);
        }

        /**
         * Redraws every item, because both the old mark and the new mark must change.
         */
        void select(int position) {
            selected = position;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, Effect effect) {
            // The mark is gone for every item whose position is not selected, so with -1 all marks
            // hide.
            holder.setText(R.id.tv_itembianshen_name, effect.name)
                    .setImageResource(R.id.iv_itembianshen_icon, effect.icon)
                    .setGone(R.id.iv_itembianshen_isicon, holder.getAdapterPosition() != selected);
        }
    }
}
