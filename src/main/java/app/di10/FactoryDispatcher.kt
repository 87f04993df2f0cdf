/*
 * Builds Koin definitions by index: each call to invoke switches on the fixed index and returns
 * one of five kinds of value as Any. These are view-model holders, freshly constructed helper
 * instances, shared destination values, a worker dependency bundle resolved from the scope, and
 * provider or definition wrappers around factories. Only the scope and parameters passed to invoke
 * feed the results.
 */
package app.di10

import cz.pridador.base.lib.buyback.viewmodel.detail.BuybackChatViewModel
import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListViewModel
import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoViewModel
import cz.pridador.base.lib.fcm.util.FcmTokenWorker
import app.badge.ServiceFactory
import app.box2box.factory.ViewModelFactory
import app.di.services.ServiceProvider
import app.holder.Definition
import app.holder.ProviderHolder
import app.notification.push.FcmWorkerDependencies
import app.router.auth.UserRepository
import account.navigation.AddressEditDestination
import account.navigation.AddressListDestination
import account.navigation.ChangeAvatarDestination
import account.navigation.ChangePasswordDestination
import account.navigation.EditPersonalDataDestination
import account.navigation.PersonalDataDestination
import account.navigation.PrivacyConsentsDestination
import account.navigation.PrivacyDestination
import account.navigation.PrivacyFullscreenDestination
import account.navigation.StudentFormPopupDestination
import account.navigation.TwoFactorPopupDestination
import account.navigation.UserInfoDestination
import account.navigation.UserNewsDestination
import providers.ProviderFactory
import destinations.AnonymousOrderDetailContinuation
import destinations.ComplaintDetailRenderer
import destinations.ComposableRenderer
import destinations.ContainerRenderer
import destinations.DeliveryVariantsStep
import destinations.ErrorKind
import destinations.FlowMapper
import workers.WorkerBinding
import app.eventlog.EventLogHelper
import app.fcm.FcmProvider
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import viewmodel.ViewModelHolder
import initializer.ViewModelInitializer
import scoped.ScopedProviderFactory

// One DI definition per index; invoke builds the entry that the index selects.
class FactoryDispatcher(val __idx: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The result is typed Any, so the caller must cast it. Any index outside 0–28, negatives
     * included, takes the else branch rather than failing.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (__idx) {
        // Branches 0–2 differ only in the view-model class and the number handed to
        // ViewModelFactory. For example, index 1 pairs BuybackListViewModel with 28.
        0 -> {
            val viewModelBox = ViewModelHolder(
                BuybackUserInfoViewModel::class.java,
                ViewModelInitializer(ViewModelFactory(scope, 27)),
            )
            (viewModelBox as Any)
        }
        1 -> {
            val viewModelBox = ViewModelHolder(
                BuybackListViewModel::class.java,
                ViewModelInitializer(ViewModelFactory(scope, 28)),
            )
            (viewModelBox as Any)
        }
        2 -> {
            val viewModelBox = ViewModelHolder(
                BuybackChatViewModel::class.java,
                ViewModelInitializer(ViewModelFactory(scope, 29)),
            )
            (viewModelBox as Any)
        }
        // Branches 3–9 construct a new instance on every call and never touch the scope or
        // parameters.
        3 -> (AnonymousOrderDetailContinuation() as Any)
        4 -> (ContainerRenderer() as Any)
        5 -> (DeliveryVariantsStep() as Any)
        6 -> (ComplaintDetailRenderer() as Any)
        7 -> (FlowMapper() as Any)
        8 -> (ComposableRenderer() as Any)
        9 -> (ErrorKind() as Any)
        // Branches 10–22 return the named value itself without a constructor call, so repeated
        // calls yield the same reference.
        10 -> (PrivacyDestination as Any)
        11 -> (PrivacyConsentsDestination as Any)
        12 -> (PrivacyFullscreenDestination as Any)
        13 -> (UserInfoDestination as Any)
        14 -> (ChangePasswordDestination as Any)
        15 -> (UserNewsDestination as Any)
        16 -> (PersonalDataDestination as Any)
        17 -> (AddressListDestination as Any)
        18 -> (AddressEditDestination as Any)
        19 -> (EditPersonalDataDestination as Any)
        20 -> (ChangeAvatarDestination as Any)
        21 -> (TwoFactorPopupDestination as Any)
        22 -> (StudentFormPopupDestination as Any)
        // Each dependency is looked up by class with no qualifier. Koin's get throws if no
        // definition exists, so this index fails when invoked in a scope lacking any of the three.
        23 -> (FcmWorkerDependencies(
            scope.get(FcmProvider::class, null) as FcmProvider,
            scope.get(UserRepository::class, null) as UserRepository,
            scope.get(EventLogHelper::class, null) as EventLogHelper,
        ) as Any)
        // This branch and index 26 are the only ones that forward the caller's parameters to the
        // factory.
        24 -> (WorkerBinding(
            FcmTokenWorker::class.java,
            ServiceProvider(scope, params, 4),
        ) as Any)
        // The factory here receives neither scope nor parameters. The string is stored alongside
        // it in the Definition.
        25 -> (Definition(
            ProviderFactory(16),
            "userSignUp",
        ) as Any)
        26 -> (Definition(
            ServiceFactory(scope, params, 28),
            "userSignIn",
        ) as Any)
        // Unlike index 26, this ServiceFactory receives the scope but not the parameters.
        27 -> (ProviderHolder(
            ServiceFactory(scope, 29),
        ) as Any)
        // This branch and the else branch differ only in the number passed to
        // ScopedProviderFactory, 0 versus 1.
        28 -> (ProviderHolder(
            ScopedProviderFactory(scope, 0),
        ) as Any)
        else -> (ProviderHolder(
            ScopedProviderFactory(scope, 1),
        ) as Any)
    }
}
