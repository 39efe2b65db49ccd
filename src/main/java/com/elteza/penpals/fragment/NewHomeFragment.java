/*
 * Runs the home screen's penpal list: a pull-to-refresh list of suggested penpals with a
 * drift-letter card as its header, plus a bottom bar that is animated in response to touches. The
 * list is first filled from a cached JSON copy. It is then fetched from the plain endpoint or the
 * filter endpoint, depending on whether a filter object is cached, and the shared reload flag
 * tells each request and its callback whether to replace the list or append a page. The current
 * drift-letter result sits in one field that gates reply, preview, report, reject and fetching a
 * new letter, and it restarts a countdown whenever a letter is present. onDestroy cancels both
 * timers and removes the Flutter event listener.
 */
package com.elteza.penpals.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.MatchingBean;
import com.elteza.penpals.bean.PenpalsBean;
import com.elteza.penpals.bean.ReportBean;
import com.elteza.penpals.bean.letter.DriftLetterBean;
import com.elteza.penpals.bean.letter.DriftLetterCountBean;
import com.elteza.penpals.bean.letter.DriftLetterResultBean;
import com.elteza.penpals.bean.letter.LetterListBean;
import com.elteza.penpals.bean.user.UserPlusBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.AutomatchActivity;
import com.elteza.penpals.contacts.activity.SearchPenpalActivity;
import com.elteza.penpals.contacts.activity.SelectorActivity;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.contacts.adapter.NewFindPenpalsAdapter;
import com.elteza.penpals.dialog.ReportDialog;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.ShoppingCartAnimationUtil;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.view.HomeDriftHeaderView;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Owns the list adapter, the drift header view and two timers, and hands work to ServeManager
 * calls whose Retrofit callbacks update the views.
 */
public class NewHomeFragment extends BaseFragment {


    /**
     * Created on the first report and reused for later reports, so only one dialog instance exists
     * per fragment.
     */
    protected ReportDialog reportDialog;
    /**
     * Wall-clock time of the last ACTION_UP that scheduled a FloatTask; an ACTION_DOWN less than
     * 1000 ms later cancels that task.
     */
    private long upTime;
    /**
     * True once FloatTask has run showDownFloatImage; a vertical drag clears it and calls
     * downFloatImage, so each call is made only when the flag changes.
     */
    private boolean isShowFloatImage;
    /**
     * Y position of the previous touch event, not of the gesture start; ACTION_MOVE measures each
     * step from it and then overwrites it.
     */
    private float startY;
    /**
     * Set once, after the first layout pass of the bottom bar, to the screen width plus half the
     * bar height; it stays 0 until then.
     */
    private int moveDistance;

    /**
     * Uses the list endpoint that matches the stored filter.
     */
    @Override
    protected void loadData() {
        driftLetterDefaultGet();
        getPenpalList();
    }

    /**
     * Runs on the java.util.Timer background thread one second after a finger lifts, so it must
     * post its view work back to the UI thread.
     */
    private class FloatTask extends TimerTask {

