/*
 * Shows records saved through RoomUtil in a list, and each row can be shared, set as the ringtone
 * or previewed. initView creates the main-thread handler and the adapter, then registers
 * child-view clicks. onResume and onHiddenChanged each reload the records. The loaded list is kept
 * in records, and the click handlers index it by adapter position, so it has to match what the
 * adapter shows.
 */
package com.example.module_lzq_daofanghome.fragment;

import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.module_lzq_daofanghome.R;
import com.example.module_lzq_daofanghome.activity.Activity_SongPlay;
import com.example.module_lzq_daofanghome.adapter.Adapter_jilu;
import com.example.module_lzq_daofanghome.databinding.FragmentJiluLayoutBinding;
import com.example.module_lzq_daofanghome.utils.AudioShareUtils;
import com.example.module_lzq_daofanghome.utils.RingtoneUtils;
import com.example.module_hp_yin_pin_jian_ji.util.RoomUtil;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Fragment_jilu extends BaseMvvmFragment<FragmentJiluLayoutBinding, BaseViewModel> {
    private Adapter_jilu adapterJilu;
    /**
     * Latest list from RoomUtil. It stays null until the first load arrives, and click positions
     * index into it.
     */
    private List<RoomUtil.Item> records;
    /**
     * Tied to the main looper so that database callbacks can hand their results to the UI thread.
     */
    private Handler handler;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_jilu_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // getData's callback posts through this handler, so it has to exist before the first
        // reload.
        handler=new Handler(Looper.getMainLooper());
        initAdapter();

        onclick();
    }

    private void onclick() {
        // Only children registered here are passed to the child click listener; a view id left out
        // would never reach the branches below.
        adapterJilu.addChildClickViewIds(R.id.iv_itemjilu_fenxiang);
        adapterJilu.addChildClickViewIds(R.id.iv_itemjilu_lingsheng);
        adapterJilu.addChildClickViewIds(R.id.iv_itemjilu_shiting);
        adapterJilu.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //分享
                if (view.getId() == R.id.iv_itemjilu_fenxiang) {
                    AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // getDate supplies the value used as the audio location for sharing,
                            // for the ringtone and for playback.
                            AudioShareUtils.shareAudio(mContext, records.get(position).getDate());
                            return null;
                        }
                    });

                }
                //铃声
                else if (view.getId() == R.id.iv_itemjilu_lingsheng) {
                    AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // TYPE_RINGTONE targets the phone ringtone rather than notification or
                            // alarm sounds. The result comes back through the callback and is
                            // shown as a toast.
                            RingtoneUtils.setRingtone(mContext, records.get(position).getDate(), RingtoneManager.TYPE_RINGTONE, new RingtoneUtils.RingtoneSetCallback() {
                                @Override
                                public void onSuccess() {
                                    showToast("铃声设置成功");

                                }

                                @Override
                                public void onFailure(String error) {
                                    showToast("铃声设置失败:" + error);
                                }
                            });

                            return null;
                        }
                    });

                }
                //试听
                else if (view.getId() == R.id.iv_itemjilu_shiting) {
                    // Preview opens at once with no ad step. It passes the record's date value as
                    // the url extra and its title as the name extra.
                    startActivity(new Intent(mContext, Activity_SongPlay.class)
                            .putExtra("url", records.get(position).getDate())
                            .putExtra("name", records.get(position).getTitle())
                    );
                }
            }
        });
    }


    private void getData() {


        // RoomUtil returns its result through a callback; the views and adapter are touched only
        // after the result is posted to the handler.
        RoomUtil.getAllItems(mContext, new RoomUtil.DatabaseCallback<List<RoomUtil.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil.Item> data) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Assigned on the main thread, so clicks index the list that the adapter shows.
                        records=data;
                        // An empty result shows the no-data image and hides the list. Only a
                        // non-empty result replaces the adapter's rows.
                        if(data.size()>0){
                            binding.ivJiluNodata.setVisibility(View.GONE);
                            binding.rlcvJilu.setVisibility(View.VISIBLE);
                            adapterJilu.setNewData(data);
                        }else{
                            binding.ivJiluNodata.setVisibility(View.VISIBLE);
                            binding.rlcvJilu.setVisibility(View.GONE);
                        }

                    }
                });

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    private void initAdapter() {
        binding.rlcvJilu.setLayoutManager(new LinearLayoutManager(mContext));
        adapterJilu = new Adapter_jilu();
        binding.rlcvJilu.setAdapter(adapterJilu);


    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        // Reloads on every hide/show change, because the hidden flag is not checked before getData
        // runs.
        super.onHiddenChanged(hidden);
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up records that were saved while another screen was in
        // front.
        getData();
    }
}
