package app.announcement.ui

import app.resource.g0_2
import l4.u0_2
import app.coroutines2.b0_2
import app.ui3.f2_2
import app.ui3.h2_2
import app.ui3.i2_2
import app.ui3.l2_2
import app.ui3.n1_2
import ud1.z_2
import app.common4.m1_2

class SwipeToDismissContent(
    val model: u61.i_2,
    val onDismiss: ke1.a_2,
    val onConfirm: ke1.a_2,
    val elevation: Float,
    val shadowColor: Long,
    val backgroundColor: Long,
    val theme: u61.c_2,
    val onTap: ke1.a_2,
    val onDismissed: ke1.d_2,
) : ke1.g_2 {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val rowScope = o1 as i2_2
        val composer = o2 as z2.l
        val changed = o3 as Int
        // Bits 0x11 of the changed mask equal 16 only when nothing changed and skipping is
        // allowed; any other value means this body must run.
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(forceFlag, shouldCompose)) {
            val centerStart = n3.c_2.d
            val modifierCompanion = n3.o_2.a
            val sizedModifier = l2_2.h(l2_2.t(modifierCompanion, 342f), 44f, 0.0f, 2)
            val swipeModel = model
            val key = swipeModel.a
            val dismiss = onDismiss
            val confirm = onConfirm
            val decoratedModifier = r3.h_2.e(
                rg.b_2.V(sizedModifier, key, dismiss, confirm),
                ShadowDrawModifier(elevation, shadowColor, backgroundColor),
            )
            val boxMeasurePolicy: u0_2 = r1.r_2.d(centerStart, false)
            val boxHashSeed = composerImpl.T
            // The composite key hash folds the 64-bit seed into an Int by XOR-ing its high half
            // into its low half, so both halves affect the result.
            val boxKeyHash = (boxHashSeed xor (boxHashSeed ushr 32)).toInt()
            val boxLocalMap: m1_2 = composerImpl.l()
            val boxMaterialized = wd.e_2.O(decoratedModifier, composerImpl)
            val constructor = n4.h_2.b
            composerImpl.g0()
            // When the composer is inserting, a new layout node is created from the constructor;
            // otherwise the existing node is reused and only the updates below are applied.
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = n4.h_2.f
            // Measure policy, local map, key hash and modifier are written in this order onto the
            // node just opened, before any child is emitted.
            z2.q_2.J(boxMeasurePolicy, setMeasurePolicy, composerImpl)
            val setLocalMap = n4.h_2.e
            z2.q_2.J(boxLocalMap, setLocalMap, composerImpl)
            val setCompositeKeyHash = n4.h_2.g
            z2.q_2.x(composerImpl, boxKeyHash, setCompositeKeyHash)
            val applyModifierUpdate = n4.h_2.h
            z2.q_2.F(applyModifierUpdate, composerImpl)
            val setModifier = n4.h_2.d
            z2.q_2.J(boxMaterialized, setModifier, composerImpl)
            val rowModifier = r1.m_2.v(modifierCompanion, 10f)
            val centerVertically = n3.c_2.k
            val rowMeasurePolicy: h2_2 = f2_2.a(r1.k_2.g(12f), centerVertically, composerImpl, 54)
            val rowHashSeed = composerImpl.T
            val rowKeyHash = (rowHashSeed xor (rowHashSeed ushr 32)).toInt()
            val rowLocalMap: m1_2 = composerImpl.l()
            val rowMaterialized = wd.e_2.O(rowModifier, composerImpl)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.q0()
            }
            z2.q_2.J(rowMeasurePolicy, setMeasurePolicy, composerImpl)
            z2.q_2.J(rowLocalMap, setLocalMap, composerImpl)
            l1.q_2.B(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyModifierUpdate)
            z2.q_2.J(rowMaterialized, setModifier, composerImpl)
            val currentTheme = theme
            j9.f_2.h(currentTheme, composerImpl, 0)
            // The weight is the constant 1, so this check never fails; it only keeps the rule that
            // a weight must be above zero.
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = n1_2(1.0f, true)
            val titleText: g0_2 = currentTheme.b()
            val subtitleText: o91.d_2 = currentTheme.a()
            val swipeModifier = rg.b_2.V(modifierCompanion, swipeModel.a, dismiss, confirm)
            val dismissChanged = composerImpl.f(dismiss)
            var dismissCallback = composerImpl.N()
            val empty = z2.k_2.a
            // The dismiss callback is rebuilt only when the dismiss lambda changed or nothing is
            // cached yet, so recomposition keeps the same instance otherwise.
            if (dismissChanged || dismissCallback === empty) {
                dismissCallback = mq.m_2(15, dismiss)
                composerImpl.n0(dismissCallback)
            }
            val confirmChanged = composerImpl.f(confirm)
            val tap = onTap
            val confirmOrTapChanged = confirmChanged or composerImpl.f(tap)
            val dismissed = onDismissed
            // The result callback captures confirm, tap and dismissed, so a change in any of the
            // three must rebuild it.
            val anyChanged = confirmOrTapChanged or composerImpl.f(dismissed)
            var resultCallback = composerImpl.N()
            if (anyChanged || resultCallback === empty) {
                resultCallback = b0_2(confirm, tap, dismissed, 4)
                composerImpl.n0(resultCallback)
            }
            j9.f_2.c(
                weight,
                swipeModifier,
                titleText,
                subtitleText,
                dismissCallback as ke1.a_2,
                resultCallback as ke1.d_2,
                composerImpl,
                0,
            )
            j9.f_2.b(tap, composerImpl, 0)
            // Two closes match the two nodes opened above: the row first, then the box.
            composerImpl.q(true)
            composerImpl.q(true)
        } else {
            // Nothing changed, so the whole group is skipped and previous output is kept.
            composerImpl.V()
        }
        return z_2.a
    }
}
