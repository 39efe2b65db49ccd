// Stand-in for the BGARefreshLayout library (not served on Maven Central): only the members this app calls, written from its callers.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Hosts its content child under a refresh header. A pull down past the header's height (or
 * beginRefreshing()) shows the header and calls the delegate until endRefreshing(). When the view
 * holder enables loading more, the content scrolled to its end asks the delegate to load more.
 */
public class BGARefreshLayout extends LinearLayout {

    private BGARefreshLayoutDelegate mDelegate;
    private BGARefreshViewHolder mRefreshViewHolder;
    private View mHeaderView;
    private boolean mPullDownRefreshEnable = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private final int mTouchSlop;
    private float mDownY;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mRefreshViewHolder = refreshViewHolder;
        mHeaderView = refreshViewHolder.getRefreshHeaderView();
        mHeaderView.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View content = getContentView();
        if (content != null) {
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> onContentScrolled());
        }
    }

    public void setPullDownRefreshEnable(boolean pullDownRefreshEnable) {
        mPullDownRefreshEnable = pullDownRefreshEnable;
    }

    public void beginRefreshing() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        mRefreshing = true;
        showHeader(false);
        if (mDelegate != null) {
            mDelegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    public void endRefreshing() {
        mRefreshing = false;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(GONE);
        }
    }

    /**
     * Only clears the flag here, since this stub has no load-more footer, unlike the library,
     * which shows a loading-more footer under the content and hides it when loading more ends.
     */
    public void endLoadingMore() {
        mLoadingMore = false;
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeaderView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void onContentScrolled() {
        View content = getContentView();
        if (mRefreshing || mLoadingMore || mDelegate == null || mRefreshViewHolder == null
                || !mRefreshViewHolder.isLoadingMoreEnabled() || content == null
                || content.canScrollVertically(1)) {
            return;
        }
        mLoadingMore = true;
        if (!mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mLoadingMore = false;
        }
    }

    /**
     * This stub shows the whole header at once and endRefreshing hides it at once, unlike the
     * library, which pulls the header out with the finger and animates it back up.
     */
    private void showHeader(boolean release) {
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.showState(release, mRefreshing);
            mHeaderView.setVisibility(VISIBLE);
        }
    }

    private boolean canPull(float dy) {
        View content = getContentView();
        return mPullDownRefreshEnable && !mRefreshing && dy > mTouchSlop
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean pastRelease(float dy) {
        int need = mHeaderView != null && mHeaderView.getHeight() > 0 ? mHeaderView.getHeight() : 4 * mTouchSlop;
        return dy > need;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY() - mDownY)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return mPullDownRefreshEnable;
            case MotionEvent.ACTION_MOVE:
                if (canPull(dy)) {
                    showHeader(pastRelease(dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (canPull(dy) && pastRelease(dy)) {
                    beginRefreshing();
                } else if (!mRefreshing) {
                    endRefreshing();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!mRefreshing) {
                    endRefreshing();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Returns whether loading more goes on; false ends it at once. */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
