/*
 * Maps an integer index to one value. Invoking an IndexedSupplier runs the single branch its index
 * selects. That branch calls a factory method on a catalog, user, return-reason or order model,
 * returns an intent object, or looks up an AppUpdateCallback in the global Koin context. The index
 * is fixed at construction, so one instance always runs the same branch. Each invoke call
 * evaluates that branch again, and nothing is cached.
 */
package app.di.suppliers

import x20.AppUpdateCallback
import cz.pridador.base.api.catalog.api.model.response.CategoryActionBanner
import cz.pridador.base.api.catalog.api.model.response.CategoryActionBannerCarousel
import cz.pridador.base.api.catalog.api.model.response.CategoryItem
import cz.pridador.base.api.catalog.api.model.response.EmptyWhisperer
import cz.pridador.base.api.catalog.api.model.response.ProductHooks
import cz.pridador.base.api.catalog.api.model.response.ProductWithAction
import cz.pridador.base.api.catalog.api.model.response.ProductsWithTitle
import cz.pridador.base.api.catalog.api.model.response.Whisperer
import cz.pridador.base.api.user.employee.api.model.response.UserInfo
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelIntent
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.OblaVelPotentialSavingsIntent
import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialIntent
import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.response.ReturnReasons
import cz.pridador.base.lib.order.complaint.guide.model.order.response.Order
import org.koin.core.context.GlobalContext

/** Supplies one of several lazily created values, chosen by [index]. */
class IndexedSupplier(
    val index: Int,
) : () -> Any? {
    /**
     * As a () -> Any?, an instance can be passed wherever a no-argument provider is expected.
     * Callers must cast the Any? result to the type their index yields.
     */
    override fun invoke(): Any? {
        // Any index outside 0 to 28, negative ones included, falls through to else and creates an
        // Order, so an out-of-range index does not fail here.
        return when (index) {
            0 -> ReturnReasons.createReturnReasons()
            1 -> CategoryActionBanner.headlineSerializer()
            2 -> CategoryActionBanner.subHeadlineSerializer()
            3 -> CategoryActionBanner.narrowHeadlineSerializer()
            4 -> CategoryActionBanner.narrowSubHeadlineSerializer()
            5 -> CategoryActionBannerCarousel.createItemsSerializer()
            6 -> CategoryItem.createSortsSerializer()
            7 -> EmptyWhisperer.createEmpty()
            8 -> EmptyWhisperer.createEmptyList()
            9 -> EmptyWhisperer.createEmptyMap()
            10 -> ProductHooks.createHooks()
            11 -> ProductWithAction.createIconsSerializer()
            12 -> ProductsWithTitle.createItemsSerializer()
            13 -> Whisperer.createSerializer()
            14 -> Whisperer.createDescriptor()
            15 -> Whisperer.createDefault()
            16 -> Whisperer.createCodec()
            17 -> Whisperer.createFactory()
            18 -> Whisperer.createProvider()
            19 -> UserInfo.rolesSerializer()
            20 -> UserInfo.branchListSerializer()
            // Indices 21, 22 and 23 run the same expression with the same arguments, each as a
            // separate call.
            21 -> wf1.e_2(k91.w_2.a, 0)
            22 -> wf1.e_2(k91.w_2.a, 0)
            23 -> wf1.e_2(k91.w_2.a, 0)
            24 -> k91.i0_2.a
            25 -> OblaVelIntent.OnViewInitialized
            26 -> OblaVelPotentialSavingsIntent.OnViewInitialized
            27 -> OblaVelTrialIntent.OnViewInitialized
            // GlobalContext.get() throws IllegalStateException if Koin has not been started, so
            // index 28 must only be invoked after Koin startup.
            28 -> GlobalContext.get().get<AppUpdateCallback>()
            else -> Order.createOrder()
        }
    }
}
