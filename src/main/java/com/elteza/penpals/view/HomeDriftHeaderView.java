/*
 * Header for the drift-letter list that inflates header_drift_letter and keeps its child views in
 * public fields for outside use. The letter card and the empty placeholder both start INVISIBLE
 * until setData picks one. With no letter it shows the placeholder with the server's tip or a
 * default string and hides the more and reply actions. With a letter it fills in sender, content,
 * time, location and stamp, and shows the attachment icon for any non-text letter type.
 */
package com.elteza.penpals.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.bean.letter.DriftLetterResultBean;
import com.elteza.penpals.enums.LetterAttachmentType;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;

import org.apache.commons.lang3.StringUtils;

public class HomeDriftHeaderView extends LinearLayout {

    public TextView tv_title;
    public ImageView iv_hint;
    public ConstraintLayout cl_letter;
    public ImageView iv_stamp;
    public TextView tv_name;
    public TextView tv_content;
    public TextView tv_time;
    public TextView tv_address;
    public TextView tv_duration;
    public TextView tv_more;
    public TextView tv_reload;
    public TextView tv_reply;
    public TextView tv_count;
    public ConstraintLayout cl_empty;
    public ImageView iv_scale;
    public ConstraintLayout cl_letter_content;
    public ImageView iv_attachment;
    public TextView tv_placeholder_title;

    public HomeDriftHeaderView(Context context) {
        super(context);
        init(context,null);
    }

    public HomeDriftHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.header_drift_letter,this);

        tv_title = findViewById(R.id.tv_title);
        iv_hint = findViewById(R.id.iv_hint);
        cl_letter = findViewById(R.id.cl_letter);
        iv_stamp = findViewById(R.id.iv_stamp);
        tv_name = findViewById(R.id.tv_name);
        tv_content = findViewById(R.id.tv_content);
        tv_time = findViewById(R.id.tv_time);
        tv_address = findViewById(R.id.tv_address);
        tv_duration = findViewById(R.id.tv_duration);
        tv_more = findViewById(R.id.tv_more);
        tv_reload = findViewById(R.id.tv_reload);
        tv_reply = findViewById(R.id.tv_reply);
        tv_count = findViewById(R.id.tv_count);
        cl_empty = findViewById(R.id.cl_empty);
        iv_scale = findViewById(R.id.iv_scale);
        cl_letter_content = findViewById(R.id.cl_letter_content);
        iv_attachment = findViewById(R.id.iv_attachment);
        tv_placeholder_title = findViewById(R.id.tv_placeholder_title);


        // INVISIBLE rather than GONE keeps both blocks in the layout, so the header holds its size
        // before the first setData.
        cl_empty.setVisibility(View.INVISIBLE);
        cl_letter.setVisibility(View.INVISIBLE);
    }

    public void setData(DriftLetterResultBean data){
        if(data == null || data.getLetter() == null){
            cl_empty.setVisibility(View.VISIBLE);
            // The card becomes GONE here, collapsing its space, while the letter branch only makes
            // the placeholder INVISIBLE.
            cl_letter.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
            tv_reply.setVisibility(View.GONE);

            // Falls back to the empty_content string when data is null or its tips are null or
            // empty.
            if(data != null && StringUtils.isNotEmpty(data.getTips())){
                tv_placeholder_title.setText(data.getTips());
            } else {
                tv_placeholder_title.setText(getContext().getString(R.string.empty_content));
            }
            return;
        }

        cl_empty.setVisibility(View.INVISIBLE);
        cl_letter.setVisibility(View.VISIBLE);
        tv_more.setVisibility(View.VISIBLE);
        tv_reply.setVisibility(View.VISIBLE);
        // tv_reload is shown here, but the empty branch leaves its visibility as it was.
        tv_reload.setVisibility(View.VISIBLE);

        tv_name.setText(data.getLetter().getSenderName());
        tv_content.setText(data.getLetter().getContent());
        tv_time.setText(TimeUtil.getTimeString(Long.valueOf(data.getLetter().getCreateTime())));
        // Joined as country:province-city; a null part prints as the text "null", e.g. country
        // "A", province "B" and a null city give "A:B-null".
        tv_address.setText(data.getLetter().getCountry() + ":" + data.getLetter().getProvince() + "-" + data.getLetter().getCity());

        // The stamp path becomes a full image URL through UrlConfig and is loaded by GlideUtils
        // with PlaceholderUtil's placeholder.
        GlideUtils.load(getContext(), UrlConfig.createImageUrl(data.getLetter().getStampImage()),iv_stamp, PlaceholderUtil.getPlaceholder());

        // Any letter type other than TEXT's type value shows the attachment icon; for plain text
        // it is GONE, freeing its space.
        if(data.getLetter().getLetterType() != LetterAttachmentType.TEXT.getType()){
            iv_attachment.setVisibility(View.VISIBLE);
        } else {
            iv_attachment.setVisibility(View.GONE);
        }
    }

}
