/*
 * Supplies three content lambdas for a PrideRexItems screen, selected by caseIndex: 0 draws the
 * product card, 1 draws the contact form description as formatted text, and any other value draws
 * the expandable terms section. Each branch takes its Composer from the second argument and the
 * change flags from the third. It skips to the group end when shouldExecute declines; otherwise it
 * caches a PrideRexIntentLambda in the composer slot before rendering. Every cached callback
 * dispatches OnNavigationClicked, so interactions inside the rendered content reach the view model
 * as navigation intents.
 */
package app.obroren

import app.cart.collect.TextCalls
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui2.FormattedTextUi
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexItems
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexViewModel

/**
 * items is a val captured at construction, so showing different PrideRexItems takes a new
 * instance; only the callback is cached across recompositions.
 */
class PrideRexItemsLambda(
    val items: PrideRexItems,
    val viewModel: PrideRexViewModel,
    val caseIndex: Int
) : Function3<Any, Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (caseIndex) {
            0 -> {
                val flags = p3 as Int
                val skip = (flags and 0x11) != 16
                val result = (flags and 1)
                val composer = p2 as Composer
                
                if (composer.shouldExecute(skip, result)) {
                    val productInfo = items.productInfo
                    // A different view model instance replaces the cached callback, and the same
                    // instance reuses it.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onIntent = composer.rememberedValue()
                    if (viewModelChanged || onIntent == androidx.compose.runtime.Composer.Empty) {
                        // Index 3 of PrideRexIntentLambda dispatches OnNavigationClicked.
                        onIntent = PrideRexIntentLambda(viewModel, 3)
                        composer.updateRememberedValue(onIntent)
                    }
                    PrideRexComposables.renderProductCard(
                        productInfo,
                        onIntent as Function1<Any, Any>,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val flags = p3 as Int
                val skip = (flags and 0x11) != 16
                val result = (flags and 1)
                val composer = p2 as Composer
                
                if (composer.shouldExecute(skip, result)) {
                    val contactFormDescription = items.contactFormDescription
                    val modifier = PrideRexComposables.defaultModifier()
                    // Reading LocalTextStyle and LocalColorTheme through consume ties this branch
                    // to both composition locals, so it recomposes when either changes; the
                    // theme's text color goes into the copied style.
                    val style = TextStyle.copy(
                        composer.consume(TextCalls.LocalTextStyle) as TextStyle,
                        (composer.consume(AccountTheme.LocalColorTheme) as ColorTheme).text.color(),
                        0L, null, null, 0L, 3, 0L, null, null, 16744446
                    )
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onIntent = composer.rememberedValue()
                    if (viewModelChanged || onIntent == androidx.compose.runtime.Composer.Empty) {
                        // Index 0 also dispatches OnNavigationClicked, so the description's
                        // callback navigates in the same way as the other two branches.
                        onIntent = PrideRexIntentLambda(viewModel, 0)
                        composer.updateRememberedValue(onIntent)
                    }
                    FormattedTextUi.formattedText(
                        contactFormDescription,
                        modifier,
                        style,
                        0L,
                        0,
                        0,
                        false,
                        onIntent as Function1<Any, Any>,
                        null,
                        null,
                        composer,
                        0,
                        888
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val flags = p3 as Int
                val skip = (flags and 0x11) != 16
                val result = (flags and 1)
                val composer = p2 as Composer
                
                if (composer.shouldExecute(skip, result)) {
                    // Both terms values come from the same captured items and reach
                    // renderExpandableSection together.
                    val termsText = items.termsText
                    val additionalInfo = items.termsAdditionalInfo
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onIntent = composer.rememberedValue()
                    if (viewModelChanged || onIntent == androidx.compose.runtime.Composer.Empty) {
                        // Index 2 dispatches OnNavigationClicked, the same as indices 0 and 3.
                        onIntent = PrideRexIntentLambda(viewModel, 2)
                        composer.updateRememberedValue(onIntent)
                    }
                    PrideRexComposables.renderExpandableSection(
                        termsText,
                        additionalInfo,
                        onIntent as Function1<Any, Any>,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
