package cz.pridador.base.android.order.ui.compose

/** Default content type resolver of the questions list: no content type for any item. */
object OrderQuestionsComposeSuccessLambdaInlinedItemsDefaultClosure0x0x1 : Function1<Any?, Nothing?> {
    /**
     * Returning null for every item puts all rows under one shared content type.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
