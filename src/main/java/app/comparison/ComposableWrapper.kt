package app.comparison

import android.os.Build
import cz.pridador.base.theme.common.ui.model.SystemBars
import kotlinx.coroutines.CoroutineScope
import sections.SectionContentLambda
import style.BarsStyle
import systembars.ScopedContentLambda
import systembars.SystemBarsEffect
import theme.AppTheme
import theme.StyleLocals
import theme.ThemeLocals

/**
 * Two-argument lambda that runs the wrapped composable [content] in the way chosen by [kind].
 */
class ComposableWrapper : (Any?, Any?) -> Any? {

    @JvmField val kind: Int
    @JvmField val content: h3.g_2

    constructor(
        flags: Int,
        kind: Int,
        content: h3.g_2
    ) {
        this.kind = kind
        this.content = content
    }

    constructor(
        kind: Int,
        content: h3.g_2
    ) {
        this.kind = kind
        this.content = content
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, p0: Any?): Any? {
        when (kind) {
            0 -> ScreenContent.render(content, receiver as z2.l, z2.q_2.N(7))

            1 -> {
                val changed = p0 as Int
                // The low two bits of changed equal 2 only when nothing changed; any other value
                // means this call may have to recompose.
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as z2.p_2

                // When the composer reports it can skip, V() skips the group and content is not
                // invoked.
                if (composer.S(changed and 1, isNotDefault)) {
                    val controller = x91.g3_2.a(composer)
                    val bars: SystemBars = (composer.j(ThemeLocals.appTheme) as AppTheme).systemBars(
                        l1.r_2.q(composer),
                        composer.j(StyleLocals.barsStyle) as BarsStyle
                    )
                    // Re-create the effect only when the controller or the bars changed
                    val keysChanged = composer.f(controller) or composer.f(bars)
                    var effect = composer.N()
                    // The effect is built once and cached in the slot; it is rebuilt only when a
                    // key changed or the slot is still empty.
                    if (keysChanged || effect == z2.k_2.a) {
                        effect = SystemBarsEffect(controller, bars, null, 0)
                        composer.n0(effect)
                    }
                    z2.q_2.g(Unit, effect as suspend CoroutineScope.() -> Unit, composer)

                    val modifier = r1.m_2.v(r1.l2_2.t(n3.o_2.a, 280f), 24f)
                    val measurePolicy = r1.r_2.d(n3.c_2.a, false)
                    val groupKey = composer.T
                    // Folding the 64-bit group key into an Int mixes the high half into the low
                    // one, since toInt() alone would drop it.
                    val id = (groupKey xor (groupKey ushr 32)).toInt()
                    val instanceGroupRs = composer.l()
                    val rcRawContinuation = wd.e_2.O(modifier, composer)
                    val node = n4.h_2.b

                    composer.g0()
                    // When inserting, a new layout node is created; otherwise the existing node is
                    // reused.
                    if (composer.S) {
                        composer.k(node)
                    } else {
                        composer.q0()
                    }

                    // The measure policy, local map, hash and modifier are written to the node
                    // before content runs, so children see a fully set-up parent.
                    z2.q_2.J(measurePolicy, n4.h_2.f, composer)
                    z2.q_2.J(instanceGroupRs, n4.h_2.e, composer)
                    z2.q_2.x(composer, id, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, composer)
                    z2.q_2.J(rcRawContinuation, n4.h_2.d, composer)

                    content.invoke(r1.w_2.a, composer, 6)

                    // Closes the node group opened before the children; it must pair with the
                    // earlier open.
                    composer.q(true)
                } else {
                    composer.V()
                }
            }

            2 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as z2.p_2

                if (composer.S(changed and 1, isNotDefault)) {
                    content.invoke(composer, 0)
                } else {
                    composer.V()
                }
            }

            3 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as z2.p_2

                if (composer.S(changed and 1, isNotDefault)) {
                    content.invoke(composer, 0)
                } else {
                    composer.V()
                }
            }

            4 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as z2.p_2

