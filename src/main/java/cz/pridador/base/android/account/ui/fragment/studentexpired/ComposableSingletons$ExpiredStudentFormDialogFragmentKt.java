/*
 * Holds one shared composable lambda wrapping the expired-student form render function.
 */
package cz.pridador.base.android.account.ui.fragment.studentexpired;

import lambda.ComposableLambdaHolder;

public final class ComposableSingletons$ExpiredStudentFormDialogFragmentKt {
    public static final ComposableSingletons$ExpiredStudentFormDialogFragmentKt INSTANCE = new ComposableSingletons$ExpiredStudentFormDialogFragmentKt();

    /**
     * Built once when the class loads, so every read gets the same holder around the same function
     * instance.
     */
    public static final ComposableLambdaHolder formContentLambda = new ComposableLambdaHolder(-1156133817, ComposableSingletons$ExpiredStudentFormDialogFragmentKt$1.INSTANCE, false);
}
