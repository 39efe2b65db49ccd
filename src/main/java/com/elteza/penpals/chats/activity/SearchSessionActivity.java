/*
 * Searches a list of sessions handed over by the caller and opens the one the user taps. initData
 * parses the "sessionList" extra, a JSON array, into mSessionList. Each change of query text
 * refilters that list into mSearchSessionList and shows it through the adapter, and an empty query
 * clears the results. A tapped result closes this screen and starts the session's own intent, or
 * LetterListActivity for the other user's id. With no extra or an empty array, mSessionList stays
 * null or empty and no query yields results.
 */
package com.elteza.penpals.chats.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.SessionBean;
import com.elteza.penpals.chats.adpater.SessionAdapter;
import com.elteza.penpals.enums.SessionEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

public class SearchSessionActivity extends BaseActivity {

    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.rv_content_list)
    RecyclerView rv_content_list;

    private SessionAdapter mAdapter;
    /**
     * Results for the current query: the same list object is cleared and refilled on each change
     * and handed to the adapter.
     */
    List<SessionBean> mSearchSessionList = new ArrayList<>();
    List<SessionBean> mSessionList;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search_session;
    }

    @Override
    public void initView() {
        super.initView();
        // Expanded at once, so the search field is open without a tap; the click listener below
        // expands it again.
        searchView.setIconified(false);
        searchView.setQueryHint(getString(R.string.search_session_hint));
        rv_content_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new SessionAdapter(R.layout.item_session_list);
        rv_content_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SessionBean sessionBean = mAdapter.getData().get(position);
                if (ObjectUtils.isNotEmpty(sessionBean)) {
                    // The search screen finishes before the chosen session opens, so going back
                    // from that session does not return here. A session without its own intent
                    // opens LetterListActivity with anotherId as text.
                    finish();
                    if (sessionBean.getIntent() != null) {
                        startActivity(sessionBean.getIntent());
                    } else {
                        Intent intent = new Intent(mContext, LetterListActivity.class);
                        intent.putExtra("userId", sessionBean.getAnotherId() + "");
                        startActivity(intent);
                    }

                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        String jsonString = getIntent().getStringExtra("sessionList");
        if (StringUtils.isNotEmpty(jsonString) && StringUtils.isNotEmpty(jsonString)) {
            List<SessionBean> sessionBeanList = new ArrayList<>();
            Gson gson = new Gson();
            // Each array element becomes a SessionBean in order; mSessionList is replaced only
            // when the extra is non-empty.
            JsonElement parse = JsonParser.parseString(jsonString);
            if (parse != null) {
                JsonArray asJsonArray = parse.getAsJsonArray();
                for (JsonElement jsonElement : asJsonArray) {
                    SessionBean bean = gson.fromJson(jsonElement, SessionBean.class);
                    sessionBeanList.add(bean);
                }
            }
            mSessionList = sessionBeanList;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        //设置监听
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false keeps SearchView's default close handling.
                return false;
            }
        });
        // 设置搜索文本监听
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            // 当搜索内容改变时触发该方法
            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query shows no results rather than the full list.
                if (StringUtils.isNotEmpty(newText)) {
                    searchText(newText);
                } else {
                    mSearchSessionList.clear();
                    mAdapter.setNewData(mSearchSessionList);
                }
                return false;
            }
        });

    }

    private void searchText(String content) {
        if (CollectionUtils.isNotEmpty(mSessionList) && StringUtils.isNotEmpty(content)) {
            // Results are rebuilt on every call, so the adapter is emptied first and given the
            // list again after each match.
            mSearchSessionList.clear();
            mAdapter.setNewData(mSearchSessionList);
            for (int i = 0; i < mSessionList.size(); i++) {
                // Names and contents are compared ignoring case.
                String targetText = content.toUpperCase(Locale.ROOT);
                SessionBean sessionBean = mSessionList.get(i);
                // Sessions of a type other than Chat match on name or content, Chat sessions match
                // on name only, and sessions with an empty name never match. Example: the query
                // "ann" becomes "ANN", and a session named "Joanna" matches through
                // containsIgnoreCase.
                if (sessionBean.getType() != SessionEnum.Chat.getType() && StringUtils.isNotEmpty(sessionBean.getName())) {
                    if (StringUtils.containsIgnoreCase(sessionBean.getName(), targetText) || sessionBean.getName().equals(targetText) || StringUtils.containsIgnoreCase(sessionBean.getContent(), targetText)) {
                        mSearchSessionList.add(sessionBean);
                        mAdapter.setNewData(mSearchSessionList);
                    }
                } else {
                    if (StringUtils.isNotEmpty(sessionBean.getName())) {
                        if (StringUtils.containsIgnoreCase(sessionBean.getName(), targetText) || sessionBean.getName().equals(targetText)) {
                            mSearchSessionList.add(sessionBean);
                            mAdapter.setNewData(mSearchSessionList);
                        }
                    }
                }

            }
        }

    }

    @Override
    public void back(View view) {
        // Closes with no enter animation and R.anim.activity_close as the exit animation.
        finish();
        overridePendingTransition(0, R.anim.activity_close);
    }
}
