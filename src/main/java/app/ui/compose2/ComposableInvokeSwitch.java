/*
 * Adapts a composable content lambda that takes a ColumnScope receiver into a plain (Composer,
 * flags) function by supplying the stored scope. Both variant branches run the same steps. They
 * skip via skipToGroupEnd when the flags and the composer allow it, and otherwise invoke the
 * content with the scope and a changed value of 0.
 */
package app.ui.compose2;

public final class ComposableInvokeSwitch implements kotlin.jvm.functions.Function2 {
    /**
     * Stored, but both switch branches behave identically, so its value does not change the
     * result.
     */
    public final int variant;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.foundation.layout.ColumnScope scope;

    public ComposableInvokeSwitch(androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.foundation.layout.ColumnScope liveHost, int variant) {
        this.variant = variant;
        this.content = content;
        this.scope = liveHost;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;
                final int changedFlags = (Integer) changedFlagsRaw;
                // Skipping is possible only when the low two bits are exactly 2: flags 2 or 6 give
                // false here, while 0, 1 or 3 give true. Bit 0 is then passed to shouldExecute as
                // the force flag.
                boolean isNotFullySkippable = (changedFlags & 3) != 2;
                int compositionCount = changedFlags & 1;
                if (composer.shouldExecute(isNotFullySkippable, compositionCount)) {
                    // Passes 0 as the content's changed word, so the content gets no hints about
                    // unchanged arguments.
                    Integer integer = 0;
                    this.content.invoke(this.scope, composer, integer);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerRaw;
                final int changedFlags2 = (Integer) changedFlagsRaw;
                boolean isNotFullySkippable2 = (changedFlags2 & 3) != 2;
                int compositionCount2 = changedFlags2 & 1;
                if (composer2.shouldExecute(isNotFullySkippable2, compositionCount2)) {
                    Integer integer = 0;
                    this.content.invoke(this.scope, composer2, integer);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
