/*
 * Shows one postcard fetched by the "id" intent extra and, once it has been received, its likers
 * and a paged list of comments. The user can like or unlike it, comment, reply, delete their own
 * comments or report other people's. initView wires the adapters and listeners. initData reads the
 * id and calls postcardDetail, whose success calls setView; in state 2 setView loads the likers,
 * registers paging and starts a refresh that runs commentList. Every request callback treats code
 * 0 as success, calls logion() on 1001 and otherwise shows the server message.
 */
package com.elteza.penpals.postcrossing.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.CommentListBean;
import com.elteza.penpals.bean.PraiseBean;
import com.elteza.penpals.bean.pc.PostcardDetailBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.find.activity.CommentDetailsActivity;
import com.elteza.penpals.find.adapter.CommentAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.adapter.NamePostAdapter;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ReportUtils;
import com.elteza.penpals.view.MyLayoutManager;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostDetailsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.tv_days)
    TextView tv_days;
    @BindView(R.id.tv_post_id)
    TextView tv_post_id;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_place_departure)
    TextView tv_place_departure;
    @BindView(R.id.tv_send_people)
    TextView tv_send_people;
    @BindView(R.id.tv_jichu)
    TextView tv_jichu;
    @BindView(R.id.tv_sending_time)
    TextView tv_sending_time;
    @BindView(R.id.tv_time_receipt)
    TextView tv_time_receipt;
    @BindView(R.id.tv_shoudao)
    TextView tv_shoudao;
    @BindView(R.id.tv_destination)
    TextView tv_destination;
    @BindView(R.id.tv_take_people)
    TextView tv_take_people;
    @BindView(R.id.iv_post)
    RoundedImageView iv_post;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.rv_name)
    RecyclerView rv_name;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.tv_discuss)
    TextView tv_discuss;
    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;
    @BindView(R.id.cl_detail)
    ConstraintLayout cl_detail;
    @BindView(R.id.cl_post)
    ConstraintLayout cl_post;
    @BindView(R.id.tv_praise)
    ImageView tv_praise;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_praise_list)
    RelativeLayout tv_praise_list;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    /**
     * Holds the most recently opened comment dialog; it is replaced each time one opens, and its
     * send listener dismisses it through this field before posting.
     */
    private CommentSendDialog sendDialog;
    /**
     * Unsent draft text reported by the dialog's onDismiss and handed to the next dialog, so a
     * draft carries over between top-level comments and replies alike.
     */
    private String hisContent;
    private NamePostAdapter namePostAdapter;
    private CommentAdapter mAdapter;
    /**
     * Stays null until postcardDetail succeeds, which is why each click handler that reads it
     * checks for null first.
     */
    private PostcardDetailBean postcardDetailBean;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it; each showAlertDialog
     * call replaces it.
     */
    private AlertDialog mAlertDialog;
    /**
     * Postcard id from the intent; it keys the detail, like and comment-list requests and is sent
     * as the body of top-level comments.
     */
    private String id;
    /**
     * Paging cursor for commentList: empty or null asks for the first page, and after a full page
     * it becomes the last comment's date as a string.
     */
    private String dateTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_post_details;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("pc_postcard_detail");
        // Likers are shown in a single horizontal row.
        rv_name.setLayoutManager(new MyLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        namePostAdapter = new NamePostAdapter(R.layout.item_name);
        rv_name.setAdapter(namePostAdapter);
        namePostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Compares the current user's id with the liker's id so tapping yourself opens
                // your own profile screen, while anyone else opens the other-user profile with
                // their userId.
                PraiseBean praiseBean = (PraiseBean) adapter.getData().get(position);
                if (!MyApplication.getCurrentUser().getId().equals(praiseBean.getUserId())){
                    startActivity(new Intent(mContext,UserPCProfileActivity.class).putExtra("userId",praiseBean.getUserId()));
                }else {
                    startActivity(new Intent(mContext, MyPCProfileActivity.class));
                }
            }
        });
        // The refresh layout is used only as a programmatic loading indicator: pull-down is
        // disabled, so the beginRefreshing call in setView is what starts the first comment load.
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder mRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        mRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        mRefreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        mRefreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        mRefreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(mRefreshViewHolder);
        mRefreshLayout.setPullDownRefreshEnable(false);
        rv_comment.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        mAdapter = new CommentAdapter(R.layout.item_comment);
        rv_comment.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean commentListBean = (CommentListBean) adapter.getData().get(position);
                // Tapping the reply area or the text opens the comment thread with type "3", the
                // same type code sent by commentList and comment.
                if(view.getId() == R.id.ll_reply || view.getId() == R.id.tv_content){// 回复
                    startActivity(new Intent(mContext,CommentDetailsActivity.class).putExtra("id",commentListBean.getId()).putExtra("type","3"));
                }else if(view.getId() == R.id.tv_name) {// 用户主页
                    // Same own-versus-other profile choice as the liker list, using the
                    // commenter's id.
                    if (!MyApplication.getCurrentUser().getId().equals(commentListBean.getCommentUserId())){
                        startActivity(new Intent(mContext,UserPCProfileActivity.class).putExtra("userId",commentListBean.getCommentUserId()));
                    }else {
                        startActivity(new Intent(mContext, MyPCProfileActivity.class));
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean commentListBean = (CommentListBean) adapter.getData().get(position);
                 // Tapping a comment row opens a reply dialog addressed to that commenter; the
                 // reply is sent with the comment's body as body and the comment's id as parent.
                 sendDialog = new CommentSendDialog(commentListBean.getCommentUserName(),hisContent,cl_post,new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String content) {
                        // The dialog is closed before the request starts, so the loading indicator
                        // shown by comment() is not hidden behind it.
                        sendDialog.dismiss();
                        comment(commentListBean.getBody(),commentListBean.getId(),content);
                    }

                    @Override
                    public void onDismiss(String hisContent) {
                        PostDetailsActivity.this.hisContent = hisContent;
                    }
                });
                sendDialog.show(getSupportFragmentManager(), "sendDialog");
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean commentListBean = (CommentListBean) adapter.getData().get(position);
                String userId = commentListBean.getCommentUserId();
                // Only a non-empty commenter id equal to the current user's id counts as your own
                // comment; those get a delete confirmation, and all others get the report dialog.
                if (StringUtils.isNotEmpty(userId) && userId.equals(MyApplication.getCurrentUser().getId())) {//判断是否是自己的评论
                    showAlertDialog(commentListBean.getId(), "确认删除评论？", "确定", "取消");
                } else {
                    //长按弹出对话框
                    ReportUtils.commentDialog(mContext, commentListBean, getSupportFragmentManager(), "1");
                }
                // Returning true consumes the long press so it does not also fire the row's click,
                // which would open the reply dialog.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Must be read before postcardDetail, since every request uses this id; if the extra is
        // missing it is null.
        id = getIntent().getStringExtra("id");
        postcardDetail();
    }


    @OnClick({R.id.tv_praise,R.id.rl_send_people,R.id.rl_take_people,R.id.rl_place_departure,R.id.rl_destination,R.id.tv_comment,R.id.tv_discuss,R.id.tv_hint,R.id.iv_post})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_post:
                // Opens the preview with a one-item list at index 0; the cast to Serializable is
                // needed for putExtra, and ArrayList satisfies it.
                if(postcardDetailBean != null){
                    List<String>  imageList = new ArrayList();
                    imageList.add(postcardDetailBean.getImage());
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    intent.putExtra("index", 0);
                    intent.putExtra("imageList",(Serializable)imageList);
                    mContext.startActivity(intent);
                }
                break;
            case  R.id.rl_send_people://寄件人
                if(postcardDetailBean != null) {
                    // Sender and receiver taps follow the same rule: your own id opens your
                    // profile, any other id is passed as userId.
                    if (MyApplication.getCurrentUser().getId().equals(postcardDetailBean.getSender())){
                        startActivity(new Intent(mContext,MyPCProfileActivity.class));
                    }else{
                        startActivity(new Intent(mContext, UserPCProfileActivity.class).putExtra("userId", postcardDetailBean.getSender()));
                    }
                }
                break;
            case  R.id.rl_take_people://收件人
                if(postcardDetailBean != null) {
                    if (MyApplication.getCurrentUser().getId().equals(postcardDetailBean.getReceiver())){
                        startActivity(new Intent(mContext,MyPCProfileActivity.class));
                    }else{
                        startActivity(new Intent(mContext, UserPCProfileActivity.class).putExtra("userId", postcardDetailBean.getReceiver()));
                    }
                }
                break;
            case  R.id.rl_place_departure://始发地
                if(postcardDetailBean != null) {
                    // Departure and destination open the same province screen, differing only in
                    // which province code is passed.
                    startActivity(new Intent(mContext, ProvinceDetailsActivity.class).putExtra("code", postcardDetailBean.getProvinceCode()));
                }
                break;
            case R.id.rl_destination://目的地
                if(postcardDetailBean != null) {
                    startActivity(new Intent(mContext, ProvinceDetailsActivity.class).putExtra("code", postcardDetailBean.getReceiverProvinceCode()));
                }
                break;
            case R.id.tv_discuss:// 评论
            case R.id.tv_hint:// 发评论
            case R.id.tv_comment:// 评论
                // All three views open a top-level comment dialog: no addressee, body is the
                // postcard id, and the empty parent is what later lets comment() raise the count.
                sendDialog = new CommentSendDialog("",hisContent,cl_post,new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String content) {
                        sendDialog.dismiss();
                        comment(id,"",content);
                    }

                    @Override
                    public void onDismiss(String hisContent) {
                        PostDetailsActivity.this.hisContent = hisContent;
                    }
                });
                sendDialog.show(getSupportFragmentManager(), "sendDialog");
                break;
            case R.id.tv_praise:// 点赞
                // Selected means already liked, so a selected button sends 1 and an unselected one
                // sends 0; the selected state changes only after the server accepts, so a failed
                // request leaves it as it was.
                if(tv_praise.isSelected()){
                    postcardPraise(1);
                }else{
                    postcardPraise(0);
                }
                break;
        }
    }

    /**
     * Fetches one page of comments for the postcard, starting after dateTime. A first page
     * replaces the adapter data, while later pages are appended. For example, if PAGE_SIZE were
     * 10, a reply of 10 items completes loading and moves the cursor; 7 items end paging and turn
     * load-more off.
     */
    private void commentList() {
        ServeManager.commentList(mContext, MyApplication.getToken(),"3",id ,"",dateTime,Constant.PAGE_SIZE)
                .enqueue(new Callback<BaseBean<List<CommentListBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<CommentListBean>>> call, Response<BaseBean<List<CommentListBean>>> response) {
                        // Both callbacks stop the refresh indicator, so it never keeps spinning
                        // after a reply or a network error.
                        mRefreshLayout.endRefreshing();
                        if(response.body() != null && response.body().getCode()== 0){
                            List<CommentListBean> list = response.body().getData();
                            // An empty reply shows the hint; on the first page it also clears the
                            // adapter, so a list emptied by a delete no longer shows stale rows.
                            if (list.isEmpty()) {
                                tv_hint.setVisibility(View.VISIBLE);
                                if (TextUtils.isEmpty(dateTime)) {
                                    mAdapter.setNewData(list);
                                }
                            }else {
                                if (TextUtils.isEmpty(dateTime)){
                                    tv_hint.setVisibility(View.GONE);
                                    rv_comment.setVisibility(View.VISIBLE);
                                    mAdapter.setNewData(list);
                                }else {
                                    mAdapter.addData(list);
                                }
                                // A short page is taken as the last one, so no further request is
                                // made.
                                if (list.size() < Constant.PAGE_SIZE) {
                                    // 最后一页
                                    mAdapter.loadMoreEnd();
                                    mAdapter.setEnableLoadMore(false);
                                } else {
                                    mAdapter.loadMoreComplete();
                                    // The cursor advances only after a full page, so the next
                                    // load-more asks for comments after the last one shown.
                                    dateTime = list.get(list.size() - 1).getCommentDate()+"";
                                }
                            }
                        }else if (response.body() != null && response.body().getCode()== 1001){
                            logion();
                        } else {
                            if(response.body() != null) {
                                ToastUtil.showToast(mContext,response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<CommentListBean>>> call, Throwable t) {
                        mRefreshLayout.endRefreshing();
                        // On network failure the empty-state hint is shown even if earlier
                        // comments are still listed.
                        tv_hint.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(mContext,"加载失败，请检查网络!");
                    }
                });
    }

    /**
     * Posts a comment of type "3": body is the postcard id for top-level comments or the parent
     * comment's body for replies, and commentParent is empty or the replied-to comment id. The
     * loading indicator is closed in both callbacks.
     */
    private void comment(String body,String commentParent,String content) {
        LoadingUtil.show(mContext);
        ServeManager.comment(mContext, MyApplication.getToken(),"3",body,commentParent,content,"")
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        LoadingUtil.closeLoading();
                        if(response.body() != null && response.body().getCode()== 0){
                            EventUtil.onEvent("pc_comment_postcard");
                            ToastUtil.showToast(mContext,"评论成功!");
                            // Only top-level comments raise the shown total. For example, with 4
                            // comments a new top-level comment sets the label to 5, while a reply
                            // leaves it at 4.
                            if (TextUtils.isEmpty(commentParent) && postcardDetailBean != null){
                                postcardDetailBean.setCommentAmount(postcardDetailBean.getCommentAmount()+1);
                                tv_amount.setText("全部评论"+postcardDetailBean.getCommentAmount());
                            }
                            // Resetting the cursor makes commentList reload from the first page,
                            // so the new comment appears in place of the old data.
                            dateTime = "";
                            commentList();
                        }else if (response.body() != null && response.body().getCode()== 1001){
                            logion();
                        } else {
                            if(response.body() != null) {
                                ToastUtil.showToast(mContext,response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(mContext,"评论失败，请检查网络!");
                    }
                });
    }

    /**
     * Loads the users who liked the postcard. A non-empty list shows the row and marks the first
     * item with setGone(true) before handing the list to the adapter; an empty or null list only
     * hides the row.
     */
    private void postcardPraiseList() {
        ServeManager.postcardPraiseList(mContext, MyApplication.getToken(),id)
                .enqueue(new Callback<BaseBean<List<PraiseBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<PraiseBean>>> call, Response<BaseBean<List<PraiseBean>>> response) {
                        if(response.body() != null && response.body().getCode()== 0){
                            List<PraiseBean> list = response.body().getData();
                            if (list != null && !list.isEmpty()) {
                                tv_praise_list.setVisibility(View.VISIBLE);
                                list.get(0).setGone(true);
                                namePostAdapter.setNewData(list);
                            }else {
                                tv_praise_list.setVisibility(View.GONE);
                            }
                        }else if (response.body() != null && response.body().getCode()== 1001){
                            logion();
                        } else {
                            if(response.body() != null) {
                                ToastUtil.showToast(mContext,response.body().getMessage());
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseBean<List<PraiseBean>>> call, Throwable t) {
                        ToastUtil.showToast(mContext,"加载失败，请检查网络!");
                    }
                });
    }

    /**
     * The praise value is 0 to like and 1 to unlike, as chosen in onClick.
     */
    private void postcardPraise(int praise) {
        ServeManager.postcardPraise(mContext, MyApplication.getToken(),praise,id)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call,final Response<BaseBean> response) {
                        if (response.body() != null && response.body().getCode() == 0) {
                            EventUtil.onEvent("pc_praise_postcard");
                            // After success the button shows liked only when this was a like
                            // request (0), and the liker row is reloaded to reflect the change.
                            tv_praise.setSelected(praise == 0);// 点赞
                            postcardPraiseList();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else {
                            if (response.body() != null) {
                                ToastUtil.showToast(mContext, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        ToastUtil.showToast(mContext, "点赞失败，请检查网络!");
                    }
                });
    }

    private void postcardDetail() {
        ServeManager.postcardDetail(mContext, MyApplication.getToken(),id)
                .enqueue(new Callback<BaseBean<PostcardDetailBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<PostcardDetailBean>> call,final Response<BaseBean<PostcardDetailBean>> response) {
                        if(response.body() != null && response.body().getCode()== 0){
                            // The field is assigned even when the data is null, but setView runs
                            // only for non-null data, so the views stay unfilled in that case.
                            postcardDetailBean = response.body().getData();
                            if (postcardDetailBean != null) {
                                setView();
                            }
                        }else if (response.body() != null && response.body().getCode()== 1001){
                            logion();
                        }else {
                            if(response.body() != null) {
                                ToastUtil.showToast(mContext,response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<PostcardDetailBean>> call, Throwable t) {
                        ToastUtil.showToast(mContext,"加载失败，请检查网络!");
                    }
                });
    }

    /**
     * Fills every view from postcardDetailBean, so it must only run after the field is set to a
     * non-null value. State 0 is waiting to be sent, 1 is in transit and 2 is received; the
     * comment and like requests start only for state 2.
     */
    private void setView() {
        long currentDate = System.currentTimeMillis();// 当前时间
        long date = 0L;// 实际流浪时间
        // Elapsed time is received date minus sampling date for state 2 and now minus send date
        // for state 1; any other state keeps 0.
        if(postcardDetailBean.getState() == 2){// 已签收
            currentDate = postcardDetailBean.getReceiverDate();
            date =  currentDate - postcardDetailBean.getSamplingDate();
        }else if(postcardDetailBean.getState() == 1){// 寄送中
            date = currentDate - postcardDetailBean.getSendDate();
        }
        // Integer division by 86,400,000 ms per day drops the remainder. For example, 216,000,000
        // ms (2.5 days) gives 2, and anything under one day gives 0, which uses the "within 1 day"
        // text.
        long days =  date / (24 * 60 * 60 * 1000);
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd HH:mm");
        DecimalFormat df1 = new DecimalFormat("0.0");
        tv_post_id.setText(postcardDetailBean.getPostId());
        // The status badge is hidden once received; state 0 and any unlisted state keep the red
        // defaults set just below, and state 1 switches the colour, label and background.
        tv_start.setVisibility(postcardDetailBean.getState()==2?View.GONE:View.VISIBLE);
        int color = mContext.getResources().getColor(R.color.color_ff6a6a);
        String name = "待发片";
        int drawable = R.drawable.shapee_ff6a6a_radius8;
        switch (postcardDetailBean.getState()){
            case 0:
                name = "待发片";
                break;
            case 1://待签收
                color = mContext.getResources().getColor(R.color.color_bcb665);
                name = "寄送中";
                drawable = R.drawable.shapee_bcb665_radius8;
                break;
            case 2://已签收
                break;
        }
        tv_start.setTextColor(color);
        tv_start.setBackgroundResource(drawable);
        tv_start.setText(name);

        // State 0 shows the waiting label whatever the computed days are.
        if(postcardDetailBean.getState()==0){
            tv_days.setText("待发片");
        }else if(days<1){
            tv_days.setText("漂流了1天以内");
        }else{
            tv_days.setText("漂流了"+days+"天");
        }
        tv_place_departure.setText(postcardDetailBean.getProvinceName()+"("+postcardDetailBean.getSendProvinceShortName()+")");
        tv_send_people.setText(postcardDetailBean.getSenderName());
        // A send date of 0 means the card has not been sent, so both the label and the time fall
        // back to the sampling date.
        tv_jichu.setText(postcardDetailBean.getSendDate()!=0L?"寄出时间":"申请时间");
        tv_sending_time.setText(postcardDetailBean.getSendDate()!=0L?formatter.format(postcardDetailBean.getSendDate()):formatter.format(postcardDetailBean.getSamplingDate()));
        // The receipt time is always formatted but is only visible, with its label, in state 2.
        tv_time_receipt.setText(formatter.format(postcardDetailBean.getReceiverDate()));
        tv_time_receipt.setVisibility(postcardDetailBean.getState()==2?View.VISIBLE:View.GONE);
        tv_shoudao.setVisibility(postcardDetailBean.getState()==2?View.VISIBLE:View.GONE);
        tv_destination.setText(postcardDetailBean.getReceiverProvinceName()+"("+postcardDetailBean.getReceiverProvinceShortName()+")");
        tv_take_people.setText(postcardDetailBean.getReceiverName());
        // The detail block, comment count and comment entry are shown only for received postcards.
        cl_detail.setVisibility(postcardDetailBean.getState()==2?View.VISIBLE:View.GONE);
        tv_amount.setVisibility(postcardDetailBean.getState()==2?View.VISIBLE:View.GONE);
        tv_discuss.setVisibility(postcardDetailBean.getState()==2?View.VISIBLE:View.GONE);
        GlideUtils.load(mContext, UrlConfig.onServer("https://oss-images.example/")+postcardDetailBean.getImage(),iv_post, PlaceholderUtil.getPlaceholder());
        // Distances under 1000 are shown in metres, otherwise in kilometres with one decimal. For
        // example, 850 gives "850米", while 1534 gives 1534 / 1000.0F = 1.534, formatted as "1.5"
        // with "公里".
        tv_distance.setText(new StringBuilder("距离").append(postcardDetailBean.getDistance() < 1000?postcardDetailBean.getDistance() + "米":df1.format(postcardDetailBean.getDistance() / 1000.0F)+ "公里").toString());
        tv_praise.setSelected(postcardDetailBean.isPraise());
        tv_amount.setText("全部评论"+postcardDetailBean.getCommentAmount());
        // Comments and likes load only for received postcards. The hint or the list is chosen from
        // the server's comment count before any page arrives. The load-more listener is attached
        // here, so paging cannot start before the detail exists, and beginRefreshing runs the
        // first-page load through the refresh delegate.
        if(postcardDetailBean.getState()==2){
            tv_hint.setVisibility(postcardDetailBean.getCommentAmount() == 0?  View.VISIBLE : View.GONE);
            rv_comment.setVisibility(postcardDetailBean.getCommentAmount() == 0?View.GONE: View.VISIBLE);
            postcardPraiseList();
            mAdapter.setOnLoadMoreListener(this::commentList, rv_comment);
            mRefreshLayout.beginRefreshing();
        }else{
            // Cards that have not been received get a different background on the main container
            // instead.
            cl_all.setBackgroundResource(R.drawable.shape_ffffff_17_17);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // 在这里加载最新数据
        dateTime = "";
        // Called by beginRefreshing in setView; with the cursor cleared, commentList treats the
        // reply as the first page.
        commentList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false so the refresh layout never does its own load-more; paging comes from the
        // adapter's listener set in setView.
        return false;
    }

    // 删除评论
    private void deleteComment(String id){
        // The id parameter is the comment's id and hides the postcard id field within this method.
        LoadingUtil.show(mContext);
        ServeManager.deleteComment(mContext, MyApplication.getToken(),id)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        LoadingUtil.closeLoading();
                        if(response.body() != null && response.body().getCode()== 0){
                            ToastUtil.showToast(mContext,"删除评论成功!");
                            // Only top-level comments are listed, so each delete lowers the total.
                            postcardDetailBean.setCommentAmount(postcardDetailBean.getCommentAmount()-1);
                            tv_amount.setText("全部评论"+postcardDetailBean.getCommentAmount());
                            dateTime = "";
                            // Reload from the first page so the deleted comment drops out.
                            commentList();
                        }else if (response.body() != null && response.body().getCode()== 1001){
                            logion();
                        } else {
                            if(response.body() != null) {
                                ToastUtil.showToast(mContext,response.body().getMessage());
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(mContext,"删除评论失败，请检查网络!");
                    }
                });
    }

    /**
     * Builds a non-cancelable confirmation, so only its buttons close it; confirming dismisses it
     * and deletes the comment whose id was passed in.
     */
    public void showAlertDialog(String id,String message, String sureString, final String cancelString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext,R.style.AlertDialogStyle);
        builder.setCancelable(false)
                .setMessage(message)
                .setPositiveButton(sureString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                        deleteComment(id);
                    }
                })
                .setNegativeButton(cancelString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                    }
                });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }


}
