/*
 * Binds feedback rows: each row shows the sender's pen name, time and message, plus the reply
 * text, or nothing when there is no reply. In each of the two texts, the first web URL found is
 * coloured and made clickable, and a tap opens WebViewActivity with that URL as the "url" extra. A
 * label passed to setText is stored in stayText. It is written to tv_stay on every later bind, and
 * it also reaches the most recently bound row at once through the cached tv_stay view.
 */
package com.elteza.penpals.mine.adapter;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.bean.SysListBean;
import com.elteza.penpals.utils.TimeUtil;

import java.util.regex.Matcher;

import org.apache.commons.lang3.StringUtils;

public class FeedbackAdapter extends BaseQuickAdapter<SysListBean.ListBean, BaseViewHolder> {

    /**
     * Holds the tv_stay view of the row bound most recently; the label given to setText is kept
     * and put on each row as it is bound.
     */
    private TextView tv_stay;
    /**
     * Null until setText is called; while it is null, convert leaves tv_stay showing whatever text
     * it already has.
     */
    private String stayText;

    public FeedbackAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysListBean.ListBean item) {
        tv_stay = helper.getView(R.id.tv_stay);
        if (stayText != null) tv_stay.setText(stayText);

        // getFrom() must be non-null and its createTime must be a numeric string, because
        // Long.valueOf throws otherwise; a null reply shows "" in the content view.
        helper.setText(R.id.tv_name, item.getFrom().getPenName())
                .setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getFrom().getCreateTime())))
                .setText(R.id.tv_content, item.getFrom().getContent())
                .setText(R.id.content, item.getReply()==null?"":item.getReply().getContent());

        TextView v = helper.getView(R.id.tv_content);
        TextView v2 = helper.getView(R.id.content);

        // The click handler does not capture the URL; it reads the message again and reruns the
        // same pattern, so it opens the same first match that is highlighted below.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String content = item.getFrom().getContent();
                final Matcher matcher = Patterns.WEB_URL.matcher(content);
                if (matcher.find()) {
                    mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", matcher.group()));
                }
            }
        };
        // StringUtils.isEmpty is true for both null and "", so a null message is written back into
        // the item as "" before SpannableString and the matcher need a non-null string.
        if (StringUtils.isEmpty(item.getFrom().getContent())){
            item.getFrom().setContent("");
        }
        String content = item.getFrom().getContent();
        SpannableString spannableString = new SpannableString(content);
        final Matcher matcher = Patterns.WEB_URL.matcher(content);
        if (matcher.find()) {
            String url = matcher.group();
            int start = content.indexOf(url);
            int length = url.length();
            spannableString.setSpan(span, start, start + length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //修改颜色
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_canClick_6C789A)), start, start + length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the
            // coloured text would not react.
            v.setMovementMethod(LinkMovementMethod.getInstance());
        }
        v.setText(spannableString);

        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // getReply() is dereferenced without a check; span2 is attached only when content2
                // contains a URL, and that requires a non-null reply.
                String content = item.getReply().getContent();
                final Matcher matcher = Patterns.WEB_URL.matcher(content);
                if (matcher.find()) {
                    mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", matcher.group()));
                }
            }
        };
        // A reply whose content is null is normalised to ""; a missing reply is handled by the ""
        // fallback on the next line.
        if (item.getReply() != null && StringUtils.isEmpty(item.getReply().getContent())){
            item.getReply().setContent("");
        }
        String content2 = item.getReply() == null ? "" : item.getReply().getContent();
        SpannableString spannableString2 = new SpannableString(content2);
        final Matcher matcher2 = Patterns.WEB_URL.matcher(content2);
        if (matcher2.find()) {
            String url = matcher2.group();
            int start = content2.indexOf(url);
            int length = url.length();
            spannableString2.setSpan(span2, start, start + length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //修改颜色
            spannableString2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_canClick_6C789A)), start, start + length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            v2.setMovementMethod(LinkMovementMethod.getInstance());
        }
        v2.setText(spannableString2);
    }

    /**
     * Stores the label for rows bound later and updates the last bound row's tv_stay at once; rows
     * bound earlier keep their old text until they are bound again.
     */
    public void setText(String text){
        stayText = text;
        if (tv_stay != null) tv_stay.setText(text);
    }
}
