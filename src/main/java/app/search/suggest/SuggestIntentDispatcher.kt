/*
 * Adapts arguments of varying types into calls on one stored callback, and a case index fixed at
 * construction chooses the mapping. Most cases cast the argument to an expected type. They then
 * either wrap it in a SuggestIntent or CategoryAvailabilityFilterIntent or forward it unchanged. A
 * cast that does not match the index throws, and case 25 always throws instead of calling back.
 */
package app.search.suggest

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.dispatch.AuthUri
import ui.indication.ErrorFactory
import app.marker3.CollectorScope
import cz.pridador.base.api.catalog.api.model.data.ArticleSuggest
import cz.pridador.base.api.catalog.api.model.data.CategorySuggest
import cz.pridador.base.api.catalog.api.model.data.PhraseSuggest
import cz.pridador.base.api.catalog.api.model.data.ProducerSuggest
import cz.pridador.base.api.catalog.api.model.data.ProductSuggest
import cz.pridador.base.lib.catalog.model.availability.data.CityBranchCategoryItem
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterIntent
import cz.pridador.base.lib.catalog.viewmodel.search.SuggestIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.request.FileUpload

class SuggestIntentDispatcher(
    val callback: Function1<Any?, Unit>,
    val caseIndex: Int,
) : Function1<Any?, Unit> {

    /**
     * Several indices map to the same intent, for example 0, 5 and 10 all emit OnProductClicked,
     * so each index only has to match the argument type its caller supplies.
     */
    override fun invoke(suggest: Any?) {
        when (caseIndex) {

            0 -> callback(
                SuggestIntent.OnProductClicked(suggest as ProductSuggest),
            )

            1 -> callback(
                SuggestIntent.OnArticleClicked(suggest as ArticleSuggest),
            )

            2 -> {
                // The action is only type-checked; the intent carries no payload, so every action
                // leads to the same show-all result.
                suggest as AppAction
                callback(SuggestIntent.OnShowAllResult)
            }

            3 -> callback(
                SuggestIntent.OnPhraseClicked(suggest as PhraseSuggest),
            )

            4 -> callback(
                SuggestIntent.OnProducerClicked(suggest as ProducerSuggest),
            )

            5 -> callback(
                SuggestIntent.OnProductClicked(suggest as ProductSuggest),
            )

            6 -> callback(
                SuggestIntent.OnArticleClicked(suggest as ArticleSuggest),
            )

            7 -> callback(
                SuggestIntent.OnPhraseClicked(suggest as PhraseSuggest),
            )

            8 -> callback(
                SuggestIntent.OnProducerClicked(suggest as ProducerSuggest),
            )

            9 -> callback(
                SuggestIntent.OnCategoryClicked(suggest as CategorySuggest),
            )

            10 -> callback(
                SuggestIntent.OnProductClicked(suggest as ProductSuggest),
            )

            11 -> callback(
                SuggestIntent.OnArticleClicked(suggest as ArticleSuggest),
            )

            12 -> callback(
                SuggestIntent.OnPhraseClicked(suggest as PhraseSuggest),
            )

            13 -> callback(
                SuggestIntent.OnProducerClicked(suggest as ProducerSuggest),
            )

            14 -> callback(
                SuggestIntent.OnCategoryClicked(suggest as CategorySuggest),
            )

            15 -> callback(
                SuggestIntent.OnSuggestTextChanged(suggest as String),
            )

            16 -> {
                // As with case 2, the text is checked but then dropped.
                suggest as String
                callback(SuggestIntent.OnShowAllResult)
            }

            // Cases 17 to 22 pass the argument through unchanged after confirming its type.
            17 -> callback(suggest as String)

            18 -> callback(suggest as String)

            19 -> callback(suggest as String)

            20 -> callback(suggest as FileUpload)

            21 -> callback(suggest as String)

            22 -> callback(suggest as String)

            23 -> {
                val resultUri = suggest as ActivityResult

                // Nothing is sent unless the activity returned RESULT_OK and its intent carries a
                // data URI; a cancelled pick or a missing URI ends silently.
                if (resultUri.resultCode == Activity.RESULT_OK) {
                    resultUri.data?.data?.let { uri ->
                        callback(AuthUri.parse(uri.toString()))
                    }
                }
            }

            24 -> callback(suggest as CollectorScope<*>)

            // The callback is never called here; whatever the factory builds from the argument is
            // thrown to the caller.
            25 -> throw ErrorFactory.create(suggest)

            26 -> callback(
                CategoryAvailabilityFilterIntent.OnTextChanged(suggest as String),
            )

            27 -> callback(
                CategoryAvailabilityFilterIntent.OnCityBranchClicked(
                    suggest as CityBranchCategoryItem,
                ),
            )

            // Case 28 expects an Int; any index above 28 or below 0 reaches the final branch,
            // which expects a List.
            28 -> callback(suggest as Int)

            else -> callback(suggest as List<*>)
        }
    }
}
