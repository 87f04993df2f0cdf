/*
 * Builds the objects behind the catalog module's injection definitions, choosing one kind of
 * object by the integer index fixed at construction. The invoke method resolves what it needs from
 * the Koin scope. Index 0 assembles a home page binding from restorers taken from other bound
 * TypeBindings. The other indices wrap numbered factories in Definition, ProviderHolder or
 * TypeBinding, or create destination objects directly. Any index not matched, whether negative or
 * above 28, falls through to the RouterProxyViewModel binding.
 */
package app.catalog.factory

import android.os.Bundle

import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import cz.pridador.base.api.catalog.navigation.model.ProductListInstanceType
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.utils.navigation.model.data.Meta
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterViewModel
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceViewModel
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyViewModel
import app.chat.ui.ChatDetailScreen
import app.messaging.CompositeScreenRestorer
import app.messaging.FunctionScreenRestorer
import app.registry3.ViewModelFactory
import app.holder.Definition
import app.holder.ProviderHolder
import app.version.BundleConverter
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import settings2.TypeBinding
import values.IntentEvent
import bundlecodec.BundleDecoder
import parcelformat.ParcelFormats
import homepage.HomepageCatalogViewModel
import app.qualifier.QualifierFactory
import providers.ProviderFactory
import destination.CatalogContainerDestination
import destination.CatalogDestination
import destination.CatalogHomeDestination
import destination.CatalogSectionDestination
import destination.CategoryDirectoryDestination
import destination.ExplanationPriceDestination
import destination.LocalTitleDestination
import destination.ProductDestination
import destination.SearchDestination
import scoped.ScopedFactory

// Definition bodies of the catalog module, selected by index.
class CatalogDestinationFactory(private val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The same instance always yields the same kind of object. The call's params reach only the
     * ScopedFactory instances of cases 3, 11, 13, 14 and 15.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (index) {
            0 -> {
                // Home page binding built from the restorers of the bound catalog view models
                val homepageFactory = CatalogScopedFactory(scope, 1)
                // Each lookup fetches the TypeBinding qualified by the view model type and keeps
                // only its restorer. The cast throws if a different object is bound under that
                // qualifier, and Koin throws if nothing is bound.
                val localTitleRestorer =
                    (scope.get(TypeBinding::class, TypeQualifier(LocalTitleViewModel::class)) as TypeBinding).restorer
                // The local title, category and search entries each carry a fresh empty Bundle, so
                // only the product entry has arguments.
                val localTitleEntry = IntentEvent(localTitleRestorer, Bundle())
                val categoryRestorer =
                    (scope.get(TypeBinding::class, TypeQualifier(CategoryDirectoryViewModel::class)) as TypeBinding).restorer
                val categoryEntry = IntentEvent(categoryRestorer, Bundle())
                val searchRestorer =
                    (scope.get(TypeBinding::class, TypeQualifier(SearchSuggestViewModel::class)) as TypeBinding).restorer
                val searchEntry = IntentEvent(searchRestorer, Bundle())
                val productRestorer =
                    (scope.get(TypeBinding::class, TypeQualifier(ProductListViewModel::class)) as TypeBinding).restorer
                val productArgs = Bundle()
                // The product entry's arguments are Search params marked with the HomepageCatalog
                // instance type.
                val productParams = ProductListParams.Search("", instanceType = ProductListInstanceType.HomepageCatalog)
                // The params are encoded against the ProductListParams type with the standard
                // parcel format and stored as a nested bundle under the key "args".
                productArgs.putBundle(
                    "args",
                    BundleDecoder.encodeToBundle(BundleConverter(ParcelFormats.standard), productParams, ProductListParams::class)
                )
                val productEntry = IntentEvent(productRestorer, productArgs)
                // The composite receives the four entries in a fixed order, followed by the scoped
                // factory built with index 1.
                TypeBinding(HomepageCatalogViewModel::class.java,
                    CompositeScreenRestorer(localTitleEntry, categoryEntry, searchEntry, productEntry, homepageFactory))
            }
            // Cases 1, 2 and 12 wrap a ProviderFactory that gets no scope, and each Definition
            // pairs a factory with a name string.
            1 -> Definition(ProviderFactory(25), "catalogLocalTitlePage")
            2 -> Definition(ProviderFactory(26), "navigationHomePageSection")
            3 -> Definition(ScopedFactory(scope, params, 3), "navigationHomePage")
            // Cases 4 to 6, 17 to 20, 26 and the fallback bind a view model class to a
            // FunctionScreenRestorer over a ViewModelFactory tied to the current scope.
            4 -> TypeBinding(ToolbarViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 12)))
            5 -> TypeBinding(LocalTitleViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 13)))
            6 -> TypeBinding(CategoryDirectoryViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 14)))
            // Destination cases 7, 8, 21 to 24 and 27 build new objects with no arguments.
            7 -> CatalogHomeDestination()
            8 -> CatalogSectionDestination()
            // Cases 9 and 10 resolve the Meta qualified "userNavigationPath" on every invocation
            // and wrap it in CatalogParams.
            9 -> CatalogDestination(CatalogParams(scope.get(Meta::class, QualifierFactory.of("userNavigationPath")) as Meta))
            10 -> CatalogContainerDestination(CatalogParams(scope.get(Meta::class, QualifierFactory.of("userNavigationPath")) as Meta))
            11 -> Definition(ScopedFactory(scope, params, 4), "catalogCategory")
            12 -> Definition(ProviderFactory(27), "explanationPriceDialog")
            13 -> Definition(ScopedFactory(scope, params, 5), "catalogCommodityGroup")
            14 -> Definition(ScopedFactory(scope, params, 6), "catalogPack")
            15 -> Definition(ScopedFactory(scope, params, 7), "catalogSearch")
            // Unlike the Definition cases, this ProviderHolder gets a ScopedFactory without the
            // call's parameters, as does case 25.
            16 -> ProviderHolder(ScopedFactory(scope, 8))
            17 -> TypeBinding(ExplanationPriceViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 15)))
            18 -> TypeBinding(ProductListViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 16)))
            19 -> TypeBinding(ParamListViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 17)))
            20 -> TypeBinding(CategoryAvailabilityFilterViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 18)))
            21 -> CategoryDirectoryDestination()
            22 -> LocalTitleDestination()
            23 -> ExplanationPriceDestination()
            24 -> ProductDestination()
            25 -> ProviderHolder(ScopedFactory(scope, 9))
            26 -> TypeBinding(SearchSuggestViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 19)))
            // Index 27 is the one that NavigationDestinations passes when registering
            // SearchDestination.
            27 -> SearchDestination()
            // Returns the shared ChatDetailScreen instance instead of creating a new object.
            28 -> ChatDetailScreen.instance
            else -> TypeBinding(RouterProxyViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 20)))
        }
}
