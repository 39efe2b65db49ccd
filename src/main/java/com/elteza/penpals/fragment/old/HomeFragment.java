/*
 * Drives a home screen that lists recommended pen pals under an advertisement banner, with
 * pull-to-refresh and paging. Each list load goes to one of two server calls: recommenduser() when
 * no saved filter exists in matchingBean, or matchSearch() with that filter's fields when one
 * does. The choice is made again whenever the filter is reread, in loadData() and
 * onActivityResult(). The shared String reload carries the paging state: "1" for a reset that
 * replaces the list, "0" for a follow-on page that appends. Each request snapshots reload so its
 * reply is applied the way it was asked. Alongside, version() checks for a newer build and
 * advertisement() fills the banner once, when the list is set up.
 */
package com.elteza.penpals.fragment.old;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.AdvertisementBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.MatchingBean;
import com.elteza.penpals.bean.RecommenduserBean;
import com.elteza.penpals.bean.VersionBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.AutomatchActivity;
import com.elteza.penpals.contacts.activity.SelectorActivity;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.fragment.adapter.RecommendPalAdapter;
import com.elteza.penpals.mine.activity.MyIntroActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.utils.UpdateUtil;
import com.elteza.penpals.utils.VersionUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the refresh-layout delegate so a pull-down gesture restarts the list from the first
 * page; paging further down is driven by the adapter's load-more listener instead.
 */
public class HomeFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {


