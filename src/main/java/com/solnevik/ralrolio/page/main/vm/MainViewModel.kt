/*
 * Loads the main page's data from the API service on viewModelScope and posts each result into its
 * own MutableLiveData for the page to observe. Public load methods only launch coroutines. Private
 * suspend helpers run the request on Dispatchers.IO and post the result afterwards. Some helpers
 * use apiCallToResponse; others wrap the call in runCatching, turn an exception into a response
 * through ApiFailure, call AppInitializer.onTokenExpired on status 777 and fall back to a default
 * ApiResponse. loadHeader, loadLessonPackageInfo and loadRecommendCourse post LOADING on the
 * shared loadStatus and later SUCCESS, while page, hasMore and isLoading are written only by
 * loadAllCourse and getAllCourse.
 */
package com.solnevik.ralrolio.page.main.vm

import com.solnevik.net.helper.ApiFailure
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solnevik.core.BaseViewModel
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.core.utils.ext.toast
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.event.ProjectPlanEvent
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.home.data.DailyDatas
import com.solnevik.ralrolio.page.home.data.MealsValue
import com.solnevik.ralrolio.page.home.data.ProjectDetailData
import com.solnevik.ralrolio.page.home.data.ProjectPlanData
import com.solnevik.ralrolio.page.home.data.ProjectValue
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.ralrolio.page.main.model.RecommendCourse
import com.solnevik.ralrolio.page.main.model.UserPlanItem
import com.solnevik.net.helper.ApiResponse
import com.solnevik.net.helper.apiCallToResponse
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus

import config.AppConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * loadStatus, used throughout, is not declared in this class and is reached through BaseViewModel.
 */
class MainViewModel : BaseViewModel(){

    /**
     * Set true when a course load starts; only loadAllCourse sets it here, so clearing it is left to
     * the load coroutine.
     */
    var isLoading = false

    /** Whether the last page of all courses was full, so another may follow. */
    var hasMore = true

    /** The next page of all courses to load. */
    var page = 0

    /**
     * Becomes true after the first successful getDaily and is never reset here, so callers can
     * tell whether daily data has arrived at least once.
     */
    var dailyLoaded = false

    /** The user's plan (UserPlan). */
    val headerData = MutableLiveData<List<UserPlanItem>?>()

    /** The daily entries (GetDaily). */
    val dailyData = MutableLiveData<DailyDatas?>()

    /**
     * Posted by getCasualTraining only on a successful response; it has the same RecommendCourse
     * type as recommendCourseData but is filled by a separate request.
     */
    val casualTrainingData = MutableLiveData<RecommendCourse?>()

    /** One page of all courses, lessons with articles between them (LessonPackageList). */
    val lessonPackageData = MutableLiveData<List<Any>?>()

    /**
     * 用餐数据更新
     */
    val mealsData = MutableLiveData<MealsValue?>()

    /**
     * 项目详情
     */
    val projectDetailData = MutableLiveData<ProjectDetailData?>()

    /**
     * 项目列表更新
     */
    val projectListData = MutableLiveData<ProjectValue?>()

    /**
     * 推荐课程更新
     */
    val recommendCourseData = MutableLiveData<RecommendCourse?>()

    /** The lesson package of a chosen plan (GetLessonPackageInfo). */
    val userPlanData = MutableLiveData<LessonPackage?>()

    /** Reloads what an exercise or a new customization changes: the plan and the recommendations. */
    fun refresh() {
        // The two loads run in independent coroutines, so their results can arrive in either
        // order.
        loadUserPlan()
        loadRecommendCourse()
    }

    /**
     * Runs loadHeader's full chain: user plan, recommended courses, then page 0 of all courses,
     * with LOADING and SUCCESS on loadStatus.
     */
    fun refreshPlan() {
        loadHeader()
    }

    /** Loads page [pageIndex] of all courses, [pageSize] to a page. */
    fun loadData(pageIndex: Int, pageSize: Int) {
        // Always asks for type 0, so the type guard in loadAllCourse never rejects this path.
        loadAllCourse(0, pageIndex, pageSize)
    }

