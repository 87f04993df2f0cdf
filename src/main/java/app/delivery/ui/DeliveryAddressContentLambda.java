package app.delivery.ui;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;

import chat.ChatArchiveCallbacks;
import chat.ChatArchiveState;

import components.AddressFormKt;

import forms.FormLambda;

import app.ui3.l2_2;

import shared.SharedLambda;

import app.cart.collect.xa_2;

import app.common4.Composer;
import app.common4.ComposerImpl;

import ke1.Function2;
import ud1.Unit;

/**
 * Composable content for the address form. Fields 0 and 2 wrap the form in a gray-backed
 * container, which then renders field 1 or field 3. Fields 1 and 3 build the form using different
 * change callbacks.
 */
public final class DeliveryAddressContentLambda implements Function2 {
    public final ChatArchiveCallbacks $callbacks;
    public final ChatArchiveState $state;
    public final int switching_field;

    public DeliveryAddressContentLambda(ChatArchiveState chatArchiveState, ChatArchiveCallbacks chatArchiveCallbacks, int switchingField) {
        this.switching_field = switchingField;
        this.$state = chatArchiveState;
        this.$callbacks = chatArchiveCallbacks;
    }

    @Override // ke1.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.switching_field) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, changed)) {
                        // The inner lambda is memoized under a fixed key. Changing that key resets
                        // the remembered state of the nested content.
                        xa_2.a(null, null, ((ColorTheme) composerImpl.j(AccountTheme.LocalColors)).getGray2_0d7_KjU(), 0L, 0.0F, 0.0F, null,
                                h3.h_2.e(1624022718, new DeliveryAddressContentLambda(this.$state, this.$callbacks, 1), composerImpl), composerImpl, 12582912, 123);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, changed)) {
                        r1.l0_2 fillWidth = l2_2.c;
                        // Each callback is read from the slot table and created only while the
                        // slot is empty. It is then stored, so the same instance survives
                        // recomposition.
                        Object firstRemembered = composerImpl.N();
                        z2.u0_2 emptySlot = z2.k_2.a;
                        // The four remember reads must stay in the same order on every pass,
                        // because slots are matched by position.
                        if (firstRemembered == emptySlot) {
                            firstRemembered = new SharedLambda(29);
                            composerImpl.n0(firstRemembered);
                        }
                        ke1.d_2 firstFieldChanged = (ke1.d_2) firstRemembered;
                        Object secondRemembered = composerImpl.N();
                        if (secondRemembered == emptySlot) {
                            secondRemembered = new AddressChangeLambda(0);
                            composerImpl.n0(secondRemembered);
                        }
                        ke1.d_2 secondFieldChanged = (ke1.d_2) secondRemembered;
                        Object thirdRemembered = composerImpl.N();
                        if (thirdRemembered == emptySlot) {
                            thirdRemembered = new AddressChangeLambda(1);
                            composerImpl.n0(thirdRemembered);
                        }
                        ke1.d_2 thirdFieldChanged = (ke1.d_2) thirdRemembered;
                        Object fourthRemembered = composerImpl.N();
                        if (fourthRemembered == emptySlot) {
                            fourthRemembered = new AddressChangeLambda(2);
                            composerImpl.n0(fourthRemembered);
                        }
                        ke1.d_2 fourthFieldChanged = (ke1.d_2) fourthRemembered;
                        // Fills the width and passes the four memoized callbacks along with the
                        // state and callbacks.
                        AddressFormKt.AddressForm(this.$state, this.$callbacks, fillWidth, null, firstFieldChanged, secondFieldChanged, thirdFieldChanged, fourthFieldChanged, composerImpl, 14377344, 264);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, changed)) {
                        // Same as case 0, except it nests field 3 under a different key.
                        xa_2.a(null, null, ((ColorTheme) composerImpl.j(AccountTheme.LocalColors)).getGray2_0d7_KjU(), 0L, 0.0F, 0.0F, null,
                                h3.h_2.e(-1683278537, new DeliveryAddressContentLambda(this.$state, this.$callbacks, 3), composerImpl), composerImpl, 12582912, 123);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, changed)) {
                        r1.l0_2 fillWidth = l2_2.c;
                        Object firstRemembered = composerImpl.N();
                        z2.u0_2 emptySlot = z2.k_2.a;
                        if (firstRemembered == emptySlot) {
                            firstRemembered = new FormLambda(5);
                            composerImpl.n0(firstRemembered);
                        }
                        ke1.d_2 firstFieldChanged = (ke1.d_2) firstRemembered;
                        Object secondRemembered = composerImpl.N();
                        if (secondRemembered == emptySlot) {
                            secondRemembered = new FormLambda(6);
                            composerImpl.n0(secondRemembered);
                        }
                        ke1.d_2 secondFieldChanged = (ke1.d_2) secondRemembered;
                        Object thirdRemembered = composerImpl.N();
                        if (thirdRemembered == emptySlot) {
                            thirdRemembered = new FormLambda(7);
                            composerImpl.n0(thirdRemembered);
                        }
                        ke1.d_2 thirdFieldChanged = (ke1.d_2) thirdRemembered;
                        Object fourthRemembered = composerImpl.N();
                        if (fourthRemembered == emptySlot) {
                            fourthRemembered = new FormLambda(8);
                            composerImpl.n0(fourthRemembered);
                        }
                        ke1.d_2 fourthFieldChanged = (ke1.d_2) fourthRemembered;
                        AddressFormKt.AddressForm(this.$state, this.$callbacks, fillWidth, null, firstFieldChanged, secondFieldChanged, thirdFieldChanged, fourthFieldChanged, composerImpl, 14377344, 264);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
