/*
 * Acts as a Koin definition body: invoke takes the resolving Scope and ParametersHolder and
 * returns the object picked by the index given at construction. Indexes 0 to 16, 19, 20 and 22
 * ignore both inputs and return destinations, shared objects or new instances. Index 17 is the
 * only branch that reads the parameters, wrapping them with the scope in a DependencyProvider. The
 * remaining branches use the scope, either to look up a PageLoader or UserRepository or to build a
 * ViewModelFactory inside a TypeBinding.
 */
package app.config4

import app.auth.form.DefaultTransform
import app.common2.DiscussionPostsMiddleware
import app.common2.DiscussionPostsPager
import app.common2.DiscussionPostsRefresher
import app.container.ContainerDestination
import app.di.ParamFactory
import app.di8.DependencyProvider
import app.di8.ViewModelFactory
import app.discussion.state.DiscussionPostWriter
import app.discussion.state.DiscussionStateTransformer
import app.holder.Definition
import app.messaging.FunctionScreenRestorer
import app.navigation.installments.InstallmentCalculatorDestination
import app.navigation.settings.CountrySettingsDestination
import app.navigation.settings.LocaleSettingsDestination
import app.navigation.settings.NotificationsSettingsDestination
import app.navigation.settings.SecuritySettingsDestination
import app.navigation.settings.ThemeSettingsScreen
import app.pagination.coroutine.PageLoader
import app.payment.destination.AfterOrderDestination
import app.payment.destination.QuickOrderRoute
import app.payment.destination.GooglePayDestination
import app.payment.destination.ModeDestination
import app.payment.destination.PaymentGatewayWebDestination
import app.payment.destination.QuickOrderConfirmationRoute
import app.payment.destination.SubscriptionFormDestination
import app.payment.destination.SubscriptionOrderFormDestination
import app.payment.navigation.InstallmentsCalculatorDestination
import app.router.auth.UserRepository
import cz.pridador.base.lib.courier.tracking.viewmodel.CourierTrackingMapViewModel
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanViewModel
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWriteViewModel
import delivery.subscription.DeliverySubscriptionForm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings2.TypeBinding

// One definition body per index; the index selects which dependency is built.
class FeatureEntryFactory(val switching_field: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * The index never changes after construction, so one instance always takes the same branch;
     * branch 0 builds a new InstallmentsCalculatorDestination on every call, while branch 2 hands
     * back the same AfterOrderDestination reference each time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Any value outside 0 to 28, negatives included, falls to the else branch and returns the
        // DiscussionWriteViewModel binding instead of throwing.
        return when (switching_field) {
            0 -> InstallmentsCalculatorDestination()
            1 -> QuickOrderRoute.Instance
            2 -> AfterOrderDestination
            3 -> SubscriptionFormDestination
            4 -> SubscriptionOrderFormDestination
            5 -> PaymentGatewayWebDestination
            // Indexes 6 and 8 return the two ModeDestination constants, SECONDARY and PRIMARY, so
            // swapping these numbers swaps the destinations.
            6 -> ModeDestination.SECONDARY
            7 -> GooglePayDestination
            8 -> ModeDestination.PRIMARY
            9 -> QuickOrderConfirmationRoute
            10 -> InstallmentCalculatorDestination
            11 -> SecuritySettingsDestination
            12 -> CountrySettingsDestination
            13 -> NotificationsSettingsDestination
            14 -> LocaleSettingsDestination
            15 -> ThemeSettingsScreen
            16 -> DefaultTransform()
            17 -> Definition(DependencyProvider(scope, parameters, 13), "orderCourierTracking")
            // Indexes 18, 21, 28 and the else branch each build a TypeBinding from a view-model
            // class and a FunctionScreenRestorer around ViewModelFactory; they differ only in the
            // class and in the key passed with the scope, 11, 12, 13 and 14 in that order.
            18 -> TypeBinding(CourierTrackingMapViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 11)))
            19 -> ContainerDestination()
            20 -> Definition(ParamFactory(25), "calmeVanOpenSubscriptionDialog")
            21 -> TypeBinding(CalmeVanViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 12)))
            22 -> DeliverySubscriptionForm()
            // Branches 23 to 27 each resolve their dependency from the scope at call time, so a
            // missing PageLoader or UserRepository fails only when that branch runs.
            23 -> DiscussionPostsPager(scope.get(PageLoader::class, null))
            24 -> DiscussionPostsRefresher(scope.get(PageLoader::class, null))
            25 -> DiscussionPostsMiddleware(scope.get(PageLoader::class, null))
            26 -> DiscussionPostWriter(scope.get(UserRepository::class, null))
            27 -> DiscussionStateTransformer(scope.get(PageLoader::class, null))
            28 -> TypeBinding(DiscussionPostViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 13)))
            else -> TypeBinding(DiscussionWriteViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 14)))
        }
    }
}
