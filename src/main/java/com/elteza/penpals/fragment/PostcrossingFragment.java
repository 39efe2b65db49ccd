/*
 * Builds the postcrossing home tab: a collapsing header with the user's postcard counters, a
 * horizontal strip of latest postcards, a vertical feed of recent activity, and an optional strip
 * of newest goods. Home data is shown first from a JSON cache entry and then replaced by the
 * server copy. The counters come from a separate request, which writes them back into the cached
 * home bean so the next cached load shows them at once. A bottom bar slides away while the user
 * drags and returns one second after the finger lifts. The apply button first requires an address
 * and an introduction, and the screens it opens for these trigger a reload when they return.
 */
package com.elteza.penpals.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.mall.ShopMallBean;
import com.elteza.penpals.bean.pc.PCAmountInfoBean;
import com.elteza.penpals.bean.pc.PostcardHomeBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.fragment.adapter.LatestPostcardAdapter;
import com.elteza.penpals.fragment.adapter.NewestGoodsAdapter;
import com.elteza.penpals.fragment.adapter.RecentNewsAdapter;
import com.elteza.penpals.mine.activity.AddressActivity;
import com.elteza.penpals.mine.activity.IntroductionAddActivity;
import com.elteza.penpals.mine.activity.shop.ShopMainActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.activity.ApplyForPostActivity;
import com.elteza.penpals.postcrossing.activity.MyPCProfileActivity;
import com.elteza.penpals.postcrossing.activity.NewestPostcardActivity;
import com.elteza.penpals.postcrossing.activity.PcClassActivity;
import com.elteza.penpals.postcrossing.activity.PostDetailsActivity;
import com.elteza.penpals.postcrossing.activity.PostcardsRecentNewsActivity;
import com.elteza.penpals.postcrossing.activity.PostcardsSendingActivity;
import com.elteza.penpals.postcrossing.activity.ProvinceDetailsActivity;
import com.elteza.penpals.postcrossing.activity.RegisterListActivity;
import com.elteza.penpals.postcrossing.activity.UserPCProfileActivity;
import com.elteza.penpals.postcrossing.activity.WaittingSendActivity;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.utils.ShoppingCartAnimationUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state is spread over fields that many callbacks share: postcardHomeBean is read by the
 * click handlers and rewritten by three network paths, and amountInfoBean feeds setAmountData.
 */
