/*
 * Shows the location selection screen from the activity_set_location layout. When its views are
 * built it records the register_select_location analytics event and sets the status bar from the
 * white color resource, after the base class has done its own view setup. It returns false from
 * the event bus hook and adds nothing to the base data loading.
 */
package com.elteza.penpals.account.activity;

import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.user.UserLocationBean;
import com.elteza.penpals.utils.EventUtil;

import crossoverone.statuslib.StatusUtil;

/**
 * 位置
 */
public class SetLocationActivity extends BaseActivity {

    public static final int REQUEST_PERMISSION_LOCATION = 2003;

    private final int REQUEST_CODE_ADDRESS = 1001;

    private UserLocationBean locationBean;
    private PlacesClient placesClient;
    private boolean denied;
    private int clickCount = 0;

    @BindView(R.id.ll_select_location)
    LinearLayout ll_select_location;
    @BindView(R.id.btn_roger)
    Button btn_roger;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tv_random)
    TextView tv_random;
    @BindView(R.id.tv_manual)
    TextView tv_manual;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_location;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("register_select_location");
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_white), Color.parseColor("#33000000"));
    }

    @Override
    public void initData() {
        super.initData();
    }

}
