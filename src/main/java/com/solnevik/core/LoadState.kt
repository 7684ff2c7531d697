package com.solnevik.core

/**
 * The stage of a load request.
 */
enum class LoadState {
    LOADING,  // 加载中
    SUCCESS,  // 加载成功
    FAILED    // 加载失败
}
