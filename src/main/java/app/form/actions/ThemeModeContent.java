/*
 * Composable body of arity 2 that renders either the theme mode section or the theme mode
 * selector. It hands each child the ThemeMode and change callback it holds.
 */
package app.form.actions;

import cz.pridador.base.api.settings.api.model.ThemeMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ThemeModeContent implements Function2 {
    public final int switchId;
    public final ThemeMode mode;
    /**
     * Passed unchanged to whichever child composable is rendered.
     */
    public final Function1 onChange;

    public ThemeModeContent(ThemeMode themeMode, Function1 function1, int changed, int switchId) {
        this.switchId = switchId;
        this.mode = themeMode;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // the last argument carries the changed flags for the child composable
        switch (this.switchId) {
            // A switchId of 0 renders ThemeModeSection. Any other value renders ThemeModeSelector
            // with the same mode and callback.
            case 0:
                ThemeSettingsKt.ThemeModeSection(this.mode, this.onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Both branches return Unit after the child call, which satisfies Function2's
                // Object result.
                ThemeSettingsKt.ThemeModeSelector(this.mode, this.onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
