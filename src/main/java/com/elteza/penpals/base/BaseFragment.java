/*
 * Ties work a subclass starts to the fragment's lifecycle. mActivity exists only between attach
 * and detach, network calls passed through enqueueTracked are cancelled along with the view, and
 * the fragment is taken off the default EventBus in onDestroy. The isFragmentSafe and isViewSafe
 * checks let late callbacks tell whether the host and the view are still there.
 */
package com.elteza.penpals.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Base of the app's fragments, like BaseActivity: layout from provideContentViewId, ButterKnife,
 * then initView/initData/loadData; calls made with enqueueTracked are cancelled with the view.
 */
public abstract class BaseFragment extends Fragment {
    protected String TAG = this.getClass().getSimpleName();
    protected Activity mActivity;
    private final List<Call<?>> trackedCalls = new ArrayList<>();

    protected abstract int provideContentViewId();

    protected abstract void loadData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached while attached and cleared in onDetach, so code running after detach sees null
        // here.
        mActivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, view);
        // Views and state are ready before loadData starts; all three run again each time the view
        // is recreated, for example on returning from the back stack.
        initView(view);
        initData();
        loadData();
        return view;
    }

    public void initView(View rootView) {
    }

    public void initData() {
    }

    @Override
    public void onDestroyView() {
        // Calls stay in the list until the view goes, even if they have finished; cancelling a
        // finished call has no effect, and Retrofit reports a cancelled pending call to its
        // callback as a failure.
        for (Call<?> call : trackedCalls) call.cancel();
        trackedCalls.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only this fragment is unregistered; any other subscriber registered through the helpers
        // is left to its owner.
        unregisterEventBus(this);
    }

    protected <T> void enqueueTracked(Call<T> call, Callback<T> callback) {
        trackedCalls.add(call);
        call.enqueue(callback);
    }

    public boolean isFragmentSafe() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    public boolean isViewSafe() {
        // getView() is null after onDestroyView, so this can be false while the fragment is still
        // added.
        return isFragmentSafe() && getView() != null;
    }

    public String getStringRes(int resId) {
        // getString needs an attached fragment, so an empty string is returned instead when the
        // fragment is not added.
        return isAdded() ? getString(resId) : "";
    }

    public void logion() {
        // Does nothing when the host is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).logion();
    }

    public boolean isEventBusRegisted(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void registerEventBus(Object subscriber) {
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public void unregisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }
}
