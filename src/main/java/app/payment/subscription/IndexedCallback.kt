package app.payment.subscription

/**
 * A value callback that a compiled Compose body remembers once, with no key; [index] names the
 * case. Its only caller (IsicFormContent, index 17) hands it to the ISIC number input as the value
 * callback, which shows the number read-only in effect: an edited value is not routed anywhere.
 */
class IndexedCallback(@JvmField val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
