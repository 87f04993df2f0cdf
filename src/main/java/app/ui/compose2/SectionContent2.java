/*
 * Captures the arguments of ConfirmationScreens.TrackScrollChanges, namely a LazyListState, two
 * ints, a content lambda and a trailing bitmask, and repeats the call when invoked with a
 * composer.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent2 implements Function2 {
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final int width;
    public final int height;
    public final Function2 content;
    public final int flags;

    /**
     * The fifth int is not stored, and invoke always sends changed flags of 1, so the caller's
     * changed bits are not passed on.
     */
    public SectionContent2(androidx.compose.foundation.lazy.LazyListState state, int width, int height, Function2 content, int unused, int flags) {
        this.state = state;
        this.width = width;
        this.height = height;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        ConfirmationScreens.TrackScrollChanges(this.state, this.width, this.height, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        return Unit.INSTANCE;
    }
}
