/*
 * Supplies the Koin definition lambdas for the feature modules, with the integer kind fixing which
 * object each call to invoke builds. Most kinds pair a view model class with a
 * FunctionScreenRestorer over a scope-bound ViewModelFactory. The others build destinations, named
 * dialog and provider definitions, worker definitions or provider holders. Kinds 0 to 28 map to
 * fixed results, and every other value builds the homepage binding. That binding reads four view
 * model TypeBindings back from the scope, so those must be registered before it is resolved, or
 * Koin's get throws.
 */
package app.feature.di

import android.os.Bundle
import settings2.TypeBinding
import branch.BranchDetailDestination
import branch.BranchListDestination
import bundlecodec.encodeToBundle
import app.checkout.form2.OrderCheckoutConfirmForm
import cz.pridador.base.api.catalog.navigation.model.ProductListInstanceType
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogViewModel
import cz.pridador.base.lib.feedback.util.FeedbackWorker
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmViewModel
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkViewModel
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsViewModel
import cz.pridador.base.utils.form.util.FormSchedulerWorker
import destination.ProductDetailDestination
import destination.ProductGalleryDestination
import destination.ProductReviewsDestination
import destination.ProductSpecsDestination
import detail.ProductDetailProvider
import detailscreen.DetailViewModel
import dialog.DialogFactory
import app.feedback.sheet.FeedbackBottomSheet
import bundleformat.BundleFormat
import app.holder.Definition
import app.holder.ProviderHolder
import app.catalog.flow.HomepageViewModel
import homepagefactory.HomepageProvider
import values.IntentEvent
import lookup.ProviderFactory
import app.messaging.CompositeScreenRestorer
import app.messaging.FunctionScreenRestorer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import app.registry3.ViewModelFactory
import org.koin.core.scope.Scope
import parcelformat.ParcelFormat
import app.di.services.ServiceProvider
import nav.watchdog.WatchdogDestination
import app.wizard4.WizardScreen
import app.work.WorkerDefinition
import app.worker.factory.WorkerCreator
import javax.inject.Provider

/**
 * Definition lambdas of the feature modules; [kind] selects which definition is built.
 */
class FeatureModuleFactory(
    private val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Koin passes in the resolving scope and parameters. The return type is Any, so callers cast
     * the result to the type they registered.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any = when (kind) {
        // Kinds 0, 5, 18 and 19 forward params. Every view model binding receives only the scope.
        0 -> WorkerDefinition(FormSchedulerWorker::class.java, ServiceProvider(scope, params, 5) as Provider<WorkerCreator>)

        // The else branch reads bindings of this shape back through scope.get with a TypeQualifier
        // of the view model class, then uses their restorer property.
        1 -> TypeBinding(NotificationSettingsViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 2)))

        // This holder receives only the scope, unlike kind 18, which hands params to
        // ProviderFactory with 29.
        2 -> ProviderHolder(ProviderFactory(scope, 28))

        3 -> TypeBinding(FeedbackViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 3)))

        4 -> FeedbackBottomSheet()

        5 -> WorkerDefinition(FeedbackWorker::class.java, ServiceProvider(scope, params, 6) as Provider<WorkerCreator>)

        // Kinds 6, 9 and 10 differ only in the DialogFactory number and the name string attached
        // to the Definition.
        6 -> Definition(DialogFactory(22), "productAvailabilityWatchdogDialog")

        7 -> TypeBinding(WatchdogViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 4)))

        8 -> WatchdogDestination()

        9 -> Definition(DialogFactory(23), "orderCheckoutDialog")

        10 -> Definition(DialogFactory(24), "warrantyClaimCheckoutDialog")

        11 -> TypeBinding(OrderCheckoutConfirmViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 5)))

        12 -> OrderCheckoutConfirmForm()

        // WizardScreen is returned without a constructor call, so every call with kind 13 yields
        // the same reference.
        13 -> WizardScreen

        14 -> TypeBinding(PaymentCardPickerViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 6)))

        15 -> TypeBinding(PaymentCardsViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 7)))

        16 -> BranchListDestination()

        17 -> BranchDetailDestination()

        // The branch list definition is named "branchList" and is built from both the scope and
        // the call's params.
        18 -> Definition(ProviderFactory(scope, params, 29), "branchList")

        19 -> Definition(ProductDetailProvider(scope, params, 1), "catalogProductDetail")

        // Kind 20 builds a holder from ProductDetailProvider with the scope alone. Kind 19 also
        // passes params and names the result "catalogProductDetail".
        20 -> ProviderHolder(ProductDetailProvider(scope, 2))

        21 -> TypeBinding(PickShowroomViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 8)))

        22 -> TypeBinding(CommodityBenchmarkViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 9)))

        23 -> TypeBinding(ProductDetailViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 10)))

        24 -> ProductSpecsDestination()

        25 -> ProductReviewsDestination()

        26 -> ProductGalleryDestination()

        27 -> ProductDetailDestination()

        28 -> TypeBinding(DetailViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 11)))

        else -> {
            // Any kind outside 0 to 28, for example 29 or -1, lands here. The homepage's own
            // provider is created first but is placed last in the composite.
            val create = HomepageProvider(scope, 0)
            // The homepage combines the restorers of its child view models, each with its own arguments bundle
            val localTitle = IntentEvent(
                scope.get<TypeBinding>(TypeBinding::class, TypeQualifier(LocalTitleViewModel::class)).restorer,
                Bundle(),
            )
            // The category directory, like the local title and search suggest children, starts
            // with an empty arguments bundle.
            val categoryDirectory = IntentEvent(
                scope.get<TypeBinding>(TypeBinding::class, TypeQualifier(CategoryDirectoryViewModel::class)).restorer,
                Bundle(),
            )
            val searchSuggest = IntentEvent(
                scope.get<TypeBinding>(TypeBinding::class, TypeQualifier(SearchSuggestViewModel::class)).restorer,
                Bundle(),
            )
            // This restorer is kept apart because its bundle must be filled before it is wrapped.
            val productListRestorer =
                scope.get<TypeBinding>(TypeBinding::class, TypeQualifier(ProductListViewModel::class)).restorer
            // The outer bundle holds the encoded params under the key "args".
            val productListArgs = Bundle()
            // The product list starts with an empty search of the homepage catalog
            val search = ProductListParams.Search(
                "",
                productListInstanceType = ProductListInstanceType.HomepageCatalog,
            )
            // The search is encoded against its base type ProductListParams with a parcel-backed
            // BundleFormat, then nested in the outer bundle.
            productListArgs.putBundle(
                "args",
                encodeToBundle(BundleFormat(ParcelFormat.Default), search, ProductListParams::class),
            )
            // The product list is the only child whose bundle is not empty.
            val productList = IntentEvent(productListRestorer, productListArgs)
            // The composite receives local title, category directory, search suggest, product list
            // and then the homepage provider, in that order.
            TypeBinding(
                HomepageViewModel::class.java,
                CompositeScreenRestorer(localTitle, categoryDirectory, searchSuggest, productList, create),
            )
        }
    }
}
