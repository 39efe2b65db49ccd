/*
 * Shows the signed-in user's slow-chat session list, with a clickable header and badges for
 * letters waiting, letters being sent and friend requests. The list is first filled from a cached
 * JSON copy in loadData and then refreshed from the server by slowchatList, which runs on resume,
 * on pull-to-refresh and on some EventBus events. The badge counts and the version check are
 * separate Retrofit calls, and each callback first checks that the view can still be touched. Rows
 * can open a link, an intent or a profile, and chat sessions can be deleted from a swipe menu or a
 * long press through a confirmation sheet.
 */
package com.elteza.penpals.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.SessionBean;
import com.elteza.penpals.bean.VersionBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.chats.activity.LetterSendingGmapActivity;
import com.elteza.penpals.chats.activity.SearchSessionActivity;
import com.elteza.penpals.chats.activity.WaitingReceiveLetterActivity;
import com.elteza.penpals.chats.adpater.SessionAdapter;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.enums.SessionEnum;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.NotificationsUtils;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.UpdateUtil;
import com.elteza.penpals.utils.VersionUtil;
import com.elteza.penpals.view.leftdelect.OnItemLongClickListener;
import com.elteza.penpals.view.leftdelect.OnItemMenuClickListener;
import com.elteza.penpals.view.leftdelect.SwipeMenu;
import com.elteza.penpals.view.leftdelect.SwipeMenuBridge;
import com.elteza.penpals.view.leftdelect.SwipeMenuCreator;
import com.elteza.penpals.view.leftdelect.SwipeMenuItem;
import com.elteza.penpals.view.leftdelect.SwipeRecyclerView;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: 慢聊
 */
