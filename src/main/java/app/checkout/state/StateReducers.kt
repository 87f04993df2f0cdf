/*
 * Holds stateless (Any) -> Any lambdas, each cast to one input type. Reducers return a copy of
 * EmitOuterB, ComplaintListViewState, CommodityBenchmarkViewState or BuybackStateViewState with
 * chosen fields replaced. Plural builders gather per-language rules into PluralTranslations and
 * pass the count to LocalizedText.create. Draw callbacks paint the content and then gradient
 * lines, and small converters, key and no-op lambdas serve list items, attachments and semantics.
 * Every lambda casts its argument with as, so a value of another type throws ClassCastException.
 * None keeps state between calls, and the plural builders rebuild their rules on every call.
 */
package app.checkout.state

import app.buyback3.BuybackStateViewState
import app.complaint.ComplaintListViewState
import app.cache.KeyedItem
import app.draw.DrawContext
import app.errors2.AttachmentsEmpty
import app.errors2.LocalizedErrorText
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.navigation10.CommodityBenchmarkViewState
import app.resource.UkrainianRule
import app.resource.PluralTranslations
import app.resource.EnglishRule
import app.resource.FrenchRule
import app.resource.GermanRule
import app.resource.HungarianRule
import app.resource.LocalizedText
import app.resource.RussianRule
import app.resource.CzechRule
import app.resource.SlovakRule
import app.util2.UtilityFunctions
import brush.BrushBuilder
import androidx.compose.ui.graphics.Color
import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixUsedProduct
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItems
import navigation.reference.NavigationReference
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.SemanticsSetters

/**
 * Small lambdas that update immutable state instances, build localized quantity texts
 * and draw content.
 */
object StateReducers {
    /**
     * Sets [EmitOuterB.removeProductFromList] to true.
     */
    val loyaltyCardsFlowContinuation: (Any) -> Any = { previousState ->
        (previousState as EmitOuterB).copy(
            removeProductFromList = true
        )
    }

    /**
     * Sets [EmitOuterB.removeProductFromList] to true.
     */
    val clearLoyaltyCardsError: (Any) -> Any = { previousState ->
        (previousState as EmitOuterB).copy(
            removeProductFromList = true
        )
    }

    /**
     * Puts the content of the [EmitOuterB] into the error state.
     */
    val setLoyaltyCardsError: (Any) -> Any = { previousState ->
        (previousState as EmitOuterB).copy(contentState = ErrorResult())
    }

    /**
     * Puts both the header and the content of the [EmitOuterB] into the error state.
     */
    val setLoyaltyCardsGeneralError: (Any) -> Any = { previousState ->
        (previousState as EmitOuterB).copy(header = ErrorResult(), contentState = ErrorResult())
    }

    /**
     * Puts the content of the [EmitOuterB] into the error state.
     */
    val setLoyaltyCardsError2: (Any) -> Any = { previousState ->
        (previousState as EmitOuterB).copy(
            contentState = ErrorResult()
        )
    }

    /**
     * Puts the content of the [EmitOuterB] into the error state and clears the checkout request.
     */
    val setLoyaltyCardsGeneralError2: (Any) -> Any = { previousState ->
        (previousState as EmitOuterB).copy(
            contentState = ErrorResult(),
            checkoutRequested = false
        )
    }

    /**
     * Replaces the content of the [EmitOuterB] with [PrilaNorEmpty].
     */
    val setSavedCreditCardsEmpty: (Any) -> Any = { previousState ->
        (previousState as EmitOuterB).copy(
            contentState = PrilaNorEmpty
        )
    }

    /**
     * Replaces the header of the [EmitOuterB] with [PrilaNorEmpty].
     */
    val setSavedCreditCardsGeneralError: (Any) -> Any = { previousState ->
        (previousState as EmitOuterB).copy(
            header = PrilaNorEmpty
        )
    }

    /**
     * Maps any [Attachments] to [AttachmentsEmpty].
     */
    val CHAR: (Any) -> Any = { attachments ->
        attachments as Attachments
        AttachmentsEmpty
    }

    /**
     * Converts a [LocalizedText] instance into a [LocalizedErrorText].
     */
    val componentRowView: (Any) -> Any = { localizedText ->
        LocalizedErrorText(text = localizedText as LocalizedText)
    }

