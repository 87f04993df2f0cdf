package complaint.guide.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.theme.color.ColorTheme
import app.ui.compose6.ComposeContentLambda
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import designsystem.DesignComponents
import app.cache.MappedFlow
import app.intent3.ReducerFunction
import app.mvi.DataHolder
import app.web.ValueSelector
import theme.ThemeLocals

object MelmeTecComposables {

    fun guideScreen(composer: z2.l, changed: Int) {
        val composer1 = composer as z2.p_2
        composer1.e0(-1119019606)
        val changed1 = changed and 1
        var result = composer1.S(changed1, changed != 0)
        if (result) {
            val current = r7.a_2.a(composer1)
            // The view model needs a store owner; without one this throws instead of creating an
            // unscoped instance.
            if (current == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

            // Owners that supply default creation extras have them used; all others fall back to
            // the default empty extras.
            val extras: q7.c_2 = if (current is HasDefaultViewModelProviderFactory) current.defaultViewModelCreationExtras else q7.a_2.b
            val factory = rg.b_2.m0(
                MelmeTecViewModel::class,
                current, null, extras, composer1
            )

            val viewModel = factory as MelmeTecViewModel
            val state = viewModel.imageState

            var itemsState = composer1.N()
            // Both mapped flows are remembered once per composition, so recomposition does not
            // create new flows and resubscribe.
            if (itemsState === z2.k_2.a) {
                itemsState = MappedFlow(ValueSelector(28), state)
                composer1.n0(itemsState)
            }

            val itemsVal = yj.h_2.o(itemsState as af1.k2_2, composer1)
            // The selected items value may be null before any data arrives.
            val dataHolder = itemsVal.value as DataHolder?

            var errorState = composer1.N()
            if (errorState === z2.k_2.a) {
                errorState = MappedFlow(ValueSelector(29), state)
                composer1.n0(errorState)
            }

            val errorVal = yj.h_2.o(errorState as af1.k2_2, composer1)

            DesignComponents.IconTextRow(
                24624,
                13,
                h3.h_2.e(
                    -2133895426,
                    GuideScreenLambda(viewModel, 0),
                    composer1
                ),
                h3.h_2.e(
                    227451896,
                    ComposeContentLambda(errorVal, dataHolder, viewModel, 12),
                    composer1
                ),
                null,
                null,
                composer1
            )
        } else {
            composer1.V()
        }

        // The restart lambda re-invokes this composable with the same changed bits when its scope
        // is invalidated.
        val scopeUpdate = composer1.s()
        if (scopeUpdate != null) {
            scopeUpdate.d = ReducerFunction(changed, 2)
        }
    }

    fun guideContent(composer: z2.l, changed: Int) {
        val composer1 = composer as z2.p_2
        composer1.e0(-671261063)
        val changed1 = changed and 1
        var result = composer1.S(changed1, changed != 0)
        if (result) {
            val modifier = n3.o_2.a
            val background = rg.b_2.X(modifier, 0)
            val themeLocal = ThemeLocals.localTheme
            val borderColor = (composer1.j(themeLocal) as ColorTheme).tabs().color()
            val shape = u3.c0_2.b
            val border = l1.r_2.f(background, borderColor, shape).h(r1.l2_2.c)
            val mRect = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composer1, 0)
            val cHash = composer1.T
            // Folds the 64-bit compound key into an Int, for example 0x0000000100000002 becomes 3.
            val hash = (cHash ushr 32 xor cHash).toInt()
            val cLocal = composer1.l()
            val cModifier = wd.e_2.O(border, composer1)

            // emits the outer column layout node
            composer1.g0()
            // When inserting, a new node is created; otherwise the existing node is reused, and
            // then the measure policy, locals, key and modifier are set on it.
            if (composer1.S) {
                composer1.k(n4.h_2.b)
            } else {
                composer1.q0()
            }
            z2.q_2.J(mRect, n4.h_2.f, composer1)
            z2.q_2.J(cLocal, n4.h_2.e, composer1)
            z2.q_2.x(composer1, hash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, composer1)
            z2.q_2.J(cModifier, n4.h_2.d, composer1)

            val borderColorParent = (composer1.j(themeLocal) as ColorTheme).headers().color()
            // The header fills the full width with a 16-unit horizontal padding and sits inside
            // its own bordered row.
            val doubleBorder = l1.r_2.f(r1.l2_2.d(modifier, 1f), borderColorParent, shape)
            val paddingModifier = r1.m_2.w(doubleBorder, 16f, 28)
            val row = r1.f2_2.a(r1.k_2.a, n3.c_2.k, composer1, 48)
            val innerHash = (composer1.T ushr 32 xor composer1.T).toInt()
            val innerLocal = composer1.l()
            val innerModifier = wd.e_2.O(paddingModifier, composer1)

            // emits the header row layout node
            composer1.g0()
            if (composer1.S) composer1.k(n4.h_2.b) else composer1.q0()
            z2.q_2.J(row, n4.h_2.f, composer1)
            z2.q_2.J(innerLocal, n4.h_2.e, composer1)
            l1.q_2.B(innerHash, composer1, n4.h_2.g, composer1, n4.h_2.h)
            z2.q_2.J(innerModifier, n4.h_2.d, composer1)

            // These are placeholder shapes: a 60-unit block, followed by a 150 by 14 bar offset 30
            // units from the start.
            r1.r_2.a(
                rg.b_2.d0(r1.l2_2.p(modifier, 60f), true, null, 30),
                composer1, 0
            )

            r1.r_2.a(
                rg.b_2.d0(
                    r1.l2_2.q(r1.m_2.z(modifier, 30f, 0f, 0f, 0f, 14), 150f, 14f),
                    true, null, 30
                ),
                composer1, 0
            )
            // This closes the header row node opened above; the next q(true) closes the outer
            // column.
            composer1.q(true)

            val spacings = r1.m_2.x(modifier, 16f, 0f, 2)
            r1.r_2.a(
                rg.b_2.d0(
                    r1.l2_2.q(
                        r1.m_2.z(spacings, 0f, 30f, 0f, 20f, 5),
                        200f, 20f
                    ),
                    true, null, 30
                ),
                composer1, 0
            )

            // The loop sits in its own keyed group so that the repeated placeholder rows keep
            // stable slot positions.
            composer1.c0(784608747)
            // There are always three placeholder rows, each 60 units high with a 12-unit top gap.
            for (i in 0 until 3) {
                placeholderRow(composer1, 0)
            }
            composer1.q(false)

            composer1.q(true)
        } else {
            composer1.V()
        }

        val scopeUpdate = composer1.s()
        if (scopeUpdate != null) {
            scopeUpdate.d = ReducerFunction(changed, 3)
        }
    }

    fun placeholderRow(composer: z2.l, changed: Int) {
        val composer1 = composer as z2.p_2
        composer1.e0(1299432569)
        val changed1 = changed and 1
        var result = composer1.S(changed1, changed != 0)

        if (result) {
            r1.r_2.a(
                rg.b_2.d0(
                    r1.m_2.x(
                        r1.m_2.z(r1.l2_2.f(r1.l2_2.d(n3.o_2.a, 1f), 60f), 0f, 12f, 0f, 0f, 13),
                        16f, 0f, 2
                    ),
                    true, null, 30
                ),
                composer1, 0
            )
        } else {
            composer1.V()
        }

        val scopeUpdate = composer1.s()
        if (scopeUpdate != null) {
            scopeUpdate.d = ReducerFunction(changed, 4)
        }
    }
}
