// Stand-in for the MaterialShowcaseView library (not served on Maven Central): only the members this app calls, written from its callers.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its items one after another, each when the one before is dismissed. Progress is kept in
 * SharedPreferences under the sequence id, so a finished sequence never shows again.
 */
public class MaterialShowcaseSequence {

    private static final int FINISHED = -1;

    private final Activity mActivity;
    private final SharedPreferences mPrefs;
    private final String mKey;
    private final List<MaterialShowcaseView> mItems = new ArrayList<>();
    private ShowcaseConfig mConfig;
    private OnSequenceItemShownListener mOnItemShownListener;

    public MaterialShowcaseSequence(Activity activity, String sequenceID) {
        mActivity = activity;
        mPrefs = activity.getSharedPreferences("material_showcaseview_prefs", Context.MODE_PRIVATE);
        mKey = "status_" + sequenceID;
    }

    public void setConfig(ShowcaseConfig config) {
        mConfig = config;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        mOnItemShownListener = listener;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        mItems.add(item);
        return this;
    }

    public void start() {
        int position = mPrefs.getInt(mKey, 0);
        if (position != FINISHED) {
            showItem(position);
        }
    }

    private void showItem(int position) {
        if (position >= mItems.size()) {
            mPrefs.edit().putInt(mKey, FINISHED).apply();
            return;
        }
        MaterialShowcaseView item = mItems.get(position);
        if (mConfig != null) {
            item.setConfig(mConfig);
        }
        item.setOnDismiss(() -> {
            mPrefs.edit().putInt(mKey, position + 1).apply();
            showItem(position + 1);
        });
        item.show(mActivity);
        if (mOnItemShownListener != null) {
            mOnItemShownListener.onShow(item, position);
        }
    }

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }
}
