package dynamicform.ui;

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormValue;

import functions.Function1;

import lambdas.ComposableLambdaFactory;

import app.ui3.Arrangement;
import app.ui3.FillModifier;
import app.ui3.ModifierFactory;
import layout.ModifierKt;

import app.common4.Composer;
import app.common4.ComposerImpl;
import app.common4.RecomposeScope;

import scopes.ValueWithTitleUpdate;

import ui.ModifierCompanion;

public abstract class ValueWithTitleSection {

    /**
     * Renders the value and its title in a full-width column with 24 top padding and 8 spacing;
     * the low bits of i are the caller's changed flags.
     */
    public static final void renderValueWithTitle(DynamicFormValue.ValueWithTitle value, Function1 function1, Composer composer, int i) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(190134576);
        // Mark which parameters changed since the last composition
        if ((i & 6) == 0) {
            // Value bits are 4 when changed, 2 when unchanged, set only if the caller left bits 6
            // undecided.
            dirty = (composerImpl.changed(value) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // Same for the callback in bits 48: 32 for changed, 16 for unchanged.
            dirty |= composerImpl.changed(function1) ? 32 : 16;
        }
        // Content is skipped only when both parameters are marked unchanged (bits 19 equal 18) and
        // recomposition allows it.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            FillModifier.column(ModifierKt.padding(ModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 24, 0.0f, 0.0f, 13), Arrangement.spacedBy(8), null, null, 0, 0, ComposableLambdaFactory.rememberLambda(1855090475, new ComposeContentLambda(value, function1), composerImpl), composerImpl, 1572918, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Recomposition replays this call with the original flags i, not the computed dirty
            // value.
            scope.block = new ValueWithTitleUpdate(value, function1, i);
        }
    }
}
