/*
 * Declares the app's HTTP calls for Retrofit. Each method is a form-encoded POST whose body fields
 * come from the given map. The trailing Continuation makes each one a Kotlin suspend function, so
 * callers await an ApiResponse that wraps the model type for that endpoint. The endpoints cover
 * mobile, WeChat and tourist login, logout, sending a mobile code, user info and assets, the VIP
 * list, and order creation and payment. Relative paths resolve against the base URL of the
 * Retrofit instance that creates this interface; the server-time call gives an absolute URL
 * instead, so it goes to its own host whatever that base URL is.
 */
package com.ralterix.android.repository.network.api.service;

import com.ralterix.android.repository.network.api.ApiResponse;
import com.ralterix.android.repository.network.api.model.CreateOrderResponse;
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse;
import com.ralterix.android.repository.network.api.model.UserAssetInfoResponse;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import com.ralterix.android.repository.network.api.model.VipListResponse;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit turns each map entry into one form field and rejects a null map, or a null key or value
 * inside it, with IllegalArgumentException when it builds the request. The Object return type is
 * how a suspend function looks from Java: the call returns either the finished result or a
 * suspension marker and resumes through the Continuation.
 */
public interface Api {

    /**
     * 创建订单接口
     */
    @FormUrlEncoded
    @POST("/order/create")
    Object createOrder(@FieldMap HashMap<String, String> param,
                       Continuation<? super ApiResponse<CreateOrderResponse>> c);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("/login/doLoginOut")
    Object doLoginOut(@FieldMap HashMap<String, String> param, Continuation<? super ApiResponse<UserInfoResponse>> c);

    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("/login/doMobileLogin")
    Object doMobileLogin(@FieldMap HashMap<String, String> param,
                         Continuation<? super ApiResponse<UserInfoResponse>> c);

    /**
     * 游客模式 - 注册游客账号
     */
    @FormUrlEncoded
    @POST("/login/doRegisterTourist")
    Object doRegisterTourist(@FieldMap HashMap<String, String> param, Continuation<? super ApiResponse<UserInfoResponse>> c);

    /**
     * 微信授权登录
     */
    @FormUrlEncoded
    @POST("/login/doWechatLogin")
    Object doWechatLogin(@FieldMap HashMap<String, String> param,
                         Continuation<? super ApiResponse<UserInfoResponse>> c);

    /**
     * 获取服务器校准时间
     */
    @FormUrlEncoded
    @POST("https://report.example/currentTime")
    Object getServiceAlignTime(@FieldMap HashMap<String, String> param,
                               Continuation<? super ApiResponse<String>> c);

    /**
     * 获取用户资产
     */
    @FormUrlEncoded
    @POST("/customer/asset")
    Object getUserAssetInfo(@FieldMap HashMap<String, String> param, Continuation<? super ApiResponse<UserAssetInfoResponse>> c);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/customer/info")
    Object getUserInfo(@FieldMap HashMap<String, String> param, Continuation<? super ApiResponse<UserInfoResponse>> c);

    /**
     * 获取会员列表接口
     */
    @FormUrlEncoded
    @POST("/order/vipList")
    Object getVipList(@FieldMap HashMap<String, String> param, Continuation<? super ApiResponse<VipListResponse>> c);

    /**
     * 支付订单接口
     */
    @FormUrlEncoded
    @POST("/order/payment")
    Object paymentOrder(@FieldMap HashMap<String, String> param,
                        Continuation<? super ApiResponse<PaymentOrderResponse>> c);

    /**
     * 发送手机验证码
     */
    @FormUrlEncoded
    @POST("/login/sendMobileCode")
    Object sendMobileCode(@FieldMap HashMap<String, String> param, Continuation<? super ApiResponse<?>> c);

}
