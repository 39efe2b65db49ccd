/*
 * Edits one existing album. The album passed in as the serializable "photoAlbumBean" extra fills
 * in the name, description, permission label and cover image. From here the user can pick a new
 * permission, swap the cover or delete the album. The permission picker and the cover chooser both
 * reply through onActivityResult, which updates the communication and coverImage fields that
 * modifyRalbum later sends together with ralbumId. Saving and deleting both run asynchronously,
 * and on server code 0 each sets RESULT_OK and closes the screen; delete also adds a "delete"
 * extra so the caller can tell the two outcomes apart.
 */
package com.elteza.penpals.mine.activity.album;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.PhotoAlbumBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.elteza.penpals.network.UrlConfig;

/**
 * 编辑相册
 */
public class EditPhotoAlbumActivity extends BaseActivity {

    @BindView(R.id.tv_stay)
    TextView tv_stay;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_describe)
    EditText et_describe;
    @BindView(R.id.iv_photo)
    RoundedImageView iv_photo;

    /**
     * Request codes for the two child screens; onActivityResult switches on them to know whether
     * the returned extra is a permission code or a cover path.
     */
    public static final int REQUEST_CODE_COMMUNICATION = 20013;
    public static final int REQUEST_CODE_REPLACE_COVER = 20014;

    private PhotoAlbumBean photoAlbumBean;
    /**
     * Permission code as a string, "0", "1" or "2", the form the picker returns and the save
     * request sends; it starts at "0", so an album with no bean or an unmatched type saves as code
     * 0.
     */
    private String communication = "0";
    /**
     * Album id and cover path are copied from the bean in initData; both stay null when no bean
     * was passed, and coverImage is replaced when a new cover comes back.
     */
    private String ralbumId;
    private String coverImage;
    private int type;

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();

        // Without this extra the screen stays blank and the fields above keep their defaults.
        photoAlbumBean = (PhotoAlbumBean) getIntent().getSerializableExtra("photoAlbumBean");

        if (photoAlbumBean != null) {

            ralbumId = photoAlbumBean.getId();
            coverImage = photoAlbumBean.getCoverImage();
            et_name.setText(photoAlbumBean.getName());
            et_describe.setText(photoAlbumBean.getDescribe());

            // Maps the album's int type to the string code and its label; a type outside 0 to 2
            // leaves communication at "0" and the label as laid out.
            switch (photoAlbumBean.getType()) {
                case 0:
                    communication = "0";
                    tv_stay.setText(getString(R.string.permission_public));
                    break;
                case 1:
                    communication = "1";
                    tv_stay.setText(getString(R.string.permission_only_penpal));
                    break;
                case 2:
                    communication = "2";
                    tv_stay.setText(getString(R.string.permission_private));
                    break;
            }

            // The stored cover path is appended to the base that UrlConfig.onServer returns, and
            // Glide loads the result into the rounded view with a placeholder shown meanwhile.
            GlideUtils.load(mContext, UrlConfig.onServer("https://album-storage.example/") + coverImage, iv_photo, PlaceholderUtil.getPlaceholder());
        }
    }

    @OnClick({R.id.cl_jurisdiction, R.id.tv_delete, R.id.cl_replace_cover})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_jurisdiction:
                // The picker gets the type the album had when loaded, not any later pick held in
                // communication, and preselects that option.
                startActivityForResult(new Intent(mContext, PhotoAlbumTypeActivity.class).putExtra("type", photoAlbumBean.getType()), REQUEST_CODE_COMMUNICATION);
                break;
            case R.id.tv_delete:
                deleteUserRalbum();
                break;
            case R.id.cl_replace_cover:
                // The "change" extra and album id open the details screen; its answer is read as
                // the "coverImage" extra under REQUEST_CODE_REPLACE_COVER.
                startActivityForResult(new Intent(mContext, AlbumDetailsActivity.class).putExtra("change", "change").putExtra("id", photoAlbumBean.getId()), REQUEST_CODE_REPLACE_COVER);
                break;
        }
    }

    /**
     * Only the description is checked here; the name is sent as typed, even when empty. The text
     * is trimmed first, so 1000 characters left after trimming are rejected with a toast, while
     * 999 go through.
     */
    public void save(View view) {
        String describe = et_describe.getText().toString().trim();
        if (describe.length() > 999) {
            ToastUtil.showToast(mContext, "相册描述不能超过999个文字！");
            return;
        }
        modifyRalbum(describe);
    }

    //修改相册信息
    private void modifyRalbum(String describe) {
        String name = et_name.getText().toString().trim();
        // Sends the current name, description, cover and permission in one request, so edits made
        // on this screen and those returned by the child screens are saved together.
        ServeManager.modifyRalbum(this, MyApplication.getToken(), ralbumId, coverImage, name, describe, communication).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Code 0 means saved, and the caller gets RESULT_OK with no data, unlike delete.
                // Any other code shows the server message, and a missing body shows nothing.
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "保存成功！");
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, "登录失败，请检查网络!");
            }
        });
    }

    //删除相册
    private void deleteUserRalbum() {
        // Deletes at once on tap, using the id loaded in initData.
        ServeManager.deleteUserRalbum(this, MyApplication.getToken(), ralbumId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "删除相册成功！");
                    Intent intent = new Intent();
                    // The "delete" extra marks this result as a deletion, since a save also
                    // returns RESULT_OK.
                    intent.putExtra("delete", "delete");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, "登录失败，请检查网络!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous permission and cover stay in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_COMMUNICATION:
                    if (data != null) {
                        communication = data.getStringExtra("communication");
                        switch (communication) {
                            case "0":
                                tv_stay.setText("公开");
                                break;
                            case "1":
                                tv_stay.setText("仅笔友");
                                break;
                            case "2":
                                tv_stay.setText("私密");
                                break;
                        }
                    }
                    break;
                case REQUEST_CODE_REPLACE_COVER:
                    if (data != null) {
                        coverImage = data.getStringExtra("coverImage");
                        // The new cover is shown at once but is only stored on the server when
                        // save runs.
                        GlideUtils.load(mContext, UrlConfig.onServer("https://album-storage.example/") + coverImage, iv_photo, PlaceholderUtil.getPlaceholder());
                    }
                    break;
            }

        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, including after a save or delete, plays the close animation instead of the
        // default transition.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    public void back(View view) {
        super.back(view);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_photo_album;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
