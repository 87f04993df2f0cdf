/*
 * Holds an API, two address dialog functions and an optional navigator, and uses them to intercept
 * flows in one of two ways picked by variant. The first two constructors set variant 1, and the
 * second one passes a null navigator. The third constructor sets variant 0. intercept reads
 * variant on every call, so the mode follows the value at that moment, not only the value set at
 * construction.
 */
package app.delivery.personal

import app.delivery.api.QuaviDexApi
import app.delivery.flow.InputAddressDialog
import app.interceptor.FlowInterceptor
import app.pipeline.PipelineStep
import app.productdetail.flow.QuaviDexNavigator
import app.productdetail.ui.ProductDetailStep
import app.threading.FlowErrorHandling
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class QuaviDexFlow : FlowInterceptor {
    // Chooses which of the two interception behaviours this instance uses.
    @JvmField
    var variant: Int

    @JvmField
    val api: QuaviDexApi

    @JvmField
    val simpleAddressDialog: Function1<*, *>

    @JvmField
    val inputAddressDialog: Function1<*, *>

    @JvmField
    val navigator: Function1<*, *>?

    constructor(
        api: QuaviDexApi,
        simpleAddressDialog: Function1<*, *>,
        inputAddressDialog: InputAddressDialog,
        navigator: QuaviDexNavigator?,
    ) {
        variant = 1
        this.api = api
        this.simpleAddressDialog = simpleAddressDialog
        this.inputAddressDialog = inputAddressDialog
        this.navigator = navigator
    }

    constructor(
        api: QuaviDexApi,
        simpleAddressDialog: InputAddressDialog,
        inputAddressDialog: InputAddressDialog,
    ) : this(api, simpleAddressDialog as Function1<*, *>, inputAddressDialog, null)

    constructor(
        quaviDexRepository: QuaviDexApi,
        simpleAddressDialog: InputAddressDialog,
        inputAddressDialog: Function1<*, *>,
        navigator: Function1<*, *>,
    ) {
        variant = 0
        api = quaviDexRepository
        this.simpleAddressDialog = simpleAddressDialog
        this.inputAddressDialog = inputAddressDialog
        this.navigator = navigator
    }

    override fun <T> Flow<T>.intercept(): Flow<T> =
        when (variant) {
            // Variant 0 uses transformLatest, so a new upstream value cancels the step still
            // running for the previous one. Every other variant goes through
            // FlowErrorHandling.transformWith instead.
            0 -> this.transformLatest(PipelineStep(null, this@QuaviDexFlow, 25))
            else -> FlowErrorHandling.transformWith(this, ProductDetailStep(this@QuaviDexFlow, null, 21))
        }
}
