/*
 * Binds news items to rows showing the title and publish date, and opens WebViewActivity with the
 * news detail URL on tap. Passing null creates an empty list. getItems exposes the backing list,
 * so callers add or replace entries in place and then notify the adapter.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.ui.WebViewActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 资讯列表：标题和发布时间，点击打开资讯页
 */
public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.NewsHolder> {
    private final List<NewsListBean.DataBean.ListBean> items;

    /**
     * @param items 初始的资讯，null 为空列表
     */
    public NewsListAdapter(List<NewsListBean.DataBean.ListBean> items) {
        this.items = items == null ? new ArrayList<NewsListBean.DataBean.ListBean>() : items;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<NewsListBean.DataBean.ListBean> getItems() {
        return items;
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        final NewsListBean.DataBean.ListBean news = items.get(position);
        holder.tvNewsTitle.setText(news.getTitle());
        // getPubdate is in seconds, and multiplying by 1000L gives the milliseconds Date expects,
        // in long arithmetic. The pattern prints the result in the device's default time zone.
        holder.tvNewsTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(news.getPubdate() * 1000L)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For id 12 the URL is AppApi.getUrl("news/webdetail/12"), which is
                // SdkConstant.BASE_URL followed by that path.
                WebViewActivity.start(v.getContext(), news.getTitle(), AppApi.getUrl("news/webdetail/" + news.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the two TextViews so that binding skips findViewById.
     */
    static class NewsHolder extends RecyclerView.ViewHolder {
        TextView tvNewsTitle;
        TextView tvNewsTime;

        NewsHolder(View itemView) {
            super(itemView);
            tvNewsTitle = (TextView) itemView.findViewById(R.id.tv_news_title);
            tvNewsTime = (TextView) itemView.findViewById(R.id.tv_news_time);
        }
    }
}
