/*
 * Builds either a screen title or, in one case, a header item as a three-argument composable
 * lambda, with kind choosing the branch. Each call casts its arguments to a UI marker or lazy item
 * scope, the Composer and an Int. It then reads the screen's data from source and returns either
 * the remembered or styled title, or Unit for the header. Most branches fall back to an empty
 * string when the data or its title is null, so a screen with no data still gets a title. Every
 * title branch wraps its work in its own replace group, so the composer can tell branches apart
 * across recompositions.
 */
package app.buyback.ui

import app.valrotec.ValroTecHeaderSection
import androidx.compose.runtime.Composer
import app.defaults.TitleDefaults
import kotlin.Function3
import app.labels2.PriceLabels
import app.mvi.DataHolder
import app.mvi.SuccessResult
import app.resource.LocalizedText
import resources.StringResources
import app.text.BuilderFieldAppender
import app.ui.compose2.RememberedTitleProvider
import app.ui.compose2.UiMarker
import app.ui.title.largeTitle
import app.ui.title.upperCaseTitle
import androidx.compose.foundation.lazy.LazyItemScope
import cz.pridador.base.api.catalog.navigation.model.data.PriceExplanation
import cz.pridador.base.lib.box2box.model.detail.data.Box2BoxDetailItems
import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetailWithAddresses
import cz.pridador.base.lib.buyback.model.product.data.BuybackProductsItems
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecifications
import cz.pridador.base.lib.buyback.model.state.data.BuybackStates
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecHeader

/**
 * Instances are passed where a Function3 is expected; source is read on every invoke, so the title
 * follows whatever data the holder carries at that moment.
 */
