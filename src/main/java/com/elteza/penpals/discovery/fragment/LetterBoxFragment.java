/*
 * Shows a paged list of received letters below a header that holds three entries (letters on their
 * way, send, newsletter) and a count of letters waiting to be received. receiptList fetches pages
 * using dateTime as a cursor: an empty cursor fetches the first page, which replaces the rows, and
 * later pages are appended as the cursor moves to the last item's arrive time. The list reloads
 * from the start on resume, on pull-to-refresh and when the detail screen returns RESULT_OK.
 * countReceiver runs on initData and on those last two events. Tapping a row fetches that letter's
 * details first and opens the detail screen only when that fetch succeeds.
 */
package com.elteza.penpals.discovery.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.ReceiptListBean;
import com.elteza.penpals.bean.UnreadEvent;
import com.elteza.penpals.bean.letter.LetterboxDetailBean;
import com.elteza.penpals.chats.activity.LetterDetailActivity;
import com.elteza.penpals.chats.activity.WaitingReceiveLetterActivity;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.discovery.activity.NewsLetterActivity;
import com.elteza.penpals.discovery.adapter.LetterBoxAdapter;
import com.elteza.penpals.mine.activity.SendActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LetterBoxFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks, BGARefreshLayout.BGARefreshLayoutDelegate {
    private LetterBoxAdapter letterBoxAdapter;
    private TextView tv_count,tv_send;
    @BindView(R.id.rv_leave_message)
    RecyclerView rv_leave_message;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    private View view_send;
    private View headerView;
    /**
     * Request code for the detail screen; only a RESULT_OK return under this code triggers a
     * reload in onActivityResult.
     */
    private static final int REQUEST_CODE_DETAILS =10033;
    /**
     * Request code for the coarse location request; onPermissionsGranted opens the waiting-letters
     * screen only for this code.
     */
    public static final int REQUEST_PERMISSION_LOCATION = 21003;
    /**
     * Holds only the most recent page returned, not every loaded row; the adapter keeps the
     * accumulated rows.
     */
    private List<ReceiptListBean> list;
    /**
     * Paging cursor sent with each receiptList call: empty means start from the first page, and
     * each full page sets it to the last item's arrive time.
     */
    private String dateTime;

    @Override
    protected void loadData() {
        loadMoreListener();
    }

    /**
     * letterBoxAdapter must already exist here, so this has to run after initView. The adapter
     * calls receiptList when the list is scrolled to its end, and the current cursor makes that
     * call fetch the page after the last one loaded.
     */
    private void loadMoreListener() {
        letterBoxAdapter.setOnLoadMoreListener(() -> receiptList(), rv_leave_message);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resetting the cursor makes every resume reload from the first page, replacing the rows
        // instead of appending to them.
        dateTime="";
        receiptList();
        // Paired with the unregister in onPause, so UnreadEvent badge updates arrive only while
        // the fragment is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_leave_message;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mRefreshLayout.setDelegate(this);
        // The false argument turns off the layout's own pull-up loading; paging is done by the
        // adapter's load-more, and onBGARefreshLayoutBeginLoadingMore returns false.
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        bgaNormalRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        bgaNormalRefreshViewHolder.setPullDownRefreshText("下拉刷新");
        bgaNormalRefreshViewHolder.setReleaseRefreshText("松开开始刷新");
        bgaNormalRefreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);

        // Inflated with no parent and then added to the adapter as its header, so it scrolls with
        // the list above the letters.
        headerView= LayoutInflater.from(getActivity()).inflate(R.layout.header_letter_box,null);
        ConstraintLayout cl_send_stay=headerView.findViewById(R.id.cl_send_stay);
       ConstraintLayout cl_send= headerView.findViewById(R.id.cl_send);
        ConstraintLayout cl_newsLetter= headerView.findViewById(R.id.cl_newsLetter);
        tv_send= headerView.findViewById(R.id.tv_send);
        view_send= headerView.findViewById(R.id.view_send);
        tv_count= headerView.findViewById(R.id.tv_count);
        // INVISIBLE rather than GONE keeps the badge's space reserved until an UnreadEvent shows
        // it.
        tv_count.setVisibility(View.INVISIBLE);
        cl_send_stay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the waiting-letters screen at once if coarse location is already granted;
                // otherwise the request's answer comes back through onRequestPermissionsResult to
                // onPermissionsGranted or onPermissionsDenied.
                if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    startActivity(new Intent(getContext(), WaitingReceiveLetterActivity.class));
                } else {
                    EasyPermissions.requestPermissions(LetterBoxFragment.this, "需要开启定位权限获取您的位置！", REQUEST_PERMISSION_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            }
        });
        cl_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SendActivity.class));
            }
        });
        cl_newsLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NewsLetterActivity.class));
            }
        });
        rv_leave_message.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        letterBoxAdapter = new LetterBoxAdapter(R.layout.item_letter_box);
        // A tap does not open the detail screen directly; it first fetches the letter's details by
        // its id.
        letterBoxAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReceiptListBean item=(ReceiptListBean)adapter.getItem(position);
            letterboxDetail(item.getId());

        });
        letterBoxAdapter.addHeaderView(headerView);
        rv_leave_message.setAdapter(letterBoxAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        countReceiver();
    }

    /**
     * Fetches one page of up to PAGE_SIZE receipts after dateTime. On code 0, a non-empty first
     * page replaces the rows and hides the empty hint, and later pages are appended. Code 1001
     * goes to logion. Any other code marks load-more as failed and shows the hint if the first
     * page was being loaded. A network failure shows the hint for the first page, or marks
     * load-more failed for later pages.
     */
    private void receiptList(){
        ServeManager.receiptList(getActivity(),MyApplication.getToken(),Constant.PAGE_SIZE,dateTime).enqueue(new Callback<BaseBean<List<ReceiptListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<ReceiptListBean>>> call, Response<BaseBean<List<ReceiptListBean>>> response) {
                // Stops when isFragmentSafe reports false, so no views are touched.
                if (!isFragmentSafe()) {
                    return;
                }
                // Refresh and load-more both call receiptList, so the pull-to-refresh spinner is
                // ended for either result.
                mRefreshLayout.endRefreshing();
                if (response.body()!=null&&response.body().getCode()==0){
                    list=response.body().getData();
                    if (list.size()>0){
                        if (TextUtils.isEmpty(dateTime)){
                            tv_hint.setVisibility(View.GONE);
                            letterBoxAdapter.setNewData(list);
                        } else {
                            letterBoxAdapter.addData(list);
                        }
                        // A full page means more may follow, so load-more stays on and the cursor
                        // advances. For example, if PAGE_SIZE is 20, 20 rows keep paging going,
                        // while 7 rows are treated as the last page.
                        if (list.size()==Constant.PAGE_SIZE){
                            letterBoxAdapter.loadMoreComplete();
                            // The arrive time of the last item is the cursor for the next page
                            dateTime=list.get(list.size()-1).getArriveTime()+"";
                        } else {
                            letterBoxAdapter.loadMoreEnd();
                            letterBoxAdapter.setEnableLoadMore(false);
                        }
                    } else {
                        // An empty page after earlier pages keeps the rows already loaded; only an
                        // empty first page clears the list and shows the hint.
                        if (TextUtils.isEmpty(dateTime)){
                            letterBoxAdapter.setNewData(null);
                            tv_hint.setVisibility(View.VISIBLE);
                        }
                        letterBoxAdapter.loadMoreEnd();
                        letterBoxAdapter.setEnableLoadMore(false);
                    }
                }else if (response.body()!=null&&response.body().getCode()==1001){
                    logion();
                }else {
                    if (response.body()!=null&&TextUtils.isEmpty(dateTime)){
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                    letterBoxAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<ReceiptListBean>>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                mRefreshLayout.endRefreshing();
                // A failed first load shows the empty hint; a failed later page only marks
                // load-more failed and keeps the rows shown.
                if (TextUtils.isEmpty(dateTime)){
                    tv_hint.setVisibility(View.VISIBLE);
                } else {
                    letterBoxAdapter.loadMoreFail();
                }
                ToastUtil.showToast(getActivity(), "获取失败，请检查网络!");
            }
        });
    }

    /**
     * Shows a loading dialog and fetches one letter by id. The dialog is closed before a result is
     * handled. On code 0, LetterDetailActivity is opened for a result with the detail bean and
     * stay set to 0. A RESULT_OK from it reloads both the list and the count.
     */
    private void letterboxDetail(String id){
        LoadingUtil.show(getContext());
        ServeManager.letterboxDetail(getActivity(),MyApplication.getToken(),id,1).enqueue(new Callback<BaseBean<LetterboxDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<LetterboxDetailBean>> call, Response<BaseBean<LetterboxDetailBean>> response) {
                if (!isFragmentSafe()) {
                    return;
                }
                LoadingUtil.closeLoading();
                if (response.body()!=null&&response.body().getCode()==0){
                    LetterboxDetailBean data=response.body().getData();
                    Intent intent = new Intent(getContext(), LetterDetailActivity.class);
                    intent.putExtra("stay",0);
                    intent.putExtra("letterboxDetailBean",data);
                    startActivityForResult(intent,REQUEST_CODE_DETAILS);
                    // Sets a bottom-to-top slide for the launch just started; it must follow
                    // startActivityForResult to apply to it.
                    getActivity().overridePendingTransition(R.anim.from_bottom_to_top,R.anim.anim_silent);
                }else if (response.body()!=null&&response.body().getCode()==1001){
                    logion();
                }else{
                    if (response.body()!=null)
                        ToastUtil.showToast(getActivity(),  response.body()!=null?response.body().getMessage():getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<LetterboxDetailBean>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                LoadingUtil.closeLoading();
                ToastUtil.showToast(getActivity(), "获取失败，请检查网络!");
            }
        });
    }

    /**
     * Fetches the number of letters waiting to be received and updates the header line. A positive
     * count, such as 3, puts 3 into the text and marks the text and its view selected. Null or 0
     * show the no-letters text and clear that selection.
     */
    private void countReceiver(){
        ServeManager.countReceiver(getActivity(),MyApplication.getToken()).enqueue(new Callback<BaseBean<Integer>>() {
            @Override
            public void onResponse(Call<BaseBean<Integer>> call, Response<BaseBean<Integer>> response) {
                if (!isFragmentSafe()) {
                    return;
                }
                if (response.body()!=null&&response.body().getCode()==0){
                    Integer data=response.body().getData();
                    if (data!=null&&data>0){
                        tv_send.setText("你有"+data+"封待收信件");
                        tv_send.setSelected(true);
                        view_send.setSelected(true);
                    } else {
                        tv_send.setText("暂时没有正在寄送的信件");
                        tv_send.setSelected(false);
                        view_send.setSelected(false);
                    }
                }else if (response.body()!=null&&response.body().getCode()==1001){
                    logion();
                }else{
                    if (response.body()!=null)
                        ToastUtil.showToast(getActivity(),  response.body()!=null?response.body().getMessage():getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<Integer>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                ToastUtil.showToast(getActivity(), "获取失败，请检查网络!");
            }
        });
    }

    /**
     * Returning false tells the layout there is nothing for it to load; further pages come from
     * the adapter's load-more listener.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor first makes receiptList fetch the first page and replace the rows
        // instead of appending.
        dateTime="";
        receiptList();
        countReceiver();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; any other result leaves the list and count as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_DETAILS:
                    dateTime="";
                    countReceiver();
                    receiptList();
                    break;
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
                startActivity(new Intent(getContext(), WaitingReceiveLetterActivity.class));
        }
    }

    /**
     * Runs for any denied request, whatever its code, and opens this app's system settings page so
     * the permission can be granted there.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        startActivity(intent);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public boolean isEventBusRegisted(Object subscribe) {
        return true;
    }

    /**
     * Delivered on the main thread so it can update the badge. Only events named
     * event_unread_news_letter are handled: a count above 0 is shown as text, and 0 or less hides
     * the badge but keeps its space.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UnreadEvent event) {
        if (event.getEventName().equals("event_unread_news_letter")) {
            if (event.getCount()>0){
                tv_count.setText(""+event.getCount());
                tv_count.setVisibility(View.VISIBLE);
            }else{
                tv_count.setVisibility(View.INVISIBLE);
            }
        }
    }

}