    /**
     * Negative types also pass the guard. Example: loadAllCourse(1, 3) requests Type 1, PageIndex
     * 3 and the default PageSize 12.
     */
    fun loadAllCourse(type: Int, currentPage: Int, pageSize: Int = 12) {
        // Types above 2 are ignored without touching isLoading, so no load starts and no flag
        // is set.
        if (type > 2) return
        // isLoading is set but not read in this class; callers can consult it before asking for
        // the next page.
        this.isLoading = true
        viewModelScope.launch { getAllCourse(type, currentPage, pageSize) }
    }

    fun loadCasualTraining() {
        viewModelScope.launch { getCasualTraining() }
    }

    fun loadDaily() {
        viewModelScope.launch { getDaily() }
    }

    fun loadHeader() {
        loadStatus.postValue(LoadStatus(LoadState.LOADING, null))
        // Passes page 0 and 12 items into the header request.
        viewModelScope.launch {
            try {
                getHeaderDataLaunch(0, 12)
            } finally {
                // SUCCESS is posted in finally, so it follows an exception too. The all-course
                // page that getHeaderDataLaunch starts runs in its own coroutine and may finish
                // after this point.
                loadStatus.postValue(LoadStatus(LoadState.SUCCESS, null))
            }
        }
    }

    fun loadLessonPackageInfo(packageId: Int) {
        // The id is wrapped as packageId in a JSON object built on the caller's thread and handed
        // to the request unchanged.
        val param = JSONObject()
        param.put("packageId", packageId)
        // The matching SUCCESS is posted in getLessonPackageInfoLaunch whatever the outcome.
        loadStatus.postValue(LoadStatus(LoadState.LOADING, null))
        viewModelScope.launch { getLessonPackageInfoLaunch(param) }
    }

    fun loadMeals() {
        viewModelScope.launch { getMeals() }
    }

    /**
     * Results land in projectDetailData, so overlapping calls for different ids post in whatever
     * order they finish.
     */
    fun loadProjectDetail(id: Int) {
        viewModelScope.launch { getProjectDetail(id) }
    }

    fun loadProjectList() {
        viewModelScope.launch { getProjectList() }
    }

    /**
     * Posts LOADING before launching, like loadHeader, so both share the same loadStatus observers.
     */
    fun loadRecommendCourse() {
        loadStatus.postValue(LoadStatus(LoadState.LOADING, null))
        viewModelScope.launch { getRecommendCourse() }
    }

    fun loadUserPlan() {
        viewModelScope.launch { getUserPlan() }
    }

    /**
     * On success this only toasts and posts ProjectPlanEvent; it updates no LiveData in this
     * class.
     */
    fun stepByProject(projectId: Int) {
        viewModelScope.launch { stepByProjectLaunch(projectId) }
    }

    /**
     * One page of all courses: an article follows every `intervar` lessons. The page advances and
     * hasMore is set only when the request succeeds.
     */
    private suspend fun getAllCourse(type: Int, currentPage: Int, pageSize: Int) {
        // The body sends Type, PageIndex and PageSize as a JSON string.
        val response = withContext(Dispatchers.IO) {
            apiCallToResponse {
                val body = JSONObject().apply {
                    put("Type", type)
                    put("PageIndex", currentPage)
                    put("PageSize", pageSize)
                }
                ApiServiceProvider.getApiService().getAllLessons(body.toJSONString().toRequestBody())
            }
        }
        val course = response.data
        if (response.isSuccess && course != null) {
            val lessons = course.lessonPackage.orEmpty()
            // The iterator uses up articles in order, and once it is empty no more articles are
            // inserted.
            val articles = course.article.orEmpty().iterator()
            val list = mutableListOf<Any>()
            lessons.forEachIndexed { i, lesson ->
                list.add(lesson)
                // With intervar 3 and 7 lessons, the articles go after lessons 3 and 6: L1 L2 L3
                // A1 L4 L5 L6 A2 L7. An intervar of 0 or less inserts no articles and skips the
                // modulo.
                if (course.intervar > 0 && (i + 1) % course.intervar == 0 && articles.hasNext()) list.add(articles.next())
            }
            page = currentPage + 1
            // Only lessons count toward a full page. With pageSize 12, 12 lessons keep hasMore
            // true and 5 lessons set it false.
            hasMore = lessons.size >= pageSize
            lessonPackageData.postValue(list)
        }
        // isLoading is cleared whether or not the request succeeded. A failure leaves page and
        // hasMore unchanged, so the same page can be asked for again.
        isLoading = false
    }

