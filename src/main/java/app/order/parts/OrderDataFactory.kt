/*
 * Returns one of many serializer or singleton objects chosen by an integer kind, so a single
 * Function0 class can stand in for many providers. invoke switches on kind on every call. Most
 * branches return a type's serializer, while some build wrappers through e_2, k1_2.e or sf1.h_2.
 * The result is typed Any, so callers must cast it to whatever that kind yields.
 */
package app.order.parts

import cz.pridador.base.api.order.api.model.response.OrderPartDetail
import cz.pridador.base.api.order.api.model.response.OrderPartMilestones
import cz.pridador.base.api.order.api.model.response.OrderProductAccessories
import cz.pridador.base.api.order.api.model.response.OrderQuestionsResponse
import cz.pridador.base.api.order.api.model.response.OrderSearchResult
import cz.pridador.base.api.order.api.model.response.PaymentQr
import cz.pridador.base.api.order.api.model.response.QrPayment
import cz.pridador.base.api.order.api.model.response.SearchOrder
import cz.pridador.base.api.order.api.model.response.SplitOrderInfo
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.response.DeliveryVariants
import cz.pridador.base.lib.buyback.model.state.response.BuybackStates
import cz.pridador.base.lib.deliverypayment.model.response.association.DeliveryPaymentAssociation

import io.ktor.utils.io.m_2

import vd1.n_2

import app.flow27.CostEstimateEmitContinuation
import app.flow27.FlowMapper

import app.config9.b1_2
import app.config9.d1_2
import app.config9.d_2
import app.config9.f1_2
import app.config9.g1_2
import app.config9.i2_2
import app.config9.l2_2
import app.config9.p0_2
import app.config9.r0
import app.config9.s0_2
import app.config9.u0_2
import app.config9.v0_2
import app.config9.x0_2
import app.config9.y0_2
import app.config9.z0_2

import wf1.e_2
import wf1.k1_2
import wf1.z1_2

import xf1.q_2

class OrderDataFactory(@JvmField val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Kinds 0 to 28 are matched explicitly; any other value, negatives included, falls through
        // to DeliveryPaymentAssociation.associationSerializer.
        return when (kind) {
            0 -> OrderPartDetail.previewItemsSerializer()
            1 -> OrderPartMilestones.serializer()
            2 -> OrderProductAccessories.serializer()
            3 -> OrderQuestionsResponse.serializer()
            4 -> OrderSearchResult.serializer()
            5 -> OrderSearchResult.searchResultsSerializer()
            6 -> PaymentQr.serializer()
            7 -> QrPayment.serializer()
            8 -> SearchOrder.documentsSerializer()
            9 -> SearchOrder.orderItemsSerializer()
            10 -> SplitOrderInfo.previewItemsSerializer()
            // Kinds 11 and 12 return existing INSTANCE objects rather than constructing anything.
            11 -> FlowMapper.INSTANCE
            12 -> CostEstimateEmitContinuation.INSTANCE
            13 -> DeliveryVariants.serializer()
            14 -> DeliveryVariants.optionsSerializer()
            // Kind 15 passes a qualified name and every l2_2 value to k1_2.e; kind 16 does the
            // same with i2_2 and wraps the result in e_2 with 0.
            15 -> k1_2.e("eu.lepicekmichal.signalrkore.TransportEnumResponse", l2_2.values())
            16 -> e_2(k1_2.e("eu.lepicekmichal.signalrkore.TransferFormat", i2_2.values()), 0)
            // Kinds 17 and 18 pass a name, a base class, a class array and a value array of
            // matching length (three for 17, two for 18), then set b from n_2.P0 over an empty
            // annotation array.
            17 -> sf1.h_2(
                "eu.lepicekmichal.signalrkore.HubMessage.Completion",
                y0_2::class,
                arrayOf(r0::class, u0_2::class, x0_2::class),
                arrayOf(p0_2.a, s0_2.a, v0_2.a)
            ).apply { b = n_2.P0(emptyArray<Annotation>()) }
            18 -> sf1.h_2(
                "eu.lepicekmichal.signalrkore.HubMessage.Invocation",
                g1_2::class,
                arrayOf(b1_2::class, f1_2::class),
                arrayOf(z0_2.a, d1_2.a)
            ).apply { b = n_2.P0(emptyArray<Annotation>()) }
            // Kinds 19, 21 and 23 all wrap q_2.a, and 20, 22 and 24 all wrap z1_2.a; each call
            // constructs a new e_2 instance.
            19 -> e_2(q_2.a, 0)
            20 -> e_2(z1_2.a, 0)
            21 -> e_2(q_2.a, 0)
            22 -> e_2(z1_2.a, 0)
            23 -> e_2(q_2.a, 0)
            24 -> e_2(z1_2.a, 0)
            25 -> e_2(d_2.a, 0)
            // A fresh m_2 is constructed on every call for kind 26.
            26 -> m_2()
            27 -> BuybackStates.serializer()
            28 -> DeliveryPaymentAssociation.serializer()
            else -> DeliveryPaymentAssociation.associationSerializer()
        }
    }
}
