package app.comparison

import compare.ui.CompareStrings
import app.ui.compose2.ClickableTextItem
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ResIdImage
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel
import app.resources2.DrawableResources
import resources.StringResources

/**
 * Composable lambdas of the comparison screen merged into a single class; [kind] selects the body.
 */
class ComparisonLambda(val viewModel: ComparisonViewModel, val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch is one composable body taking the receiver scope, the composer and the
     * changed-flags Int; only kind 1 is created from within this class, as the content of kind 0.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> Unit.also {
            val scope = p1 as r1.w1_2
            val composer = (p2 as z2.l) as z2.p_2
            val changed = p3 as Int
            // Bits 0x11 equal to 16 mean the single parameter is known unchanged, so the body may
            // be skipped; any other value forces it to run.
            val notSkipping = changed and 0x11 != 16
            if (composer.S(changed and 1, notSkipping)) {
                val modifier = r1.l2_2.c
                val align = n3.c_2.b
                // The content lambda is wrapped under a fixed key so the same wrapper is reused
                // across recompositions; changing the key would create a new one each time.
                val content = h3.h_2.e(
                    -1284116167,
                    ComparisonLambda(viewModel, 1),
                    composer
                )
                r1.m_2.a(
                    modifier, align, content,
                    composer,
                    3126,
                    4
                )
            } else {
                // Skipping path: the previous output of this group is kept as is.
                composer.V()
            }
        }

        1 -> Unit.also {
            val scope = p1 as r1.y_2
            val composer = (p2 as z2.l) as z2.p_2
            var dirty = p3 as Int
            // When the scope's state bits are still 0, they are filled in here: 4 if the composer
            // reports the scope changed, 2 if not.
            if (dirty and 6 == 0) {
                dirty = dirty or (if (composer.f(scope)) 4 else 2)
            }
            // With the scope bits included the mask is 0x13, and 18 means all inputs are
            // unchanged.
            val notSkipping = dirty and 0x13 != 18
            if (composer.S(dirty and 1, notSkipping)) {
                val maxSize = l5.f_2((scope as r1.z_2).c())
                // The cached suspend lambda is rebuilt when the view model changes or the scope
                // bits (dirty and 0xe) equal 4, meaning the scope changed.
                val invalid = composer.h(viewModel) or (dirty and 0xe == 4)
                var value = composer.N()
                // An empty slot marker means nothing was remembered yet, so the first composition
                // always creates and stores a value.
                if (invalid || value === z2.k_2.a) {
                    value = OnSizeChangedSuspendLambda(viewModel, scope, null)
                    composer.n0(value)
                }
                // The effect is keyed on maxSize, so it restarts whenever the measured bounds
                // change.
                z2.q_2.g(maxSize, value as Function2<*, *, *>, composer)
                ComparisonContent(calculateSpanCount(scope), composer, 0)
            } else {
                composer.V()
            }
        }
        else -> Unit.also {
            val scope2 = p1 as r1.v_2
            val composer = (p2 as z2.l) as z2.p_2
            val changed = p3 as Int
            val notSkipping = changed and 0x11 != 16
            if (composer.S(changed and 1, notSkipping)) {
                val modifier = l1.r_2.s(
                    r1.l2_2.c,
                    l1.r_2.r(composer), true
                )
                val arrangement = r1.k_2.e
                val icon = ResIdImage(0.0f, DrawableResources.emptyState.getResId(), 6)
                val title = StringResources.stringResource(
                    CompareStrings.nothingToCompare,
                    composer
                )
                val subtitle = StringResources.stringResource(
                    CompareStrings.comparePromo,
                    composer
                )
                val text = CompareStrings.selectProduct
                // The click action captures only the view model, so it is rebuilt only when the
                // view model changes.
                val invalid = composer.h(viewModel)
                var value = composer.N()
                if (invalid || value === z2.k_2.a) {
                    value = ComparisonClickAction(viewModel, 0)
                    composer.n0(value)
                }
                val onClick = value as Function0<*>
                ConfirmationScreens.ConfirmationScreen(
                    48, 160, 0L, icon, ClickableTextItem(text, onClick), null,
                    title, subtitle, modifier, arrangement, composer
                )
            } else {
                composer.V()
            }
        }
    }
}
