/*
 * Shows one sent-letter record that the caller passes as the "receiverListBean" serializable
 * extra: the receiver's name, the letter text, and its images. The text view is hidden when the
 * content is empty. The comma-separated picUrl string is split into a vertical image list, and
 * tapping an image opens ImagePreviewActivity with that position and the whole list. When the
 * extra is missing, the adapter and click handler are still set up but no data is shown.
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
import com.elteza.penpals.bean.ReceiverListBean;
import com.elteza.penpals.mine.adapter.ImagesAdapter;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 信件记录详情
 */
public class LetterRecordDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;

    private ReceiverListBean receiverListBean;
    private ImagesAdapter imagesAdapter;
    /**
     * Split picture URLs, kept in a field so the click handler can pass the whole list to the
     * preview screen; they stay null when the record has no pictures.
     */
    private List<String> images;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_letter_record;
    }

    @Override
    public void initView() {
        super.initView();
        receiverListBean = (ReceiverListBean) getIntent().getSerializableExtra("receiverListBean");

        rv_img.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        imagesAdapter = new ImagesAdapter(R.layout.item_images);
        rv_img.setAdapter(imagesAdapter);
        // The image list is made non-focusable, so it does not take focus away from the text above
        // it.
        rv_img.setFocusable(false);
        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("index",position);
                // The list is cast to Serializable so it can travel in the intent; the tapped
                // position is sent as "index" to pick the starting image.
                intent.putExtra("imageList",(Serializable)images);
                startActivity(intent);
            }
        });

        if (receiverListBean != null){
            tv_name.setText("收信人：" + receiverListBean.getReceiverName());
            if (TextUtils.isEmpty(receiverListBean.getContent())){
                tv_content.setVisibility(View.GONE);
            }else{
                tv_content.setText(receiverListBean.getContent());
            }
            if (!TextUtils.isEmpty(receiverListBean.getPicUrl())){
                // picUrl holds comma-separated URLs, for example "a.jpg,b.jpg" becomes two list
                // items shown in that order.
                images = Arrays.asList(receiverListBean.getPicUrl().split(","));
                imagesAdapter.setNewData(images);
            }
        }

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
