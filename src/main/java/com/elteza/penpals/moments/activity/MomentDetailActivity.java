/*
 * Shows one post, loaded from the server by id, as a header above its comment list, and lets the
 * user like it, comment, reply, copy, delete and report. initView builds the list and the header
 * view, and initData takes the id from the intent and calls momentDetail. Its success fills the
 * header through setupHeaderView, which then loads the comments and the likes. Those loads and the
 * comment, reply and delete actions all write into the shared momentsBean, commentList and
 * praiseList, then call setupData again to redraw the header. Unsent comment text is cached per
 * post id and restored when the post loads.
 */
package com.elteza.penpals.moments.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.gson.Gson;
import com.elteza.penpals.Interface.CallBackListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.bean.ReportBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.dialog.ReportDialog;
import com.elteza.penpals.moments.adapter.MomentCommentAdapter;
import com.elteza.penpals.moments.adapter.MomentImagesAdapter;
import com.elteza.penpals.moments.fragment.MomentPraiseDialog;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.service.MomentsService;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.CommonUtils;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.elteza.penpals.network.UrlConfig;

public class MomentDetailActivity extends BaseActivity {

    @BindView(R.id.cl_momentDetail)
    View cl_momentDetail;

    @BindView(R.id.rv_momentsDetail)
    RecyclerView rv_momentsDetail;

    /**
     * Inflated once in initView and added as the adapter header, so the post's own views scroll
     * above the comments; setupHeaderView looks its children up from this view.
     */
    private View headerView;

    private MomentCommentAdapter mAdapter;

    /**
     * Same list object the comment adapter shows, so add, remove and insert on it must be followed
     * by setNewData or notifyDataSetChanged; it stays null until the first comment load or the
     * first posted comment.
     */
    private List<MomentsBean.MomentsComment> commentList;
    /**
     * Set from the createDate of the last comment loaded; while it is empty a load replaces the
     * adapter data, and once set a later load appends instead.
     */
    private String dateTime;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * Likes list from praiseList(); the same list is stored into momentsBean, so setupData can
     * read names through either reference.
     */
    private List<MomentsBean.MomentPraiseBean> praiseList;
    private CommentSendDialog sendCommentDialog;
    /**
     * Taken from the "momentId" extra, or from the id inside the "moment" JSON extra; it is the
     * only input momentDetail needs.
     */
    private String momentId;

    private ImageView iv_avatar;
    private TextView tv_name;
    private TextView tv_time;
    private TextView tv_address;
    private TextView tv_content;
    private ImageView iv_more;
    private ImageView iv_praise;
    private ImageView iv_comment;
    private TextView tv_praiseCount;
    private TextView tv_comment_count;
    private TextView tv_delete;
    private RecyclerView rv_images;
    private LinearLayout ll_praise;
    private TextView tv_praise_user;
    private LinearLayout ll_comment_count;
    private LinearLayout ll_praise_count;

    /**
     * Null until momentDetail succeeds when the "momentId" extra was used; most handlers below
     * dereference it, so they only work after that first response.
     */
    private MomentsBean momentsBean;
    protected ReportDialog reportDialog;
    private MomentPraiseDialog praiseDialog;
    private CommentSendDialog replyCommentDialog;

    /**
     * Draft text shared by the comment and reply dialogs; restored from the cache in momentDetail
     * and cleared after a successful send.
     */
    private String inputContent = "";
    /**
     * Set to true while a comment's action sheet is open and back to false when any entry is
     * picked.
     */
    private boolean showMore = false;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_moments_detail;

    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("moment_click_detail");
        // Inflated with a null parent, so the header's own root layout params are not applied
        // here; the adapter places it as a header row.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_moment_detail, null);

        rv_momentsDetail.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MomentCommentAdapter(R.layout.item_moment_comment);
        rv_momentsDetail.setAdapter(mAdapter);
        mAdapter.addHeaderView(headerView);

