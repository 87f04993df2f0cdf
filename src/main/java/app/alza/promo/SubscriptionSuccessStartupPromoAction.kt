/*
 * Immutable holder for one promo action's text, loading flag, optional test tag and click
 * callback.
 */
package app.alza.promo

internal data class SubscriptionSuccessStartupPromoAction private constructor(
    val text: String,
    val isLoading: Boolean,
    val testTag: String?,
    val onClick: () -> Unit,
) {
    /**
     * The only public constructor; it takes isLoading last and passes it to the private one.
     */
    constructor(text: String, testTag: String?, onClick: () -> Unit, isLoading: Boolean) :
        this(text, isLoading, testTag, onClick)

    override fun toString(): String =
        "OblaVelSuccessStartupPromoAction(text=$text, isLoading=$isLoading, testTag=$testTag, onClick=$onClick)"
}
