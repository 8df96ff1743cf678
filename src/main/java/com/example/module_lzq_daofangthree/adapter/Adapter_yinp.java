/*
 * Binds AudioQueryUtil.AudioFile entries to rows showing the title, the artist and a randomly
 * chosen cover image. Every bind asks AdUtils to load an information-flow ad into the row's
 * container. The container is shown only on rows whose position is a non-zero multiple of five.
 */
package com.example.module_lzq_daofangthree.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_daofangthree.R;
import com.example.module_lzq_daofangthree.utils.AudioQueryUtil;
import com.example.module_lzq_daofangthree.utils.GlideRoundTransform;
import com.torvato.lib_base.utils.AdUtils;

import java.util.Random;

public class Adapter_yinp extends BaseQuickAdapter<AudioQueryUtil.AudioFile, BaseViewHolder> {

    public Adapter_yinp() {
        super(R.layout.item_yinp_layouttwo);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioQueryUtil.AudioFile data) {

        // The ad load is requested on every bind, including rows whose container is hidden below.
        // The cast requires the adapter's context to be an Activity.
        AdUtils.INSTANCE.loadInformationFlowAd((Activity) getContext(),holder.getView(R.id.informationFlowContainer));

        holder.setText(R.id.tv_itemsong_nametwo,data.getTitle())
                .setText(R.id.tv_itemsong_singtwo,data.getArtist());
        Glide.with(getContext())
                .load(getIcon(new Random().nextInt(5)))
                .transform(new GlideRoundTransform(getContext(),10))
                .into((ImageView) holder.getView(R.id.iv_itemsong_icontwo));

        // Positions 5, 10 and 15 show the ad; positions 0 and 7 hide it. If RecyclerView reports
        // NO_POSITION (−1), −1 % 5 is −1, so the ad is hidden.
        int position = holder.getAdapterPosition();
        if (position % 5 == 0 && position != 0) {
            // Both branches set the visibility because holders are recycled; a holder that showed
            // the ad at position 5 and is reused for position 6 has to hide it again.
            holder.getView(R.id.informationFlowContainer).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.informationFlowContainer).setVisibility(View.GONE);

        }

    }

    /**
     * Indices 0–3 and 5 select their own mipmaps; index 4 and any value outside 0–5 fall back to
     * the ica_shouye_ban_5 default.
     */
    private int getIcon(int index) {
        int icon = R.mipmap.ica_shouye_ban_5;
        if (0 == index) {
            icon = R.mipmap.ica_shouye_ban_9;
        }else if(1 == index){
            icon = R.mipmap.ica_shouye_ban_11;
        }else if(2 == index){
            icon = R.mipmap.ica_shouye_ban_13;
        }else if(3 == index){
            icon = R.mipmap.ica_shouye_ban_15;
        }else if(4 == index){
            icon = R.mipmap.ica_shouye_ban_5;
        }else if(5 == index){
            icon = R.mipmap.ica_shouye_ban_17;
        }
        return icon;
    }
}
