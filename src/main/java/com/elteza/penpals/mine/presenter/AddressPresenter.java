/*
 * Requests the current user's saved delivery addresses through retrofitService.queryAddress with
 * the caller's token; addSubscription registers the call and SubscriberCallBack delivers the
 * result to the view under the given tag.
 */
package com.elteza.penpals.mine.presenter;

import com.elteza.penpals.mvp.BasePresenter;
import com.elteza.penpals.mvp.BaseView;
import com.elteza.penpals.mvp.SubscriberCallBack;

public class AddressPresenter extends BasePresenter<BaseView> {
    public AddressPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * 查询当前用户所有收货地址
     */
    public void queryAddressList(String token, String tag) {
        addSubscription(retrofitService.queryAddress(token),
                new SubscriberCallBack<>(mView, tag, null));
    }
}
