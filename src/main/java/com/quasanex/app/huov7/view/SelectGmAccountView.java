/*
 * Shows a list of accounts inside a dialog and reports the id of the one the user picks.
 * setUserNameList must run first: it stores the dialog, the account data and the listener, and
 * installs an adapter. That adapter holds the one selectedPosition shared by the rows and the
 * submit button. Tapping a row or its check box moves that position and redraws the list so that
 * one box stays checked; submit reads the position, looks up that entry's id in the same data,
 * passes it to the listener and dismisses the dialog.
 */
package com.quasanex.app.huov7.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.MyAccountBean;
import com.quasanex.app.huov7.ui.dialog.SelectGmAccountDialog;

public class SelectGmAccountView extends FrameLayout{

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.lv_account_list)
    ListView lvAccountList;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_loginView)
    LinearLayout llLoginView;

    /**
     * Read by both the adapter and submit, so the rows on screen and the submit lookup index the
     * same list.
     */
    private MyAccountBean.DataBean dataBean;

    private Activity activity;

    private Dialog dialog;
    private SelectGmAccountDialog.SelectAccountListener listener;
    private SelectAccountAdapter adapter;

    public SelectGmAccountView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SelectGmAccountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelectGmAccountView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        // The hosting context must be an Activity, since it is cast here.
        activity = ((Activity) getContext());
        LayoutInflater.from(getContext()).inflate(R.layout.huo_sdk_view_select_account, this);
        ButterKnife.bind(this);
    }


    public void setUserNameList(Dialog dialog, MyAccountBean.DataBean dataBean, SelectGmAccountDialog.SelectAccountListener listener) {

         this.dialog = dialog;
        this.dataBean = dataBean;
        this.listener = listener;
        
        // A fresh adapter starts with the first row selected.
        adapter = new SelectAccountAdapter();
        lvAccountList.setAdapter(adapter);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Without setUserNameList there is no data to pick from, so submit closes the hosting
        // activity instead.
        if (adapter == null) {
            ((Activity) getContext()).finish();
            return;
        }
        int position = adapter.getSelectedPosition();

        // Position indexes the list the adapter shows, so the second row on screen (position 1)
        // yields the id of the list's second entry.
        int gm_id = dataBean.getList().get(position).getId();

        // The dialog is dismissed only when a listener was given.
        if (listener != null){

            listener.onAccountSelected(gm_id);
            dialog.dismiss();
        }
    }

    public class SelectAccountAdapter extends BaseAdapter {

        /**
         * Starts at 0, so the first account is preselected before any tap.
         */
        private int selectedPosition = 0;
        
        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public int getCount() {
            return dataBean.getList().size();
        }

        @Override
        public Object getItem(int i) {
            return dataBean.getList().get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder = null;

            // Inflates and binds a holder only for new rows; recycled rows reuse the holder stored
            // in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.huosdk_item_select_account, parent, false);

                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }


            // Numbers rows from 1, so position 0 is labelled with 1.
            viewHolder.tvAccountNumHint.setText("小号" + (position+1) + ":");
            // Shows the account's mg_mem_id followed by its nickname in parentheses.
            viewHolder.tvLoginAccount.setText(dataBean.getList().get(position).getMg_mem_id() + "(" + dataBean.getList().get(position).getNickname() + ")");
            // Recomputed on every bind, since a recycled row may carry the check state of the row
            // it showed before.
            viewHolder.cbSelectAccount.setChecked(position == selectedPosition);
            // Listeners are set again on each bind so they capture this row's position rather than
            // that of the row the view was recycled from.
            viewHolder.cbSelectAccount.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = position;
                    // Redrawing rebinds the visible rows, which unchecks the previously selected
                    // box.
                    notifyDataSetChanged();
                }
            });

            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }


        public class ViewHolder {
            @BindView(R.id.tv_account_num_hint)
            TextView tvAccountNumHint;
            @BindView(R.id.tv_login_account)
            TextView tvLoginAccount;
            @BindView(R.id.cb_select_account)
            CheckBox cbSelectAccount;


            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
