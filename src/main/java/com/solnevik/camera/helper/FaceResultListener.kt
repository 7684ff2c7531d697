package com.solnevik.camera.helper

/** What the face landmark helper reports: the landmarks of a frame, a frame without a face, or an error. */
interface FaceResultListener {
    fun onFaceLandmarksResult(resultBundle: FaceLandmarkHelper.ResultBundle)

    fun onFaceLandmarksEmptyResult()

    fun onError(error: String)
}
