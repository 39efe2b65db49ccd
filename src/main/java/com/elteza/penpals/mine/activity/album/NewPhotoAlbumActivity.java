/*
 * Creates a new album from a name and a permission code. The permission row opens
 * PhotoAlbumTypeActivity, whose string reply, read in onActivityResult, updates communication and
 * its label. The complete button checks that the trimmed name is not empty, then addUseRalbum
 * sends the name and code. On server code 0 the screen logs a success event, returns RESULT_OK to
 * the caller and closes.
 */
package com.elteza.penpals.mine.activity.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 新建相册
 */
public class NewPhotoAlbumActivity extends BaseActivity {

    @BindView(R.id.tv_stay)
    TextView tv_stay;
    @BindView(R.id.et_name)
    EditText et_name;
    /**
     * Permission code as a string, "0" to "2"; it starts at "0", so creating without opening the
     * picker uses code 0. name holds the trimmed text that addUseRalbum sends.
     */
    private String communication = "0";
    private String name;

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_white), Color.parseColor("#33000000"));
        // Records the event named "mine_create_ablum" through EventUtil each time the view is set
        // up.
        EventUtil.onEvent("mine_create_ablum");

    }

    @OnClick({R.id.cl_jurisdiction, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_jurisdiction:
                // The current pick is sent as the int "type" extra that the picker reads, so it opens with
                // that pick preselected.
                startActivityForResult(new Intent(mContext, PhotoAlbumTypeActivity.class).putExtra("type", Integer.parseInt(communication)), 11111);
                break;
            case R.id.tv_complete:
                name = et_name.getText().toString().trim();
                // A name of only spaces trims to empty and is refused here, so no request is sent.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(mContext, getString(R.string.hint_input_album_name));
                    return;
                }
                addUseRalbum();
                break;
        }
    }

    //新建相册
    private void addUseRalbum() {
        ServeManager.addUseRalbum(this, MyApplication.getToken(), name, communication).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Only code 0 counts as created; any other code shows the server message and the
                // screen stays open for another try. A missing body shows nothing.
                if (response.body() != null && response.body().getCode() == 0) {
                    EventUtil.onEvent("create_album_success");
                    ToastUtil.showToast(mContext, getString(R.string.cm_success));
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker is started for a result here, so the request code is not checked; a
        // cancelled pick keeps the current code and label.
        if (resultCode == Activity.RESULT_OK && data != null) {
            communication = data.getStringExtra("communication");
            switch (communication) {
                case "0":
                    tv_stay.setText(getString(R.string.permission_public));
                    break;
                case "1":
                    tv_stay.setText(getString(R.string.permission_only_penpal));
                    break;
                case "2":
                    tv_stay.setText(getString(R.string.permission_private));
                    break;
            }
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_photo_album;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
