package app.resource

/**
 * A label whose text depends on a count and is built only when asked: [forCount] hands the count to
 * the factory, a plural-rule lambda such as CatalogLambdas(14) or StateReducers(10) that returns the
 * text for that count in every language.
 */
class DeferredLabel(private val factory: (Int) -> Any?) {

    /** The label text for [count] items. */
    fun forCount(count: Int): LocalizedText = factory(count) as LocalizedText
}
