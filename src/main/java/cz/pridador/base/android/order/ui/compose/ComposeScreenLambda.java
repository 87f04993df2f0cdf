/*
 * Hosts thirteen restartable composable calls behind one Function2 that takes a composer and an
 * Integer. They include cart item actions, installment details, additional services, the
 * scoring-failed header, a confirm dialog with a date picker state, a titled section and several
 * shared widgets. Each constructor stores up to five objects, a boolean and an int in fixed slots,
 * and either sets caseIndex itself or takes it from the caller. invoke then casts the slots to the
 * types its case needs and calls the target composable. Because the slots are untyped, a mismatch
 * between a caseIndex and the objects stored only shows up as a ClassCastException when invoke
 * runs.
 */
package cz.pridador.base.android.order.ui.compose;

import app.crosssell.ui.AdditionalServicesScreenKt;
import app.resource.LocalizedText;
import app.ui.components.DialogsKt;
import cart.content.ui.CartContentKt;
import cz.pridador.base.api.cart.content.api.model.data.CartItem;
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesItems;
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentDetailsState;

import installment.InstallmentDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;

import section.TitledSectionKt;

import androidx.compose.material3.DatePickerState;
import app.cart.collect.jd_2;
import app.cart.collect.l6_2;
import app.cart.collect.md_2;
import app.cart.collect.na_2;
import app.cart.collect.o6_2;
import app.cart.collect.ra_2;

import androidx.compose.runtime.Composer;

// Several composable lambdas merged into one class; caseIndex selects the call that runs.
public final class ComposeScreenLambda implements Function2 {
    /**
     * Values 0 to 11 pick a named case; anything else falls through to the titled section.
     */
    public final int caseIndex;
    /**
     * The slot names item, first, second, third and extra are positional only, and which argument
     * each one feeds varies by case. For example, third is the fourth argument of
     * InstallmentDetailsContent but the last object argument of TitledSection.
     */
    public final Object item;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Forwarded as the boolean argument in every case, at whatever position that case's target
     * expects.
     */
    public final boolean flag;
    public final Object extra;
    /**
     * The caller's changed bits, captured at construction. Case 0 passes them along unmodified;
     * the other cases OR in bit 0 before handing them to updateChangedFlags.
     */
    public final int flags;

