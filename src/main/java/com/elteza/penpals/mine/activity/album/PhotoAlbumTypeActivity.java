/*
 * Lets the user pick one of three album permissions and returns it to the caller. initData reads
 * the int "type" extra and selects the matching row through onClick. onClick keeps exactly one of
 * the three rows selected and records its code, and confirm sends that code back as a string under
 * "communication".
 */
package com.elteza.penpals.mine.activity.album;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;

/**
 * 相册权限
 */
public class PhotoAlbumTypeActivity extends BaseActivity {

    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.tv_only_pen_pal)
    TextView tv_only_pen_pal;

    private int communication = 0;

    @Override
    public void initData() {
        super.initData();
        // A missing extra defaults to 0, and any value other than 0 or 1 selects the private row,
        // so an unknown type comes back as 2 if confirmed.
        int type = getIntent().getIntExtra("type", 0);
        communication = type;
        if (type == 0) {
            onClick(tv_all);
        } else if (type == 1) {
            onClick(tv_only_pen_pal);
        } else {
            onClick(tv_privacy);
        }
    }

    @OnClick({R.id.tv_all, R.id.tv_only_pen_pal, R.id.tv_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                communication = 0;
                tv_only_pen_pal.setSelected(false);
                tv_privacy.setSelected(false);
                tv_all.setSelected(true);
                break;
            case R.id.tv_only_pen_pal:
                communication = 1;
                tv_only_pen_pal.setSelected(true);
                tv_privacy.setSelected(false);
                tv_all.setSelected(false);
                break;
            case R.id.tv_privacy:
                communication = 2;
                tv_only_pen_pal.setSelected(false);
                tv_privacy.setSelected(true);
                tv_all.setSelected(false);
                break;
        }
    }

    public void confirm(View v) {
        // Converted to a string, "0", "1" or "2", because the callers read it with getStringExtra.
        Intent intent = new Intent().putExtra("communication", communication + "");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_photo_album_type;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
