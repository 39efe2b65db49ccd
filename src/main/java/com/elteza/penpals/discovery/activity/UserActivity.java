/*
 * Shows another user's profile screen, chosen by the "userId" intent extra. initData fetches the
 * profile once through ServeManager.userDetail and fills the header, statistics, shared interests,
 * photos and postcards from the response. A programmatic refresh loads the first page of that
 * user's circle posts, and later pages come from the adapter's load-more callback, which uses a
 * dateTime cursor. Click handlers on the circle list store the list they act on in the commentList
 * or listCircle field before asynchronous like, comment and delete calls start; the success
 * callbacks then edit those lists in place and redraw the whole adapter. Writing letters, private
 * messages, blacklisting and reporting start from the button and toolbar clicks.
 */
package com.elteza.penpals.discovery.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.FriendCircleBean;
import com.elteza.penpals.bean.InterestBean;
import com.elteza.penpals.bean.mine.MyCircleBean;
import com.elteza.penpals.bean.pc.PostcardHomeBean;
import com.elteza.penpals.bean.user.UserDetailBean;
import com.elteza.penpals.chats.activity.LetterListActivity;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.dialog.PhotoChooseDialog;
import com.elteza.penpals.discovery.adapter.TopicAdapter;
import com.elteza.penpals.find.adapter.FriendCircleAdapter;
import com.elteza.penpals.fragment.adapter.LatestPostcardAdapter;
import com.elteza.penpals.mine.adapter.ImagesAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.activity.PostDetailsActivity;
import com.elteza.penpals.postcrossing.activity.UserPCProfileActivity;
import com.elteza.penpals.utils.Arith;
import com.elteza.penpals.utils.FullScreenUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ReportUtils;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.utils.UserInfoUtil;
import com.elteza.penpals.view.MyLayoutManager;
import com.elteza.penpals.view.ObserveScrollView;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ObserveScrollView.ScrollListener so scroll() can restyle the toolbar as the page
 * moves, and the BGARefreshLayout delegate so that a refresh resets pagination and reloads the
 * first page of circle posts.
 */
