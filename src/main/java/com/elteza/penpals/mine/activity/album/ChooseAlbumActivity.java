/*
 * Shows the user's albums in a list and lets them pick one, in one of two modes chosen by the
 * "stay" extra. When stay is "0", picking an album moves the photos listed in "ids" into it, and
 * the album they come from is left out of the list. In any other case the picked PhotoAlbumBean
 * goes back to the caller as the result. A header row opens the new-album screen, and an OK result
 * from that screen reloads the list.
 */
package com.elteza.penpals.mine.activity.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.PhotoAlbumBean;
import com.elteza.penpals.mine.adapter.ChooseAlbumAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseAlbumActivity extends BaseActivity {

    @BindView(R.id.rv_album_list)
    RecyclerView rv_album_list;

    /**
     * The header view is added to this adapter, so the list row above the albums is the new-album
     * entry.
     */
    private ChooseAlbumAdapter mAdapter;
    /**
     * ids and ralbumId are read only when stay is "0": they are the photos to move and the album
     * they currently sit in.
     */
    private String ids;
    private String stay;
    private String ralbumId;

    @Override
    public void initView() {
        super.initView();
        // The status bar takes the screen's background colour, and the second colour is a
        // translucent black passed for the status bar.
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_common_bg),Color.parseColor("#33000000"));

        View head = LayoutInflater.from(this).inflate(R.layout.head_album_list,null);
        ConstraintLayout cl_new_album = head.findViewById(R.id.cl_new_album);
        cl_new_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 10011 starts album creation; its OK result is handled in
                // onActivityResult by reloading the list.
                startActivityForResult(new Intent(mContext,NewPhotoAlbumActivity.class),10011);
                overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
            }
        });

        rv_album_list.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mAdapter = new ChooseAlbumAdapter(R.layout.item_album_list);
        rv_album_list.setAdapter(mAdapter);
        // The position that the item-click listener receives already excludes the header, so it
        // indexes getData() directly.
        mAdapter.addHeaderView(head);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                PhotoAlbumBean photoAlbumBean = (PhotoAlbumBean) baseQuickAdapter.getData().get(i);

                // In move mode the pick triggers the transfer at once; otherwise the album bean is
                // returned under the "photoAlbumBean" extra.
                if ("0".equals(stay)){
                        transferRalbum(photoAlbumBean.getId());
                }else{
                    Intent mIntent = new Intent();
                    mIntent.putExtra("photoAlbumBean",photoAlbumBean);
                    setResult(Activity.RESULT_OK,mIntent);
                    finish();
                }

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // The album request is sent before stay and ralbumId are read, but its callback runs later
        // on the main thread, so by then both values are set for the filtering below.
        myRalbumList();
        stay = getIntent().getStringExtra("stay");

        if ("0".equals(stay)){
            ids = getIntent().getStringExtra("ids");
            ralbumId = getIntent().getStringExtra("ralbumId");
        }
    }

    private void transferRalbum(String toRalbumId) {
        ServeManager.transferRalbum(mContext,
                MyApplication.getToken(),
                toRalbumId,ids)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        // A successful transfer returns OK with no data, so the caller has to
                        // refresh on its own.
                        if (null!=response.body()&&response.body().getCode()==0){
                            ToastUtil.showToast(mContext,getString(R.string.cm_seting_success));
                            setResult(Activity.RESULT_OK);
                            finish();
                        }else if (null!=response.body()&&response.body().getCode()==1001){
                            logion();
                        }else{
                            if (null!=response.body()){
                                ToastUtil.showToast(mContext,response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        ToastUtil.showToast(mContext,mContext.getString(R.string.cm_netwroking_fail));
                    }
                });
    }

    private void myRalbumList() {
        ServeManager.myRalbumList(mContext, MyApplication.getToken())
                .enqueue(new Callback<BaseBean<List<PhotoAlbumBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<PhotoAlbumBean>>> call, Response<BaseBean<List<PhotoAlbumBean>>> response) {
                        // An empty album list leaves the adapter as it was, so rows from an
                        // earlier load stay on screen.
                        if (null != response.body() && response.body().getCode() == 0) {
                                List<PhotoAlbumBean> data = response.body().getData();
                                if (data.size() > 0) {
                                    // In move mode, entries whose id equals ralbumId are removed,
                                    // so the source album is not offered as a destination.
                                    if ("0".equals(stay)){
                                        for (int i=0;i<data.size();i++){
                                            if (data.get(i).getId().equals(ralbumId)){
                                                data.remove(i);
                                            }
                                        }
                                    }
                                    mAdapter.setNewData(data);
                                }
                        } else if (null != response.body() && response.body().getCode() == 1001) {
                            logion();
                        } else {
                            if (null != response.body()) {
                                ToastUtil.showToast(mContext, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<PhotoAlbumBean>>> call, Throwable t) {
                        ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10011 is started here, so any OK result means a new album exists and the
        // list is fetched again.
        if (resultCode == Activity.RESULT_OK) {
            myRalbumList();
        }
    }

    @Override
    public void finish() {
        // Every close, including after a result is set, plays the slide-down exit animation to
        // match the slide-up entry.
        super.finish();
        overridePendingTransition(R.anim.anim_silent, R.anim.out_to_buttom);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_choose_album;
    }
}
