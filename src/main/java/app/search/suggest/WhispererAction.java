/*
 * Restart lambda for the whisperer list composables: it captures the whisperer, the query text,
 * six callbacks and a changed mask, and when invoked with a composer it calls
 * SearchWhispererListWithFooter or SearchWhispererList again with those same values. The incoming
 * Integer is unboxed and discarded, so only the saved mask drives the call.
 */
package app.search.suggest;

import androidx.compose.runtime.Composer;


import kotlin.Unit;

import cz.pridador.base.api.catalog.api.model.data.Whisperer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class WhispererAction implements Function2 {
    /**
     * Changed mask from the first call; each invoke passes it with bit 0 set through
     * updateChangedFlags, so 4 becomes 5.
     */
    public final int $flags;
    public final Function1 $onBack;
    public final Function1 $onClear;
    public final Function1 $onDismiss;
    public final Function1 $onRetry;
    public final Function1 $onQueryChange;
    public final Function1 $onSubmit;
    public final String $query;
    public final Whisperer $whisperer;
    public final int $r8$classId;

    /**
     * The argument i4 becomes $r8$classId: 0 restarts SearchWhispererListWithFooter, and any other value
     * restarts SearchWhispererList.
     */
    public WhispererAction(Whisperer whisperer, String str, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int i2, int i4) {
        this.$r8$classId = i4;
        this.$whisperer = whisperer;
        this.$query = str;
        this.$onQueryChange = function1;
        this.$onSubmit = function12;
        this.$onDismiss = function13;
        this.$onClear = function14;
        this.$onRetry = function15;
        this.$onBack = function16;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The callbacks go out in constructor order: $onQueryChange, $onSubmit,
                // $onDismiss, $onClear, $onRetry, $onBack.
                SearchComposeKt.SearchWhispererListWithFooter(this.$whisperer, this.$query, this.$onQueryChange, this.$onSubmit, this.$onDismiss, this.$onClear, this.$onRetry, this.$onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchComposeKt.SearchWhispererList(this.$whisperer, this.$query, this.$onQueryChange, this.$onSubmit, this.$onDismiss, this.$onClear, this.$onRetry, this.$onBack, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
        }
    }
}
