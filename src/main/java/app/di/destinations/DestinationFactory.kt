/*
 * Builds one of several dependency-injection objects, picked by the integer index fixed when the
 * factory is created: `invoke` switches on that index on every call and constructs a new result
 * each time. There are four kinds of result. View model bindings (0–2, 12–21) pair a view model
 * class with a `FunctionScreenRestorer` that wraps a view model factory for the given scope.
 * Routes and destinations (3–5, 22 and up) are created with no arguments. Named `Definition`s
 * (6–10) and one `ProviderHolder` (11) wrap parameter or feature factories. `GlobalDestinations`
 * registers indexes 3–5 of this factory.
 */
package app.di.destinations

import destinations2.AddressEditDestination
import destinations2.AddressListDestination
import destinations2.ChangeAvatarDestination
import destinations2.ChangePasswordDestination
import destinations2.UserNewsDestination
import destinations2.PrivacyConsentsDestination
import destinations2.PrivacyDestination
import destinations2.UserInfoDestination
import app.di.modules.ViewModelFactory as ModulesViewModelFactory
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListViewModel
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarViewModel
import cz.pridador.base.lib.account.viewmodel.changepassword.ChangePasswordViewModel
import cz.pridador.base.lib.account.viewmodel.news.NewsViewModel
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyConsentsViewModel
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountViewModel
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoViewModel
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker.FastValroTecViewModel
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationViewModel
import app.di.ParamFactory
import app.di.ViewModelFactory
import app.di2.FeatureDefinitions
import kotlin.Function2
import app.holder.Definition
import app.holder.ProviderHolder
import app.checkout.locker.ValroTecRoute
import app.checkout.locker.FastValroTecRoute
import app.checkout.locker.LockerReservationRoute
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings2.TypeBinding
import app.messaging.FunctionScreenRestorer

/**
 * The index is the only state, and it is set once. Two instances with the same index build the
 * same kind of object, but no instance is cached or shared between calls.
 */
class DestinationFactory(
    val index: Int
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Only branch 10 reads `params`. Every other branch ignores it, and most pass only `scope` on
     * to the factory they wrap.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Any = when (index) {

        // The locker view models 0–2 use `app.di.ViewModelFactory` indexes 26, 27 and 28, in
        // order, so branch 1 maps to factory 27.
        0 -> TypeBinding(
            FastValroTecViewModel::class.java,
            FunctionScreenRestorer(ViewModelFactory(scope, 26))
        )

        1 -> TypeBinding(
            ValroTecViewModel::class.java,
            FunctionScreenRestorer(ViewModelFactory(scope, 27))
        )

        2 -> TypeBinding(
            LockerReservationViewModel::class.java,
            FunctionScreenRestorer(ViewModelFactory(scope, 28))
        )

        // Branches 3–5 return the same route types that `GlobalDestinations` uses as container
        // keys. This keeps each key class matched with the object its factory produces.
        3 -> ValroTecRoute()

        4 -> FastValroTecRoute()

        5 -> LockerReservationRoute()

        // Branches 6–9 wrap `ParamFactory` indexes 17–20 without the scope, each under a fixed
        // string name. For example, index 8 gives `ParamFactory(19)` named
        // "userDeliveryAddresses".
        6 -> Definition(
            ParamFactory(17),
            "backOfficeUserProfile"
        )

        7 -> Definition(
            ParamFactory(18),
            "userSubscription"
        )

        8 -> Definition(
            ParamFactory(19),
            "userDeliveryAddresses"
        )

        9 -> Definition(
            ParamFactory(20),
            "userAvatars"
        )

        // This is the one branch that hands both `scope` and `params` to `FeatureDefinitions`,
        // with index 21 and the name "userDeliveryAddressCreate".
        10 -> Definition(
            FeatureDefinitions(scope, params, 21),
            "userDeliveryAddressCreate"
        )

        // Unlike 6–10, this branch has no string name and passes no params. It wraps
        // `FeatureDefinitions` index 22 in a `ProviderHolder`.
        11 -> ProviderHolder(
            FeatureDefinitions(scope, 22)
        )

        // This branch comes after the account bindings in order, but it uses
        // `app.di.ViewModelFactory` index 29, which continues the 26–28 locker range rather than
        // the `ModulesViewModelFactory` range.
        12 -> TypeBinding(
            TwoFactorAccountViewModel::class.java,
            FunctionScreenRestorer(ViewModelFactory(scope, 29))
        )

        // Account view models map in order to ModulesViewModelFactory indexes 0 to 8. For example,
        // destination index 13 maps to factory 0 and destination index 21 to factory 8.
        13 -> TypeBinding(
            PersonalDataViewModel::class.java,
            FunctionScreenRestorer(ModulesViewModelFactory(scope, 0))
        )

        14 -> TypeBinding(
            ChangeAvatarViewModel::class.java,
            FunctionScreenRestorer(ModulesViewModelFactory(scope, 1))
        )

        15 -> TypeBinding(
            ChangePasswordViewModel::class.java,
            FunctionScreenRestorer(ModulesViewModelFactory(scope, 2))
        )

        16 -> TypeBinding(
            UserInfoViewModel::class.java,
            FunctionScreenRestorer(ModulesViewModelFactory(scope, 3))
        )

        17 -> TypeBinding(
            AddressEditViewModel::class.java,
            FunctionScreenRestorer(ModulesViewModelFactory(scope, 4))
        )

        18 -> TypeBinding(
            AddressListViewModel::class.java,
            FunctionScreenRestorer(ModulesViewModelFactory(scope, 5))
        )

        19 -> TypeBinding(
            NewsViewModel::class.java,
            FunctionScreenRestorer(ModulesViewModelFactory(scope, 6))
        )

        20 -> TypeBinding(
            PrivacyViewModel::class.java,
            FunctionScreenRestorer(ModulesViewModelFactory(scope, 7))
        )

        // This is the last `ModulesViewModelFactory` binding, index 8. A new account view model
        // placed between 13 and 21 would move every following index.
        21 -> TypeBinding(
            PrivacyConsentsViewModel::class.java,
            FunctionScreenRestorer(ModulesViewModelFactory(scope, 8))
        )

        // Destinations 22–28 and the `else` branch follow the same order as view models 14–21, so
        // destination n pairs with view model n−8. For example, 25 `AddressEditDestination` pairs
        // with 17 `AddressEditViewModel`.
        22 -> ChangeAvatarDestination()

        23 -> ChangePasswordDestination()

        24 -> UserInfoDestination()

        25 -> AddressEditDestination()

        26 -> AddressListDestination()

        27 -> UserNewsDestination()

        // Index 28 is the last explicit case. Any other index, including 29 or a negative one,
        // falls to `else` and returns `PrivacyConsentsDestination`.
        28 -> PrivacyDestination()

        else -> PrivacyConsentsDestination()
    }
}
