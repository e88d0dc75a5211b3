/*
 * Lists a user's accounts that can be sold: each row shows the account id and the amount already
 * recharged, and tapping a row opens ChoiceSaleAccountActivity. The title given to the constructor
 * is shared by every row this provider binds. On a tap it is passed to that screen together with
 * the account's member id and its server and role names.
 */
package com.quasanex.app.huov7.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.MyAccountBean;
import com.quasanex.app.huov7.ui.ChoiceSaleAccountActivity;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewProvider;

public class SaleAccountViewProvider extends ItemViewProvider<MyAccountBean.DataBean.ListBean, SaleAccountViewProvider.ViewHolder>{

    private String title;

    public SaleAccountViewProvider(String title) {
        this.title = title;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_sale_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final MyAccountBean.DataBean.ListBean item) {
        final Context context = holder.itemView.getContext();
        holder.tvAccountId.setText("小号ID: "+item.getId());
        // %s takes the charge in its string form: a charge of 30 gives "（已充值30元）".
        holder.tvRecharge.setText(String.format("（已充值%s元）",item.getCharge()));
        // The listener is set again on every bind and captures this item, so a recycled row always
        // opens the account it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two lists are built in parallel: index i in both comes from the same role
                // info, so the next screen can pair a server with a role by position. When role
                // infos are null, both lists are sent empty.
                ArrayList<String> servernames = new ArrayList<>();
                ArrayList<String> role = new ArrayList<>();
                if (item.getRole_infos() != null) {
                    for (MyAccountBean.DataBean.ListBean.RoleInfo info : item.getRole_infos()) {
                        servernames.add(info.getServername());
                        role.add(info.getRole());
                    }
                }
                // Concatenating with an empty string turns the title and the member id into String
                // values.
                ChoiceSaleAccountActivity.launch(context, ""+title, ""+item.getMg_mem_id(), servernames,role);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_account_id)
        TextView tvAccountId;
        @BindView(R.id.tv_recharge)
        TextView tvRecharge;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
