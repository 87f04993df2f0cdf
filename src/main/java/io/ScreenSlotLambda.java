/*
 * Adapts a plain content function to a four-argument slot that takes a ContentScope, a State, the
 * composer and changed flags. The scope and the state are used only for the change check. When the
 * body runs, content is called with the composer and zero flags. The default branch performs the
 * same steps as variant 0.
 */
package io;

import checks.ParamChecks;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import layout.ContentScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

public final class ScreenSlotLambda implements Function4 {
    public final int variant;
    public final Function2 content;

    public ScreenSlotLambda(int i, Function2 function2) {
        this.variant = i;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        ContentScope scope = (ContentScope) obj;
        State state = (State) obj2;
        Composer composer = (Composer) obj3;
        Integer changed = (Integer) obj4;
        switch (variant) {
            case 0: {
                int flags = ParamChecks.checkChanged(changed, scope, "$this$ShopScreen", state, "it");
                // Skipping needs bit 7 set and the force bit clear. For example, flags 0x80 allow
                // a skip, while 0x81 or 0 make the body run.
                boolean shouldRun = (flags & 0x81) != 128;
                int force = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    Integer noChanges = 0;
                    // Zero flags tell content nothing about its inputs, so it compares them
                    // itself.
                    this.content.invoke(composerImpl, noChanges);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int flags = ParamChecks.checkChanged(changed, scope, "$this$ShopScreen", state, "it");
                boolean shouldRun = (flags & 0x81) != 128;
                int force = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    Integer noChanges = 0;
                    this.content.invoke(composerImpl, noChanges);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
