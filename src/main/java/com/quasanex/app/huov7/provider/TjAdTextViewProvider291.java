/*
 * Builds a rotating text banner from up to five text fields of a HomePage1Data.App_server_qq item
 * and turns a tap into a ServiceEvent posted on the default EventBus. Rows are inflated from
 * item_recommand_ad_text_291, and ButterKnife binds their views. Unlike the index-based ad banner,
 * the lines' ids are never read, since every tap posts the same event and a subscriber decides
 * what follows. The rotation interval comes from the item's time value.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brioal.adtextviewlib.entity.AdEntity;
import com.brioal.adtextviewlib.view.ADTextView;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.HomePage1Data;
import com.quasanex.app.huov7.model.ServiceEvent;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewProvider;

import org.greenrobot.eventbus.EventBus;

public class TjAdTextViewProvider291 extends ItemViewProvider<HomePage1Data.App_server_qq,TjAdTextViewProvider291.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomePage1Data.App_server_qq item) {
        bindServerQq(holder, item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view=inflater.inflate(R.layout.item_recommand_ad_text_291, parent, false);
        return new ViewHolder(view);
    }

    protected void bindServerQq(@NonNull final ViewHolder holder, @NonNull HomePage1Data.App_server_qq serverQq) {
        List<AdEntity> list = new ArrayList<>();

        // TextUtils.isEmpty is true for null as well as an empty string, so missing fields are
        // skipped; with only text1 and text3 set, for example, the banner gets two lines in that
        // order.
        if (!TextUtils.isEmpty(serverQq.getText1())){
            list.add(new AdEntity(serverQq.getText1(), "",  "" ));
        }
        if (!TextUtils.isEmpty(serverQq.getText2())){
            list.add(new AdEntity(serverQq.getText2(), "",  "" ));
        }
        if (!TextUtils.isEmpty(serverQq.getText3())){
            list.add(new AdEntity(serverQq.getText3(), "",  "" ));
        }
        if (!TextUtils.isEmpty(serverQq.getText4())){
            list.add(new AdEntity(serverQq.getText4(), "",  "" ));
        }
        if (!TextUtils.isEmpty(serverQq.getText5())){
            list.add(new AdEntity(serverQq.getText5(), "",  "" ));
        }
        // When all five fields are empty, no texts, listener or interval are set on the banner,
        // but the row-wide click below still posts the event.
        if (list.size()>0){
            holder.adTextview.setTexts(list);
            holder.adTextview.setOnItemClickListener(new ADTextView.OnItemClickListener() {
                @Override
                public void onClick(String id) {
                    // Any line posts the same event, regardless of which one was tapped.
                    EventBus.getDefault().post(new ServiceEvent());
                }
            });
            // The time value is scaled by 1000 and the product cast to int, so a time of 3 gives
            // an interval of 3000.
            holder.adTextview.setInterval((int) (serverQq.getTime()*1000));
        }
        // Set on every bind, including when the banner is empty, so tapping anywhere on the row
        // posts the same ServiceEvent as tapping a line.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ServiceEvent());
            }
        });
    }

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
