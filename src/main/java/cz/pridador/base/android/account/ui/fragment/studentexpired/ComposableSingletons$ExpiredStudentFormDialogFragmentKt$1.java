/*
 * Draws the expired-student form as a two-argument composable function. invoke takes a Composer
 * and an integer of changed flags, then either skips the group or calls
 * forms.ExpiredStudentFormContent.render, passing 0 as its flags argument.
 */
package cz.pridador.base.android.account.ui.fragment.studentexpired;

import androidx.compose.runtime.Composer;

import common.UnitValue;

import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ExpiredStudentFormDialogFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$ExpiredStudentFormDialogFragmentKt$1 INSTANCE = new ComposableSingletons$ExpiredStudentFormDialogFragmentKt$1();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Composer composerImpl;
        // Skip the group when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (Composer) composer).canSkip()) {
            composerImpl.skipToGroupEnd();
        } else {
            forms.ExpiredStudentFormContent.render(composer, 0);
        }
        // Both branches return the same unit value, since Function2 must return an Object.
        return UnitValue.VALUE;
    }

    public ComposableSingletons$ExpiredStudentFormDialogFragmentKt$1() {}
}
