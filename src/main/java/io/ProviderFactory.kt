/*
 * Works as a zero-argument provider: the id fixed at construction selects what invoke returns. Ids
 * 0 and 2 return fixed objects, and id 1 resolves a DynamicFormDependency through Koin. Ids 18 to
 * 25 assemble builder-based values from jf1, gg_2 and ja0 calls, and the rest return serializers
 * of catalog, address-delivery, user, dynamic-form and return-reason types. The return type is
 * Any, so every caller must cast to the type its id produces. The builder cases create their
 * builder inside invoke rather than in a field.
 */
package io

import cz.pridador.base.android.dynamicform.ui.fragment.DynamicFormFragment
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliverySelectionResult
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.api.address.delivery.navigation.model.DeliveryVariantsResult
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.catalog.api.model.data.ProductAvailability
import cz.pridador.base.api.catalog.api.model.data.ProductType
import cz.pridador.base.api.user.employee.api.model.data.UserInfo
import cz.pridador.base.lib.dynamicform.model.data.RenderData
import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ReturnReasonProductItems
import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.response.ReturnReasons
import defaults.DefaultInstance
import dynamicformdi.DynamicFormDependency
import app.ui2.gg_2
import org.koin.core.component.get

internal class ProviderFactory(
    private val id: Int,
) : () -> Any
{

    override fun invoke(): Any {
        // Any id not listed, including negative ones and ids above 28, falls to the else branch
        // and returns the ReturnReasons element serializers instead of failing.
        when (id) {
            0 -> {
                return Unit
            }
            1 -> {
                // Resolved on every invoke through Koin's get, which throws if no
                // DynamicFormDependency definition is available.
                return DynamicFormFragment.get<DynamicFormDependency>()
            }
            2 -> {
                return DefaultInstance
            }
            3 -> {
                return ReturnReasonProductItems.createSerializer()
            }
            4 -> {
                return AddressDeliverySelectionResult.createSerializer()
            }
            5 -> {
                return AddressDeliverySelectionResult.Cancelled.createSerializer()
            }
            6 -> {
                return AddressDeliveryStep.ConfirmAddress.createSerializer()
            }
            7 -> {
                return AddressDeliveryStep.Hour.createSerializer()
            }
            8 -> {
                return AddressDeliveryStep.Params.createSerializer()
            }
            9 -> {
                return AddressDeliveryStep.SelectAddress.createSerializer()
            }
            10 -> {
                return AddressDeliveryStep.Time.createSerializer()
            }
            11 -> {
                return AddressDeliveryStep.Variants.createSerializer()
            }
            12 -> {
                return DeliveryVariantsResult.createSerializer()
            }
            13 -> {
                return Breadcrumb.Ellipsis.createSerializer()
            }
            14 -> {
                return ProductAvailability.createSerializer()
            }
            15 -> {
                return ProductType.createSerializer()
            }
            16 -> {
                return UserInfo.createSerializer()
            }
            17 -> {
                // The same class as id 16, but through its child-serializer accessor.
                return UserInfo.createChildSerializers()
            }
            18 -> {
                // Ids 18 and 19 run the same g0, b0 and K steps. Only 18 passes '-' through gg_2.b
                // between them.
                val builder = jf1.w_2(a60.b_2(5), 0)
                jf1.c_2.g0(builder)
                gg_2.b(builder, '-')
                jf1.c_2.b0(builder)
                gg_2.b(builder, '-')
                jf1.c_2.K(builder)
                // Each builder case ends by passing the builder through hn.a_2.c and wrapping the
                // result for its case.
                return jf1.x_2(hn.a_2.c(builder))
            }
            19 -> {
                val builder = jf1.w_2(a60.b_2(5), 0)
                jf1.c_2.g0(builder)
                jf1.c_2.b0(builder)
                jf1.c_2.K(builder)
                return jf1.x_2(hn.a_2.c(builder))
            }
            20 -> {
                // The configuration from ja0.a_2(4) is applied to the builder before the builder
                // is finished.
                val configure = ja0.a_2(4)
                val builder = jf1.z_2(a60.b_2(5))
                configure.invoke(builder)
                return jf1.a0_2(hn.a_2.c(builder))
            }
            21 -> {
                val builder = jf1.c0_2(a60.b_2(5))
                // The same ZERO padding is used for both parts, which are separated by ':'.
                val padding = jf1.n0_2.ZERO
                builder.l(lf1.c_2(jf1.q_2(padding)))
                gg_2.b(builder, ':')
                builder.l(lf1.c_2(jf1.f0_2(padding)))
                gg_2.a(builder, arrayOf(ja0.a_2(7)), ja0.a_2(8))
                return jf1.d0_2(hn.a_2.c(builder))
            }
            22 -> {
                val builder = jf1.x0_2(a60.b_2(5))
                // Ids 22 and 23 differ only in the ja0.a_2 arguments: 12 and 13 here, 14 and 15 in
                // id 23.
                gg_2.a(builder, arrayOf(ja0.a_2(12)), ja0.a_2(13))
                return jf1.y0_2(hn.a_2.c(builder))
            }
            23 -> {
                val builder = jf1.x0_2(a60.b_2(5))
                gg_2.a(builder, arrayOf(ja0.a_2(14)), ja0.a_2(15))
                return jf1.y0_2(hn.a_2.c(builder))
            }
            24 -> {
                val builder = jf1.x0_2(a60.b_2(5))
                // Applies c0 and then d0, with no separator characters.
                jf1.c_2.c0(builder)
                jf1.c_2.d0(builder)
                return jf1.y0_2(hn.a_2.c(builder))
            }
            25 -> {
                // Unlike ids 18 and 19, the second argument is 1, there is no K step, and the
                // result is wrapped by i1_2.
                val builder = jf1.w_2(a60.b_2(5), 1)
                jf1.c_2.g0(builder)
                gg_2.b(builder, '-')
                jf1.c_2.b0(builder)
                return jf1.i1_2(hn.a_2.c(builder))
            }
            26 -> {
                return RenderData.createSerializer()
            }
            27 -> {
                return ReturnReasons.createSerializer()
            }
            28 -> {
                // ReturnReasons appears three times, through its serializer, child-serializer and
                // element-serializer accessors.
                return ReturnReasons.createChildSerializers()
            }
            else -> {
                return ReturnReasons.createElementSerializers()
            }
        }
    }
}
