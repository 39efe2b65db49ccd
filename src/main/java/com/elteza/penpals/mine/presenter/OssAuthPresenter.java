/*
 * Fetches a security token for OSS uploads from retrofitService.ossAuthToken using the user's
 * token; addSubscription registers the call and SubscriberCallBack reports the result to the view
 * under the caller's tag.
 */
package com.elteza.penpals.mine.presenter;

import com.elteza.penpals.mvp.BasePresenter;
import com.elteza.penpals.mvp.BaseView;
import com.elteza.penpals.mvp.SubscriberCallBack;

public class OssAuthPresenter extends BasePresenter<BaseView> {
    public OssAuthPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * 获取OSS上传的安全令牌
     */
    public void ossAuthToken(String token, String tag) {
        addSubscription(retrofitService.ossAuthToken(token),
                new SubscriberCallBack<>(mView, tag, null));
    }
}
