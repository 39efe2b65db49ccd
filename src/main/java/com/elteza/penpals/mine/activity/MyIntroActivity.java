/*
 * Shows the signed-in user's introduction text and a horizontal strip of images, loaded from the
 * server when the screen's data is set up and again whenever the edit screen returns RESULT_OK.
 * introInfo fills introInfoBean, the images list and the views. edit passes that bean to
 * IntroductionAddActivity, so editing needs one successful load first. Tapping an image opens
 * ImagePreviewActivity with the whole list and the tapped index, and going back reports RESULT_OK
 * to whatever screen opened this one.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.mine.MyIntroBean;
import com.elteza.penpals.mine.adapter.ImagesAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyIntroActivity extends BaseActivity {

    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.rv_images)
    RecyclerView rv_images;

    private ImagesAdapter imagesAdapter;
    /**
     * Assigned only when a loaded reply has a non-empty image string, so it keeps its earlier
     * value otherwise and is null before any images arrive. It comes from Arrays.asList, so it is
     * fixed-size.
     */
    private List<String> images;
    /**
     * Null until the first successful load; edit uses this to choose between opening the editor
     * and loading again.
     */
    private MyIntroBean introInfoBean;

    /**
     * Matched in onActivityResult to reload the introduction after the editor finishes.
     */
    private static final int REQUEST_CODE_WRITE = 101;

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("mine_intro");
        rv_images.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imagesAdapter = new ImagesAdapter(R.layout.item_images);
        rv_images.setAdapter(imagesAdapter);

        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("index", position);
                // The cast works because the list made by Arrays.asList is Serializable, so the
                // whole image list travels in the extra along with the tapped index.
                intent.putExtra("imageList",(Serializable) images);
                startActivity(intent);
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit(view);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        introInfo();
    }


    private void introInfo() {
        LoadingUtil.show(mContext);
        ServeManager.myIntro(mContext).enqueue(new Callback<BaseBean<MyIntroBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MyIntroBean>> call, Response<BaseBean<MyIntroBean>> response) {
                // Only code 0 counts as success. A null body skips both branches, so only the
                // loading dialog is closed and the hint keeps its state.
                if(response.body() != null && response.body().getCode() == 0){
                    // The hint is hidden first and shown again below only when both the text and
                    // the images are empty.
                    tv_hint.setVisibility(View.GONE);
                    introInfoBean = response.body().getData();
                    // Empty text leaves the view's current text as it is rather than clearing it.
                    if(!TextUtils.isEmpty(introInfoBean.getIntroText())){
                        tv_introduction.setText(introInfoBean.getIntroText());
                    }

                    if(!TextUtils.isEmpty(introInfoBean.getOssImages())){
                        rv_images.setVisibility(View.VISIBLE);
                        // For example "a.jpg,b.jpg" gives two entries. split drops trailing empty
                        // strings, so "a.jpg," gives one.
                        images = Arrays.asList(introInfoBean.getOssImages().split(","));
                        imagesAdapter.setNewData(images);
                    }else{
                        rv_images.setVisibility(View.GONE);
                    }

                    if(TextUtils.isEmpty(introInfoBean.getIntroText()) && TextUtils.isEmpty(introInfoBean.getOssImages())){
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                }else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                    tv_hint.setVisibility(View.VISIBLE);
                }
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<MyIntroBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                tv_hint.setVisibility(View.VISIBLE);
            }
        });
    }

    public void edit(View view){
        // A true result from AccountUtil.checkUserInfo ends the method before any loading or
        // navigation.
        if(AccountUtil.checkUserInfo(mContext)){
            return;
        }
        // With no loaded bean there is nothing to hand to the editor, so this starts a new load
        // and shows a toast instead.
        if(introInfoBean == null){
            introInfo();
            ToastUtil.showToast(mContext,"请先获取简介信");
            return;
        }
        // The bean goes in as an extra, so MyIntroBean has to be Serializable or Parcelable for
        // putExtra to accept it.
        startActivityForResult(new Intent(this, IntroductionAddActivity.class).putExtra("introInfoBean",introInfoBean), REQUEST_CODE_WRITE);
        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; a cancelled edit leaves the shown data as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_WRITE:
                    introInfo();
                    break;
                default:
            }
        }
    }

    @Override
    public void back() {
        // Set before super.back so the screen that opened this one receives RESULT_OK.
        setResult(RESULT_OK);
        super.back();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_intro;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
