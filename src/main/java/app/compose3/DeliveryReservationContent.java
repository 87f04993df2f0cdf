package app.compose3;

import app.flow3.k2_2;
import app.flow3.w1_2;
import app.cache.MappedFlow;
import app.gallery.PropertyGetter;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;
import app.ui.compose2.ConfirmationScreens;
import chat.ui.ClickHandler;
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationDetail;
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationViewModel;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;

import app.ui3.c0_2;
import app.ui3.l2_2;

import app.cart.collect.kc_2;

import app.serialization.factory.o0_2;

import app.common4.m1_2;
import app.common4.w2_2;

/**
 * Variant 0 draws the confirm button; any other variant draws the spinner, description and new
 * time block.
 */
public final class DeliveryReservationContent implements ke1.f_2 {

    public final int variant;
    public final DeliveryReservationViewModel viewModel;
    public final DeliveryReservationDetail detail;

    public DeliveryReservationContent(DeliveryReservationViewModel deliveryReservationViewModel, DeliveryReservationDetail deliveryReservationDetail, int i) {
        this.variant = i;
        this.viewModel = deliveryReservationViewModel;
        this.detail = deliveryReservationDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                z2.l composer = (z2.l) obj;
                int intValue = (Integer) obj2;
                // Bits 0-1 of the changed flags equal 2 only when nothing changed, so the body may
                // be skipped.
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                z2.p_2 composerImpl = (z2.p_2) composer;
                if (composerImpl.S(forceFlag, notSkippable)) {
                    DeliveryReservationViewModel deliveryReservationViewModel = this.viewModel;
                    boolean changed = composerImpl.h(deliveryReservationViewModel);
                    DeliveryReservationDetail deliveryReservationDetail = this.detail;
                    boolean changed2 = changed | composerImpl.f(deliveryReservationDetail);
                    Object rememberedValue = composerImpl.N();
                    // The click handler is rebuilt only when the view model or detail changes, or
                    // on first composition.
                    if (changed2 || rememberedValue == z2.k_2.a) {
                        rememberedValue = new ClickHandler(deliveryReservationViewModel, 25, deliveryReservationDetail);
                        composerImpl.n0(rememberedValue);
                    }
                    ke1.a_2 onClick = (ke1.a_2) rememberedValue;
                    String name = deliveryReservationDetail.getYesAction().getName();
                    // A missing action name shows as an empty label.
                    ConfirmationScreens.showConfirmButton(0, name == null ? "" : name, onClick, null, composerImpl, false);
                } else {
                    // Skipped: composition keeps the previous output.
                    composerImpl.V();
                }
                return ud1.z_2.a;
            }
            default: {
                z2.l composer2 = (z2.l) obj;
                int intValue = (Integer) obj2;
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                z2.p_2 composerImpl2 = (z2.p_2) composer2;
                if (composerImpl2.S(forceFlag, notSkippable)) {
                    w1_2 state = this.viewModel.state;
                    Object rememberedValue = composerImpl2.N();
                    // The mapped flow has no keys, so it is created once per composition slot and
                    // reused.
                    if (rememberedValue == z2.k_2.a) {
                        rememberedValue = new MappedFlow(new PropertyGetter(14), state);
                        composerImpl2.n0(rememberedValue);
                    }
                    // Each branch opens a group with a distinct key; the matching close follows
                    // both branches, so they must stay paired.
                    if ((Boolean) yj.h_2.o((k2_2) rememberedValue, composerImpl2).getValue()) {
                        composerImpl2.c0(761505210);
                        ConfirmationScreens.Spinner(null, 0, composerImpl2, 3);
                    } else {
                        composerImpl2.c0(759626362);
                    }
                    composerImpl2.q(false);
                    n3.h_2 verticalAlignment = n3.c_2.n;
                    float spacing = 8;
                    c0_2 rowPolicy = r1.a0_2.a(r1.k_2.g(spacing), verticalAlignment, composerImpl2, 54);
                    long compositeKey = composerImpl2.T;
                    // Folds the 64-bit composite key into an int by XOR of its high and low
                    // halves, e.g. 0x0000000100000002 gives 3.
                    int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                    m1_2 locals = composerImpl2.l();
                    n3.o_2 companion = n3.o_2.a;
                    n3.r_2 materialized = wd.e_2.O(companion, composerImpl2);
                    n4.i_2.L0.getClass();
                    n4.g_2 constructor = n4.h_2.b;
                    composerImpl2.g0();
                    // While inserting, the node is created; otherwise the existing node is reused.
                    if (composerImpl2.S) {
                        composerImpl2.k(constructor);
                    } else {
                        composerImpl2.q0();
                    }
                    n4.f_2 setMeasurePolicy = n4.h_2.f;
                    // Measure policy, locals, hash, init and modifier are applied in this fixed
                    // order for every layout node.
                    z2.q_2.J(rowPolicy, setMeasurePolicy, composerImpl2);
                    n4.f_2 setLocals = n4.h_2.e;
                    z2.q_2.J(locals, setLocals, composerImpl2);
                    Integer keyHashValue = keyHash;
                    n4.f_2 setHash = n4.h_2.g;
                    z2.q_2.x(composerImpl2, keyHashValue, setHash);
                    n4.e_2 init = n4.h_2.h;
                    z2.q_2.F(init, composerImpl2);
                    n4.f_2 setModifier = n4.h_2.d;
                    z2.q_2.J(materialized, setModifier, composerImpl2);
                    DeliveryReservationDetail deliveryReservationDetail2 = this.detail;
                    String description = deliveryReservationDetail2.getDescription();
                    w2_2 localColors = AccountTheme.localColors;
                    kc_2.b(description, null, ((ColorTheme) composerImpl2.j(localColors)).getText().c(), null, 0L, null, null, 0L, null,
                            new j5.k_2(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 261114);
                    // Full-width box with the theme blue background and 8 padding around the new
                    // time row.
                    n3.r_2 boxModifier = r1.m_2.v(l1.r_2.f(l2_2.d(companion, 1.0F), ((ColorTheme) composerImpl2.j(localColors)).getBlue50_0d7_KjU(),
                            u3.c0_2.b), spacing);
                    c0_2 rowPolicy2 = r1.a0_2.a(r1.k_2.c, verticalAlignment, composerImpl2, 48);
                    long compositeKey2 = composerImpl2.T;
                    int keyHash2 = (int) (compositeKey2 ^ compositeKey2 >>> 32);
                    m1_2 locals2 = composerImpl2.l();
                    n3.r_2 materialized2 = wd.e_2.O(boxModifier, composerImpl2);
                    composerImpl2.g0();
                    if (composerImpl2.S) {
                        composerImpl2.k(constructor);
                    } else {
                        composerImpl2.q0();
                    }
                    z2.q_2.J(rowPolicy2, setMeasurePolicy, composerImpl2);
                    z2.q_2.J(locals2, setLocals, composerImpl2);
                    l1.q_2.B(keyHash2, composerImpl2, setHash, composerImpl2, init);
                    z2.q_2.J(materialized2, setModifier, composerImpl2);
                    String newTimeTitleText = deliveryReservationDetail2.getNewTimeTitleText();
                    // A null title still opens a group so the group structure stays the same as
                    // when it is present.
                    if (newTimeTitleText == null) {
                        composerImpl2.c0(1439321529);
                    } else {
                        composerImpl2.c0(1439321530);
                        kc_2.b(newTimeTitleText, null, ((ColorTheme) composerImpl2.j(localColors)).getText().c(), null, 0L, null, null, 0L,
                                null, new j5.k_2(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 261114);
                    }
                    composerImpl2.q(false);
                    String newTimeText = deliveryReservationDetail2.getNewTimeText();
                    // A null time likewise opens an empty group.
                    if (newTimeText == null) {
                        composerImpl2.c0(1439503747);
                    } else {
                        composerImpl2.c0(1439503748);
                        o0_2 body1Bold = ((AlzaTextTypography) composerImpl2.j(ThemeTypographyKey.localTypography)).getBody1Bold();
                        kc_2.b(newTimeText, null, ((ColorTheme) composerImpl2.j(localColors)).getText().c(), null, 0L, null, null, 0L, null,
                                new j5.k_2(3), 0L, 0, false, 0, 0, null, body1Bold, composerImpl2, 0, 0, 130042);
                    }
                    composerImpl2.q(false);
                    // Two closes end the inner row and then the outer row, in reverse of their
                    // opening.
                    composerImpl2.q(true);
                    composerImpl2.q(true);
                } else {
                    composerImpl2.V();
                }
                return ud1.z_2.a;
            }
        }
    }
}
