/*
 * Collects a new user's profile during sign-up: pen name, avatar, sex, birthday with its derived
 * age, constellation and zodiac, and an optional MBTI type. initView restores values already on
 * the current user and attaches a watcher that trims the pen name and asks the server whether it
 * is free. initData prefetches the MBTI list. Click handlers open pickers, the camera or the
 * gallery, and each writes into the activity's fields. On next, validateRequiredFields gates
 * setUserInfo, which copies every field into the shared MyApplication.registerBean and starts
 * TopicsActivity.
 */
package com.elteza.penpals.account.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.PickerBean;
import com.elteza.penpals.bean.account.MBTIBean;
import com.elteza.penpals.bean.account.RegisterBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.ExoPlayerEngine;
import com.elteza.penpals.utils.GlideEngine;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.ImageFileCropEngine;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PickerUtil;
import com.elteza.penpals.utils.PictureSelectorUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.UserInfoUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetUserInfoActivity extends BaseActivity {
    /**
     * Set by the date picker as year-month-day with no zero padding, e.g. 2001-3-7 for March 7,
     * 2001; when restored it is whatever string the user bean holds.
     */
    private String birthday;
    /**
     * Age as a string from UserInfoUtil.ageByYear; it is parsed to an int only for display, and
     * while it is null isBirthdaySelected reports no birthday.
     */
    private String age;
    /**
     * Constellation id kept as a numeric string; it is set by the date picker, the restored
     * profile or the constellation picker, and that picker parses it for its default row.
     */
    private String constellation;
    /**
     * Zodiac id as a numeric string, filled the same ways as constellation.
     */
    private String zodiac;
    private UserBean userBean;
    /**
     * "0" male, "1" female, "2" non-binary, as applySexSelection maps them; it stays null until
     * chosen and blocks next while null.
     */
    private String sex;
    private List<MBTIBean> mbtiBeanList;
    /**
     * Id of the chosen MBTIBean; null means none was picked, which is allowed because MBTI is not
     * among the required fields.
     */
    private Integer mbti;
    private String languages;
    private LocalMedia avatarMedia;
    /**
     * Local path of the newly picked avatar; while null, setUserInfo leaves any avatar already in
     * the register bean untouched.
     */
    private String imagePath;
    private static final int REQUEST_CODE_LOCAL_PHOTO = 1001;

    /**
     * Result of the latest pen name availability check; it starts true so next works before any
     * reply arrives, and a false value makes validateRequiredFields refuse.
     */
    private boolean canuse = true;

    @BindView(R.id.toolbar)
    TitleBar toolbar;

    @BindView(R.id.iv_avatar)
    RoundedImageView iv_avatar;

    @BindView(R.id.iv_camera)
    ImageView iv_camera;

    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_zodiac)
    TextView tv_zodiac;

    @BindView(R.id.tv_sex_man)
    TextView tv_sex_man;
    @BindView(R.id.tv_sex_noBinary)
    TextView tv_sex_noBinary;
    @BindView(R.id.tv_sex_woman)
    TextView tv_sex_woman;

    @BindView(R.id.tv_mbti_subtitle)
    TextView tv_mbti_subtitle;

    @BindView(R.id.et_penName)
    EditText et_penName;
    @BindView(R.id.tv_yes)
    TextView tv_yes;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Checked before taking a photo and before opening the gallery; nothing in this class requests
     * them, because the explanatory dialog just continues once the user confirms.
     */
    private String[] camera_permis = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] photo_permis = { Manifest.permission.READ_EXTERNAL_STORAGE };

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_user_info;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("login_set_info");
        userBean = MyApplication.getCurrentUser();

        restoreUserBasicInfo();

        // The pen name is filled before the text watcher is attached below, so the restored name
        // triggers no availability check and tv_yes is simply forced to the "can use" state
        // further down.
        if (!TextUtils.isEmpty(userBean.getPenName())) {
            et_penName.setText(MyApplication.getCurrentUser().getPenName());
            et_penName.setSelection(et_penName.getText().length());
        }

        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // An existing avatar is shown at the 180 size style, and the camera hint is hidden as soon
        // as any avatar is present.
        if (!TextUtils.isEmpty(userBean.getAvatar())) {
            if(!isDestroyed()) {
                GlideUtils.load(mContext, OssStyleUtil.ossStyle(userBean.getAvatar(), OssStyleEnum.AVATAR_180), iv_avatar, PlaceholderUtil.getPlaceholder());
            }
            iv_camera.setVisibility(View.INVISIBLE);
        }

        et_penName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                // Runs on every edit, including an empty string and text that is about to be cut;
                // validName drops any reply whose name no longer matches the field.
                validName(str);
                if (!str.isEmpty()) {
                    tv_yes.setVisibility(View.VISIBLE);
                } else {
                    tv_yes.setVisibility(View.GONE);
                }
                // Trim the last character when the pen name exceeds the byte or length limit
                if (str.getBytes().length > 24 || str.length() > 16) {
                    // setText fires afterTextChanged again, so one character is removed per pass
                    // until both limits hold; pasting 20 letters repeats this until 16 remain, and
                    // with UTF-8 bytes 8 three-byte characters (24 bytes) pass while 9 (27) are
                    // cut.
                    String penName = str.substring(0, str.length() - 1);
                    et_penName.setText(penName);
                    // Keeps the cursor at the end after the text is replaced.
                    et_penName.setSelection(et_penName.getText().length());
                }
                chcekInfo();
            }
        });

        // Initial state: the name counts as usable until a server reply says otherwise, and the
        // button stays enabled so that tapping it reports whatever is still missing.
        tv_yes.setSelected(true);
        tv_yes.setText(getString(R.string.can_use));
        btn_next.setEnabled(true);
        btn_next.setOnClickListener(v -> onNextClick());
        chcekInfo();

    }

    @Override
    public void initData() {
        super.initData();
        // Silent prefetch: no picker opens and no toast is shown on failure; the MBTI tap retries
        // if the list is still empty.
        loadMbti(false);
    }

    @OnClick({R.id.tv_sex_man, R.id.tv_sex_woman, R.id.tv_sex_noBinary, R.id.tv_birthday,
            R.id.tv_mbti_subtitle, R.id.iv_camera, R.id.iv_avatar, R.id.tv_constellation, R.id.tv_zodiac})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_birthday:
                selectBirthday();
                break;
            case R.id.tv_sex_man:
                // Codes match those tested in applySexSelection; passing a different string would
                // select none of the three toggles.
                applySexSelection("0");
                break;
            case R.id.tv_sex_noBinary:
                applySexSelection("2");
                break;
            case R.id.tv_sex_woman:
                applySexSelection("1");
                break;
            case R.id.tv_mbti_subtitle:
                // With the list already loaded the picker opens at once; otherwise it is fetched
                // and opens when the reply arrives.
                if (CollectionUtils.isNotEmpty(mbtiBeanList)) {
                    selectMbti();
                } else {
                    loadMbti(true);
                }

                break;
            case R.id.tv_constellation:
                OptionPicker constellationPicker = PickerUtil.optionPicker(this,
                        UserInfoUtil.getPickerConstellation(mContext));
                // The stored id is used directly as the list position, so constellation must hold
                // a numeric string when this picker is opened.
                constellationPicker.setDefaultPosition(Integer.parseInt(constellation));
                constellationPicker.getTitleView().setText(getString(R.string.cm_constellation));
                constellationPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int index, Object item) {
                        PickerBean pickerBean = (PickerBean) item;
                        // Only the text changes; the left icon set by the date picker or by
                        // restore stays as it was.
                        constellation = pickerBean.getId() + "";
                        tv_constellation.setText(UserInfoUtil.getConstellationString(pickerBean.getId()));
                    }
                });
                constellationPicker.show();
                break;
            case R.id.tv_zodiac:
                OptionPicker zodiacPicker = PickerUtil.optionPicker(this,
                        UserInfoUtil.getPickerZodiac(mContext));
                // Same scheme as the constellation picker: the stored zodiac id is the default
                // position and must be numeric.
                zodiacPicker.setDefaultPosition(Integer.parseInt(zodiac));
                zodiacPicker.getTitleView().setText(getString(R.string.cm_zodiac));
                zodiacPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int index, Object item) {
                        PickerBean pickerBean = (PickerBean) item;
                        zodiac = pickerBean.getId() + "";
                        tv_zodiac.setText(UserInfoUtil.getZodiacString(pickerBean.getId()));
                    }
                });
                zodiacPicker.show();
                break;
            case R.id.iv_avatar:
            case R.id.iv_camera:
                choiceAsset();
                break;
        }

        // This runs right after each click, but picker choices arrive later in callbacks, so the
        // date picker calls chcekInfo itself; the sex buttons apply synchronously and are
        // reflected here.
        chcekInfo();
    }

    /**
     * Opens on the current activity, with the saved MBTI id passed as the default position when
     * one exists; a pick updates both the label and mbti.
     */
    private void selectMbti() {
        OptionPicker mbtiPicker = PickerUtil.optionPicker(getCurrentActivity(),
                mbtiBeanList);
        if (mbti != null) {
            mbtiPicker.setDefaultPosition(mbti);
        }
        mbtiPicker.getTitleView().setText(getString(R.string.user_info_mbti));
        mbtiPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                MBTIBean mbtiBean = (MBTIBean) item;
                tv_mbti_subtitle.setText(mbtiBean.getName());
                mbti = mbtiBean.getId();
            }
        });
        mbtiPicker.show();
    }

    /**
     * Replaces mbtiBeanList only when ResponseUtil accepts the body; the picker opens only if the
     * caller asked for it and the list is non-empty, and a failure toast is shown only in that
     * case too.
     */
    private void loadMbti(boolean openPickerWhenReady) {
        ServeManager.mbtiList2(mContext, MyApplication.getToken())
                .enqueue(new Callback<BaseBean<List<MBTIBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<MBTIBean>>> call, Response<BaseBean<List<MBTIBean>>> response) {
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            mbtiBeanList = response.body().getData();
                            if (CollectionUtils.isNotEmpty(mbtiBeanList) && openPickerWhenReady) {
                                selectMbti();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<MBTIBean>>> call, Throwable t) {
                        if (openPickerWhenReady) {
                            ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
                        }
                    }
                });
    }

    /**
     * Action sheet: position 0 takes a photo, position 1 opens the album. If permissions are
     * missing, an explanatory alert appears first; its confirm button (index 1) continues to the
     * same action, and cancel ends the flow.
     */
    private void choiceAsset() {
        EventUtil.onEvent("login_click_register_avatar");
        new AlertView(null, null, getString(R.string.cm_cancel), null, new String[]{getString(R.string.cm_take_photo), getString(R.string.cm_album)},
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    if (!EasyPermissions.hasPermissions(mContext, camera_permis)) {
                        AlertView alertView = new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null,
                                new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 1) {
                                    shoot();
                                }
                            }
                        });
                        alertView.show();
                        return;
                    }
                    shoot();
                } else if (position == 1) {
                    if (!EasyPermissions.hasPermissions(mContext, photo_permis)) {
                        AlertView alertView = new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null,
                                new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 1) {
                                    selectAsset();
                                }
                            }
                        });
                        alertView.show();
                        return;
                    }
                    selectAsset();
                }
            }
        }).show();
    }

    /**
     * Camera capture with cropping; the first result becomes the avatar and its preview replaces
     * the camera hint, while cancelling keeps the previous avatar and path.
     */
    private void shoot() {
        EventUtil.onEvent("moment_select_photo");
        PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofImage())
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setCropEngine(ImageFileCropEngine.engine(ImageFileCropEngine.buildOptions(true)))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isNotEmpty(result)) {
                            avatarMedia = result.get(0);
                            imagePath = avatarMedia.getAvailablePath();
                            GlideUtils.load(mContext, imagePath, iv_avatar, PlaceholderUtil.getPlaceholder());
                            iv_camera.setVisibility(View.INVISIBLE);
                        }
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void selectAsset() {
        EventUtil.onEvent("moment_select_photo");
        // Gallery choice limited to one image and cropped the same way as the camera path; only
        // the first result is read.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorUtil.defaultStyle(mContext))
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setVideoPlayerEngine(new ExoPlayerEngine())
                .setCropEngine(ImageFileCropEngine.engine(ImageFileCropEngine.buildOptions(true)))
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isNotEmpty(result)) {
                            avatarMedia = result.get(0);
                            imagePath = avatarMedia.getAvailablePath();
                            GlideUtils.load(mContext, imagePath, iv_avatar, PlaceholderUtil.getPlaceholder());
                            iv_camera.setVisibility(View.INVISIBLE);
                        }
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * A pick derives every birthday field in one go: birthday from the three numbers, age from the
     * year, constellation from month and day, and zodiac from the year. Each derived value then
     * fills and reveals its view, and chcekInfo runs because this callback fires after onClick's
     * own check.
     */
    private void selectBirthday() {
        DatePicker picker = PickerUtil.ymdPicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                birthday = year + "-" + month + "-" + day;
                age = UserInfoUtil.ageByYear(year);
                // The age string is parsed back to an int only to build its display text; it must
                // be numeric here.
                String absoluteAge = UserInfoUtil.getAge(Integer.valueOf(Integer.parseInt(age)));
                String startSign = UserInfoUtil.constellationValue(month, day);
                constellation = startSign;
                zodiac = UserInfoUtil.zodiacValue(year);

                String constellationString = UserInfoUtil.getConstellationString(startSign);
                // The constellation id picks the left icon shown next to its name.
                int constellationRes = UserInfoUtil.getConstellation(Integer.parseInt(startSign));
                Drawable drawableLeft = getDrawable(constellationRes);
                tv_constellation.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                tv_constellation.setText(constellationString);
                tv_age.setText(absoluteAge);
                tv_age.setVisibility(View.VISIBLE);
                tv_constellation.setVisibility(View.VISIBLE);

                tv_zodiac.setText(UserInfoUtil.getZodiacString(Integer.parseInt(zodiac)));
                tv_zodiac.setVisibility(View.VISIBLE);

                tv_birthday.setText(birthday);
                Log.i(TAG, birthday);
                chcekInfo();
            }
        });
        picker.show();
    }

    /**
     * Stores the code and selects exactly one of the three toggles for "0", "1" or "2"; the
     * selected one gets white text and the others the main blue.
     */
    private void applySexSelection(String value) {
        sex = value;
        boolean isMale = "0".equals(value);
        boolean isFemale = "1".equals(value);
        boolean isNonBinary = "2".equals(value);

        tv_sex_man.setSelected(isMale);
        tv_sex_woman.setSelected(isFemale);
        tv_sex_noBinary.setSelected(isNonBinary);

        tv_sex_man.setTextColor(getResources().getColor(isMale ? R.color.color_white : R.color.color_main_blue));
        tv_sex_woman.setTextColor(getResources().getColor(isFemale ? R.color.color_white : R.color.color_main_blue));
        tv_sex_noBinary.setTextColor(getResources().getColor(isNonBinary ? R.color.color_white : R.color.color_main_blue));
    }

    /**
     * Sex is restored on its own, but birthday, age, constellation and zodiac only when a birthday
     * exists. A non-numeric stored value is caught and leaves its view hidden instead of crashing.
     */
    private void restoreUserBasicInfo() {
        if (userBean == null) {
            return;
        }

        if (!TextUtils.isEmpty(userBean.getSex())) {
            applySexSelection(userBean.getSex());
        }

        if (TextUtils.isEmpty(userBean.getBirthday())) {
            return;
        }

        birthday = userBean.getBirthday();
        // If the profile has a birthday but no age, age stays null and isBirthdaySelected still
        // reports no birthday.
        age = userBean.getAge();
        constellation = userBean.getConstellation();
        zodiac = userBean.getZodiac();

        tv_birthday.setText(birthday);

        if (!TextUtils.isEmpty(age)) {
            try {
                tv_age.setText(UserInfoUtil.getAge(Integer.valueOf(Integer.parseInt(age))));
                tv_age.setVisibility(View.VISIBLE);
            } catch (NumberFormatException ignore) {
            }
        }

        if (!TextUtils.isEmpty(constellation)) {
            try {
                int constellationRes = UserInfoUtil.getConstellation(Integer.parseInt(constellation));
                tv_constellation.setCompoundDrawablesWithIntrinsicBounds(getDrawable(constellationRes), null, null, null);
                tv_constellation.setText(UserInfoUtil.getConstellationString(constellation));
                tv_constellation.setVisibility(View.VISIBLE);
            } catch (NumberFormatException ignore) {
            }
        }

        if (!TextUtils.isEmpty(zodiac)) {
            try {
                tv_zodiac.setText(UserInfoUtil.getZodiacString(Integer.parseInt(zodiac)));
                tv_zodiac.setVisibility(View.VISIBLE);
            } catch (NumberFormatException ignore) {
            }
        }
    }

    /**
     * The selected state only styles the button to show whether the required fields are complete,
     * while enabled is always true so taps reach validateRequiredFields; canuse plays no part
     * here.
     */
    private void chcekInfo() {
        boolean enabled = !TextUtils.isEmpty(et_penName.getText().toString().trim())
                && sex != null
                && isBirthdaySelected();
        btn_next.setSelected(enabled);
        btn_next.setEnabled(true);
    }

    /**
     * Nothing is saved unless every required field passes; the avatar is optional and may still be
     * null.
     */
    private void onNextClick() {
        if (!validateRequiredFields()) {
            return;
        }

        setUserInfo(imagePath);
    }

    /**
     * Checks run in a fixed order (pen name, sex, birthday, then name availability), and only the
     * first failure is toasted, so the user fixes one field at a time.
     */
    private boolean validateRequiredFields() {
        if (TextUtils.isEmpty(et_penName.getText().toString().trim())) {
            showRequiredToast(getString(R.string.cm_penName));
            return false;
        }
        if (sex == null) {
            showRequiredToast(getString(R.string.cm_sex));
            return false;
        }
        if (!isBirthdaySelected()) {
            showRequiredToast(getString(R.string.acc_date_of_birth));
            return false;
        }
        if (!canuse) {
            showRequiredToast(getString(R.string.penNo_canNot_use));
            return false;
        }
        return true;
    }

    /**
     * Both parts are needed; a birthday text without an age counts as not chosen.
     */
    private boolean isBirthdaySelected() {
        return !TextUtils.isEmpty(birthday) && age != null;
    }

    private void showRequiredToast(String fieldName) {
        // The toast is the field label followed by the shared "not null" suffix string.
        ToastUtil.showToast(mContext, fieldName + getString(R.string.cm_notNull));
    }

    private void setUserInfo(String imagePath){

        String penName = et_penName.getText().toString().trim();

        // The register bean is first ensured by AccountUtil, with a local fallback that creates
        // and stores one if it is still null.
        AccountUtil.ensureRegisterBean();
        RegisterBean registerBean = MyApplication.registerBean;
        if (registerBean == null) {
            registerBean = new RegisterBean();
            MyApplication.registerBean=registerBean;
        }

        registerBean.setAge(age);
        registerBean.setSex(sex);
        registerBean.setZodiac(zodiac);

        registerBean.setPenName(penName);
        registerBean.setBirthday(birthday);

        // An empty path leaves the bean's current avatar as it is, so an avatar set earlier in the
        // flow is not cleared.
        if (!TextUtils.isEmpty(imagePath)) {
            registerBean.setAvatar(imagePath);
        }
        // mbti may be null when no type was picked.
        registerBean.setMbti(mbti);
        registerBean.setConstellation(constellation);
        MyApplication.registerBean = registerBean;
        // This activity is not finished, so going back returns here with every field still filled.
        Intent intent = new Intent(mContext, TopicsActivity.class);
        startActivity(intent);
    }

    /**
     * Asks the server whether nickName is free, using the current user's token. Replies for text
     * that has since changed are ignored. Code 0 reads the boolean data into canuse and the label,
     * code 1001 calls logion(), and any other code toasts the server message. On failure or a
     * non-zero code, canuse keeps its last value.
     */
    private void validName(String nickName){
        ServeManager.validName(this, MyApplication.getCurrentUser().getToken(), nickName).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!nickName.equals(et_penName.getText().toString().trim())) {
                    return;
                }
                if (response.body() !=null && response.body().getCode() == 0) {
                    boolean b = (boolean) response.body().getData();
                    tv_yes.setSelected(b);
                    canuse = b;
                    tv_yes.setText(b ? getString(R.string.can_use) : getString(R.string.can_not_use));
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null && response.body().getCode() != 1001) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

}
