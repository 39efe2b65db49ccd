/*
 * Shows one photo album: its name and description from one request, and a photo list from another,
 * in groups paged by a date cursor with pull to refresh and load more. If launched with a
 * non-empty "change" extra, it acts as a picker: tapping a photo returns its address as
 * "coverImage" instead of opening a preview. A batch mode marks every group and photo as editable
 * so selected photos can be downloaded on a worker thread, deleted after confirmation, or moved to
 * another album. Each batch action scans the shared photoList copy of the adapter data for
 * selected photos. Results from the upload, transfer and edit screens trigger a reload from the
 * first page.
 */
package com.elteza.penpals.mine.activity.album;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.PhotoAlbumBean;
import com.elteza.penpals.bean.PhotoListBean;
import com.elteza.penpals.dialog.ShareDialog;
import com.elteza.penpals.mine.adapter.AlbumDetailsAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.penpals.photo.DownloadPhoto;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PermissionUtils;
import com.elteza.penpals.utils.RSAEncrypt;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import crossoverone.statuslib.StatusUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 相册详情
public class AlbumDetailsActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult uses to tell the upload, transfer and edit screens
     * apart; upload and transfer both lead to a first-page reload.
     */
    public static final int REQUEST_CODE_UPLOAD_PICTURES = 2003;
    public static final int REQUEST_CODE_TRANSFER = 20003;
    public static final int REQUEST_CODE_REDACT = 20013;
    @BindView(R.id.rv_photo_list)
    RecyclerView rv_photo_list;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.ll_image_list)
    LinearLayout ll_image_list;
    @BindView(R.id.ll_batch_management)
    LinearLayout ll_batch_management;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    /**
     * Album id read from the launching intent; every request made here sends it.
     */
    private String id;
    private AlertDialog mAlertDialog;
    /**
     * True while batch management is on; it stops photo taps from opening the preview and makes
     * back leave the mode instead of the screen.
     */
    private boolean management;
    private View headerView;
    private TextView tv_describe;
    private AlbumDetailsAdapter mAdapter;
    /**
     * Copy of all loaded groups, kept in step with the adapter data; it stays null until the first
     * non-empty page arrives.
     */
    private List<PhotoListBean> photoList;
    /**
     * Paging cursor: empty means the next load is the first page, otherwise it holds the dateTime
     * of the last group loaded.
     */
    private String dateTime;
    /**
     * Non-empty only in picker mode, where a tapped photo is returned to the caller.
     */
    private String change;
    private ShareDialog shareDialog;
    private PhotoAlbumBean photoAlbumBean;
    /**
     * Number of selected photos when a download starts, then lowered by one as each photo is
     * fetched.
     */
    private int amount;

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));

        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_album_describe, null);
        tv_describe = headerView.findViewById(R.id.tv_describe);

        rv_photo_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new AlbumDetailsAdapter(R.layout.item_album_details);
        rv_photo_list.setAdapter(mAdapter);

        mAdapter.setHeaderView(headerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Group whose child view was tapped; its photos are scanned to decide whether the
                // select control selects or clears.
                PhotoListBean photoListBean = (PhotoListBean) adapter.getData().get(position);
                // Ends true only if every photo in the group is already selected, and also when
                // the group has no photos.
                boolean select = true;
                for (PhotoListBean.UserPhotosBean userPhotosBean : photoListBean.getUserPhotos()) {
                    if (!userPhotosBean.isSelect()) {
                        select = false;
                    }
                }

                // The select control toggles the whole group, e.g. with two of three photos
                // selected all three become selected, and with all three selected all are cleared.
                if (view.getId() == R.id.tv_select) {
                    if (select) {
                        for (PhotoListBean.UserPhotosBean userPhotosBean : photoListBean.getUserPhotos()) {
                            userPhotosBean.setSelect(false);
                        }
                    } else {
                        for (PhotoListBean.UserPhotosBean userPhotosBean : photoListBean.getUserPhotos()) {
                            userPhotosBean.setSelect(true);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setChildClickListener(new AlbumDetailsAdapter.ChildClickListener() {
            @Override
            public void onChildItemClick(PhotoListBean.UserPhotosBean userPhotosBean, List<PhotoListBean.UserPhotosBean> userPhotosBeanList, int position) {
                // In picker mode the tapped photo's address goes back as the result and the screen
                // closes, whatever the batch state.
                if (!TextUtils.isEmpty(change)) {
                    Intent intent = new Intent();
                    intent.putExtra("coverImage", userPhotosBean.getImageAddress());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // During batch management a photo tap does nothing here, so no preview opens.
                    if (!management) {
                        List<String> stringList = new ArrayList<>();
                        for (PhotoListBean.UserPhotosBean photosBean : userPhotosBeanList) {
                            // Builds full addresses for every photo in the tapped photo's group,
                            // so the preview can page through that whole group.
                            stringList.add(UrlConfig.onServer("https://album-cdn.example/") + photosBean.getImageAddress());
                        }
                        Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                        intent.putExtra("state", 1);
                        intent.putExtra("imageList", (Serializable) stringList);
                        // The tapped photo's position in its group, so the preview opens on that
                        // photo.
                        intent.putExtra("index", position);
                        startActivity(intent);
                        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        change = getIntent().getStringExtra("change");
        // Picker mode hides the action bar and the description header; normal mode shows both.
        if (!TextUtils.isEmpty(change)) {
            ll_image_list.setVisibility(View.GONE);
            tv_describe.setVisibility(View.GONE);
        } else {
            ll_image_list.setVisibility(View.VISIBLE);
            tv_describe.setVisibility(View.VISIBLE);
        }
        // The detail and list requests run on their own with no set order; share and edit use
        // photoAlbumBean, which only the detail request fills.
        albumDetail();
        photoList();

        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes photoList treat the reply as a first page and replace
                // the data instead of appending.
                dateTime = "";
                photoList();
            }
        });

        sr_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps the current cursor so the next page starts after the last group loaded.
                photoList();
            }
        });
    }

    @OnClick({R.id.tv_share, R.id.tv_compile, R.id.tv_batch_management, R.id.tv_download, R.id.tv_delete, R.id.tv_shift})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                // Share does nothing until the album details have loaded.
                if (photoAlbumBean == null) {
                    return;
                }
                if (shareDialog == null) {
                    shareDialog = new ShareDialog();
                }

                // Uses the album description if there is one, otherwise the current user's pen
                // name followed by the album name.
                String des = "";
                if (StringUtils.isNotEmpty(photoAlbumBean.getDescribe())) {
                    des = photoAlbumBean.getDescribe();
                } else {
                    des = MyApplication.getCurrentUser().getPenName() + " " + photoAlbumBean.getName();
                }

                String enReId = null;
                // The share link carries the RSA-encrypted album id; if encryption throws, share
                // stops with no message, and an empty result shows a toast.
                try {
                    enReId = RSAEncrypt.encrypt(photoAlbumBean.getId(), RSAEncrypt.publickKey1024);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (StringUtils.isEmpty(enReId)) {
                    ToastUtil.showToast(mContext, "ID加密失败");
                    return;
                }


                String image = UrlConfig.onServer("https://album-cdn.example/") + photoAlbumBean.getCoverImage();
                String title = getString(R.string.mine_album) + ":" + photoAlbumBean.getName();

                EventUtil.onEvent("mine_share_album");
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("imageUrl", image);
                bundle.putString("title", title);
                bundle.putString("url", "https://share.example/app/h5/#/album/share?albumId=" + enReId);
                bundle.putString("description", des);
                shareDialog.setArguments(bundle);
                shareDialog.show(getSupportFragmentManager(), "shareDialog");
                break;
            case R.id.tv_compile:
                // Opens the edit screen; its result either reloads this screen or closes it, as
                // handled in onActivityResult.
                startActivityForResult(new Intent(mContext, EditPhotoAlbumActivity.class)
                        .putExtra("photoAlbumBean", photoAlbumBean), REQUEST_CODE_REDACT);
                overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                break;
            case R.id.tv_batch_management:
                // Batch mode is only entered once at least one page of photos has loaded.
                if (this.photoList == null || this.photoList.isEmpty()) {
                    return;
                }
                // Sets the flag and the editable state on every group and photo, then swaps the
                // action bar for the batch bar and shows a cancel label on the title bar.
                management = true;
                management(true);
                titleBar.setLeftTvText(getString(R.string.cm_cancel));
                titleBar.setLeftImageResource(R.mipmap.home_user_page_icon_back);
                ll_image_list.setVisibility(View.GONE);
                ll_batch_management.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_download:
                // Without storage permission it opens the app settings and shows a hint instead of
                // downloading.
                if (!PermissionUtils.hasStoragePermission(mContext)) {
                    AppUtil.openSetting(mContext);
                    ToastUtil.showToast(mContext, getString(R.string.setting_open_storage));
                    return;
                }
                // Counts the selected photos and collects their addresses on the main thread, so
                // the worker thread below never reads the adapter data.
                amount = 0;
                final List<String> selectedAddresses = new ArrayList<>();
                for (PhotoListBean photoListBean : photoList) {
                    for (PhotoListBean.UserPhotosBean userPhotosBean : photoListBean.getUserPhotos()) {
                        if (userPhotosBean.isSelect()) {
                            amount++;
                            selectedAddresses.add(userPhotosBean.getImageAddress());
                        }
                    }
                }
                if (amount == 0) {
                    ToastUtil.showToast(mContext, getString(R.string.tips_select_photo_frist));
                    return;
                }
                LoadingUtil.show(mContext, getString(R.string.cm_loading));
                // Downloads run one after another on a separate thread, so network fetches stay
                // off the main thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (String imageAddress : selectedAddresses) {
                            download(imageAddress);
                        }
                    }
                });
                thread.start();
                break;
            case R.id.tv_delete:
                // getSelectDate returns an empty string when nothing is selected, so the same call
                // both checks for a selection and builds the id list.
                if (TextUtils.isEmpty(getSelectDate())) {
                    ToastUtil.showToast(mContext, getString(R.string.tips_select_photo_frist));
                    return;
                }
                showDeletePhoto();
                break;
            case R.id.tv_shift:
                if (TextUtils.isEmpty(getSelectDate())) {
                    ToastUtil.showToast(mContext, getString(R.string.tips_select_photo_frist));
                    return;
                }
                // Passes the comma-joined ids of the selected photos and this album's id; a
                // RESULT_OK reply reloads from the first page.
                startActivityForResult(new Intent(mContext, ChooseAlbumActivity.class)
                        .putExtra("stay", "0")
                        .putExtra("ids", getSelectDate())
                        .putExtra("ralbumId", id), REQUEST_CODE_TRANSFER);
                break;
        }

    }

    private void showDeletePhoto() {
        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.sure_to_delete_photo), null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)},
                mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 1 is the confirm button, since the buttons are listed as cancel then
                // confirm.
                if (position == 1) {
                    deletePhoto(getSelectDate());
                }
            }
        }).show();
    }

    private void download(String imageAddress) {
        // Lowers the remaining count before saving, so the last photo is saved with 0; e.g. with
        // three selected photos the saves get 2, 1 and then 0.
        amount--;
        Bitmap bitmap = DownloadPhoto.returnBitMap(UrlConfig.onServer("https://album-cdn.example/" + imageAddress));
        DownloadPhoto.saveImageToPhotos(mContext, bitmap, amount);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, so it can change views even though the download event comes after a
     * worker thread finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent messageEvent) {
        switch (messageEvent.getCode()) {
            // After a download succeeds it shows a toast and clears every selection, so the next
            // batch action starts empty.
            case "event_download_image_success":
                ToastUtil.showToast(mContext, getString(R.string.photo_save_success));
                for (PhotoListBean photoListBean : photoList) {
                    for (PhotoListBean.UserPhotosBean userPhotosBean : photoListBean.getUserPhotos()) {
                        if (userPhotosBean.isSelect()) {
                            userPhotosBean.setSelect(false);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Joins the ids of all selected photos across all groups with commas and no trailing comma,
     * e.g. selected ids a, b and c give "a,b,c", and no selection gives "".
     */
    private String getSelectDate() {
        String selectDate = "";
        for (PhotoListBean photoListBean : photoList) {
            for (PhotoListBean.UserPhotosBean userPhotosBean : photoListBean.getUserPhotos()) {
                if (userPhotosBean.isSelect()) {
                    if (TextUtils.isEmpty(selectDate)) {
                        selectDate = userPhotosBean.getId();
                    } else {
                        selectDate = selectDate + "," + userPhotosBean.getId();
                    }
                }
            }
        }
        return selectDate;
    }

    /**
     * Sets the editable flag on each group and on each of its photos, then redraws the list; the
     * adapter renders from these flags.
     */
    private void management(boolean flag) {
        for (PhotoListBean photoListBean : photoList) {
            photoListBean.setCompile(flag);
            for (PhotoListBean.UserPhotosBean userPhotosBean : photoListBean.getUserPhotos()) {
                userPhotosBean.setCompile(flag);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void back(View v) {
        // In batch mode, back only leaves the mode and restores the normal title bar and action
        // bar; otherwise the normal back runs.
        if (management) {
            management = false;
            management(false);
            titleBar.setLeftTvText("");
            titleBar.setLeftImageResource(R.mipmap.icon_back);
            ll_image_list.setVisibility(View.VISIBLE);
            ll_batch_management.setVisibility(View.GONE);
        } else {
            super.back(v);
        }
    }

    /**
     * Opens the upload screen for this album; a RESULT_OK reply reloads the list from the first
     * page.
     */
    public void uploading(View view) {
        startActivityForResult(new Intent(this, UploadPicturesActivity.class)
                .putExtra("photoAlbumBean", photoAlbumBean), REQUEST_CODE_UPLOAD_PICTURES);
    }

    //照片列表
    private void photoList() {
        // Loads one page of groups starting after the dateTime cursor; an empty cursor means the
        // first page.
        ServeManager.photoList(mContext, MyApplication.getToken(), id, dateTime).enqueue(new Callback<BaseBean<List<PhotoListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<PhotoListBean>>> call, Response<BaseBean<List<PhotoListBean>>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    // Every successful load ends batch mode, so the title bar and action bars go
                    // back to normal whether or not the page has data.
                    management = false;
                    titleBar.setLeftTvText("");
                    titleBar.setLeftImageResource(R.mipmap.icon_back);
                    ll_image_list.setVisibility(TextUtils.isEmpty(change) ? View.VISIBLE : View.GONE);
                    ll_batch_management.setVisibility(View.GONE);
                    List<PhotoListBean> photoListBeanList = response.body().getData();
                    if (CollectionUtils.isNotEmpty(photoListBeanList)) {
                        // An empty cursor means this is a first page, so the adapter data and
                        // photoList are both replaced rather than appended to.
                        if (TextUtils.isEmpty(dateTime)) {
                            mAdapter.setNewData(photoListBeanList);
                            // Keeps its own list rather than the reply's, so the later addAll
                            // calls grow this copy only.
                            photoList = new ArrayList<>(photoListBeanList);
                            tv_hint.setVisibility(View.GONE);
                            rv_photo_list.setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.addData(photoListBeanList);
                            photoList.addAll(photoListBeanList);
                        }
                        rv_photo_list.setVisibility(View.VISIBLE);
                        // Moves the cursor to the dateTime of the last group in this page, and the
                        // next load-more asks for groups after it.
                        dateTime = "" + photoListBeanList.get(photoListBeanList.size() - 1).getDateTime();
                    } else {
                        // An empty first page shows the empty hint; an empty later page leaves the
                        // current list on screen.
                        if (StringUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.VISIBLE);
                            rv_photo_list.setVisibility(View.GONE);
                        }
                    }

                    // A page with fewer than 20 groups, or an empty one, after data has loaded
                    // stops further load-more; e.g. a first page of 12 groups sets the cursor and
                    // then stops paging at once.
                    if (StringUtils.isNotEmpty(dateTime) && (photoListBeanList == null || photoListBeanList.size() < 20)) {
                        sr_refresh.finishLoadMoreWithNoMoreData();
                    }

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 leads to logion() instead of showing data.
                    logion();
                } else if (response.body() != null) {
                    // Other non-zero codes show the hint and the server message; a null body skips
                    // all branches and only closes the indicators below.
                    tv_hint.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
                //关闭刷新view
                LoadingUtil.closeLoading();
                // The loading and refresh indicators close for every reply, whatever its code.
                sr_refresh.finishRefresh();
                sr_refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<PhotoListBean>>> call, Throwable t) {
                // A failed first page shows the empty hint, while a failed load-more keeps the
                // list already shown.
                if (StringUtils.isEmpty(dateTime)) {
                    tv_hint.setVisibility(View.VISIBLE);
                    rv_photo_list.setVisibility(View.GONE);
                }
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                sr_refresh.finishRefresh();
                sr_refresh.finishLoadMore();
            }
        });
    }

    //删除图片
    private void deletePhoto(String photoId) {
        LoadingUtil.show(mContext);
        ServeManager.deletePhoto(mContext, MyApplication.getToken(), photoId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    //请求图片列表
                    dateTime = "";
                    photoList();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "设置失败，请检查网络!");
            }
        });
    }

    //相册基本信息
    private void albumDetail() {
        ServeManager.ralbumDetail(mContext, MyApplication.getToken(), id).enqueue(new Callback<BaseBean<PhotoAlbumBean>>() {
            @Override
            public void onResponse(Call<BaseBean<PhotoAlbumBean>> call, Response<BaseBean<PhotoAlbumBean>> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    // Stores the album so share, edit and upload can use it; an empty description
                    // hides the header text.
                    photoAlbumBean = response.body().getData();
                    titleBar.setTitle(photoAlbumBean.getName());
                    if (TextUtils.isEmpty(photoAlbumBean.getDescribe())) {
                        tv_describe.setVisibility(View.GONE);
                    } else {
                        tv_describe.setVisibility(View.VISIBLE);
                        tv_describe.setText(photoAlbumBean.getDescribe());
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PhotoAlbumBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled; other result codes leave the screen unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_UPLOAD_PICTURES || requestCode == REQUEST_CODE_TRANSFER) {
                dateTime = "";
                photoList();
            } else if (requestCode == REQUEST_CODE_REDACT) {
                // An edit that returns no data reloads both the photo list and the album details;
                // returned data closes this screen with RESULT_OK instead.
                if (data == null) {
                    dateTime = "";
                    photoList();
                    albumDetail();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_album_details;
    }

    @Override
    public void back() {
        // Leaving through this path always reports RESULT_OK to the screen that opened this one.
        setResult(RESULT_OK);
        super.back();
    }
}
