/*
 * Captures every argument of one addressTextField call so the same call can be run again later
 * against a given Composer. The constructor stores the modifier, the field data, the callbacks and
 * three int masks. invoke passes them all back in their original positions, adjusting only the
 * changed mask, and returns Unit.
 */
package app.address.ui;

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState;

import text.editing.j0_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;

public final class FormFieldLambda implements kotlin.jvm.functions.Function2 {
    /**
     * These bit masks become the last three arguments of addressTextField. The constructor's
     * changed, dirty1 and defaultMask fill them in that order.
     */
    public final int $$changed;
    public final int $$default;
    public final int $$dirty1;
    public final String $hint;
    public final String $label;
    public final int $layoutDir;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final String $placeholder;
    public final FormFieldState $state;
    public final kotlin.jvm.functions.Function1 $style;
    public final kotlin.jvm.functions.Function2 $validator;
    public final Modifier $this_addressTextField;
    public final int $unit;
    public final j0_2 $visualTransformation;

    public FormFieldLambda(Modifier modifier, String label, FormFieldState state, String hint, kotlin.jvm.functions.Function2 validator, j0_2 visualTransformation, int unit, int layoutDir, kotlin.jvm.functions.Function1 style, String placeholder, kotlin.jvm.functions.Function0 onClick, int changed, int dirty1, int defaultMask) {
        this.$this_addressTextField = modifier;
        this.$label = label;
        this.$state = state;
        this.$hint = hint;
        this.$validator = validator;
        this.$visualTransformation = visualTransformation;
        this.$unit = unit;
        this.$layoutDir = layoutDir;
        this.$style = style;
        this.$placeholder = placeholder;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$dirty1 = dirty1;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer. The second argument
        // must be a non-null Integer, but its value is never used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The argument order must match addressTextField exactly. The changed mask gets its lowest
        // bit set before updateChangedFlags, while dirty1 passes through updateChangedFlags
        // without that bit.
        AddressFormComponents.addressTextField(this.$this_addressTextField, this.$label, this.$state, this.$hint, this.$validator, this.$visualTransformation, this.$unit, this.$layoutDir, this.$style, this.$placeholder, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1), this.$$default);
        return Unit.INSTANCE;
    }
}