    /**
     * Created empty in initList(); rows arrive only through setNewData or addData in the two list
     * callbacks.
     */
    private RecommendPalAdapter recommendPalAdapter;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.iv_selection_use)
    ImageView iv_selection_use;
    private View headerView;
    private BGABanner banner;
    private static final int REQUEST_CODE_SELECTOR = 1023;
    private static final int REQUEST_CODE_WRITE=101;
    /**
     * Paging flag sent with every list request. "1" asks for the first page and makes the reply
     * replace the list; "0" asks for the next page and makes the reply append. Every reset path
     * sets it back to "1", and it turns to "0" only after a reply long enough to keep paging open.
     */
    private String reload = "1";
    private List<RecommenduserBean> recommenduserBeanList;
    private List<AdvertisementBean> advertisementBeanList;
    private VersionBean versionBean;
    private AlertDialog mAlertDialog;
    private boolean stay=false;
    /**
     * Saved filter read from storage under the key "matchingBean". Null means no filter, which
     * routes loads to recommenduser() and hides iv_selection_use.
     */
    private MatchingBean matchingBean;

    @Override
    public void initView(View view) {
        super.initView(view);
        StatusUtil.setUseStatusBarColor(getActivity(), getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));

        mRefreshLayout.setDelegate(this);
        // The header holder gets the page background colour and its own pull, release and loading
        // labels before it is attached to the layout.
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(getContext(), false);
        //设置下拉的背景色
        bgaNormalRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        bgaNormalRefreshViewHolder.setPullDownRefreshText("下拉刷新");
        bgaNormalRefreshViewHolder.setReleaseRefreshText("松开开始刷新");
        bgaNormalRefreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        mRefreshLayout.setPullDownRefreshEnable(true);

        // initList() must run here because loadData() later registers load-more listeners on the
        // adapter it creates.
        initList();
    }

    @Override
    protected void loadData() {
        // The version check runs apart from the list load; its reply only touches tv_hint and may
        // open an update prompt.
        version();
        // Gson returns null for a missing stored string, so with no saved filter the
        // recommenduser() branch is taken.
        matchingBean= new Gson().fromJson(SPObjectSaveUtil.readObjectPublic("matchingBean"),MatchingBean.class);
        if(matchingBean==null){
            recommenduser();
            iv_selection_use.setVisibility(View.GONE);
            // The load-more listener is bound to the same endpoint as the first load, so later
            // pages come from the same source.
            recommendPalAdapter.setOnLoadMoreListener(() -> recommenduser(), rv_recommend);
        }else {
            matchSearch();
            iv_selection_use.setVisibility(View.VISIBLE);
            recommendPalAdapter.setOnLoadMoreListener(() -> matchSearch(), rv_recommend);
        }
        mRefreshLayout.beginRefreshing();

    }

    private void version() {
        ServeManager.version(getActivity(), MyApplication.getToken())
                .enqueue(new Callback<BaseBean<VersionBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<VersionBean>> call, Response<BaseBean<VersionBean>> response) {
                        // Returns before any view field is used when isFragmentSafe() is false.
                        if(!isFragmentSafe()){
                            return;
                        }
                        // Code 0 is success and 1001 goes to logion(). Any other code with a body
                        // shows the server's message; a null body shows nothing.
                        if (response.body() != null&&response.body().getCode() == 0) {
                            if (response.body().getData() != null) {
                                versionBean = response.body().getData();
                              if (versionBean!=null){
                                 // tv_hint shows whenever the server's build number is above the
                                 // installed one, even when the prompt below is skipped.
                                 if (versionBean.getVersionNo()>VersionUtil.getLocalVersion(getActivity())){
                                     tv_hint.setVisibility(View.VISIBLE);
                                 }
                                 // A non-forced version prompts only once, by comparing the int
                                 // stored under the version name with the version number. Example:
                                 // server versionNo 12, installed 10, nothing stored (default -1),
                                 // so the prompt shows and 12 is stored. On the next check 12
                                 // equals 12, so only getForced()==1 prompts again.
                                 if (versionBean.getForced()==1||!(MyApplication.sp.getInt(versionBean.getVersionName(),-1)==versionBean.getVersionNo())){
                                     if (versionBean.getVersionNo()>VersionUtil.getLocalVersion(getActivity())){
                                         if (AppUtil.isGooglePlay()){
                                             //google升级提示
                                             UpdateUtil.googlePlayUpdate(getActivity(),versionBean);
                                         }else {
                                             //应用市场升级提示
                                             UpdateUtil.toAppStore(getActivity(),versionBean);
                                         }
                                         // Recording the number under the version name after
                                         // prompting is what stops a non-forced version from
                                         // prompting again.
                                         MyApplication.editor.putInt(versionBean.getVersionName(),versionBean.getVersionNo()).commit();

                                     }
                                 }
                              }
                            }

                        } else if (response.body() != null &&response.body().getCode() == 1001){
                            logion();
                        }else {
                            if (response.body() != null ) {
                                ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<VersionBean>> call, Throwable t) {
                        if(!isFragmentSafe()){
                            return;
                        }
                        ToastUtil.showToast(getActivity(), "获取失败，请检查网络!");
                    }
                });
    }

    private void initList() {
        // The banner lives in a header inflated without a parent and added to the adapter, so it
        // scrolls with the list above the first row.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_home_banna, null);
        rv_recommend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recommendPalAdapter = new RecommendPalAdapter(null);
        // The adapter is bound to the RecyclerView before the header and listeners are attached to
        // it.
        recommendPalAdapter.bindToRecyclerView(rv_recommend);
        rv_recommend.setAdapter(recommendPalAdapter);
        recommendPalAdapter.addHeaderView(headerView);
        recommendPalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                RecommenduserBean recommenduserBeanBean = (RecommenduserBean) baseQuickAdapter.getItem(i);
                // A user with no intro text who has not yet seen the hint gets a dialog instead of
                // the profile. Either dialog button sets the hint flag, so the next tap opens the
                // profile directly.
                if (TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText())&&!MyApplication.getCurrentUser().isHint()){
                    showAlertDialog("Slowchat 小提示","您还没有简介信,Slowchat不知道如何向其它笔友介绍您","去书写","取消");
                }else {
                    startActivity(new Intent(getActivity(), UserProfileActivity.class)
                            .putExtra("userId", recommenduserBeanBean.getId()));}
            }
        });
        banner = headerView.findViewById(R.id.banner);
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Each banner model is an image address taken from the advertisement list and
                // loaded into the page view.
                Glide.with(getContext()).load(model).into(itemView);
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // The banner position indexes advertisementBeanList directly, which lines up
                // because advertisement() builds the image list in the same order. Only type 0
                // entries open WebViewActivity, with body as the address and title as the heading;
                // other types do nothing on click.
                if (advertisementBeanList != null && advertisementBeanList.size() > 0) {
                    if (advertisementBeanList.get(position).getType() == 0) {
                        String url = advertisementBeanList.get(position).getBody();
                        startActivity(new Intent(getContext(), WebViewActivity.class)
                                .putExtra("url", url)
                                .putExtra("title", advertisementBeanList.get(position).getTitle()));
                    }

                }
            }
        });
        // Advertisements are fetched only here, so a pull-to-refresh reloads the list but not the
        // banner.
        advertisement();
    }

    @OnClick({R.id.iv_more, R.id.tv_matching, R.id.iv_selection_use, R.id.tv_hint, R.id.tv_automatch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // Refresh button: restarts from the first page with the endpoint that matches the
                // current filter, then scrolls to the top. The load-more listener is left as it
                // was.
                reload = "1";
             if (matchingBean==null){
                 iv_selection_use.setVisibility(View.GONE);
                 recommenduser();
             }else {
                 iv_selection_use.setVisibility(View.VISIBLE);
                 matchSearch();
             }
                rv_recommend.smoothScrollToPosition(0);
                mRefreshLayout.beginRefreshing();
                break;
            case R.id.tv_matching:
            // The filter text and the filter-in-use icon both open SelectorActivity; its OK result
            // is handled in onActivityResult().
            case R.id.iv_selection_use:
                //点击筛选
                startActivityForResult(new Intent(getActivity(), SelectorActivity.class), REQUEST_CODE_SELECTOR);
                break;
            case R.id.tv_hint:
                //新版本提示
                if (versionBean!=null&&getActivity()!=null) {
                    // Tapping tv_hint opens the update prompt again, regardless of the
                    // once-per-version record kept in version().
                    if (AppUtil.isGooglePlay()){
                        //google升级提示
                        UpdateUtil.googlePlayUpdate(getActivity(),versionBean);
                    }else {
                        //应用市场升级提示
                        UpdateUtil.toAppStore(getActivity(), versionBean);

                    }
                }

                break;
            case R.id.tv_automatch:
                //自动配对
                startActivity(new Intent(getActivity(), AutomatchActivity.class));
                break;
        }
    }

    private void advertisement() {
        // Requests the entries for the "HomeAdv" slot.
        ServeManager.advertisement(getContext(), MyApplication.getToken(),"HomeAdv")
                .enqueue(new Callback<BaseBean<List<AdvertisementBean>>>() {

                    @Override
                    public void onResponse(Call<BaseBean<List<AdvertisementBean>>> call, Response<BaseBean<List<AdvertisementBean>>> response) {

                        if(!isFragmentSafe()){
                            return;
                        }
                        if (response.body() != null &&response.body().getCode() == 0){
                            advertisementBeanList = response.body().getData();
                            if (advertisementBeanList != null && advertisementBeanList.size() > 0) {
                                // Only the image addresses go to the banner; the full beans stay
                                // in advertisementBeanList for the click handler.
                                List<String> images = new ArrayList<>();
                                for (int i = 0; i < advertisementBeanList.size(); i++) {
                                    images.add(advertisementBeanList.get(i).getImage());
                                }
                                banner.setData(R.layout.banner_discovery, images, new ArrayList<>());
                            } else {
                                // A null or empty list hides the banner view inside the header.
                                banner.setVisibility(View.GONE);

                            }
                        } else if (response.body() != null &&response.body().getCode() == 1001){
                            logion();
                        }else {
                            if (response.body() != null ) {
                                ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<AdvertisementBean>>> call, Throwable t) {
                        if(!isFragmentSafe()){
                            return;
                        }
                        ToastUtil.showToast(getContext(), "加载失败，请检查网络!");
                    }

                });
    }


    private void matchSearch() {
        // Snapshotting reload lets the reply replace or append according to the page that was
        // asked for, even if a refresh changes reload while the call is in flight.
        final String requestReload = reload;
        // Sends six filter fields from matchingBean; every caller reaches this only on its
        // non-null branch.
        ServeManager.matchSearch(getActivity(), MyApplication.getToken(),
                reload, matchingBean.getIsOnline(), matchingBean.getSex(),matchingBean.getAgeGroup(),matchingBean.getInterestId(),matchingBean.getIsIntro(),matchingBean.getConstellation())
                .enqueue(new Callback<BaseBean<List<RecommenduserBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<RecommenduserBean>>> call, Response<BaseBean<List<RecommenduserBean>>> response) {

                        if(!isFragmentSafe()){
                            return;
                        }
                        // The refresh indicator is stopped on any reply, whether success or error.
                        mRefreshLayout.endRefreshing();
                        if (response.body() != null &&response.body().getCode() == 0){
                            recommenduserBeanList = response.body().getData();
                            if (("1").equals(requestReload)) {
                                recommendPalAdapter.setNewData(recommenduserBeanList);
                            } else {
                                recommendPalAdapter.addData(recommenduserBeanList);
                            }
                            // Fewer rows than Constant.PAGE_SIZE marks the last page, so load more
                            // is ended and disabled; a full page or more keeps it open and
                            // switches reload to "0". Example with a page size of 20: 20 rows make
                            // the next request ask for "0", while 7 rows stop paging.
                            if (recommenduserBeanList.size() < Constant.PAGE_SIZE) {
                                recommendPalAdapter.loadMoreEnd();
                                recommendPalAdapter.setEnableLoadMore(false);
                            } else {
                                recommendPalAdapter.loadMoreComplete();
                                reload = "0";
                            }

                        } else if (response.body() != null &&response.body().getCode() == 1001){

                            logion();

                        }else {
                            if (response.body() != null ) {
                                ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<RecommenduserBean>>> call, Throwable t) {
                        if(!isFragmentSafe()){
                            return;
                        }
                        // A network failure also stops the indicator, so the spinner does not stay
                        // up.
                        mRefreshLayout.endRefreshing();
                        ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
                    }

                });
    }



    private void recommenduser() {
        // Same snapshot of reload as in matchSearch(), for the same reason.
        final String requestReload = reload;
        ServeManager.recommenduser(getActivity(), MyApplication.getToken(),
                reload)
                .enqueue(new Callback<BaseBean<List<RecommenduserBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<RecommenduserBean>>> call, Response<BaseBean<List<RecommenduserBean>>> response) {

                        if(!isFragmentSafe()){
                            return;
                        }
                        // Stops the indicator before the reply is examined, so error replies stop
                        // it too.
                        mRefreshLayout.endRefreshing();

                        if (response.body() != null &&response.body().getCode() == 0){
                            recommenduserBeanList = response.body().getData();
                            if (("1").equals(requestReload)) {
                                recommendPalAdapter.setNewData(recommenduserBeanList);
                            } else {
                                recommendPalAdapter.addData(recommenduserBeanList);
                            }
                            // Unlike matchSearch(), only an exact full page keeps paging open; any
                            // other count, smaller or larger, ends it. With a page size of 20, 20
                            // rows set reload to "0", while 19 or 21 rows stop load more.
                            if (recommenduserBeanList.size() == Constant.PAGE_SIZE) {
                                recommendPalAdapter.loadMoreComplete();
                                reload = "0";
                            } else {
                                recommendPalAdapter.loadMoreEnd();
                                recommendPalAdapter.setEnableLoadMore(false);
                            }

                        } else if (response.body() != null &&response.body().getCode() == 1001){
                            logion();
                        }else {
                            if (response.body() != null ) {
                                ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<RecommenduserBean>>> call, Throwable t) {
                        if(!isFragmentSafe()){
                            return;
                        }
                        mRefreshLayout.endRefreshing();
                        ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
                    }

                });
    }

    /**
     * @param title       dialog 标题
     * @param message     dialog 内容
     * @param sureString  确定按钮文字描述
     * @param cancelString  取消按钮文字描述
     */
    public void showAlertDialog(String title, String message, String sureString, final String cancelString) {
        // The dialog is not cancelable, so it closes only through one of its two buttons.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
        alertDialogBuilder.setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(sureString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // mAlertDialog is assigned before show(), so it is set by the time either
                        // button fires.
                        mAlertDialog.dismiss();
                        // The title picks the action. The intro hint marks the user as hinted,
                        // saves the user object and opens MyIntroActivity. Any other title resets
                        // the list to page one with the current filter and re-registers load more.
                        if (title.equals("Slowchat 小提示")) {
                            UserBean userBean = MyApplication.getCurrentUser();
                            userBean.setHint(true);
                            SPObjectSaveUtil.saveObject(getActivity(), userBean);
                            //去填写自我简介
                            startActivityForResult(new Intent(getActivity(),MyIntroActivity.class),REQUEST_CODE_WRITE);

                        } else {
                            rv_recommend.smoothScrollToPosition(0);
                            reload = "1";
                            if (matchingBean==null){
                                iv_selection_use.setVisibility(View.GONE);
                                recommenduser();
                                recommendPalAdapter.setOnLoadMoreListener(() -> recommenduser(), rv_recommend);
                            }else {
                                iv_selection_use.setVisibility(View.VISIBLE);
                                matchSearch();
                                recommendPalAdapter.setOnLoadMoreListener(() -> matchSearch(), rv_recommend);
                            }
                            mRefreshLayout.beginRefreshing();
                        }
                    }
                })
                .setNegativeButton(cancelString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling also marks the hint as seen and saves it, so item clicks stop
                        // showing the dialog.
                        UserBean userBean = MyApplication.getCurrentUser();
                        userBean.setHint(true);
                        SPObjectSaveUtil.saveObject(getActivity(),userBean);
                        mAlertDialog.dismiss();
                    }
                });

        mAlertDialog = alertDialogBuilder.create();
        mAlertDialog.show();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the selector is handled. The filter is reread from storage rather
        // than taken from data, and reload restarts at "1".
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECTOR) {
            //筛选条件跟着主页面
            matchingBean= new Gson().fromJson(SPObjectSaveUtil.readObjectPublic("matchingBean"),MatchingBean.class);
            //新筛选，每次开始第一页
            reload = "1";
            if (matchingBean==null){
                iv_selection_use.setVisibility(View.GONE);
                recommenduser();
                // The load-more listener is re-registered so that paging follows the endpoint
                // chosen for the new filter.
                recommendPalAdapter.setOnLoadMoreListener(() -> recommenduser(), rv_recommend);
            }else {
                iv_selection_use.setVisibility(View.VISIBLE);
                matchSearch();
                recommendPalAdapter.setOnLoadMoreListener(() -> matchSearch(), rv_recommend);
            }
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down always restarts at page one; unlike the other reset paths, it neither
        // changes iv_selection_use nor rebinds load more.
        reload = "1";
     if (matchingBean==null){
         recommenduser();
     }else {
         matchSearch();
     }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves paging to the adapter's load-more listener rather than the
        // refresh layout.
        return false;
    }

    @Override
    protected int provideContentViewId() {
        // Layout inflated for this fragment; it must contain every id bound in the view binding.
        return R.layout.fragment_home;
    }

}
