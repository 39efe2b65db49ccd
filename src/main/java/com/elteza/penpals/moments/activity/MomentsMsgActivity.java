package com.elteza.penpals.moments.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.Interface.CallBackListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.CircleNewsBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.moments.adapter.CircleMessageAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.MomentsService;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 朋友圈-我的相关消息
 */
public class MomentsMsgActivity extends BaseActivity {

    @BindView(R.id.rv_message_list)
    RecyclerView rv_message_list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    private CircleMessageAdapter mAdapter;
    private List<CircleNewsBean> circleNewsBeans;

    private View bottomView;
    private TextView tv_more;

    /**
     * Paging cursor: empty means the first page, so the result replaces the list. Otherwise it
     * holds the create date of the last loaded item, and the next page is appended after it.
     */
    private String createDate = "";

    @Override
    public void initView() {
        super.initView();
        // Records the screen-open analytics event once, when the views are set up.
        EventUtil.onEvent("moment_message");
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_common_bg), Color.parseColor("#33000000"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_message_list.setLayoutManager(layoutManager);
        bottomView = LayoutInflater.from(mContext).inflate(R.layout.bottom_message, null);
        tv_more = bottomView.findViewById(R.id.tv_more);

        mAdapter = new CircleMessageAdapter(R.layout.item_circle_message);
        // The footer holds the "more" button. It stays attached even while hidden, so it always
        // sits below the last message.
        mAdapter.addFooterView(bottomView);
        rv_message_list.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircleNewsBean circleNewsBean = (CircleNewsBean) adapter.getData().get(position);
                Intent intent = new Intent(mContext, MomentDetailActivity.class);
                intent.putExtra("momentId", circleNewsBean.getCircleId());
                startActivity(intent);
            }
        });

        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only works once something is listed, because the cursor is taken from the last
                // item shown. Paging from the last adapter row continues below the unread items.
                if (CollectionUtils.isNotEmpty(mAdapter.getData())) {
                    createDate = "" + mAdapter.getData().get(mAdapter.getData().size() - 1).getCreateDate();
                    messageList();
                }
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_moments_msg;
    }

    @Override
    public void initData() {
        super.initData();
        // Pull-down refresh is off; the list only grows through load-more or the footer button.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                messageList();
            }
        });

        // Opened with an unread count: only the unread messages are fetched, and the footer lets
        // the user go on to older history. Otherwise the full history loads, and the last cached
        // page is shown while the request runs.
        String messageUnreadAmount = getIntent().getStringExtra("messageUnreadAmount");
        if (!TextUtils.isEmpty(messageUnreadAmount)) {
            unreadMessage();
            tv_more.setVisibility(View.VISIBLE);
        } else {
            messageList();
            tv_more.setVisibility(View.GONE);
            // Holds the JSON of the most recent non-empty page that messageList received.
            String jsonListStr = CacheUtil.getString(mContext, CacheUtil.createKey("my_moment_msg_key"));
            if (StringUtils.isNotEmpty(jsonListStr)) {
                List<CircleNewsBean> msgList = new ArrayList();
                Gson gson = new Gson();
                JsonElement parse1 = new JsonParser().parse(jsonListStr);
                // A cached value that is not a JSON array is ignored, leaving the list empty until
                // the response arrives.
                if (parse1.isJsonArray()) {
                    JsonArray asJsonArray1 = parse1.getAsJsonArray();
                    for (JsonElement str : asJsonArray1) {
                        CircleNewsBean bean = gson.fromJson(str, CircleNewsBean.class);
                        msgList.add(bean);
                    }
                    mAdapter.setNewData(msgList);
                }
            } else {
                // The blocking loader appears only when there is no cached page to show;
                // onResponse and onFailure both close it.
                LoadingUtil.show(mContext);
            }
        }
    }

    //消息列表
    private void messageList() {
        // Page size 20. createDate is sent as the cursor and is empty for the first page.
        ServeManager.circleNews(mContext, MyApplication.getToken(), Constant.PAGE_SIZE, createDate).enqueue(new Callback<BaseBean<List<CircleNewsBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<CircleNewsBean>>> call, Response<BaseBean<List<CircleNewsBean>>> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    circleNewsBeans = response.body().getData();
                    if (CollectionUtils.isNotEmpty(circleNewsBeans)) {
                        Log.i(TAG, "");
                        if (TextUtils.isEmpty(createDate)) {
                            mAdapter.setNewData(circleNewsBeans);
                        } else
                            mAdapter.addData(circleNewsBeans);
                        // The cursor advances only on a full page of 20; a shorter page is taken
                        // as the end of the list.
                        if (circleNewsBeans != null && circleNewsBeans.size() == Constant.PAGE_SIZE) {
                            createDate = "" + circleNewsBeans.get(circleNewsBeans.size() - 1).getCreateDate();
                        }
                        // Opening the message list counts as reading it, so the tab bar badge is
                        // cleared after any non-empty load.
                        EventBus.getDefault().post(new BaseEvent<>("event_clear_tabbar_unread"));
                        Gson gson = new Gson();
                        String json = gson.toJson(circleNewsBeans);
                        CacheUtil.put(mContext, CacheUtil.createKey("my_moment_msg_key"), json);
                    }
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
                // Both are finished because either a refresh or a load-more may have started this
                // request.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<CircleNewsBean>>> call, Throwable t) {
                LoadingUtil.closeLoading();
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    //未读消息列表
    private void unreadMessage() {
        // This path shows no loading dialog, so none is closed here.
        ServeManager.unreadMessage(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<CircleNewsBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<CircleNewsBean>>> call, Response<BaseBean<List<CircleNewsBean>>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    List<CircleNewsBean> list = response.body().getData();
                    if (CollectionUtils.isNotEmpty(list)) {
                        circleNewsBeans = list;
                        mAdapter.setNewData(list);
                        // The server-side unread reminders are cleared only after a non-empty
                        // unread list has been shown.
                        clearAtList();
                    }
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<CircleNewsBean>>> call, Throwable t) {
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * 清空未读提醒
     */
    private void clearAtList() {
        MomentsService.clearAtList(mContext, new CallBackListener() {
            @Override
            public void onSuccess(boolean success, Object data) {
                EventBus.getDefault().post(new BaseEvent<>("event_clear_tabbar_unread"));
            }

            @Override
            public void onFailure(Throwable exception) {

            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        // This screen only posts events and never subscribes, so it is kept off the bus.
        return false;
    }
}