        // Pull-to-refresh and load-more are both off, so the finishLoadMore calls in commentList
        // only settle the footer state and never start a new page.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setEnableLoadMore(false);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes commentList is already filled; the adapter's data and commentList are
                // the same list after setNewData, so the position maps to the same item.
                MomentsBean.MomentsComment item = commentList.get(position);
                // Tapping a comment starts a reply only when the comment's id differs from the
                // signed-in uid, so the user cannot reply to an item carrying their own id.
                if (!item.getId().equals(AccountService.getUid())) {
                    replyComment(item);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_avatar:
                    case R.id.tv_name:
                        // Avatar and name both open the profile of the id on the comment;
                        // userProfile itself ignores the current user's own id.
                        MomentsBean.MomentsComment item = commentList.get(position);
                        userProfile(item.getId());
                        break;

                    case R.id.iv_more:
                        // Reuses the variable declared in the earlier case label, which Java
                        // allows since the whole switch body is one scope.
                        item = commentList.get(position);
                        commentMore(item);
                        break;

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The "moment" extra is a Gson JSON of a MomentsBean; when it is absent the plain
        // "momentId" extra is used instead.
        String moments = getIntent().getStringExtra("moment");
        if (moments == null) {
            momentId = getIntent().getStringExtra("momentId");
            // Both branches fetch the post from the server, so the header is always drawn from the
            // server copy, never from the parsed extra.
            momentDetail();
        } else {
            // Parsing the extra only supplies the id; momentsBean is replaced by the server
            // response in momentDetail.
            momentsBean = new Gson().fromJson(moments, MomentsBean.class);
            momentId = momentsBean.getId();
            momentDetail();
        }


        // The bottom comment bar opens the same dialog as the comment-count button in the header.
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
    }

