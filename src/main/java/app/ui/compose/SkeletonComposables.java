package app.ui.compose;

import app.theme.style.AbstractThemeStyle;
import app.theme.style.ThemeLocals;
import app.ui.components.ComposeWidgets;
import app.ui.components.NoOpMarker;
import app.ui.content.BoxComposables;
import app.ui.content.ModifierRestartLambda;
import h3.g_2;
import l4.u0_2;
import menu.ui.TestTaggedRow;
import n3.c_2;
import n3.j_2;
import n3.o_2;
import layout.measure.h_2;
import layout.measure.i_2;
import app.ui3.a0_2;
import app.ui3.c0_2;
import app.ui3.f2_2;
import app.ui3.f_2;
import app.ui3.h2_2;
import app.ui3.k_2;
import app.ui3.l2_2;
import app.ui3.m_2;
import app.ui3.n1_2;
import app.ui3.r_2;
import wd.e_2;
import app.common4.l;
import app.common4.m1_2;
import app.common4.p_2;
import app.common4.q_2;
import app.common4.r1_2;

/**
 * Placeholder skeleton layouts. Every method follows the same pattern: start a group, either emit
 * content or skip, then register a restart lambda with its own arguments.
 */
public abstract class SkeletonComposables {

    /**
     * The last argument is a fixed group key, so changing it changes the slot identity of the
     * lambda.
     */
    public static final g_2 skeletonLambda =
            new g_2(new BoxComposables(19), false, -570187141);

    public static final void showMenuSkeleton(l composer, int $changed) {
        p_2 $composer = (p_2) composer;

        $composer.e0(-1494713060);
        int flags = $changed & 1;
        // Any nonzero $changed counts as a change, not only specific bits.
        boolean hasChanges = ($changed != 0);
        if ($composer.S(flags, hasChanges)) {
            // 3456 and 3 are the flag words for the row call. They must stay consistent with its
            // parameter list.
            TestTaggedRow.renderRow(null, false, "MenuSkeleton", skeletonLambda, $composer, 3456, 3);
        } else {
            $composer.V();
        }
        r1_2 scope = $composer.s();
        if (scope != null) {
            // The tag 18 selects this method's restart in BoxComposables; 17 and 20 below select
            // the others.
            scope.d = new BoxComposables($changed, 18);
        }
    }

