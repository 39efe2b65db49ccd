/*
 * Searches the user's own pen pals without any network call. The caller passes the full list as a
 * JSON array string in the "penpalList" extra, and initData parses it into mSessionList. Each
 * change of the query text filters that list by pen name into mSearchSessionList, which the
 * adapter shows. Tapping a row opens the friend detail settings screen. Tapping the avatar opens
 * the user's profile, and tapping the send button opens the letter-writing route with this pen pal
 * as the receiver. Every one of these paths finishes this screen first.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.mine.MyPenpalBean;
import com.elteza.penpals.contacts.adapter.MyPenpalAdapter;
import com.elteza.penpals.utils.LinkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class SearchMyPenpalActivity extends BaseActivity {

    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.rv_content_list)
    RecyclerView rv_content_list;

    private MyPenpalAdapter mAdapter;

    /**
     * Parsed from the intent extra. It stays null when the extra is absent or empty, and searching
     * then finds nothing.
     */
    List<MyPenpalBean> mSessionList;

    /**
     * Shared with the adapter, which is always given this same instance.
     */
    List<MyPenpalBean> mSearchSessionList = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search_session;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        searchView.setIconified(false);
        searchView.setQueryHint(getString(R.string.search_penpal_hint));
        rv_content_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mAdapter = new MyPenpalAdapter(R.layout.item_my_penpal_list);
        rv_content_list.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Reads through the adapter, so positions always match what is on screen.
                MyPenpalBean data = mAdapter.getData().get(i);

                if (data != null) {
                    finish();
                    startActivity(new Intent(mContext, FriendDetailSetActivity.class)
                            .putExtra("userId", data.getId()).putExtra("isFriend", true));
                }
            }
        });


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check skips a position that has no item.
                MyPenpalBean data = (MyPenpalBean) adapter.getItem(position);
                if (data != null) {
                    // The search screen is closed before anything else happens, so going back from
                    // the next screen does not return here. A child view other than the two below
                    // only closes the screen.
                    finish();
                    if (view.getId() == R.id.iv_avatar) {
                        Intent i = new Intent(mContext, UserProfileActivity.class);
                        i.putExtra("userId", data.getId());
                        startActivity(i);
                    } else if (view.getId() == R.id.iv_send) {//发信
                        Map<String, Object> params = Maps.newHashMap();
                        params.put("type", 1);
                        // The id must be a decimal number: "1024" becomes 1024L, while a
                        // non-numeric id makes parseLong throw NumberFormatException.
                        params.put("receiver", Long.parseLong(data.getId()));
                        LinkUtil.toLink(mContext, "/flutter/letter/post", params, true);
                    }
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();

        // Expected to hold a JSON array of pen-pal objects.
        String penpalList = getIntent().getStringExtra("penpalList");

        if (StringUtils.isNotEmpty(penpalList) && StringUtils.isNotEmpty(penpalList)) {
            List<MyPenpalBean> dataList = new ArrayList<>();
            Gson gson = new Gson();

            // Gson throws on malformed JSON, and getAsJsonArray throws if the top-level value is
            // not an array.
            JsonElement jsonElement = JsonParser.parseString(penpalList);
            if (null != jsonElement) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                for (JsonElement el : jsonArray) {
                    // Each array element is converted on its own into one MyPenpalBean.
                    MyPenpalBean myPenpalBean = gson.fromJson(el, new TypeToken<MyPenpalBean>() {
                    }.getType());
                    dataList.add(myPenpalBean);
                }
            }

            // Replaced only when the extra had content; otherwise the field keeps its previous
            // value.
            mSessionList = dataList;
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

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (StringUtils.isNotEmpty(newText)) {
                    // 查询联系人
                    searchText(newText);
                } else {
                    // An emptied query clears the results instead of listing everyone.
                    mSearchSessionList.clear();
                    mAdapter.setNewData(mSearchSessionList);
                }
                return false;
            }
        });

    }


    // 查询联系人搜索
    private void searchText(final String text) {

        if (CollectionUtils.isNotEmpty(mSessionList) && StringUtils.isNotEmpty(text)) {

            // The results are rebuilt on every keystroke, so no stale matches remain.
            mSearchSessionList.clear();
            mAdapter.setNewData(mSearchSessionList);

            for (int i = 0; i < mSessionList.size(); i++) {

                // Pen names are uppercased and compared against the uppercased query, so "ann"
                // is looked for as "ANN".
                String upText = text.toUpperCase(Locale.ROOT);

                MyPenpalBean bean = mSessionList.get(i);

                // Entries without a bean or a pen name are skipped, so toUpperCase is never called
                // on null.
                if (bean == null || bean.getPenName() == null) {
                    continue;
                }

                String upPenName = bean.getPenName().toUpperCase(Locale.ROOT);
                // For example, the pen name "Joanna" becomes "JOANNA", which contains "ANN", so
                // this entry is kept for the query "ann".
                if (upPenName.contains(upText) || upPenName.equals(upText)) {
                    mSearchSessionList.add(bean);
                    // The list is handed to the adapter again after each match so the view
                    // refreshes.
                    mAdapter.setNewData(mSearchSessionList);
                }
            }
        }

    }


    @Override
    public void back(View v) {
        // Closes with the activity_close exit animation and no enter animation.
        finish();
        overridePendingTransition(0, R.anim.activity_close);
    }


}
