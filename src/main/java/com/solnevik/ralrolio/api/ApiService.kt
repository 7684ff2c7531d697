/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, which ApiServiceProvider turns
 * into a working client with retrofit.create, so each method becomes one request against its
 * baseUrl. Every method is a suspend function and must be called from a coroutine, and its
 * response is decoded into ApiResponse<T> through ResponseConverterFactory. Request data goes in
 * the body, either as a fastjson JSONObject or as a ready-built OkHttp RequestBody, or as a @Query
 * parameter appended to the URL of a GET call.
 */
package com.solnevik.ralrolio.api

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.solnevik.ralrolio.page.check.module.CheckHomeModule
import com.solnevik.ralrolio.page.check.module.QiniuModule
import com.solnevik.ralrolio.page.coursestatistics.model.Statistics
import com.solnevik.ralrolio.page.customize.model.CustomizeData
import com.solnevik.ralrolio.page.customize.model.SkipData
import com.solnevik.ralrolio.page.customize.model.StepData
import com.solnevik.ralrolio.page.detect.model.DetectData
import com.solnevik.ralrolio.page.detect.model.FaceScoreData
import com.solnevik.ralrolio.page.detect.model.LastDetectData
import com.solnevik.ralrolio.page.find.model.FindHomeModule
import com.solnevik.ralrolio.page.home.data.DailyDatas
import com.solnevik.ralrolio.page.home.data.MealsValue
import com.solnevik.ralrolio.page.home.data.NoticeModule
import com.solnevik.ralrolio.page.home.data.ProjectDetailData
import com.solnevik.ralrolio.page.home.data.ProjectPlanData
import com.solnevik.ralrolio.page.home.data.ProjectValue
import com.solnevik.ralrolio.page.login.model.UserInfoModel
import com.solnevik.ralrolio.page.login.model.UserMemberInfo
import com.solnevik.ralrolio.page.main.model.AllCourse
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.ralrolio.page.main.model.RecommendCourse
import com.solnevik.ralrolio.page.main.model.UserPlanItem
import com.solnevik.net.helper.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them relative to baseUrl, and any path segment
 * that baseUrl already ends with is kept.
 */
interface ApiService {

    /**
     * 登陆api
     */

    @POST("api/Users/UserLogin")
    suspend fun login(@Body requestBody: JSONObject): ApiResponse<UserInfoModel>

    /**
     * Returns the same UserInfoModel type as login, so a refreshed session can be handled with the
     * same code as a fresh login.
     */
    @GET("api/Users/RefreshToken")
    suspend fun refreshToken(): ApiResponse<UserInfoModel>


    //语言配置
    @GET("api/sl/GetList")
    suspend fun languageConfig(@Query("LastUpdateTimeTs") languageTime: Long): ApiResponse<JSONObject>


    @GET("api/Member/MemberInfo")
    suspend fun getMemberInfo(): ApiResponse<UserMemberInfo>


    @GET("api/CustomizedV2/CheckCount")
    suspend fun checkCount(): ApiResponse<Boolean>

    @GET("api/Utils/GetQiniuTk")
    suspend fun getQiNiuToken(): ApiResponse<QiniuModule>


    @GET("api/Users/UserInfo")
    suspend fun getUserInfo(): ApiResponse<UserInfoModel>

    @GET("api/Customized/UserPlan")
    suspend fun getUserPlan(): ApiResponse<List<UserPlanItem>>

    /**
     * getCheckResult and getDoCustomizedV2 both decode into DetectData, so one model class has to
     * fit both responses, and a change to DetectData affects both calls.
     */
    @POST("api/CustomizedV2/CheckResult")
    suspend fun getCheckResult(@Body body: RequestBody): ApiResponse<DetectData>


    @GET("api/CustomizedV2/CheckResultDid")
    suspend fun checkResultDid(): ApiResponse<LastDetectData>


    @POST("api/CustomizedV2/DoCustomizedv2")
    suspend fun getDoCustomizedV2(@Body body: RequestBody): ApiResponse<DetectData>

    /**
     * StepByProject, StepTwo, StepTree and Skip each take a raw RequestBody, so the caller
     * serialises the payload and sets its content type itself.
     */
    @POST("api/CustomizedV2/StepByProject")
    suspend fun stepByProject(@Body body: RequestBody): ApiResponse<ProjectPlanData>


    @POST("api/CustomizedV2/StepTwo")
    suspend fun getDoCustomizedStepTwo(@Body body: RequestBody): ApiResponse<CustomizeData>

    @POST("api/CustomizedV2/StepTree")
    suspend fun sureCustomizedPlans(@Body body: RequestBody): ApiResponse<JSONObject>

