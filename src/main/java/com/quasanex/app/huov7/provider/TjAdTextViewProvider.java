/*
 * Fills a rotating text banner in a recommendation list from a TjAdText's entries and routes a tap
 * on a line to the screen its type names. Each AdImage becomes an AdEntity whose id is its list
 * index as a string, and the click listener parses that id back to look the entry up. Type "1"
 * opens a web page at the entry's url; "2", "3" and "4" open a game, gift or coupon detail screen
 * by target id; any other type does nothing.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brioal.adtextviewlib.entity.AdEntity;
import com.brioal.adtextviewlib.view.ADTextView;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.model.TjAdText;
import com.quasanex.app.huov7.ui.CouponDetailActivity;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewProvider;

public class TjAdTextViewProvider extends ItemViewProvider<TjAdText,TjAdTextViewProvider.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TjAdText item) {
        bindAdText(holder, item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view=inflater.inflate(R.layout.item_recommand_ad_text, parent, false);
        return new ViewHolder(view);
    }

    protected void bindAdText(@NonNull final ViewHolder holder, @NonNull TjAdText adText) {
        List<AdEntity> list = new ArrayList<>();
        final List<AdImage> adTexts = adText.getAdTextList();
        // Entries keep their order, so the index stored as each id maps straight back into
        // adTexts; the third entry, for example, gets id "2".
        for (int i=0;i<adTexts.size();i++){
            list.add(new AdEntity(adTexts.get(i).getName(), "",  ""+i));
        }
        // With no entries the banner is left as it is: no texts, listener or interval are set on
        // it.
        if (list.size()>0){
            holder.adTextview.setTexts(list);
            // The listener holds this bind's adTexts list, so taps resolve against the same
            // entries that built the texts now shown.
            holder.adTextview.setOnItemClickListener(new ADTextView.OnItemClickListener() {
                @Override
                public void onClick(String id) {
                    // Every id comes from the loop above as a decimal index, so parsing it yields
                    // a valid position in adTexts.
                    AdImage adImage=adTexts.get(Integer.parseInt(id));
                    if ("1".equals(adImage.getType())){
                        WebViewActivity.start(holder.itemView.getContext(),"",adImage.getUrl());
                    }else if("2".equals(adImage.getType())){
                        //游戏
                        GameDetailV5Activity.start(holder.itemView.getContext(),""+adImage.getTarget());
                    }else if("3".equals(adImage.getType())){
                        //礼包
                        GiftDetailActivity.start(holder.itemView.getContext(),""+adImage.getTarget());
                    }else if("4".equals(adImage.getType())){
                        //代金券
                        CouponDetailActivity.start(holder.itemView.getContext(),""+adImage.getTarget());
                    }
                }
            });
            // Set after the texts and listener, with the fixed value 5000 used for every item.
            holder.adTextview.setInterval(5000);
        }


    }

    /**
     * Holds the banner and the more label, found by ButterKnife in item_recommand_ad_text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_textview)
        ADTextView adTextview;
        @BindView(R.id.tv_more)
        TextView tvMore;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
