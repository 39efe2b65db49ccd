/*
 * Builds an invite poster for the current user. initView writes the pen name and pen number into
 * the poster views and renders one QR code bitmap for a download link that carries the pen number.
 * Tapping rl_save checks the storage write permission. If the permission is held, or once
 * EasyPermissions reports it granted, the cl_save layout is drawn into a bitmap and handed to
 * DownloadPhoto. Any BaseEvent then received on the main thread shows a saved-to-album toast.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.photo.DownloadPhoto;
import com.elteza.uikit.libzxing.QRCodeManager;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class PosterActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
	/**
	 * Passed to EasyPermissions with the storage request and checked in onPermissionsGranted, so
	 * only that request triggers the capture.
	 */
	public static final int REQUEST_PERMISSION_WRITE = 2009;//权限请求码

	@BindView(R.id.tv_name)
	TextView tv_name;
	@BindView(R.id.tv_save_name)
	TextView tv_save_name;
	@BindView(R.id.tv_referral_code)
	TextView tv_referral_code;
	@BindView(R.id.cl_save)
	ConstraintLayout cl_save;
	@BindView(R.id.iv_qr_bg)
	ImageView iv_qr_bg;
	@BindView(R.id.iv_qr)
	ImageView iv_qr;

	@Override
	protected int provideContentViewId() {
		return R.layout.activity_poster;
	}

	@Override
	protected boolean isRegisterEventBus() {
		return true;
	}

	@Override
	public void initView() {
		super.initView();
		StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_0d477a), Color.parseColor("#33000000"));
		tv_name.setText(MyApplication.getCurrentUser().getPenName() + "邀请你加入");
		tv_save_name.setText(MyApplication.getCurrentUser().getPenName() + "邀请你加入");
		tv_referral_code.setText(MyApplication.getCurrentUser().getPenNo());
		// The pen number sits between two fixed marker strings in the query, so the scanned link
		// carries the inviter's number.
		String url = "https://api.download-site.example/h5/download/app/" + "?SlowchatFrom" + MyApplication.getCurrentUser().getPenNo() + "SlowchatEnd";
		// The same 120 by 120 bitmap is shown in both image views, so the QR code is drawn only
		// once.
		Bitmap bitmap = QRCodeManager.getInstance().createQRCode(url, 120, 120);
		iv_qr_bg.setImageBitmap(bitmap);
		iv_qr.setImageBitmap(bitmap);
	}

	@Override
	public boolean isDealStatusBarColor() {
		return false;
	}

	@OnClick({R.id.rl_save})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_save://保存
				if (EasyPermissions.hasPermissions(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
					generatBitmap(cl_save);
				} else {
					EasyPermissions.requestPermissions(this, "保存图片需要开启文件读写权限", REQUEST_PERMISSION_WRITE, "android.permission.WRITE_EXTERNAL_STORAGE");
				}
				break;
		}
	}

	/**
	 * 生成bitmap图片
	 */
	private void generatBitmap(ConstraintLayout cl_save) {
		// Uses the measured size, so cl_save must already have been laid out; Bitmap.createBitmap
		// throws if the width or height is zero. ARGB_8888 keeps the alpha channel in the saved
		// image.
		Bitmap bitmap = Bitmap.createBitmap(cl_save.getMeasuredWidth(), cl_save.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		cl_save.draw(canvas);
		DownloadPhoto.saveImageToPhotos(mContext, bitmap, 0);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void event(BaseEvent messageEvent) {
		messageEvent.getCode();
		ToastUtil.showToast(mContext, "已保存到系统相册！");
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		if (requestCode == REQUEST_PERMISSION_WRITE) {
			generatBitmap(cl_save);
		}
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes the result on to QRCodeManager bound to this activity, after the base class has
		// handled it.
		QRCodeManager.getInstance().with(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
		// onPermissionsDenied on this activity.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}
}
