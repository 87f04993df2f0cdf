/*
 * Supplies the definition bodies for one DI module. Each instance is fixed to one kind, and invoke
 * builds or returns the object for that kind, resolving any dependencies from the passed scope.
 * The results fall into a few groups. Worker definitions wrap a ServiceProvider. TypeBinding pairs
 * link a view model class to a FunctionScreenRestorer over a numbered factory. Dialog destinations
 * are built from a serializer. Named Definition entries wrap a provider. The rest are plain
 * instances or shared objects. Every kind outside 0 to 28 falls through to the
 * "box2BoxDestination" definition.
 */
package app.di.definitions2

import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoViewModel
import cz.pridador.base.contact.viewmodel.terms.TermsViewModel
import cz.pridador.base.lib.analytics.util.LogOpenAppWorker
import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainViewModel
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormViewModel
import cz.pridador.base.lib.dialog.viewmodel.infoWithAction.InfoWithActionViewModel
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupViewModel
import cz.pridador.base.lib.inbox.viewmodel.InboxViewModel
import cz.pridador.base.lib.notification.util.NotificationAnalyticsWorker
import cz.pridador.base.lib.wizard.viewmodel.WizardViewModel
import tracking.AnalyticsBridge
import app.analytics.dispatch.AnalyticsDispatcher
import app.analytics.prefs.AnalyticsPrefs
import app.analytics3.AnalyticsComponents
import app.billing.model.BillingInfoField
import app.billing.model.TermsField
import app.crosssell.intent.AdditionalServicesScreen
import app.crosssell.intent.CrossSellScreen
import app.di.services.ServiceProvider
import app.di8.DependencyProvider
import app.di8.ViewModelFactory
import app.dialog.route.DoNotAskAgainPopupDestination
import app.dialog.route.InfoFromFormDestination
import app.dialog.route.InfoPopupDestination
import app.dialog.route.InfoWithActionDestination
import app.dialogs.DialogFactory
import app.eventlog.EventLogHelper
import app.form.InboxFormConfig
import app.holder.Definition
import app.messaging.FunctionScreenRestorer
import settings2.TypeBinding
import notificationapi.ActionSubmitter
import app.notification3.NotificationAnalyticsSender
import app.openapp.SettingsProvider
import app.router.auth.UserRepository
import wizard.route.WizardRoute
import app.work.WorkerDefinition
import app.worker.factory.WorkerCreator
import javax.inject.Provider
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.api.dialog.api.model.data.DoNotAskAgainParams
import cz.pridador.base.lib.dialog.model.data.InfoFromFormParams
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import providers.ProviderFactory
import kotlin.Function2

// Definition bodies of one module, picked by kind.
class FeatureDefinitions(val kind: Int): Function2<Scope, ParametersHolder, Any>
{
    /**
     * The params argument is only forwarded to ServiceProvider and DependencyProvider. Every other
     * kind ignores it.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any
    {
        return when (kind)
        {

            // The generic cast is unchecked, so it only verifies that the provider is a Provider.
            // The WorkerCreator type argument is not checked here.
            0    -> ServiceProvider(scope,params,2).let { provider -> 
                WorkerDefinition(LogOpenAppWorker::class.java, provider as Provider<WorkerCreator>)
            }

            // All four dependencies are resolved from the scope on every call. If one has no
            // definition, scope.get throws.
            1    -> AnalyticsComponents(
                        scope.get<AnalyticsBridge>(),
                        scope.get<SettingsProvider>(),
                        scope.get<AnalyticsPrefs>(),

                        scope.get<AnalyticsDispatcher>())

            // Kinds 2 and 3 name the screen without a constructor call, so every call returns the
            // same instance.
            2    -> CrossSellScreen

            3    -> AdditionalServicesScreen

            // Kinds 4 and 13 wrap a DialogFactory that gets only a number. Kinds 5, 10, 11, 12, 19
            // and 23 wrap a ViewModelFactory that also receives the scope.
            4    -> TypeBinding(BillingInfoViewModel::class.java, FunctionScreenRestorer(DialogFactory(20)))

            5    -> TypeBinding(TermsViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 24)))

            // Kinds 6 and 7 return a new instance on each call.
            6    -> BillingInfoField()

            7    -> TermsField()

            // Kinds 8, 9, 25 to 28 and the else branch pair a DependencyProvider with a name. Only
            // the number differs between them.
            8    -> DependencyProvider(scope,params,16).let {
                        Definition(it,"infoDialog") }

            9    -> DependencyProvider(scope,params,17).let {
                        Definition(it,"warningDialog") }

            10   -> TypeBinding(InfoWithActionViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 25)))

            11   -> TypeBinding(InfoPopupViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 26)))

            12   -> TypeBinding(InfoFromFormViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 27)))

            13   -> TypeBinding(DoNotAskAgainViewModel::class.java, FunctionScreenRestorer(DialogFactory(21)))

            // Each destination gets the serializer of its own params type, so the serializer and
            // the destination must stay matched.
            14   -> InfoWithActionDestination(InfoWithActionDialogParams.serializer())

            15   -> InfoPopupDestination(InfoPopupParams.serializer())

            16   -> InfoFromFormDestination(InfoFromFormParams.serializer())

            17   -> DoNotAskAgainPopupDestination(DoNotAskAgainParams.serializer())

            // Unlike the other named definitions, this one is built without the scope or params.
            18   -> ProviderFactory(0).let {
                        Definition(it, "notificationCenter") }

            19   -> TypeBinding(InboxViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 28)))

            20   -> InboxFormConfig()

            // Three dependencies are resolved from the scope at each call.
            21   -> NotificationAnalyticsSender(scope.get<ActionSubmitter>(),
                        scope.get<EventLogHelper>(),
                        scope.get<UserRepository>())

            // This kind follows the same pattern as kind 0, with a different worker class and
            // provider number.
            22   -> ServiceProvider(scope,params,3).let { provider -> WorkerDefinition(
                        NotificationAnalyticsWorker::class.java, provider as Provider<WorkerCreator>) }

            23   -> TypeBinding(WizardViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 29)))

            // A new WizardRoute is created on every call.
            24   -> WizardRoute()

            25   -> DependencyProvider(scope,params,18).let {
                        Definition(it, "box2Box") }

            26   -> DependencyProvider(scope,params,19).let {
                        Definition(it, "box2BoxOrderStartDialog") }

            27   -> DependencyProvider(scope,params,20).let {
                        Definition(it, "box2BoxOrderRecipientDialog") }

            28   -> DependencyProvider(scope,params,21).let {
                        Definition(it, "box2BoxOrderRecipientPick") }

            else -> DependencyProvider(scope,params,22).let {
                        // Reached for kind 29 and for any value outside 0 to 28, including
                        // negative ones.
                        Definition(it, "box2BoxDestination") }
        }
    }
}
