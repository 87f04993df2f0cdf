/*
 * Maps a fixed integer id to the object Koin should produce, choosing the branch each time invoke
 * runs with a Scope and ParametersHolder. The results are navigation destinations, ViewModel
 * bindings that wrap a scope-bound ViewModelFactory in a FunctionScreenRestorer, named
 * Definitions, a provider holder and a worker definition. The scope goes into the
 * DependencyProvider, ViewModelFactory and ServiceProvider calls, while the parameters reach only
 * the branch for id 10 and the fallback. GlobalDestinations constructs this class with ids 0 and
 * 1.
 */
package app.config5

import account.AccountMenuViewModel
import app.account.key.BottomSheetKey
import app.account.key.UserWebAccountKey
import app.di.ParamFactory
import settings2.TypeBinding
import app.di8.DependencyProvider
import app.di8.ViewModelFactory
import app.di.services.ServiceProvider
import app.holder.Definition
import app.holder.ProviderHolder
import app.inbox2.InboxFragmentDestination
import app.messaging.FunctionScreenRestorer
import oblavel.destination.ActivationWaitingDestination
import oblavel.destination.CancellationDestination
import oblavel.destination.SubscriptionDestination
import oblavel.destination.PotentialSavingsDestination
import oblavel.destination.PromoDestination
import oblavel.destination.PromoUnauthorizedDestination
import oblavel.destination.TrialSubscriptionDestination
import app.post.nav.PostListDestination
import app.post.nav.WritePostDestination
import app.theme.button.SettingsModule
import app.vision.destination.VisionDestination
import app.work.WorkerDefinition
import cz.pridador.base.lib.oblavel.util.OblaVelPotentialSavingsCheckWorker
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelViewModel
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.SubscriptionActivationWaitingViewModel
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.CalneVikViewModel
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.PotentialSavingsViewModel
import cz.pridador.base.lib.oblavel.viewmodel.promo.PromoViewModel
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedViewModel
import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialViewModel
import cz.pridador.base.lib.vision.viewmodel.VisionViewModel
import app.navigation.destination2.OblaVelPotentialSavingsArgs
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedParams
import cz.pridador.base.utils.form.model.data.Form
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.worker.factory.WorkerCreator
import javax.inject.Provider

/**
 * The id is set once, so one instance always yields the same kind of result; branches that call a
 * constructor build a fresh object per invocation, while bare names such as
 * InboxFragmentDestination are returned as they are.
 */
class DestinationFactory(private val id: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val scope = p1
        // There is no range check: every id other than 0 through 28, for example 29 or -1, falls
        // through to the worker definition at the end.
        return when (id) {
            0 -> PostListDestination()
            1 -> WritePostDestination()
            2 -> InboxFragmentDestination
            3 -> ProviderHolder(DependencyProvider(scope, 14))

            // ViewModelFactory numbers differ from the branch id: ids 4 and 7 pass 15 and 16, and
            // ids 15 through 21 pass 17 through 23, so id 15 builds a factory with 17. Only the
            // scope is given, not the parameters.
            4 -> TypeBinding(
                VisionViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 15))
            )

            5 -> VisionDestination
            6 -> SettingsModule()
            7 -> TypeBinding(
                AccountMenuViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 16))
            )

            8 -> UserWebAccountKey()
            9 -> BottomSheetKey()
            // Definitions pair a provider with a string key; this is the only Definition whose
            // provider receives the scope and the parameters, whereas ids 11 to 14 use
            // ParamFactory with 26 to 29 and neither.
            10 -> Definition(
                DependencyProvider(scope, p2, 15),
                "alzaPremiumLandingPage"
            )

            11 -> Definition(
                ParamFactory(26),
                "calmeVanPromotionDialogActivationPending"
            )

            12 -> Definition(
                ParamFactory(27),
                "alzaPremiumCancelReasons"
            )

            13 -> Definition(
                ParamFactory(28),
                "calmeVanPromotionDialogForSubscription"
            )

            14 -> Definition(ParamFactory(29), "alzaPremium")
            15 -> TypeBinding(
                CalneVikViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 17))
            )

            16 -> TypeBinding(
                SubscriptionActivationWaitingViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 18))
            )

            17 -> TypeBinding(
                PromoViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 19))
            )

            18 -> TypeBinding(
                OblaVelViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 20))
            )

            19 -> TypeBinding(
                OblaVelPromoUnauthorizedViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 21))
            )

            20 -> TypeBinding(
                PotentialSavingsViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 22))
            )

            21 -> TypeBinding(
                OblaVelTrialViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 23))
            )

            22 -> SubscriptionDestination()
            // Destinations get the serializer for their argument type; ids 23, 24 and 26 share
            // Form's serializer, while 25 and 27 use their own argument types.
            23 -> CancellationDestination(Form.serializer())
            24 -> PromoDestination(Form.serializer())
            25 -> PromoUnauthorizedDestination(OblaVelPromoUnauthorizedParams.serializer())
            26 -> ActivationWaitingDestination(Form.serializer())
            27 -> PotentialSavingsDestination(OblaVelPotentialSavingsArgs.serializer())
            // TrialSubscriptionDestination is returned without a constructor call. The fallback
            // after it pairs the worker class with a ServiceProvider built from the scope, the
            // parameters and 1, cast to Provider<WorkerCreator>.
            28 -> TrialSubscriptionDestination
            else -> WorkerDefinition(
                OblaVelPotentialSavingsCheckWorker::class.java,
                ServiceProvider(scope, p2, 1) as Provider<WorkerCreator>
            )
        }
    }
}
