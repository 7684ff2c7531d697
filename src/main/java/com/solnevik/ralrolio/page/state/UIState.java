package com.solnevik.ralrolio.page.state;

/**
 * The page states, NONE through NO_FOLLOW.
 */
public enum UIState {
    NONE,           // 无状态
    LOADING,        // 加载中状态
    NETWORK_ERROR,  // 网络错误
    EMPTY,          // 空数据状态
    SUCCESS,        // 成功状态
    REFRESH,        // 刷新
    UN_LOGIN, NO_FOLLOW
}
