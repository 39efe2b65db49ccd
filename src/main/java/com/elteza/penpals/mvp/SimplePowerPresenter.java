/*
 * Presenter that groups child presenters under one view, attaching each child to the same view
 * when it is added and detaching all children before detaching itself.
 */
package com.elteza.penpals.mvp;

import java.util.ArrayList;
import java.util.List;

public class SimplePowerPresenter<V extends BaseView> extends BasePresenter<V> {

    private List<BasePresenter> presenters = new ArrayList<>();

    public SimplePowerPresenter(V view){
        super(view);
    }

    @SafeVarargs
    public final <Q extends BasePresenter<V>> void addPresenter(Q... presenterList) {
        for (BasePresenter presenter : presenterList) {
            presenter.attachView(mView);
            this.presenters.add(presenter);
        }
    }
    @Override
    public void detachView() {
        // Children are detached first so none keeps the view after the parent releases it; the
        // list is then cleared and dropped.
        if (this.presenters != null && presenters.size() > 0) {
            for (int i = 0; i < presenters.size(); i++) {
                presenters.get(i).detachView();  //relieve refer between child presenter and view
            }
            presenters.clear();
            presenters = null;
        }
        super.detachView();
    }

}