    /**
     * Fixes caseIndex to 5, so this instance always renders the cart item action row.
     */
    public ComposeScreenLambda(CartItem item, Function0 first, Function0 second, Function0 third, boolean flag,
            Function1 extra, int flags) {
        caseIndex = 5;
        this.item = item;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each case reads the fields into typed locals first; these casts are what tie a case to
        // the constructor that filled the slots.
        switch (caseIndex) {
            case 0:
                {
                    LocalizedText item = (LocalizedText) this.item;
                    LocalizedText first = (LocalizedText) this.first;
                    LocalizedText second = (LocalizedText) this.second;
                    Function1 extra = (Function1) this.extra;
                    Function1 third = (Function1) this.third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Unlike the other cases, this one forwards the Integer given to invoke as its
                    // own parameter next to flags, and returns the target's value instead of Unit.
                    return ScoringFailedScreenComposeKt.scoringFailedHeader(flag, item, first, second, extra, third,
                            flags, composer, intValue);
                }
            case 1:
                {
                    InstallmentDetailsState item = (InstallmentDetailsState) this.item;
                    Function1 extra = (Function1) this.extra;
                    Function1 third = (Function1) this.third;
                    Function1 first = (Function1) this.first;
                    Function0 second = (Function0) this.second;
                    Composer composer = (Composer) o;
                    // Example: captured flags 6 become 7 before updateChangedFlags adjusts them
                    // for the restarted call. The changed value here comes from the captured flags
                    // alone.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    InstallmentDetailsKt.InstallmentDetailsContent(item, flag, extra, third, first, second, composer,
                            changed);
                    // Cases 1 onward call their targets for effect and return Unit; only case 0
                    // hands back a value from its target.
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Case 2 expects the DynamicDetails subtype, so an instance built with
                    // caseIndex 2 around any other InstallmentDetailsState throws here.
                    InstallmentDetailsState.DynamicDetails item = (InstallmentDetailsState.DynamicDetails) this.item;
                    Function1 extra = (Function1) this.extra;
                    Function1 third = (Function1) this.third;
                    Function1 first = (Function1) this.first;
                    Function0 second = (Function0) this.second;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    InstallmentDetailsKt.DynamicDetailsContent(item, flag, extra, third, first, second, composer,
                            changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Here first holds a two-argument callback, not the one-argument callback it
                    // holds in cases 1 and 2.
                    AdditionalServicesItems item = (AdditionalServicesItems) this.item;
                    Function2 first = (Function2) this.first;
                    Function1 extra = (Function1) this.extra;
                    Function1 third = (Function1) this.third;
                    Function0 second = (Function0) this.second;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AdditionalServicesScreenKt.AdditionalServicesContent(item, flag, first, extra, third, second,
                            composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The String constructor sets caseIndex to 4 and fills the slots in the order
                    // this case reads them.
                    String item = (String) this.item;
                    m1.c_2 first = (m1.c_2) this.first;
                    androidx.compose.ui.Modifier second = (androidx.compose.ui.Modifier) this.second;
                    Function3 extra = (Function3) this.extra;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    m1.g_2.c(item, flag, first, second, extra, third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    CartItem item = (CartItem) this.item;
                    Function0 first = (Function0) this.first;
                    Function0 second = (Function0) this.second;
                    Function0 third = (Function0) this.third;
                    Function1 extra = (Function1) this.extra;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // The three Function0 callbacks keep the order first, second, third, and the
                    // boolean comes after them and before the Function1.
                    CartContentKt.CartItemActions(item, first, second, third, flag, extra, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Cases 6 and 0 both match the parameter order of the constructor that takes
                    // the boolean first.
                    androidx.compose.ui.state.ToggleableState item = (androidx.compose.ui.state.ToggleableState) this.item;
                    androidx.compose.ui.Modifier first = (androidx.compose.ui.Modifier) this.first;
                    u2.f1_2 second = (u2.f1_2) this.second;
                    w3.i_2 extra = (w3.i_2) this.extra;
                    w3.i_2 third = (w3.i_2) this.third;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    u2.h1_2.b(flag, item, first, second, extra, third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Cases 7, 10 and the default all match the parameter order of the constructor
                    // whose boolean sits between second and extra.
                    androidx.compose.runtime.internal.ComposableLambda item = (androidx.compose.runtime.internal.ComposableLambda) this.item;
                    Function0 first = (Function0) this.first;
                    androidx.compose.ui.Modifier second = (androidx.compose.ui.Modifier) this.second;
                    l6_2 extra = (l6_2) this.extra;
                    PaddingValues third = (PaddingValues) this.third;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    o6_2.b(item, first, second, flag, extra, third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // The Modifier constructor sets caseIndex to 8 and is what fills these slots.
                    androidx.compose.ui.Modifier item = (androidx.compose.ui.Modifier) this.item;
                    ra_2 first = (ra_2) this.first;
                    androidx.compose.foundation.interaction.MutableInteractionSource second = (androidx.compose.foundation.interaction.MutableInteractionSource) this.second;
                    androidx.compose.runtime.internal.ComposableLambda extra = (androidx.compose.runtime.internal.ComposableLambda) this.extra;
                    androidx.compose.runtime.internal.ComposableLambda third = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    na_2.h(item, first, flag, second, extra, third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Case 10 reads the same first-slot type as this case. Case 9 has its own
                    // constructor, while case 10 is built through a constructor that takes
                    // caseIndex.
                    p5.d0_2 item = (p5.d0_2) this.item;
                    androidx.compose.runtime.internal.ComposableLambda first = (androidx.compose.runtime.internal.ComposableLambda) this.first;
                    md_2 second = (md_2) this.second;
                    androidx.compose.ui.Modifier extra = (androidx.compose.ui.Modifier) this.extra;
                    androidx.compose.runtime.internal.ComposableLambda third = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    jd_2.b(item, first, second, extra, flag, third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    p5.d0_2 item = (p5.d0_2) this.item;
                    md_2 first = (md_2) this.first;
                    kotlinx.coroutines.CoroutineScope second = (kotlinx.coroutines.CoroutineScope) this.second;
                    androidx.compose.runtime.MutableState extra = (androidx.compose.runtime.MutableState) this.extra;
                    androidx.compose.runtime.internal.ComposableLambda third = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    w2.i_2.d(item, first, second, flag, extra, third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // The constructor that takes a Function0 first fixes caseIndex at 11.
                    Function0 item = (Function0) this.item;
                    androidx.compose.ui.Modifier first = (androidx.compose.ui.Modifier) this.first;
                    DatePickerState second = (DatePickerState) this.second;
                    Function0 extra = (Function0) this.extra;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // ConfirmDialog takes the boolean after all five object slots.
                    DialogsKt.ConfirmDialog(item, first, second, extra, third, flag, composer, changed);
                    return Unit.INSTANCE;
                }
            // Reached for caseIndex 12 or any other value outside 0 to 11. The slots must then
            // hold three Strings, a Function0 and a ComposableLambda.
            default:
                {
                    String item = (String) this.item;
                    String first = (String) this.first;
                    String second = (String) this.second;
                    Function0 extra = (Function0) this.extra;
                    androidx.compose.runtime.internal.ComposableLambda third = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    TitledSectionKt.TitledSection(item, first, second, flag, extra, third, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes caseIndex to 3. The parameters arrive in the order AdditionalServicesContent uses them
     * but are stored in differently named slots.
     */
    public ComposeScreenLambda(AdditionalServicesItems item, boolean flag, Function2 first, Function1 extra,
            Function1 third, Function0 second, int flags) {
        caseIndex = 3;
        this.item = item;
        this.flag = flag;
        this.first = first;
        this.extra = extra;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fills the slots the way cases 1 and 2 read them. With 2, state must be a DynamicDetails or
     * the cast in invoke fails.
     */
    public ComposeScreenLambda(InstallmentDetailsState state, boolean flag, Function1 extra, Function1 third,
            Function1 first, Function0 second, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        item = state;
        this.flag = flag;
        this.extra = extra;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Generic form for calls that take (item, first, second, flag, extra, third); the caller
     * supplies caseIndex.
     */
    public ComposeScreenLambda(Object item, Object first, Object second, boolean flag, Object extra, Object third,
            int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.extra = extra;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes caseIndex to 4; the parameters are stored in the order case 4 passes them on.
     */
    public ComposeScreenLambda(String item, boolean flag, m1.c_2 first, androidx.compose.ui.Modifier second, Function3 extra,
            Function0 third, int flags) {
        caseIndex = 4;
        this.item = item;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes caseIndex to 11.
     */
    public ComposeScreenLambda(Function0 item, androidx.compose.ui.Modifier first, DatePickerState second, Function0 extra, Function0 third,
            boolean flag, int flags) {
        caseIndex = 11;
        this.item = item;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.third = third;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Fixes caseIndex to 8.
     */
    public ComposeScreenLambda(androidx.compose.ui.Modifier item, ra_2 first, boolean flag, androidx.compose.foundation.interaction.MutableInteractionSource second, androidx.compose.runtime.internal.ComposableLambda extra, androidx.compose.runtime.internal.ComposableLambda third,
            int flags) {
        caseIndex = 8;
        this.item = item;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.extra = extra;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes caseIndex to 9.
     */
    public ComposeScreenLambda(p5.d0_2 item, androidx.compose.runtime.internal.ComposableLambda first, md_2 second, androidx.compose.ui.Modifier extra, boolean flag, androidx.compose.runtime.internal.ComposableLambda third,
            int flags) {
        caseIndex = 9;
        this.item = item;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.flag = flag;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Generic form for calls that take the boolean first, as cases 0 and 6 do; the caller supplies
     * caseIndex.
     */
    public ComposeScreenLambda(boolean flag, Object item, Object first, Object second, Object extra, Object third,
            int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.item = item;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.third = third;
        this.flags = flags;
    }
}
