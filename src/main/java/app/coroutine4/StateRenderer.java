/*
 * Lets Compose replay ResultHolder.renderContent for a restart scope. It keeps the holder and the
 * content lambda, and invoke casts the composer and calls renderContent again. Any classId leads
 * to the same call.
 */
package app.coroutine4;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

// Restart block that re-runs ResultHolder.renderContent on recomposition.
public final class StateRenderer implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final ResultHolder holder;
    public final kotlin.jvm.functions.Function0 content;

    /**
     * changed is accepted but never stored, so a replay cannot reuse the caller's original flags.
     */
    public StateRenderer(ResultHolder holder, kotlin.jvm.functions.Function0 content, int changed, int classId) {
        this.classId = classId;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = classId;
        Composer composer = (Composer) composerArg;
        switch (id) {
            case 0:
                {
                    // Flags are fixed at androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7) on every replay, whatever changed value was
                    // given at construction.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    // Bit 0 of 7 survives updateChangedFlags, so shouldExecute in renderContent is
                    // forced to run instead of skipping.
                    holder.renderContent(content, composer, flags);
                    break;
                }
            // Every classId other than 0, including the 1 that renderContent registers on its
            // normal path, runs the identical call.
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    holder.renderContent(content, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
