/*
 * Implements the page listener interface and keeps the course introduction activity it was created
 * for.
 */
package com.solnevik.ralrolio.page.courseinstruction;

public final class CourseIntroductionListener implements listener.PageListener {
    public final CourseIntroductionActivity activity;

    public CourseIntroductionListener(CourseIntroductionActivity courseIntroductionActivity) {
        this.activity = courseIntroductionActivity;
    }
}
