/*
 * Shows the signed-in user's letter drafts from the local cache in a swipeable list, newest first.
 * initView sets up the list. It also adds a tap handler that opens the "/flutter/letter/post"
 * route for the draft's recipient, and a right-swipe menu with a delete item. initData then
 * performs the first load through draftsList(). draftsList holds the same rows, in the same order,
 * that were last handed to the adapter, so a swipe-menu position indexes it directly. A delete
 * removes the entry from the cache and reloads the whole list rather than editing it in place.
 */
package com.elteza.penpals.chats.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Maps;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.DraftsListBean;
import com.elteza.penpals.bean.letter.MutualTrustBean;
import com.elteza.penpals.chats.adpater.DraftsAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.penpals.view.leftdelect.OnItemMenuClickListener;
import com.elteza.penpals.view.leftdelect.SwipeMenu;
import com.elteza.penpals.view.leftdelect.SwipeMenuBridge;
import com.elteza.penpals.view.leftdelect.SwipeMenuCreator;
import com.elteza.penpals.view.leftdelect.SwipeMenuItem;
import com.elteza.penpals.view.leftdelect.SwipeRecyclerView;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe:草稿
 */
public class DraftsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_new_friends)
    SwipeRecyclerView rv_friends;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    private DraftsAdapter mAdapter;
    /**
     * Starts empty and is replaced each time the drafts are loaded from the cache.
     */
    private List<DraftsListBean> draftsList=new ArrayList<>();
    private String dateTime;

    @Override
    public void initView() {
        super.initView();

        EventUtil.onEvent("box_enter_draft");

        rv_friends.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Rows use the item_drafts layout; their data arrives later from draftsList() in initData.
        mAdapter = new DraftsAdapter(R.layout.item_drafts);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped draft supplies the recipient. Its user id must parse as a long, or
                // Long.parseLong throws NumberFormatException.
                DraftsListBean draftsListBean=(DraftsListBean) adapter.getItem(position);

                    MutualTrustBean mutualTrustBean = new MutualTrustBean();
                    mutualTrustBean.setUserId(draftsListBean.getUserId());
                    mutualTrustBean.setUserName(draftsListBean.getUserName());
                    // The route receives type 1 and the draft's recipient id, as a long, as its
                    // arguments.
                    Map<String, Object> letterPushRouterArguments = Maps.newHashMap();
                    letterPushRouterArguments.put("type", 1);
                    letterPushRouterArguments.put("receiver", Long.parseLong(draftsListBean.getUserId()));
                    LinkUtil.toLink(mContext,"/flutter/letter/post",letterPushRouterArguments,true);

                EventUtil.onEvent("box_draft_to_send");
            }
        });

        rv_friends.setOnItemMenuClickListener(mItemMenuClickListener);
        rv_friends.setSwipeMenuCreator(mSwipeMenuCreator);
        rv_friends.setAdapter(mAdapter);

    }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The swiped menu is closed first, before the row under it is removed and the list
            // reloaded.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // -1：右侧菜单
            if (direction == -1) {
                // position is the row index, and it is valid for draftsList because that list is
                // exactly what the adapter shows, sorted the same way.
                DraftsListBean draftsListBean=draftsList.get(position);
                // Removes the draft from the current user's cache key, picking it out by its
                // recipient's user id.
                CacheUtil.deleteLetter(mContext,"user_cache_key"+ MyApplication.getCurrentUser().getId(),draftsListBean.getUserId());
                // Reloading from the cache re-sorts the rows, hands them to the adapter again, and
                // shows the hint once the last draft is gone.
                draftsList();
                mAdapter.notifyDataSetChanged();
                EventUtil.onEvent("box_delete_draft");
            }
        }
    };

    /**
     * 菜单创建器。
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            // Every row gets the same menu: one delete image sized from the dp_60 width and dp_100
            // height dimensions. position is not consulted.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            int height = getResources().getDimensionPixelSize(R.dimen.dp_100);

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setImage(R.mipmap.icon_drafts_delete)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
        }
    };

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_drafts;
    }

    @Override
    public void initData() {
        super.initData();
        // The first load needs mAdapter from initView and the bound tv_hint to exist already.
        draftsList();
    }

    /**
     * Loads the current user's drafts from the local cache, newest first. On a null or empty
     * result it clears the adapter's rows and shows the hint.
     */
    private void draftsList(){

        // The key is built the same way as in the delete handler, so loads and deletes address the
        // same user's drafts.
        List<DraftsListBean> list= CacheUtil.getDraftList(mContext,"user_cache_key"+ MyApplication.getCurrentUser().getId());
        if (CollectionUtils.isEmpty(list)){
            // A fresh empty list rather than a null one keeps the adapter and later get(position)
            // calls working on a real list.
            draftsList=new ArrayList<>();
            mAdapter.setNewData(draftsList);
            tv_hint.setVisibility(View.VISIBLE);
        }else {
            // Reversing the creation-date order puts the newest draft at index 0; drafts created
            // at times 5 and 9 end up ordered 9, then 5.
            list.sort(Comparator.comparing(DraftsListBean::getCreateDate).reversed());
            draftsList=list;
            mAdapter.setNewData(draftsList);
            tv_hint.setVisibility(View.INVISIBLE);
        }

    }

    private void deleteDrafts(DraftsListBean draftsListBean){

        LoadingUtil.show(mContext);
        ServeManager.deleteDrafts(mContext, MyApplication.getToken(),draftsListBean.getId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "删除成功!");
                    draftsList.remove(draftsListBean);
                    mAdapter.notifyDataSetChanged();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "设置失败，请检查网络!");
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the send screen with REQUEST_CODE_SEND reloads the drafts from
        // the cache.
        if (resultCode == Activity.RESULT_OK && requestCode==REQUEST_CODE_SEND) {
            dateTime="";
            draftsList();
        }
    }
    private static final int REQUEST_CODE_SEND = 10033;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Neither refresh callback loads anything. Returning false from the load-more callback tells
     * the refresh layout not to start loading more.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }

}