    private suspend fun getCasualTraining() {
        val response = withContext(Dispatchers.IO) {
            apiCallToResponse { ApiServiceProvider.getApiService().getCasualTraining() }
        }
        // Nothing is posted on failure, so observers keep the previous value.
        if (response.isSuccess) casualTrainingData.postValue(response.data)
    }

    private suspend fun getDaily() {
        val response = withContext(Dispatchers.IO) {
            apiCallToResponse { ApiServiceProvider.getApiService().getDaily() }
        }
        if (response.isSuccess) {
            dailyLoaded = true
            dailyData.postValue(response.data)
        }
    }

    /**
     * 数据更新
     */
    private suspend fun getMeals() {
        val response = withContext(Dispatchers.IO) {
            // runCatching turns a thrown call into a failed Result, which ApiFailure converts into
            // a response, so errors reach the isSuccess check instead of escaping the coroutine.
            val result = runCatching { ApiServiceProvider.getApiService().getMeals() }
            val data: ApiResponse<MealsValue>? = if (result.isSuccess) {
                result.getOrNull()
            } else {
                result.exceptionOrNull()?.printStackTrace()
                ApiFailure.toApiResponse(result)
            }
            // 状态码 777 时交给 AppInitializer 处理
            if (data != null && data.status == 777 && AppConfig.instance != null) {
                AppInitializer.onTokenExpired()
            }
            // A null from the service becomes a default ApiResponse, so response is never null
            // below.
            data ?: ApiResponse()
        }
        if(response.isSuccess){
            mealsData.postValue(response.data)
        }
    }

    /**
     * 项目详情数据
     */
    private suspend fun getProjectDetail(projectId:Int) {
        val response = withContext(Dispatchers.IO) {
            // Same flow as getMeals, with projectId passed straight to the service.
            val result = runCatching { ApiServiceProvider.getApiService().getProjectDetail(projectId) }
            val data: ApiResponse<ProjectDetailData>? = if (result.isSuccess) {
                result.getOrNull()
            } else {
                result.exceptionOrNull()?.printStackTrace()
                ApiFailure.toApiResponse(result)
            }
            // 状态码 777 时交给 AppInitializer 处理
            if (data != null && data.status == 777 && AppConfig.instance != null) {
                AppInitializer.onTokenExpired()
            }
            data ?: ApiResponse()
        }
        if(response.isSuccess){
            projectDetailData.postValue(response.data)
        }
    }

    /**
     * 项目数据
     */
    private suspend fun getProjectList() {
        val response = withContext(Dispatchers.IO) {
            // Same flow as getMeals; only a successful response reaches projectListData.
            val result = runCatching { ApiServiceProvider.getApiService().getProjectList() }
            val data: ApiResponse<ProjectValue>? = if (result.isSuccess) {
                result.getOrNull()
            } else {
                result.exceptionOrNull()?.printStackTrace()
                ApiFailure.toApiResponse(result)
            }
            // 状态码 777 时交给 AppInitializer 处理
            if (data != null && data.status == 777 && AppConfig.instance != null) {
                AppInitializer.onTokenExpired()
            }
            data ?: ApiResponse()
        }
        if(response.isSuccess){
            projectListData.postValue(response.data)
        }
    }

    private suspend fun getUserPlan() {
        val rawResponse = withContext(Dispatchers.IO) {
          val result= runCatching {
                ApiServiceProvider.getApiService().getUserPlan()
            }
            val resp: ApiResponse<List<UserPlanItem>>? = if (result.isSuccess) {
                result.getOrNull()
            } else {
                result.exceptionOrNull()?.printStackTrace()
                ApiFailure.toApiResponse(result)
            }
            if (resp != null && resp.status == 777&&AppConfig.instance!=null) {
                AppInitializer.onTokenExpired()
            }
            resp ?: ApiResponse<List<UserPlanItem>>()
        }
        // Unlike the meals and project loaders, this posts the data without an isSuccess check, so
        // a failed or empty response can post null to headerData.
        headerData.postValue(rawResponse.data)
    }

