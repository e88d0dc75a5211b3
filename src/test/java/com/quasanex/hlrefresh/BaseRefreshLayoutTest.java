/*
 * Tests the paging of MVCSwipeRefreshHelper over a plain RecyclerView inside a SwipeRefreshLayout.
 * Each test calls refresh or loadMore, then loadComplete with the rows list, the new page's items
 * and the total page count. It then checks rows, the pages requested and the footer text. A null
 * page and total report a failed load.
 */
package com.quasanex.hlrefresh;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BaseRefreshLayoutTest {
    /**
     * Page numbers in the order onLoadPage received them.
     */
    private final List<Integer> requested = new ArrayList<>();
    /**
     * Backing list of the adapter; loadComplete writes the loaded items into it.
     */
    private final List<String> rows = new ArrayList<>();
    private BaseRefreshLayout helper;
    private RecyclerView list;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeRefreshLayout swipe = new SwipeRefreshLayout(activity);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        swipe.addView(list);
        activity.setContentView(swipe);
        // The helper is held in a BaseRefreshLayout field, so the tests use only the base-class
        // methods.
        helper = new MVCSwipeRefreshHelper(swipe);
        helper.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        helper.setRefreshListener(new AdvRefreshListener() {
            @Override
            public void onLoadPage(int pageNum) {
                requested.add(pageNum);
            }
        });
    }

    @Test
    public void refreshReplacesRowsLoadMoreAppendsAndTheLastPageStops() {
        rows.add("old");
        // refresh asks for page 1, and its result replaces "old". loadMore then asks for page 2
        // and appends "c". With a total of 2, page 2 is the last, so the footer reads "已经到底了".
        helper.refresh();
        helper.loadComplete(rows, Arrays.asList("a", "b"), 2);
        assertEquals(Arrays.asList("a", "b"), rows);

        helper.loadMore();
        helper.loadComplete(rows, Arrays.asList("c"), 2);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("a", "b", "c"), rows);
        assertEquals(Arrays.asList(1, 2), requested);
        assertEquals("已经到底了", footer().getText().toString());
    }

    @Test
    public void aOnePageListEndsWithNoMoreAndItsRowAsksForNoPage() {
        helper.refresh();
        // With a total of 1, the first page is also the last. Clicking the footer then must not
        // request another page, so requested stays [1].
        helper.loadComplete(rows, Arrays.asList("a"), 1);
        TextView footer = footer();
        assertEquals("已经到底了", footer.getText().toString());
        footer.performClick();
        assertEquals(Arrays.asList(1), requested);
    }

    private TextView footer() {
        // The list is measured and laid out by hand at 480x800 so that the footer exists as its
        // last child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return (TextView) list.getChildAt(list.getChildCount() - 1);
    }

    @Test
    public void aFailedRefreshKeepsTheRowsAndAFailedLoadMoreKeepsThePage() {
        helper.refresh();
        helper.loadComplete(rows, Arrays.asList("a"), 3);
        helper.refresh();
        // The failed refresh keeps "a". A failed loadMore of page 2 keeps the page number, so the
        // next loadMore asks for page 2 again, and the requests run 1, 1, 2, 2.
        helper.loadComplete(rows, null, null);
        assertEquals(Arrays.asList("a"), rows);

        helper.loadMore();
        helper.loadComplete(rows, null, null);
        helper.loadMore();
        assertEquals(Arrays.asList(1, 1, 2, 2), requested);
    }
}
