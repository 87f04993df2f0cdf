/*
 * Builds Koin definitions from one function object: Koin calls invoke with the resolving scope and
 * parameters, and the id fixed at construction picks which object comes back. Most branches create
 * a new object on each call, but id 2 returns the shared FeatureEntryDestination.instance. Some
 * branches read dependencies from the scope or hand scope and parameters to a ScopedScreenCreator,
 * while the Definition branches pair a creator with a string name.
 */
package app.config12

import app.box2box.navigation.Box2BoxDetailScreen
import app.box2box.navigation.Box2BoxGuideScreen
import app.box2box.navigation.Box2BoxListScreen
import app.box2box.navigation.Box2BoxIntroScreen
import app.box2box.navigation.Box2BoxPlaceScreen
import app.box2box.navigation.Box2BoxRecipientScreen
import app.box2box.navigation.StartOrderDestination
import app.box2box.navigation.SummaryDestination
import app.complaint.data.ComplaintDataStore
import app.complaint.navigation.ComplaintScreenCreators
import app.device.DeviceInfoProvider
import app.feature.navigation.FeatureEntryDestination
import settings2.TypeBinding
import app.quadezo.QuadeZoDestinations
import app.navigation.factory.ScopedScreenCreator
import app.holder.Definition
import app.messaging.AnalyticsViewModelFactoryProvider
import app.messaging.FunctionScreenRestorer
import app.registry3.ViewModelFactory
import app.warrantyclaim.destination.WarrantyClaimDestinations
import app.warrantyclaim.destination.WarrantyClaimDetailDestinations
import app.warrantyclaim.destination.WarrantyClaimFormDestinations
import app.warrantyclaim.destination.WarrantyClaimListDestinations
import app.warrantyclaim.navigation.WarrantyClaimScreenCreators
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ChangeReturnReasonViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import cz.pridador.base.lib.setup.viewmodel.quadezo.QuadeZoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import cz.pridador.base.lib.box2box.model.navigation.data.Box2BoxOrdersOverview
import cz.pridador.base.utils.form.model.data.Form

/** Koin definitions of several modules, the one to run is picked by [id]. */
class DestinationFactory(val id: Int) : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    // Ids 0 to 28 are listed explicitly; any other value, such as 29 or -1, reaches else and
    // yields WarrantyClaimDetailDestinations rather than an error.
    return when (id) {
      // The number passed to ViewModelFactory selects that creator's own branch and is
      // independent of this id.
      0 -> TypeBinding(QuadeZoViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 21)))
      1 -> QuadeZoDestinations()
      2 -> FeatureEntryDestination.instance
      // Only the ScopedScreenCreator branches (3, 15, 17, 20) use params; every other branch
      // ignores what the caller passes.
      3 -> Definition(ScopedScreenCreator(scope, params, 10), "mapNavigation")
      4 -> Box2BoxIntroScreen(Form.serializer())
      // Creates a new StartOrderDestination on each call rather than returning
      // StartOrderDestination.instance; the same holds for SummaryDestination at id 8.
      5 -> StartOrderDestination(Form.serializer())
      // scope.get throws if no DeviceInfoProvider is defined, so this id needs that definition to
      // be present in the scope.
      6 -> Box2BoxRecipientScreen(scope.get<DeviceInfoProvider>())
      7 -> Box2BoxPlaceScreen(Form.serializer())
      8 -> SummaryDestination(Form.serializer())
      // The only screen here keyed on Box2BoxOrdersOverview instead of Form.
      9 -> Box2BoxListScreen(Box2BoxOrdersOverview.serializer())
      10 -> Box2BoxDetailScreen(Form.serializer())
      // Fails at resolution if either AnalyticsViewModelFactoryProvider or DeviceInfoProvider is missing from the
      // scope.
      11 -> Box2BoxGuideScreen(scope.get<AnalyticsViewModelFactoryProvider>(), scope.get<DeviceInfoProvider>())
      // Ids 12 and 13 use ComplaintScreenCreators, and ids 14, 16, 18 and 19 use
      // WarrantyClaimScreenCreators, each built with its own number beside the name.
      12 -> Definition(ComplaintScreenCreators(28), "warrantyClaimDetailV2")
      13 -> Definition(ComplaintScreenCreators(29), "warrantyClaimChangeDefectDescription")
      14 -> Definition(WarrantyClaimScreenCreators(0), "warrantyClaimChangeReturnReason")
      15 -> Definition(ScopedScreenCreator(scope, params, 11), "warrantyClaimCheckout")
      16 -> Definition(WarrantyClaimScreenCreators(1), "anonymousWarrantyClaimDetail")
      17 -> Definition(ScopedScreenCreator(scope, params, 12), "warrantyClaimHelpdeskQuestions")
      18 -> Definition(WarrantyClaimScreenCreators(2), "userWarrantyClaims")
      19 -> Definition(WarrantyClaimScreenCreators(3), "anonymousWarrantyClaims")
      20 -> Definition(ScopedScreenCreator(scope, params, 13), "warrantyClaimExtendReservation")
      // Creates a new ComplaintDataStore on every call of this branch.
      21 -> ComplaintDataStore()
      // For ids 22 to 25, the number given to ViewModelFactory equals the id itself, whereas id 0
      // passes 21; each TypeBinding ties a view model class to its restorer-wrapped factory.
      22 -> TypeBinding(ComplaintChangeDescriptionViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 22)))
      23 -> TypeBinding(ComplaintListViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 23)))
      24 -> TypeBinding(ComplaintDetailViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 24)))
      25 -> TypeBinding(ChangeReturnReasonViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 25)))
      26 -> WarrantyClaimDestinations()
      27 -> WarrantyClaimListDestinations()
      28 -> WarrantyClaimFormDestinations()
      else -> WarrantyClaimDetailDestinations()
    }
  }
}