public class PostcrossingFragment extends BaseFragment {

    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.cl_header_layout)
    ConstraintLayout cl_header_layout;

    @BindView(R.id.rl_buttom)
    LinearLayout rl_buttom;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_pc_status)
    TextView tv_pc_status;
    @BindView(R.id.iv_apply)
    TextView iv_apply;
    @BindView(R.id.tv_send_off)
    TextView tv_send_off;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.tv_waitting_send)
    TextView tv_waitting_send;
    @BindView(R.id.tv_in_drift)
    TextView tv_in_drift;
    @BindView(R.id.tv_registered)
    TextView tv_registered;
    @BindView(R.id.rv_latest_postcard)
    RecyclerView rv_latest_postcard;
    @BindView(R.id.rv_newest_goods)
    RecyclerView rv_newest_goods;
    @BindView(R.id.tv_newest_goods)
    TextView tv_newest_goods;
    @BindView(R.id.iv_registered)
    TextView iv_registered;

    @BindView(R.id.rv_new_situation)
    RecyclerView rv_new_situation;
    @BindView(R.id.tv_latest_postcard)
    TextView tv_latest_postcard;
    @BindView(R.id.tv_classroom)
    TextView tv_classroom;
    private LatestPostcardAdapter latestPostcardAdapter;
    private RecentNewsAdapter mAdapter;
    /**
     * When true, a fully collapsed header shows the close icon and the newest title. The close
     * button sets it to false so the expand that follows does not bring the icon straight back;
     * any partly collapsed offset sets it back to true.
     */
    private boolean isBack = true;
    /**
     * Last header height worked out in the offset listener, reused by the close button to restore
     * cl_header_layout.
     */
    private int mHeight;
    private float startY;
    /**
     * Holds the one pending FloatTask; it is replaced on each qualifying ACTION_UP and cancelled
     * on destroy.
     */
    private Timer timer;
    /**
     * Time of the last ACTION_UP that scheduled a FloatTask, used to tell whether a new touch
     * lands inside that one-second window.
     */
    private long upTime;
    /**
     * True only while the bottom bar is showing; FloatTask sets it and a drag clears it, so the
     * hide animation runs at most once per show.
     */
    private boolean isShowFloatImage;
    /**
     * Distance passed to both the hide and show animations, set once after the first layout of
     * rl_buttom.
     */
    private int moveDistance;
    /**
     * Request codes for the introduction and address screens opened from showAlertDialog;
     * onActivityResult tells the two results apart by these values.
     */
    private static final int REQUEST_CODE_WRITE = 1051;
    private static final int REQUEST_CODE_ADDRESS = 1052;
    private AlertDialog mAlertDialog;
    /**
     * Latest home data, from cache or server; null until one of them delivers. The apply flow does
     * nothing while it is empty.
     */
    private PostcardHomeBean  postcardHomeBean;
    private PCAmountInfoBean  amountInfoBean;
    private NewestGoodsAdapter newestGoodsAdapter;
    /**
     * Last non-null goods list from the server, kept after being handed to newestGoodsAdapter.
     */
    private List<ShopMallBean>  goodsList;
    /**
     * Handle for the FlutterBoost listener, kept so that initData and onDestroy can detach it and
     * no second listener piles up.
     */
    private ListenerRemover applyListenerRemover;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_postcrossing;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Subscribes this fragment to the event bus so event() receives tab-click and reload
        // codes.
        registerEventBus(this);
        StatusUtil.setUseStatusBarColor(getActivity(),getResources().getColor(R.color.color_common_bg), Color.parseColor("#33000000"));
        // verticalOffset is 0 when fully expanded and negative as the bar collapses; the three
        // branches cover expanded, fully collapsed and partway.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Fully expanded needs no change, so this branch is left empty.
            if(verticalOffset == 0){
            } else if(Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                // At full collapse the title switches and the close icon appears, unless the close
                // button has just cleared isBack.
                if(isBack) {
                    iv_close.setVisibility(View.VISIBLE);
                    titleBar.setTitle(getString(R.string.nav_title_newnest));
                }
            } else {
                isBack = true;
                titleBar.setTitle(getString(R.string.nav_title_pc));
                iv_close.setVisibility(View.GONE);
                // Because verticalOffset is negative here, subtracting it grows the height: with a
                // scroll range of 300 and an offset of -120 this gives 300 + 120 = 420, and the
                // same value caps cl_header_layout.
                mHeight = appBarLayout.getTotalScrollRange() - verticalOffset;
                cl_header_layout.setMaxHeight(appBarLayout.getTotalScrollRange() - verticalOffset);
            }
        });

        // rl_buttom has no height until it is laid out, so the distance is computed in the first
        // global layout pass.
        rl_buttom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The second plus is a unary plus, so this is screen width plus half the bar's
                // height: a 1080 px screen and a 160 px bar give 1080 + 80 = 1160.
                moveDistance = ShoppingCartAnimationUtil.getScreenWidth(getActivity()) +
                        + rl_buttom.getHeight() / 2 ;
                // Removing the listener inside itself keeps the distance fixed at the first
                // measurement instead of recomputing on every layout.
                rl_buttom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Touches arrive through MainActivity's listener hook, so this relies on the host activity
        // being MainActivity.
        if(getActivity() != null) {
            ((MainActivity) getActivity()).registerMyTouchListener(new MainActivity.MyTouchListener() {
                @Override
                public void onTouchEvent(MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // A new touch less than 1000 ms after the last lift cancels the
                            // pending FloatTask; for example a lift at t=0 and a touch at t=400
                            // keep the bar hidden.
                            if(System.currentTimeMillis() - upTime < 1000L) {
                                timer.cancel();
                            }
                            startY = event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Only a move of more than 10 px since the last event hides the bar,
                            // and only while it is shown, so small jitters leave it in place.
                            if(Math.abs(startY - event.getY()) > 10 && isShowFloatImage) {
                                isShowFloatImage = false;
                                ShoppingCartAnimationUtil.downFloatImage(moveDistance, rl_buttom);
                            }
                            // startY is updated on every move, so the 10 px check compares
                            // neighbouring events, not the distance from the first touch.
                            startY = event.getY();
                            break;
                        case MotionEvent.ACTION_UP:
                            // A lift while the bar is hidden schedules it to show again after one
                            // second; any older timer is cancelled first so that only one task is
                            // pending.
                            if (!isShowFloatImage) {
                                upTime = System.currentTimeMillis();
                                if(timer != null) {
                                    timer.cancel();
                                }
                                // A cancelled Timer cannot take new tasks, so a fresh one is
                                // created on each lift.
                                timer = new Timer();
                                timer.schedule(new FloatTask(), 1000L);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        // Latest postcards scroll sideways; a tap opens the detail screen with the card's id.
        rv_latest_postcard.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        latestPostcardAdapter = new LatestPostcardAdapter(R.layout.item_latest_postcard);
        rv_latest_postcard.setAdapter(latestPostcardAdapter);
        latestPostcardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PostcardHomeBean.PostcardListBean  bean = (PostcardHomeBean.PostcardListBean) adapter.getItem(position);
                if(bean != null) {
                    startActivity(new Intent(getContext(), PostDetailsActivity.class).putExtra("id", bean.getId()));
                }
            }
        });

        // Recent activity is a vertical list with a fixed footer view appended after its items.
        rv_new_situation.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new RecentNewsAdapter(R.layout.item_recent_news);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_emput_post, null);
        mAdapter.addFooterView(view);
        rv_new_situation.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PostcardHomeBean.PostcardDynamicBean bean = (PostcardHomeBean.PostcardDynamicBean)adapter.getItem(position);
                // Opens the postcard detail for the tapped activity entry once home data has
                // loaded.
                if(postcardHomeBean != null) {
                    startActivity(new Intent(getContext(), PostDetailsActivity.class).putExtra("id", bean.getId()));
                }
            }
        });
        // Child taps on an activity row go to a profile or a province: sender and receiver open
        // the user's own profile when the id matches the current user, and other users' profile
        // otherwise.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PostcardHomeBean.PostcardDynamicBean bean = (PostcardHomeBean.PostcardDynamicBean) adapter.getItem(position);
                if(bean == null) {
                    return;
                }
                // The branches match on child view ids; any other child id is ignored.
                switch (view.getId()) {
                    case R.id.rl_send_people: //发件人
                        if(MyApplication.getCurrentUser().getId().equals(bean.getSender())) {
                            startActivity(new Intent(getContext(), MyPCProfileActivity.class));
                        } else {
                            startActivity(new Intent(getContext(), UserPCProfileActivity.class)
                                    .putExtra("userId", bean.getSender()));
                        }
                        break;
                    case R.id.rl_take_people: //收件人
                        if(MyApplication.getCurrentUser().getId().equals(bean.getReceiver())) {
                            startActivity(new Intent(getContext(), MyPCProfileActivity.class));
                        } else {
                            startActivity(new Intent(getContext(), UserPCProfileActivity.class)
                                    .putExtra("userId", bean.getReceiver()));
                        }
                        break;
                    case R.id.rl_destination: //收件地区
                        // The destination and departure areas pass the receiver's or the sender's
                        // province code under the same "code" extra.
                        startActivity(new Intent(getContext(), ProvinceDetailsActivity.class)
                                .putExtra("code", bean.getReceiverProvinceCode()));
                        break;
                    case R.id.rl_place_departure: //发件地区
                        startActivity(new Intent(getContext(), ProvinceDetailsActivity.class)
                                .putExtra("code", bean.getProvinceCode()));
                        break;
                    default:
                        break;
                }
            }
        });

       // The goods list is wired up now, but it is filled only when setAppConfig finds the shop
       // enabled.
       setNewestGoods();
    }

    /**
     * Sets up the horizontal goods strip; a tap opens the shop screen for that goods id, sliding
     * up from the bottom.
     */
    private void setNewestGoods(){
        rv_newest_goods.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        newestGoodsAdapter = new NewestGoodsAdapter(R.layout.item_newest_goods);
        rv_newest_goods.setAdapter(newestGoodsAdapter);
        newestGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This reads the item from the adapter, which holds the goods currently shown.
                ShopMallBean item = (ShopMallBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), ShopMainActivity.class);
                intent.putExtra("goodsId",item.getId());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.from_bottom_to_top,R.anim.anim_silent);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Any earlier listener is removed before a new one is added.
        if(applyListenerRemover != null) {
            applyListenerRemover.remove();
        }
        applyListenerRemover = FlutterBoost.instance().addEventListener("pc_apply_success", new EventListener() {
            @Override
            public void onEvent(String key, Map<String,Object> arguments) {
                pcAmount();
            }
        });
        appConfig();
    }

    @Override
    protected void loadData() {
        String cacheKeyPcAddress = CacheUtil.createKey("pc_home_key");
        String cacheJson = CacheUtil.getString(getContext(), cacheKeyPcAddress);
        if(StringUtils.isNotEmpty(cacheJson)) {
            this.postcardHomeBean = new Gson().fromJson(cacheJson, PostcardHomeBean.class);
            latestPostcardAdapter.setNewData(this.postcardHomeBean.getPostcardList());
            mAdapter.setNewData(this.postcardHomeBean.getPostcardDynamic());
        }
    }

    @OnClick({R.id.tv_recent_news, R.id.tv_newest_goods, R.id.tv_classroom,
            R.id.iv_apply, R.id.iv_close, R.id.rl_registered,  R.id.rl_in_drift, R.id.rl_send_off,
            R.id.rl_receive, R.id.rl_waitting_send, R.id.iv_registered, R.id.cl_my, R.id.tv_latest_postcard})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the enable button and the registered row lead to the register list.
            case R.id.iv_registered: //立即启用
            case R.id.rl_registered: //注册
                startActivity(new Intent(getContext(), RegisterListActivity.class));
                break;
            case R.id.cl_my: //我的漂流
                startActivity(new Intent(getContext(), MyPCProfileActivity.class));
                break;
            case R.id.tv_classroom: //课堂
                startActivity(new Intent(getContext(), PcClassActivity.class));
                break;
            case R.id.iv_apply : //成为PC
                // Stops early when checkUserInfo reports true for the current user.
                if(AccountUtil.checkUserInfo(getContext())) {
                    return;
                }
                // Each check below returns early, so the dialog for a missing address takes
                // precedence over the one for a missing introduction; stay 0 means address and 1
                // means introduction.
                if(ObjectUtils.isEmpty(postcardHomeBean)) {
                    return;
                }
                if(postcardHomeBean.getAddress() == null) {
                    showAlertDialog("Slowchat 小提示", "参加明信片漂流 \n必须先设置您的收信地址", "确定", "取消",0);
                    return;
                }
                if(StringUtils.isEmpty(postcardHomeBean.getPcIntroduction())) {
                    showAlertDialog("Slowchat 小提示", "参加明信片漂流 \n请先设置PC简介", "确定", "取消",1);
                    return;
                }
                // The apply screen opens only when the home data also carries counter info, and it
                // receives the join time.
                if(postcardHomeBean != null) {
                    if(postcardHomeBean.getAmountInfo() != null) {
                        startActivity(new Intent(getContext(), ApplyForPostActivity.class)
                                .putExtra("pcJoinTime", postcardHomeBean.getPcJoinTime()));
                    }
                }
                break;
            case R.id.rl_in_drift: //在途漂流
                startActivity(new Intent(getContext(), PostcardsSendingActivity.class));
                break;
            case R.id.rl_send_off: //寄出明信片
                startActivity(new Intent(getContext(), MyPCProfileActivity.class).putExtra("status", 1));
                break;
            case R.id.rl_receive: //收到明信片
                startActivity(new Intent(getContext(), MyPCProfileActivity.class).putExtra("status", 2));
                break;
            case R.id.rl_waitting_send: //待发送的明信片
                startActivity(new Intent(getContext(), WaittingSendActivity.class));
                break;
            case R.id.iv_close: //返回按钮
                // Restores the expanded header: it clears isBack, reapplies the saved height,
                // resets the title and colours, and scrolls the activity list back to its top.
                isBack = false;
                cl_header_layout.setMaxHeight(mHeight);
                cl_header_layout.setVisibility(View.VISIBLE);
                iv_close.setVisibility(View.GONE);
                titleBar.setTitle(getString(R.string.nav_title_pc));
                mAppBarLayout.setExpanded(true);
                titleBar.setBackgroundColor(getResources().getColor(R.color.color_f7f8f9));
                StatusUtil.setUseStatusBarColor(getActivity(),getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));
                rv_new_situation.scrollToPosition(0);
                break;
            case R.id.tv_newest_goods: //最新商品
                // The goods title opens the shop through a modal link, not through
                // ShopMainActivity.
                LinkUtil.toModalLink(getActivity(), "/app/shop/home");
                break;
            case R.id.tv_recent_news: //最近动态
                startActivity(new Intent(getContext(), PostcardsRecentNewsActivity.class));
                break;
            case R.id.tv_latest_postcard: //最新明信片
                startActivity(new Intent(getContext(), NewestPostcardActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Fetches goods with a fixed set of arguments. The adapter is updated only on a handled,
     * non-empty result, so an empty reply leaves the old items in place, and failures are silent.
     */
    private void getNewestGoods(){
       ServeManager.shopMallList(getContext(), MyApplication.getToken(),"-2","",10,"")
               .enqueue(new Callback<BaseBean<List<ShopMallBean>>>() {
           @Override
           public void onResponse(Call<BaseBean<List<ShopMallBean>>> call, Response<BaseBean<List<ShopMallBean>>> response) {
               if(!isFragmentSafe()) {
                   return;
               }
                if(ResponseUtil.handleResponseBody(response.body())) {
                    goodsList = response.body().getData();
                    if(CollectionUtils.isNotEmpty(goodsList)) {
                       newestGoodsAdapter.setNewData(goodsList);
                    }
                }
           }

           @Override
           public void onFailure(Call<BaseBean<List<ShopMallBean>>> call, Throwable t) {
               if(!isFragmentSafe()) {
                   return;
               }
           }
       });
    }

    /**
     * Shows the cached home data first, including the counters when cached, and then asks the
     * server for fresh data.
     */
    private void postcardHome() {
        String cacheKeyPcAddress = CacheUtil.createKey("pc_home_key");
        String cacheJson = CacheUtil.getString(getContext(), cacheKeyPcAddress);
        if(StringUtils.isNotEmpty(cacheJson)) {
            postcardHomeBean = new Gson().fromJson(cacheJson, PostcardHomeBean.class);
            if(ObjectUtils.isNotEmpty(postcardHomeBean)) {
                latestPostcardAdapter.setNewData(postcardHomeBean.getPostcardList());
                mAdapter.setNewData(postcardHomeBean.getPostcardDynamic());
                amountInfoBean = postcardHomeBean.getAmountInfo();
                if(amountInfoBean != null) {
                    setAmountData();
                }
            }
        }
        // On success (code 0) the lists are replaced and pcAmount fetches the counters. Code 1001
        // goes to logion(), any other code shows the server message, and a null body or a failure
        // does nothing.
        ServeManager.postcardHome(getContext(), MyApplication.getToken()).enqueue(new Callback<BaseBean<PostcardHomeBean>>() {
            @Override
            public void onResponse(Call<BaseBean<PostcardHomeBean>> call, Response<BaseBean<PostcardHomeBean>> response) {
                if(!isFragmentSafe()) {
                    return;
                }
                if(response.body() != null && response.body().getCode() == 0) {
                    postcardHomeBean = response.body().getData();
                    if(postcardHomeBean != null) {
                        latestPostcardAdapter.setNewData(postcardHomeBean.getPostcardList());
                        mAdapter.setNewData(postcardHomeBean.getPostcardDynamic());
                        pcAmount();
                    }
                } else if(response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if(response.body() != null) {
                    ToastUtil.showToast(getContext(),response.body() != null ? response.body().getMessage():getString(R.string.api_fail));
                }
            }
            @Override
            public void onFailure(Call<BaseBean<PostcardHomeBean>> call, Throwable t) {
                if(!isFragmentSafe()) {
                    return;
                }
            }
        });
    }

    /**
     * Fetches the current user's counters and, when home data is present, stores them in it,
     * rewrites the "pc_home_key" cache with the whole bean and fills the counter views.
     */
    private void pcAmount() {
       ServeManager.pcAmountInfo(getContext(),MyApplication.getToken(),MyApplication.getCurrentUser().getId())
                .enqueue(new Callback<BaseBean<PCAmountInfoBean>>() {
            @Override
            public void onResponse(Call<BaseBean<PCAmountInfoBean>> call, Response<BaseBean<PCAmountInfoBean>> response) {
                if(!isFragmentSafe()) {
                    return;
                }
                if(ResponseUtil.handleResponseBody(response.body())) {
                    // Without a home bean there is nothing to cache into, so the reply is dropped
                    // and the views are not updated.
                    if(postcardHomeBean != null) {
                        amountInfoBean = response.body().getData();
                        postcardHomeBean.setAmountInfo(amountInfoBean);
                        String json = new Gson().toJson(postcardHomeBean);
                        String cacheKeyPcAddress = CacheUtil.createKey("pc_home_key");
                        CacheUtil.put(getContext(), cacheKeyPcAddress, json);
                        setAmountData();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PCAmountInfoBean>> call, Throwable t) {
                if(!isFragmentSafe()) {
                    return;
                }
                ToastUtil.showToast(getContext(), t.getMessage());
            }
        });
    }

    /**
     * Writes the five counters as text; the empty-string concatenation turns each number into its
     * decimal form.
     */
    private void setAmountData() {
        if(amountInfoBean != null) {
            tv_send_off.setText(amountInfoBean.getSendAmount() + "");
            tv_receive.setText(amountInfoBean.getReceiveAmount() + "");
            tv_waitting_send.setText(amountInfoBean.getWaitSendAmount() + "");
            tv_in_drift.setText(amountInfoBean.getSendingAmount() + "");
            tv_registered.setText(amountInfoBean.getWaitRegisterAmount() + "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(MyApplication.getCurrentUser().getPcClose() == 1) {
            tv_pc_status.setText(getString(R.string.stoping));
        } else {
            tv_pc_status.setText("");
        }
        tv_name.setText(MyApplication.getCurrentUser().getPenName());
        setAppConfig();
    }

    /**
     * Loads the app config, stores its JSON under "app_config_key", replaces
     * MyApplication.configBean, and then applies it to the goods strip.
     */
    private void appConfig() {
      ServeManager.appConfig(getContext(), MyApplication.getToken()).enqueue(new Callback<BaseBean<AppConfigBean>>() {
          @Override
          public void onResponse(Call<BaseBean<AppConfigBean>> call, Response<BaseBean<AppConfigBean>> response) {
              if(!isFragmentSafe()) {
                  return;
              }
              if(ResponseUtil.handleResponseBody(response.body())){
                  AppConfigBean data = response.body().getData();
                  CacheUtil.put(getContext(),"app_config_key", new Gson().toJson(data));
                  MyApplication.configBean = response.body().getData();
                  setAppConfig();
              }
          }
          @Override
          public void onFailure(Call<BaseBean<AppConfigBean>> call, Throwable t) {
              if(!isFragmentSafe()) {
                  return;
              }
          }
      });
    }

    /**
     * Reads the shared config on MyApplication. When the shop is shown it also calls
     * getNewestGoods, so each onResume and each config reply triggers a goods request.
     */
    private void setAppConfig(){
        if(MyApplication.configBean.isShowShop()){
            tv_newest_goods.setVisibility(View.VISIBLE);
            rv_newest_goods.setVisibility(View.VISIBLE);
            getNewestGoods();
        }else{
            tv_newest_goods.setVisibility(View.GONE);
            rv_newest_goods.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(timer != null) {
            timer.cancel();
        }
        if(applyListenerRemover != null) {
            applyListenerRemover.remove();
            applyListenerRemover = null;
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, so only its two buttons close it. Both buttons
     * dismiss through mAlertDialog, which is assigned before show.
     */
    public void showAlertDialog(String title, String content, String positive,  final String negative, int stay) {
        if(getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AlertDialogStyle);
        builder.setCancelable(false)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                        // stay 0 opens the address screen; any other value opens the introduction
                        // editor with isLetter "1" and the slide-up animation.
                        if(stay == 0) {
                            startActivityForResult(new Intent(getContext(), AddressActivity.class), REQUEST_CODE_ADDRESS);
                        } else {
                            startActivityForResult(new Intent(getContext(), IntroductionAddActivity.class)
                                        .putExtra("isLetter", "1"), REQUEST_CODE_WRITE);
                            if(getActivity() != null) {
                                getActivity().overridePendingTransition(R.anim.from_bottom_to_top,R.anim.anim_silent);
                            }
                        }
                    }
                }).setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining sets the hint flag on the current user and saves that user
                        // object, then closes the dialog.
                        UserBean mUser = MyApplication.getCurrentUser();
                        mUser.setHint(true);
                        SPObjectSaveUtil.saveObject(getActivity(), mUser);
                        mAlertDialog.dismiss();
                    }
                });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled address or introduction screen changes nothing here.
        if(resultCode == Activity.RESULT_OK) {
            // The write case has no break, so after sending the new introduction it also runs
            // postcardHome, the same reload an address result gets.
            switch (requestCode) {
                case REQUEST_CODE_WRITE: //撰写PC简介
                    if(data != null) {
                        // The edited introduction comes back under the "letter" extra; with no
                        // data Intent nothing is sent, but the reload still runs.
                        String introduce = data.getStringExtra("letter");
                        modifyPCIntroduction(introduce);
                    }
                case REQUEST_CODE_ADDRESS: //添加收信地址
                    postcardHome();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Saves the introduction on the server. On code 0 it shows a toast and reloads the home data,
     * so the apply checks see the new text. Code 1001 goes to logion(), and a failure shows the
     * networking error.
     */
    private void modifyPCIntroduction(String pcIntroduction) {
        ServeManager.modifyPCIntroduction(getContext(), MyApplication.getToken(), pcIntroduction).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if(!isFragmentSafe()) {
                    return;
                }
                if(response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(getContext(), "修改成功!");
                    postcardHome();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if(response.body() != null){
                    ToastUtil.showToast(getContext(),response.body() != null ?response.body().getMessage():getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if(!isFragmentSafe()) {
                    return;
                }
               if(getContext() != null) {
                   ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_netwroking_fail));
               }
            }
        });
    }

    /**
     * Runs on the Timer's background thread, so the flag change and the show animation are posted
     * to the UI thread of the inherited mActivity; with no activity nothing happens.
     */
    private class FloatTask extends TimerTask {
        @Override
        public void run() {
            if(mActivity != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isShowFloatImage = true;
                        ShoppingCartAnimationUtil.showDownFloatImage(moveDistance, rl_buttom);
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent messageEvent) {
        String code = messageEvent.getCode();
        if("event_click_tabbar_pc".equals(code)) {
            postcardHome();
            if(iv_close.getVisibility() == View.GONE) {
                StatusUtil.setUseStatusBarColor(getActivity(),getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));
            } else {
                StatusUtil.setUseStatusBarColor(getActivity(),getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));
            }
        } else if("event_apply_reload_pc_count".equals(code)) {
            postcardHome();
        }
    }

}
