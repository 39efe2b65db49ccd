// Stand-in for the MaterialShowcaseView library (not served on Maven Central): only the members this app calls, written from its callers.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A mask over the window with a clear rectangle around the target and the tooltip below (or above) it. */
public class MaterialShowcaseView extends FrameLayout {

    private View mTarget;
    private ShowcaseTooltip mToolTip;
    private View mTooltipView;
    private int mTooltipMargin;
    private int mShapePadding;
    private boolean mDismissOnTouch;
    private int mMaskColor = 0xDD000000;
    private long mDelay;
    private Runnable mOnDismiss;

    public MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    void setConfig(ShowcaseConfig config) {
        mMaskColor = config.maskColor;
        mDelay = config.delay;
    }

    void setOnDismiss(Runnable onDismiss) {
        mOnDismiss = onDismiss;
    }

    void show(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (mToolTip != null) {
            mTooltipView = mToolTip.createView();
            addView(mTooltipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        decor.postDelayed(() -> {
            if (!activity.isFinishing()) {
                decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }, mDelay);
    }

    /**
     * The view is taken off the window at once with no fade-out, where the library's view animates
     * out by default before it is removed.
     */
    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (mOnDismiss != null) {
                mOnDismiss.run();
            }
        }
    }

    private Rect targetRect() {
        int[] target = new int[2];
        int[] own = new int[2];
        mTarget.getLocationInWindow(target);
        getLocationInWindow(own);
        int left = target[0] - own[0];
        int top = target[1] - own[1];
        Rect rect = new Rect(left, top, left + mTarget.getWidth(), top + mTarget.getHeight());
        rect.inset(-mShapePadding, -mShapePadding);
        return rect;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTooltipView == null || mTarget == null) {
            return;
        }
        Rect rect = targetRect();
        int w = mTooltipView.getMeasuredWidth();
        int h = mTooltipView.getMeasuredHeight();
        int x = Math.max(0, Math.min(rect.centerX() - w / 2, getWidth() - w));
        int y = rect.bottom + mTooltipMargin;
        if (y + h > getHeight()) {
            y = Math.max(0, rect.top - mTooltipMargin - h);
        }
        mTooltipView.layout(x, y, x + w, y + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (mTarget != null) {
            canvas.clipOutRect(targetRect());
        }
        canvas.drawColor(mMaskColor);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDismissOnTouch && event.getActionMasked() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    public static class Builder {

        private final MaterialShowcaseView view;
        private final float density;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
            density = activity.getResources().getDisplayMetrics().density;
        }

        public Builder setTarget(View target) {
            view.mTarget = target;
            return this;
        }

        public Builder setToolTip(ShowcaseTooltip toolTip) {
            view.mToolTip = toolTip;
            return this;
        }

        /** The clear area around the target is always a rectangle here. */
        public Builder withRectangleShape() {
            return this;
        }

        public Builder setTooltipMargin(int marginDp) {
            view.mTooltipMargin = Math.round(marginDp * density);
            return this;
        }

        public Builder setShapePadding(int paddingDp) {
            view.mShapePadding = Math.round(paddingDp * density);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.mDismissOnTouch = dismissOnTouch;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }
}
