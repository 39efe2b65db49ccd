/*
 * Base for presenters that hold a view reference and run RetrofitService requests. addSubscription
 * subscribes on the io scheduler, delivers results on the Android main thread, and keeps each
 * subscription in one CompositeSubscription. detachView clears the view and unsubscribes all of
 * them.
 */
package com.elteza.penpals.mvp;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.network.BaseManager;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/** Presenter of a view: runs RetrofitService calls and drops them when the view detaches. */
public class BasePresenter<V extends BaseView> {
    protected V mView;
    /**
     * A service instance is created for each presenter, from the application context rather than
     * the view.
     */
    protected RetrofitService retrofitService = BaseManager.create(MyApplication.getContext(), RetrofitService.class);
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public BasePresenter(V view) {
        attachView(view);
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        // After this the composite stays unsubscribed: any later addSubscription is cancelled
        // right away, so a detached presenter does not run new requests.
        subscriptions.unsubscribe();
    }

    public <T> void addSubscription(Observable<T> observable, Subscriber<? super T> subscriber) {
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