    /**
     * Localizes a product quantity unit, the 'ks' token and its translations.
     */
    val filterState: (Any) -> Any = { quantity ->
        val localizedText = LocalizedText.Companion
        val czechRule = CzechRule(
            null,
            one = "ks",
            few = "ks",
            other = "ks"
        )

        val englishRule = EnglishRule(
            null,
            one = "pc",
            other = "pcs"
        )

        val germanRule = GermanRule(
            null,
            one = "Stk.",
            other = "Stk."
        )

        val frenchRule = FrenchRule(
            null,
            one = "pièce",
            many = "de pièces",
            other = "pièces"
        )

        val hungarianRule = HungarianRule(
            null,
            one = "db",
            other = "db"
        )

        val slovakRule = SlovakRule(
            null,
            one = "ks",
            few = "ks",
            other = "ks"
        )

        val russianRule = RussianRule(
            null,
            one = "шт",
            few = "шт",
            many = "шт",
            other = "шт"
        )

        val ukrainianRule = UkrainianRule(
            null,
            one = "шт",
            few = "шт",
            many = "шт",
            other = "шт"
        )

        val categoryRules = PluralTranslations(
            czech = czechRule,
            english = englishRule,
            german = germanRule,
            french = frenchRule,
            hungarian = hungarianRule,
            slovak = slovakRule,
            russian = russianRule,
            ukrainian = ukrainianRule
        )

        localizedText.create(categoryRules, quantity as Int)
    }

    /**
     * Localizes a package quantity unit, the 'balení' token and its translations.
     */
    val halfHiddenState: (Any) -> Any = { quantity ->
        val localizedText = LocalizedText.Companion
        val czechRule = CzechRule(
            null,
            one = "balení",
            few = "balení",
            other = "balení"
        )

        val englishRule = EnglishRule(
            null,
            one = "pack",
            other = "packs"
        )

        val germanRule = GermanRule(
            null,
            one = "Pack",
            other = "Packs"
        )

        val frenchRule = FrenchRule(
            null,
            one = "Paquet",
            many = "de Paquet",
            other = "Paquet"
        )

        val hungarianRule = HungarianRule(
            null,
            one = "csomag",
            other = "csomagolás"
        )

        val slovakRule = SlovakRule(
            null,
            one = "balenie",
            few = "balenia",
            other = "balenia"
        )

        val russianRule = RussianRule(
            null,
            one = "bal\u0435\u043d\u0438\u0435",
            few = "bal\u0435\u043d\u0438\u0435",
            many = "bal\u0435\u043d\u0438\u0435",
            other = "bal\u0435\u043d\u0438\u0435"
        )

        val ukrainianRule = UkrainianRule(
            null,
            one = "balenie",
            few = "balenie",
            many = "balenie",
            other = "balenie"
        )

        val categoryRules = PluralTranslations(
            czech = czechRule,
            english = englishRule,
            german = germanRule,
            french = frenchRule,
            hungarian = hungarianRule,
            slovak = slovakRule,
            russian = russianRule,
            ukrainian = ukrainianRule
        )

        localizedText.create(categoryRules, quantity as Int)
    }

    /**
     * Localizes a customer count, prefixed with the number, for the 'zákazník' token
     * and its translations.
     */
    val avatarState: (Any) -> Any = { quantity ->
        val num = quantity as Int
        val localizedText = LocalizedText.Companion

        val czechRule = CzechRule(
            null,
            one = UtilityFunctions.concatIntAndString(num, " zákazník"),
            few = UtilityFunctions.concatIntAndString(num, " zákazníci"),
            other = UtilityFunctions.concatIntAndString(num, " zákazníků")
        )

        val englishRule = EnglishRule(
            null,
            one = UtilityFunctions.concatIntAndString(num, " customer"),
            other = UtilityFunctions.concatIntAndString(num, " customers")
        )

        val germanRule = GermanRule(
            null,
            one = UtilityFunctions.concatIntAndString(num, " Kunden"),
            other = UtilityFunctions.concatIntAndString(num, " Kunden")
        )

        val frenchRule = FrenchRule(
            null,
            one = UtilityFunctions.concatIntAndString(num, " client"),
            many = UtilityFunctions.concatIntAndString(num, " clients ou plus"),
            other = UtilityFunctions.concatIntAndString(num, " clients ou plus")
        )

        val hungarianRule = HungarianRule(
            null,
            one = UtilityFunctions.concatIntAndString(num, " vásárló által értékelve"),
            other = UtilityFunctions.concatIntAndString(num, " vásárló által értékelve")
        )

        val slovakRule = SlovakRule(
            null,
            one = UtilityFunctions.concatIntAndString(num, " zákazník"),
            few = UtilityFunctions.concatIntAndString(num, " zákazníci"),
            other = UtilityFunctions.concatIntAndString(num, " zákazníkov")
        )

        val russianRule = RussianRule(
            null,
            one = UtilityFunctions.concatIntAndString(num, " клиент"),
            few = UtilityFunctions.concatIntAndString(num, " клиента"),
            many = UtilityFunctions.concatIntAndString(num, " клиентов"),
            other = UtilityFunctions.concatIntAndString(num, " клиентов")
        )

        val ukrainianRule = UkrainianRule(
            null,
            one = UtilityFunctions.concatIntAndString(num, " клієнт"),
            few = UtilityFunctions.concatIntAndString(num, " клієнти"),
            many = UtilityFunctions.concatIntAndString(num, " клієнтів"),
            other = UtilityFunctions.concatIntAndString(num, " клієнтів")
        )

        val categoryRules = PluralTranslations(
            czech = czechRule,
            english = englishRule,
            german = germanRule,
            french = frenchRule,
            hungarian = hungarianRule,
            slovak = slovakRule,
            russian = russianRule,
            ukrainian = ukrainianRule
        )

        localizedText.create(categoryRules, num)
    }

