/*
 * Shows text clipped to maxLines and, once the text overflows, rewrites its own content so the
 * last visible line is shortened and ends with a bold, colored, clickable tail string that calls
 * ChildClickListener.onClickMore. The tail is added only when the line count reaches maxLines and
 * text remains beyond the last allowed line. onMeasure does the rewrite after the normal measure,
 * using the layout's line offsets, then sets isEllipsed so later passes skip it. The setText
 * override clears that flag so each newly supplied text gets its tail afresh.
 */
package com.elteza.penpals.view;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.elteza.penpals.R;

/**
 * 使用说明：
 * 在xml中定义 <com.elteza.penpals.view.TailTextView
 *               android:id="@+id/tv_book_info_desc"
 *               android:layout_width="wrap_content"
 *               android:layout_height="wrap_content"
 *               android:padding="7dp"
 *               android:textColor="@color/white"
 *               android:textSize="14sp"
 *               android:maxLines="4"/>
 * <p>
 * 然后在java runtime中，进行setText操作即可。
 */
public class TailTextView extends AppCompatTextView {
    /**
     * Compared with the last character of the final visible line so that a trailing newline is
     * dropped before ellipsizing.
     */
    private static final String LINE_BREAKER = "\n";

    /**
     * Checked first in onMeasure; while false the text is shown as set, without a tail.
     */
    private boolean showTail = true;

    /**
     * True once the tail has been spliced in, so the measure pass that the splicing setText itself
     * triggers does not splice a second time.
     */
    private boolean isEllipsed = false;

    /**
     * Read in a field initializer, which runs after the superclass constructor, so getContext()
     * already returns the view's context here.
     */
    private String tailText = getContext().getString(R.string.see_more_content);

    private ChildClickListener childClickListener;

    public TailTextView(Context context) {
        this(context, null);
    }

    public TailTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TailTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChildClickListener(ChildClickListener listener) {
        this.childClickListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // New text, such as a recycled row's next moment, gets its own tail on the next measure.
        isEllipsed = false;
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must run first because it builds the Layout and line count read below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 当前不展示tail或者已经插入过tail的情况下，直接返回即可
        if (!showTail || isEllipsed) {
            return;
        }
        // 文本行数
        final int lineCount = getLineCount();
        Layout layout = getLayout();
        // 最大行数
        final int maxLine = getMaxLines();
        // 当文本行数达到最大限制行数时，视图处于ellipsing状态
        // 下面就尝试加入字符串
        if ((maxLine != 0 && lineCount >= maxLine) && !TextUtils.isEmpty(getText())) {
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (childClickListener != null) {
                        childClickListener.onClickMore();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);//设置超链接无下划线
                }
            };

            // 最后一行数据的结尾位置，（包括换行符在内的）的偏移量
            int lastLineEndIndex = layout.getLineEnd(maxLine - 1);
            int lastLineStartIndex = layout.getLineStart(maxLine - 1);
            // If the last allowed line already reaches the end of the text, nothing is hidden and
            // no tail is needed; for example, a 120-character text whose fourth line ends at
            // offset 120.
            if (lastLineEndIndex >= getText().length()) {
                return;
            }
            // 视图的层级对应的文本始末偏移量都没错，只需要将最后一行截取掉，换成自定义的字符串即可
            CharSequence newLastLineText;

            // 最后一行之前的文本，以及tail的宽度
            CharSequence insertSeq = getText().subSequence(0, lastLineStartIndex);
            float insertTextWidth = getPaint().measureText(tailText);

            // 获取最后一行的文本（去掉末尾换行符）
            CharSequence lastLine;
            // getLineEnd counts a line's trailing newline, so it is cut off here and ellipsize
            // measures only the visible characters.
            if (LINE_BREAKER.equals(String.valueOf(getText().charAt(lastLineEndIndex - 1)))) {
                lastLine = getText().subSequence(lastLineStartIndex, lastLineEndIndex - 1);
            } else {
                lastLine = getText().subSequence(lastLineStartIndex, lastLineEndIndex);
            }

            // 文本测绘层的宽度
            int layoutWith = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            // Room left for the last line's own text: a measured width of 320px with 14px padding
            // on each side gives 292, and a 60px tail leaves 232px.
            float lastLineAvailableTextWidth = layoutWith - insertTextWidth;

            // 使用 TextUtils 工具按剩余宽度截断最后一行，末尾带省略号
            CharSequence ellipse = TextUtils.ellipsize(lastLine, getPaint(), lastLineAvailableTextWidth, TextUtils.TruncateAt.END);
            // ellipsize returns the same CharSequence instance when the line fits, and a shorter
            // copy ending in a one-character ellipsis when it doesn't; the reference check tells
            // the two cases apart.
            if (ellipse.length() > 2 && ellipse != lastLine) {
                // 被截断时去掉末尾的省略号
                newLastLineText = ellipse.subSequence(0, ellipse.length() - 1);
            } else {
                newLastLineText = lastLine;
            }

            // Rebuilt text is everything before the last line unchanged, then the shortened last
            // line, then the tail; each span below covers the last tailText.length() characters.
            SpannableStringBuilder spanText = new SpannableStringBuilder(insertSeq);
            spanText.append(newLastLineText)
                    .append(tailText);
            spanText.setSpan(span, spanText.length() - tailText.length(), spanText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //颜色
            spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)), spanText.length() - tailText.length(), spanText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //设置前景色为蓝色
            //粗体
            spanText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), spanText.length() - tailText.length(), spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // setText goes through the override above and resets isEllipsed, so the flag can only
            // be set to true after this call.
            setText(spanText);
            // LinkMovementMethod delivers taps to the ClickableSpan; without it onClickMore never
            // fires.
            setMovementMethod(LinkMovementMethod.getInstance());
            isEllipsed = true;
        }
    }

    /**
     * Callback for taps on the tail; onClick checks for null, so setting a listener is optional.
     */
    public interface ChildClickListener {
        void onClickMore();
    }
}
