package app.util;

import android.view.DragEvent;
import app.player.PeerListener;

public abstract class DragEventUtil {
    public static final long packDragPosition(PeerListener peerListener) {
        DragEvent dragEvent = (DragEvent) peerListener.target;
        // x goes in the high 32 bits and y in the low 32. The mask stops a negative y from
        // sign-extending over x.
        return (((long) Float.floatToRawIntBits(dragEvent.getX())) << 32) | (Float.floatToRawIntBits(dragEvent.getY()) & 4294967295L);
    }
}
