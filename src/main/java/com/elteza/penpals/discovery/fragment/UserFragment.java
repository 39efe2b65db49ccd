/*
 * Shows another user's profile page as one scrolling list: a header with profile facts, shared
 * interests, photos, recent postcards and the people who praised the user, above a paged message
 * board of comments. loadData reads userId from the arguments, requests the profile and the
 * praiser list, wires load-more to commentList and starts the refresh layout, whose delegate
 * clears the dateTime cursor and fetches the first comment page. dateTime is shared by
 * commentList, the refresh callback and comment; empty means the next request is for the first
 * page. Praising and commenting post to the server and then re-request the profile and lists, so
 * counts shown in the header follow the server. loadData relies on mAdapter and the header views
 * that initView creates.
 */
package com.elteza.penpals.discovery.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.CommentListBean;
import com.elteza.penpals.bean.DetailPraiseBean;
import com.elteza.penpals.bean.InterestBean;
import com.elteza.penpals.bean.pc.PostcardHomeBean;
import com.elteza.penpals.bean.user.UserDetailBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.discovery.adapter.TopicAdapter;
import com.elteza.penpals.discovery.adapter.UserPraiseAdapter;
import com.elteza.penpals.find.activity.CommentDetailsActivity;
import com.elteza.penpals.find.adapter.CommentAdapter;
import com.elteza.penpals.fragment.adapter.LatestPostcardAdapter;
import com.elteza.penpals.mine.adapter.ImagesAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.activity.PostDetailsActivity;
import com.elteza.penpals.postcrossing.activity.UserPCProfileActivity;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ReportUtils;
import com.elteza.penpals.utils.UserInfoUtil;
import com.elteza.penpals.view.MyLayoutManager;
import com.elteza.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Main list; it holds the comment adapter, with headerView on top and an empty footer below.
     */
    @BindView(R.id.rv_friend_circle)
    RecyclerView rv_friend_circle;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    /**
     * The header widgets below are looked up by hand in initView, because they live in headerView,
     * which is inflated separately and is not part of the fragment's own layout.
     */
    TextView tv_age_sex;
    TextView tv_distance;
    TextView tv_communication;
    TextView tv_time;
    TextView tv_stamps;
    TextView tv_common_topic;
    RecyclerView rv_interest;
    private TopicAdapter topicAdapter;
    RecyclerView rv_user;
    private ImagesAdapter imagesAdapter;
    TextView tv_introduction;
    TextView tv_praise;
    TextView tv_examine;
    TextView tv_comment;
    TextView tv_leave_message;
    /**
     * Passed to every CommentSendDialog this fragment builds.
     */
    @BindView(R.id.ll_comment)
    ConstraintLayout ll_comment;
    RecyclerView rv_name;
    private UserPraiseAdapter nameAdapter;
    TextView tv_message_board;
    RelativeLayout rl_liuyan;
    RelativeLayout tv_praise_list;
    RecyclerView rv_postcrossing;
    private LatestPostcardAdapter latestPostcardAdapter;

    private View headerView;
    private CommentAdapter mAdapter;
    /**
     * Paging cursor for commentList: empty asks for the first page, and after a full page it holds
     * the comment date of the last item received.
     */
    private String dateTime;

    /**
     * Null until the first successful userDetail response; detailPraise checks for null, while the
     * photo click handler reads it directly.
     */
    private UserDetailBean userDetailBean;
    private String userId;
    /**
     * Unsent draft text: each dialog's onDismiss stores its text here and the next dialog is
     * created with it, so a draft carries over between dialogs.
     */
    private String hisContent;
    /**
     * Only the most recently created dialog is kept; each sendComment callback dismisses it
     * through this field before posting.
     */
    private CommentSendDialog sendDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_friend_circle;
    }

    @Override
    protected void loadData() {
        userId = getArguments().getString("userId");
        userDetail();
        detailPraiseList();
        // Scrolling to the end of rv_friend_circle calls commentList with whatever cursor the last
        // page left in dateTime.
        mAdapter.setOnLoadMoreListener(this::commentList, rv_friend_circle);
        // Pull-down is disabled, yet beginRefreshing still enters the refreshing state, which
        // calls onBGARefreshLayoutBeginRefreshing and loads the first page of comments.
        mRefreshLayout.setPullDownRefreshEnable(false);
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mRefreshLayout.setDelegate(this);
        // The false argument turns off the refresh layout's own load-more view; paging is done by
        // the comment adapter instead, matching onBGARefreshLayoutBeginLoadingMore returning
        // false.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);


        // Inflated with no parent, then handed to the comment adapter as its header view further
        // down.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.head_fragment_user, null);
        tv_age_sex = headerView.findViewById(R.id.tv_age_sex);
        tv_distance = headerView.findViewById(R.id.tv_distance);
        tv_communication = headerView.findViewById(R.id.tv_communication);
        tv_time = headerView.findViewById(R.id.tv_time);
        tv_stamps = headerView.findViewById(R.id.tv_stamps);
        tv_common_topic = headerView.findViewById(R.id.tv_common_topic);
        rv_interest = headerView.findViewById(R.id.rv_interest);
        rv_user = headerView.findViewById(R.id.rv_user);
        tv_introduction = headerView.findViewById(R.id.tv_introduction);
        tv_praise = headerView.findViewById(R.id.tv_praise);
        tv_examine = headerView.findViewById(R.id.tv_examine);
        // Opens the postcard profile of the same userId.
        tv_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), UserPCProfileActivity.class).putExtra("userId", userId));
            }
        });
        // Each tap toggles praise through detailPraise.
        tv_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailPraise();
            }
        });
        tv_comment = headerView.findViewById(R.id.tv_comment);
        // Opens a dialog with no reply-to name; sending posts a top-level message by calling
        // comment with userId as the body and an empty comment id.
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendDialog = new CommentSendDialog("", hisContent, ll_comment, new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String text) {
                        sendDialog.dismiss();
                        comment(userId, "", text);
                    }

                    @Override
                    public void onDismiss(String text) {
                        hisContent = text;
                    }
                });
                sendDialog.show(getChildFragmentManager(), "sendDialog");
            }
        });
        tv_leave_message = headerView.findViewById(R.id.tv_leave_message);
        tv_leave_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as tv_comment, except that AccountUtil.checkUserInfo runs first and no
                // dialog opens when it returns true.
                if (AccountUtil.checkUserInfo(getContext()))
                    return;
                sendDialog = new CommentSendDialog("", hisContent, ll_comment, new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String text) {
                        sendDialog.dismiss();
                        comment(userId, "", text);
                    }

                    @Override
                    public void onDismiss(String text) {
                        hisContent = text;
                    }
                });
                sendDialog.show(getChildFragmentManager(), "sendDialog");
            }
        });
        rv_name = headerView.findViewById(R.id.rv_name);
        tv_message_board = headerView.findViewById(R.id.tv_message_board);
        tv_praise_list = headerView.findViewById(R.id.tv_praise_list);
        rl_liuyan = headerView.findViewById(R.id.rl_liuyan);
        rv_postcrossing = headerView.findViewById(R.id.rv_postcrossing);
        // Recent postcards scroll horizontally; a tap opens PostDetailsActivity with the tapped
        // postcard's id.
        rv_postcrossing.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        latestPostcardAdapter = new LatestPostcardAdapter(R.layout.item_latest_postcard);
        rv_postcrossing.setAdapter(latestPostcardAdapter);
        latestPostcardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PostcardHomeBean.PostcardListBean postcardListBean = (PostcardHomeBean.PostcardListBean) adapter.getItem(position);
                startActivity(new Intent(getContext(), PostDetailsActivity.class).putExtra("id", postcardListBean.getId()));
            }
        });


        rv_friend_circle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new CommentAdapter(R.layout.item_comment);
        // The header is added before the adapter is attached, so the profile scrolls together with
        // the comments.
        mAdapter.addHeaderView(headerView);
        View mFooterView = LayoutInflater.from(getActivity()).inflate(R.layout.item_emput, null);
        mAdapter.addFooterView(mFooterView);
        rv_friend_circle.setAdapter(mAdapter);


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a reply area or the comment text opens CommentDetailsActivity with type
                // "2" and the comment id; tapping the name opens that commenter's profile, unless
                // the commenter is the current user.
                CommentListBean commentListBean = (CommentListBean) adapter.getData().get(position);
                if (view.getId() == R.id.ll_reply || view.getId() == R.id.tv_content) {
                    startActivity(new Intent(getActivity(), CommentDetailsActivity.class).putExtra("type", "2").putExtra("id", commentListBean.getId()));
                } else if (view.getId() == R.id.tv_name) {
                    if (!MyApplication.getCurrentUser().getId().equals(commentListBean.getCommentUserId()))
                        startActivity(new Intent(getContext(), UserProfileActivity.class).putExtra("userId", commentListBean.getCommentUserId()));
                }
            }
        });
        // Tapping a comment row opens a reply dialog labelled with the commenter's name; sending
        // calls comment with that comment's body and id, so the reply is attached to it rather
        // than posted at top level.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean commentListBean = (CommentListBean) adapter.getData().get(position);
                sendDialog = new CommentSendDialog(commentListBean.getCommentUserName(), hisContent, ll_comment, new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String text) {
                        sendDialog.dismiss();
                        comment(commentListBean.getBody(), commentListBean.getId(), text);
                    }

                    @Override
                    public void onDismiss(String text) {
                        hisContent = text;
                    }
                });
                sendDialog.show(getFragmentManager(), "sendDialog");
            }
        });
        // A long press on a row opens the report dialog with "1"; a long press on a row's reply
        // area opens it with "2". Both handlers return true, which consumes the long press.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean commentListBean = (CommentListBean) adapter.getData().get(position);
                ReportUtils.commentDialog(getActivity(), commentListBean, getChildFragmentManager(), "1");
                return true;
            }
        });
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_reply) {
                    CommentListBean commentListBean = (CommentListBean) adapter.getData().get(position);
                    ReportUtils.commentDialog(getActivity(), commentListBean, getChildFragmentManager(), "2");
                }
                return true;
            }
        });


        // Interests are laid out horizontally through MyLayoutManager.
        rv_interest.setLayoutManager(new MyLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        topicAdapter = new TopicAdapter(R.layout.item_topic);
        rv_interest.setAdapter(topicAdapter);

        rv_user.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        imagesAdapter = new ImagesAdapter(R.layout.item_images);
        rv_user.setAdapter(imagesAdapter);
        // A photo tap opens the preview at the tapped index with the full list split from
        // ossImages; for example, with ossImages "a,b,c", tapping the second photo sends index 1
        // and the list [a, b, c].
        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int positions) {
                //获取单击的位置
                String url = (String) baseQuickAdapter.getData().get(positions);
                List<String> images = new ArrayList<>();
                images.add(url);
                Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                intent.putExtra("index", positions);//显示点击的图片
                intent.putExtra("imageList", (Serializable) Arrays.asList(userDetailBean.getOssImages().split(",")));//把图片的链接传过去
                startActivity(intent);
            }
        });
        rv_name.setLayoutManager(new MyLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        nameAdapter = new UserPraiseAdapter(R.layout.item_name);
        rv_name.setAdapter(nameAdapter);
        // Tapping a praiser opens their profile, except when the praiser is the current user.
        nameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DetailPraiseBean detailPraiseBean = (DetailPraiseBean) adapter.getData().get(position);
                if (!MyApplication.getCurrentUser().getId().equals(detailPraiseBean.getUserId()))
                    startActivity(new Intent(getContext(), UserProfileActivity.class).putExtra("userId", detailPraiseBean.getUserId()));
            }
        });
    }

    /**
     * Requests one page of board comments for userId, type "2", starting after the dateTime cursor
     * and asking for PAGE_SIZE items.
     */
    private void commentList() {
        ServeManager.commentList(getActivity(), MyApplication.getToken(), "2", userId, "", dateTime, Constant.PAGE_SIZE)
                .enqueue(new Callback<BaseBean<List<CommentListBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<CommentListBean>>> call, Response<BaseBean<List<CommentListBean>>> response) {
                        // Returns before anything touches views or the adapter once
                        // isFragmentSafe() is false.
                        if (!isFragmentSafe())
                            return;
                        // Ends the refreshing state for any response, including an error code or a
                        // null body.
                        mRefreshLayout.endRefreshing();
                        if (response.body() != null && response.body().getCode() == 0) {
                            List<CommentListBean> commentList = response.body().getData();
                            if (commentList.size() > 0) {
                                // An empty cursor means this is the first page, so the list is
                                // replaced; otherwise the page is appended after the existing
                                // comments.
                                if (TextUtils.isEmpty(dateTime)) {
                                    mAdapter.setNewData(commentList);
                                } else mAdapter.addData(commentList);
                                // A short page is the last one, so load-more stops. A full page
                                // moves the cursor to the date of its last comment; for example, a
                                // full page whose last comment has date D makes the next request
                                // start from D.
                                if (commentList.size() < Constant.PAGE_SIZE) {
                                    mAdapter.loadMoreEnd();
                                    mAdapter.setEnableLoadMore(false);
                                } else {
                                    mAdapter.loadMoreComplete();
                                    dateTime = "" + commentList.get(commentList.size() - 1).getCommentDate();
                                }
                            } else if (TextUtils.isEmpty(dateTime)) {
                                mAdapter.setNewData(new ArrayList<>());
                            } else mAdapter.loadMoreEnd();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            // Any other code marks the load as failed, which lets the adapter
                            // retry, and shows the server's message.
                            mAdapter.loadMoreFail();
                            ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<CommentListBean>>> call, Throwable t) {
                        if (!isFragmentSafe())
                            return;
                        mRefreshLayout.endRefreshing();
                        mAdapter.loadMoreFail();
                        ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
                    }
                });
    }

    /**
     * Requests userId's profile and fills every header widget from it, then calls initTopic; it is
     * called again after a praise or a comment so that counts stay current.
     */
    private void userDetail() {
        ServeManager.userDetail(getContext(), MyApplication.getToken(), userId)
                .enqueue(new Callback<BaseBean<UserDetailBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<UserDetailBean>> call, Response<BaseBean<UserDetailBean>> response) {
                        if (!isFragmentSafe())
                            return;
                        // Closes the loading indicator on any response that arrives while
                        // isFragmentSafe() holds.
                        LoadingUtil.closeLoading();
                        if (response.body() != null && response.body().getCode() == 0) {
                            userDetailBean = response.body().getData();
                            // Sex 0 selects tv_common_topic and chooses the first gender label on
                            // the age line; any other value chooses the second label.
                            tv_common_topic.setSelected(userDetailBean.getSex() == 0);
                            tv_age_sex.setText((userDetailBean.getSex() == 0 ? "男 " : "女 ") + UserInfoUtil.getAge(Integer.valueOf(userDetailBean.getAge())) + " " + UserInfoUtil.getConstellationString(userDetailBean.getConstellation()));
                            // A distance under 5000 shows a fixed "within 5 km" label; otherwise
                            // it shows the distance divided by 1000, followed by the kilometre
                            // unit.
                            tv_distance.setText(userDetailBean.getDistance() < 5000 ? "5公里以内" : userDetailBean.getDistance() / 1000 + "公里");
                            String contactType = "交流方式：不限";
                            // Contact type 0 and 1 each map to a specific label; any other value
                            // keeps the unrestricted default.
                            switch (userDetailBean.getContactType()) {
                                case 0:
                                    contactType = "交流方式：线上笔友";
                                    break;
                                case 1:
                                    contactType = "交流方式：书信";
                                    break;
                            }
                            tv_communication.setText(contactType);
                            tv_time.setText("信件寄送需" + userDetailBean.getMailingTime() + "分钟");
                            tv_stamps.setText("扫码集邮：激活" + userDetailBean.getActivationAmount() + "   领取" + userDetailBean.getReceiveAmount());
                            // An empty intro shows a placeholder text.
                            tv_introduction.setText(TextUtils.isEmpty(userDetailBean.getIntroText()) ? "暂无简介信" : userDetailBean.getIntroText());
                            // Photos are replaced only when ossImages is non-empty, so an empty
                            // value leaves the adapter's earlier contents in place.
                            if (!TextUtils.isEmpty(userDetailBean.getOssImages())) {
                                List<String> imgList = Arrays.asList(userDetailBean.getOssImages().split(","));
                                imagesAdapter.setNewData(imgList);
                            }
                            // Shows the praise count, and whether the current user has praised
                            // this user; the comment amount appears both on tv_comment and in the
                            // board title.
                            tv_praise.setText("" + userDetailBean.getPraiseCount());
                            tv_praise.setSelected(userDetailBean.isMyPraise());
                            tv_comment.setText("" + userDetailBean.getCommentAmount());
                            tv_message_board.setText("留言板·" + userDetailBean.getCommentAmount());
                            latestPostcardAdapter.setNewData(userDetailBean.getList());
                            // Runs only after userDetailBean is assigned, because initTopic reads
                            // it.
                            initTopic();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            // As in the other callbacks, code 1001 calls logion(), while other
                            // codes with a body show the server's message.
                            ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<UserDetailBean>> call, Throwable t) {
                        // A failure only shows a toast and leaves the loading indicator open.
                        if (!isFragmentSafe())
                            return;
                        ToastUtil.showToast(getContext(), "加载失败，请检查网络!");
                    }
                });
    }

    /**
     * Counts the interests this user shares with the current user by comparing ids pairwise, then
     * shows the count and the full interest list. Each match is flagged as common and given this
     * user's sex. For example, ids {1,2,3} against the current user's {2,3,5} flag 2 and 3, and
     * the text shows 2. If either list is null the count stays 0, but the adapter still gets this
     * user's list. A repeated id in the current user's list is counted once per repeat.
     */
    private void initTopic() {
        int i = 0;
        if (userDetailBean.getInterestList() != null && MyApplication.getCurrentUser().getInterestList() != null)
            for (UserDetailBean.InterestListBean interestListBean : userDetailBean.getInterestList()) {
                for (InterestBean interestBean : MyApplication.getCurrentUser().getInterestList()) {
                    if (interestBean.getId().equals(interestListBean.getId())) {
                        interestListBean.setCommon(true);
                        interestListBean.setSex(userDetailBean.getSex());
                        i++;
                    }
                }
            }
        tv_common_topic.setText("共" + i + "个共同话题");
        topicAdapter.setNewData(userDetailBean.getInterestList());
    }

    /**
     * Toggles the current user's praise on userId while showing a loading indicator.
     */
    private void detailPraise() {
        LoadingUtil.show(getContext());
        ServeManager.detailPraise(getActivity(), MyApplication.getToken(), userId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!isFragmentSafe())
                    return;
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    // On success, flips isMyPraise locally so the icon changes at once; the
                    // userDetail and detailPraiseList calls after it then reload the count and the
                    // praiser list from the server.
                    if (userDetailBean != null) {
                        userDetailBean.setMyPraise(!userDetailBean.isMyPraise());
                        tv_praise.setSelected(userDetailBean.isMyPraise());
                    }
                    userDetail();
                    detailPraiseList();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if (!isFragmentSafe())
                    return;
                // The failure path closes the indicator too, so it never stays open after a
                // network error.
                LoadingUtil.closeLoading();
                ToastUtil.showToast(getActivity(), "请求失败，请检查网络!");
            }
        });
    }

    /**
     * Requests the list of users who praised userId and shows it in rv_name.
     */
    private void detailPraiseList() {
        ServeManager.detailPraiseList(getActivity(), MyApplication.getToken(), userId, "", 1000000).enqueue(new Callback<BaseBean<List<DetailPraiseBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<DetailPraiseBean>>> call, Response<BaseBean<List<DetailPraiseBean>>> response) {
                if (!isFragmentSafe())
                    return;
                if (response.body() != null && response.body().getCode() == 0) {
                    List<DetailPraiseBean> detailPraiseBeanList = response.body().getData();
                    // A non-empty list shows the praiser section and sets gone on its first item
                    // before handing the list to the adapter; a null or empty list hides the
                    // section.
                    if (detailPraiseBeanList != null && detailPraiseBeanList.size() > 0) {
                        tv_praise_list.setVisibility(View.VISIBLE);
                        if (detailPraiseBeanList.size() > 0)
                            detailPraiseBeanList.get(0).setGone(true);
                        nameAdapter.setNewData(detailPraiseBeanList);
                    } else tv_praise_list.setVisibility(View.GONE);
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<DetailPraiseBean>>> call, Throwable t) {
                if (!isFragmentSafe())
                    return;
                ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        dateTime = "";
        commentList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * Posts a type "2" comment. A top-level message passes userId as body and an empty commentId,
     * while a reply passes the tapped comment's body and id. A loading indicator stays up until
     * the response or failure arrives.
     */
    private void comment(String body, String commentId, String commentContents) {
        LoadingUtil.show(getActivity());
        ServeManager.comment(getActivity(), MyApplication.getToken(), "2", body, commentId, commentContents, "")
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (!isFragmentSafe())
                            return;
                        LoadingUtil.closeLoading();
                        // On success this clears the cursor and reloads the first comment page, so
                        // the new comment appears; userDetail then updates the comment counts in
                        // the header.
                        if (response.body() != null && response.body().getCode() == 0) {
                            dateTime = "";
                            commentList();
                            userDetail();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        if (!isFragmentSafe())
                            return;
                        // The failure path closes the indicator and shows a fixed error toast; the
                        // unsent text is not restored.
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(getActivity(), "评论失败，请检查网络!");
                    }
                });
    }
}
