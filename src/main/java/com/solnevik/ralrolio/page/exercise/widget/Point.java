/*
 * Mutable x/y pair compared by value.
 */
package com.solnevik.ralrolio.page.exercise.widget;

public final class Point {
    /**
     * Changing x or y changes hashCode, so a point altered while stored in a hash-based set or map
     * can no longer be found by lookup.
     */
    public float x;
    public float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Point) {
            Point point = (Point) other;
            // Float.compare makes NaN equal to NaN and 0.0f different from -0.0f.
            return Float.compare(this.x, point.x) == 0 && Float.compare(this.y, point.y) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "Point(x=" + this.x + ", y=" + this.y + ')';
    }
}
