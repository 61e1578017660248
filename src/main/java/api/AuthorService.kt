/*
 * Declares the Retrofit endpoints for captchas, SMS codes, logins, registration or password reset,
 * account state and following authors. Every call returns a cold RxJava Observable of the shared
 * Response wrapper, so no request is sent until something subscribes. Paths are relative and
 * resolve against the base URL of the Retrofit instance that creates the service. Request bodies
 * are serialized by that instance's converter.
 */
package api

import com.google.base.http.Response
import com.google.common.api.model.LoggedInData
import com.google.common.api.model.VerifiedInfoData
import com.google.common.api.request.AuthorFollowRequest
import com.google.common.api.request.PasswordLoginRequest
import com.google.common.api.request.RegisterOrResetPwdRequest
import com.google.common.api.request.SendSmsCodeRequest
import com.google.common.api.request.SmsLoginRequest
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * [AuthorService] 登录注册与用户信息
 */
interface AuthorService {

    /** 图形验证码：key 与 code */
    @GET("auth/captcha")
    fun getCaptcha(): Observable<Response<Map<String, String>>>

    /** 校验图形验证码：key 与 answer */
    @POST("auth/checkCaptcha")
    fun checkCaptcha(@Body request: Map<String, String>): Observable<Response<Boolean>>

    /** 发送短信验证码，返回 smsCodeKey */
    @POST("auth/sendSmsCode")
    fun sendSmsCode(@Body request: SendSmsCodeRequest): Observable<Response<String>>

    /**
     * Returns the same LoggedInData shape as password login and registration, so one success
     * handler can serve all three.
     */
    @POST("auth/smsLogin")
    fun smsLogin(@Body request: SmsLoginRequest): Observable<Response<LoggedInData>>

    /**
     * The request object goes out as the JSON body, so its field names form the wire format.
     */
    @POST("auth/passwordLogin")
    fun passwordLogin(@Body request: PasswordLoginRequest): Observable<Response<LoggedInData>>

    /** codeType 2 注册，3 修改密码；成功后即登录 */
    @POST("auth/registerOrResetPwd")
    fun registerOrResetPwd(@Body request: RegisterOrResetPwdRequest): Observable<Response<LoggedInData>>

    @GET("user/accountInfo")
    fun getAccountInfo(): Observable<Response<LoggedInData>>

    /** 登录态是否有效 */
    @GET("user/state")
    fun getUserState(): Observable<Response<Boolean>>

    /**
     * Takes no parameters, so the result depends only on the request as sent by the HTTP client.
     */
    @GET("user/verifiedInfo")
    fun getVerifiedInfo(): Observable<Response<VerifiedInfoData>>

    /** type 1 关注，2 取消关注 */
    @POST("user/followAuthor")
    fun requestFollow(@Body request: AuthorFollowRequest): Observable<Response<Any>>
}
