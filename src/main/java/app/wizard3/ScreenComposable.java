/*
 * Composable lambda for one wizard screen that renders its content, header, footer or body through
 * WizardScreenComposables, chosen by kind. The composer arrives as the first untyped argument and
 * the caller's changed flags as the second.
 */
package app.wizard3;

import cz.pridador.base.lib.wizard.model.screen.Screen;

import app.ui2.WizardScreenComposables;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ScreenComposable implements Function2 {
    public final int kind;
    public final Screen screen;
    
    public ScreenComposable(Screen screen, int unused, int kind) {
        this.kind = kind;
        this.screen = screen;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        int i = kind;
        // This Composer is the one the chosen screen composable renders into.
        Composer p1 = (Composer)object;
        ((Number)object2).intValue();
        switch (i) {
            case 0:
                // Each branch builds the child's flags from the constant 1 through
                // updateChangedFlags, not from the caller's value.
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int)1);
                WizardScreenComposables.ScreenContent(screen, p1, i2);
                break;
            case 1:
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int)1);
                WizardScreenComposables.ScreenHeader(screen, p1, i3);
                break;
            case 2:
                int i4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int)1);
                WizardScreenComposables.ScreenFooter(screen, p1, i4);
                break;
            // Kind 3, or any value outside 0 to 2, renders ScreenBody.
            default:
                int i5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int)1);
                WizardScreenComposables.ScreenBody(screen, p1, i5);
                break;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
    
}