    private suspend fun getRecommendCourse() {
        val rawResponse = withContext(Dispatchers.IO) {
            val result = runCatching {
                // RecommendType 1, first page and ten items; getHeaderDataLaunch builds the same
                // query.
                val parm = QuryParm()
                parm.RecommendType =1
                parm.PageIndex=0
                parm.PageSize=10
                // fastjson's JSON.toJSON maps the QuryParm's properties into a JSONObject that the
                // service takes directly, unlike the request-body calls elsewhere.
                ApiServiceProvider.getApiService().getRecommendCourse(JSON.toJSON(parm) as JSONObject)
            }
            val resp: ApiResponse<RecommendCourse>? = if (result.isSuccess) {
                result.getOrNull()
            } else {
                result.exceptionOrNull()?.printStackTrace()
                ApiFailure.toApiResponse(result)
            }
            if (resp != null && resp.status == 777&&AppConfig.instance!=null) {
                AppInitializer.onTokenExpired()
            }
            resp ?: ApiResponse<RecommendCourse>()
        }
        // SUCCESS is posted before the data and even for a failed response, closing the LOADING
        // posted by loadRecommendCourse.
        loadStatus.postValue(LoadStatus(LoadState.SUCCESS, null))
        recommendCourseData.postValue(rawResponse.data)
    }

    /**
     * pageIndex and pageSize are not used by the two requests here; they are only forwarded to
     * loadData at the end.
     */
    private suspend fun getHeaderDataLaunch(pageIndex: Int, pageSize: Int) {
        val response = withContext(Dispatchers.IO) {
            apiCallToResponse {
                ApiServiceProvider.getApiService().getUserPlan()
            }
        }
        // The plan is posted before the recommendation request starts, so headerData can update
        // first.
        headerData.postValue(response.data)

        val response1 = withContext(Dispatchers.IO) {
            apiCallToResponse {
                val mQuryParm = QuryParm(
                ).apply {
                    RecommendType = 1
                    PageIndex = 0
                    PageSize = 10
                }

                val json = JSON.toJSON(mQuryParm) as JSONObject
                ApiServiceProvider.getApiService()
                    .getRecommendCourse(
                        json
                    )
            }
        }
        recommendCourseData.postValue(response1.data)
        // loadData launches the all-course load in a new coroutine and returns at once, so this
        // function ends before that page arrives.
        loadData(pageIndex, pageSize)

    }

    private suspend fun getLessonPackageInfoLaunch(params: JSONObject) {
        val response = withContext(Dispatchers.IO) {
            apiCallToResponse {

                ApiServiceProvider.getApiService().getLessonPackageInfo(params)
            }
        }
        // SUCCESS comes before the result in both branches, so the LOADING from
        // loadLessonPackageInfo is always closed.
        loadStatus.postValue(LoadStatus(LoadState.SUCCESS, null))
        if (response.isSuccess.not()) {
            // Posting null on failure lets observers clear an old package, while the response
            // message is shown as a toast.
            userPlanData.postValue(null)
            response.message.toast()
        } else {
            userPlanData.postValue(response.data)
        }

    }

    private suspend fun stepByProjectLaunch(projectId:Int){
        val rawResponse=withContext(Dispatchers.IO){
           val result = runCatching {
                // projectId is sent as a JSON string body, unlike loadLessonPackageInfo, which
                // passes a JSONObject.
                val jsp = JSONObject()
                jsp.put("projectId",projectId)
                ApiServiceProvider.getApiService().stepByProject(jsp.toJSONString().toRequestBody())
            }
            val resp: ApiResponse<ProjectPlanData>? = if (result.isSuccess) {
                result.getOrNull()
            } else {
                result.exceptionOrNull()?.printStackTrace()
                ApiFailure.toApiResponse(result)
            }
            // A 777 status forces a logout only while AppConfig.instance is non-null.
            if (resp != null && resp.status == 777&&AppConfig.instance!=null) {
                AppInitializer.onTokenExpired()
            }
            resp ?: ApiResponse<ProjectPlanData>()
        }
        // Both success and non-null data are required. The event is keyed by the class name, so
        // subscribers must use ProjectPlanEvent::class.java.name.
        if (rawResponse.isSuccess && rawResponse.data != null){
            LanguageHolder.instance.projectPlanTip.toast()
            LiveEventBus.get<Any>(ProjectPlanEvent::class.java.name).post(ProjectPlanEvent())
        }
    }
}
