/*
 * Builds one of a fixed set of results, chosen by the integer given at construction: navigation
 * destinations, view-model factories or GraphQL bindings. A caller holding a Koin Scope and
 * ParametersHolder invokes the instance as a function. The scope flows into the scoped view-model
 * initializers and the GraphQL initializers, while the parameters reach only the GraphQL bindings.
 * Each instance holds nothing but its index, so one class serves every definition.
 */
package app.navigation.entries

import cart.summary.destinations.ApproveOrderDestination
import cart.summary.destinations.CartSummaryDestination
import cart.summary.destinations.OrderNotFinishedDestination
import cart.summary.destinations.VerifyCustomerAgeDestination
import cz.pridador.base.lib.account.menu.common.viewmodel.AccountMenuViewModel
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListViewModel
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel
import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewViewModel
import cz.pridador.base.lib.detail.review.viewmodel.write.ReviewWriteViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.datepicker.DatePickerViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.image.DynamicFormPickImageViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.timepicker.DynamicFormPickTimeViewModel
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsViewModel
import definitions.ScopedViewModelInitializer
import dialogs.DialogViewModelInitializer
import app.dynamicform2.DynamicFormDestination
import app.dynamicform2.DynamicFormDestinationAlt
import app.dynamicform2.DynamicFormDestinationSecondary
import app.dynamicform2.PickImageDestination
import app.forms.nav.BottomSheetFormDestination
import app.forms.nav.DialogFormDestination
import app.forms.nav.FullscreenFormDestination
import app.forms.nav.PickImageFormDestination
import graphql.GraphQlQueryInitializer
import graphqlbinding.GraphQlBinding
import org.koin.core.parameter.ParametersHolder
import welridex.DetailReviewListDestination
import welridex.DetailWriteReviewDestination
import welridex.MyReviewListDestination
import welridex.ReportReviewDestination
import org.koin.core.scope.Scope
import app.di.modules.ViewModelFactory
import viewmodelprovider.ViewModelCreator
import app.vision.destination.VisionDestination

// The index selects which registered definition this function builds.
class FeatureEntryFactory(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * The return type is Any, so callers must cast to the type that matches the index. For
     * example, index 7 yields CartSummaryDestination and index 22 yields a ViewModelFactory for
     * DynamicFormViewModel.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Indices 0 to 28 map to named cases. Any other value, including a negative one or 29 and
        // above, falls to the else branch and yields a new DialogFormDestination instead of
        // failing.
        return when (index) {
            // The current scope reaches the initializer that ViewModelCreator wraps, and the class
            // token tells the factory which view-model type it produces.
            0 -> ViewModelFactory(SecuritySettingsViewModel::class.java, ViewModelCreator(ScopedViewModelInitializer(scope, 18)))
            1 -> ViewModelFactory(AccountMenuViewModel::class.java, ViewModelCreator(ScopedViewModelInitializer(scope, 19)))
            // Indices 2 to 10 name their destinations without a constructor call, so each call
            // returns that existing value rather than a fresh instance.
            2 -> DynamicFormDestination
            3 -> DynamicFormDestinationAlt
            4 -> DynamicFormDestinationSecondary
            5 -> PickImageDestination
            6 -> VisionDestination
            7 -> CartSummaryDestination
            8 -> ApproveOrderDestination
            9 -> VerifyCustomerAgeDestination
            10 -> OrderNotFinishedDestination
            // Indices 11 to 14 and 26 to 28 call constructors, so each invocation creates a new
            // destination object.
            11 -> DetailReviewListDestination()
            12 -> DetailWriteReviewDestination()
            13 -> MyReviewListDestination()
            14 -> ReportReviewDestination()
            // Only the GraphQL bindings receive params, which are forwarded with the scope into
            // the initializer alongside a fixed string.
            15 -> GraphQlBinding(GraphQlQueryInitializer(scope, params, 24), "userCommodityReview")
            16 -> GraphQlBinding(GraphQlQueryInitializer(scope, params, 25), "userCommodityReviews")
            17 -> ViewModelFactory(ReportReviewViewModel::class.java, ViewModelCreator(ScopedViewModelInitializer(scope, 20)))
            18 -> ViewModelFactory(MyReviewListViewModel::class.java, ViewModelCreator(ScopedViewModelInitializer(scope, 21)))
            19 -> ViewModelFactory(DetailReviewListViewModel::class.java, ViewModelCreator(ScopedViewModelInitializer(scope, 22)))
            20 -> ViewModelFactory(ReviewWriteViewModel::class.java, ViewModelCreator(ScopedViewModelInitializer(scope, 23)))
            21 -> GraphQlBinding(GraphQlQueryInitializer(scope, params, 26), "dynamicForm")
            22 -> ViewModelFactory(DynamicFormViewModel::class.java, ViewModelCreator(ScopedViewModelInitializer(scope, 24)))
            23 -> ViewModelFactory(DynamicFormPickImageViewModel::class.java, ViewModelCreator(ScopedViewModelInitializer(scope, 25)))
            // Unlike the scoped factories, these dialog initializers receive neither the scope nor
            // the parameters.
            24 -> ViewModelFactory(DatePickerViewModel::class.java, ViewModelCreator(DialogViewModelInitializer(11)))
            25 -> ViewModelFactory(DynamicFormPickTimeViewModel::class.java, ViewModelCreator(DialogViewModelInitializer(12)))
            26 -> PickImageFormDestination()
            27 -> FullscreenFormDestination()
            28 -> BottomSheetFormDestination()
            else -> DialogFormDestination()
        }
    }
}
