/*
 * Lists the user's albums in a two-column grid, with a header giving the album count and the total
 * photo count. initData loads the list from the server. Tapping an album opens its details, and
 * addPhoto opens the create screen, both under request code 10011. Any RESULT_OK from either
 * reloads the whole list, so edits, deletions and new albums show up without local bookkeeping.
 */
package com.elteza.penpals.mine.activity.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.PhotoAlbumBean;
import com.elteza.penpals.mine.adapter.PhotoAlbumAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的相册集
 */
public class MyPhotoAlbumsActivity extends BaseActivity {

    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.rv_photo_album)
    RecyclerView rv_photo_album;

    private PhotoAlbumAdapter mAdapter;

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_white), Color.parseColor("#33000000"));
        rv_photo_album.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new PhotoAlbumAdapter(R.layout.item_photo_album);
        rv_photo_album.setAdapter(mAdapter);
        // The album is read from the adapter's current data by position, so the id matches what is
        // on screen.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoAlbumBean albumBean = (PhotoAlbumBean) adapter.getData().get(position);
                startActivityForResult(new Intent(mContext, AlbumDetailsActivity.class).putExtra("id", albumBean.getId()), 10011);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        myAlrlbumList();
    }


    /**
     * Takes a View so it can serve as a click handler; it slides the create screen up from the
     * bottom.
     */
    public void addPhoto(View v) {
        startActivityForResult(new Intent(this, NewPhotoAlbumActivity.class), 10011);
        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
    }

    //我的相册集列表
    private void myAlrlbumList() {
        // Server code 0 carries the list and code 1001 hands off to the inherited logion(). Any
        // other code, or a network failure, shows a toast and the hint.
        ServeManager.myRalbumList(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<PhotoAlbumBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<PhotoAlbumBean>>> call, Response<BaseBean<List<PhotoAlbumBean>>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    List<PhotoAlbumBean> listAlbum = response.body().getData();
                    // An empty list shows the hint and hides the grid. The adapter and header are
                    // still given the empty list.
                    if (listAlbum.size() > 0) {
                        tv_hint.setVisibility(View.GONE);
                        rv_photo_album.setVisibility(View.VISIBLE);
                        mAdapter.setNewData(listAlbum);
                        initTitle(listAlbum);
                    } else {
                        tv_hint.setVisibility(View.VISIBLE);
                        rv_photo_album.setVisibility(View.GONE);
                        mAdapter.setNewData(listAlbum);
                        initTitle(listAlbum);
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    // With no body nothing is shown, and the grid and header keep their previous
                    // state.
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body().getMessage());
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<PhotoAlbumBean>>> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                tv_hint.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Adds up each album's photo count for the header. For example, two albums with 3 and 5 photos
     * give "2 <album text> 8 <photo text>", and an empty list gives 0 and 0.
     */
    private void initTitle(List<PhotoAlbumBean> listAlbum) {
        int amount = 0;
        for (PhotoAlbumBean albumBean : listAlbum) {
            amount += albumBean.getAmount();
        }
        tv_amount.setText(listAlbum.size() + " " + getString(R.string.cm_album) + " " + amount + " " + getString(R.string.cm_photo));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a result from the details screen or from the create
        // screen reloads the list alike.
        if (resultCode == Activity.RESULT_OK) {
            myAlrlbumList();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_photo_albums;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
