package cz.pridador.base.android.order.ui.compose

// Default content type: every item gets a null type.
object ScoringFailedScreenComposeScoringFailedScreenLambdaInlinedItemsDefaultClosure4x0x1x0x1 : (Any?) -> Nothing? {
    /**
     * It returns null for any item, which puts all items into one shared content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
