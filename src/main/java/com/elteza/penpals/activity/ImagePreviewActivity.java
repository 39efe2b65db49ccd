/*
 * Shows a swipeable, zoomable gallery of the images in the "imageList" extra, opening at "index"
 * and keeping tv_count as "position/total". Each page is a PhotoView loaded through GlideUtils. A
 * tap closes the screen, and a long press opens an action sheet whose save item checks permissions
 * before downloading. The activity listens on EventBus for the download-success event to confirm
 * with a toast, and routes permission results through EasyPermissions.
 */
package com.elteza.penpals.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.lwkandroid.imagepicker.widget.photoview.PhotoView;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.uikit.statusbar.Eyes;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class ImagePreviewActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    /**
     * Read from the intent in initView; the adapter, the counter and the long-press handler all
     * read it afterwards.
     */
    private List<String> imageList;

    /**
     * Public keys that callers use to put the start position and the image list into the launching
     * intent.
     */
    public static final String indexKey = "index";
    public static final String imageListKey = "imageList";
    private int index;
    private ImagerAdapter imagerAdapter;

    @BindView(R.id.vp_image)
    ViewPager vp_image;

    @BindView(R.id.tv_count)
    TextView tv_count;

    private int state;


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_image_preview;
    }

    @Override
    public void initView() {
        StatusUtil.setSystemStatus(this, true, false);
        Eyes.translucentStatusBar(this, true);

        // Defaults to the first image when no index is passed.
        index = getIntent().getIntExtra(indexKey, 0);
        state = getIntent().getIntExtra("state", -1);
        imageList = (List<String>) getIntent().getSerializableExtra(imageListKey);
        imagerAdapter = new ImagerAdapter();
        vp_image.setAdapter(imagerAdapter);
        // The adapter is attached first, so setCurrentItem has pages to move to.
        vp_image.setCurrentItem(index);
        vp_image.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (CollectionUtils.isNotEmpty(imageList)) {
                    // Converts the zero-based page to a one-based count; e.g. the third of five
                    // images shows "3/5".
                    tv_count.setText((position + 1) + "/" + imageList.size());
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The page listener is added after setCurrentItem, so the starting page gets its counter
        // here instead.
        if (CollectionUtils.isNotEmpty(imageList)) {
            tv_count.setText((index + 1) + "/" + imageList.size());
        }

    }

    @Override
    public void initListener() {
        super.initListener();


    }

    private void saveImages(String imageUrl) {
        // save_photo is the only button besides cancel, and the handler acts only on position 0.
        new AlertView(null, null, getString(R.string.cm_cancel), null, new String[]{getString(R.string.save_photo)}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    // On TIRAMISU and later, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are checked;
                    // older versions check WRITE_EXTERNAL_STORAGE and CAMERA. The download starts
                    // at once only when every permission in the set is already held.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String[] perms = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
                        if (EasyPermissions.hasPermissions(mContext, perms)) {
                            GlideUtils.saveImageFromUrlUsingGlide(mContext, imageUrl);
                        } else {
                            // This branch only requests the permissions; saving happens only in
                            // the already-granted branches.
                            EasyPermissions.requestPermissions((Activity) mContext, getString(R.string.save_photo_permission), REQUEST_PERMISSION_WRITE_EXTERNAL, perms);
                        }
                    } else {
                        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                        if (EasyPermissions.hasPermissions(mContext, perms)) {
                            GlideUtils.saveImageFromUrlUsingGlide(mContext, imageUrl);
                        } else {
                            EasyPermissions.requestPermissions((Activity) mContext, getString(R.string.save_photo_permission), REQUEST_PERMISSION_WRITE_EXTERNAL, perms);
                        }
                    }


                }

            }
        }).show();
    }


    /**
     * Request code shared by both permission requests in saveImages.
     */
    public static final int REQUEST_PERMISSION_WRITE_EXTERNAL = 1001;


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //拒绝了读写,相机权限的时候我们给点提示
        ToastUtil.showToast(mContext, "请打开权限,相机,存储权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public boolean isDealStatusBarColor() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent<String> messageEvent) {
        // Only the event_download_image_success code produces the saved toast; events with other
        // codes are ignored.
        if (messageEvent.getCode().equals("event_download_image_success")) {
            ToastUtil.showToast(mContext, getString(R.string.photo_save_success));
        }

    }


    /**
     * Creates one PhotoView per page on demand and removes it when the pager discards that page.
     * The view itself is the page object, so isViewFromObject compares by identity.
     */
    public class ImagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (imageList.size() <= 0) {
                return 0;
            }
            return imageList.size();

        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            PhotoView photoView = new PhotoView(ImagePreviewActivity.this);
            photoView.setEnabled(true);
            // Zoom is limited to between 1x and 10x.
            photoView.setMaximumScale(10f);
            photoView.setMinimumScale(1.0f);
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (position <= imageList.size() - 1) {
                        saveImages(imageList.get(position));
                    }

                    // Returning false marks the long press as not consumed.
                    return false;
                }
            });
            if (position <= imageList.size() - 1) {
                String imageUrl = imageList.get(position);

                // Once the activity is destroyed, no image load is started and the view is not
                // added to the pager.
                if (!isDestroyed()) {
                    // 相对路径补全为图片服务器地址
                    if (!imageUrl.contains("http://") && !imageUrl.contains("https://")) {
                        GlideUtils.load(mContext, UrlConfig.onServer("https://penpals-images.oss-cn-hangzhou.aliyuncs.com/") + imageUrl, photoView, R.mipmap.icon_enputy_clorer);
                    } else {
                        GlideUtils.load(mContext, imageUrl, photoView, R.mipmap.icon_enputy_clorer);

                    }
                    // The view must be in the container before it is returned; destroyItem later
                    // removes the same object.
                    container.addView(photoView);
                    photoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }

            }

            return photoView;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the PhotoView that instantiateItem returned for this position.
            PhotoView photoView = (PhotoView) object;
            if (photoView != null) {
                container.removeView(photoView);
            }

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, so every call to finish closes with the activity_close
        // animation.
        overridePendingTransition(0, R.anim.activity_close);

    }
}
