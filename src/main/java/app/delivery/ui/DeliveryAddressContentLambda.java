/*
 * Builds the address-editing content in four variants of one composable lambda, chosen by
 * switching_field. Variants 0 and 2 draw a Surface in the theme's gray2 colour. Each gives that
 * Surface a nested instance of this class as content, with variant 1 or 3 (the default branch),
 * passing on the same state and callbacks. Variants 1 and 3 render AddressForm over the full
 * available size with four remembered one-argument callbacks, and differ only in which callback
 * objects they create. DeliveryScreenLambda reaches the outer variants by picking 0 or 2.
 */
package app.delivery.ui;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;

import chat.ChatArchiveCallbacks;
import chat.ChatArchiveState;

import components.AddressFormKt;

import forms.FormLambda;

import androidx.compose.foundation.layout.SizeKt;

import shared.SharedLambda;

import app.cart.collect.SurfaceCalls;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeliveryAddressContentLambda implements Function2 {
    /**
     * Variants 1 and 3 pass both fields straight to AddressForm, and variants 0 and 2 copy them
     * into the nested instance.
     */
    public final ChatArchiveCallbacks $callbacks;
    public final ChatArchiveState $state;
    /**
     * Picks the branch in invoke: 0 and 2 are the Surface wrappers, 1 is the form with the first
     * callback set, and any other value falls to the default form branch.
     */
    public final int switching_field;

    public DeliveryAddressContentLambda(ChatArchiveState chatArchiveState, ChatArchiveCallbacks chatArchiveCallbacks, int switchingField) {
        this.switching_field = switchingField;
        this.$state = chatArchiveState;
        this.$callbacks = chatArchiveCallbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.switching_field) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The low two bits of the changed mask equal 2 when the caller reports no
                    // change. For a mask of 2, changed is false and forceFlag is 0, so
                    // shouldExecute may let the composer skip. For a mask of 1, forceFlag is 1 and
                    // the body runs.
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        // The content is a new instance of this class with variant 1, so the
                        // Surface body recomposes with the same state and callbacks. The colour is
                        // read from the LocalColors composition local, so a theme change reaches
                        // this surface.
                        SurfaceCalls.Surface(null, null, ((ColorTheme) composerImpl.consume(AccountTheme.LocalColors)).getGray2_0d7_KjU(), 0L, 0.0F, 0.0F, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1624022718, true, new DeliveryAddressContentLambda(this.$state, this.$callbacks, 1)), composerImpl, 12582912, 123);
                    } else {
                        // When nothing changed, the whole group is skipped and the Surface emitted
                        // earlier stays in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        // fillMaxSize with fraction 1.0 makes the form take the full width and
                        // height offered, not only the width.
                        androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                        // The four remembered slots are read in a fixed order, and each
                        // rememberedValue call takes the next slot of this group. Adding, removing
                        // or reordering these blocks would hand stored callbacks to the wrong
                        // parameters on the next recomposition.
                        Object firstRemembered = composerImpl.rememberedValue();
                        Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // On the first composition the slot holds the Empty sentinel, so the
                        // callback is created and stored once. Later compositions reuse that same
                        // object, which keeps AddressForm's callback arguments identical between
                        // runs.
                        if (firstRemembered == emptySlot) {
                            firstRemembered = new SharedLambda(29);
                            composerImpl.updateRememberedValue(firstRemembered);
                        }
                        kotlin.jvm.functions.Function1 firstFieldChanged = (kotlin.jvm.functions.Function1) firstRemembered;
                        Object secondRemembered = composerImpl.rememberedValue();
                        if (secondRemembered == emptySlot) {
                            secondRemembered = new AddressChangeLambda(0);
                            composerImpl.updateRememberedValue(secondRemembered);
                        }
                        kotlin.jvm.functions.Function1 secondFieldChanged = (kotlin.jvm.functions.Function1) secondRemembered;
                        Object thirdRemembered = composerImpl.rememberedValue();
                        if (thirdRemembered == emptySlot) {
                            thirdRemembered = new AddressChangeLambda(1);
                            composerImpl.updateRememberedValue(thirdRemembered);
                        }
                        kotlin.jvm.functions.Function1 thirdFieldChanged = (kotlin.jvm.functions.Function1) thirdRemembered;
                        Object fourthRemembered = composerImpl.rememberedValue();
                        if (fourthRemembered == emptySlot) {
                            fourthRemembered = new AddressChangeLambda(2);
                            composerImpl.updateRememberedValue(fourthRemembered);
                        }
                        kotlin.jvm.functions.Function1 fourthFieldChanged = (kotlin.jvm.functions.Function1) fourthRemembered;
                        // State and callbacks come from this instance. The four remembered
                        // callbacks fill the fifth to eighth parameters in order, and the fourth
                        // argument is left null.
                        AddressFormKt.AddressForm(this.$state, this.$callbacks, fillWidth, null, firstFieldChanged, secondFieldChanged, thirdFieldChanged, fourthFieldChanged, composerImpl, 14377344, 264);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        // Works like variant 0 but nests variant 3, which reaches the default
                        // branch and its different callback set.
                        SurfaceCalls.Surface(null, null, ((ColorTheme) composerImpl.consume(AccountTheme.LocalColors)).getGray2_0d7_KjU(), 0L, 0.0F, 0.0F, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1683278537, true, new DeliveryAddressContentLambda(this.$state, this.$callbacks, 3)), composerImpl, 12582912, 123);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        // Same layout and slot order as variant 1. Only the callback objects
                        // differ: FormLambda with 5 to 8 instead of SharedLambda and
                        // AddressChangeLambda.
                        androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                        Object firstRemembered = composerImpl.rememberedValue();
                        Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (firstRemembered == emptySlot) {
                            firstRemembered = new FormLambda(5);
                            composerImpl.updateRememberedValue(firstRemembered);
                        }
                        kotlin.jvm.functions.Function1 firstFieldChanged = (kotlin.jvm.functions.Function1) firstRemembered;
                        Object secondRemembered = composerImpl.rememberedValue();
                        if (secondRemembered == emptySlot) {
                            secondRemembered = new FormLambda(6);
                            composerImpl.updateRememberedValue(secondRemembered);
                        }
                        kotlin.jvm.functions.Function1 secondFieldChanged = (kotlin.jvm.functions.Function1) secondRemembered;
                        Object thirdRemembered = composerImpl.rememberedValue();
                        if (thirdRemembered == emptySlot) {
                            thirdRemembered = new FormLambda(7);
                            composerImpl.updateRememberedValue(thirdRemembered);
                        }
                        kotlin.jvm.functions.Function1 thirdFieldChanged = (kotlin.jvm.functions.Function1) thirdRemembered;
                        Object fourthRemembered = composerImpl.rememberedValue();
                        if (fourthRemembered == emptySlot) {
                            fourthRemembered = new FormLambda(8);
                            composerImpl.updateRememberedValue(fourthRemembered);
                        }
                        kotlin.jvm.functions.Function1 fourthFieldChanged = (kotlin.jvm.functions.Function1) fourthRemembered;
                        AddressFormKt.AddressForm(this.$state, this.$callbacks, fillWidth, null, firstFieldChanged, secondFieldChanged, thirdFieldChanged, fourthFieldChanged, composerImpl, 14377344, 264);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
