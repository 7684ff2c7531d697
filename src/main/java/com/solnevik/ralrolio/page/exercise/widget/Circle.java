/*
 * Immutable circle given by centre coordinates and radius, compared by value.
 */
package com.solnevik.ralrolio.page.exercise.widget;

public final class Circle {
    public final float centerX;
    public final float centerY;
    public final float radius;

    public Circle(float centerX, float centerY, float radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Circle) {
                Circle circle = (Circle) other;
                // Float.compare makes NaN equal to NaN and 0.0f different from -0.0f, matching
                // Float.hashCode.
                return Float.compare(this.centerX, circle.centerX) == 0 && Float.compare(this.centerY, circle.centerY) == 0 && Float.compare(this.radius, circle.radius) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (centerX*31 + centerY)*31 + radius, so circles that differ
        // only by swapped centre coordinates normally hash differently.
        return (((Float.hashCode(this.centerX) * 31) + Float.hashCode(this.centerY)) * 31) + Float.hashCode(this.radius);
    }

    @Override
    public final String toString() {
        return "Circle(centerX=" + this.centerX + ", centerY=" + this.centerY + ", radius=" + this.radius + ')';
    }
}