public class UserActivity extends BaseActivity implements ObserveScrollView.ScrollListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_add_friend)
    ImageView iv_add_friend;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_zodiac)
    TextView tv_zodiac;
    @BindView(R.id.tv_distance)
    TextView tv_distance;

    @BindView(R.id.tv_shou)
    TextView tv_shou;
    @BindView(R.id.tv_ji)
    TextView tv_ji;

    @BindView(R.id.rv_interest)
    RecyclerView rv_interest;
    @BindView(R.id.rv_user)
    RecyclerView rv_user;
    @BindView(R.id.rv_friend_circle)
    RecyclerView rv_friend_circle;

    @BindView(R.id.tv_when)
    TextView tv_when;
    @BindView(R.id.tv_philately)
    TextView tv_philately;
    @BindView(R.id.tv_ratio)
    TextView tv_ratio;
    @BindView(R.id.tv_take_up)
    TextView tv_take_up;
    @BindView(R.id.tv_coatroom)
    TextView tv_coatroom;
    @BindView(R.id.tv_common_topic)
    TextView tv_common_topic;

    @BindView(R.id.rl_button)
    RelativeLayout rl_button;
    @BindView(R.id.tv_private_letter)
    TextView tv_private_letter;
    @BindView(R.id.tv_bilie)
    TextView tv_bilie;
    @BindView(R.id.tv_write)
    RelativeLayout tv_write;

    private TopicAdapter topicAdapter;
    private ImagesAdapter imagesAdapter;

    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_penpals_number)
    TextView tv_penpals_number;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.sv_content)
    ObserveScrollView sv_content;

    private LatestPostcardAdapter latestPostcardAdapter;
    @BindView(R.id.rv_postcrossing)
    RecyclerView rv_postcrossing;

    /**
     * Read from the "userId" intent extra in initData and sent with the detail, circle and
     * blacklist requests and with every navigation intent that concerns this user.
     */
    private String userId;

    /**
     * Null until the first successful detail response; scroll() and showDialog check for null,
     * while the write and private-letter clicks read it directly.
     */
    private UserDetailBean userDetailBean;

    private PhotoChooseDialog mPhotoChooseDialog;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    /**
     * Paging cursor for otherCircle: empty requests the first page, otherwise it holds the
     * dateTime of the last post of the previous full page.
     */
    private String dateTime;
    private FriendCircleAdapter mAdapter;
    /**
     * The comment list that the next successful comment or comment deletion edits; each comment or
     * delete handler assigns it before its request starts, so it refers to the list of the latest
     * such interaction.
     */
    private List<FriendCircleBean.CircleComment> commentList;
    /**
     * Draft text of the top-level comment dialog, saved when the dialog closes and passed to the
     * next one; one draft is shared by every post on the page.
     */
    private String hisContent;
    /**
     * The same draft mechanism for replies to a comment, kept apart from hisContent so the two
     * drafts do not overwrite each other.
     */
    private String hisContentComment;
    private int amount;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    private CommentSendDialog sendDialog;
    /**
     * The circle adapter's data list as returned by getData(), captured on child click or long
     * click so that circleDelete can remove a post from it after the server confirms.
     */
    private List<FriendCircleBean> listCircle;

    @BindView(R.id.rl_comment)
    RelativeLayout rl_comment;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user;
    }



    @Override
    public boolean isDealStatusBarColor() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        sv_content.setScrollListener(this);
        // These window flags and the full-screen helper let the content draw under the status bar;
        // scroll() then swaps the toolbar background as the header scrolls out of view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        FullScreenUtil.fullScreen(this);
        StatusUtil.setSystemStatus(this,true,false);
        rv_interest.setLayoutManager(new MyLayoutManager(this,RecyclerView.HORIZONTAL,false));
        topicAdapter = new TopicAdapter(R.layout.item_topic);
        rv_interest.setAdapter(topicAdapter);

        rv_user.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        imagesAdapter = new ImagesAdapter(R.layout.item_images);
        rv_user.setAdapter(imagesAdapter);
        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String imgUrl = (String) adapter.getData().get(position);
                List<String> imgUrls = new ArrayList<>();
                // The whole photo list is copied into an ArrayList, which is Serializable, so the
                // preview gets every image and opens at the tapped position.
                imgUrls.addAll(adapter.getData());
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("index", position);
                intent.putExtra("imageList", (Serializable) imgUrls);
                startActivity(intent);
            }
        });

        rv_postcrossing.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        latestPostcardAdapter = new LatestPostcardAdapter(R.layout.item_latest_postcard);
        rv_postcrossing.setAdapter(latestPostcardAdapter);
        latestPostcardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PostcardHomeBean.PostcardListBean postcardListBean = (PostcardHomeBean.PostcardListBean) adapter.getItem(position);
                // Opens the postcard detail screen with the tapped card's id as the "id" extra.
                startActivity(new Intent(mContext, PostDetailsActivity.class).putExtra("id",postcardListBean.getId()));
            }
        });


        // The refresh layout only triggers the first circle load: pull-down is disabled below, and
        // its load-more callback returns false, so paging runs through the adapter's own load-more
        // listener.
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setPullDownRefreshEnable(false);

        rv_friend_circle.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new FriendCircleAdapter(R.layout.item_friend_circle);
        rv_friend_circle.setAdapter(mAdapter);
        mAdapter.setChildClickListener(new FriendCircleAdapter.ChildClickListener() {
            @Override
            public void onComment(FriendCircleBean.CircleComment circleComment, List<FriendCircleBean.CircleComment> commentList) {
                // Reply dialog, addressed to the tapped comment's author and prefilled with the
                // saved reply draft.
                sendDialog = new CommentSendDialog(circleComment.getName(), hisContentComment, rl_comment, new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String s) {
                        sendDialog.dismiss();
                        // The list comes from the adapter callback, so the success handler of
                        // circileComment appends the reply to the list that holds the tapped
                        // comment.
                        UserActivity.this.commentList = commentList;
                        circileComment(circleComment.getCircleId(), circleComment, s);
                    }

                    @Override
                    public void onDismiss(String content) {
                        // Keeps whatever text was in the dialog when it closed, so reopening the
                        // reply dialog restores the draft.
                        hisContentComment = content;
                    }
                });
                sendDialog.show(getSupportFragmentManager(), "sendDialog");
            }

            @Override
            public void delect(FriendCircleBean.CircleComment circleComment, List<FriendCircleBean.CircleComment> commentList) {
                // Stored now because the deletion only runs after confirmation, and
                // deleteCircleComment removes the comment from this field on success.
                UserActivity.this.commentList = commentList;
                // Mode 1 makes the confirm button call deleteCircleComment with this comment.
                showAlertDialog(circleComment, "确认删除评论？", "确定", "取消", 1);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored for circleDelete, which removes the post from this list once the server
                // reports success.
                listCircle = adapter.getData();
                FriendCircleBean circleMsgListBean = (FriendCircleBean) adapter.getData().get(position);

                List<String> imgUrls = new ArrayList<>();
                // A post's images arrive as one comma-separated string; with no images the list
                // stays empty.
                if (!TextUtils.isEmpty(circleMsgListBean.getOssImages())) {
                    String[] images = circleMsgListBean.getOssImages().split(",");
                    imgUrls = Arrays.asList(images);
                }
                Intent intent2 = new Intent(mContext, ImagePreviewActivity.class);
                switch (view.getId()) {

                    case R.id.tv_delete:
                        showAlertDialog(circleMsgListBean, "确认删除笔友圈？", "确定", "取消", 0);
                        break;
                    case R.id.tv_praise:
                        // The tapped view is cast to ImageView and passed on so the success
                        // callback can set its selected state.
                        ImageView praise = (ImageView) view;
                        // Status "1" likes a post that is not yet liked, and "0" removes an
                        // existing like.
                        if (!circleMsgListBean.isPraise())
                            circlePraise(circleMsgListBean.getId() + "", "1", praise, circleMsgListBean);
                        else
                            circlePraise(circleMsgListBean.getId() + "", "0", praise, circleMsgListBean);
                        break;
                    case R.id.tv_comment:
                        sendDialog = new CommentSendDialog(circleMsgListBean.getUserName(), hisContent, rl_comment, new CommentSendDialog.OnSendListener() {
                            @Override
                            public void sendComment(String s) {
                                sendDialog.dismiss();
                                // Top-level comment: the post's own comment list receives the new
                                // entry, and the null parent makes circileComment send an empty
                                // parent id.
                                commentList = circleMsgListBean.getCommentList();
                                circileComment(circleMsgListBean.getId(), null, s);
                            }

                            @Override
                            public void onDismiss(String content) {
                                hisContent = content;
                            }
                        });
                        sendDialog.show(getSupportFragmentManager(), "sendDialog");
                        break;
                    case R.id.tv_name:
                        // Tapping a name opens a profile only for other users; tapping the current
                        // user's own name does nothing.
                        if (!MyApplication.getCurrentUser().getId().equals(circleMsgListBean.getUserId())) {
                            Intent intent = new Intent(mContext, UserProfileActivity.class).putExtra("userId", circleMsgListBean.getUserId());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                listCircle = adapter.getData();
                FriendCircleBean circleMsgListBean = (FriendCircleBean) adapter.getData().get(position);
                // Posts by the current user get the delete confirmation, everyone else's get the
                // report dialog; returning true consumes the long press.
                if (MyApplication.getCurrentUser().getId().equals(circleMsgListBean.getUserId())) {
                    showAlertDialog(circleMsgListBean, "确认删除笔友圈？", "确定", "取消", 0);
                } else {
                    ReportUtils.reportDialog(mContext, circleMsgListBean, getSupportFragmentManager());
                }
                return true;
            }
        });

        sv_content.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener(){

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // True only when the scroll position equals the content height minus the viewport
                // height, meaning the view sits at its very bottom; for example, 3000 px of
                // content in an 1800 px view matches at scrollY 1200, and loadMoreComplete is then
                // called on the circle adapter.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    mAdapter.loadMoreComplete();
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        userId = getIntent().getStringExtra("userId");
        userDetail();
        // Later pages come from this listener, which calls otherCircle again with the cursor that
        // the previous full page left in dateTime.
        mAdapter.setOnLoadMoreListener(() -> {
            otherCircle();
        }, rv_friend_circle);
        // Triggers onBGARefreshLayoutBeginRefreshing, which clears the cursor and loads the first
        // circle page even though pull-down refreshing is disabled.
        mRefreshLayout.beginRefreshing();

    }

    private void userDetail() {
        // The loading overlay is closed in both the response and the failure callback.
        LoadingUtil.show(mContext);
        ServeManager.userDetail(mContext, MyApplication.getToken(), userId).enqueue(new Callback<BaseBean<UserDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserDetailBean>> call, Response<BaseBean<UserDetailBean>> response) {
                LoadingUtil.closeLoading();
                // Code 0 fills the screen, 1001 calls logion(), any other code with a body shows
                // the server message, and a null body only closes the overlay.
                if (response.body()!=null && response.body().getCode()==0){
                    userDetailBean = response.body().getData();
                    // Sex 0 selects the boy background and icons; any other value selects the girl
                    // ones.
                    iv_bg.setBackgroundResource(userDetailBean.getSex()==0 ? R.mipmap.home_user_page_bg_boy : R.mipmap.home_user_page_bg_girl);
                    tv_name.setText(userDetailBean.getPenName());
                    tv_time.setText(TimeUtil.getTimeString(Long.valueOf(userDetailBean.getLastOnlineTime()))+"来过");
                    tv_constellation.setText( UserInfoUtil.getConstellationString(userDetailBean.getConstellation()));
                    Drawable drawableLeft = getResources().getDrawable(UserInfoUtil.getConstellationWrite(userDetailBean.getConstellation()));
                    tv_constellation.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);

                    tv_zodiac.setText( "属相"+UserInfoUtil.getZodiacString(userDetailBean.getZodiac()));
                    Drawable drawableLeft2 = getResources().getDrawable(UserInfoUtil.getZodiacWrite( userDetailBean.getZodiac()));
                    tv_zodiac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, null, null);

                    // Distances under 5000 show a fixed within-5-km label; larger values are
                    // divided by 1000 and shown with the kilometre suffix.
                    tv_distance.setText(userDetailBean.getDistance()<5000 ? "5公里以内" : userDetailBean.getDistance()/1000 + "公里");

                    tv_when.setText("信件寄送需"+userDetailBean.getMailingTime()+"分钟");
                    tv_philately.setText("扫码集邮：激活"+userDetailBean.getActivationAmount()+"   领取"+userDetailBean.getReceiveAmount());
                    // Shows received and sent letter counts as "received:sent"; a count below 1000
                    // appears as is, and a larger one is divided by 1000.0 with Arith.div and
                    // followed by "k", so 850 and 2500 show 850, a colon, then the quotient
                    // 2500/1000 with "k".
                    tv_ratio.setText((userDetailBean.getLetterReceiverAmount() < 1000 ? userDetailBean.getLetterReceiverAmount() : Arith.div(userDetailBean.getLetterReceiverAmount(),1000.0) + "k")+":"+(userDetailBean.getLetterSenderAmount() < 1000 ? userDetailBean.getLetterSenderAmount() : Arith.div(userDetailBean.getLetterSenderAmount(),1000.0) + "k"));
                    tv_take_up.setText(userDetailBean.getReceivingFilmNum()+"");
                    tv_coatroom.setText(userDetailBean.getSendFilmNum()+"");

                    // The add-friend button is hidden when the two users are already friends.
                    iv_add_friend.setVisibility(userDetailBean.isOwnerFriend() ? View.GONE : View.VISIBLE);

                    // The selected state is true for any sex other than 0, so these buttons follow
                    // the same boy/girl split as the background.
                    iv_add_friend.setSelected(userDetailBean.getSex()!=0);
                    tv_write.setSelected(userDetailBean.getSex()!=0);
                    tv_private_letter.setSelected(userDetailBean.getSex()!=0);
                    tv_bilie.setSelected(userDetailBean.getSex()!=0);

                    tv_shou.setSelected(userDetailBean.getSex()!=0);
                    tv_ji.setSelected(userDetailBean.getSex()!=0);
                    // initTopic reads userDetailBean, so it must run after the field is assigned
                    // above.
                    initTopic();

                    latestPostcardAdapter.setNewData(userDetailBean.getList());

                    // Age is converted with Integer.valueOf before formatting, and the sex icon is
                    // drawn to the left of the age text.
                    tv_age.setText(UserInfoUtil.getAge(Integer.valueOf(userDetailBean.getAge())));
                    Drawable sex = mContext.getResources().getDrawable(userDetailBean.getSex() == 0 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
                    tv_age.setCompoundDrawablesWithIntrinsicBounds(sex,null,null,null);
                    tv_penpals_number.setText("笔号："+userDetailBean.getPenNo());
                    // An empty address shows a fixed placeholder text instead.
                    tv_address.setText(TextUtils.isEmpty(userDetailBean.getAddress()) ? "来自火星" : userDetailBean.getAddress());


                    tv_introduction.setText(userDetailBean.getIntroText());
                    // The photo list is only replaced when the string is non-empty; an empty
                    // string leaves the adapter's earlier data in place.
                    if (!TextUtils.isEmpty(userDetailBean.getOssImages())){
                        List<String> images = Arrays.asList(userDetailBean.getOssImages().split(","));
                        imagesAdapter.setNewData(images);
                    }
                    amount = userDetailBean.getCommentAmount();

                    // The action buttons become visible only after a successful profile load.
                    rl_button.setVisibility(View.VISIBLE);
                }else if (response.body()!=null && response.body().getCode()==1001){
                    logion();
                }else if (response.body()!=null){
                    // The body is already known to be non-null here, so the server message is what
                    // gets shown.
                    ToastUtil.showToast(mContext,response.body()!=null ?response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<UserDetailBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }


    //他的笔友圈
    private void otherCircle() {
        // Requests one page of this user's posts; an empty dateTime asks for the first page.
        ServeManager.otherCircle(mContext, MyApplication.getToken(), userId, dateTime).enqueue(new Callback<BaseBean<MyCircleBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MyCircleBean>> call, Response<BaseBean<MyCircleBean>> response) {
                // The refresh indicator is ended in both callbacks so it never stays spinning.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<FriendCircleBean> circleList = response.body().getData().getCircleMsgList();
                    if (circleList != null && circleList.size() > 0) {
                        // An empty cursor means this is the first page, so the adapter's data is
                        // replaced and the hint hidden; later pages are appended.
                        if (TextUtils.isEmpty(dateTime)){
                            tv_hint.setVisibility(View.GONE);
                            mAdapter.setNewData(circleList);
                        }else
                            mAdapter.addData(circleList);

                        // A full page of 20 moves the cursor to its last post's dateTime for the
                        // next request; a shorter page, say 7 posts, means nothing is left, so
                        // load-more is ended and disabled.
                        if (circleList.size()==20)
                            dateTime = ""+circleList.get(circleList.size()-1).getDateTime();
                        else {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        }

                    } else {
                        // An empty first page shows the "no posts" hint. Any empty page ends
                        // load-more.
                        if (TextUtils.isEmpty(dateTime))
                            tv_hint.setVisibility(View.VISIBLE);
                        mAdapter.loadMoreEnd();
                        mAdapter.setEnableLoadMore(false);
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    // Any other error code shows the empty hint together with the server message.
                    tv_hint.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MyCircleBean>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                // A network failure also leaves the empty hint visible.
                tv_hint.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Counts the viewed user's interests whose id also appears in the current user's interests,
     * marking each match for the topic adapter.
     */
    private void initTopic() {
        int common = 0;
        // If either interest list is null, nothing is marked and the count stays 0, but the viewed
        // user's list is still handed to the adapter.
        if (userDetailBean.getInterestList() != null && MyApplication.getCurrentUser().getInterestList()!=null)
            for (UserDetailBean.InterestListBean interestListBean : userDetailBean.getInterestList()){
                for (InterestBean interestBean : MyApplication.getCurrentUser().getInterestList()){
                    // Example: the viewed user has interests A, B and C and the current user has
                    // B, C and D, so B and C are marked common, get the viewed user's sex, and the
                    // label shows 2; every matching pair adds one, so an id repeated in the
                    // current user's list counts more than once.
                    if (interestBean.getId().equals(interestListBean.getId())){
                        interestListBean.setCommon(true);
                        interestListBean.setSex(userDetailBean.getSex());
                        common ++;
                    }
                }
            }

        tv_common_topic.setText("共"+common+"个共同话题");
        topicAdapter.setNewData(userDetailBean.getInterestList());
    }

    @OnClick({R.id.iv_back,R.id.tv_private_letter, R.id.tv_write, R.id.tv_examine, R.id.iv_add_friend, R.id.iv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:  //返回
                back();
                break;
            case R.id.iv_more:  //更多操作
                showDialog();
                break;
            case R.id.tv_write:  //写信
                // Writing is allowed to friends or when the stranger setting is non-zero;
                // otherwise mode 3 shows an informational alert whose confirm button only
                // dismisses it.
                if (userDetailBean.isOwnerFriend() || userDetailBean.getStranger() != 0)
                    startActivity(new Intent(mContext, LetterListActivity.class).putExtra("userId", userId));
                else {
                    showAlertDialog(null, "当前用户设置不允许陌生人发信", "知道了", "", 3);
                }
                break;
            case R.id.tv_private_letter:  //私信
                if (userDetailBean.isOwnerFriend() || userDetailBean.getStranger() != 0) {
                    // The private-message screen gets both the user id and the pen name shown in
                    // its header data.
                    Intent intent = new Intent(mContext, LeaveDetailsActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("userName", userDetailBean.getPenName());
                    startActivity(intent);
                }else {
                    showAlertDialog(null, "当前用户设置不允许陌生人发信", "知道了", "", 3);
                }
                break;
            case R.id.tv_examine:  //查看明信片
                startActivity(new Intent(mContext, UserPCProfileActivity.class).putExtra("userId", userId));
                break;
            case R.id.iv_add_friend:  //加笔友
                // Adding a friend goes through VerifyActivity with this user's id.
                startActivity(new Intent(mContext, VerifyActivity.class).putExtra("userId", userId));

                break;
        }
    }

    private void showDialog() {
        // The dialog is built once and reused, so its title is set only if the profile had loaded
        // by the first opening; later openings keep whatever arguments were set then.
        if (mPhotoChooseDialog == null) {
            mPhotoChooseDialog = new PhotoChooseDialog();
            //将数据传到dialog
            Bundle bundle = new Bundle();
            if (userDetailBean!=null) bundle.putString("dialogTitle", "TA的笔名：" + userDetailBean.getPenName());
            bundle.putString("bt1", "加入黑名单");
            bundle.putString("bt2", "举报用户");
            mPhotoChooseDialog.setArguments(bundle);
            mPhotoChooseDialog.setOnOperateListener(new PhotoChooseDialog.OnOperateListener() {
                @Override
                public void takePhoto() {
                    // The dialog's takePhoto callback is used here to blacklist the user.
                    addBlack();
                }

                @Override
                public void localPhoto() {//举报用户
                    // The localPhoto callback opens the report screen, passing an empty name if
                    // the profile never loaded.
                    startActivity(new Intent(mContext, ReportUserActivity.class).putExtra("userId", userId).putExtra("name", userDetailBean != null ? userDetailBean.getPenName() : ""));
                }
            });
        }
        mPhotoChooseDialog.show(getSupportFragmentManager(), "moreDialog");

    }


    private void addBlack() {
        ServeManager.addBlack(mContext, MyApplication.getToken(), userId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // This handler has no 1001 branch, so that code shows the server message like any
                // other error.
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "设置成功!");
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, "设置失败，请检查网络!");
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void scroll(int x, int y, int oldx, int oldy) {
        // From 20 px of scroll onward, once the profile has loaded, the toolbar gets the
        // sex-specific image; below 20 px or before loading it gets the color_00000000 resource.
        // For example, y = 25 for a girl's profile shows the girl image, while y = 10 clears it.
        if (y >= 20 && userDetailBean != null){
            toolbar.setBackgroundResource(userDetailBean.getSex()==0 ? R.mipmap.home_user_page_bg_boy_shanghua : R.mipmap.home_user_page_bg_girl_shanghua);
        }else {
            toolbar.setBackgroundColor(getResources().getColor(R.color.color_00000000));
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes otherCircle treat the response as a first page and replace the
        // list.
        dateTime = "";
        otherCircle();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves the layout's own load-more unused; paging is driven by the
        // adapter listener.
        return false;
    }


    /**
     * Holds the most recently created alert so its button listeners can dismiss it.
     */
    private AlertDialog mAlertDialog;

    /**
     * The stay value picks the confirm action: 0 casts the object to FriendCircleBean and deletes
     * the post, 1 casts it to CircleComment and deletes the comment, and any other value only
     * dismisses; the object must match the mode or the cast fails.
     */
    public void showAlertDialog(Object circleMsgListBean, String alertMsg, String sure, final String cancel, int stay) {
        AlertDialog.Builder alertBuilder = null;
        alertBuilder = new AlertDialog.Builder(mContext, R.style.AlertDialogStyle);
        // Not cancelable, so only the two buttons close the dialog.
        alertBuilder.setCancelable(false).setMessage(alertMsg).setPositiveButton(sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mAlertDialog.dismiss();
                if (stay==0){
                    FriendCircleBean circleBean = (FriendCircleBean) circleMsgListBean;
                    circleDelete(circleBean);
                }else if (stay==1){
                    FriendCircleBean.CircleComment circleComment = (FriendCircleBean.CircleComment) circleMsgListBean;
                    deleteCircleComment(circleComment);
                }
            }
        }).setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog = alertBuilder.create();
        mAlertDialog.show();
    }

    private void deleteCircleComment(FriendCircleBean.CircleComment circleComment) {
        LoadingUtil.show(mContext);
        // The comment is deleted on the server by its commentId, not by its id.
        ServeManager.deleteCircleComment(mContext, MyApplication.getToken(), circleComment.getCommentId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "删除评论成功!");
                    // Removes the comment from the list stored by the delete handler; the whole
                    // adapter is redrawn because no position is tracked.
                    commentList.remove(circleComment);
                    mAdapter.notifyDataSetChanged();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "删除评论失败，请检查网络!");
            }
        });
    }

    private void circleDelete(FriendCircleBean circleMsgListBean) {
        LoadingUtil.show(mContext);
        ServeManager.circleDelete(mContext, MyApplication.getToken(), circleMsgListBean.getId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "删除成功!");
                    // Removing from the list obtained from adapter.getData() and notifying drops
                    // the post from the screen.
                    listCircle.remove(circleMsgListBean);
                    mAdapter.notifyDataSetChanged();

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "删除失败，请检查网络!");
            }
        });
    }

    /**
     * 点赞
     */

    private void circlePraise(String circleId, String status, ImageView praise, FriendCircleBean circleMsgListBean) {
        ServeManager.circlePraise(mContext, MyApplication.getToken(), circleId, status).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Only a successful response changes the icon and the bean together; failures
                // leave the local state untouched.
                if (response.body() != null && response.body().getCode() == 0) {
                    if ("1".equals(status)) {
                        praise.setSelected(true);
                        circleMsgListBean.setPraise(true);
                        // A like adds an entry that carries only the current user's pen name.
                        FriendCircleBean.PraiseListBean praiseListBean = new FriendCircleBean.PraiseListBean();
                        praiseListBean.setName(MyApplication.getCurrentUser().getPenName());
                        circleMsgListBean.getPraiseList().add(praiseListBean);
                    } else {
                        praise.setSelected(false);
                        circleMsgListBean.setPraise(false);
                        // An unlike removes the first entry whose name equals the current pen
                        // name; the break stops after that single removal.
                        for (int i = 0; i < circleMsgListBean.getPraiseList().size(); i++) {
                            if (MyApplication.getCurrentUser().getPenName().equals(circleMsgListBean.getPraiseList().get(i).getName())) {
                                circleMsgListBean.getPraiseList().remove(i);
                                break;
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, "点赞失败，请检查网络!");
            }
        });
    }

    private void circileComment(String circleId, FriendCircleBean.CircleComment commentCircle, String content) {
        LoadingUtil.show(mContext);
        // A reply sends the parent comment's commentId; a top-level comment sends an empty string.
        ServeManager.circileComment(mContext, MyApplication.getToken(), circleId, commentCircle == null ? "" : commentCircle.getCommentId(), content).enqueue(new Callback<BaseBean<FriendCircleBean.CircleComment>>() {
            @Override
            public void onResponse(Call<BaseBean<FriendCircleBean.CircleComment>> call, Response<BaseBean<FriendCircleBean.CircleComment>> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "评论成功!");
                    FriendCircleBean.CircleComment circleComment = response.body().getData();
                    // The local comment combines the id returned by the server with the content
                    // typed locally.
                    FriendCircleBean.CircleComment circleComment1 = new FriendCircleBean.CircleComment();
                    circleComment1.setCommentId(circleComment.getId());
                    circleComment1.setCircleId(circleId);
                    circleComment1.setContent(content);
                    // setId gets the current user's id, while setCommentId above holds the new
                    // comment's own id.
                    circleComment1.setId(MyApplication.getCurrentUser().getId());
                    circleComment1.setName(MyApplication.getCurrentUser().getPenName());
                    // Type 0 marks a top-level comment; type 1 marks a reply and copies the target
                    // comment's id and name.
                    if (commentCircle == null)
                        circleComment1.setType(0);
                    else {
                        circleComment1.setType(1);
                        circleComment1.setReplyId(commentCircle.getId());
                        circleComment1.setReplyName(commentCircle.getName());
                    }
                    // Appends to the list stored by the handler that opened the dialog, then
                    // redraws the whole adapter.
                    commentList.add(circleComment1);
                    mAdapter.notifyDataSetChanged();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<FriendCircleBean.CircleComment>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "评论失败，请检查网络!");
            }
        });
    }
}
