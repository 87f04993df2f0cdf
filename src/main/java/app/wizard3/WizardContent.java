/*
 * Composable lambda that lays out a wizard as a pager of screens plus a navigation bar, in one of
 * two arrangements chosen by the constructor that built it. Both branches emit layout nodes
 * directly through the Composer. Each folds the composite key hash, starts a reusable node,
 * creates or reuses it, and applies measure policy, composition locals, key hash and modifier
 * before emitting children and closing the node. The navigation bar gets the wizard's first and
 * last flags and a permission-request callback that is remembered per permissions object, so
 * recompositions reuse one callback until that object changes.
 */
package app.wizard3;

import app.ui2.PagerComposables;
import app.ui2.WizardScreenComposables;

import complaint.guide.ui.GuideProductsLambda;

import cz.pridador.base.lib.wizard.model.WizardInfo;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import layout.measure.h_2;

import com.google.accompanist.permissions.MultiplePermissionsState;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import app.ui3.l0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.common4.ComposerUtils;
import androidx.compose.runtime.MutableState;

public final class WizardContent implements Function2 {
    // 0: pager above the navigation bar in a column, 1: pager in a box with the navigation bar in a bottom row
    public final int kind;
    /**
     * Passed both to the pager and to the navigation bar.
     */
    public final PagerState state;
    /**
     * The first and last selected-screen flags are read from this info each time the lambda runs.
     */
    public final WizardInfo info;
    /**
     * Handed to the page content lambda; this class never reads the list itself.
     */
    public final List screens;
    /**
     * Must hold a MultiplePermissionsState; its value is read on every run and cast without a
     * check.
     */
    public final MutableState permissionState;

