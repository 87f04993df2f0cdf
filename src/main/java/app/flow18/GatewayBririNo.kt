/*
 * Applies one fixed string, stored as merchantId, to whatever the selector picks. The target can
 * be a copied view state or quick-order request, a text comparison, semantics properties set on a
 * Compose SemanticsPropertyReceiver, or nested entries added to a builder. The selector is chosen
 * at construction, and invoke casts its argument to the type its branch expects, so a mismatch
 * throws ClassCastException. Copying branches return the new object, and branches that write into
 * a receiver or builder return Unit. Case 23 returns a Boolean.
 */
package app.flow18

import cz.pridador.base.lib.payment.model.quickorder.request.SubmitQuickOrder
import app.accessibility.ActionLambda
import app.flow24.DetailWriteReviewViewState
import app.ui2.putStringValue

/**
 * Despite the parameter name, most branches use this string as a search term, product code, title,
 * name or semantics value rather than a merchant id.
 */
class GatewayBririNo(
    private val merchantId: String,
    private val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (selector) {
            // Only the unreviewed search term changes, and the reviewed side keeps its state.
            0 -> { val s = obj as MyReviewListViewState; return s.copy(unreviewedSearchTerm = merchantId) }
            // Returns the result of substring on merchantId rather than a copied state or Unit.
            1 -> { val p = obj as qe1.g_2; return merchantId.substring(p) }
            2 -> { val s = obj as DetailWriteReviewViewState; return s.copy(productCode = merchantId) }
            3 -> { val s = obj as DetailWriteReviewViewState; return s.copy(reviewTitle = merchantId) }
            4 -> { val s = obj as DetailWriteReviewViewState; return s.copy(productName = merchantId) }
            // Semantics branches only write into the receiver handed in by the semantics block and
            // return Unit, so callers use them for that side effect alone.
            5 -> { val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver; u4.x_2.e(r, merchantId); return Unit }
            6 -> {
                val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                u4.x_2.f(r, 0)
                u4.x_2.e(r, merchantId)
                return Unit
            }
            7 -> {
                val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // The string is wrapped as one AnnotatedString inside a one-element list before
                // being stored under u4.v_2.B.
                val text = androidx.compose.ui.text.AnnotatedString(merchantId)
                r.b(u4.v_2.B, kotlin.collections.listOf(text))
                u4.x_2.j(r, 0)
                return Unit
            }
            // Same steps as case 7.
            8 -> {
                val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val text = androidx.compose.ui.text.AnnotatedString(merchantId)
                r.b(u4.v_2.B, kotlin.collections.listOf(text))
                u4.x_2.j(r, 0)
                return Unit
            }
            9 -> { val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver; u4.x_2.g(r, merchantId); return Unit }
            // Same steps as case 6.
            10 -> {
                val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                u4.x_2.f(r, 0)
                u4.x_2.e(r, merchantId)
                return Unit
            }
            // Same as case 9. Cases 13, 14, 18 and 19 likewise repeat case 5.
            11 -> { val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver; u4.x_2.g(r, merchantId); return Unit }
            12 -> {
                val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                u4.x_2.g(r, merchantId)
                u4.x_2.p(r, 0.0f)
                return Unit
            }
            13 -> { val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver; u4.x_2.e(r, merchantId); return Unit }
            14 -> { val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver; u4.x_2.e(r, merchantId); return Unit }
            15 -> {
                val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                u4.x_2.f(r, 0)
                // A new ActionLambda(28) is built on every invoke and wrapped with a null first
                // argument before being stored on the receiver.
                val action = ActionLambda(28)
                r.b(u4.m_2.v, u4.a_2(null, action))
                u4.x_2.g(r, merchantId)
                return Unit
            }
            16 -> {
                val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                u4.x_2.j(r, 3)
                u4.x_2.e(r, merchantId)
                return Unit
            }
            17 -> {
                val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                u4.x_2.o(r)
                u4.x_2.e(r, merchantId)
                return Unit
            }
            18 -> { val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver; u4.x_2.e(r, merchantId); return Unit }
            19 -> { val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver; u4.x_2.e(r, merchantId); return Unit }
            20 -> {
                val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                u4.x_2.f(r, 1)
                u4.x_2.g(r, merchantId)
                return Unit
            }
            21 -> {
                val r = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // Stores the raw String, not the AnnotatedString list used in cases 7 and 8.
                r.b(u4.v_2.L, merchantId)
                return Unit
            }
            // Copies the quick-order request with merchantId replaced, and every other field
            // carries over.
            22 -> { val s = obj as SubmitQuickOrder; return s.copy(merchantId = merchantId) }
            // Exact, case-sensitive equality. A null argument throws at the cast instead of
            // returning false.
            23 -> { val s = obj as String; return s == merchantId }
            else -> {
                // Fills the innermost object first, then attaches each one to its parent. The
                // resulting shape is tokenizationSpecification containing type PAYMENT_GATEWAY and
                // parameters, and parameters holds gateway adyen and gatewayMerchantId set to this
                // string.
                val builder = obj as xf1.c0_2
                val inner = xf1.c0_2()
                putStringValue(inner, "type", "PAYMENT_GATEWAY")
                val params = xf1.c0_2()
                putStringValue(params, "gateway", "adyen")
                putStringValue(params, "gatewayMerchantId", merchantId)
                inner.b("parameters", params.a())
                builder.b("tokenizationSpecification", inner.a())
                return Unit
            }
        }
    }
}
