package app.config5

import account.AccountMenuViewModel
import app.account.key.BottomSheetKey
import app.account.key.UserWebAccountKey
import app.di.ParamFactory
import settings2.TypeBinding as ModuleDefinition
import app.di8.DependencyProvider
import app.di8.ViewModelFactory
import app.di.services.ServiceProvider
import app.holder.Definition
import app.holder.ProviderHolder
import app.inbox2.InboxFragmentDestination
import app.messaging.FunctionScreenRestorer
import oblavel.destination.ActivationWaitingDestination as OblaVelActivationWaitingKey
import oblavel.destination.CancellationDestination as OblaVelCancellationKey
import oblavel.destination.SubscriptionDestination as OblaVelKey
import oblavel.destination.PotentialSavingsDestination as OblaVelPotentialSavingsKey
import oblavel.destination.PromoDestination as OblaVelPromoKey
import oblavel.destination.PromoUnauthorizedDestination as OblaVelPromoUnauthorizedKey
import oblavel.destination.TrialSubscriptionDestination as OblaVelTrialKey
import app.post.nav.PostListDestination
import app.post.nav.WritePostDestination
import app.theme.button.SettingsModule
import app.vision.destination.VisionDestination
import app.work.WorkerDefinition as WorkerBinding
import cz.pridador.base.lib.oblavel.util.OblaVelPotentialSavingsCheckWorker
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelViewModel
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.SubscriptionActivationWaitingViewModel as OblaVelActivationWaitingViewModel
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.CalneVikViewModel as OblaVelCancellationViewModel
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.PotentialSavingsViewModel
import cz.pridador.base.lib.oblavel.viewmodel.promo.PromoViewModel
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedViewModel
import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialViewModel
import cz.pridador.base.lib.vision.viewmodel.VisionViewModel
import app.navigation.destination2.OblaVelPotentialSavingsArgs as PotentialSavingsParams
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedParams
import cz.pridador.base.utils.form.model.data.Form
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.worker.factory.WorkerCreator
import javax.inject.Provider

class DestinationFactory(private val id: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val scope = p1
        return when (id) {
            0 -> PostListDestination()
            1 -> WritePostDestination()
            2 -> InboxFragmentDestination
            3 -> ProviderHolder(DependencyProvider(scope, 14))

            4 -> ModuleDefinition(
                VisionViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 15))
            )

            5 -> VisionDestination
            6 -> SettingsModule()
            7 -> ModuleDefinition(
                AccountMenuViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 16))
            )

            8 -> UserWebAccountKey()
            9 -> BottomSheetKey()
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
            15 -> ModuleDefinition(
                OblaVelCancellationViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 17))
            )

            16 -> ModuleDefinition(
                OblaVelActivationWaitingViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 18))
            )

            17 -> ModuleDefinition(
                PromoViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 19))
            )

            18 -> ModuleDefinition(
                OblaVelViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 20))
            )

            19 -> ModuleDefinition(
                OblaVelPromoUnauthorizedViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 21))
            )

            20 -> ModuleDefinition(
                PotentialSavingsViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 22))
            )

            21 -> ModuleDefinition(
                OblaVelTrialViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 23))
            )

            22 -> OblaVelKey()
            23 -> OblaVelCancellationKey(Form.serializer())
            24 -> OblaVelPromoKey(Form.serializer())
            25 -> OblaVelPromoUnauthorizedKey(OblaVelPromoUnauthorizedParams.serializer())
            26 -> OblaVelActivationWaitingKey(Form.serializer())
            27 -> OblaVelPotentialSavingsKey(PotentialSavingsParams.serializer())
            28 -> OblaVelTrialKey
            else -> WorkerBinding(
                OblaVelPotentialSavingsCheckWorker::class.java,
                ServiceProvider(scope, p2, 1) as Provider<WorkerCreator>
            )
        }
    }
}