    /**
     * Runs once per successful momentDetail response. It binds the header views, sets up the image
     * grid and the gender and audit badges, then calls setupData and setupListener and starts the
     * comment and like requests. The order matters: setupData and the listeners need the fields
     * bound first, and commentList and praiseList read momentsBean's id.
     */
    private void setupHeaderView(MomentsBean momentsBean) {
        iv_avatar = headerView.findViewById(R.id.iv_avatar);
        tv_name = headerView.findViewById(R.id.tv_name);
        tv_time = headerView.findViewById(R.id.tv_time);
        tv_address = headerView.findViewById(R.id.tv_address);
        tv_content = headerView.findViewById(R.id.tv_content);
        iv_more = headerView.findViewById(R.id.iv_more);

        iv_praise = headerView.findViewById(R.id.iv_praise);
        iv_comment = headerView.findViewById(R.id.iv_comment);
        tv_praiseCount = headerView.findViewById(R.id.tv_praise_count);
        tv_comment_count = headerView.findViewById(R.id.tv_comment_count);
        tv_delete = headerView.findViewById(R.id.tv_delete);
        rv_images = headerView.findViewById(R.id.rv_images);

        ll_praise = headerView.findViewById(R.id.ll_praise);
        tv_praise_user = headerView.findViewById(R.id.tv_praise_user);

        ll_comment_count = headerView.findViewById(R.id.ll_comment_count);
        ll_praise_count = headerView.findViewById(R.id.ll_praise_count);

        rv_images.setFocusableInTouchMode(false);
        // Three-column grid for the post's images; the local adapter here shadows the comment
        // adapter field of the same name.
        rv_images.setLayoutManager(new GridLayoutManager(mContext, 3));
        MomentImagesAdapter mAdapter = new MomentImagesAdapter(R.layout.item_cm_image_r6);
        rv_images.setAdapter(mAdapter);

        iv_avatar.setImageDrawable(null);
        ImageView iv_sex = headerView.findViewById(R.id.iv_sex);
        iv_sex.setVisibility(View.VISIBLE);
        // Gender badge: 0 shows the boy icon, 1 the girl icon, and null or any other value hides
        // the badge.
        if (momentsBean.getSex() != null) {
            if (momentsBean.getSex() == 0) {
                iv_sex.setImageResource(R.mipmap.home_icon_boy);
            } else if (momentsBean.getSex() == 1) {
                iv_sex.setImageResource(R.mipmap.home_icon_girl);
            } else {
                iv_sex.setVisibility(View.GONE);
            }
        } else {
            iv_sex.setVisibility(View.GONE);
        }

        // The audit label is optional in the layout, hence the null check; it shows only when
        // state equals 1, and a null state hides it.
        View tv_audit = headerView.findViewById(R.id.tv_audit);
        if (tv_audit != null)
            tv_audit.setVisibility(momentsBean.getState() != null && momentsBean.getState() == 1 ? View.VISIBLE : View.GONE);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("index", position);
                // Passes the whole image list plus the tapped index, so the preview can open on
                // that picture; the adapter's list is cast to Serializable.
                intent.putExtra("imageList", (Serializable) adapter.getData());
                mContext.startActivity(intent);
            }
        });

        if (!TextUtils.isEmpty(momentsBean.getOssImages())) {
            // Images arrive as one comma-separated string; for example "a.jpg,b.jpg" becomes two
            // grid cells, and an empty or null string leaves the grid empty.
            List<String> ossImages = Arrays.asList(momentsBean.getOssImages().split(","));

            // Skips the adapter update if the activity has already been destroyed by the time the
            // response arrives.
            if (!isDestroyed())
                mAdapter.setNewData(ossImages);
        }


        setupData(momentsBean);
        setupListener();

        commentList();
        praiseList();
    }

    /**
     * Redraws the header's text, counts, likes row and link-highlighted content from the given
     * bean. It is called again after likes load, after a comment is posted, replied to or deleted,
     * so everything it sets must be safe to set more than once.
     */
    private void setupData(MomentsBean momentsBean) {

        // Glide is skipped once the current activity is destroyed; the avatar path is appended to
        // the image host returned by UrlConfig.onServer.
        if (getCurrentActivity() != null && !getCurrentActivity().isDestroyed()) {

            GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/") + momentsBean.getAvatar(), iv_avatar, PlaceholderUtil.getPlaceholder());
        }

        tv_name.setText(momentsBean.getUserName());
        // dateTime is held as a string of epoch time and parsed to Long here; a null or
        // non-numeric value throws NumberFormatException.
        tv_time.setText(TimeUtil.getTimeString(Long.valueOf(momentsBean.getDateTime())));
        iv_praise.setSelected(momentsBean.isPraise());

        // For the author's own post the report menu is hidden and the delete button shown; for
        // anyone else it is the other way round. INVISIBLE keeps both views' space in the layout.
        iv_more.setVisibility(momentsBean.getUserId().equals(AccountService.getUid()) ? View.INVISIBLE : View.VISIBLE);
        tv_delete.setVisibility(momentsBean.getUserId().equals(AccountService.getUid()) ? View.VISIBLE : View.INVISIBLE);

        // praiseCount is a numeric string; for example "0" hides the likes row and "3" shows it,
        // while a non-numeric value throws.
        ll_praise.setVisibility(Integer.parseInt(momentsBean.getPraiseCount()) > 0 ? View.VISIBLE : View.GONE);

        tv_comment_count.setText(momentsBean.getCommentCount());
        tv_praiseCount.setText(momentsBean.getPraiseCount());

        tv_address.setText(momentsBean.getLocation());
        // The loop runs over praiseList's size but reads names from momentsBean.getPraiseList();
        // praiseList() stores the same list in both, so the two sizes match.
        if (CollectionUtils.isNotEmpty(praiseList)) {
            List<String> nameList = new ArrayList<>();
            for (int i = 0; i < praiseList.size(); i++) {
                nameList.add(momentsBean.getPraiseList().get(i).getName());
            }
            // The collected names are passed with "," to CommonUtils.convertArrayToString and the
            // result fills the likes row.
            String names = CommonUtils.convertArrayToString(",", nameList.toArray(new String[nameList.size()]));
            tv_praise_user.setText(names);
        }


        // Tapping the link runs WEB_URL on the content again and opens the first match in
        // WebViewActivity under the "url" extra.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Matcher matcher = Patterns.WEB_URL.matcher(momentsBean.getContent());
                if (matcher.find()) {
                    mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                            .putExtra("url", matcher.group()));
                }
            }
        };

        // Null content becomes an empty string, so the SpannableString and the matchers below
        // never receive null.
        momentsBean.setContent(momentsBean.getContent() == null ? "" : momentsBean.getContent());

        SpannableString spannableString = new SpannableString(momentsBean.getContent());

        Matcher matcher1 = Patterns.WEB_URL.matcher(momentsBean.getContent());

        // Only the first URL in the content is styled and made clickable; later URLs stay plain
        // text.
        if (matcher1.find()) {
            String url = matcher1.group();
            spannableString = new SpannableString(momentsBean.getContent());
            int start = momentsBean.getContent().indexOf(url);
            int end = start + url.length();

            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_canClick_6C789A)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // LinkMovementMethod is needed for ClickableSpan to receive taps; it is installed only
            // when a link is found.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        }
        tv_content.setText(spannableString);

    }

    /**
     * Adds the header's click handlers. Avatar, name and location all open the author's profile;
     * the other views open the report sheet, delete the post, like it, open the comment dialog or
     * show the list of users who liked it.
     */
    private void setupListener() {
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                userProfile(momentsBean.getUserId());
            }
        });

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userProfile(momentsBean.getUserId());
            }
        });

        tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userProfile(momentsBean.getUserId());
            }
        });

        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more();
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                momentsDelete();
            }
        });

        ll_praise_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like-count area toggles the like through MomentsService, and on success the
                // like list is reloaded to refresh the header.
                momentPraise();
            }
        });

        ll_comment_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });

        ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is created once and reused; its data and click listener are reset
                // before or after each show.
                if (praiseDialog == null)
                    praiseDialog = new MomentPraiseDialog();

                EventUtil.onEvent("moment_click_praise_list");
                // Hands the likes list on the bean to the dialog; this is whatever praiseList()
                // last stored there.
                praiseDialog.setupData(momentsBean.getPraiseList());
                praiseDialog.show(getSupportFragmentManager(), "MomentPraiseDialog");
                praiseDialog.setupOnClickUserListener(new MomentPraiseDialog.OnClickUserListener() {
                    @Override
                    public void onSelectUser(String userId) {
                        Intent intent = new Intent(mContext, UserProfileActivity.class);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Opens UserProfileActivity for the id, unless it matches the signed-in user's id, in which
     * case the tap does nothing; a null userId throws here.
     */
    private void userProfile(String userId) {
        if (userId.equals(MyApplication.getCurrentUser().getId())) {
            return;
        }
        Intent intent = new Intent(mContext, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    /**
     * Loads the post by momentId. On a body that ResponseUtil accepts it stores the bean, restores
     * the cached draft for this post id, and builds the header, which in turn loads comments and
     * likes. A network failure only shows a toast, so the header stays empty.
     */
    private void momentDetail() {
        ServeManager.momentDetail(mContext, getToken(), momentId).
                enqueue(new Callback<BaseBean<MomentsBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<MomentsBean>> call, Response<BaseBean<MomentsBean>> response) {
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            momentsBean = response.body().getData();
                            // The cache key is "moment_comment_key" followed by the post id;
                            // addTextChangeListener writes it, and a successful send or reply
                            // deletes it.
                            inputContent = CacheUtil.getString(mContext, "moment_comment_key" + momentsBean.getId());
                            setupHeaderView(momentsBean);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MomentsBean>> call, Throwable t) {
                        ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                    }
                });

    }

    /**
     * Loads the post's comments and shows them below the header. The empty string is passed as the
     * second argument on every call.
     */
    private void commentList() {
        ServeManager.momentCommentsList(mContext, getToken(), "", momentsBean.getId()).enqueue(new Callback<BaseBean<List<MomentsBean.MomentsComment>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MomentsBean.MomentsComment>>> call, Response<BaseBean<List<MomentsBean.MomentsComment>>> response) {
                // A code of 0 means success; a non-zero code shows the server's message, and a
                // null body closes any loading view and shows the network-failure toast.
                if (response.body() != null && response.body().getCode() == 0) {
                    commentList = response.body().getData();
                    // An empty or null result leaves the adapter and momentsBean unchanged, but
                    // commentList now holds that result.
                    if (CollectionUtils.isNotEmpty(commentList)) {
                        momentsBean.setCommentList(commentList);
                        if (TextUtils.isEmpty(dateTime))
                            mAdapter.setNewData(commentList);
                        else
                            mAdapter.addData(commentList);
                        // A full page of 20 marks that more may follow; any other size marks the
                        // end of the data.
                        if (commentList.size() == 20) {
                            refresh_layout.finishLoadMore();
                        } else {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }

                        // createDate is turned into a string with + "" and kept as the key of the
                        // last loaded comment.
                        dateTime = commentList.get(commentList.size() - 1).getCreateDate() + "";
                    }
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                } else {
                    LoadingUtil.closeLoading();
                    ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MomentsBean.MomentsComment>>> call, Throwable t) {
                ToastUtil.showNetToast(mContext, t);
            }
        });
    }


    /**
     * Loads the users who liked the post, stores them in praiseList and on the bean, and redraws
     * the header so the likes row and names update; failures other than an error body are silent.
     */
    private void praiseList() {
        ServeManager.momentsPraiseList(mContext, getToken(), momentsBean.getId()).enqueue(new Callback<BaseBean<List<MomentsBean.MomentPraiseBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MomentsBean.MomentPraiseBean>>> call, Response<BaseBean<List<MomentsBean.MomentPraiseBean>>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    praiseList = response.body().getData();
                    momentsBean.setPraiseList(praiseList);
                    setupData(momentsBean);
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                } else {
                    LoadingUtil.closeLoading();
                    ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MomentsBean.MomentPraiseBean>>> call, Throwable t) {

            }
        });
    }

    /**
     * Asks for confirmation before deleting the post; the buttons are ordered cancel, confirm, so
     * position 1 is confirm.
     */
    private void momentsDelete() {

        AlertView alertView = new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.sure_to_delete), null, null,
                new String[]{
                        getString(R.string.cm_cancel),
                        getString(R.string.cm_confrim)
                },
                mContext,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, final int position) {
                if (position == 1) {
                    EventUtil.onEvent("moment_delete");
                    // On success the activity closes; on failure nothing is shown.
                    MomentsService.deleteMoment(mContext, momentsBean.getId(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean result, Object obj) {
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable t) {

                        }
                    });

                }
            }
        });
        alertView.show();
    }

    /**
     * Toggles the like through MomentsService; the null check covers taps before momentDetail has
     * loaded the bean.
     */
    private void momentPraise() {
        if (momentsBean != null) {
            MomentsService.praiseMoment(mContext, momentsBean, new CallBackListener() {
                @Override
                public void onSuccess(boolean result, Object obj) {
                    praiseList();
                }

                @Override
                public void onFailure(Throwable t) {

                }
            });
        }
    }

    /**
     * Action sheet for another user's post with a single entry, report, at position 0.
     */
    private void more() {
        List<String> mores = new ArrayList<>();
        mores.add(mContext.getString(R.string.cm_report));
        AlertView alertView = new AlertView(null, null,
                mContext.getString(R.string.cm_cancel), null,
                mores.toArray(new String[mores.size()]),
                mContext,
                AlertView.Style.ActionSheet,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object obj, int position) {
                        if (position == 0) {
                            report(momentsBean.getId());
                        }
                    }
                }
        );
        alertView.show();
    }

    /**
     * Builds the action sheet for one comment. Entries in the destructive array come first in the
     * position numbering, so the meaning of each position depends on which arrays were passed. For
     * the user's own comment the sheet is delete (0) and copy (1).
     */
    private void commentMore(MomentsBean.MomentsComment item) {
        showMore = true;
        // Empty by default, so the delete entry appears only when the moment's author opens
        // another user's comment.
        String[] del = new String[0];
        if (item.getId().equals(AccountService.getUid())) {

            AlertView alertView = new AlertView(null, null,
                    mContext.getString(R.string.cm_cancel), new String[]{getString(R.string.cm_delete)},
                    new String[]{getString(R.string.cm_copy)},
                    mContext,
                    AlertView.Style.ActionSheet,
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object obj, int position) {
                            showMore = false;
                            if (position == 0) {
                                deleteComment(item);
                            } else if (position == 1) {
                                copyComment(item.getContent());
                            }

                        }
                    }
            );
            alertView.show();

        } else {
            // Only the moment's author may delete other users' comments
            if (momentsBean.getUserId().equals(AccountService.getUid()))
                del = new String[]{getString(R.string.cm_delete)};
            // The copy into a final local is needed because del is reassigned above and the
            // anonymous listener can only capture effectively final variables.
            final String[] finalDel = del;
            AlertView alertView = new AlertView(null, null,
                    mContext.getString(R.string.cm_cancel), finalDel,
                    new String[]{getString(R.string.cm_copy), getString(R.string.cm_reply), getString(R.string.cm_report)},
                    mContext,
                    AlertView.Style.ActionSheet,
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object obj, int position) {
                            showMore = false;
                            // A non-empty delete array shifts the other entries by one: 0 delete,
                            // 1 copy, 2 reply, 3 report; without it the order is 0 copy, 1 reply,
                            // 2 report.
                            if (CollectionUtils.isNotEmpty(Arrays.asList(finalDel))) {
                                if (position == 0) {
                                    deleteComment(item);
                                } else if (position == 1) {
                                    copyComment(item.getContent());
                                } else if (position == 2) {
                                    replyComment(item);
                                } else if (position == 3) {
                                    reportComment(item.getCommentId());
                                }
                            } else {

                                if (position == 2) {
                                    reportComment(item.getCommentId());
                                } else if (position == 1) {
                                    replyComment(item);
                                } else if (position == 0) {
                                    copyComment(item.getContent());
                                }
                            }

                        }
                    }
            );
            alertView.show();
        }
    }

    /***
     * 复制评论
     */
    private void copyComment(String content) {
        // Null or empty content is ignored, so no empty clip and no success toast.
        if (StringUtils.isNotEmpty(content)) {
            ClipboardManager cmb = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("Label", content);
            cmb.setPrimaryClip(cd);
            ToastUtil.showToast(this, getString(R.string.cm_copy_success));
        }
    }

    /**
     * Confirms, then deletes the comment on the server. On success the same object is removed from
     * commentList, the adapter is told its data changed, and the header is redrawn.
     */
    private void deleteComment(MomentsBean.MomentsComment item) {
        AlertView alertView = new AlertView(
                getString(R.string.cm_slowchat_tips), "", null, null,
                new String[]{
                        mContext.getString(R.string.cm_cancel),
                        mContext.getString(R.string.cm_confrim)
                },
                mContext,
                AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, final int position) {

                        if (position == 1) {
                            // The server call uses the comment's getCommentId, while the earlier
                            // ownership checks compare getId with the user's uid.
                            ServeManager.deleteCircleComment(mContext, getToken(), item.getCommentId())
                                    .enqueue(new Callback<BaseBean>() {
                                        @Override
                                        public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                            if (ResponseUtil.handleResponseBody(response.body())) {
                                                // Removal uses equals on the item instance taken
                                                // from the list, so it removes that entry; the
                                                // adapter shares this list, so only a notify is
                                                // needed.
                                                commentList.remove(item);
                                                mAdapter.notifyDataSetChanged();
                                                momentsBean.setCommentList(commentList);

                                                setupData(momentsBean);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<BaseBean> call, Throwable t) {
                                            ToastUtil.showNetToast(mContext, t);
                                        }
                                    });
                        }
                    }
                });

        alertView.show();

    }

    /**
     * Opens the report dialog for a post; the dialog is reused, and the reason list and callback
     * are set right after show.
     */
    private void report(String mid) {
        EventUtil.onEvent("moment_report");
        if (reportDialog == null)
            reportDialog = new ReportDialog();
        reportDialog.show(getSupportFragmentManager(), "ReportMoment");
        List<ReportBean> list = ReportBean.getReportList(mContext);

        reportDialog.setReportList(list, new ReportDialog.ReportCallBackListener() {

            @Override
            public void onClick(ReportBean reportBean) {
                // Each chosen reason sends one report request for the post id captured when the
                // sheet was opened.
                requestReport(reportBean, mid);
            }
        });
    }


    /**
     * Same flow as report, but the chosen reason is sent as a comment report for the given comment
     * id; it reuses the same dialog instance and tag.
     */
    private void reportComment(String id) {
        if (reportDialog == null)
            reportDialog = new ReportDialog();
        reportDialog.show(getSupportFragmentManager(), "ReportMoment");
        List<ReportBean> list = ReportBean.getReportList(mContext);

        reportDialog.setReportList(list, new ReportDialog.ReportCallBackListener() {

            @Override
            public void onClick(ReportBean reportBean) {
                // The two trailing nulls are passed as the last two request arguments; success
                // shows a toast, and failure shows the network-failure toast.
                ServeManager.reportComment(mContext, MyApplication.getToken(), id, reportBean.getType(), null, null).
                        enqueue(new Callback<BaseBean>() {
                            @Override
                            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                if (ResponseUtil.handleResponseBody(response.body())) {
                                    ToastUtil.showToast(mContext, getString(R.string.report_success));
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseBean> call, Throwable t) {
                                ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
                            }
                        });
            }
        });
    }

    /**
     * Sends a post report with the chosen reason's type; the toast is shown only when ResponseUtil
     * accepts the body.
     */
    public void requestReport(ReportBean reportBean, String mid) {
        ServeManager.reportMoment(mContext, MyApplication.getToken(), mid, reportBean.getType(),
                null, null).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    ToastUtil.showToast(mContext, getString(R.string.report_success));
                }

            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * Opens a new comment dialog each time, prefilled with the current draft and attached to
     * cl_momentDetail. On send it posts the comment and, when the result is true, puts it at the
     * top of the list and clears the draft.
     */
    private void sendComment() {

        sendCommentDialog = new CommentSendDialog(getString(R.string.cm_saySomething), inputContent, cl_momentDetail, new CommentSendDialog.OnSendListener() {
            @Override
            public void sendComment(final String content) {

                // The dialog closes before the request, and the text is kept in inputContent so it
                // can be shown again if the send does not succeed.
                sendCommentDialog.dismiss();
                inputContent = content;
                if (Objects.isNull(momentsBean))
                    return;
                MomentsService.commentMoment(mContext, momentsBean.getId(), content, new CallBackListener() {
                    @Override
                    public void onSuccess(boolean result, Object obj) {
                        if (result) {
                            EventUtil.onEvent("moment_comment");
                            inputContent = "";
                            MomentsBean.MomentsComment comment = ((MomentsBean.MomentsComment) obj);
                            // Covers posting the first comment when the load returned nothing or
                            // has not run; the new list is then shared with the bean and the
                            // adapter.
                            if (commentList == null)
                                commentList = new ArrayList<>();
                            momentsBean.setCommentList(commentList);
                            // Index 0 puts the new comment first, matching the order in which the
                            // list is shown.
                            commentList.add(0, comment);
                            mAdapter.setNewData(commentList);

                            // The cached draft is removed only after a successful post, so a
                            // failed send keeps it for the next time the dialog opens.
                            CacheUtil.delete(mContext, "moment_comment_key" + momentsBean.getId());
                            setupData(momentsBean);

                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
            }

            @Override
            public void onDismiss(String content) {
                // Closing the dialog without sending keeps the typed text as the draft for the
                // next dialog.
                inputContent = content;
            }
        });
        sendCommentDialog.show(getSupportFragmentManager(), "commentSendDialog");
        addTextChangeListener(sendCommentDialog);
    }


    /**
     * Opens a reply dialog whose hint is the reply label followed by the comment author's name. On
     * success it adds the new comment at the top, tagged with the id and name of the comment being
     * replied to.
     */
    private void replyComment(MomentsBean.MomentsComment item) {


        replyCommentDialog = new CommentSendDialog(getString(R.string.cm_reply) + item.getName(), inputContent, cl_momentDetail, new CommentSendDialog.OnSendListener() {
            @Override
            public void sendComment(String content) {
                inputContent = content;
                // The reply request sends the post id and the target's getCommentId; the dialog is
                // not dismissed here.
                MomentsService.replyMoment(mContext, momentsBean.getId(), item.getCommentId(), content, new CallBackListener() {
                    @Override
                    public void onSuccess(boolean result, Object obj) {
                        if (!result)
                            return;
                        EventUtil.onEvent("moment_reply_comment");
                        inputContent = "";
                        MomentsBean.MomentsComment comment = ((MomentsBean.MomentsComment) obj);
                        // replyId and replyName are set locally from the target comment so the
                        // adapter can show who was answered.
                        comment.setReplyId(item.getId());
                        comment.setReplyName(item.getName());
                        commentList.add(0, comment);
                        mAdapter.setNewData(commentList);

                        CacheUtil.delete(mContext, "moment_comment_key" + momentsBean.getId());
                        setupData(momentsBean);

                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });

            }

            // Unlike sendComment, closing the reply dialog does not save its text into
            // inputContent.
            @Override
            public void onDismiss(String content) {
            }
        });

        replyCommentDialog.show(getSupportFragmentManager(), "replyCommentDialog");
        addTextChangeListener(replyCommentDialog);
    }

    /**
     * Saves each non-empty text change in the dialog to the per-post cache key. Empty text is
     * never written, so the cached value keeps the last non-empty text until a successful send or
     * reply deletes it.
     */
    private void addTextChangeListener(CommentSendDialog dialog) {
        dialog.setOnTextChangeListener(new CommentSendDialog.OnTextChangeListener() {
            @Override
            public void textDidChange(String content) {
                if (StringUtils.isNotEmpty(content)) {
                    Log.i(TAG, "增加字段:" + content);

                    // Keep the unsent draft per moment
                    if (momentsBean != null && momentsBean.getId() != null)
                        CacheUtil.put(mContext, "moment_comment_key" + momentsBean.getId(), content);

                }
            }
        });
    }
}