    @POST("api/CustomizedV2/Skip")
    suspend fun customizedStepSkip(@Body body: RequestBody): ApiResponse<SkipData>

    /**
     * This is the only endpoint whose return type is nullable, so callers must null-check the
     * result before reading it.
     */
    @POST("api/Customized/DoCustomized")
    suspend fun getDoCustomized(@Body body: RequestBody): ApiResponse<StepData>?

    @POST("api/Customized/LessonPackageRecommend")
    suspend fun getRecommendCourse(@Body body: JSONObject): ApiResponse<RecommendCourse>

    @GET("api/CustomizedV2/GetCasualTraining")
    suspend fun getCasualTraining(): ApiResponse<RecommendCourse>

    @POST("api/Customized/GetLessonPackageInfo")
    suspend fun getLessonPackageInfo(@Body body: JSONObject?): ApiResponse<LessonPackage>

    @GET("api/Discover/GetMeals")
    suspend fun getMeals(): ApiResponse<MealsValue>


    @GET("api/Discover/GetDiscoverType")
    suspend fun findHomeList(): ApiResponse<FindHomeModule>


    @GET("api/CustomizedV2/LastResultIndex")
    suspend fun getCheckHomeList(): ApiResponse<CheckHomeModule>

    @POST("api/Customized/Train")
    suspend fun exerciseTrain(@Body body: JSONObject?): ApiResponse<JSONObject>

    @POST("api/Customized/TrainImage")
    suspend fun uploadTrainingImg(@Body body: RequestBody): ApiResponse<Boolean>

    @POST("api/Customized/GetLastPlansById")
    suspend fun getLastPlansById(@Body body: RequestBody): ApiResponse<StepData>


    //UserTrainStatistics
    @POST("api/Customized/GetUserTrainStatistics")
    suspend fun getUserTrainStatistics(@Body body: RequestBody): ApiResponse<Statistics>


    @POST("api/Customized/GetUserTrainStatisticsPlus")
    suspend fun getUserTrainStatisticsPlus(): ApiResponse<Statistics>


    @GET("api/Customized/GetUserTrainRecently")
    suspend fun getUserTrainRecently(): ApiResponse<List<LessonPackage>>

    /**
     * Also a POST with no body, and it returns a JSONArray instead of a typed model, so callers
     * read the result by index and key.
     */
    @POST("api/Customized/GetConfig")
    suspend fun getConfig(): ApiResponse<JSONArray>

    //是否今日训练过
    @GET("api/Customized/GetUserTrainToday")
    suspend fun getUserTrainedToday(): ApiResponse<Boolean>

    @POST("api/Customized/LessonPackageList")
    suspend fun getAllLessons(@Body body: RequestBody): ApiResponse<AllCourse>

    /**
     * modiUserInfo, logOff and feedBack return ApiResponse<Any>, so callers can rely only on the
     * wrapper's status, and the payload stays untyped.
     */
    @POST("api/Users/ModifyUserInfo")
    suspend fun modiUserInfo(@Body body: RequestBody): ApiResponse<Any>

    @GET("api/Users/LogOff")
    suspend fun logOff(): ApiResponse<Any>

    @GET("api/Goods/GetList")
    suspend fun getPayProduct(): ApiResponse<JSONObject>

    @POST("api/Order/GetOrderId")
    suspend fun getOrderId(@Body body: RequestBody): ApiResponse<JSONObject>

    @POST("api/Users/FeedBack")
    suspend fun feedBack(@Body body: RequestBody): ApiResponse<Any>


    /**
     * The id is sent as a query parameter; for example, id 7 requests
     * api/FaceProject/GetProjectDetail?id=7.
     */
    @GET("api/FaceProject/GetProjectDetail")
    suspend fun getProjectDetail(@Query("id") id: Int): ApiResponse<ProjectDetailData>


    @GET("api/FaceProject/GetProjectList")
    suspend fun getProjectList(): ApiResponse<ProjectValue>


    /**
     * The date goes out as the lastUpdateTime query value, URL-encoded but not reformatted, so the
     * caller must supply it in the format the server expects.
     */
    @GET("api/FaceNotice/GetNoticeStr")
    suspend fun getNoticeStr(@Query("lastUpdateTime") date: String): ApiResponse<NoticeModule>

    @POST("api/Order/ClientNotify")
    suspend fun paySuccessNotify(@Body body: RequestBody): ApiResponse<Boolean>

    /**
     * Elements of the list are nullable, so each FaceScoreData entry must be checked for null
     * before use.
     */
    @GET("api/cache/GetFaceScore")
    suspend fun getFaceScore(): ApiResponse<List<FaceScoreData?>>

    @GET("api/CustomizedV2/GetDaily")
    suspend fun getDaily(): ApiResponse<DailyDatas>

}
