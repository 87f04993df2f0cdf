package cz.pridador.base.android.dynamicform.ui.fragment;

import runtime.ComposableLambda;

import app.form.actions.LambdaDispatcher;

public final class ComposableSingletons$DynamicFormDatePickerFragmentKt {
    public static final ComposableSingletons$DynamicFormDatePickerFragmentKt INSTANCE = new ComposableSingletons$DynamicFormDatePickerFragmentKt();
    public static final ComposableLambda dynamicFormDatePickerContent;

    static {
        // Argument 25 must stay distinct from 26, which the time picker file passes to the same
        // lambda class.
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(25);
        // The content object is built once at class load and shared by every use of this field.
        dynamicFormDatePickerContent = new ComposableLambda(lambdaDispatcher, false, -251777465);
    }

}