                if (composer.S(changed and 1, isNotDefault)) {
                    content.invoke(composer, 0)
                } else {
                    composer.V()
                }
            }

            5 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as z2.p_2

                if (composer.S(changed and 1, isNotDefault)) {
                    content.invoke(composer, 0)
                } else {
                    composer.V()
                }
            }

            6 -> gn.y_2.c(content, receiver as z2.l, z2.q_2.N(7))

            7 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as z2.p_2

                if (composer.S(changed and 1, isNotDefault)) {
                    content.invoke(composer, 0)
                } else {
                    composer.V()
                }
            }

            8 -> fe.qe_2.b(content, receiver as z2.l, z2.q_2.N(7))

            9 -> m2.o_2.c(content, receiver as z2.l, z2.q_2.N(1))

            10 -> ot.g_2.d(content, receiver as z2.l, z2.q_2.N(7))

            11 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as z2.p_2

                if (composer.S(changed and 1, isNotDefault)) {
                    content.invoke(r1.v0_2.a, composer, 6)
                } else {
                    composer.V()
                }
            }

            12 -> u2.l9_2.a(content, receiver as z2.l, z2.q_2.N(55))

            13 -> fe.dd_2.a(content, receiver as z2.l, z2.q_2.N(7))

            14 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as z2.p_2

                if (composer.S(changed and 1, isNotDefault)) {
                    // Before API 28 a fixed minimum height is used instead of the theme's one
                    val f0: Float
                    // Before API 28 the minimum height is fixed at 48; from 28 on it comes from
                    // the theme.
                    if (Build.VERSION.SDK_INT < 28) {
                        // Each SDK path opens a group with its own key and closes it, so switching
                        // paths does not reuse the other path's slots.
                        composer.c0(663245490)
                        composer.q(false)
                        f0 = 48f
                    } else {
                        composer.c0(663246550)
                        f0 = (composer.j(ThemeLocals.appTheme) as AppTheme)
                            .dimensions()
                            .getNormal()
                            .getHeight_D9Ej5fM()
                        composer.q(false)
                    }

                    // Padding of 16 is applied on both horizontal sides only, and the row fills
                    // the available width.
                    val horizontalPadding = 16f
                    val modifier = r1.l2_2.b(
                        r1.m_2.x(n3.o_2.a, horizontalPadding, 0.0f, 2),
                        0.0f,
                        f0,
                        1
                    ).h(r1.l2_2.c)

                    val measurePolicy = r1.r_2.d(n3.c_2.d, false)
                    val groupKey = composer.T
                    val id = (groupKey xor (groupKey ushr 32)).toInt()
                    val instanceGroupRs = composer.l()
                    val rcRawContinuation = wd.e_2.O(modifier, composer)
                    val node = n4.h_2.b

                    composer.g0()
                    if (composer.S) {
                        composer.k(node)
                    } else {
                        composer.q0()
                    }

                    z2.q_2.J(measurePolicy, n4.h_2.f, composer)
                    z2.q_2.J(instanceGroupRs, n4.h_2.e, composer)
                    z2.q_2.x(composer, id, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, composer)
                    z2.q_2.J(rcRawContinuation, n4.h_2.d, composer)

                    q.d_2.T(0, content, composer, true)
                } else {
                    composer.V()
                }
            }

            15 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as z2.p_2

                if (composer.S(changed and 1, isNotDefault)) {
                    content.invoke(composer, 0)
                } else {
                    composer.V()
                }
            }

            // Kinds 16 and 17 return a wrapped composable for the caller to place instead of
            // drawing now, so they skip the Unit return.
            16 -> {
                val scope = receiver as r1.d0_2
                val scoped = ScopedContentLambda(content, scope, 1)
                return h3.g_2(scoped, true, -802006203)
            }

            17 -> {
                val scope = receiver as r1.d0_2
                val index = p0 as Int
                // The section index comes from the second argument, so the same content can be
                // built for each index.
                val section = SectionContentLambda(content, scope, index, 23)
                return h3.g_2(section, true, 398010230)
            }

            else -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as z2.p_2

                if (composer.S(changed and 1, isNotDefault)) {
                    val modifier = r1.m_2.v(n3.o_2.a, 16f)
                    // Children are stacked with a spacing of 10 inside a padding of 16 on every
                    // side.
                    val columnPolicy = r1.a0_2.a(r1.k_2.g(10f), n3.c_2.m, composer, 6)
                    val groupKey = composer.T
                    val id = (groupKey xor (groupKey ushr 32)).toInt()
                    val instanceGroupRs = composer.l()
                    val rcRawContinuation = wd.e_2.O(modifier, composer)
                    val node = n4.h_2.b

                    composer.g0()
                    if (composer.S) {
                        composer.k(node)
                    } else {
                        composer.q0()
                    }

                    z2.q_2.J(columnPolicy, n4.h_2.f, composer)
                    z2.q_2.J(instanceGroupRs, n4.h_2.e, composer)
                    z2.q_2.x(composer, id, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, composer)
                    z2.q_2.J(rcRawContinuation, n4.h_2.d, composer)

                    q.d_2.T(0, content, composer, true)
                } else {
                    composer.V()
                }
            }
        }
        return Unit
    }
}
