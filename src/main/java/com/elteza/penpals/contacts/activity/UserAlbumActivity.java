/*
 * Shows the photos of one album, identified by the "id" intent extra, as a paged list. It also
 * shows the album's title and description. initData first displays a cached JSON copy of the list,
 * then requests the first page of photos and the album details. photoList() pages with the
 * dateTime cursor: an empty cursor replaces the list, and any other value appends to it. Each
 * non-empty page rewrites the cache with everything loaded so far. Tapping a photo opens
 * ImagePreviewActivity with the URLs of that photo's group.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.PhotoAlbumBean;
import com.elteza.penpals.bean.PhotoListBean;
import com.elteza.penpals.mine.adapter.AlbumDetailsAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.elteza.penpals.network.UrlConfig;

/**
 * 查看用户相册详情
 */
public class UserAlbumActivity extends BaseActivity {
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    private AlbumDetailsAdapter mAdapter;
    /**
     * Paging cursor sent to the server. An empty string means the first page. It is reset by
     * pull-to-refresh and advanced after each full page.
     */
    private String dateTime = "";
    private String id;
    /**
     * All pages loaded so far, kept apart from the adapter so that the whole list can be written
     * to the cache.
     */
    private List<PhotoListBean> photoList;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_album;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
    private PhotoAlbumBean photoAlbumBean;
    @Override
    public void initView() {
        super.initView();
        // The title stays blank until albumDetail supplies the album name.
        toolbar.setTitle("");
        rv_photo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        mAdapter = new AlbumDetailsAdapter(R.layout.item_album_details);
        rv_photo.setAdapter(mAdapter);
        mAdapter.setChildClickListener(new AlbumDetailsAdapter.ChildClickListener() {
            @Override
            public void onChildItemClick(PhotoListBean.UserPhotosBean childBean, List<PhotoListBean.UserPhotosBean> childList, int index) {
                // URLs are built for the whole child list so the preview can page through it, and
                // index picks the tapped photo.
                List<String> paths = new ArrayList<>();
                for (PhotoListBean.UserPhotosBean bean : childList) {
                    // Each image address is appended to the base string returned by
                    // UrlConfig.onServer.
                    paths.add(UrlConfig.onServer("https://photo-album.example/") + bean.getImageAddress());
                }
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("state",1);
                // The cast compiles at runtime because ArrayList is Serializable.
                intent.putExtra("imageList", (Serializable)paths);
                intent.putExtra("index", index);
                startActivity(intent);
                overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        // Without an id, nothing is loaded; only the refresh listeners below are installed.
        if (id != null) {
            //查询缓存
            String json = CacheUtil.getString(mContext, CacheUtil.createKey("user_album_list_key") + id);
            // A cache hit fills the list at once without the loader. A miss shows the loader,
            // which one of the requests later closes.
            if (StringUtils.isNotEmpty(json)) {
                List<PhotoListBean> photoListBeans = new ArrayList<>();
                JsonParser parser = new JsonParser();//由Gson提供的专门解析json字符串的类
                // A malformed cached string makes parse throw, and nothing here catches it.
                JsonElement element = parser.parse(json);
                //如果转换得到的对象是数组
                if (element.isJsonArray()) {
                    Gson gson = new Gson();
                    //通过getAsJsonArray()获得JsonArray,并对JsonArray进行遍历
                    JsonArray jsonArray = element.getAsJsonArray();
                    for (JsonElement jsonElement : jsonArray) {
                        PhotoListBean photoListBean = gson.fromJson(jsonElement, PhotoListBean.class);
                        photoListBeans.add(photoListBean);
                    }
                    // The cached list seeds photoList, so later appended pages extend it.
                    this.photoList = photoListBeans;
                    mAdapter.setNewData(photoListBeans);
                }
            } else {
                LoadingUtil.show(mContext);
            }
            // The network is queried even on a cache hit. Because dateTime is still empty, the
            // first page replaces the cached rows.
            photoList();
            albumDetail();
        }
        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes the next response replace the list instead of
                // appending to it.
                dateTime = "";
                photoList();
            }
        });
        sr_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                photoList();
            }
        });
    }

    // 获取相册照片列表
    private void photoList() {
        ServeManager.albumPhotoList(mContext, MyApplication.getToken(), id, dateTime).
                enqueue(new Callback<BaseBean<List<PhotoListBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<PhotoListBean>>> call, Response<BaseBean<List<PhotoListBean>>> response) {
                        // A missing body or missing data is treated as an empty page.
                        List<PhotoListBean> photoListBeans = response.body() != null ? response.body().getData() : null;
                        // An empty page changes neither the list, the cursor nor the cache; it
                        // only ends the refresh and load-more spinners.
                        if (CollectionUtils.isNotEmpty(photoListBeans)) {
                            if (TextUtils.isEmpty(dateTime)) {
                                mAdapter.setNewData(photoListBeans);
                                photoList = photoListBeans;
                            } else {
                                mAdapter.addData(photoListBeans);
                                photoList.addAll(photoListBeans);
                            }
                            // The page size is 20. A page of 20 moves the cursor to its last
                            // item's dateTime, while a page of, say, 7 marks the end of the data
                            // and leaves the cursor unchanged.
                            if (photoListBeans.size() < 20) {
                                sr_refresh.finishRefreshWithNoMoreData();
                            } else {
                                // Concatenating with "" turns the item's dateTime into the string
                                // form the request expects.
                                dateTime = photoListBeans.get(photoListBeans.size() - 1).getDateTime() + "";
                            }
                            Gson gson = new Gson();
                            String json = gson.toJson(photoList);
                            // The cache holds the full accumulated list, so reopening the album
                            // shows every page loaded so far.
                            CacheUtil.put(mContext, CacheUtil.createKey("user_album_list_key") + id, json);
                        }
                        sr_refresh.finishRefresh();
                        sr_refresh.finishLoadMore();
                        // Both requests close the shared loader, so it disappears when the first
                        // of them finishes.
                        LoadingUtil.closeLoading();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<PhotoListBean>>> call, Throwable t) {
                        sr_refresh.finishRefresh();
                        sr_refresh.finishLoadMore();
                        LoadingUtil.closeLoading();
                    }
                });
    }

    //获取相册详情
    private void albumDetail() {
        ServeManager.ralbumDetail(mContext, MyApplication.getToken(), id).enqueue(new Callback<BaseBean<PhotoAlbumBean>>() {
            @Override
            public void onResponse(Call<BaseBean<PhotoAlbumBean>> call, Response<BaseBean<PhotoAlbumBean>> response) {
                // The loader closes here whichever branch follows.
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    photoAlbumBean = response.body().getData();
                    if (Objects.nonNull(photoAlbumBean)){
                        toolbar.setTitle(photoAlbumBean.getName());
                        // An empty or null description hides the text view instead of leaving a
                        // blank gap.
                        if (TextUtils.isEmpty(photoAlbumBean.getDescribe())) {
                            tv_describe.setVisibility(View.GONE);
                        } else {
                            tv_describe.setVisibility(View.VISIBLE);
                            tv_describe.setText(photoAlbumBean.getDescribe());
                        }
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    // A response without a body shows nothing.
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PhotoAlbumBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }
}