    /**
     * Builds the column arrangement, kind 0, with info before screens in the argument list.
     */
    public WizardContent(w1.b_2 state, WizardInfo info, List screens, MutableState permissionState) {
        this.kind = 0;
        this.state = state;
        this.info = info;
        this.screens = screens;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The constructor fixes kind, so every call on one instance takes the same branch.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer)o1;
                    // The second argument is the caller's changed bit mask, boxed as an Integer.
                    int changed = (Integer)o2;
                    // Low bits equal to 2 mean nothing changed and nothing is forced, so the body
                    // may be skipped. For example, changed 2 gives z false and i2 0, while changed
                    // 3 or 0 gives z true.
                    boolean z = (changed & 3) != 2;
                    int i2 = changed & 1;
                    Composer composer2 = (Composer)composer;
                    // shouldExecute chooses between emitting the layout and skipping to the end of
                    // this group, and the else branch's skipToGroupEnd keeps the group structure
                    // balanced.
                    if (composer2.shouldExecute(z, i2)) {
                        // The column stacks children from the top, aligned to the start edge.
                        MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                        long compositeKeyHash = composer2.getCompositeKeyHashCode();
                        // Folds the 64-bit hash to an int by XORing its high and low halves; for
                        // example, 0x0000000500000003 becomes 5 ^ 3 = 6.
                        int compositeKeyHash2 = (int)(compositeKeyHash ^ compositeKeyHash >>> 32);
                        CompositionLocalMap currentCompositionLocalScope2 = composer2.getCurrentCompositionLocalMap();
                        Modifier.Companion companionModifier = Modifier.Companion;
                        // Resolves any composed modifier elements against this composer before the
                        // modifier is applied to the node.
                        Modifier wizardContentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, companionModifier);
                        kotlin.jvm.functions.Function0 composeNodeCallbacksConstructor = h_2.b;
                        // startReusableNode must come before createNode or useNode, and it pairs
                        // with the endNode at the end of this branch.
                        composer2.startReusableNode();
                        // On first composition a new node is created with the factory; on
                        // recomposition the existing node is reused and only updated.
                        if (composer2.getInserting()) {
                            composer2.createNode(composeNodeCallbacksConstructor);
                        } else {
                            composer2.useNode();
                        }
                        // Node properties are applied in a fixed order: measure policy,
                        // composition locals, key hash, then modifier. The box branch repeats the
                        // same order.
                        ComposerUtils.set(columnMeasurePolicy, h_2.f, composer2);
                        ComposerUtils.set(currentCompositionLocalScope2, h_2.e, composer2);
                        ComposerUtils.setCompositeKeyHash(composer2, compositeKeyHash2, h_2.g);
                        ComposerUtils.reconcile(h_2.h, composer2);
                        ComposerUtils.set(wizardContentModifier, h_2.d, composer2);
                        // The constant weight 1.0 is greater than zero, so this check does not
                        // throw.
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true makes the pager take all the column height left
                        // after the navigation bar is measured.
                        LayoutWeightElement pagerWeight = new LayoutWeightElement(1.0F, true);
                        // Wraps the page content in a composable lambda under a fixed key so it
                        // keeps its identity across recompositions; the screens go in with kind 2.
                        androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 1458116802, true, new GuideProductsLambda(screens, 2));
                        PagerComposables.Pager(state, pagerWeight, null, null, 0, 0.0F, null, null, false, null, null, null, composableLambda, composer2, 0, 16380);
                        // Full width makes the navigation bar span the column below the pager.
                        Modifier weightModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companionModifier, 1.0F);
                        WizardInfo wizardInfo = info;
                        // Both flags are read fresh on every run and not remembered.
                        boolean screenFirst = wizardInfo.isSelectedScreenFirst();
                        boolean screenLast = wizardInfo.isSelectedScreenLast();
                        MultiplePermissionsState permissions = (MultiplePermissionsState)permissionState.getValue();
                        // changed compares the permissions object with the one recorded at this
                        // slot on the last run.
                        boolean permissionsChanged = composer2.changed(permissions);
                        Object rememberedValue = composer2.rememberedValue();
                        // A new callback is built only when the permissions object changed or
                        // nothing is remembered yet, as on first composition. Otherwise the cached
                        // instance is reused, so the bar does not get a new lambda on each
                        // recomposition.
                        if (permissionsChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            f2.l requestPermissions = new f2.l(0, permissions, MultiplePermissionsState.class, "launchMultiplePermissionRequest",
                                    "launchMultiplePermissionRequest()V", 0, 3);
                            // Stores the new callback in the slot so the next run finds it through
                            // rememberedValue.
                            composer2.updateRememberedValue(requestPermissions);
                            rememberedValue = requestPermissions;
                        }
                        WizardScreenComposables.WizardNavigationBar(wizardInfo, state, weightModifier, screenFirst, screenLast, (Function0)rememberedValue, composer2,
                                WizardInfo.$stable | 0x180);
                        // Closes the column node, with the pager and navigation bar above as its
                        // children.
                        composer2.endNode();
                    } else {
                        // Skipping leaves the layout emitted earlier untouched.
                        composer2.skipToGroupEnd();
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
                    Composer composer2 = (Composer)composer;
                    if (composer2.shouldExecute(z, i2)) {
                        // The box places children from the top-start corner, and false means
                        // minimum constraints are not passed down to children.
                        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        long compositeKeyHash = composer2.getCompositeKeyHashCode();
                        int compositeKeyHash2 = (int)(compositeKeyHash ^ compositeKeyHash >>> 32);
                        CompositionLocalMap currentCompositionLocalScope2 = composer2.getCurrentCompositionLocalMap();
                        Modifier.Companion companionModifier = Modifier.Companion;
                        Modifier wizardContentModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, companionModifier);
                        // The same node factory is used again for the nested row below.
                        kotlin.jvm.functions.Function0 composeNodeCallbacksConstructor = h_2.b;
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(composeNodeCallbacksConstructor);
                        } else {
                            composer2.useNode();
                        }
                        // These callbacks are held in locals because the row node below applies
                        // its properties with the same ones.
                        kotlin.jvm.functions.Function2 setMeasurePolicy = h_2.f;
                        ComposerUtils.set(boxMeasurePolicy, setMeasurePolicy, composer2);
                        kotlin.jvm.functions.Function2 setCompositionLocals = h_2.e;
                        ComposerUtils.set(currentCompositionLocalScope2, setCompositionLocals, composer2);
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = h_2.g;
                        ComposerUtils.setCompositeKeyHash(composer2, compositeKeyHash2, setCompositeKeyHash);
                        kotlin.jvm.functions.Function1 initNode = h_2.h;
                        ComposerUtils.reconcile(initNode, composer2);
                        kotlin.jvm.functions.Function2 setModifier = h_2.d;
                        ComposerUtils.set(wizardContentModifier2, setModifier, composer2);
                        // The pager fills the whole box, and the navigation row, emitted later,
                        // sits over its bottom edge.
                        Modifier pagerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                        androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -2012428909, true, new GuideProductsLambda(screens, 1));
                        PagerComposables.Pager(state, pagerModifier, null, null, 0, 0.0F, null, null, false, null, null, null, composableLambda, composer2, 48, 16380);
                        // The row is aligned to the bottom center of the box through
                        // BoxScopeInstance.align, so it needs no extra wrapping layout.
                        androidx.compose.ui.Alignment alignment2 = androidx.compose.ui.Alignment.Companion.getBottomCenter();
                        Modifier rowModifier2 = BoxScopeInstance.INSTANCE.align(companionModifier, alignment2);
                        // The row places the spacer and then the navigation bar from the start
                        // edge, aligned to the top.
                        MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer2, 0);
                        long rowKeyHash = composer2.getCompositeKeyHashCode();
                        // Same high and low XOR fold as for the box, applied to the row's own key
                        // hash.
                        int rowKeyHash2 = (int)(rowKeyHash ^ rowKeyHash >>> 32);
                        CompositionLocalMap rowCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
                        Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier2);
                        // Opens a second reusable node nested in the box, which the first of the
                        // two endNode calls at the end closes.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(composeNodeCallbacksConstructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUtils.set(rowMeasurePolicy, setMeasurePolicy, composer2);
                        ComposerUtils.set(rowCompositionLocalScope, setCompositionLocals, composer2);
                        // For the row, the key hash and the remaining callback go to
                        // NodeHashUpdater in one call, where the box used two separate
                        // ComposerUtils calls.
                        foundation.NodeHashUpdater.updateCompositeKeyHash(rowKeyHash2, composer2, setCompositeKeyHash, composer2, initNode);
                        ComposerUtils.set(rowModifier, setModifier, composer2);
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The clamp to Float.MAX_VALUE leaves 1.0 unchanged. The spacer and the
                        // navigation bar both weigh 1, so they split the row's width equally and
                        // the bar takes the end half.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer2, 0);
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Same clamp as for the spacer, and weight holds 1.0.
                        LayoutWeightElement navigationWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        WizardInfo wizardInfo2 = info;
                        boolean screenFirst = wizardInfo2.isSelectedScreenFirst();
                        boolean screenLast = wizardInfo2.isSelectedScreenLast();
                        MultiplePermissionsState permissions = (MultiplePermissionsState)permissionState.getValue();
                        boolean permissionsChanged = composer2.changed(permissions);
                        Object rememberedValue = composer2.rememberedValue();
                        // Same remember-or-rebuild rule as in the column branch.
                        if (permissionsChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            f2.l requestPermissions = new f2.l(0, permissions, MultiplePermissionsState.class, "launchMultiplePermissionRequest",
                                    "launchMultiplePermissionRequest()V", 0, 4);
                            composer2.updateRememberedValue(requestPermissions);
                            rememberedValue = requestPermissions;
                        }
                        WizardScreenComposables.WizardNavigationBar(wizardInfo2, state, navigationWeight, screenFirst, screenLast, (Function0)rememberedValue, composer2,
                                WizardInfo.$stable);
                        // Closes the row first and then the box, mirroring the two
                        // startReusableNode calls; dropping either call would leave a node open.
                        composer2.endNode();
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
        }
    }

    /**
     * Builds the box arrangement, kind 1. It swaps screens and info compared with the other
     * constructor, which keeps the two overloads distinct.
     */
    public WizardContent(w1.b_2 state, List screens, WizardInfo info, MutableState permissionState) {
        this.kind = 1;
        this.state = state;
        this.screens = screens;
        this.info = info;
        this.permissionState = permissionState;
    }
}
