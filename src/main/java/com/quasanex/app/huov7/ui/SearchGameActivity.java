/*
 * Runs a search screen for either games or game accounts, chosen by the "searchType" extra: "game"
 * selects game search and any other value, including a missing one, selects account search. Before
 * a search, a scrolling panel shows history tags, category tags fetched from the server, and
 * stored hot keywords (game mode only). Typing a search, pressing the search button or tapping a
 * history or hot tag stores the trimmed text in keyword and calls refreshLayout.refresh(). That
 * call comes back through onLoadPage, which routes to one of two paged requests, and both feed
 * their results into the shared items list through loadComplete.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.provider.AccountGameViewProvider;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.provider.SearchTypeViewBinder;
import com.quasanex.app.huov7.util.SearchGameHistoryUtil;
import com.quasanex.app.huov7.view.TagGroup;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.util.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.SP;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements three listener roles: onItemClick for category items, onTagClick for both the
 * category and history tag groups, and onLoadPage as the page source for the refresh helper.
 */
public class SearchGameActivity extends ImmerseActivity
    implements SearchTypeViewBinder.IOnClickListener<GameClassifyListModel.GameClassify>,TagGroup.OnTagClickListener,
        AdvRefreshListener {
    @BindView(R.id.et_keyword) EditText etSearch;
    @BindView(R.id.tag_type) TagGroup tagType;
    @BindView(R.id.ll_hot_keywords) View llHotKeywords;
    @BindView(R.id.tag_hot_keywords) TagGroup tagHotKeywords;
    @BindView(R.id.tag_group_history) TagGroup tagGroupHistory;
    @BindView(R.id.tv_clear_history) TextView tvClearHistory;
    @BindView(R.id.scv_search_game) ScrollView scvSearchGame;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.swrefresh) SwipeRefreshLayout swrefresh;
    BaseRefreshLayout refreshLayout;
    private Items items = new Items();
    MultiTypeAdapter adapter;
    private List<GameClassifyListModel.GameClassify> classifyList;
    /**
     * Holds the search text used by every page request; it is set only in search() and reset to
     * empty when the field is cleared, so loading later pages keeps the original query even if the
     * field is edited without searching again.
     */
    private String keyword = "";
    /**
     * Stays null when the extra is missing, and every "game".equals check then takes the account
     * branch.
     */
    private String searchType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_game);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        searchType = getIntent().getStringExtra("searchType");
        tagGroupHistory.setOnTagClickListener(this);
        tagType.setOnTagClickListener(this);
        // Wraps swrefresh so that page loading, adapter updates and paging state go through this
        // helper rather than the raw SwipeRefreshLayout.
        refreshLayout=new MVCSwipeRefreshHelper(swrefresh);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter=new MultiTypeAdapter(items);
        // The GameBean row layout is fixed here for the activity's lifetime, so the same items
        // list renders as game rows or as account rows depending on the mode.
        if("game".equals(searchType)){
            adapter.register(GameBean.class, new GameItemViewProvider());
        }else{
            adapter.register(GameBean.class, new AccountGameViewProvider(true));
        }
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshListener(this);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                if(actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    search();
                }
                // Returning false leaves the editor's default handling of the action in place
                // after the search runs.
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an empty field switches back to the pre-search panel; typing non-empty text
                // never starts a search by itself.
                if(TextUtils.isEmpty(etSearch.getText())){
                    keyword = "";
                    swrefresh.setVisibility(View.GONE);
                    scvSearchGame.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        loadGameTypes();
        showHotKeywords();
    }

    private void showHotKeywords() {
        tagHotKeywords.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                setSearchText(tag);
                search();
            }
        });
        // Hot keywords are stored as a JSON array of strings; the panel shows only in game mode
        // with a non-empty parsed list, and a parse error is just printed, leaving the panel's
        // visibility unchanged.
        String hotKeywords = SP.getString("sp_key_hot_keywords","");
        if(!TextUtils.isEmpty(hotKeywords) && "game".equals(searchType)){
            try {
                List<String> hkList = GsonUtil.getGson().fromJson(hotKeywords, new TypeToken<List<String>>(){}.getType());
                if(hkList != null && hkList.size() != 0){
                    tagHotKeywords.setTags(hkList);
                    llHotKeywords.setVisibility(View.VISIBLE);
                }else{
                    llHotKeywords.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            llHotKeywords.setVisibility(View.GONE);
        }
    }

    private void search(){
        // Hides the keyboard from whichever view has focus, and does so even when the search text
        // turns out to be blank.
        if (this.getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Blank or whitespace-only input changes nothing: the panels are not switched and no
        // request or history entry is made.
        if(!TextUtils.isEmpty(etSearch.getText().toString().trim())){
            swrefresh.setVisibility(View.VISIBLE);
            scvSearchGame.setVisibility(View.GONE);
            keyword = etSearch.getText().toString().trim();
            // Starts loading from the first page through onLoadPage, which reads keyword; keyword
            // must be assigned before this call.
            refreshLayout.refresh();
            //保存本次搜索记录
            SearchGameHistoryUtil.getInstance(this).addKeyword(keyword);
            // Reloads the history tags so the keyword just added appears at once.
            tagGroupHistory.setTags(SearchGameHistoryUtil.getInstance(this).getHistory());
        }
    }

    private void loadGameTypes() {
        // Shows the saved history as soon as the screen opens, before the category request
        // returns.
        tagGroupHistory.setTags(SearchGameHistoryUtil.getInstance(this).getHistory());
        HttpParams params = AppApi.getCommonHttpParams("game/gametype");
        params.put("page", 1);
        params.put("getrich", 2);
        params.put("offset", Integer.MAX_VALUE);

        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("game/gametype"), new HttpJsonCallBackDialog<GameClassifyListModel>() {

            @Override
            public void onDataSuccess(GameClassifyListModel data) {
                if (data == null || data.getData() == null || data.getData().getList() == null) {

                }else {
                    // 处理数据
                    classifyList = data.getData().getList();
                    List<String> typeList = new ArrayList<String>();
                    for(int i = 0;i<classifyList.size();i++){
                        // Appends the marker "a268a" and the list index to each type name, for
                        // example "RPGa268a2" for index 2, so onTagClick can split the tag and
                        // find the matching entry in classifyList.
                        typeList.add(classifyList.get(i).getTypename()+"a268a"+i);
                    }
                    tagType.setTags(typeList);
                }
            }
        });
    }

    /**
     * Opens this screen; pass "game" for game search or another value for account search.
     */
    public static void start(Context context, String searchType){
        Intent intent = new Intent(context, SearchGameActivity.class);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }


    @OnClick({R.id.iv_back,R.id.fl_search,R.id.tv_clear_history})
    void actionClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_search:
                search();
                break;
            case R.id.tv_clear_history:
                SearchGameHistoryUtil.getInstance(this).clearHistory();
                // Empties the visible history tags as well, since clearing the stored history does
                // not refresh the TagGroup.
                tagGroupHistory.setTags(Collections.<String>emptyList());
                break;
        }
    }

    /**
     * 设置搜索框内容
     * @param text
     */
    private void setSearchText(String text){
        // Null or empty text is ignored; otherwise the cursor is placed after the last character.
        if (!TextUtils.isEmpty(text)) {
            etSearch.setText(text);
            etSearch.setSelection(text.length());
        }
    }

    @Override
    public void onItemClick(GameClassifyListModel.GameClassify classify) {
        if("game".equals(searchType)){
            GameListActivity.start(this,classify.getTypename(), 0, 0, 0, 0, 0, null, classify.getTypeid());
        }else{
            GameAccountListActivity.start(this, classify.getTypename(), classify.getTypeid());
        }
    }

    @Override
    public void onLoadPage(int page) {
        if("game".equals(searchType)){
            loadSearchPage(page);
        }else {
            loadAccountPage(page);
        }
    }


    private void loadSearchPage(final int page) {

        HttpParams params=AppApi.getCommonHttpParams("search/index");
        params.put("searchtype",searchType);
        params.put("q",keyword);
        params.put("page",page);
        params.put("offset",20);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("search/index"), new HttpJsonCallBackDialog<GameBeanList>() {

            @Override
            public void onDataSuccess(GameBeanList data) {
                // A reply with no list still completes the load, passing an empty list and page-1
                // as the page count, so page 3 reports 2.
                if (data == null || data.getData() == null || data.getData().getList() == null) {
                    List<GameBean> gameBeanList = new ArrayList<>();
                    refreshLayout.loadComplete(items,gameBeanList,page-1);
                }else {
                    // 处理数据
                    int totalpage = (int) Math.ceil(data.getData().getCount()/20.0);
                    refreshLayout.loadComplete(items,data.getData().getList(),totalpage);
                }
            }

            @Override
            public void onJsonSuccess(int errno, String strMsg, String rawJson) {
                // Both a JSON reply routed here and a network failure end the load with a null
                // list and a null page count, so the refresh state is still closed.
                refreshLayout.loadComplete(items,null,null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String rawJson) {
                refreshLayout.loadComplete(items,null,null);
            }
        });
    }

    /**
     * Works like loadSearchPage but sends the keyword as "word" to the account endpoint; the
     * paging and result handling are the same.
     */
    private void loadAccountPage(final int page) {

        HttpParams params=AppApi.getCommonHttpParams("deal/account/game_list");
        params.put("searchtype",searchType);
        params.put("word",keyword);
        params.put("page",page);
        params.put("offset",20);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("deal/account/game_list"), new HttpJsonCallBackDialog<GameBeanList>() {

            @Override
            public void onDataSuccess(GameBeanList data) {
                if (data == null || data.getData() == null || data.getData().getList() == null) {
                    List<GameBean> gameBeanList = new ArrayList<>();
                    refreshLayout.loadComplete(items,gameBeanList,page-1);
                }else {
                    // 处理数据
                    int totalpage = (int) Math.ceil(data.getData().getCount()/20.0);
                    refreshLayout.loadComplete(items,data.getData().getList(),totalpage);
                }
            }

            @Override
            public void onJsonSuccess(int errno, String strMsg, String rawJson) {
                refreshLayout.loadComplete(items,null,null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String rawJson) {
                refreshLayout.loadComplete(items,null,null);
            }
        });
    }

    /**
     * 热门分类跳转到对应二级游戏列表
     * @param tag
     */
    @Override
    public void onTagClick(String tag) {
        // Category tags carry the "a268a" marker and open a category list; history tags have no
        // marker and are searched directly.
        if(!TextUtils.isEmpty(tag) && tag.contains("a268a")){
            String typeName = tag.toString().split("a268a")[0];
            int i = Integer.parseInt(tag.toString().split("a268a")[1]);
            // The index comes from the tag text, so it is checked against the current
            // classifyList, which is still null until the category request succeeds.
            if(classifyList != null && classifyList.size() > i){
                GameClassifyListModel.GameClassify classify = classifyList.get(i);

                if("game".equals(searchType)){
                    // Game mode also passes the category's sublist to the next screen; account
                    // mode passes only the name and id.
                    TypeGameListActivity.start(this, classify.getTypename(), classify.getTypeid(),classify.getSublist());
                }else{
                    GameAccountListActivity.start(this,classify.getTypename(),classify.getTypeid());
                }
            }
        }else{
            setSearchText(tag);
            search();
        }
    }
}
