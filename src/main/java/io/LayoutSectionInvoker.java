/*
 * Composable callback that renders LocalTitleScreen with the item list, the two booleans, the
 * config flow and the change callback captured at construction. It takes the Composer from its
 * first argument.
 */
package io;

import app.cache.KeyedItemList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class LayoutSectionInvoker implements Function2 {
    public final boolean enabled;
    public final KeyedItemList state;
    public final kotlinx.coroutines.flow.StateFlow config;
    public final Function1 onChange;
    public final boolean showDivider;
    public final boolean showBadge;
    public final int flags;

    /**
     * The arguments are kept in the order LocalTitleScreen takes them, except the Composer, which
     * arrives later through invoke.
     */
    public LayoutSectionInvoker(KeyedItemList keyedItemList, boolean z, kotlinx.coroutines.flow.StateFlow loginViewModelRef, Function1 function1, boolean z2, boolean z3, int i) {
        state = keyedItemList;
        enabled = z;
        config = loginViewModelRef;
        onChange = function1;
        showDivider = z2;
        showBadge = z3;
        flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $decorate$args, Object $commit) {
        // The captured flags are ORed with 1 before updateChangedFlags, so bit 0 is always set
        // whatever value was passed. For example, flags 6 becomes 7.
        LocalTitleComposables.LocalTitleScreen(state, enabled, config, onChange, showDivider, showBadge, (Composer)$decorate$args, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