    /**
     * Localizes the "reviewed by" label for the 'Hodnotil' token and its translations.
     */
    val badgeState: (Any) -> Any = { quantity ->
        val num = quantity as Int
        val localizedText = LocalizedText.Companion

        val czechRule = CzechRule(
            null,
            one = "Hodnotil",
            few = "Hodnotili",
            other = "Hodnotilo"
        )

        val englishRule = EnglishRule(
            null,
            one = "Reviewed by",
            other = "Reviewed by"
        )

        val germanRule = GermanRule(
            null,
            one = "Bewertet von",
            other = "Bewertet von"
        )

        val frenchRule = FrenchRule(
            null,
            one = "Évalué par",
            many = "Évalué par",
            other = "Évalué par"
        )

        val hungarianRule = HungarianRule(
            null,
            one = "",
            other = ""
        )

        val slovakRule = SlovakRule(
            null,
            one = "Hodnotil",
            few = "Hodnotili",
            other = "Hodnotilo"
        )

        val russianRule = RussianRule(
            null,
            one = "Рекомендовал",
            few = "Рекомендовано",
            many = "Рекомендовали",
            other = "Рекомендовали"
        )

        val ukrainianRule = UkrainianRule(
            null,
            one = "Рекомендував",
            few = "Рекомендувало",
            many = "Рекомендували",
            other = "Рекомендували"
        )

        val categoryRules = PluralTranslations(
            czech = czechRule,
            english = englishRule,
            german = germanRule,
            french = frenchRule,
            hungarian = hungarianRule,
            slovak = slovakRule,
            russian = russianRule,
            ukrainian = ukrainianRule
        )

        localizedText.create(categoryRules, num)
    }

    /**
     * Draws the content, then draws a gradient brush with stops at 0 and 0.03 over it.
     */
    val lines: (Any) -> Any = { contentEvent ->
        with(contentEvent as DrawContext) {
            // The content is drawn first, so the lines drawn afterwards in this block lie on top
            // of it; moving this call below the line drawing would paint the content over the
            // lines instead.
            drawContent()

            // The brush takes offset-to-colour pairs. The colour moves from fadeStart to fadeEnd
            // only between offset 0 and 0.03, and fadeEnd holds for the rest of the span. For
            // example, on a 1000 px span the change takes place within the first 30 px.
            val dividerColor = BrushBuilder.createBrush(
                Pair(0f, Color.fadeStart),
                Pair(0.03f, Color.fadeEnd)
            )

            // Passes the DrawContext receiver itself and the brush built above; every other
            // argument is a literal. A change to how these lines look must be made in this
            // argument list, and contentFadeOverlay passes the same list.
            UtilityFunctions.drawLinesWithDefaults(this, dividerColor, 0L, 0L, 0f, null, 6, 62)
        }
        Unit
    }

    /**
     * Draws the content, then draws a gradient brush with stops at 0 and 0.03 over it.
     */
    val contentFadeOverlay: (Any) -> Any = { contentEvent ->
        with(contentEvent as DrawContext) {
            // Same order as in lines: the content comes first so the gradient lines that follow
            // are painted over it rather than under it.
            drawContent()

            // Built anew on every draw call from the same two stops, 0 with fadeStart and 0.03
            // with fadeEnd. The colour change therefore takes place in the first 3 percent of the
            // span.
            val dividerColor = BrushBuilder.createBrush(
                Pair(0f, Color.fadeStart),
                Pair(0.03f, Color.fadeEnd)
            )

            // Receives the same literal arguments as the call in lines. A change in one place
            // alone gives the two callbacks different output.
            UtilityFunctions.drawLinesWithDefaults(this, dividerColor, 0L, 0L, 0f, null, 6, 62)
        }
        Unit
    }

