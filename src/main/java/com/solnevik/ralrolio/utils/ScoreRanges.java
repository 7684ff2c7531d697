/*
 * Holds eight fixed score-range labels in ascending order, from 21–30 up to 91–100.
 */
package com.solnevik.ralrolio.utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 评分区间数据
 */
public abstract class ScoreRanges {
    /**
     * Fixed-size list: adding or removing throws.
     */
    public static final List<String> scoreRangeLabels = CollectionsKt.listOf(new String[]{
            "21-30分", "31-40分", "41-50分", "51-60分",
            "61-70分", "71-80分", "81-90分", "91-100分"});
}
