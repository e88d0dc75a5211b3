/*
 * Shows the help and service screen. Once the lazy fragment is created, it sets its layout,
 * attaches two empty adapters and posts a request to the system/get_help_info endpoint. A
 * successful response goes through showHelpInfo, which fills the phone and service-time texts,
 * passes the QQ contact list to the inner QQAdapter grid and passes the three group arrays to
 * ServiceQqGroupAdapter. Tapping the phone row dials whatever number tvTel currently shows, so the
 * dial target is the one set by the last response. A failed request is not retried and leaves the
 * views as the layout defines them.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ServiceQqAdapter;
import com.quasanex.app.huov7.adapter.ServiceQqGroupAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HelpInfoBean;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.L;
import com.liang530.system.BasePhone;
import com.liang530.views.listview.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends AutoLazyFragment {
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.lv_qq_group)
    NoScrollListView lvQqGroup;
    @BindView(R.id.gv_service_qq)
    GridView gvServiceQq;
    @BindView(R.id.tv_time)
    TextView tvTime;


    /**
     * Created once in initViews and kept, so later responses push data into the existing adapters
     * instead of replacing them.
     */
    private ServiceQqGroupAdapter qqGroupAdapter;
    private QQAdapter qqAdapter;

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.activity_service);
        // initViews reads the bound view fields, so it runs only after the content layout has been
        // set.
        initViews();
    }

    private void initViews() {
        // Both adapters are attached empty before the request is posted, so the list and grid are
        // valid even if no response ever arrives.
        qqGroupAdapter = new ServiceQqGroupAdapter();
        lvQqGroup.setAdapter(qqGroupAdapter);

        qqAdapter = new QQAdapter();
        gvServiceQq.setAdapter(qqAdapter);

        requestHelpInfo();
    }

    /**
     * 展示帮助中心的内容
     */
    public void showHelpInfo(HelpInfoBean info) {
        if (info != null) {
            tvTel.setText(info.getTel());
            // Service-time lines are separated by bars. Each "| " pair, then any remaining bare
            // '|', becomes a newline, so "9:00-12:00| 14:00-18:00" shows as two lines with no
            // leading space on the second.
            tvTime.setText(info.getService_time().replace("| ", "\n").replace('|', '\n'));
            // A null QQ list leaves the grid's current items in place rather than clearing them.
            if (info.getAdvqq() != null) {
                qqAdapter.setItems(info.getAdvqq());
            }
            // The three QQ group arrays are read by the same index, so they are only applied when
            // all are present and their lengths match; otherwise the group list keeps its old content.
            if (info.getQqgroup() != null && info.getQqgroupname() != null && info.getQqgroupkey() != null
                    && info.getQqgroup().length == info.getQqgroupname().length
                    && info.getQqgroupname().length == info.getQqgroupkey().length) {
                qqGroupAdapter.setQqGroups(info.getQqgroup(), info.getQqgroupname(), info.getQqgroupkey());
            }
        }
    }

    /**
     * 帮助中心
     */
    private void requestHelpInfo() {
        BaseRequestBean requestBean = new BaseRequestBean();
        // The request body is a default BaseRequestBean serialized to JSON. HttpParamsBuild wraps
        // it, and its auth key is given to the callback together with the activity.
        String json = GsonUtil.getGson().toJson(requestBean);
        HttpParamsBuild build = new HttpParamsBuild(json);
        HttpCallbackDecode<HelpInfoBean> httpCallback = new HttpCallbackDecode<HelpInfoBean>(getActivity(), build.getAuthkey()) {
            @Override
            public void onDataSuccess(HelpInfoBean data) {
                // showHelpInfo also checks for null, so a null payload is dropped here without
                // touching the views.
                if (data != null) {
                    showHelpInfo(data);
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                // Failures are only logged, and the screen keeps whatever it already showed.
                L.error(TAG, errCode + " " + errMsg);
            }
        };
        // All three callback options are set before the post, so they are already in effect when
        // the response is handled.
        httpCallback.setShowTs(false);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("system/get_help_info"), build.getHttpParams(),
                httpCallback);
    }

    /**
     * Holds the QQ name view for one grid cell. It is stored as the cell's tag, so recycled cells
     * skip the lookup.
     */
    static class ViewHolder {
        @BindView(R.id.cs_qq_name)
        TextView csQqName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class QQAdapter extends BaseAdapter {
        /**
         * Starts as an empty list so getCount returns 0 before any response. setItems stores the
         * caller's list itself, not a copy, and then asks the grid to redraw.
         */
        private List<HelpInfoBean.QQ> items = new ArrayList<>();

        public void setItems(List<HelpInfoBean.QQ> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new cell is inflated and given a holder only when the grid offers no view to
            // recycle; otherwise the holder stored in the tag is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_qq_v2,
                        parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.csQqName.setText(items.get(position).getQqname());
            // The listener is set on every bind, not only on inflation, so a recycled cell opens
            // the URL for its current position rather than for the first item it showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServiceQqAdapter.openQq(v.getContext(), items.get(position).getOpen_url());
                }
            });

            return convertView;
        }
    }

    @OnClick({R.id.ll_tel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tel:
                // Any exception from dialing is printed and swallowed, so a failed call never
                // propagates out of the click handler.
                try {
                    BasePhone.call(getActivity(), tvTel.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