public class SlowchatFragment extends BaseFragment {

    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.rv_slowchat)
    SwipeRecyclerView rv_slowchat;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_sending)
    TextView tv_sending;
    /**
     * Bound as a TextView so onResume can set a left drawable that matches the user's sex.
     */
    @BindView(R.id.iv_penpals)
    TextView iv_penpals;
    /**
     * Friend-request badge; getApplyCount shows it only for a positive count.
     */
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.iv_draft)
    ImageView iv_draft;

    public static final int REQUEST_PERMISSION_CAMERA = 2001;   //请求拍照权限
    public static final int REQUEST_PERMISSION_LOCATION= 2003;  //请求定位权限


    /**
     * Both views live in the list header, not the fragment layout, so they are looked up in
     * initView; countReceiver sets their text and selected state.
     */
    private TextView tv_send;
    private View view_send;
    private View headerView;
    /**
     * Latest server version info from version(); the update hint click does nothing until this is
     * set.
     */
    private VersionBean versionBean;
    private SessionAdapter mSessionAdapter;
    /**
     * Last session list loaded from the cache or the server, sent as JSON to the search screen.
     */
    private List<SessionBean> sessionBeanList;

    /**
     * Makes the notification prompt run at most once per fragment instance, on the first tab-bar
     * event.
     */
    private boolean isShowNoti=false;

    /**
     * Set while a session-list request is in flight, so refreshes, resumes and events that overlap
     * start no second request; both callbacks clear it.
     */
    private boolean isLoading;

    private boolean isLoadCount=false;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_slowchat;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // The fragment must be registered or event() never receives the tab-bar and session
        // events.
        registerEventBus(this);

        rv_slowchat.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSessionAdapter=new SessionAdapter(R.layout.item_session_list);


        // The header is the adapter's first row, so row positions from SwipeRecyclerView are one
        // past the matching data index.
        headerView=LayoutInflater.from(getContext()).inflate(R.layout.header_slowchat,null);
        mSessionAdapter.setHeaderView(headerView);

        tv_send = headerView.findViewById(R.id.tv_send);
        view_send = headerView.findViewById(R.id.view_send);

        // Kept invisible rather than gone, so layout stays stable until getSendingCount reports a
        // positive count.
        tv_sending.setVisibility(View.INVISIBLE);

        mSessionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SessionBean bean = mSessionAdapter.getData().get(position);
                if (ObjectUtils.isNotEmpty(bean)){
                    // A non-empty link wins over the stored intent; chat sessions ignore their own
                    // link and open the letter list for the other user instead.
                    if (StringUtils.isNotEmpty(bean.getLink())) {
                        if (bean.getType() == SessionEnum.Chat.getType()) {
                            // Needs a non-null anotherId, because it becomes the userId parameter
                            // of the route.
                            if (bean.getLink() != null && bean.getAnotherId() != null) {
                                Map<String, Object> map = Maps.newHashMap();
                                map.put("userId", bean.getAnotherId());
                                LinkUtil.toLink(getContext(), "/flutter/user/letter/list", map);
                            }
                        } else {
                            LinkUtil.toLink(getContext(), bean.getLink());
                        }
                    } else if(bean.getIntent()!=null){
                        startActivity(bean.getIntent());
                    }
                }
            }
        });

        // Child clicks open a profile only for chat sessions; other session types ignore them.
        mSessionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SessionBean bean = mSessionAdapter.getData().get(position);
                if(bean.getType() == SessionEnum.Chat.getType()){
                    Intent intent=new Intent(getContext(), UserProfileActivity.class);
                    // The id is sent as a String, and a null id becomes the text "null".
                    intent.putExtra("userId",""+bean.getAnotherId());
                    startActivity(intent);
                }
            }
        });

        // Store builds that are not Google Play open the waiting-letter screen, and Google Play
        // builds open the map screen for sending letters.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(AppUtil.isNotGooglePlay()) {
                    startActivity(new Intent(getContext(), WaitingReceiveLetterActivity.class));
                }else {
                    startActivity(new Intent(getContext(), LetterSendingGmapActivity.class));
                }
            }
        });

        rv_slowchat.setOnItemMenuClickListener(mItemMenuClickListener);
        rv_slowchat.setSwipeMenuCreator(mSwipeMenuCreator);
        rv_slowchat.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                if(CollectionUtils.isNotEmpty(mSessionAdapter.getData())) {
                    // Subtracts one for the header row, so long-pressing the header at position 0
                    // asks for index -1.
                    SessionBean bean = mSessionAdapter.getItem(position-1);
                    if(bean!=null){
                        selectSession(bean);
                    }
                }
            }
        });
        rv_slowchat.setAdapter(mSessionAdapter);

        // The sending badge opens the list of letters still being sent.
        tv_sending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkUtil.toLink(getContext(), "/flutter/letter/sending/list");
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Swipe-menu clicks delete the same way a long press does, through selectSession's
     * confirmation sheet.
     */
    private final OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // 菜单在Item中的Position：
            int menuPosition = menuBridge.getPosition();
            // -1 为右侧菜单
            if (direction == -1) {
                if(CollectionUtils.isNotEmpty(mSessionAdapter.getData())) {
                    //列表顶部有一个头部view
                    SessionBean bean = mSessionAdapter.getItem(position-1);
                    if(bean!=null){
                        selectSession(bean);
                    }
                }
            }
        }
    };
    /**
     * RecyclerView的Item的Menu创建器，就和ListView的数据源一样。
     */
    private final SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Builds one delete image button on the right side of each row, sized from dimension
            // resources; no left menu is added.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_100);
            int height = getResources().getDimensionPixelSize(R.dimen.dp_50);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setImage(R.mipmap.icon_drafts_delete)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
        }
    };

    /**
     * Wires pull-to-refresh to reload both the sessions and the waiting-letter count, then shows
     * any cached list right away.
     */
    @Override
    protected void loadData() {
        getApplyCount();

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                slowchatList();
                countReceiver();
            }
        });

        // The cache holds the list as a JSON array string; when nothing is cached, the list is
        // fetched from the server instead.
        String string = CacheUtil.getString(getContext(), CacheUtil.createKey("session_list_key"));
        if (StringUtils.isNotEmpty(string)) {
            List<SessionBean> arrayList = new ArrayList<>();
            Gson gson = new Gson();
            JsonElement je = JsonParser.parseString(string);
            // A cached value that is not a JSON array is ignored, leaving the list empty until the
            // next server load.
            if (je.isJsonArray()) {
                JsonArray array = je.getAsJsonArray();
                for (JsonElement o : array) {
                    arrayList.add(gson.fromJson(o, SessionBean.class));
                }

                sessionBeanList = arrayList;

                mSessionAdapter.setNewData(arrayList);
            }
        }else {
            slowchatList();
        }
    }

    /**
     * ButterKnife sends the four top-bar views here, and each case is chosen by view id.
     */
    @OnClick({R.id.tv_search, R.id.tv_hint, R.id.iv_draft, R.id.iv_penpals})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), SearchSessionActivity.class);
                // Passes the current list as JSON; while no list has loaded, Gson writes the text
                // "null".
                intent.putExtra("sessionList", new Gson().toJson(sessionBeanList));
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                break;
            case R.id.tv_hint:
                // The update hint works only after version() has stored a version; Google Play
                // builds use the Play update flow and other builds go to the app store.
                if (versionBean != null && getActivity() != null) {
                    if(AppUtil.isGooglePlay()) {
                        UpdateUtil.googlePlayUpdate(getActivity(), versionBean);
                    }else {
                        UpdateUtil.toAppStore(getActivity(),versionBean);
                    }
                }
                break;
            case R.id.iv_draft:
                LinkUtil.toLink(getContext(), "/flutter/letter/draft");
                break;
            case R.id.iv_penpals:
                LinkUtil.toLink(getContext(), "/flutter/penpal/list");
                break;
        }
    }

    /**
     * Each resume refreshes the penpal icon, the version check, the sending badge, the session
     * list and the friend-request badge.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserBean user_2 = MyApplication.getCurrentUser();
        // Sex "0" picks the boy icon, "1" the girl icon and any other non-empty value the neutral
        // icon; an empty value leaves the drawable as it was.
        if (StringUtils.isNotEmpty(user_2.getSex()) && getContext() != null) {
            if (user_2.getSex().equals("0")) {
                iv_penpals.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.boy_icon_penpals_22), null, null, null);
            } else if (user_2.getSex().equals("1")) {
                iv_penpals.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.girl_icon_penpals_22), null, null, null);
            } else {
                iv_penpals.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.icon_penpals_22), null, null, null);
            }
        }

        version();

        getSendingCount();

        slowchatList();

        getApplyCount();

    }

    /**
     * Fetches the session list, caches it and shows it; it returns early while another fetch is
     * running or the fragment is not in a safe state.
     */
    private void slowchatList() {
        EventUtil.onBeginEvent("time_box_list");
        if (isLoading) {
            return;
        }

        if (!isFragmentSafe()) {
            return;
        }

        isLoading = true;

        // isLoading is set before the call is queued, so a second call made before this response
        // arrives returns at the check above.
        Call<BaseBean<List<SessionBean>>> call = ServeManager.sessionList(getContext(), MyApplication.getToken());
        enqueueTracked(call, new Callback<BaseBean<List<SessionBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<SessionBean>>> call, Response<BaseBean<List<SessionBean>>> response) {
                try {
                    if (!isViewSafe()) {
                        return;
                    }
                    // An empty or missing data list returns without touching the adapter, so the
                    // rows already shown stay on screen.
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        if (response.body() == null || !CollectionUtils.isNotEmpty(response.body().getData())) {
                            return;
                        }
                        sessionBeanList=response.body().getData();
                        if (CollectionUtils.isNotEmpty(sessionBeanList) && mSessionAdapter != null) {
                            String s = new Gson().toJson(sessionBeanList);
                            // The cache key is the base key followed by the current user's id.
                            CacheUtil.put(getContext(), "session_list_key" + MyApplication.getCurrentUser().getId(), s);
                            mSessionAdapter.setNewData(sessionBeanList);
                        }
                    } else {
                        if (response.body() != null) {
                            ResponseUtil.toastMessage(getContext(), response.body());
                        }
                        // Code 1001 also triggers logion(), after any message toast.
                        if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        }
                    }

                } finally {
                    // Runs on every response path, the early returns included, so the loading
                    // flag, loading dialog and refresh spinner are always reset.
                    isLoading = false;
                    LoadingUtil.closeLoading();
                    if (isViewSafe() && refresh_layout != null) {
                        refresh_layout.finishRefresh();
                    }
                    EventUtil.onEndEvent("time_box_list");
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<SessionBean>>> call, Throwable t) {
                // The flag is cleared before the safety check, so a failure after the fragment
                // detaches still allows later loads.
                isLoading = false;
                if (!isFragmentSafe()) {
                    return;
                }
                ResponseUtil.toastThrowable(getContext(),t);
                if (isViewSafe() && refresh_layout != null) {
                    refresh_layout.finishRefresh();
                }
                EventUtil.onEndEvent("time_box_list");
            }
        });

    }

    /**
     * Updates the header text and highlight for letters waiting to be received; it needs the
     * header views bound in initView.
     */
    private void countReceiver() {
        if (!isFragmentSafe()) {
            return;
        }
        Call<BaseBean<Integer>> call = ServeManager.countReceiver(getActivity(), MyApplication.getToken());
        enqueueTracked(call, new Callback<BaseBean<Integer>>() {
            @Override
            public void onResponse(Call<BaseBean<Integer>> call, Response<BaseBean<Integer>> response) {
                if (!isFragmentSafe() || !isViewSafe() || tv_send == null || view_send == null) {
                    return;
                }

                // Only code 0 updates the header, and failures are ignored. For example, a count
                // of 3 shows the you_have_letter text followed by "(3)" and selects both header
                // views.
                if (response.body() != null && response.body().getCode() == 0) {
                    Integer count = response.body().getData();
                    String text = getStringRes(R.string.chat_noSending_letter);
                    // A null, zero or negative count resets the text to the no-letter string and
                    // clears the selection.
                    if (count != null && count > 0) {
                        String you_have_letter = getStringRes(R.string.you_have_letter);
                        text = you_have_letter + "(" + count + ")";
                        tv_send.setText(text);
                        tv_send.setSelected(true);
                        view_send.setSelected(true);
                    } else {
                        tv_send.setText(text);
                        tv_send.setSelected(false);
                        view_send.setSelected(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<Integer>> call, Throwable t) {

            }
        });
    }

    //已发送数量
    private void getSendingCount() {
        // Shows the number of letters being sent as "(n)", for example "(2)", next to the sending
        // label.
        enqueueTracked(ServeManager.letterSendingCount(getContext()), new Callback<BaseBean<Integer>>() {
            @Override
            public void onResponse(Call<BaseBean<Integer>> call, Response<BaseBean<Integer>> response) {
                if (!isViewSafe()) {
                    return;
                }

                // A rejected response or a failed call hides the badge, so a stale count is never
                // left on screen.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    Integer count = response.body().getData();
                    if (count != null && count > 0) {
                        tv_sending.setText("(" + count + ")");
                        tv_sending.setVisibility(View.VISIBLE);
                    } else {
                        tv_sending.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tv_sending.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<Integer>> call, Throwable t) {
                if (!isViewSafe()) {
                    return;
                }
                tv_sending.setVisibility(View.INVISIBLE);
            }
        });

    }

    //好友申请数量
    private void getApplyCount() {
        // Unlike the sending badge, a rejected response or a failed call leaves the friend-request
        // badge as it was.
        enqueueTracked(ServeManager.friendApplyCount(getContext()), new Callback<BaseBean<Integer>>() {
            @Override
            public void onResponse(Call<BaseBean<Integer>> call, Response<BaseBean<Integer>> response) {
                if (!isViewSafe()) {
                    return;
                }
                // The count is shown as plain digits, for example "4", and a count of zero or less
                // hides the badge.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    Integer count = response.body().getData();
                    if (count != null && count > 0) {
                        tv_count.setText(count + "");
                        tv_count.setVisibility(View.VISIBLE);
                    } else {
                        tv_count.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<Integer>> call, Throwable t) {

            }
        });
    }


    /**
     * 版本检查
     */
    private void version() {
        // Compares the server's version number with the installed one to show the update hint and
        // perhaps open the update screen.
        Call<BaseBean<VersionBean>> call = ServeManager.version(getActivity(), MyApplication.getToken());
        enqueueTracked(call,new Callback<BaseBean<VersionBean>>() {
            @Override
            public void onResponse(Call<BaseBean<VersionBean>> call, Response<BaseBean<VersionBean>> response) {
                if (!isViewSafe()) {
                    return;
                }

                if (response.body() != null && response.body().getCode() == 0) {
                    if (response.body().getData() == null) {
                        return;
                    }
                    versionBean = response.body().getData();
                    // With remote 12 and local 10, the hint shows; the update screen opens too
                    // unless the stored value for that version name is already 12 and the update
                    // is not forced.
                    if (versionBean != null && getActivity() != null) {
                        /*更新新版才会出现更新提示*/
                        if (versionBean.getVersionNo() > VersionUtil.getLocalVersion(getActivity())) {
                            tv_hint.setVisibility(View.VISIBLE);
                        }
                        /*强制升级，或者之前没有提示过该版本，才会弹出更新窗*/
                        if (versionBean.getForced() != 0 || CacheUtil.getInt(getContext(), versionBean.getVersionName()) != versionBean.getVersionNo()) {
                            // The version number is checked again here, so forcing never opens the
                            // update screen for a version that is not newer than the installed
                            // one.
                            if (versionBean.getVersionNo() > VersionUtil.getLocalVersion(getActivity())) {
                                UpdateUtil.toAppStore(getActivity(),versionBean);
                                // Saving the number under the version's name stops the screen
                                // reopening on later resumes, unless the update is forced.
                                CacheUtil.put(getContext(), versionBean.getVersionName(), Integer.valueOf(versionBean.getVersionNo()));
                            }
                        }
                    }
                } else if(response.body()!=null && response.body().getCode()==1001){
                    // Code 1001 triggers logion(), as in slowchatList.
                    logion();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<VersionBean>> call, Throwable t) {

            }
        });
    }

    //删除列表记录
    private void selectSession(SessionBean bean){
        // Only chat sessions can be deleted; any other type shows a toast and no sheet opens.
        if(bean.getType()!= SessionEnum.Chat.getType()){
            ToastUtil.showToast(getContext(),getString(R.string.can_not_delete_session));
            return;
        }
        String sessionTitle ;
        if (AppUtil.isNotGooglePlay()) {
            sessionTitle = getString(R.string.sure_delete_session) + " " + bean.getName() + " "+"的" + getString(R.string.session);
        }else {
            sessionTitle = getString(R.string.sure_delete_session) + " " + bean.getName() +" "+ getString(R.string.session);
        }
        // Action sheet index 0 deletes the session only, and index 1 also clears its letters;
        // other indexes do nothing.
        new AlertView(getString(R.string.cm_slowchat_tips), sessionTitle, getString(R.string.cm_cancel), new String[]{getString(R.string.delete_session),getString(R.string.delete_session_clear)}, null, getContext(), AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if(position==0){
                    //删除会话
                    deleteSession(bean,false);
                }else if(position==1){
                    //删除会话并清空聊天记录
                    deleteSession(bean,true);
                }
            }
        }).show();
    }
    /**
     * Sends deleteLetter to the server as the flag for also clearing the letters.
     */
    private void deleteSession(SessionBean bean,boolean deleteLetter){
        //会话删除接口
        enqueueTracked(ServeManager.deleteSession(getContext(),MyApplication.getToken(),bean.getId(),deleteLetter),new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!isViewSafe()) {
                    return;
                }

                if(ResponseUtil.handleResponseBody(response.body())){
                    // The item is removed from the local data only after the server accepts the
                    // deletion, and the whole list is redrawn.
                    mSessionAdapter.getData().remove(bean);
                    mSessionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                ToastUtil.showToast(getContext(),getStringRes(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * POSTING delivers each event on the thread that posted it, so a call that touches views
     * assumes the poster is on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(BaseEvent<Integer> event) {
        if (!isFragmentSafe()) {
            return;
        }
        // A tab-bar click refreshes the two badges, and on the first click for this instance it
        // may also ask to turn on notifications.
        if (event.getCode().equals("event_click_tabbar_box")) {
            countReceiver();
            if (isShowNoti == false) {
                notification();
                isShowNoti = true;
            }
            getApplyCount();
        }else if(event.getCode().equals("event_session_unread")){
            // An unread event reloads the list only when its count is above zero.
            Integer data = event.getData();
            if (data != null && data > 0) {
                slowchatList();
            }
        }else if(event.getCode().equals("event_reload_session")|| event.getCode().equals("event_clear_news_letter_unread")){
            // A reload request and a cleared-unread event both reload the session list.
            slowchatList();
        }
    }

    /**
     * Asks the user to turn on notifications when they are off, using a counter kept in the cache.
     */
    private void notification() {
        if (!isFragmentSafe()) {
            return;
        }
        // The counter holds how many times the prompt has been shown in total, across fragment
        // instances.
        int time = CacheUtil.getInt(getContext(), "show_notification_key");
        boolean notificationEnabled = NotificationsUtils.isNotificationEnabled(getContext());
        // Shown only while the counter is below 2; at 0 it shows and stores 1, at 1 it shows and
        // stores 2, then never again.
        if (!notificationEnabled && time < 2) {
            new AlertView(getStringRes(R.string.cm_slowchat_tips), getStringRes(R.string.open_notification_hint), null, null, new String[]{getStringRes(R.string.cm_cancel), getStringRes(R.string.go_to_setting)}, getContext(), AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position == 1) {
                        NotificationsUtils.openPush(getActivity());
                    }
                }
            }).show();
            // The counter goes up when the dialog is shown, whatever button the user picks.
            CacheUtil.put(getContext(), "show_notification_key", Integer.valueOf(time + 1));
        }
    }
}
