/*
 * Shows one user's message board as a paged list, with pull-to-refresh and load-more. initView
 * reads the user id, builds the adapter and attaches both refresh listeners. initData then asks
 * for the first page. pageNum is shared by the two listeners and the network callback: the
 * listeners set it before each request, and the callback reads it to decide whether to replace or
 * append the list, and lowers it again when a later page fails. Taps on an item's avatar, name or
 * address open that item's user profile. Taps on its reply area or "more" open a detail route,
 * passing the item's fields.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Maps;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.messageboard.MessageBoardBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.adapter.MessageBoardAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The whole message board of the user in the "userId" extra, in pages of 20 (opened from the
 * board preview's footer on a profile).
 */
@Route(path = "/app/mine/message/board")
public class UserMessageBoardActivity extends BaseActivity {

    @BindView(R.id.rv_user_message_board)
    RecyclerView rv_user_message_board;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Set in initView. The network callback writes into it, so messageBoardList needs initView to
     * have run first.
     */
    private MessageBoardAdapter mAdapter;
    private String userId;
    /**
     * One-based page index sent with each request. Refresh resets it to 1 and load-more raises it
     * before the call, so the callback sees the page it asked for.
     */
    private int pageNum = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_message_board;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // If the extra is absent this is null, and null is what goes out as the request "body".
        userId = getIntent().getStringExtra("userId");
        rv_user_message_board.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new MessageBoardAdapter(R.layout.item_message_board);
        rv_user_message_board.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which holds the first page plus
                // every page appended since.
                MessageBoardBean item = (MessageBoardBean) adapter.getData().get(position);
                int id = view.getId();
                // All three views lead to the item's own userId, not to the board owner's id held
                // in the userId field.
                if (id == R.id.iv_avatar || id == R.id.tv_name || id == R.id.tv_address) {
                    startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", item.getUserId()));
                } else if (id == R.id.ll_reply || id == R.id.tv_more) {
                    // The item is turned into a map of its fields, which becomes the route's
                    // arguments.
                    LinkUtil.toLink(mContext, "/flutter/message/board/detail", LinkUtil.convertObjectToMap(item));
                }
            }
        });
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            // Starting over from page 1 makes the callback replace the list instead of appending
            // to it.
            pageNum = 1;
            messageBoardList();
        });
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request, because messageBoardList reads pageNum
            // when it builds the request map.
            pageNum++;
            messageBoardList();
        });
    }

    @Override
    public void initData() {
        super.initData();
        messageBoardList();
    }

    private void messageBoardList() {
        // The request carries the page size, the current page number, and the board owner's id
        // under "body".
        Map<String, Object> map = Maps.newHashMap();
        map.put("pageSize", Constant.PAGE_SIZE);
        map.put("pageNum", pageNum);
        map.put("body", userId);
        ServeManager.getMessageBoardList(mContext, map).enqueue(new Callback<BaseBean<List<MessageBoardBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MessageBoardBean>>> call, Response<BaseBean<List<MessageBoardBean>>> response) {
                // Both finish calls are made because the callback cannot tell whether a refresh or
                // a load-more started the request.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<MessageBoardBean> list = response.body().getData();
                    // Page 1 replaces the data and shows tv_hint only when that first page is
                    // empty. A later page that comes back empty leaves the list unchanged.
                    if (pageNum == 1) {
                        mAdapter.setNewData(list);
                        tv_hint.setVisibility(CollectionUtils.isEmpty(list) ? View.VISIBLE : View.GONE);
                    } else if (CollectionUtils.isNotEmpty(list)) {
                        mAdapter.addData(list);
                    }
                    // A short page ends paging. With a page size of 20, a page of 7 stops
                    // load-more, while a full page of 20 keeps it on until a later page comes back
                    // short or empty.
                    refresh_layout.setNoMoreData(list == null || list.size() < Constant.PAGE_SIZE);
                } else if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MessageBoardBean>>> call, Throwable t) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // A network failure rolls the page back the same way a rejected response does.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }
}