    /**
     * Builds the key of a keyed category item by prefixing it with "category-".
     */
    val categoryParams: (Any) -> Any = { contentEvent ->
        val initData = contentEvent as KeyedItem
        "category-${initData.item as CategoryItem}"
    }

    /**
     * Returns the class reference [CategoryItem::class] for any keyed item.
     */
    val anotherCategory: (Any) -> Any = { mutableListKeyedItem ->
        mutableListKeyedItem as KeyedItem
        CategoryItem::class
    }

    /**
     * No-op for [GalsaLixUsedProduct] inputs.
     */
    val lines2: (Any) -> Any = { category ->
        category as GalsaLixUsedProduct
        Unit
    }

    /**
     * Uses the id of a [DeliverySuggest] as its string key.
     */
    val eventEmitterState: (Any) -> Any = { category ->
        (category as DeliverySuggest).id.toString()
    }

    /**
     * No-op for [NavigationReference] inputs.
     */
    val eventEmitterViewState: (Any) -> Any = { category ->
        category as NavigationReference
        Unit
    }

    /**
     * Replaces the complaint state with [PrilaNorEmpty].
     */
    val takeIfNotEmptyViewState: (Any) -> Any = { previousState ->
        (previousState as ComplaintListViewState).copy(
            complaintState = PrilaNorEmpty
        )
    }

    /**
     * Empties the complaint groups of the loaded complaints and marks them as having complaints;
     * keeps the state as it is when no complaints are loaded.
     */
    val takeIfNotEmptyViewState2: (Any) -> Any = { previousState ->
        val currentState = (previousState as ComplaintListViewState)
        val state = currentState.complaintState
        val complaintsItems = state.data as ComplaintsItems?
        currentState.copy(
            complaintState = if (complaintsItems != null) {
                // A new SuccessResult is built whenever data is non-null, whatever kind of result
                // the previous state was. For example, loaded items with three complaint groups
                // and hasComplaints false come out with zero groups and hasComplaints true. The
                // cast of data to ComplaintsItems? throws if data holds some other non-null type.
                SuccessResult(
                    complaintsItems.copy(
                        complaintGroups = emptyList(),
                        hasComplaints = true
                    )
                )
            } else {
                // When the state holds no data, the same state object is returned unchanged. No
                // SuccessResult is created around an absent item list, so a state without data
                // keeps its current kind.
                state
            }
        )
    }

    /**
     * Signals that the user must log in before proceeding with a general complaint.
     */
    val requestOpenGeneralComplaintViewState: (Any) -> Any = { previousState ->
        (previousState as ComplaintListViewState).copy(
            needLoginForGeneralComplaint = true
        )
    }

    /**
     * Replaces the general complaint state with [PrilaNorEmpty].
     */
    val clearGeneralComplaintState: (Any) -> Any = { previousState ->
        (previousState as ComplaintListViewState).copy(
            generalComplaintState = PrilaNorEmpty
        )
    }

    /**
     * Sets the loading flag of the [CommodityBenchmarkViewState].
     */
    val startLoading: (Any) -> Any = { previousState ->
        (previousState as CommodityBenchmarkViewState).copy(
            isLoading = true
        )
    }

    /**
     * Applies a semantics property to the given receiver.
     */
    val attachmentDuplicatePickerTakeIfOff: (Any) -> Any = { previousState ->
        SemanticsSetters.markProperty(previousState as SemanticsPropertyReceiver)
        Unit
    }

    /**
     * Sets [BuybackStateViewState.isUpdatingService] to true.
     */
    val loadViewState: (Any) -> Any = { previousState ->
        (previousState as BuybackStateViewState).copy(isUpdatingService = true)
    }

    /**
     * Returns an unchanged copy of the [BuybackStateViewState].
     */
    val getToggleViewState: (Any) -> Any = { previousState ->
        (previousState as BuybackStateViewState).copy()
    }

    /**
     * No-op for [String] inputs.
     */
    val valIfEqual: (Any) -> Any = { ik ->
        ik as String
        Unit
    }
}
