// Stand-in for the BGARefreshLayout library (not served on Maven Central): only the members this app calls, written from its callers.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Makes the refresh header (a line of text) and says whether loading more is on. */
public abstract class BGARefreshViewHolder {

    protected Context mContext;
    private final boolean mIsLoadingMoreEnabled;
    private String mPullDownRefreshText = "Pull down to refresh";
    private String mReleaseRefreshText = "Release to refresh";
    private String mRefreshingText = "Loading...";
    private int mRefreshViewBackgroundColorRes;
    private TextView mHeaderView;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    public void setPullDownRefreshText(String text) {
        mPullDownRefreshText = text;
    }

    public void setReleaseRefreshText(String text) {
        mReleaseRefreshText = text;
    }

    public void setRefreshingText(String text) {
        mRefreshingText = text;
    }

    public void setRefreshViewBackgroundColorRes(int colorRes) {
        mRefreshViewBackgroundColorRes = colorRes;
        if (mHeaderView != null) {
            mHeaderView.setBackgroundResource(colorRes);
        }
    }

    /**
     * This stub's header is a plain centred TextView, unlike the library's normal holder, whose
     * header also shows an arrow and a spinning image beside the text.
     */
    public View getRefreshHeaderView() {
        if (mHeaderView == null) {
            mHeaderView = new TextView(mContext);
            mHeaderView.setGravity(Gravity.CENTER);
            int pad = Math.round(16 * mContext.getResources().getDisplayMetrics().density);
            mHeaderView.setPadding(pad, pad, pad, pad);
            if (mRefreshViewBackgroundColorRes != 0) {
                mHeaderView.setBackgroundResource(mRefreshViewBackgroundColorRes);
            }
        }
        return mHeaderView;
    }

    void showState(boolean release, boolean refreshing) {
        ((TextView) getRefreshHeaderView()).setText(
                refreshing ? mRefreshingText : release ? mReleaseRefreshText : mPullDownRefreshText);
    }
}
