/*
 * Wraps the moments feed's server calls as static methods. Each method enqueues one asynchronous
 * Retrofit call that carries the current user's token from MyApplication. Every response handler
 * treats a non-null body with code 0 as success and passes the result to the optional
 * CallBackListener. A non-null body with any other code shows the server's message as a toast. A
 * missing body or a transport failure mostly shows the generic networking-failure string.
 * praiseMoment changes the passed MomentsBean in place, so a caller's list sees the new praise
 * state without reloading.
 */
package com.elteza.penpals.service;

import android.content.Context;

import com.elteza.penpals.Interface.CallBackListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.FindHomeBean;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.bean.mine.MyMomentsBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MomentsService {


    /**
     * Asks the server to invert the moment's current praise state, then mirrors that change
     * locally only after the server accepts it, so on any failure the bean keeps its old isPraise
     * and count.
     */
    public static void praiseMoment(Context context,MomentsBean moment, CallBackListener callBackListener){

        String type = "";
        // The type sent is the wanted new state: "0" removes an existing praise and "1" adds one.
        if(moment.isPraise()){
            type = "0";
        }else{
            type = "1";
        }

        ServeManager.circlePraise(context, MyApplication.getToken(),moment.getId(),type)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if(response.body() != null && response.body().getCode() == 0){
                            // The event name is chosen from the state before the flip on the next
                            // lines, so it logs the action just performed; moving it after
                            // setPraise would log the opposite event.
                            if(moment.isPraise()){
                                EventUtil.onEvent("moment_un_praise");
                            }else{
                                EventUtil.onEvent("moment_praise");
                            }
                            moment.setPraise(!moment.isPraise());
                            // After the flip, a now-praised moment gains one and an un-praised one
                            // loses one, e.g. "12" becomes "13" or "11". getPraiseCount must hold
                            // a decimal integer string, or parseInt throws NumberFormatException
                            // inside this callback.
                            if(moment.isPraise()){
                                int praiseCount = Integer.parseInt(moment.getPraiseCount());
                                praiseCount += 1;
                                moment.setPraiseCount(String.valueOf(praiseCount));
                            }else{
                                int praiseCount = Integer.parseInt(moment.getPraiseCount());
                                praiseCount -= 1;
                                moment.setPraiseCount(String.valueOf(praiseCount));
                            }
                            // The payload is an empty string; callers read the new state from the
                            // bean they passed in, which is already updated here.
                            if(callBackListener != null){
                                callBackListener.onSuccess(true,"");
                            }
                        }else if(response.body() != null){
                            ToastUtil.showToast(context, response.body().getMessage());
                            if(callBackListener != null){
                                callBackListener.onSuccess(false,"");
                            }
                        }else{
                            // A null body (for example a non-2xx HTTP status) is shown like a
                            // network failure but still reported through onSuccess(false).
                            ToastUtil.showToast(context, context.getString(R.string.cm_netwroking_fail));
                            if(callBackListener != null){
                                callBackListener.onSuccess(false,"");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        ToastUtil.showToast(context, context.getString(R.string.cm_netwroking_fail));
                        if(callBackListener != null){
                            // Only a transport failure reaches onFailure, with the throwable from
                            // Retrofit.
                            callBackListener.onFailure(t);
                        }
                    }
                });
    }

    /**
     * Shows a loading indicator before the request, and both the response and failure paths close
     * it. Success reports true with an empty payload, and the caller removes the moment from its
     * own list.
     */
    public static void deleteMoment(Context context, String momentId, CallBackListener callBackListener){
        LoadingUtil.show(context);
        ServeManager.circleDelete(context, MyApplication.getToken(), momentId)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        LoadingUtil.closeLoading();
                        // Code 0 means the server deleted the moment; other codes show the
                        // server's message and report false.
                        if(response.body() != null && response.body().getCode() == 0){
                            if(callBackListener != null){
                                callBackListener.onSuccess(true,"");
                            }
                        }else if(response.body() != null){
                            ToastUtil.showToast(context, response.body().getMessage());
                            if(callBackListener != null){
                                callBackListener.onSuccess(false,"");
                            }
                        }else{
                            ToastUtil.showToast(context, context.getString(R.string.cm_netwroking_fail));
                            if(callBackListener != null){
                                callBackListener.onSuccess(false,"");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(context, context.getString(R.string.cm_netwroking_fail));
                    }
                });
    }

    /**
     * Posts a top-level comment by sending an empty reply target to the same endpoint replyMoment
     * uses. On success the listener gets the comment bean as its payload. On a server rejection or
     * a missing body, only a toast is shown and the listener is not called.
     */
    public static void commentMoment(Context context, String circleId, String content, CallBackListener callBackListener){
        //发表评论
        ServeManager.momentComment(context, MyApplication.getToken(), circleId, "", content)
                .enqueue(new Callback<BaseBean<MomentsBean.MomentsComment>>() {
                    @Override
                    public void onResponse(Call<BaseBean<MomentsBean.MomentsComment>> call, Response<BaseBean<MomentsBean.MomentsComment>> response) {
                        LoadingUtil.closeLoading();
                        if(response.body() != null && response.body().getCode() == 0){
                            // The server's comment is filled with the current user's avatar and
                            // pen name so it can be shown at once. Its own id moves to commentId
                            // and id is replaced by the user's id, so afterwards id names the
                            // author and commentId the comment. setCommentId must run before
                            // setId, or the server's id would be lost.
                            MomentsBean.MomentsComment data = response.body().getData();
                            data.setAvatar(MyApplication.getCurrentUser().getAvatar());
                            data.setName(MyApplication.getCurrentUser().getPenName());
                            data.setCommentId(data.getId());
                            data.setId(MyApplication.getCurrentUser().getId());
                            if(callBackListener != null){
                                callBackListener.onSuccess(true,data);
                            }
                        }else if(response.body() != null){
                            ToastUtil.showToast(context, response.body().getMessage());
                        }else{
                            ToastUtil.showToast(context, context.getString(R.string.cm_netwroking_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MomentsBean.MomentsComment>> call, Throwable t) {
                        // showNetToast receives the throwable, so the toast can reflect the kind
                        // of network error.
                        ToastUtil.showNetToast(context,t);
                        LoadingUtil.closeLoading();
                    }
                });
    }

    /**
     * Same flow as commentMoment, but toCommentId names the comment being answered, making this a
     * reply inside the moment's thread.
     */
    public static void replyMoment(Context context, String circleId, String toCommentId, String content, CallBackListener callBackListener){
        //内部评论
        ServeManager.momentComment(context, MyApplication.getToken(), circleId, toCommentId, content)
                .enqueue(new Callback<BaseBean<MomentsBean.MomentsComment>>() {
                    @Override
                    public void onResponse(Call<BaseBean<MomentsBean.MomentsComment>> call, Response<BaseBean<MomentsBean.MomentsComment>> response) {
                        LoadingUtil.closeLoading();
                        if(response.body() != null && response.body().getCode() == 0){
                            // The same reshaping as in commentMoment: id becomes the author's user
                            // id and commentId holds the server's comment id, in that order.
                            MomentsBean.MomentsComment data = response.body().getData();
                            data.setAvatar(MyApplication.getCurrentUser().getAvatar());
                            data.setName(MyApplication.getCurrentUser().getPenName());
                            data.setCommentId(data.getId());
                            data.setId(MyApplication.getCurrentUser().getId());
                            if(callBackListener != null){
                                callBackListener.onSuccess(true,data);
                            }
                        }else if(response.body() != null){
                            ToastUtil.showToast(context, response.body().getMessage());
                        }else{
                            ToastUtil.showToast(context, context.getString(R.string.cm_netwroking_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MomentsBean.MomentsComment>> call, Throwable t) {
                        ToastUtil.showNetToast(context,t);
                        LoadingUtil.closeLoading();
                    }
                });
    }





    /**
     * Fetches a page of moments, passing latestTime to the server unchanged. Success delivers a
     * List<MomentsBean>. Every failure path delivers false with an empty string, so listeners must
     * check the boolean before casting the payload.
     */
    public static void storyList(Context context,String latestTime,CallBackListener callBackListener){

        ServeManager.storyList(context,MyApplication.getToken(), latestTime)
                .enqueue(new Callback<BaseBean<MyMomentsBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<MyMomentsBean>> call, Response<BaseBean<MyMomentsBean>> response) {
                        LoadingUtil.closeLoading();
                        if(response.body() != null && response.body().getCode() == 0){

                            // getData() is used without a check, so code 0 is expected to carry
                            // data; a null list becomes an empty one so listeners can iterate
                            // without a null check.
                            List<MomentsBean> circleMsgList = response.body().getData().getCircleMsgList();
                            if(circleMsgList == null){
                                circleMsgList = new ArrayList<>();
                            }
                            if(callBackListener != null){
                                callBackListener.onSuccess(true,circleMsgList);
                            }
                        }else if(response.body() != null){
                            ToastUtil.showToast(context, response.body().getMessage());
                            if(callBackListener != null){
                                callBackListener.onSuccess(false,"");
                            }
                        }else {
                            if(callBackListener != null){
                                callBackListener.onSuccess(false,"");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MyMomentsBean>> call, Throwable t) {
                        // Loading is closed on failure as well, so a spinner opened by the caller
                        // does not stay up.
                        ToastUtil.showNetToast(context,t);
                        LoadingUtil.closeLoading();
                        if(callBackListener != null){
                            callBackListener.onSuccess(false,"");
                        }
                    }
                });

    }

    /**
     * Asks the server to clear the user's at-list. Success reports true. A server rejection shows
     * the message without calling the listener, and a transport failure reports false.
     */
    public static void clearAtList(Context context, CallBackListener callBackListener){
        ServeManager.clearAtList(context,MyApplication.getToken())
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if(response.body() != null && response.body().getCode() == 0){
                            if(callBackListener != null){
                                callBackListener.onSuccess(true, "");
                            }else{
                                if(callBackListener != null){
                                    callBackListener.onSuccess(false,"");
                                }
                            }
                        }else if(response.body() != null){
                            ToastUtil.showToast(context,response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        if(callBackListener != null){
                            callBackListener.onSuccess(false,"");
                        }
                    }
                });
    }

    /**
     * Loads the find-home data and passes the FindHomeBean to the listener only when the call
     * succeeds with non-null data. Every other outcome, transport failure included, calls nothing,
     * so callers must not wait for a reply.
     */
    public static void unreadCount(Context context, CallBackListener callBackListener){
        ServeManager.findHome(context, MyApplication.getToken())
                .enqueue(new Callback<BaseBean<FindHomeBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<FindHomeBean>> call, Response<BaseBean<FindHomeBean>> response) {
                        if(response.body()  != null && response.body().getCode() == 0){

                            FindHomeBean findHomeBean = response.body().getData();
                            if(findHomeBean != null){
                                if(callBackListener != null){
                                    callBackListener.onSuccess(true,findHomeBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<FindHomeBean>> call, Throwable t) {

                    }
                });
    }
}
