/*
 * Turns two kinds of response into one sealed domain type with two cases: Empty, built from an
 * EmptyWhisperer, and Suggest, built from a full response. Each case builds its lists by mapping
 * the response lists one element at a time through the matching suggest constructors, which keeps
 * the order. Both cases expose phrases, products and userPhrases, so callers can read these three
 * lists without checking which case they hold.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.api.catalog.api.model.response.EmptyWhisperer
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

/**
 * Because the class is sealed, a when over a Whisperer can list Empty and Suggest and cover every
 * case.
 */
sealed class Whisperer {
    abstract val phrases: List<PhraseSuggest>
    abstract val products: List<ProductSuggest>
    abstract val userPhrases: List<PhraseSuggest>

    // Builds the matching domain model from a response
    companion object {
        // The response type is fully qualified because it has the same simple name as this class.
        // The overload is picked by argument type, so the result is typed as the specific
        // subclass.
        operator fun invoke(response: cz.pridador.base.api.catalog.api.model.response.Whisperer): Suggest =
                Suggest(response)

        operator fun invoke(response: EmptyWhisperer): Empty = Empty(response)
    }

    data class Empty(
            val lastVisitedProducts: List<ProductSuggest>,
            val mostSearchedPhrases: List<PhraseSuggest>,
            val lastUserPhrases: List<PhraseSuggest>
    ) : Whisperer() {
        /**
         * lastVisitedCommodities from the response become the products list.
         */
        constructor(response: EmptyWhisperer) : this(
                lastVisitedProducts = response.lastVisitedCommodities.map { ProductSuggest(it) },
                mostSearchedPhrases = response.mostSearchedPhrases.map { PhraseSuggest(it) },
                lastUserPhrases = response.lastUserPhrases.map { PhraseSuggest(it) }
        )

        /**
         * These getters only forward to the constructor properties, so data-class equals and copy
         * depend on those three fields alone.
         */
        override val phrases: List<PhraseSuggest>
            get() = mostSearchedPhrases
        override val products: List<ProductSuggest>
            get() = lastVisitedProducts
        override val userPhrases: List<PhraseSuggest>
            get() = lastUserPhrases
    }

    data class Suggest(
            val articles: List<ArticleSuggest>,
            val categories: List<CategorySuggest>,
            override val products: List<ProductSuggest>,
            override val phrases: List<PhraseSuggest>,
            val producers: List<ProducerSuggest>,
            override val userPhrases: List<PhraseSuggest>,
            val allResultsAction: AppAction
    ) : Whisperer() {
        constructor(response: cz.pridador.base.api.catalog.api.model.response.Whisperer) : this(
                articles = response.articles.map { ArticleSuggest(it) },
                categories = response.categories.map { CategorySuggest(it) },
                products = response.commodities.map { ProductSuggest(it) },
                phrases = response.phrases.map { PhraseSuggest(it) },
                producers = response.producers.map { ProducerSuggest(it) },
                userPhrases = response.userPhrases.map { PhraseSuggest(it) },
                allResultsAction = response.allResultsAction.toAppAction()
        )

        /**
         * True only when all six lists are empty. allResultsAction is not checked, so an empty
         * Suggest still carries an action.
         */
        val isEmpty: Boolean
            get() = articles.isEmpty()
                    && categories.isEmpty()
                    && products.isEmpty()
                    && phrases.isEmpty()
                    && producers.isEmpty()
                    && userPhrases.isEmpty()
    }
}