        @Override
        public void run() {
            // The task can fire after the fragment has lost its activity; with no activity the
            // task does nothing.
            if (mActivity != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Set on the UI thread, the same thread that reads it in the touch
                        // listener.
                        isShowFloatImage = true;
                        ShoppingCartAnimationUtil.showDownFloatImage(moveDistance, rl_buttom);
                    }
                });
            }
        }
    }

    /**
     * java.util.Timer cannot be reused once cancelled, so each ACTION_UP cancels the old one and
     * creates a new instance.
     */
    private Timer timer;

    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;
    @BindView(R.id.tv_title)
    ImageView iv_title;
    @BindView(R.id.tv_matching)
    ImageView tv_matching;
    @BindView(R.id.rl_buttom)
    LinearLayout rl_buttom;
    @BindView(R.id.tv_selection_use)
    TextView tv_selection_use;

    /**
     * Holds the drift header as well as the penpal rows; the header is added in setHeaderView.
     */
    private NewFindPenpalsAdapter mAdapter;
    private List<PenpalsBean> penpalList = Lists.newArrayList();
    /**
     * Sent to the server as a string: "1" requests a fresh first page and makes callbacks replace
     * the list, "0" requests the next page and makes them append. Refresh, the refresh button,
     * activity results and bus events set it to "1"; only load-more sets "0".
     */
    private String reload = "1";
    /**
     * When non-null, getPenpalList uses matchSearch with this filter; when null it uses
     * getPenpals.
     */
    private MatchingBean matchingBean;
    /**
     * Matched in onActivityResult to tell the selector's result apart from any other.
     */
    private static final int REQUEST_CODE_SELECTOR = 1023;
    private HomeDriftHeaderView headerView;

    /**
     * Last drift-letter result from the server. A non-null letter inside it means the user
     * currently holds a letter: reply, preview, report and reject then act on it, and fetching a
     * new one is refused.
     */
    private DriftLetterResultBean mDriftLetterBean;
    /**
     * At most one countdown runs; countDownTime cancels the previous timer before starting
     * another.
     */
    private CountDownTimer countDownTimer;
    /**
     * Handle for the Flutter "post_letter_success" listener, kept so it can be removed on
     * re-registration and in onDestroy.
     */
    private ListenerRemover postLetterRemover;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_find_penpals;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The fragment must be registered before any BaseEvent is posted, or event() never runs.
        registerEventBus(this);
        rv_penpals.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewFindPenpalsAdapter(null);
        // bindToRecyclerView has to come before addHeaderView in setHeaderView, because the header
        // is attached through the adapter's RecyclerView.
        mAdapter.bindToRecyclerView(rv_penpals);
        rv_penpals.setAdapter(mAdapter);

        setHeaderView();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Casts the row at the clicked position to PenpalsBean and passes its id to the
                // profile screen.
                PenpalsBean penpalsBean = (PenpalsBean) baseQuickAdapter.getData().get(position);
                Intent intent = new Intent(getContext(), UserProfileActivity.class);
                intent.putExtra("userId", penpalsBean.getId());
                startActivity(intent);
            }
        });

        // Measures the bottom bar and hooks the activity's touch stream; the cast in animation()
        // requires the host to be MainActivity.
        animation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the drift count and the cached membership data are reloaded
        // each time the screen returns to the front.
        AccountService.updateAppInfo(getContext());
        driftLetterCount();
        getUserPlus();
    }

    @Override
    public void initData() {
        super.initData();

        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh resets paging and reloads both the drift letter and the
                // first page of penpals.
                reload = "1";
                driftLetterDefaultGet();
                getPenpalList();
            }
        });
        sr_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only fetches the next penpal page; the drift header is left as is.
                reload = "0";
                getPenpalList();
            }
        });

        // The filter cache decides which cached list is shown and whether the "filter in use"
        // label is visible; it must be read before getPenpalList so the right endpoint is chosen.
        matchingBean = (MatchingBean) CacheUtil.getObject(getContext(), CacheUtil.createKey("filter_penpal_key"), MatchingBean.class);
        String cacheData;
        if (matchingBean == null) {
            cacheData = CacheUtil.getString(getContext(), CacheUtil.createKey("find_penpal_list_key"));
            tv_selection_use.setVisibility(View.GONE);
        } else {
            cacheData = CacheUtil.getString(getContext(), CacheUtil.createKey("filter_penpal_list_key"));
            tv_selection_use.setVisibility(View.VISIBLE);

        }
        // With a cached list the spinner is skipped and the old data shows at once; with none the
        // spinner shows, and the list callbacks close it.
        if (StringUtils.isNotEmpty(cacheData)) {
            List<PenpalsBean> penpalsBeans = new ArrayList<>();
            Gson gson = new Gson();
            JsonElement element = JsonParser.parseString(cacheData);
            // Only a JSON array is turned into rows; any other JSON value leaves the adapter empty
            // and shows no spinner.
            if (element.isJsonArray()) {
                JsonArray jsonArray = element.getAsJsonArray();
                Iterator iterator = jsonArray.iterator();
                while (iterator.hasNext()) {
                    JsonElement e = (JsonElement) iterator.next();
                    PenpalsBean penpalsBean = gson.fromJson(e, PenpalsBean.class);
                    penpalsBeans.add(penpalsBean);
                }
                // penpalList and the adapter share the same list, so the cache load and the
                // network replace stay in step.
                penpalList = penpalsBeans;
                mAdapter.setNewData(penpalsBeans);
            }
        } else {
            LoadingUtil.show(getContext());
        }
        // The network fetch runs even when cached rows were shown, and its result replaces them
        // when it holds any items.
        getPenpalList();
        // Removes any earlier listener before registering, so a second initData call does not
        // leave two listeners that each refetch the drift letter.
        if (postLetterRemover != null) {
            postLetterRemover.remove();
        }
        // A letter sent from the Flutter page triggers a reload of the drift letter, which can
        // change the header and restart the countdown.
        postLetterRemover = FlutterBoost.instance().addEventListener("post_letter_success", new EventListener() {
            @Override
            public void onEvent(String name, Map<String, Object> map) {
                driftLetterDefaultGet();
            }
        });
    }

    private void getPenpalList() {
        // The single place where the filter decides between the two list endpoints; it reads
        // matchingBean at call time.
        if (matchingBean != null) {
            matchSearch();
        } else {
            getPenpals();
        }
    }

    @OnClick({R.id.tv_search, R.id.tv_post_letter, R.id.iv_refresh, R.id.tv_auto_match, R.id.tv_selection_use, R.id.tv_matching})
    public void onClick(View v) {
        Intent intent;
        Map<String, Object> params;

        switch (v.getId()) {
            // Both the matching icon and the "filter in use" label open the selector for a result,
            // which onActivityResult then handles.
            case R.id.tv_matching:
            case R.id.tv_selection_use:
                intent = new Intent(getContext(), SelectorActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECTOR);
                break;
            case R.id.tv_search:
                startActivity(new Intent(getContext(), SearchPenpalActivity.class));
                // The slide-up transition is only applied while an activity is attached.
                if (getActivity() != null) {
                    getActivity().overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                }
                break;
            case R.id.tv_auto_match:
                startActivity(new Intent(getActivity(), AutomatchActivity.class));
                break;
            case R.id.iv_refresh:
                reload = "1";
                rv_penpals.smoothScrollToPosition(0);
                // autoRefresh fires the OnRefreshListener from initData, which refetches the drift
                // letter and the penpal list; the scroll brings the header back into view.
                sr_refresh.autoRefresh(0);
                EventUtil.onEvent("penpal_reload_penpal_list");
                break;
            case R.id.tv_post_letter:
                params = Maps.newHashMap();
                // Type 0 opens the Flutter post page for a new letter, while the header's reply
                // button passes type 1 with a receiver and quote.
                params.put("type", 0);
                LinkUtil.toLink(getContext(), "/flutter/letter/post", params, true);
                break;
        }
    }


    private void setHeaderView() {
        // The header is the adapter's header view, so it scrolls with the list and is kept when
        // setNewData replaces the rows.
        headerView = new HomeDriftHeaderView(getContext());
        mAdapter.addHeaderView(headerView);
        // The expanded or collapsed state is persisted, so the card reopens in the state last
        // chosen.
        boolean isScale = CacheUtil.getBoolean(getContext(), "drift_letter_scale");
        setScale(isScale);
        headerView.iv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", "https://api.letters.example/h5/guide/drift-letter");
                startActivity(intent);
            }
        });
        headerView.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                driftMore();
            }
        });
        headerView.tv_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                driftLetterUserGet();
            }
        });
        headerView.iv_scale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored state rather than the view's selected flag, flips it, saves it,
                // and then applies it.
                boolean isScale = CacheUtil.getBoolean(getContext(), "drift_letter_scale");
                CacheUtil.put(getContext(), "drift_letter_scale", !isScale);
                setScale(!isScale);
            }
        });
        headerView.tv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a current letter the reply button does nothing.
                if (mDriftLetterBean != null && mDriftLetterBean.getLetter() != null) {
                    DriftLetterBean driftLetterBean = mDriftLetterBean.getLetter();
                    LetterListBean letterListBean = convertLetter(driftLetterBean);
                    Map<String, Object> params = Maps.newHashMap();
                    params.put("type", 1);
                    // The receiver and drift letter id come from the held letter, and the
                    // converted letter is sent as JSON so the post page can quote it.
                    params.put("receiver", mDriftLetterBean.getLetter().getSender());
                    params.put("driftLetterId", mDriftLetterBean.getLetter().getId());
                    params.put("quoteLetter", new Gson().toJson(letterListBean));
                    LinkUtil.toLink(getContext(), "/flutter/letter/post", params, true);
                }
            }
        });
        headerView.cl_letter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDriftLetterBean != null && mDriftLetterBean.getLetter() != null) {
                    DriftLetterBean driftLetterBean = mDriftLetterBean.getLetter();
                    List<DriftLetterBean> driftLetterBeans = Lists.newArrayList();
                    driftLetterBeans.add(driftLetterBean);
                    Map<String, Object> params = Maps.newHashMap();
                    // The preview page gets a one-item JSON list with index 0 selected, so it
                    // always opens on the held letter.
                    params.put("selectIndex", 0);
                    params.put("letterList", new Gson().toJson(driftLetterBeans));
                    LinkUtil.toLink(getContext(), "/flutter/drift/letter/preview", params);
                }
            }
        });
    }

    private void setScale(boolean isScale) {
        if (isScale) {
            headerView.cl_letter_content.setVisibility(View.VISIBLE);
            headerView.iv_scale.setSelected(true);
        } else {
            headerView.cl_letter_content.setVisibility(View.GONE);
            headerView.iv_scale.setSelected(false);
        }
    }

    /**
     * Copies the drift letter's sender, stamp, location, content, type and avatar into the shape
     * the post page expects for a quoted letter.
     */
    private LetterListBean convertLetter(DriftLetterBean driftLetterBean) {
        LetterListBean letterListBean = new LetterListBean();
        letterListBean.setPenName(driftLetterBean.getSenderName());
        letterListBean.setImage(driftLetterBean.getStampImage());
        letterListBean.setSendProvince(driftLetterBean.getProvince());
        letterListBean.setSendCity(driftLetterBean.getCity());
        letterListBean.setMessage(driftLetterBean.getContent());
        // createTime must be a decimal number string; Long.parseLong throws NumberFormatException
        // for anything else, including null.
        letterListBean.setActualArriveTime(Long.parseLong(driftLetterBean.getCreateTime()));
        letterListBean.setType(driftLetterBean.getLetterType());
        letterListBean.setUserId(String.valueOf(driftLetterBean.getSender()));
        letterListBean.setAvatar(driftLetterBean.getAvatar());
        return letterListBean;
    }

    private void driftMore() {
        // Shows a three-button alert; the buttons map to positions 0 report, 1 reject and 2
        // cancel.
        AlertView alertView = new AlertView(getString(R.string.cm_slowchat_tips), null, null, null, new String[]{getString(R.string.cm_report), getString(R.string.reject_letter), getString(R.string.cm_cancel)}, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 2 (cancel) falls through both branches and only closes the alert.
                if (position == 0) {
                    reportLetter();
                } else if (position == 1) {
                    rejectLetter();
                }
            }
        });
        alertView.show();
    }

    private void getUserPlus() {
        Call<BaseBean<UserPlusBean>> call = ServeManager.userPlusMyPlus(getContext());
        call.enqueue(new Callback<BaseBean<UserPlusBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserPlusBean>> call, Response<BaseBean<UserPlusBean>> response) {
                // Every callback returns early when isFragmentSafe() is false, so no view or
                // context is touched after the fragment is detached.
                if (!isFragmentSafe()) {
                    return;
                }
                if (ResponseUtil.handleResponseBody(response.body())) {
                    UserPlusBean userPlusBean = response.body().getData();
                    // Stored as JSON under "user_plus_cache"; a failed or rejected response leaves
                    // the previous cached value in place.
                    CacheUtil.put(getContext(), "user_plus_cache", new Gson().toJson(userPlusBean));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<UserPlusBean>> call, Throwable t) {
                // On failure only isFragmentSafe() runs; its result is not used and nothing is
                // shown.
                isFragmentSafe();
            }
        });
    }

    private void driftLetterCount() {
        Call<BaseBean<DriftLetterCountBean>> call = ServeManager.driftLetterCount(getContext());
        call.enqueue(new Callback<BaseBean<DriftLetterCountBean>>() {
            @Override
            public void onResponse(Call<BaseBean<DriftLetterCountBean>> call, Response<BaseBean<DriftLetterCountBean>> response) {
                if (!isFragmentSafe()) {
                    return;
                }
                if (ResponseUtil.handleResponseBody(response.body())) {
                    DriftLetterCountBean driftLetterBean = response.body().getData();
                    if (driftLetterBean != null) {
                        // The count is shown as a plain decimal string; a null data object leaves
                        // the old count on screen.
                        headerView.tv_count.setText(String.valueOf(driftLetterBean.getDriftLetterCount()));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<DriftLetterCountBean>> call, Throwable t) {
                isFragmentSafe();
            }
        });
    }

    private void driftLetterDefaultGet() {
        Call<BaseBean<DriftLetterResultBean>> call = ServeManager.driftLetterDefaultGet(getContext());
        call.enqueue(new Callback<BaseBean<DriftLetterResultBean>>() {
            @Override
            public void onResponse(Call<BaseBean<DriftLetterResultBean>> call, Response<BaseBean<DriftLetterResultBean>> response) {
                if (!isFragmentSafe()) {
                    return;
                }
                if (ResponseUtil.handleResponseBody(response.body())) {
                    DriftLetterResultBean driftLetterResultBean = response.body().getData();
                    if (driftLetterResultBean != null) {
                        // A null data object keeps the previous letter and header state; only a
                        // non-null result replaces them.
                        mDriftLetterBean = driftLetterResultBean;
                        headerView.setData(driftLetterResultBean);
                        if (driftLetterResultBean.getLetter() != null) {
                            // The countdown starts only while a letter is held; without one, the
                            // timer from an earlier letter is left as it was.
                            countDownTime();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<DriftLetterResultBean>> call, Throwable t) {
                // Network errors show the throwable's message as a toast, but only while the
                // fragment is still attached.
                if (!isFragmentSafe()) {
                    return;
                }
                ToastUtil.showToast(getContext(), t.getMessage());
            }
        });
    }

    private void driftLetterUserGet() {
        // Refuses while a letter is held and shows a toast without sending any request; the user
        // must reply or reject first.
        if (mDriftLetterBean != null && mDriftLetterBean.getLetter() != null) {
            ToastUtil.showToast(getContext(), "当前有未回信件,不能获取新信件");
            return;
        }
        LoadingUtil.show(getContext());
        Call<BaseBean<DriftLetterResultBean>> call = ServeManager.driftLetterUserGet(getContext());
        call.enqueue(new Callback<BaseBean<DriftLetterResultBean>>() {
            @Override
            public void onResponse(Call<BaseBean<DriftLetterResultBean>> call, Response<BaseBean<DriftLetterResultBean>> response) {
                // The spinner is closed before the safety check, so it is never left on screen
                // when the fragment has gone.
                LoadingUtil.closeLoading();
                if (!isFragmentSafe()) {
                    return;
                }
                if (ResponseUtil.handleResponseBody(response.body())) {
                    DriftLetterResultBean driftLetterResultBean = response.body().getData();
                    if (driftLetterResultBean != null) {
                        // The server's tip is shown only when an earlier result existed; on the
                        // first fetch it is not shown.
                        if (mDriftLetterBean != null && StringUtils.isNotEmpty(driftLetterResultBean.getTips())) {
                            ToastUtil.showToast(getContext(), driftLetterResultBean.getTips());
                        }
                        mDriftLetterBean = driftLetterResultBean;
                        headerView.setData(driftLetterResultBean);
                        if (driftLetterResultBean.getLetter() != null) {
                            countDownTime();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<DriftLetterResultBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                if (!isFragmentSafe()) {
                    return;
                }
                ToastUtil.showToast(getContext(), t.getMessage());
            }
        });
    }

    private void rejectLetter() {
        // Reject needs a held letter; without one no request is sent.
        if (mDriftLetterBean != null && mDriftLetterBean.getLetter() != null) {
            Map<String, Object> params = Maps.newHashMap();
            params.put("id", mDriftLetterBean.getLetter().getId());
            Call<BaseBean<Boolean>> call = ServeManager.driftLetterReject(getContext(), BodyUtil.getBody(params));
            call.enqueue(new Callback<BaseBean<Boolean>>() {
                @Override
                public void onResponse(Call<BaseBean<Boolean>> call, Response<BaseBean<Boolean>> response) {
                    if (!isFragmentSafe()) {
                        return;
                    }
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        // Clears the held letter before refetching, so the header is empty until
                        // driftLetterDefaultGet returns.
                        mDriftLetterBean = null;
                        headerView.setData(null);
                        driftLetterDefaultGet();
                    }
                }

                @Override
                public void onFailure(Call<BaseBean<Boolean>> call, Throwable t) {
                    if (!isFragmentSafe()) {
                        return;
                    }
                    ToastUtil.showToast(getContext(), t.getMessage());
                }
            });
        }
    }

    private void reportLetter() {
        // The dialog is created lazily and kept, so later reports reuse the same instance.
        if (reportDialog == null) {
            reportDialog = new ReportDialog();
        }
        if (getContext() != null) {
            // The dialog is shown first and then given its list and callback; a missing context
            // skips both.
            reportDialog.show(getParentFragmentManager(), "ReportMoment");
            List<ReportBean> reportBeans = ReportBean.getReportList(getContext());
            reportDialog.setReportList(reportBeans, new ReportDialog.ReportCallBackListener() {
                @Override
                public void onClick(ReportBean reportBean) {
                    // The chosen report type goes to reportLetterRequest, which re-checks that a
                    // letter is still held.
                    reportLetterRequest(reportBean.getType());
                }
            });
        }
    }

    private void reportLetterRequest(int type) {
        if (mDriftLetterBean != null && mDriftLetterBean.getLetter() != null) {
            Map<String, Object> params = Maps.newHashMap();
            params.put("id", mDriftLetterBean.getLetter().getId());
            params.put("type", type);
            Call<BaseBean<Boolean>> call = ServeManager.driftLetterReport(getContext(), BodyUtil.getBody(params));
            call.enqueue(new Callback<BaseBean<Boolean>>() {
                @Override
                public void onResponse(Call<BaseBean<Boolean>> call, Response<BaseBean<Boolean>> response) {
                    if (!isFragmentSafe()) {
                        return;
                    }
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        ToastUtil.showToast(getContext(), getString(R.string.report_success));
                    }
                }

                @Override
                public void onFailure(Call<BaseBean<Boolean>> call, Throwable t) {
                    isFragmentSafe();
                }
            });
        }
    }

    private void countDownTime() {
        // The caller must have checked that a letter is present, since getLetter() is dereferenced
        // here; CountDownTimer treats this value as milliseconds.
        long millisInFuture = mDriftLetterBean.getLetter().getRemainTime();
        long countDownInterval = 1000;

        // Cancels the old timer first, so two timers never write to tv_duration at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                int time_hour = TimeUtil.getHour(millisUntilFinished);
                int time_minute = TimeUtil.getMinute(millisUntilFinished);
                int time_miao = TimeUtil.getSecond(millisUntilFinished);

                // Each part is zero-padded to two digits when it is below 10, e.g. hour 1, minute
                // 5 and second 9 give "01:05:09"; values of 10 and above are printed as they are.
                String second = (time_miao) + "";
                String hour = (time_hour) + "";
                String minute = (time_minute) + "";
                if (time_miao < 10) {
                    second = "0" + (time_miao);
                }
                if (time_hour < 10) {
                    hour = "0" + time_hour;
                }
                if (time_minute < 10) {
                    minute = "0" + time_minute;
                }

                // Writes the remaining time followed by a fixed Chinese suffix into the header.
                headerView.tv_duration.setText(hour + ":" + minute + ":" + second + " 后重新漂流");

            }

            // Nothing happens when the countdown ends, so tv_duration keeps the text from the last
            // tick.
            @Override
            public void onFinish() {

            }
        };

        countDownTimer.start();

    }

    private void getPenpals() {
        // Starts a timing event that both callbacks end, so the span covers the whole request.
        EventUtil.onBeginEvent("time_find_penpal");

        Call<BaseBean<List<PenpalsBean>>> call = ServeManager.findPenpal(getContext(), MyApplication.getToken(), reload);
        call.enqueue(new Callback<BaseBean<List<PenpalsBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<PenpalsBean>>> call, Response<BaseBean<List<PenpalsBean>>> response) {
                EventUtil.onEndEvent("time_find_penpal");
                // Both indicators are stopped on every response, whichever of refresh or load-more
                // started the request.
                sr_refresh.finishRefresh();
                sr_refresh.finishLoadMore();
                LoadingUtil.closeLoading();
                if (!isFragmentSafe()) {
                    return;
                }
                if (ResponseUtil.handleResponseBody(response.body())) {
                    if (CollectionUtils.isNotEmpty(response.body().getData())) {
                        List<PenpalsBean> dataList = response.body().getData();
                        // Branches on the value of reload when the response arrives: "1" replaces
                        // the rows, any other value appends them.
                        if ("1".equals(reload)) {
                            if (CollectionUtils.isNotEmpty(dataList)) {
                                penpalList = dataList;
                                mAdapter.setNewData(dataList);
                            }
                        } else {
                            if (CollectionUtils.isNotEmpty(dataList)) {
                                // Appending keeps the header and existing rows; only a non-empty
                                // page reaches this line, so an empty page neither appends nor
                                // ends paging.
                                mAdapter.addData(dataList);
                                // Paging ends when the latest page holds fewer than 20 items.
                                if (dataList.size() < Constant.PAGE_SIZE) {
                                    sr_refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                        // Only a non-empty first page is cached under the unfiltered key, which
                        // initData reads when no filter is stored.
                        if (CollectionUtils.isNotEmpty(dataList) && "1".equals(reload)) {
                            String jsonData = new Gson().toJson(dataList);
                            CacheUtil.put(getContext(), CacheUtil.createKey("find_penpal_list_key"), jsonData);

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<PenpalsBean>>> call, Throwable t) {
                sr_refresh.finishRefresh();
                sr_refresh.finishLoadMore();
                EventUtil.onEndEvent("time_find_penpal");
                LoadingUtil.closeLoading();
                if (!isFragmentSafe()) {
                    return;
                }
                ResponseUtil.toastThrowable(getContext(), t);
            }
        });
    }

    private void matchSearch() {
        // The filter object's fields become the request parameters, with reload and a page size
        // added.
        Map<String, Object> params = LinkUtil.convertObjectToMap(matchingBean);
        params.put("reload", reload);
        params.put("size", Constant.PAGE_SIZE);

        // Logs the full parameter map, filter values included, at info level.
        Log.i(TAG, params.toString());

        Call<BaseBean<List<PenpalsBean>>> call = ServeManager.filterPenpal(getContext(), params);
        call.enqueue(new Callback<BaseBean<List<PenpalsBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<PenpalsBean>>> call,
                                   Response<BaseBean<List<PenpalsBean>>> response) {

                sr_refresh.finishRefresh();
                sr_refresh.finishLoadMore();
                LoadingUtil.closeLoading();
                if (!isFragmentSafe()) {
                    return;
                }
                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<PenpalsBean> beanList = response.body().getData();
                    // Unlike getPenpals, an empty result here shows a "no match" toast, on a
                    // refresh and on load-more alike.
                    if (CollectionUtils.isNotEmpty(beanList)) {
                        if ("1".equals(reload)) {
                            penpalList = beanList;
                            mAdapter.setNewData(penpalList);
                        } else {
                            mAdapter.addData(beanList);
                            // A short page marks the end of paging, so load-more stops firing.
                            if (beanList.size() < Constant.PAGE_SIZE) {
                                sr_refresh.finishLoadMoreWithNoMoreData();
                            }
                        }

                    } else {
                        ToastUtil.showToast(getContext(), getString(R.string.filter_penpal_no_found));
                    }
                    // A non-empty first page is cached under the filtered key, so initData can
                    // show it on the next start while a filter is stored.
                    if (CollectionUtils.isNotEmpty(beanList) && "1".equals(reload)) {
                        String jsonData = new Gson().toJson(beanList);
                        CacheUtil.put(getContext(), CacheUtil.createKey("filter_penpal_list_key"), jsonData);
                    }
                }
            }

            // A failure stops the indicators and shows the error.
            @Override
            public void onFailure(Call<BaseBean<List<PenpalsBean>>> call, Throwable t) {

                sr_refresh.finishRefresh();
                sr_refresh.finishLoadMore();
                LoadingUtil.closeLoading();
                if (!isFragmentSafe()) {
                    return;
                }
                ResponseUtil.toastThrowable(getContext(), t);
            }
        });
    }

    private void animation() {
        //移动距离：屏幕宽度 + 底部栏高度的一半
        ViewTreeObserver vto = rl_buttom.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For example, a 1080 px wide screen and a 160 px high bar give 1080 + 80 = 1160.
                // Integer division drops half a pixel for odd heights.
                moveDistance = ShoppingCartAnimationUtil.getScreenWidth(getActivity()) + rl_buttom.getHeight() / 2;
                //僅僅只需要移除一般，onGlobalLayout 这个方法会被执行多次。
                rl_buttom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        if (getActivity() != null) {
            ((MainActivity) getActivity()).registerMyTouchListener(new MainActivity.MyTouchListener() {
                @Override
                public void onTouchEvent(MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // A new touch within one second of the last lift cancels the pending
                            // FloatTask, so the bar only reappears after a second without
                            // touching.
                            if ((System.currentTimeMillis() - upTime) < 1000) {
                                timer.cancel();
                            }
                            startY = event.getY();
                            break;
                        case MotionEvent.ACTION_UP:
                            // A lift while the float is already shown schedules nothing, so
                            // showDownFloatImage is not called twice in a row.
                            if (!isShowFloatImage) {
                                upTime = System.currentTimeMillis();
                                if (timer != null) {
                                    timer.cancel();
                                }
                                timer = new Timer();
                                timer.schedule(new FloatTask(), 1000);
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Compares against the previous event's Y, so a slow drag whose every
                            // step is 10 px or less never triggers the hide.
                            float calculateY = Math.abs(startY - event.getY());
                            if (calculateY > 10) {
                                if (isShowFloatImage) {
                                    isShowFloatImage = false;
                                    ShoppingCartAnimationUtil.downFloatImage(moveDistance, rl_buttom);
                                }
                            }
                            startY = event.getY();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECTOR:
                    // Re-reads the filter from the same cache key that initData uses, then reloads
                    // from the first page through the endpoint that matches it.
                    matchingBean = (MatchingBean) CacheUtil.getObject(getContext(), CacheUtil.createKey("filter_penpal_key"), MatchingBean.class);
                    reload = "1";
                    // A cleared filter hides the label and goes back to the unfiltered list.
                    if (matchingBean == null) {
                        tv_selection_use.setVisibility(View.GONE);
                        getPenpals();
                    } else {
                        tv_selection_use.setVisibility(View.VISIBLE);
                        matchSearch();
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent<Integer> integerBaseEvent) {
        // A home refresh event resets paging, fires the refresh listener and jumps to the top
        // without animation.
        if (integerBaseEvent.getCode().equals("event_home_refresh")) {
            reload = "1";
            sr_refresh.autoRefresh();
            rv_penpals.scrollToPosition(0);
        } else if (integerBaseEvent.getCode().equals("event_clear_filter")) {
            // Drops the in-memory filter, so the refresh that follows goes through getPenpals, and
            // hides the filter label.
            matchingBean = null;
            reload = "1";
            sr_refresh.autoRefresh();
            rv_penpals.scrollToPosition(0);
            tv_selection_use.setVisibility(View.GONE);
        } else if (integerBaseEvent.getCode().equals("event_click_tabbar_hone")) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer writes into the header after the fragment is
        // destroyed.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        // The listener is removed and the handle set to null, so a later initData does not remove
        // it a second time.
        if (postLetterRemover != null) {
            postLetterRemover.remove();
            postLetterRemover = null;
        }
    }

}
