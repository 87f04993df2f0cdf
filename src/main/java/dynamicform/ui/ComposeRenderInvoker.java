/*
 * Holds the arguments of a DynamicFormContent composable so it can be called again later as a
 * (composer, changed) function. kind picks the variant: 0 renders bottomSheet, 1 renders
 * fullScreen and any other value renders dialog. Each variant gets the same flow, actions and two
 * callbacks.
 */
package dynamicform.ui;

import kotlin.Unit;

import app.cache.MappedFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class ComposeRenderInvoker implements Function2 {
    public final int kind;
    public final MappedFlow dataSource;
    public final DynamicFormActions options;
    public final Function3 onChange;
    public final Function1 callback;
    public final int flags;

    public ComposeRenderInvoker(MappedFlow loginViewModelRef, DynamicFormActions dynamicFormActions, Function3 function3, Function1 function1, int flags, int kind) {
        this.kind = kind;
        this.dataSource = loginViewModelRef;
        this.options = dynamicFormActions;
        this.onChange = function3;
        this.callback = function1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // The changed argument of invoke is not read; the stored flags go on with the
                // lowest bit set, e.g. flags 6 becomes 7, and in ValueWithTitleSection that bit is
                // what reaches shouldExecute as its second argument.
                DynamicFormContent.bottomSheet(dataSource, options, onChange, callback, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                DynamicFormContent.fullScreen(dataSource, options, onChange, callback, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                DynamicFormContent.dialog(dataSource, options, onChange, callback, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
