package app.pointer;

import java.util.List;

/**
 * An indirect pointer event (a touch-pad style input that does not hit-test into the layout): the
 * changes of its pointers and how many pointers it carries. AndroidIndirectPointerEvent is the
 * implementation built from a MotionEvent.
 */
public interface IndirectPointerEvent {
    List getChanges();

    int getPointerCount();
}
