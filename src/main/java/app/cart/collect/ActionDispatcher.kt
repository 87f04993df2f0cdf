/*
 * A function object of type (Any?) -> Any? in which [target], fixed at construction, selects one
 * of many unrelated one-argument operations. Each branch casts its argument to the type it needs,
 * so a mismatched argument throws ClassCastException. The operations cover semantics setup,
 * restoring a TimePickerState, fragment and navigation lookups, plural text, character tests and
 * state copies. Any target above 28, or a negative one, falls to the final branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cart.collect

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.material3.TimePickerState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.DelegateFragment
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServices
import cz.pridador.base.lib.crosssell.model.additionalservices.data.OrderServiceGroup
import detail.DetailState
import listing.ListingState
import app.resource.CzechRule
import app.resource.EnglishRule
import app.resource.FrenchRule
import app.resource.GermanRule
import app.resource.HungarianRule
import app.resource.PluralTranslations
import app.resource.Translation
import app.resource.RussianRule
import app.resource.SlovakRule
import app.resource.UkrainianRule
import viewstate.Loading
import viewstate.Progress

/**
 * Holds many small single-argument actions; [target] picks the one that runs.
 */
class ActionDispatcher(
        val target: Int
) : (Any?) -> Any? {
    /**
     * The when is evaluated on every call. Branches with side effects return Unit, and branches 9
     * and 27 return their argument unchanged.
     */
    override fun invoke(m: Any?): Any? =
        when (target) {
            0 -> {
                u4.x_2.o(m as SemanticsPropertyReceiver)
                Unit
            }
            1 -> {
                val receiver = m as SemanticsPropertyReceiver
                // Writes Unit under the key, so the property's presence is what matters, not its
                // value.
                receiver[u4.v_2.x] = Unit
                Unit
            }
            // Ignores the argument and always answers true.
            2 -> true
            3 -> Unit
            4 -> Unit
            5 -> {
                u4.x_2.o(m as SemanticsPropertyReceiver)
                Unit
            }
            6 -> {
                u4.x_2.o(m as SemanticsPropertyReceiver)
                Unit
            }
            7 -> {
                val receiver = m as SemanticsPropertyReceiver
                receiver[u4.v_2.e] = Unit
                Unit
            }
            8 -> {
                // Restores a saved [hour-like, minute-like, flag] list
                val saved = m as List<*>
                // The list must hold at least three elements in the order Int, Int, Boolean, or
                // indexing and the casts throw.
                TimePickerState(saved[0] as Int, saved[1] as Int, saved[2] as Boolean)
            }
            9 -> m
            10 -> {
                val fragments = (m as Fragment).childFragmentManager.fragments
                // Keeps only DelegateFragment children whose isVisible is true; the takeIf inside
                // mapNotNull works as a filter.
                fragments.filterIsInstance<DelegateFragment>()
                    .mapNotNull { fragment -> fragment.takeIf { it.isVisible } }
            }
            11 -> (m as List<*>).isEmpty()
            12 -> {
                val context = m as Context
                // Unwraps one level only, so a wrapper around another wrapper yields the inner
                // wrapper; a plain Context gives null.
                if (context is ContextWrapper) context.baseContext else null
            }
            13 -> {
                val context = m as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            // Ignores the argument and builds a new instance on every call.
            14 -> androidx.navigation.NavControllerViewModel()
            15 -> (m as androidx.navigation.NavDestination).parent
            16 -> {
                val destination = m as androidx.navigation.NavDestination
                if (destination is androidx.navigation.NavGraph) {
                    val graph = destination
                    // Non-graph destinations give null, and so can a graph whose start id matches
                    // no node.
                    graph.findNode(graph.startDestinationId)
                } else {
                    null
                }
            }
            17 -> {
                // The count is written into every form now, but each %s is left for a later format
                // call. Translation.fromCount receives the count together with the per-language
                // rules, which hold between two and four forms each.
                val count = m as Int
                val czech = CzechRule(
                        null,
                        "M\u00e1te dostupn\u00fd <strong>$count k\u00f3d</strong> z %s.",
                        "M\u00e1te dostupn\u00e9 <strong>$count k\u00f3dy</strong> z %s.",
                        "M\u00e1te dostupn\u00fdch <strong>$count k\u00f3d\u016f</strong> z %s."
                )
                val german = GermanRule(
                        null,
                        "Sie haben einen verf\u00fcgbaren <strong>$count Code</strong> z %s.",
                        "Sie haben verf\u00fcgbare <strong>$count Codes</strong> z %s."
                )
                val english = EnglishRule(
                        null,
                        "You have <strong>$count code</strong> available out of %s.",
                        "You have <strong>$count codes</strong> available out of %s."
                )
                val french = FrenchRule(
                        null, "TO TRANSLATE FR",
                        "TO TRANSLATE FR", "TO TRANSLATE FR"
                )
                val hungarian = HungarianRule(
                        null,
                        "Egy el\u00e9rhet\u0151 <strong>$count k\u00f3dod</strong> van \u00f6sszesen %s k\u00f3db\u00f3l.",
                        "El\u00e9rhet\u0151 <strong>$count k\u00f3d</strong> \u00e1ll rendelkez\u00e9sedre \u00f6sszesen %s k\u00f3db\u00f3l."
                )
                val russian = RussianRule(
                        null, "TO TRANSLATE RU",
                        "TO TRANSLATE RU", "TO TRANSLATE RU",
                        "TO TRANSLATE RU"
                )
                val slovak = SlovakRule(
                        null,
                        "M\u00e1te dostupn\u00fd <strong>$count k\u00f3d</strong> z %s.",
                        "M\u00e1te dostupn\u00e9 <strong>$count k\u00f3dy</strong> z %s.",
                        "M\u00e1te dostupn\u00fdch <strong>$count k\u00f3dov</strong> z %s."
                )
                val ukrainian = UkrainianRule(
                        null, "TO TRANSLATE UK", "TO TRANSLATE UK",
                        "TO TRANSLATE UK", "TO TRANSLATE UK"
                )
                Translation.fromCount(
                        PluralTranslations(czech, german, english, french, hungarian, slovak, russian, ukrainian),
                        count
                )
            }
            18 -> (m as Char) == '-'
            19 -> (m as Char) == '-'
            20 -> {
                val char = m as Char
                char == 'T' || char == 't'
            }
            21 -> (m as Char) == ':'
            22 -> (m as Char) == ':'
            23 -> {
                val char = m as Char
                // Accepts only ASCII digits, so other Unicode digits give false.
                char in '0'..'9'
            }
            // Builds the identity from the group id as text, with the flag always false.
            24 -> app.cache.IdentityInfo((m as OrderServiceGroup).groupId.toString(), false)
            // Branches 25, 26, 28 and the final one each change the given state only through copy.
            25 -> (m as ListingState).copy(isRefreshing = true)
            26 -> (m as ListingState).copy(viewState = Loading)
            27 -> m
            // The final else marks the DetailState finished and leaves its other fields as they
            // are.
            28 -> (m as DetailState).copy(viewState = Progress(), isUpdating = false)
            else -> (m as DetailState).copy(isFinished = true)
        }
}
