package app.wizard3;

import app.ui2.PagerComposables;
import app.ui2.WizardScreenComposables;

import complaint.guide.ui.GuideProductsLambda;

import cz.pridador.base.lib.wizard.model.WizardInfo;

import java.util.List;

import ke1.Function0;
import ke1.Function2;

import app.ui3.MeasurePolicy;

import n3.Modifier;
import n3.o_2;

import layout.measure.h_2;

import oc.MultiplePermissionsState;

import app.ui3.LayoutWeightElement;
import app.ui3.a0_2;
import app.ui3.c0_2;
import app.ui3.f2_2;
import app.ui3.h2_2;
import app.ui3.k_2;
import app.ui3.l0_2;
import app.ui3.l2_2;
import app.ui3.w_2;

import ud1.Unit;

import w1.z_2;

import app.common4.Composer;
import app.common4.ComposerImpl;
import app.common4.m1_2;
import app.common4.q_2;
import app.common4.y0_2;

public final class WizardContent implements Function2 {
    // 0: pager above the navigation bar in a column, 1: pager in a box with the navigation bar in a bottom row
    public final int kind;
    public final z_2 state;
    public final WizardInfo info;
    public final List screens;
    public final y0_2 permissionState;

    public WizardContent(w1.b_2 state, WizardInfo info, List screens, y0_2 permissionState) {
        this.kind = 0;
        this.state = state;
        this.info = info;
        this.screens = screens;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer)o1;
                    int changed = (Integer)o2;
                    // The skip check means that when bits 0-1 equal 2 (nothing changed), the whole
                    // layout is skipped and V() runs.
                    boolean z = (changed & 3) != 2;
                    int i2 = changed & 1;
                    ComposerImpl composer2 = (ComposerImpl)composer;
                    if (composer2.S(i2, z)) {
                        c0_2 columnMeasurePolicy = a0_2.a(k_2.c, n3.c_2.m, composer2, 0);
                        long compositeKeyHash = composer2.T;
                        // The 64-bit composite key hash is folded into an int by XORing its high
                        // half into its low half.
                        int compositeKeyHash2 = (int)(compositeKeyHash ^ compositeKeyHash >>> 32);
                        m1_2 currentCompositionLocalScope2 = composer2.l();
                        o_2 companionModifier = o_2.a;
                        Modifier wizardContentModifier = wd.e_2.O(companionModifier, composer2);
                        n4.g_2 composeNodeCallbacksConstructor = h_2.b;
                        // When the composer is inserting, a new node is created; otherwise the
                        // existing node is reused. The applier setters below must run in this
                        // order: measure policy, locals, key hash, init, then modifier.
                        composer2.g0();
                        if (composer2.S) {
                            composer2.k(composeNodeCallbacksConstructor);
                        } else {
                            composer2.q0();
                        }
                        q_2.J(columnMeasurePolicy, h_2.f, composer2);
                        q_2.J(currentCompositionLocalScope2, h_2.e, composer2);
                        q_2.x(composer2, compositeKeyHash2, h_2.g);
                        q_2.F(h_2.h, composer2);
                        q_2.J(wizardContentModifier, h_2.d, composer2);
                        // The weight must be positive. A literal 1.0 always passes, so the guard
                        // never fires.
                        if (!(1.0F > 0.0)) {
                            s1.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The pager takes all the remaining column height and fills it, which
                        // keeps the navigation bar at the bottom.
                        LayoutWeightElement pagerWeight = new LayoutWeightElement(1.0F, true);
                        h3.g_2 composableLambda = h3.h_2.e(1458116802, new GuideProductsLambda(screens, 2), composer2);
                        PagerComposables.Pager(state, pagerWeight, null, null, 0, 0.0F, null, null, false, null, null, null, composableLambda, composer2, 0, 16380);
                        Modifier weightModifier = l2_2.d(companionModifier, 1.0F);
                        WizardInfo wizardInfo = info;
                        boolean screenFirst = wizardInfo.isSelectedScreenFirst();
                        boolean screenLast = wizardInfo.isSelectedScreenLast();
                        MultiplePermissionsState permissions = (MultiplePermissionsState)permissionState.getValue();
                        // The permission request lambda is remembered. It is rebuilt only when the
                        // permissions object changes or nothing has been stored yet, so
                        // recomposition keeps the same callback.
                        boolean permissionsChanged = composer2.f(permissions);
                        Object rememberedValue = composer2.N();
                        if (permissionsChanged || rememberedValue == z2.k_2.a) {
                            f2.l requestPermissions = new f2.l(0, permissions, MultiplePermissionsState.class, "launchMultiplePermissionRequest",
                                    "launchMultiplePermissionRequest()V", 0, 3);
                            composer2.n0(requestPermissions);
                            rememberedValue = requestPermissions;
                        }
                        WizardScreenComposables.WizardNavigationBar(wizardInfo, state, weightModifier, screenFirst, screenLast, (Function0)rememberedValue, composer2,
                                WizardInfo.$stable | 0x180);
                        // This closes the column node that was opened above.
                        composer2.q(true);
                    } else {
                        composer2.V();
                    }
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer)o1;
                    int changed = (Integer)o2;
                    boolean z = (changed & 3) != 2;
                    int i2 = changed & 1;
                    ComposerImpl composer2 = (ComposerImpl)composer;
                    if (composer2.S(i2, z)) {
                        // In the box layout, the pager and the row are stacked. The row is aligned
                        // to the bottom and drawn over the pager.
                        MeasurePolicy boxMeasurePolicy = r1.r_2.d(n3.c_2.a, false);
                        long compositeKeyHash = composer2.T;
                        int compositeKeyHash2 = (int)(compositeKeyHash ^ compositeKeyHash >>> 32);
                        m1_2 currentCompositionLocalScope2 = composer2.l();
                        o_2 companionModifier = o_2.a;
                        Modifier wizardContentModifier2 = wd.e_2.O(companionModifier, composer2);
                        n4.g_2 composeNodeCallbacksConstructor = h_2.b;
                        composer2.g0();
                        if (composer2.S) {
                            composer2.k(composeNodeCallbacksConstructor);
                        } else {
                            composer2.q0();
                        }
                        n4.f_2 setMeasurePolicy = h_2.f;
                        q_2.J(boxMeasurePolicy, setMeasurePolicy, composer2);
                        n4.f_2 setCompositionLocals = h_2.e;
                        q_2.J(currentCompositionLocalScope2, setCompositionLocals, composer2);
                        n4.f_2 setCompositeKeyHash = h_2.g;
                        q_2.x(composer2, compositeKeyHash2, setCompositeKeyHash);
                        n4.e_2 initNode = h_2.h;
                        q_2.F(initNode, composer2);
                        n4.f_2 setModifier = h_2.d;
                        q_2.J(wizardContentModifier2, setModifier, composer2);
                        l0_2 pagerModifier = l2_2.c;
                        h3.g_2 composableLambda = h3.h_2.e(-2012428909, new GuideProductsLambda(screens, 1), composer2);
                        // A changed mask of 48 marks the modifier argument as static.
                        PagerComposables.Pager(state, pagerModifier, null, null, 0, 0.0F, null, null, false, null, null, null, composableLambda, composer2, 48, 16380);
                        n3.j_2 alignment2 = n3.c_2.h;
                        Modifier rowModifier2 = w_2.a.a(companionModifier, alignment2);
                        h2_2 rowMeasurePolicy = f2_2.a(k_2.a, n3.c_2.j, composer2, 0);
                        long rowKeyHash = composer2.T;
                        int rowKeyHash2 = (int)(rowKeyHash ^ rowKeyHash >>> 32);
                        m1_2 rowCompositionLocalScope = composer2.l();
                        Modifier rowModifier = wd.e_2.O(rowModifier2, composer2);
                        composer2.g0();
                        if (composer2.S) {
                            composer2.k(composeNodeCallbacksConstructor);
                        } else {
                            composer2.q0();
                        }
                        q_2.J(rowMeasurePolicy, setMeasurePolicy, composer2);
                        q_2.J(rowCompositionLocalScope, setCompositionLocals, composer2);
                        // This helper applies the row's composite key hash and initializes the
                        // node, which matches the key hash and init steps of the box.
                        l1.q_2.B(rowKeyHash2, composer2, setCompositeKeyHash, composer2, initNode);
                        q_2.J(rowModifier, setModifier, composer2);
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            s1.a_2.a("invalid weight; must be greater than zero");
                        }
                        // A weighted spacer fills the start of the row; any weight above
                        // Float.MAX_VALUE is clamped.
                        r1.m_2.e(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer2);
                        if (!(1.0F > 0.0)) {
                            s1.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The navigation bar gets the same weight as the spacer, so each takes
                        // half of the row width.
                        LayoutWeightElement navigationWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        WizardInfo wizardInfo2 = info;
                        boolean screenFirst = wizardInfo2.isSelectedScreenFirst();
                        boolean screenLast = wizardInfo2.isSelectedScreenLast();
                        MultiplePermissionsState permissions = (MultiplePermissionsState)permissionState.getValue();
                        boolean permissionsChanged = composer2.f(permissions);
                        Object rememberedValue = composer2.N();
                        if (permissionsChanged || rememberedValue == z2.k_2.a) {
                            f2.l requestPermissions = new f2.l(0, permissions, MultiplePermissionsState.class, "launchMultiplePermissionRequest",
                                    "launchMultiplePermissionRequest()V", 0, 4);
                            composer2.n0(requestPermissions);
                            rememberedValue = requestPermissions;
                        }
                        WizardScreenComposables.WizardNavigationBar(wizardInfo2, state, navigationWeight, screenFirst, screenLast, (Function0)rememberedValue, composer2,
                                WizardInfo.$stable);
                        // Two closes are needed, the first for the row and the second for the box,
                        // in that order.
                        composer2.q(true);
                        composer2.q(true);
                    } else {
                        composer2.V();
                    }
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
        }
    }

    public WizardContent(w1.b_2 state, List screens, WizardInfo info, y0_2 permissionState) {
        this.kind = 1;
        this.state = state;
        this.screens = screens;
        this.info = info;
        this.permissionState = permissionState;
    }
}