    public static final void showDividerPlaceholder(l composer, int $changed) {
        p_2 $composer = (p_2) composer;

        $composer.e0(497820446);
        int flags = $changed & 1;
        boolean hasChanges = ($changed != 0);
        if ($composer.S(flags, hasChanges)) {
            // The inset is 12 start, 36 top, 12 end. The last argument 2 is the default mask for
            // the omitted bottom value.
            n3.r_2 baseModifier = m_2.y(o_2.a, 12, 36, 12, 2);
            // Sets width 120 and then height 16, which gives a 120x16 bar.
            n3.r_2 resultModifier = l2_2.f(l2_2.t(baseModifier, 120), 16);
            r_2.a(rg.b_2.d0(resultModifier, true, null, 30), $composer, 0);
        } else {
            $composer.V();
        }
        r1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new BoxComposables($changed, 17);
        }
    }

    public static final void showMenuSection(
            n3.r_2 modifier, int count, boolean changed,
            l composer, int $changed, int extraFlags
    ) {
        p_2 $composer = (p_2) composer;

        $composer.e0(1080709176);
        // extraFlags bit 2 means count was omitted and bit 4 means the flag was omitted. An
        // omitted parameter counts as static (48 or 384).
        int flagsChanged = extraFlags & 2;
        int moduleChanged;
        if (flagsChanged != 0) {
            moduleChanged = $changed | 48;
        } else {
            moduleChanged = $changed;
            boolean globalChanged = ($changed & 48) == 0;
            if (globalChanged) {
                boolean localContains = $composer.d(count);
                // 32 marks count as different from the last composition and 16 as the same; each
                // parameter takes two bits in this encoding.
                moduleChanged = $changed | (localContains ? 32 : 16);
            }
        }
        int flagsChanged2 = extraFlags & 4;
        if (flagsChanged2 != 0) {
            moduleChanged |= 384;
        } else if ((moduleChanged & 384) == 0) {
            boolean changedValue = $composer.g(changed);
            moduleChanged |= (changedValue ? 256 : 128);
        }
        // The body is skipped only when the masked bits equal 146, meaning every parameter is
        // unchanged, unless bit 1 forces a run.
        if ($composer.S(moduleChanged & 1, (moduleChanged & 147) != 146)) {
            // Parameters left at their defaults get their default values
            if (flagsChanged != 0) {
                // The default shows three skeleton rows. A count of zero or less shows none.
                count = 3;
            }
            if (flagsChanged2 != 0) {
                changed = false;
            }
            f_2 defaultArrangement = k_2.a;
            c0_2 columnPolicy = a0_2.a(k_2.g(((AbstractThemeStyle) $composer.j(ThemeLocals.LocalThemeStyle)).getMenu().getPaddingBetweenItems_D9Ej5fM()), c_2.m, $composer, 0);
            long keyHash = $composer.T;
            // Folds the 64-bit key into an int, with the high half XORed into the low half.
            int hashCode = (int) (keyHash >>> 32 ^ keyHash);
            m1_2 locals = $composer.l();
            n3.r_2 resolved = e_2.O(modifier, $composer);
            i_2.L0.getClass();
            n4.g_2 nodeScope = h_2.b;
            $composer.g0();
            // Creates a new node when inserting, and reuses the existing one otherwise.
            if ($composer.S) {
                $composer.k(nodeScope);
            } else {
                $composer.q0();
            }
            // The setter order must match how the node was created; each call writes one property
            // from h_2.
            q_2.J(columnPolicy, h_2.f, $composer);
            q_2.J(locals, h_2.e, $composer);
            q_2.x($composer, hashCode, h_2.g);
            q_2.F(h_2.h, $composer);
            q_2.J(resolved, h_2.d, $composer);
            if (changed) {
                // The two branches use different group keys so the optional divider keeps its own
                // slot.
                $composer.c0(-45646105);
                showDividerPlaceholder($composer, 0);
            } else {
                $composer.c0(-46237740);
            }
            // This closes the conditional group, and the next call closes the loop group. Each
            // q(false) pairs with a c0 call, and the final q(true) closes the node.
            $composer.q(false);
            $composer.c0(-2079680722);
            for (int i = 0; i < count; i++) {
                showMenuSkeleton($composer, 0);
            }
            $composer.q(false);
            $composer.q(true);
        } else {
            $composer.V();
        }
        r1_2 scope = $composer.s();
        if (scope != null) {
            // Captures the defaults actually used, so a restart reproduces the same count and
            // divider.
            scope.d = new ComposableLambdaDispatcher(modifier, count, changed, $changed, extraFlags);
        }
    }

    public static final void showSummaryRow(l composer, int $changed) {
        p_2 $composer = (p_2) composer;

        $composer.e0(-1645245988);
        int flags = $changed & 1;
        boolean hasChanges = ($changed != 0);
        if ($composer.S(flags, hasChanges)) {
            o_2 companion = o_2.a;
            // Horizontal padding of 8. The mask 2 leaves the vertical value at its default.
            n3.r_2 modifier = m_2.x(companion, 8, 0.0F, 2);
            j_2 boxAlignment = c_2.a;
            u0_2 alignmentSpec = r_2.d(boxAlignment, false);
            long compositeKeyHash = $composer.T;
            int compositeKeyHash1 = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            m1_2 localsMap = $composer.l();
            n3.r_2 resolved = e_2.O(modifier, $composer);
            i_2.L0.getClass();
            n4.g_2 nodeScope = h_2.b;
            $composer.g0();
            if ($composer.S) {
                $composer.k(nodeScope);
            } else {
                $composer.q0();
            }
            n4.f_2 setMeasurePolicy = h_2.f;
            q_2.J(alignmentSpec, setMeasurePolicy, $composer);
            n4.f_2 setLocals = h_2.e;
            q_2.J(localsMap, setLocals, $composer);
            // The key is boxed for q_2.x. The rows below pass it unboxed through l1.q_2.B instead.
            Integer boxedKeyHash = compositeKeyHash1;
            n4.f_2 setKey = h_2.g;
            q_2.x($composer, boxedKeyHash, setKey);
            n4.e_2 setExtra = h_2.h;
            q_2.F(setExtra, $composer);
            n4.f_2 setEmit = h_2.d;
            q_2.J(resolved, setEmit, $composer);
            // Row 1
            n3.i_2 rowAlignment = c_2.k;
            n3.r_2 rowModifier = m_2.x(companion, 4, 0.0F, 2);
            h2_2 rowPolicy = f2_2.a(k_2.a, rowAlignment, $composer, 48);
            long compositeKeyHash2 = $composer.T;
            int compositeKeyHash3 = (int) (compositeKeyHash2 ^ compositeKeyHash2 >>> 32);
            m1_2 localsMap2 = $composer.l();
            n3.r_2 resolved2 = e_2.O(rowModifier, $composer);
            $composer.g0();
            if ($composer.S) {
                $composer.k(nodeScope);
            } else {
                $composer.q0();
            }
            q_2.J(rowPolicy, setMeasurePolicy, $composer);
            q_2.J(localsMap2, setLocals, $composer);
            l1.q_2.B(compositeKeyHash3, $composer, setKey, $composer, setExtra);
            q_2.J(resolved2, setEmit, $composer);
            // This can never be true for 1.0, so the check is a guard only.
            if (1.0f <= 0.0f) {
                s1.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set lets the placeholder take the space the widget leaves.
            n1_2 weightModifier = new n1_2(1.0F, true);
            u0_2 measurePolicy = r_2.d(boxAlignment, false);
            long compositeKeyHash3b = $composer.T;
            int compositeKeyHash4 = (int) (compositeKeyHash3b ^ compositeKeyHash3b >>> 32);
            m1_2 localsMap3 = $composer.l();
            n3.r_2 resolved3 = e_2.O(weightModifier, $composer);
            $composer.g0();
            // inner reusable node scope
            if ($composer.S) {
                $composer.k(nodeScope);
            } else {
                $composer.q0();
            }
            q_2.J(measurePolicy, setMeasurePolicy, $composer);
            q_2.J(localsMap3, setLocals, $composer);
            l1.q_2.B(compositeKeyHash4, $composer, setKey, $composer, setExtra);
            q_2.J(resolved3, setEmit, $composer);
            // A bar at 65% of the available width and 22 high.
            n3.r_2 colorModifier = rg.b_2.d0(l2_2.f(l2_2.d(companion, 0.65F), 22), false, null, 31);
            r_2.a(colorModifier, $composer, 0);
            $composer.q(true);
            ComposeWidgets.renderWidget(null, NoOpMarker.INSTANCE, null, null, false, false, false, null, $composer, 14180352, 45);
            // The three q(true) calls close the inner box, the row and the outer box, in that
            // order.
            $composer.q(true);
            $composer.q(true);
        } else {
            $composer.V();
        }
        r1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new BoxComposables($changed, 20);
        }
    }

    public static final void showSummaryList(n3.r_2 modifier, l composer, int $changed, int recheck) {
        p_2 $composer = (p_2) composer;

        $composer.e0(1109932598);
        // Bit 48 is forced on, so the modifier is always treated as static and only bits 1 and 16
        // decide whether to skip.
        int flags = recheck | 48;
        if ($composer.S(flags & 1, (flags & 19) != 18)) {
            f_2 defaultArrangement = k_2.a;
            c0_2 rowPolicy = a0_2.a(k_2.g(((AbstractThemeStyle) $composer.j(ThemeLocals.LocalThemeStyle)).getMenu().getPaddingBetweenItems_D9Ej5fM()), c_2.m, $composer, 0);
            long keyHash = $composer.T;
            int hashCode = (int) (keyHash ^ keyHash >>> 32);
            m1_2 localsMap = $composer.l();
            n3.r_2 resolved = e_2.O(modifier, $composer);
            i_2.L0.getClass();
            n4.g_2 nodeScope = h_2.b;
            $composer.g0();
            if ($composer.S) {
                $composer.k(nodeScope);
            } else {
                $composer.q0();
            }
            q_2.J(rowPolicy, h_2.f, $composer);
            q_2.J(localsMap, h_2.e, $composer);
            q_2.x($composer, hashCode, h_2.g);
            q_2.F(h_2.h, $composer);
            q_2.J(resolved, h_2.d, $composer);
            $composer.c0(-137961076);
            // The three rows are fixed and cannot be changed through the parameters.
            for (int i = 0; i < 3; i++) {
                showSummaryRow($composer, 0);
            }
            $composer.q(false);
            $composer.q(true);
            // After a real composition, 3 is handed to the restart lambda in place of the original
            // $changed, while a skipped call passes the original through.
            $changed = 3;
        } else {
            $composer.V();
        }
        r1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ModifierRestartLambda(modifier, $changed, recheck, 1);
        }
    }
}
