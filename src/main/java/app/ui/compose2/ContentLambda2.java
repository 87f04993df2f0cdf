/*
 * Bundles the arguments of one of five calls that take a Composer into a single Function2, so the
 * call can be replayed later with only a Composer and a changed value. Each constructor stores a
 * different argument set in the same nine generic fields and records which set it used in kind.
 * invoke switches on kind, casts the fields back to their real types and calls the matching
 * function. The field names therefore do not describe the data in every kind: in kind 4, for
 * example, label holds a label String and modifier holds a hint String. Every field is final, so
 * an instance never changes after construction.
 */
package app.ui.compose2;

import app.country.Country2;
import app.form.CountryFieldKt;
import app.mvi.BaseState;
import app.navigation.compose.InfoCardKt;
import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState;
import cz.pridador.base.utils.resource.model.data.Raw;
import cz.pridador.base.utils.text.format.model.data.Info;
import io.ProductComposablesKt;

public final class ContentLambda2
        implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed by the constructor that built the instance, 0 through 4. invoke uses the same value to
     * decide how to cast the shared fields, so a constructor and its branch must always agree.
     */
    public final int kind;
    public final Object subject;
    /**
     * Role depends on kind. In kinds 0 and 2 it is passed to the callee as a plain argument. In
     * kinds 1, 3 and 4 it is the changed mask that invoke normalizes.
     */
    public final int flags;
    public final Object payload;
    public final Object options;
    public final Object label;
    /**
     * Counterpart of flags. It is the changed mask in kinds 0 and 2. In kinds 1, 3 and 4 it is
     * forwarded untouched as the callee's last int argument.
     */
    public final int changed;
    public final Object onClick;
    public final Object modifier;

    /**
     * Kind 0, for ConfirmationFrame. options and label hold the two Function0 callbacks, onClick
     * holds the Function1 and modifier holds the content lambda, in the order invoke casts them
     * back.
     */
    public ContentLambda2(BaseState subject, int flags, Raw payload,
            kotlin.jvm.functions.Function0 options, kotlin.jvm.functions.Function0 label,
            kotlin.jvm.functions.Function1 onClick,
            androidx.compose.runtime.internal.ComposableLambda modifier, int changed) {
        this.kind = 0;
        this.subject = subject;
        this.flags = flags;
        this.payload = payload;
        this.options = options;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Kind 1, for InfoCard. Of the two trailing ints, flags becomes the normalized mask and
     * changed is forwarded as it is.
     */
    public ContentLambda2(androidx.compose.ui.Modifier subject, Info payload,
            androidx.compose.ui.graphics.Color options, kotlin.jvm.functions.Function1 onClick,
            kotlin.jvm.functions.Function1 label, kotlin.jvm.functions.Function1 modifier,
            int flags, int changed) {
        this.kind = 1;
        this.subject = subject;
        this.payload = payload;
        this.options = options;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 2, for productActionButton. payload holds the second Function1, and modifier, options
     * and label hold three composable lambdas that are passed on in that order.
     */
    public ContentLambda2(ProductEntity subject, int flags,
            kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 payload,
            androidx.compose.runtime.internal.ComposableLambda modifier,
            androidx.compose.runtime.internal.ComposableLambda options,
            androidx.compose.runtime.internal.ComposableLambda label, int changed) {
        this.kind = 2;
        this.subject = subject;
        this.flags = flags;
        this.onClick = onClick;
        this.payload = payload;
        this.modifier = modifier;
        this.options = options;
        this.label = label;
        this.changed = changed;
    }

    /**
     * Kind 3 stores the arguments for me1.a_2.J. The u2.a1_2, u2.b1_2 and l1.z_2 values are kept
     * as Object and cast back to those types in invoke.
     */
    public ContentLambda2(androidx.compose.ui.Modifier subject, androidx.compose.ui.graphics.Shape payload,
            u2.a1_2 options,
            u2.b1_2 label, l1.z_2 onClick,
            kotlin.jvm.functions.Function3 modifier,
            int flags, int changed) {
        this.kind = 3;
        this.subject = subject;
        this.payload = payload;
        this.options = options;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 4, for CountryField. label and modifier hold the two Strings, which invoke passes as
     * CountryField's third and fourth arguments.
     */
    public ContentLambda2(Country2 subject, FormFieldState payload,
            String label, String modifier,
            kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 options,
            int flags, int changed) {
        this.kind = 4;
        this.subject = subject;
        this.payload = payload;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.options = options;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Casts the captured fields back according to kind, calls one function and always returns
     * Unit. If a field holds the wrong type for its kind, the cast throws ClassCastException here.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer;
        int changedValue;
        switch (kind) {
            case 0:
                BaseState inSingle = (BaseState) this.subject;
                Raw raw = (Raw) this.payload;
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.options;
                kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) this.label;
                kotlin.jvm.functions.Function1 inputArray = (kotlin.jvm.functions.Function1) this.onClick;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.modifier;
                composer = (androidx.compose.runtime.Composer) composerArg;

                ((Integer) changedArg).intValue();

                // The incoming changed value is only unboxed, so anything other than an Integer
                // throws, and it is otherwise ignored. The mask passed on is built from the
                // captured field with its lowest bit set. That is the bit ResourceBadgeContent
                // hands to shouldExecute as force.
                changedValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConfirmationScreens.ConfirmationFrame(inSingle, this.flags, raw, onConfirm, onCancel, inputArray, content, composer, changedValue);

                break;
            case 1:
                androidx.compose.ui.Modifier cardModifier = (androidx.compose.ui.Modifier) this.subject;
                Info info = (Info) this.payload;
                androidx.compose.ui.graphics.Color color = (androidx.compose.ui.graphics.Color) this.options;
                kotlin.jvm.functions.Function1 onInfoClick = (kotlin.jvm.functions.Function1) this.onClick;
                kotlin.jvm.functions.Function1 onLabelClick = (kotlin.jvm.functions.Function1) this.label;
                kotlin.jvm.functions.Function1 onLinkClick = (kotlin.jvm.functions.Function1) this.modifier;
                composer = (androidx.compose.runtime.Composer) composerArg;

                ((Integer) changedArg).intValue();

                // The roles are reversed from kind 0: flags supplies the mask and the captured
                // changed goes last.
                changedValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                InfoCardKt.InfoCard(cardModifier, info, color, onInfoClick, onLabelClick, onLinkClick, composer, changedValue, changed);

                break;
            case 2:
                ProductEntity pro = (ProductEntity) this.subject;
                kotlin.jvm.functions.Function1 onProductClick = (kotlin.jvm.functions.Function1) this.onClick;
                kotlin.jvm.functions.Function1 onProductAction = (kotlin.jvm.functions.Function1) this.payload;
                androidx.compose.runtime.internal.ComposableLambda c = (androidx.compose.runtime.internal.ComposableLambda) this.modifier;
                androidx.compose.runtime.internal.ComposableLambda cc = (androidx.compose.runtime.internal.ComposableLambda) this.options;
                androidx.compose.runtime.internal.ComposableLambda ccc = (androidx.compose.runtime.internal.ComposableLambda) this.label;

                composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same split as kind 0: changed is the mask and flags is a plain argument in
                // second position.
                changedValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductComposablesKt.productActionButton(pro, this.flags, onProductClick, onProductAction, c, cc, ccc, composer, changedValue);
                break;
            case 3:
                androidx.compose.ui.Modifier modifierA = (androidx.compose.ui.Modifier) this.subject;
                androidx.compose.ui.graphics.Shape orderTextState = (androidx.compose.ui.graphics.Shape) this.payload;
                u2.a1_2 cartColors = (u2.a1_2) this.options;
                u2.b1_2 cartContext = (u2.b1_2) this.label;
                l1.z_2 captchaFooterLink = (l1.z_2) this.onClick;
                kotlin.jvm.functions.Function3 sc_onClick = (kotlin.jvm.functions.Function3) this.modifier;
                androidx.compose.runtime.Composer state = (androidx.compose.runtime.Composer) composerArg;

                ((Integer) changedArg).intValue();

                // Mirrors kind 1: flags is the mask and changed trails after it.
                changedValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                me1.a_2.J(modifierA, orderTextState, cartColors, cartContext, captchaFooterLink, sc_onClick, state, changedValue, this.changed);
                break;
            // Handles kind 4, the only value the constructors produce above 3.
            default:
                Country2 country = (Country2) this.subject;
                FormFieldState fieldState = (FormFieldState) this.payload;
                String labelText = (String) this.label;
                String hintText = (String) this.modifier;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.onClick;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.options;
                composer = (androidx.compose.runtime.Composer) composerArg;

                ((Integer) changedArg).intValue();

                changedValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The two Strings go third and fourth, in the label-then-modifier order the
                // constructor stored them.
                CountryFieldKt.CountryField(country, fieldState, labelText, hintText, onSelect, onDismiss, composer, changedValue, this.changed);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
