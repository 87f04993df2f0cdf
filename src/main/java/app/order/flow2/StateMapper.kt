/*
 * Dispatches on a kind fixed at construction to one of many unrelated one-argument mappings, each
 * casting its argument to the type that branch expects. Several branches copy view states to show
 * progress, set loading, reset status to Idle or add a go-back side effect. Others wrap values in
 * events, build a plural month label, derive strings or classes from list items, or act on a
 * Compose receiver and return Unit. Every branch casts with "as", so a wrong argument type throws
 * ClassCastException; only kind 15 uses a safe cast and yields null instead.
 */
package app.order.flow2

import app.cache.IdentityInfo
import app.cache.KeyedItem
import app.detail.effects.DetailViewState
import app.events.MessageEvent
import app.events.SideEffectEvent
import app.grid.VerticalGridScope
import app.mvi.Idle
import app.placeholder.PlaceholderItems
import app.emit5.VerifiedUserReAuthenticationViewState
import app.resource.CzechRule
import app.resource.EnglishRule
import app.resource.FrenchRule
import app.resource.GermanRule
import app.resource.HungarianRule
import app.resource.LocalizedText
import app.resource.PluralTranslations
import app.resource.RussianRule
import app.resource.SlovakRule
import app.resource.UkrainianRule
import cz.pridador.base.lib.catalog.model.param.data.CityBranches
import cz.pridador.base.lib.catalog.model.param.data.ParamListItemData
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.delivery.personal.model.data.filter.SortItem
import cz.pridador.base.lib.delivery.personal.model.data.place.Place
import cz.pridador.base.lib.delivery.personal.model.data.sections.Type
import cz.pridador.base.shoppinglist.model.data.ShoppingListPickerItem
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.repository.model.data.ResourceState
import order.question.OrderQuestionViewState

class StateMapper(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Only progressDialogVisible changes; params, side effect and message carry over.
            0 -> return (p1 as InfoPopupViewState).copy(progressDialogVisible = true)
            1 -> return SideEffectEvent(p1 as SideEffect)
            2 -> return MessageEvent(p1 as LocalizedText)
            3 -> return (p1 as OrderQuestionViewState).copy(sideEffect = GoBackCommand())
            4 -> return (p1 as OrderQuestionViewState).copy(progressDialogVisible = true)
            5 -> return (p1 as OrderQuestionViewState).copy(status = Idle)
            6 -> {
                // The count is formatted into every form before any rule is built; for count 3 the
                // English rule holds "3 month" and "3 months".
                val count = p1 as Int
                // Russian and Ukrainian get four forms, Czech, French and Slovak three, and
                // German, English and Hungarian two, each after a null first argument.
                val texts = PluralTranslations(
                    CzechRule(null, "$count m\u011bs\u00edc", "$count m\u011bs\u00edce", "$count m\u011bs\u00edc\u016f"),
                    GermanRule(null, "$count Monat", "$count Monate"),
                    EnglishRule(null, "$count month", "$count months"),
                    FrenchRule(null, "$count mois", "$count mois", "$count mois"),
                    HungarianRule(null, "$count h\u00f3nap", "$count h\u00f3nap"),
                    SlovakRule(null, "$count mesiac", "$count mesiace", "$count mesiacov"),
                    RussianRule(
                        null,
                        "$count \u043c\u0435\u0441\u044f\u0446",
                        "$count \u043c\u0435\u0441\u044f\u0446\u0430",
                        "$count \u043c\u0435\u0441\u044f\u0446\u0435\u0432",
                        "$count \u043c\u0435\u0441\u044f\u0446\u0435\u0432",
                    ),
                    UkrainianRule(
                        null,
                        "$count \u043c\u0456\u0441\u044f\u0446\u044c",
                        "$count \u043c\u0456\u0441\u044f\u0446\u0456",
                        "$count \u043c\u0456\u0441\u044f\u0446\u0456\u0432",
                        "$count \u043c\u0456\u0441\u044f\u0446\u0456\u0432",
                    ),
                )
                return LocalizedText.plural(texts, count)
            }

            7 -> {
                (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).b(u4.v_2.e, Unit)
                return Unit
            }

            8 -> return (p1 as DetailViewState).run {
                // Inside run, status still reads the old value when hadStatus is set: a non-Idle
                // status gives Idle with hadStatus true, and an already Idle one gives hadStatus
                // false.
                copy(
                    status = Idle,
                    hadStatus = status != Idle
                )
            }

            // Kinds 9, 10 and 11 are identical and only set loading.
            9 -> return (p1 as DetailViewState).copy(loading = true)
            10 -> return (p1 as DetailViewState).copy(loading = true)
            11 -> return (p1 as DetailViewState).copy(loading = true)
            // Returns the same CityBranches object after the cast.
            12 -> return p1 as CityBranches
            13 -> return IdentityInfo((p1 as ParamListItemData).id, false)
            14 -> return (p1 as ProductFilterParams).selectedBranches
            // Loading, error or null states give null here instead of throwing.
            15 -> return (p1 as? ResourceState.Success<CityBranches>)?.data?.cityBranches
            16 -> return (p1 as VerifiedUserReAuthenticationViewState).copy(status = Idle)
            // Kinds 17 to 24 pair a value taken from an item with a class; each odd kind returns
            // the value and the next even kind returns the class.
            17 -> return (p1 as Type).type
            18 -> return Type::class
            19 -> return (p1 as SortItem).value
            20 -> return SortItem::class
            // The two prefixes keep equal ids apart: a Place with id 5 gives "favorite_place_5",
            // and a KeyedItem with key 5 gives "place_5".
            21 -> return "favorite_place_" + (p1 as Place).id
            22 -> return Place::class
            23 -> return "place_" + (p1 as KeyedItem).key
            24 -> return Place::class
            // True for every sheet value except Hidden, so both partly and fully expanded sheets
            // count.
            25 -> return (p1 as androidx.compose.material3.SheetValue) != androidx.compose.material3.SheetValue.Hidden
            26 -> {
                val scope = p1 as VerticalGridScope
                // Adds the same skeleton placeholder item three times to the grid.
                repeat(3) {
                    scope.item(PlaceholderItems.skeletonItem)
                }
                return Unit
            }

            27 -> return (p1 as ShoppingListPickerItem).shoppingList.id.toString()
            // The leading empty string makes this string concatenation, so id 7 with checked true
            // gives "7true", which changes when the checked state changes, unlike kind 27.
            28 -> return "" + (p1 as ShoppingListPickerItem).shoppingList.id + (p1 as ShoppingListPickerItem).checked
            else -> return (p1 as ShoppingListTab).listId
        }
    }
}