class ScreenContent(
    val source: DataHolder<*>,
    // Selects which screen's content this instance builds.
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The values 0 to 6 each pick a screen; any other value, such as 7 or -1, falls to the
     * Box2BoxDetailItems branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // The arguments must have the types cast here; a mismatch throws
                // ClassCastException before any group opens.
                val uiMarker = p1 as UiMarker
                val composer = p2 as Composer
                val intValue = p3 as Int
                composer as Composer
                composer.startReplaceGroup(-276112101)
                // Null data selects TitleDefaults.fallbackTitle instead of the name and key joined
                // by one space.
                val buybackDetailWithAddresses = source.data as BuybackDetailWithAddresses?
                val buybackDetailText = if (buybackDetailWithAddresses != null) {
                    LocalizedText.fromText(
                        text = "${buybackDetailWithAddresses.buybackDetail.name} ${buybackDetailWithAddresses.buybackDetail.key}"
                    )
                } else {
                    TitleDefaults.fallbackTitle
                }
                // The incoming int is shifted left three bits and masked with 112 before being
                // passed on; for example, 6 shl 3 is 48, which the mask keeps, while 16 shl 3 is
                // 128, which the mask clears to 0.
                val rememberTitle = (uiMarker as RememberedTitleProvider).rememberTitle(
                    buybackDetailText,
                    composer,
                    intValue shl 3 and 112
                )
                // The group must close before returning, matching the startReplaceGroup above, or
                // the composer's group nesting is left unbalanced.
                composer.endReplaceGroup()
                return rememberTitle
            }

            1 -> {
                val uiMarker = p1 as UiMarker
                val composer = p2 as Composer
                composer as Composer
                composer.startReplaceGroup(359829242)
                // Null data or a null title leaves text empty, so upperCaseTitle always gets a
                // non-null string.
                val buybackProductsItems = source.data as BuybackProductsItems?
                var text: String = ""
                val title = buybackProductsItems?.title
                if (title != null) {
                    text = title
                }
                val screenTitle = upperCaseTitle(uiMarker, text)
                composer.endReplaceGroup()
                return screenTitle
            }

            2 -> {
                val uiMarker = p1 as UiMarker
                val composer = p2 as Composer
                composer as Composer
                composer.startReplaceGroup(-574299147)
                val buybackSpecifications = source.data as BuybackSpecifications?
                var title: String = ""
                val targetTitle = buybackSpecifications?.title
                if (targetTitle != null) {
                    title = targetTitle
                }
                val screenTitle = largeTitle(uiMarker, title)
                composer.endReplaceGroup()
                return screenTitle
            }

            3 -> {
                val uiMarker = p1 as UiMarker
                val composer = p2 as Composer
                composer as Composer
                composer.startReplaceGroup(155222289)
                val buybackStates = source.data as BuybackStates?
                var title: String = ""
                val targetTitle = buybackStates?.title
                if (targetTitle != null) {
                    title = targetTitle
                }
                val screenTitle = largeTitle(uiMarker, title)
                composer.endReplaceGroup()
                return screenTitle
            }

            4 -> {
                val uiMarker = p1 as UiMarker
                val composer = p2 as Composer
                composer as Composer
                composer.startReplaceGroup(-138538789)
                val buybackUserInfoItems = source.data as BuybackUserInfoItems?
                var title: String = ""
                // Both the items and their nested buybackUserInfo may be null; either one gives an
                // empty title.
                val buybackUserInfoTitle = buybackUserInfoItems?.buybackUserInfo?.title
                if (buybackUserInfoTitle != null) {
                    title = buybackUserInfoTitle
                }
                val screenTitle = largeTitle(uiMarker, title)
                composer.endReplaceGroup()
                return screenTitle
            }

            5 -> {
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // For an intValue of 16, the masked value is 16, so the flag is false and the
                // composer may skip if it is allowed to; for 17 or 0, it is true and the header is
                // composed again.
                val shouldSkip = intValue and 17 != 16
                val shouldExecute = intValue and 1
                composer as Composer
                if (composer.shouldExecute(shouldSkip, shouldExecute)) {
                    // This branch reads source as a SuccessResult instead of through data, so
                    // source must be a SuccessResult whose value is a ValroTecHeader, or the cast
                    // throws.
                    ValroTecHeaderSection(
                        (source as SuccessResult).value as ValroTecHeader,
                        composer,
                        0
                    )
                } else {
                    // Skipping keeps the header emitted earlier without running its body again.
                    composer.skipToGroupEnd()
                }
                // Unit is returned because this branch emits UI instead of producing a title.
                return Unit
            }

            6 -> {
                val uiMarker = p1 as UiMarker
                val composer = p2 as Composer
                composer as Composer
                composer.startReplaceGroup(1375450008)
                val priceExplanation = source.data as PriceExplanation?
                val explanationTitle = priceExplanation?.title
                // A null explanation or null title falls back to the localized
                // PriceLabels.description text.
                val title = if (explanationTitle == null) {
                    // Each branch opens its own replace group, even the branch that does nothing
                    // inside it, so switching between the resource text and the data title
                    // replaces the group's slots instead of reusing mismatched ones.
                    composer.startReplaceGroup(-1042466943)
                    val text = StringResources.stringResource(PriceLabels.description, composer)
                    composer.endReplaceGroup()
                    text
                } else {
                    composer.startReplaceGroup(-1042468741)
                    composer.endReplaceGroup()
                    explanationTitle
                }
                val screenTitle = upperCaseTitle(uiMarker, title)
                composer.endReplaceGroup()
                return screenTitle
            }

            else -> {
                val uiMarker = p1 as UiMarker
                val composer = p2 as Composer
                composer as Composer
                composer.startReplaceGroup(1440727922)
                val box2BoxDetailItems = source.data as Box2BoxDetailItems?
                val targetTitle = box2BoxDetailItems?.title
                // A null title gives null here and an empty string below; otherwise
                // BuilderFieldAppender.resolveText produces the displayed string from the title.
                var title = if (targetTitle == null) {
                    composer.startReplaceGroup(1117387238)
                    composer.endReplaceGroup()
                    null
                } else {
                    val str = BuilderFieldAppender.resolveText(
                        composer,
                        1560065403,
                        targetTitle,
                        composer,
                        false
                    )
                    str
                }
                // This ensures upperCaseTitle receives a non-null string on every path, including
                // when the title is missing.
                if (title == null) {
                    title = ""
                }
                val screenTitle = upperCaseTitle(uiMarker, title)
                composer.endReplaceGroup()
                return screenTitle
            }
        }
    }
}
