/*
 * Packs the x and y of a drag-and-drop event's Android DragEvent into one long.
 */
package app.util;

import android.view.DragEvent;
import androidx.compose.ui.draganddrop.DragAndDropEvent;

public abstract class DragEventUtil {
    public static final long packDragPosition(DragAndDropEvent peerListener) {
        DragEvent dragEvent = androidx.compose.ui.draganddrop.DragAndDrop_androidKt.toAndroidDragEvent(peerListener);
        // The bits of x go in the high half, and the mask stops a negative y's sign extension from
        // overwriting them.
        return (((long) Float.floatToRawIntBits(dragEvent.getX())) << 32) | (Float.floatToRawIntBits(dragEvent.getY()) & 4294967295L);
    }
}
