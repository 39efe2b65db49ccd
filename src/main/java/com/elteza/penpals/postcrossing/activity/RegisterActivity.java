/*
 * Shows one received postcard and offers two flows: registering its receipt with a comment, and
 * replacing its image. initView reads the postcard from the "postcardBean" extra, shows its image
 * and title, and may load a banner ad; initData then fetches the postcard detail to refresh the
 * image. Registering goes from an action sheet to confirmReceiver, which on success returns
 * RESULT_OK and opens a feedback screen. Replacing goes from choiceAsset to shoot or selectAsset,
 * then to uploadImage, which stores the first uploaded URL in postCardBean, and finally to
 * updateImage. mediaList carries the picked media between the picker and the upload.
 */
package com.elteza.penpals.postcrossing.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Lists;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.ad.BaseBannerActivity;
import com.elteza.penpals.bean.AlipayBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.pc.PostcardDetailBean;
import com.elteza.penpals.bean.user.UserPostCardListBean;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.enums.TipsType;
import com.elteza.penpals.find.activity.BaseFeedbackActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.upload.OSSUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.GlideEngine;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.ImageFileCropEngine;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PermissionUtils;
import com.elteza.penpals.utils.PictureSelectorUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.ad.ADUtil;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseBannerActivity {

	@BindView(R.id.iv_pic)
	ImageView iv_pic;

	@BindView(R.id.tv_title)
	TextView tv_title;

	@BindView(R.id.et_comment)
	EditText et_comment;

	/**
	 * Holds the current pick. Each non-empty picker result replaces it, it is given back to the
	 * picker as the preselection, it is uploaded as a whole, and updateImage clears it.
	 */
	private ArrayList<LocalMedia> mediaList = Lists.newArrayList();

	private static final int REQUEST_CODE_LOCAL_PHOTO = 1001;

	/**
	 * Postcard from the intent. Its id and postId key the server requests, and uploadImage
	 * overwrites its image with the new URL.
	 */
	private UserPostCardListBean postCardBean;

	@Override
	protected int provideContentViewId() {
		return R.layout.activity_register;
	}

	@Override
	public void initView() {
		super.initView();
		postCardBean = (UserPostCardListBean) getIntent().getSerializableExtra("postcardBean");
		if (postCardBean != null) {
			GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/") + postCardBean.getImage(), iv_pic, PlaceholderUtil.getPlaceholder());
			// The title is "来自:" followed by the sender name, a space and the postId.
			tv_title.setText("来自:" +  postCardBean.getSenderName() + " " + postCardBean.getPostId());
		}
		mBannerContainer = findViewById(R.id.ll_ad_container);
		// The banner is requested only when ADUtil allows it, at 300 by 150.
		if (ADUtil.needShowAD(mContext)){
			loadBannerAd(ADUtil.getBannerCodeId(), 300.0F, 150.0F);
		}
	}

	@Override
	protected boolean isRegisterEventBus() {
		return false;
	}

	@Override
	public void initData() {
		super.initData();
		// The image loaded in initView from the passed bean is replaced by the one in the fetched
		// detail.
		postcardDetail();
	}

	/**
	 * Opens PcClassActivity; the view argument is not read.
	 */
	public void classroom(View view) {
		startActivity(new Intent(mContext, PcClassActivity.class));
	}

	@OnClick({R.id.tv_register, R.id.tv_update})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_register:
				// The sheet has a single action item, "登记" plus the postId, at position 0; only
				// that item triggers registration.
				new AlertView("Slowchat小提示", "登记前请确认您已经收到该明信片", "取消", null, new String[]{"登记" + postCardBean.getPostId()},
						this,
						AlertView.Style.ActionSheet, new OnItemClickListener() {
					@Override
					public void onItemClick(Object o, int position) {
						if (position == 0) {
							String comment = et_comment.getText().toString().trim();
							// An empty or whitespace-only comment is replaced by a default
							// thank-you text, so a comment is always sent.
							comment = TextUtils.isEmpty(comment) ? "明信片已收到,很喜欢 感谢" : comment;
							confirmReceiver(postCardBean.getPostId(), comment);
						}
					}
				}).show();
				break;
			case R.id.tv_update:
				choiceAsset();
				break;
		}
	}

	private void choiceAsset() {
		// Item positions follow the order of the two strings: 0 takes a photo, 1 opens the album.
		new AlertView(null, null, getString(R.string.cm_cancel), null, new String[]{getString(R.string.cm_take_photo),
				getString(R.string.cm_album)}, this,
				AlertView.Style.ActionSheet, new OnItemClickListener() {
			@Override
			public void onItemClick(Object o, int position) {
				if (position == 0) {
					// Without camera permission, an alert is shown first. Its second button
					// (position 1, confirm) still proceeds to shoot(), and the first button does
					// nothing.
					if (!PermissionUtils.hasCameraPermission(mContext)) {
						new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null,
								null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext,
								AlertView.Style.Alert, new OnItemClickListener() {
							@Override
							public void onItemClick(Object o, int position) {
								if (position == 1) {
									shoot();
								}
							}
						}).show();
					} else {
						shoot();
					}
				} else if (position == 1) {
					// Same gate for the album, keyed on storage permission; confirming proceeds to
					// selectAsset().
					if (!PermissionUtils.hasStoragePermission(mContext)) {
						new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null,
								null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext,
								AlertView.Style.Alert, new OnItemClickListener() {
							@Override
							public void onItemClick(Object o, int position) {
								if (position == 1) {
									selectAsset();
								}
							}
						}).show();
					} else {
						selectAsset();
					}
				}
			}
		}).show();
	}

	private void shoot() {
		EventUtil.onEvent("moment_select_photo");
		// Opens the camera for images only, cropped through the engine built with
		// buildOptions(false).
		PictureSelector.create(mContext)
				.openCamera(SelectMimeType.ofImage())
				.setSelectedData(mediaList)
				.setLanguage(PictureSelectorUtil.language(mContext))
				.setCropEngine(ImageFileCropEngine.engine(ImageFileCropEngine.buildOptions(false)))
				.forResult(new OnResultCallbackListener<LocalMedia>() {
					@Override
					public void onResult(ArrayList<LocalMedia> result) {
						// An empty result, or onCancel, leaves mediaList and the shown image
						// unchanged.
						if (CollectionUtils.isNotEmpty(result)) {
							if (mediaList != null) {
								mediaList.clear();
								mediaList.addAll(result);
							}
							// The upload is posted 200 ms later to the looper of the thread that
							// delivers the result.
							new android.os.Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									uploadImage();
								}
							}, 200);
						}
					}

					@Override
					public void onCancel() {

					}
				});
	}

	/**
	 * Select an asset from Gallery
	 */
	private void selectAsset() {
		EventUtil.onEvent("moment_select_photo");
		// The gallery accepts any media type but at most one selection, so mediaList holds at most
		// one item from here.
		PictureSelector.create(mContext)
				.openGallery(SelectMimeType.ofAll())
				.setImageEngine(GlideEngine.createGlideEngine())
				.setSelectorUIStyle(PictureSelectorUtil.defaultStyle(mContext))
				.setSelectedData(mediaList)
				.setLanguage(PictureSelectorUtil.language(mContext))
				.setMaxSelectNum(1)
				.setCropEngine(ImageFileCropEngine.engine(ImageFileCropEngine.buildOptions(false)))
				.forResult(new OnResultCallbackListener<LocalMedia>() {
					@Override
					public void onResult(ArrayList<LocalMedia> result) {
						if (CollectionUtils.isNotEmpty(result)) {
							if (mediaList != null) {
								mediaList.clear();
								mediaList.addAll(result);
							}
							new android.os.Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									uploadImage();
								}
							}, 200);
						}
					}

					@Override
					public void onCancel() {

					}
				});
	}

	private void uploadImage() {
		// This loading dialog stays open through updateImage and is closed in its callbacks, or
		// here if the upload fails.
		LoadingUtil.show(mContext, getString(R.string.cm_uploading));
		OSSUtil.getInstance().uploadMedia(mContext, MediaTypeEnum.PenpalCircle, mediaList, new OSSUtil.OSSUploadListener() {

			@Override
			public void onSuccess(List<String> resUrls) {
				// Only the first uploaded URL is used. It is stored in the bean before the server
				// call because updateImage reads the image from the bean.
				postCardBean.setImage(resUrls.get(0));
				updateImage();
			}

			@Override
			public void onFailure(String e) {
				LoadingUtil.closeLoading();
				ToastUtil.showToast(mContext, getString(R.string.upload_images_fail));
			}

			@Override
			public void onProgress(long currentSize, long totalSize) {

			}
		});
	}

	private void updateImage() {
		// Sends the postcard id, postId and the new image path. On code 0 it reloads iv_pic from
		// that path and clears mediaList, so the next pick starts empty.
		ServeManager.updateImage(this, MyApplication.getToken(), postCardBean.getId(), postCardBean.getPostId(),
				postCardBean.getImage()).enqueue(new Callback<BaseBean>() {
			@Override
			public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
				LoadingUtil.closeLoading();
				if (response.body() != null && response.body().getCode() == 0) {
					ToastUtil.showToast(mContext, getString(R.string.update_success));
					GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/") + postCardBean.getImage(), iv_pic, PlaceholderUtil.getPlaceholder());
					mediaList.clear();
					LoadingUtil.closeLoading();
				} else if (response.body() != null && response.body().getCode() == 1001) {
					logion();
				} else if (response.body() != null) {
					ToastUtil.showToast(mContext, response.body().getMessage());
				}
			}

			@Override
			public void onFailure(Call<BaseBean> call, Throwable t) {
				LoadingUtil.closeLoading();
				mediaList.clear();
				// A network failure also clears mediaList and toasts the throwable's message.
				ToastUtil.showToast(mContext, t.getMessage());
			}
		});
	}

	private void postcardDetail() {
		// Needs postCardBean to be non-null, since its id is read directly.
		ServeManager.postcardDetail(mContext, MyApplication.getToken(), postCardBean.getId()).enqueue(new Callback<BaseBean<PostcardDetailBean>>() {
			@Override
			public void onResponse(Call<BaseBean<PostcardDetailBean>> call, Response<BaseBean<PostcardDetailBean>> response) {
				if (response.body() != null && response.body().getCode() == 0) {
					PostcardDetailBean detailBean = response.body().getData();
					// Only the image is taken from the detail; nothing else in it is shown.
					GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/") + detailBean.getImage(), iv_pic, PlaceholderUtil.getPlaceholder());
				} else if (response.body() != null && response.body().getCode() == 1001) {
					logion();
				} else if (response.body() != null) {
					ToastUtil.showToast(mContext, response.body().getMessage());
				}
			}

			@Override
			public void onFailure(Call<BaseBean<PostcardDetailBean>> call, Throwable t) {
				ToastUtil.showToast(mContext, t.getMessage());
			}
		});
	}

	private void confirmReceiver(String postId, String message) {
		LoadingUtil.show(mContext,"登记中...");
		// The response data is an AlipayBean whose own code and message carry the registration
		// outcome, separate from the outer envelope.
		ServeManager.confirmReceiver(mContext, MyApplication.getToken(), postId, message).enqueue(new Callback<BaseBean<AlipayBean>>() {
			@Override
			public void onResponse(Call<BaseBean<AlipayBean>> call, Response<BaseBean<AlipayBean>> response) {
				LoadingUtil.closeLoading();
				// ResponseUtil decides whether the envelope succeeded. Within it, only the string
				// code "100" counts as registered, and anything else toasts the inner message.
				if (ResponseUtil.handleResponseBody(response.body())) {
					AlipayBean data = response.body().getData();
					if ("100".equals(data.getCode())) {
						// RESULT_OK is set before finish so the caller receives it. finish does
						// not stop this method, so toSuccess still runs and starts the feedback
						// screen.
						setResult(RESULT_OK);
						finish();
						toSuccess();
					} else {
						ToastUtil.showToast(mContext, data.getMessage());
					}
				} else if (response.body() != null) {
					ToastUtil.showToast(mContext, response.body().getMessage());
				}
			}

			@Override
			public void onFailure(Call<BaseBean<AlipayBean>> call, Throwable t) {
				ToastUtil.showToast(mContext, t.getMessage());
				LoadingUtil.closeLoading();
			}
		});
	}

	void toSuccess() {
		// The feedback screen gets the "stay" extra set to the pc_update_success type, and the
		// transition slides it up from the bottom.
		startActivity(new Intent(mContext, BaseFeedbackActivity.class).putExtra("stay", TipsType.pc_update_success.getType()));
		overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
	}
}
