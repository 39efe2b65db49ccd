/*
 * Declares the server endpoints as RxJava Observables, each sending the session token as a query
 * parameter and wrapping its reply in ResultResponse.
 */
package com.elteza.penpals.mvp;

import com.elteza.penpals.entity.AddressEntity;
import com.elteza.penpals.entity.OssAuthEntity;
import com.elteza.penpals.entity.UserEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Proxies come from BaseManager.create, whose client also sends the token as a header; relative
 * paths resolve against UrlConfig.BASE_URL, and raw ResultResponse returns leave data untyped.
 */
public interface RetrofitService {

    // 获取验证码
    @GET("basic/smsCode")
    Observable<ResultResponse> getSmsCode(@Query("token") String token,
                                          @Query("mobile") String mobile);

    // 登录
    @POST("basic/login")
    Observable<ResultResponse<UserEntity>> login(@Query("token") String token,
                                                 @Query("mobile") String mobile,
                                                 @Query("smsCode") String smsCode);

    // 获取oss权限
    @GET("oss/auth/token")
    Observable<ResultResponse<OssAuthEntity>> ossAuthToken(@Query("token") String token);

    // 查询用户国内地址
    @GET("user/address/inside/list")
    Observable<ResultResponse<List<AddressEntity>>> queryAddress(@Query("token") String token);

    // 设置年龄性别
    @GET("penfriend/setUserInfo")
    Observable<ResultResponse> setUserInfo(@Query("token") String token,
                                           @Query("age") String age,
                                           @Query("sex") String sex);

}
