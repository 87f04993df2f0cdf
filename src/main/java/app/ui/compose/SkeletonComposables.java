/*
 * Draws loading skeletons for a menu with Jetpack Compose. showMenuSection lays out a themed
 * column holding an optional divider placeholder and a number of showMenuSkeleton rows.
 * showSummaryList stacks three showSummaryRow entries, each a padded box holding a row with a
 * weighted filled bar and a widget. Every function follows the same steps: open a restart group,
 * decide from the changed bits whether to run or skip, emit layout nodes by creating or reusing
 * them, then close the group and register a restart lambda built from its arguments.
 */
package app.ui.compose;

import app.theme.style.AbstractThemeStyle;
import app.theme.style.AccountTheme;
import app.ui.components.ComposeWidgets;
import app.ui.components.NoOpMarker;
import app.ui.content.BoxComposables;
import app.ui.content.ModifierRestartLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import menu.ui.TestTaggedRow;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import layout.measure.h_2;
import layout.measure.i_2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import app.ui3.f_2;
import androidx.compose.foundation.layout.Arrangement;
import layout.PaddingKt;
import layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.common4.ComposerUtils;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class SkeletonComposables {

    /**
     * Built once for the class with a fixed key and tracking off (false), then reused by every
     * showMenuSkeleton call as the row's content.
     */
    public static final ComposableLambda skeletonLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-570187141, false, new BoxComposables(19));

    public static final void showMenuSkeleton(Composer composer, int $changed) {
        Composer $composer = (Composer) composer;

        // The integer is this function's group key. It must stay fixed and differ from other
        // groups' keys so the composer can match slots across recompositions.
        $composer.startRestartGroup(-1494713060);
        int flags = $changed & 1;
        // Any nonzero $changed counts as changed, and bit 0 is passed as the force bit. With
        // $changed of 0 the composer may skip the body and jump to the group end.
        boolean hasChanges = ($changed != 0);
        if ($composer.shouldExecute(hasChanges, flags)) {
            TestTaggedRow.renderRow(null, false, "MenuSkeleton", skeletonLambda, $composer, 3456, 3);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the registered
        // lambda lets the composer rerun only this function.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BoxComposables($changed, 18));
        }
    }

    public static final void showDividerPlaceholder(Composer composer, int $changed) {
        Composer $composer = (Composer) composer;

        $composer.startRestartGroup(497820446);
        int flags = $changed & 1;
        boolean hasChanges = ($changed != 0);
        if ($composer.shouldExecute(hasChanges, flags)) {
            // Pads a plain Box and sizes it to 120 wide and 16 tall. It has no content and only
            // occupies space.
            androidx.compose.ui.Modifier baseModifier = PaddingKt.padding(Modifier.Companion, 12, 36, 12, 2);
            androidx.compose.ui.Modifier resultModifier = SizeKt.height(SizeKt.width(baseModifier, 120), 16);
            androidx.compose.foundation.layout.BoxKt.Box(rg.b_2.d0(resultModifier, true, null, 30), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BoxComposables($changed, 17));
        }
    }

    /**
     * count and changed have defaults, 3 and false, that apply when bits 2 and 4 of extraFlags are
     * set. changed decides whether a divider placeholder heads the column, and count sets how many
     * skeleton rows follow.
     */
    public static final void showMenuSection(
            androidx.compose.ui.Modifier modifier, int count, boolean changed,
            Composer composer, int $changed, int extraFlags
    ) {
        Composer $composer = (Composer) composer;

        $composer.startRestartGroup(1080709176);
        // In $changed, bits 48 belong to count and bits 384 to changed. When the default bit is
        // set, the slot gets both bits (static). Otherwise, if the caller left the slot empty,
        // composer.changed compares the value with the one stored last time and records 32 for
        // different or 16 for same.
        int flagsChanged = extraFlags & 2;
        int moduleChanged;
        if (flagsChanged != 0) {
            moduleChanged = $changed | 48;
        } else {
            moduleChanged = $changed;
            boolean globalChanged = ($changed & 48) == 0;
            if (globalChanged) {
                boolean localContains = $composer.changed(count);
                moduleChanged = $changed | (localContains ? 32 : 16);
            }
        }
        int flagsChanged2 = extraFlags & 4;
        if (flagsChanged2 != 0) {
            moduleChanged |= 384;
        } else if ((moduleChanged & 384) == 0) {
            boolean changedValue = $composer.changed(changed);
            moduleChanged |= (changedValue ? 256 : 128);
        }
        // 147 keeps the same-bits of modifier (2), count (16) and changed (128) plus bit 0, and
        // the body may skip only when the result is exactly 146. For example, $changed 2 with
        // count and changed unchanged gives 2|16|128 = 146, so the composer may skip. With
        // $changed 0 the modifier bit is never set and the body runs, and bit 0 always forces a
        // run.
        if ($composer.shouldExecute((moduleChanged & 147) != 146, moduleChanged & 1)) {
            // Parameters left at their defaults get their default values
            if (flagsChanged != 0) {
                // Defaults are applied only inside the executing branch. The restart lambda below
                // still receives extraFlags, so a restart applies them again.
                count = 3;
            }
            if (flagsChanged2 != 0) {
                changed = false;
            }
            f_2 defaultArrangement = Arrangement.INSTANCE.getStart();
            // The column's vertical spacing comes from the current theme's menu padding between
            // items, read through the LocalThemeStyle composition local, and children align to the
            // start.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(k_2.g(((AbstractThemeStyle) $composer.consume(AccountTheme.LocalThemeStyle)).getMenu().getPaddingBetweenItems_D9Ej5fM()), Alignment.Companion.getStart(), $composer, 0);
            long keyHash = $composer.getCompositeKeyHashCode();
            // >>> binds tighter than ^, so this folds the 64-bit hash into an int as low half XOR
            // high half. For 0x0000000100000002 the result is 3.
            int hashCode = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier resolved = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);
            i_2.L0.getClass();
            kotlin.jvm.functions.Function0 nodeScope = h_2.b;
            // Creates the layout node on first composition and reuses the existing one on later
            // passes. The measure policy, locals, key hash and modifier are then applied to it
            // before any child is emitted.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeScope);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(columnPolicy, h_2.f, $composer);
            ComposerUtils.set(locals, h_2.e, $composer);
            ComposerUtils.setCompositeKeyHash($composer, hashCode, h_2.g);
            ComposerUtils.reconcile(h_2.h, $composer);
            ComposerUtils.set(resolved, h_2.d, $composer);
            // The two branches use different group keys, so toggling changed replaces the
            // placeholder's slots as a whole. The empty group keeps the slot layout the same shape
            // either way.
            if (changed) {
                $composer.startReplaceGroup(-45646105);
                showDividerPlaceholder($composer, 0);
            } else {
                $composer.startReplaceGroup(-46237740);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-2079680722);
            // A count of 0 or less emits no skeleton rows. The loop sits in its own replace group
            // so that a changing count does not shift the groups around it.
            for (int i = 0; i < count; i++) {
                showMenuSkeleton($composer, 0);
            }
            $composer.endReplaceGroup();
            // Closes the column node opened above; each startReusableNode in this class is paired
            // with one endNode.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Passes the possibly defaulted count and changed along with the original $changed and
            // extraFlags; the dispatcher's mode 0 calls back into this function.
            scope.updateScope(new ComposableLambdaDispatcher(modifier, count, changed, $changed, extraFlags));
        }
    }

    /**
     * Draws one summary placeholder: a padded Box holding a center-aligned Row. The Row contains a
     * weighted Box with a bar at 65% of the width and 22 tall, followed by a widget.
     */
    public static final void showSummaryRow(Composer composer, int $changed) {
        Composer $composer = (Composer) composer;

        $composer.startRestartGroup(-1645245988);
        int flags = $changed & 1;
        boolean hasChanges = ($changed != 0);
        if ($composer.shouldExecute(hasChanges, flags)) {
            Modifier.Companion companion = Modifier.Companion;
            androidx.compose.ui.Modifier modifier = PaddingKt.paddingSymmetric(companion, 8, 0.0F, 2);
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy alignmentSpec = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            long compositeKeyHash = $composer.getCompositeKeyHashCode();
            int compositeKeyHash1 = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap localsMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier resolved = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);
            i_2.L0.getClass();
            kotlin.jvm.functions.Function0 nodeScope = h_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeScope);
            } else {
                $composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = h_2.f;
            ComposerUtils.set(alignmentSpec, setMeasurePolicy, $composer);
            kotlin.jvm.functions.Function2 setLocals = h_2.e;
            ComposerUtils.set(localsMap, setLocals, $composer);
            Integer boxedKeyHash = compositeKeyHash1;
            kotlin.jvm.functions.Function2 setKey = h_2.g;
            ComposerUtils.setCompositeKeyHash($composer, boxedKeyHash, setKey);
            kotlin.jvm.functions.Function1 setExtra = h_2.h;
            ComposerUtils.reconcile(setExtra, $composer);
            kotlin.jvm.functions.Function2 setEmit = h_2.d;
            ComposerUtils.set(resolved, setEmit, $composer);
            // Row 1
            androidx.compose.ui.Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier rowModifier = PaddingKt.paddingSymmetric(companion, 4, 0.0F, 2);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, $composer, 48);
            long compositeKeyHash2 = $composer.getCompositeKeyHashCode();
            int compositeKeyHash3 = (int) (compositeKeyHash2 ^ compositeKeyHash2 >>> 32);
            CompositionLocalMap localsMap2 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier resolved2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeScope);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(rowPolicy, setMeasurePolicy, $composer);
            ComposerUtils.set(localsMap2, setLocals, $composer);
            // The nested nodes set their key hash with this helper, which receives setKey and
            // setExtra together, in place of the setCompositeKeyHash and reconcile pair used for
            // the outer Box.
            foundation.NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash3, $composer, setKey, $composer, setExtra);
            ComposerUtils.set(resolved2, setEmit, $composer);
            if (1.0f <= 0.0f) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes this Box take all the row width left after the widget
            // is measured.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            long compositeKeyHash3b = $composer.getCompositeKeyHashCode();
            int compositeKeyHash4 = (int) (compositeKeyHash3b ^ compositeKeyHash3b >>> 32);
            CompositionLocalMap localsMap3 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier resolved3 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, weightModifier);
            $composer.startReusableNode();
            // inner reusable node scope
            if ($composer.getInserting()) {
                $composer.createNode(nodeScope);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(measurePolicy, setMeasurePolicy, $composer);
            ComposerUtils.set(localsMap3, setLocals, $composer);
            foundation.NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash4, $composer, setKey, $composer, setExtra);
            ComposerUtils.set(resolved3, setEmit, $composer);
            androidx.compose.ui.Modifier colorModifier = rg.b_2.d0(SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 0.65F), 22), false, null, 31);
            androidx.compose.foundation.layout.BoxKt.Box(colorModifier, $composer, 0);
            // These three endNode calls close, in order, the weighted Box, the Row and the outer
            // Box. The widget between the first and second call is a child of the Row.
            $composer.endNode();
            ComposeWidgets.renderWidget(null, NoOpMarker.INSTANCE, null, null, false, false, false, null, $composer, 14180352, 45);
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BoxComposables($changed, 20));
        }
    }

    /**
     * Lays out three showSummaryRow entries in a column spaced by the theme's menu padding. Unlike
     * showMenuSection, its skip test is built from recheck rather than from $changed.
     */
    public static final void showSummaryList(androidx.compose.ui.Modifier modifier, Composer composer, int $changed, int recheck) {
        Composer $composer = (Composer) composer;

        $composer.startRestartGroup(1109932598);
        // ORing in 48 sets slot bits 16 and 32. With mask 19, the body may skip only when recheck
        // has bit 2 set and bit 0 clear; for example, recheck 2 gives 50 & 19 = 18.
        int flags = recheck | 48;
        if ($composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            f_2 defaultArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(k_2.g(((AbstractThemeStyle) $composer.consume(AccountTheme.LocalThemeStyle)).getMenu().getPaddingBetweenItems_D9Ej5fM()), Alignment.Companion.getStart(), $composer, 0);
            long keyHash = $composer.getCompositeKeyHashCode();
            int hashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localsMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier resolved = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);
            i_2.L0.getClass();
            kotlin.jvm.functions.Function0 nodeScope = h_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeScope);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(rowPolicy, h_2.f, $composer);
            ComposerUtils.set(localsMap, h_2.e, $composer);
            ComposerUtils.setCompositeKeyHash($composer, hashCode, h_2.g);
            ComposerUtils.reconcile(h_2.h, $composer);
            ComposerUtils.set(resolved, h_2.d, $composer);
            $composer.startReplaceGroup(-137961076);
            for (int i = 0; i < 3; i++) {
                showSummaryRow($composer, 0);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            // After the body runs, the restart lambda receives 3 here in place of the incoming
            // $changed. On the skip path it receives the original value.
            $changed = 3;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(modifier, $changed, recheck, 1));
        }
    }
}
