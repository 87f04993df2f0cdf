package app.buyback.ui

import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.utils.form.model.data.Value
import app.messaging.AnalyticsViewModelFactoryProvider
import java.util.concurrent.atomic.AtomicReference
import locals.LocalDependencies
import navhost.NavHostContentLambda
import app.ui3.y2_2
import sheet.BottomSheetCloseLambda
import sheet.BottomSheetEffect
import app.cart.collect.o9

/**
 * Constructor fields are untyped slots whose meaning depends on branch; their names do not match
 * what each branch casts them to.
 */
class BuybackUserInfoLambda(
    val productId: Any?,
    val request: Any?,
    val currentDetail: Any?,
    val productName: Any?,
    val storeId: Any?,
    val allowedPaymentIds: Any?,
    val savedQuery: Any?,
    val moduleRef: Any?,
    val flowId: Any?,
    val branch: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0 -> {
                val nextStep          = productId  as Value.BooleanValue
                val reason            = request   as Value.SetValue<*>
                val paymentType       = currentDetail     as BuybackUserInfoItems
                val city              = productName      as Value.TextValue
                val street       = storeId as Value.TextValue
                val productMediaLink      = allowedPaymentIds     as (Any?) -> Any?
                val productName = savedQuery     as (Any?) -> Any?
                val productMediaDownload    = moduleRef   as (Any?) -> Any?
                val reference          = flowId            as (Any?) -> Any?
                val changed   = p3       as Int
                val content     = p2 as z2.p_2
                // The 0x11 mask checks the change bits for this three-argument form, and bit 0
                // forces the body to run.
                if (content.S(changed and 1, (changed and 0x11) != 16)) {
                    BuybackUserInfoComposables.CompanyDetailsFields(
                        null,
                        nextStep,
                        reason,
                        paymentType.isVatPayerValueSelected(),
                        city,
                        street,
                        productMediaLink,
                        productName,
                        productMediaDownload,
                        reference,
                        content,
                        0,
                    )
                } else {
                    content.V()
                }
            }
            else -> {
                val jobAttachmentDownloadCallback = productId   as af1.j_2
                val jobAttachmentDownloadReference   = request            as AtomicReference<*>
                val flow         = currentDetail       as af1.u1_2
                val video           = productName as u7.y_2
                val isImage  = storeId as af1.d_2
                val fileLink            = allowedPaymentIds  as o9
                val preparationState      = savedQuery    as AnalyticsViewModelFactoryProvider
                val schedulerFlow        = moduleRef as Set<*>
                val category    = flowId as Map<*, *>
                val changed  = p3 as Int
                val content    = p2 as z2.p_2
                if (content.S(changed and 1, (changed and 0x11) != 16)) {
                    // The sheet effect is rebuilt whenever any captured input changes, keeping it
                    // in step with the current callback, reference and flow.
                    val effectInvalid = content.h(jobAttachmentDownloadCallback) or
                        content.h(jobAttachmentDownloadReference) or content.h(flow) or
                        content.h(video) or content.h(isImage) or content.f(fileLink)
                    var sheetEffect = content.N()
                    val empty = z2.k_2.a
                    if (effectInvalid || sheetEffect === empty) {
                        val created = BottomSheetEffect(
                            jobAttachmentDownloadCallback,
                            jobAttachmentDownloadReference,
                            flow,
                            video,
                            isImage,
                            fileLink,
                            null,
                        )
                        content.n0(created)
                        sheetEffect = created
                    }
                    // Keyed on Unit, so the effect starts once and is not restarted by
                    // recomposition; the remembered instance carries the updated inputs.
                    z2.q_2.g(Unit, sheetEffect as (Any?, Any?) -> Any?, content)
                    val closeInvalid = content.h(jobAttachmentDownloadReference) or content.h(flow)
                    var onClose = content.N()
                    if (closeInvalid || onClose === empty) {
                        onClose = BottomSheetCloseLambda(jobAttachmentDownloadReference, 2, flow)
                        content.n0(onClose)
                    }
                    // Closing clears through the shared reference and flow, so the close lambda
                    // must track both.
                    j9.f_2.a(false, onClose as () -> Any?, 0, content, 1)
                    val zip = y2_2.w
                    val insets = r1.f_2.f(content).f
                    // The box is padded by the system insets so the sheet content avoids system
                    // bars.
                    val modifier = r1.m_2.l(n3.o_2.a, insets)
                    val measurePolicy = r1.r_2.d(n3.c_2.a, false)
                    val keyHash = content.T
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = content.l()
                    val materialized = wd.e_2.O(modifier, content)
                    val factory = n4.h_2.b
                    // Emits the box node inline: create or reuse it, then apply policy, locals and modifier.
                    content.g0()
                    if (content.S) {
                        content.k(factory)
                    } else {
                        content.q0()
                    }
                    z2.q_2.J(measurePolicy, n4.h_2.f, content)
                    z2.q_2.J(localMap, n4.h_2.e, content)
                    z2.q_2.x(content, compoundKey, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, content)
                    z2.q_2.J(materialized, n4.h_2.d, content)
                    // The dependencies from the analytics provider are supplied as a local around
                    // the nav host content.
                    z2.q_2.a(
                        LocalDependencies.a(preparationState),
                        h3.h_2.e(622077496, NavHostContentLambda(video, schedulerFlow, category, 19), content),
                        content,
                        56,
                    )
                    content.q(true)
                } else {
                    content.V()
                }
            }
        }
        return Unit
    }
}
