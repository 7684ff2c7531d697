package com.solnevik.ralrolio.page.main.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.alibaba.fastjson.JSONObject;
import com.solnevik.core.BaseViewModel;
import com.solnevik.core.LoadState;
import com.solnevik.core.LoadStatus;
import com.solnevik.core.utils.ext.CoroutineExtKt;

import kotlinx.coroutines.q0_2;

public class MainViewModel extends BaseViewModel {

    /**
     * Set true when a course load starts; only this method sets it here, so clearing it is left to
     * the load coroutine.
     */
    public boolean courseLoading;

    public boolean dailyLoaded;

    public final MutableLiveData headerData = new MutableLiveData();

    public int currentPage;

    public final MutableLiveData dailyData = new MutableLiveData();

    public final MutableLiveData casualTrainingData = new MutableLiveData();

    public final MutableLiveData lessonPackageData = new MutableLiveData();

    public final MutableLiveData mealsData = new MutableLiveData();

    public final MutableLiveData projectDetailData = new MutableLiveData();

    public final MutableLiveData projectListData = new MutableLiveData();

    public final MutableLiveData recommendCourseData = new MutableLiveData();

    public final MutableLiveData userPlanData = new MutableLiveData();

    /**
     * These three LiveData objects are created and dropped, so nothing can observe them.
     */
    public MainViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public final void loadAllCourse(int type, int currentPage) {
        // Types above 2 are ignored without touching courseLoading, so no load starts and no flag
        // is set.
        if (type > 2) return;
        this.courseLoading = true;
        CoroutineExtKt.launch$default(ViewModelKt.getViewModelScope(this), q0_2.b, null, new MainViewModel$getAllCourse$1(type,this, currentPage, null), 2);
    }

    public final void loadCasualTraining() {
        CoroutineExtKt.launch$default(ViewModelKt.getViewModelScope(this), q0_2.b, null, new MainViewModel$getCasualTraining$1(this,null), 2);
    }

    public final void loadDaily() {
        CoroutineExtKt.launch$default(ViewModelKt.getViewModelScope(this), q0_2.b, null, new MainViewModel$getDaily$1(this,null), 2);
    }

    /**
     * LOADING is posted before the request, so observers show a loading state even if the
     * coroutine finishes quickly.
     */
    public final void loadHeader() {
        loadState.postValue(new LoadStatus(LoadState.LOADING, null));
        // Passes 0 and 12 into the header request along with this ViewModel.
        CoroutineExtKt.launch$default(ViewModelKt.getViewModelScope(this), q0_2.b, null, new MainViewModel$getHeaderData$1(this, 0, 12, null),2);
    }


    /**
     * packageId is sent as a JSON field named "packageId"; the LOADING state is posted before the
     * request starts.
     */
    public final void loadLessonPackageInfo(int packageId) {
        JSONObject param = new JSONObject();
        param.put("packageId", Integer.valueOf(packageId));
        loadState.postValue(new LoadStatus(LoadState.LOADING, null));
        CoroutineExtKt.launch$default(ViewModelKt.getViewModelScope(this), q0_2.b, null, new MainViewModel$getLessonPackageInfo$1(this, param, null), 2);
    }


    public final void loadMeals() {
        CoroutineExtKt.launch$default(ViewModelKt.getViewModelScope(this), q0_2.b, null, new MainViewModel$getMeals$1(this,null), 2);
    }


    public final void loadProjectDetail(int id) {
        CoroutineExtKt.launch$default(ViewModelKt.getViewModelScope(this), q0_2.b, null, new MainViewModel$getProjectDetail$1(this,id,null), 2);
    }


    public final void loadProjectList() {
        CoroutineExtKt.launch$default(ViewModelKt.getViewModelScope(this), q0_2.b, null, new MainViewModel$getProjectList$1(this,null), 2);
    }


    /**
     * Posts LOADING before launching, like loadHeader, so both share the same loadState observers.
     */
    public final void loadRecommendCourse() {
        loadState.postValue(new LoadStatus(LoadState.LOADING, null));
        CoroutineExtKt.launch$default(ViewModelKt.getViewModelScope(this), q0_2.b, null, new MainViewModel$getRecommendCourse$1(this,null), 2);
    }

    public final void loadUserPlan() {
        CoroutineExtKt.launch$default(ViewModelKt.getViewModelScope(this), q0_2.b, null, new MainViewModel$getUserPlan$1(this,null), 2);
    }

    /**
     * The coroutine gets only projectId and not this ViewModel, so it has no LiveData of this
     * class to publish into.
     */
    public final void stepByProject(int projectId) {
        CoroutineExtKt.launch$default(ViewModelKt.getViewModelScope(this), q0_2.b, null, new MainViewModel$stepByProject$1(projectId,null), 2);
    }
}
