/*
 * Each load method launches one coroutine in the view model scope and hands it this view model and
 * its arguments. Results are exposed through untyped LiveData fields. Three loaders, loadHeader,
 * loadLessonPackageInfo and loadRecommendCourse, first post LOADING to the shared load status so
 * observers can show progress. Nothing here waits for or cancels an earlier run.
 */
package com.solnevik.ralrolio.page.main.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.alibaba.fastjson.JSONObject;
import com.solnevik.core.BaseViewModel;
import com.solnevik.core.LoadState;
import com.solnevik.core.LoadStatus;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.q0_2;

public class MainViewModel extends BaseViewModel {

    /**
     * Set to true by loadAllCourse just before it launches; this class never sets it back to
     * false.
     */
    public boolean courseLoading;

    /**
     * Nothing in this class reads or writes this flag.
     */
    public boolean dailyLoaded;

    public final MutableLiveData headerData = new MutableLiveData();

    /**
     * loadAllCourse does not update this field, because its parameter of the same name hides it
     * and only the parameter goes to the coroutine.
     */
    public int currentPage;

    public final MutableLiveData dailyData = new MutableLiveData();

    public final MutableLiveData casualTrainingData = new MutableLiveData();

    public final MutableLiveData lessonPackageData = new MutableLiveData();

    public final MutableLiveData mealsData = new MutableLiveData();

    public final MutableLiveData projectDetailData = new MutableLiveData();

    public final MutableLiveData projectListData = new MutableLiveData();

    public final MutableLiveData recommendCourseData = new MutableLiveData();

    public final MutableLiveData userPlanData = new MutableLiveData();

    public MainViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /**
     * Any type above 2, such as 3, returns at once without touching courseLoading. Types 2 and
     * below, negatives included, mark courseLoading and launch with type, this and the page
     * argument.
     */
    public final void loadAllCourse(int type, int currentPage) {
        if (type > 2) return;
        this.courseLoading = true;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), q0_2.b, CoroutineStart.DEFAULT, new MainViewModel$getAllCourse$1(type,this, currentPage, null));
    }

    public final void loadCasualTraining() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), q0_2.b, CoroutineStart.DEFAULT, new MainViewModel$getCasualTraining$1(this,null));
    }

    public final void loadDaily() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), q0_2.b, CoroutineStart.DEFAULT, new MainViewModel$getDaily$1(this,null));
    }

    public final void loadHeader() {
        // LOADING is posted before the launch, and postValue can be called from any thread. The
        // block then gets the fixed arguments 0 and 12.
        getLoadStatus().postValue(new LoadStatus(LoadState.LOADING, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), q0_2.b, CoroutineStart.DEFAULT, new MainViewModel$getHeaderData$1(this, 0, 12, null));
    }


    public final void loadLessonPackageInfo(int packageId) {
        // Builds the request body from the id, so 7 gives {"packageId":7}.
        JSONObject param = new JSONObject();
        param.put("packageId", Integer.valueOf(packageId));
        getLoadStatus().postValue(new LoadStatus(LoadState.LOADING, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), q0_2.b, CoroutineStart.DEFAULT, new MainViewModel$getLessonPackageInfo$1(this, param, null));
    }


    public final void loadMeals() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), q0_2.b, CoroutineStart.DEFAULT, new MainViewModel$getMeals$1(this,null));
    }


    public final void loadProjectDetail(int id) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), q0_2.b, CoroutineStart.DEFAULT, new MainViewModel$getProjectDetail$1(this,id,null));
    }


    public final void loadProjectList() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), q0_2.b, CoroutineStart.DEFAULT, new MainViewModel$getProjectList$1(this,null));
    }


    public final void loadRecommendCourse() {
        // Posts LOADING first, like loadHeader and loadLessonPackageInfo; the other loaders leave
        // the load status unchanged.
        getLoadStatus().postValue(new LoadStatus(LoadState.LOADING, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), q0_2.b, CoroutineStart.DEFAULT, new MainViewModel$getRecommendCourse$1(this,null));
    }

    public final void loadUserPlan() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), q0_2.b, CoroutineStart.DEFAULT, new MainViewModel$getUserPlan$1(this,null));
    }

    public final void stepByProject(int projectId) {
        // Unlike the load methods, this passes only projectId to the block and not this view
        // model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), q0_2.b, CoroutineStart.DEFAULT, new MainViewModel$stepByProject$1(projectId,null));
    }
}
