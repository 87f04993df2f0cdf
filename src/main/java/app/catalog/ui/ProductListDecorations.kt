package app.catalog.ui

import app.catalog.params.DebugInfo
import app.compose.unexpectedStateError
import app.layout.ErrorFactory
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.LoadingDataHolder
import app.mvi.SuccessResult
import app.ui.compose2.ConfirmationScreens
import cz.pridador.base.lib.catalog.model.product.data.CategoryListItems
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent

/**
 * Two bodies share one class; the constructor chosen sets type and decides whether invoke casts
 * its first argument to r1.i2_2 or r1.d0_2.
 */
class ProductListDecorations : (Any?, Any?, Any?) -> Unit {

    private val type: Int
    private val state: z2.v2_2<*>

    private val onIntent: (ProductListIntent) -> Unit

    /**
     * Argument order alone tells the constructors apart: onIntent first gives type 0, state first
     * gives type 1.
     */
    constructor(onIntent: (ProductListIntent) -> Unit, state: z2.v2_2<*>) {
        this.type = 0
        this.onIntent = onIntent
        this.state = state
    }

    constructor(state: z2.v2_2<*>, onIntent: (ProductListIntent) -> Unit) {
        this.type = 1
        this.state = state
        this.onIntent = onIntent
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (type) {
            0 -> invoke0(p1 as r1.i2_2, p2 as z2.l, p3 as Int)
            else -> invoke1(p1 as r1.d0_2, p2 as z2.l, p3 as Int)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke0(rowScope: r1.i2_2, composer: z2.l, changed: Int) {
        val shouldExecute = (changed and 0x11) != 16
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, shouldExecute)) {
            // A null holder payload leaves moreInfoUrl null and still reaches sectionLabel.
            val items = (state.value as DataHolder<*>).data as CategoryListItems?
            val moreInfoUrl = items?.description?.moreInfoUrl

            val onIntent = onIntent
            // The stored mapper is rebuilt only when onIntent changed or nothing is stored yet;
            // otherwise the one made earlier is reused.
            val changed1 = composerImpl.f(onIntent)
            var next = composerImpl.N()
            val empty = z2.k_2.a
            if (changed1 || next === empty) {
                // Index 22 makes the mapper emit OnCategoryDescriptionClicked with the String it
                // receives.
                next = ProductListIntentMapper(onIntent, 22)
                composerImpl.n0(next)
            }

            sectionLabel(moreInfoUrl, next as (String) -> Unit, composerImpl, 0)

            val dataHolder2 = state.value as DataHolder<*>
            // The same onIntent is checked again, because this slot caches the second lambda on
            // its own.
            val changed2 = composerImpl.f(onIntent)

            var next2 = composerImpl.N()
            if (changed2 || next2 === empty) {
                next2 = ToolbarIntentDispatcher(onIntent, 6)
                composerImpl.n0(next2)
            }

            stateSwitch(dataHolder2, next2 as () -> Unit, composerImpl, 0)
        } else {
            composerImpl.V()
        }
    }

    private fun invoke1(columnScope: r1.d0_2, composer: z2.l, changed: Int) {
        val shouldExecute = (changed and 0x11) != 16
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, shouldExecute)) {
            val modifierCompanion = n3.o_2.a
            val material = r1.m_2.s(modifierCompanion)
            val measurePolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
            val compoundKeyHash = composerImpl.T
            // The 64-bit hash is folded to an Int by XOR of its high and low halves; for example,
            // 0x0000000100000002 gives 3.
            val key = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
            val compositionLocalMap = composerImpl.l()
            val materialized = wd.e_2.O(material, composerImpl)

            // Emit the layout node that holds the sheet content.
            val constructor = n4.h_2.b
            // A new node is built only while inserting; on recomposition the existing node is
            // reused.
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.q0()
            }

            val setMeasurePolicy = n4.h_2.f
            // The setters below must run after the node is created or reused, since they write to
            // that current node.
            z2.q_2.J(measurePolicy, setMeasurePolicy, composerImpl)
            val setCompositionLocals = n4.h_2.e
            z2.q_2.J(compositionLocalMap, setCompositionLocals, composerImpl)
            val setKeyHash = n4.h_2.g
            z2.q_2.x(composerImpl, key, setKeyHash)
            val applyKeyHash = n4.h_2.h
            z2.q_2.F(applyKeyHash, composerImpl)
            val setModifier = n4.h_2.d
            z2.q_2.J(materialized, setModifier, composerImpl)

            val dataHolder = state.value as DataHolder<*>

            if (dataHolder is LoadingDataHolder) {
                // Each state branch opens its own keyed group and closes it with q(false), so
                // switching state replaces the content rather than matching it up with the
                // previous state's.
                composerImpl.c0(1713340875)

                // Loading: a progress indicator inside a box node.
                val boxModifier = r1.l2_2.c
                val boxPolicy = r1.r_2.d(n3.c_2.e, false)
                val compoundKeyHash2 = composerImpl.T
                val key2 = (compoundKeyHash2 xor (compoundKeyHash2 ushr 32)).toInt()
                val currentCompositionLocalMap = composerImpl.l()
                val materialized2 = wd.e_2.O(boxModifier, composerImpl)

                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.q0()
                }

                z2.q_2.J(boxPolicy, setMeasurePolicy, composerImpl)
                z2.q_2.J(currentCompositionLocalMap, setCompositionLocals, composerImpl)
                ErrorFactory.createError(key2, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                z2.q_2.J(materialized2, setModifier, composerImpl)

                u2.j8_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 63)
                // q(true) closes the box node and q(false) closes the loading group.
                composerImpl.q(true)
                composerImpl.q(false)
            } else if (dataHolder is EmptyDataHolder) {
                composerImpl.c0(1713344866)
                // The empty state adds nothing and only opens and closes its group.
                composerImpl.q(false)
            } else if (dataHolder is ErrorResult) {
                composerImpl.c0(1713347204)
                // Full width with 16 units of horizontal padding, centred horizontally in the
                // column.
                val horizontalPaddingModifier = r1.m_2.x(r1.l2_2.d(modifierCompanion, 1.0f), 16, 0.0f, 2)
                val centerHorizontally = n3.c_2.n
                ConfirmationScreens.ErrorView(
                    0,
                    254,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    horizontalPaddingModifier.h(r1.w0_2(centerHorizontally)),
                    null,
                    composerImpl
                )
                composerImpl.q(false)
            } else {
                // Any holder type not handled above throws, rather than rendering nothing.
                if (dataHolder !is SuccessResult<*>) {
                    throw unexpectedStateError(composerImpl, 1713338777, false)
                }
                composerImpl.c0(1713357169)
                // The success payload must be a Map; any other type throws ClassCastException.
                DebugInfo(dataHolder.data as Map<*, *>, onIntent, composerImpl, 0)
                composerImpl.q(false)
            }

            // Closes the outer layout node opened before the branches, after whichever state
            // branch ran.
            composerImpl.q(true)
        } else {
            composerImpl.V()
        }
    }
}
