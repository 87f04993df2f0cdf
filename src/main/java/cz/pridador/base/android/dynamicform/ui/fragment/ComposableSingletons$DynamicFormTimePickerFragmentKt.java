/*
 * Builds the content lambda for the dynamic form time picker once, in the static initializer, and
 * exposes it through a static final field that is never reassigned.
 */
package cz.pridador.base.android.dynamicform.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.form.actions.LambdaDispatcher;

public final class ComposableSingletons$DynamicFormTimePickerFragmentKt {
    public static final ComposableSingletons$DynamicFormTimePickerFragmentKt INSTANCE = new ComposableSingletons$DynamicFormTimePickerFragmentKt();
    public static final ComposableLambda dynamicFormTimePickerContent;

    static {
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(26);
        // LambdaDispatcher is wrapped in a ComposableLambda under its own fixed key with the
        // tracked flag false, separate from the date picker's key.
        dynamicFormTimePickerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(64780617, false, lambdaDispatcher);
    }

}
