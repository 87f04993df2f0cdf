/*
 * Holds the Compose lambda for the dynamic form date picker content, built once when the class
 * loads and shared by every caller through a static final field.
 */
package cz.pridador.base.android.dynamicform.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.form.actions.LambdaDispatcher;

public final class ComposableSingletons$DynamicFormDatePickerFragmentKt {
    public static final ComposableSingletons$DynamicFormDatePickerFragmentKt INSTANCE = new ComposableSingletons$DynamicFormDatePickerFragmentKt();
    public static final ComposableLambda dynamicFormDatePickerContent;

    static {
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(25);
        // Wraps LambdaDispatcher in a ComposableLambda under a constant key with the tracked flag
        // false; the time picker singleton uses the same type with another argument.
        dynamicFormDatePickerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-251777465, false, lambdaDispatcher);
    }

}
