/*
 * Compares two objects by delegating on kind. Kind 0 orders SessionConfig.OutputConfig values with
 * SurfaceSorter.a and the stored SurfaceSorter. Any other kind orders Size values with
 * VideoCapture.b against the stored Rect.
 */
package camera.sorting;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;
import androidx.camera.video.VideoCapture;

import java.util.Comparator;

public final class SurfaceComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SurfaceComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // target and both arguments are cast to the types this kind expects, so a mismatched pair
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SurfaceSorter.a(((SurfaceSorter) this.target), (SessionConfig.OutputConfig) obj, (SessionConfig.OutputConfig) obj2);
            default:
                return VideoCapture.b(((Rect) this.target), (Size) obj, (Size) obj2);
        }
    }
}
