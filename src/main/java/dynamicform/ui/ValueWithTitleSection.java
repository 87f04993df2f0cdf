/*
 * Composable that lays out a ValueWithTitle in a full-width FlowColumn with 8 spacing between
 * items, whose content comes from a ComposeContentLambda holding the value and callback. It tracks
 * which arguments changed so an unchanged call can be skipped, and registers a restart scope to
 * run again with the same arguments.
 */
package dynamicform.ui;

import cz.pridador.base.dynamicform.model.data.DynamicFormValue;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import layout.PaddingKt;

import androidx.compose.runtime.ScopeUpdateScope;

import scopes.ValueWithTitleUpdate;

import androidx.compose.ui.Modifier;

public abstract class ValueWithTitleSection {

    public static final void renderValueWithTitle(DynamicFormValue.ValueWithTitle value, Function1 function1, Composer composer, int i) {
        int dirty;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(190134576);
        // Mark which parameters changed since the last composition
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(function1) ? 32 : 16;
        }
        // Example: with i 0 and both arguments unchanged, dirty is 2 | 16 = 18, and 18 & 19 = 18
        // makes the first argument false; if value changed, dirty is 4 | 16 = 20, and 20 & 19 = 16
        // makes it true.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            FlowLayoutKt.FlowColumn(PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 24, 0.0f, 0.0f, 13), layout.Arrangement.spacedBy(8), null, null, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1855090475, true, new ComposeContentLambda(value, function1)), composerImpl, 1572918, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The scope is given the original i rather than dirty.
            scope.updateScope(new ValueWithTitleUpdate(value, function1, i));
        }
    }
}
