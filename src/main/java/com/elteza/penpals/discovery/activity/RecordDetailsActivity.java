/*
 * Collects a record to submit: a grid of picked image paths, a note, a receive or send-off type
 * and a linked person. It then uploads the images and posts the record. The image list arrives in
 * the launching intent and is kept ending with one empty entry, which the grid shows as the add
 * tile. Tapping that tile opens PhotographActivity, whose result replaces the list. The type
 * buttons and the person picker fill type, userid and receiverUserType, which create validates.
 * create then calls getOssConfig for upload credentials; upload sends each non-empty path to OSS,
 * and once every upload succeeds receiverRecord posts the record and closes the screen.
 */
package com.elteza.penpals.discovery.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.OssAuthBean;
import com.elteza.penpals.discovery.adapter.ImageSelectAdapter;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.photo.TakePictureManager;
import com.elteza.penpals.upload.OSSManager;
import com.elteza.penpals.utils.ListToStringUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordDetailsActivity extends BaseActivity {
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.tv_number)
    TextView tv_number;
    private ImageSelectAdapter mAdapter;
    private TakePictureManager takePictureManager;
    /**
     * Local image paths shown in the grid, plus one trailing empty entry for the add tile. It is
     * replaced wholesale when read from the intent and when PhotographActivity returns.
     */
    private List<String> imagePathList = new ArrayList<>();
    /**
     * OSS object paths returned by successful uploads. The list is cleared at the start of each
     * upload run and joined into the string that receiverRecord sends.
     */
    private List<String> imageList = new ArrayList<>();
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.tv_send_off)
    TextView tv_send_off;
    /**
     * Record direction: 1 after tapping tv_receive, 0 after tv_send_off, and -1 until either is
     * chosen. create refuses to proceed while it is -1.
     */
    private int type = -1;
    @BindView(R.id.tv_relevance)
    TextView tv_relevance;
    @BindView(R.id.tv_slecet)
    TextView tv_slecet;
    /**
     * Both values are filled from SelectPersonActivity's result; an empty userid blocks create.
     */
    private String userid;
    private String receiverUserType;
    /**
     * Request codes that onActivityResult matches to tell the result sources apart.
     */
    private static final int REQUEST_CODE_LOCAL_PHOTO = 10001;
    private static final int REQUEST_CODE_PHOTOGRAPH = 10004;
    private static final int REQUEST_CODE_SELECT_PERSON = 10003;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_record_details;
    }

    @Override
    public void initView() {
        super.initView();

        // Created before any result can arrive, because onActivityResult hands it every result.
        takePictureManager = new TakePictureManager(this);

        // Updates tv_number with the length of the sequence saved in beforeTextChanged each time
        // the note changes.
        et_beizhu.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //s代表修改后所有内容
                tv_number.setText(String.valueOf(temp.length()));
            }
        });


        // the trailing empty entry is the "add image" tile
        imagePathList = (List<String>) getIntent().getSerializableExtra("ImageList");
        imagePathList.add("");
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rv_image.setLayoutManager(manager);
        mAdapter = new ImageSelectAdapter(R.layout.item_image_select);
        mAdapter.setNewData(imagePathList);

        // Tapping a tile's remove icon drops that position from the adapter data and redraws the
        // whole grid.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_remove:
                        mAdapter.remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the last position, the add tile, reacts. With three images the list has
                // size 4, so position 3 opens PhotographActivity, passing the current list (empty
                // entry included) and stay set to 1.
                if (position >= (imagePathList.size() - 1)) {
                    startActivityForResult(new Intent(mContext, PhotographActivity.class).putExtra("ImageList", (Serializable) imagePathList).putExtra("stay", 1), REQUEST_CODE_PHOTOGRAPH);
                    overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                }
            }
        });
        rv_image.setAdapter(mAdapter);
    }


    /**
     * The two type buttons act as a toggle: the tapped one is selected and the other cleared, so
     * the selected state mirrors type. cl_slect opens the person picker, whose result comes back
     * under REQUEST_CODE_SELECT_PERSON.
     */
    @OnClick({R.id.tv_receive, R.id.tv_send_off, R.id.cl_slect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_receive:
                type = 1;
                tv_receive.setSelected(true);
                tv_send_off.setSelected(false);
                break;
            case R.id.tv_send_off:
                type = 0;
                tv_receive.setSelected(false);
                tv_send_off.setSelected(true);
                break;
            case R.id.cl_slect:
                startActivityForResult(new Intent(mContext, SelectPersonActivity.class), REQUEST_CODE_SELECT_PERSON);
                break;

        }
    }

    /**
     * Per-run upload tallies, reset in upload and compared against the image count to spot the
     * last callback.
     */
    int success = 0;
    int failure = 0;

    /**
     * Checks the linked person, then the type, then at least one real image (size 1 means only the
     * add tile is present). It shows a toast and stops at the first gap; only when all pass does
     * it show the loading dialog and start the credential request that leads to upload.
     */
    public void create(View view) {
        if (TextUtils.isEmpty(userid)) {
            ToastUtil.showToast(mContext, "请选择关联人");
            return;
        }
        if (type == -1) {
            ToastUtil.showToast(mContext, "请选择记录类型");
            return;
        }
        if (imagePathList.size() <= 1) {
            ToastUtil.showToast(mContext, "请添加记录图片");
            return;
        }
        LoadingUtil.show(mContext, "正在上传...");
        getOssConfig();
    }

    @Override
    public void back(View view) {
        // Returns RESULT_OK even without submitting, so the caller gets the same result code as
        // after a successful create.
        setResult(RESULT_OK);
        finish();

    }


    private void getOssConfig() {
        // Fetches temporary OSS credentials with the app token; their arrival is what triggers
        // upload.
        Call<BaseBean<OssAuthBean>> call = ServeManager.ossToken(this, MyApplication.getToken());
        call.enqueue(new Callback<BaseBean<OssAuthBean>>() {
            @Override
            public void onResponse(Call<BaseBean<OssAuthBean>> call, Response<BaseBean<OssAuthBean>> response) {
                // Closes the loading dialog for every outcome except code 0, because on success
                // the dialog must stay up through upload and receiverRecord. Code 0 goes to
                // upload, 1001 goes to logion, other codes show the server message, and a null
                // body only closes the dialog.
                if (response.body() == null || response.body().getCode() != 0) {
                    LoadingUtil.closeLoading();
                }
                if (response.body() != null && response.body().getCode() == 0) {
                    upload(response.body().getData());
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    String msg = response.body() != null ? response.body().getMessage()
                            : getString(R.string.api_fail);
                    ToastUtil.showToast(mContext, msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<OssAuthBean>> call, Throwable t) {
                // A network failure ends the flow here and nothing is uploaded.
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "请求失败，请检查网络!");

            }
        });
    }

    /**
     * Starts one OSS upload per non-empty path, all at once, each with the credentials from
     * getOssConfig. Each callback updates imageList and the counters.
     */
    private void upload(OssAuthBean data) {
        success = 0;
        failure = 0;
        imageList.clear();
        for (String image : imagePathList) {
            // Skips the empty add-tile entry.
            if (TextUtils.isEmpty(image)) {
                continue;
            }
            String securityToken = data.getSecurityToken();
            OSSManager
                    .getInstance(data.getAccessKeyId(), data.getAccessKeySecret(), securityToken)
                    .upload(this, "penpals-images", MediaTypeEnum.Record.getValue(), image, new OSSManager.OnUploadListener() {
                        @Override
                        public void onSuccess(String uploadPath, String ossImagePath) {
                            // Paths join imageList in the order the uploads finish, not in grid
                            // order.
                            imageList.add(ossImagePath);
                            success++;
                            // all real images (everything but the add tile) uploaded without failure
                            if (success + failure == (imagePathList.size() - 1) && failure == 0) {
                                // With imagePathList [a, b, ""] the target is 2, so the second
                                // success joins both OSS paths and posts the record. A single
                                // failure keeps this from ever running in that run.
                                String images = ListToStringUtil.listToString(imageList);
                                receiverRecord(images);
                            }
                        }

                        @Override
                        public void onFailure() {
                            // Closes the loading dialog and, because failure is now above zero,
                            // blocks receiverRecord for the rest of this run; no message is shown.
                            failure++;
                            LoadingUtil.closeLoading();
                        }

                        @Override
                        public void onProgress(long currentSize, long totalSize) {
                        }
                    });
        }
    }

    private void receiverRecord(String urlImg) {
        // Sends the trimmed note, the selected person, type, the joined OSS paths and
        // receiverUserType.
        String info = et_beizhu.getText().toString().trim();
        Call<BaseBean> call = ServeManager.receiverRecord(this, MyApplication.getToken(), info, userid, type, urlImg, receiverUserType);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // The dialog closes on any response. Code 0 shows a toast, sets RESULT_OK and
                // finishes; 1001 goes to logion; other codes show the server message.
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "生成成功!");
                    setResult(RESULT_OK);
                    finish();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    String msg = response.body() != null ? response.body().getMessage()
                            : getString(R.string.api_fail);
                    ToastUtil.showToast(mContext, msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "生成失败，请检查网络!");


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gets every result before the null-data check, so it is reached even when data is null.
        takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        // Results with no Intent stop here, and non-OK results are ignored below.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOCAL_PHOTO) {
                List<ImageBean> result = data.getParcelableArrayListExtra("ImageBeans");
                if (!CommonUtil.listIsNullOrEmpty(result)) {
                    // Removes the trailing add-tile entry, appends the picked paths, then restores
                    // the empty entry so the tile stays last. For example, [a, ""] plus picks b
                    // and c becomes [a, b, c, ""].
                    imagePathList.remove(imagePathList.size() - 1);
                    for (ImageBean imageBean : result) {
                        imagePathList.add(imageBean.getImagePath());
                    }
                    imagePathList.add("");
                }
                mAdapter.setNewData(imagePathList);
                mAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CODE_SELECT_PERSON) {
                // Stores the picked person's id and receiverUserType for receiverRecord and shows
                // the returned name.
                userid = data.getStringExtra("userId");
                receiverUserType = data.getStringExtra("receiverUserType");
                String relevance_name = data.getStringExtra("userName");
                tv_relevance.setText(relevance_name);
            } else if (requestCode == REQUEST_CODE_PHOTOGRAPH) {
                // Replaces the list with the one PhotographActivity returns and appends a fresh
                // empty entry for the add tile. The adapter is then pointed at this new list.
                imagePathList = (List<String>) data.getSerializableExtra("ImageList");
                imagePathList.add("");
                mAdapter.setNewData(imagePathList);
            }
        }
    }
}
