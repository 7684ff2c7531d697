/*
 * Mutable pair of left and right volumes, compared by value.
 */
package com.solnevik.ralrolio.page.exercise.soundpool;

public final class SoundPoolVolume {
    public float leftVolume;
    public float rightVolume;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SoundPoolVolume) {
                SoundPoolVolume soundPoolVolume = (SoundPoolVolume) other;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // keeps equals consistent with hashCode.
                return Float.compare(this.leftVolume, soundPoolVolume.leftVolume) == 0 && Float.compare(this.rightVolume, soundPoolVolume.rightVolume) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Left hash times 31 plus right hash, so swapping (0.2, 0.8) to (0.8, 0.2) normally gives
        // a different hash.
        return (Float.hashCode(this.leftVolume) * 31) + Float.hashCode(this.rightVolume);
    }

    @Override
    public final String toString() {
        return "SoundPoolVolume(leftVolume=" + this.leftVolume + ", rightVolume=" + this.rightVolume + ')';
    }
}
