package app.di.destinations

import destinations2.AddressEditDestination
import destinations2.AddressListDestination
import destinations2.ChangeAvatarDestination as AvatarDestination
import destinations2.ChangePasswordDestination
import destinations2.UserNewsDestination as NewsDestination
import destinations2.PrivacyConsentsDestination
import destinations2.PrivacyDestination
import destinations2.UserInfoDestination
import app.di.modules.ViewModelFactory as AccountViewModelFactory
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
import settings2.TypeBinding as ViewModelBinding
import app.messaging.FunctionScreenRestorer as ViewModelCreator

/**
 * Maps an index to a view model binding, a route, a destination or a named definition. The scope
 * and parameters are used only by the branches that need them.
 */
class DestinationFactory(
    val index: Int
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Anything outside 0 to 28 returns PrivacyConsentsDestination, so a wrong index does not fail
     * here.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Any = when (index) {

        // Locker view models use ViewModelFactory indexes 26 to 28, in the same order as the
        // routes at 3 to 5. Two-factor uses 29.
        0 -> ViewModelBinding(
            FastValroTecViewModel::class.java,
            ViewModelCreator(ViewModelFactory(scope, 26))
        )

        1 -> ViewModelBinding(
            ValroTecViewModel::class.java,
            ViewModelCreator(ViewModelFactory(scope, 27))
        )

        2 -> ViewModelBinding(
            LockerReservationViewModel::class.java,
            ViewModelCreator(ViewModelFactory(scope, 28))
        )

        // Indexes 3 to 5 are the routes that the global destination module registers by these same
        // numbers. Renumbering them here breaks that registration.
        3 -> ValroTecRoute()

        4 -> FastValroTecRoute()

        5 -> LockerReservationRoute()

        // Indexes 6 to 9 pair a ParamFactory index (17 to 20) with a name. For example, index 7
        // yields ParamFactory(18) under "userSubscription". The name is how the definition is
        // found, so it must not change on its own.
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

        // Unlike 6 to 9, this definition also carries the current scope and parameters into
        // FeatureDefinitions.
        10 -> Definition(
            FeatureDefinitions(scope, params, 21),
            "userDeliveryAddressCreate"
        )

        11 -> ProviderHolder(
            FeatureDefinitions(scope, 22)
        )

        12 -> ViewModelBinding(
            TwoFactorAccountViewModel::class.java,
            ViewModelCreator(ViewModelFactory(scope, 29))
        )

        // Account view models map in order to AccountViewModelFactory indexes 0 to 8. For example,
        // destination index 13 maps to factory 0 and destination index 21 to factory 8.
        13 -> ViewModelBinding(
            PersonalDataViewModel::class.java,
            ViewModelCreator(AccountViewModelFactory(scope, 0))
        )

        14 -> ViewModelBinding(
            ChangeAvatarViewModel::class.java,
            ViewModelCreator(AccountViewModelFactory(scope, 1))
        )

        15 -> ViewModelBinding(
            ChangePasswordViewModel::class.java,
            ViewModelCreator(AccountViewModelFactory(scope, 2))
        )

        16 -> ViewModelBinding(
            UserInfoViewModel::class.java,
            ViewModelCreator(AccountViewModelFactory(scope, 3))
        )

        17 -> ViewModelBinding(
            AddressEditViewModel::class.java,
            ViewModelCreator(AccountViewModelFactory(scope, 4))
        )

        18 -> ViewModelBinding(
            AddressListViewModel::class.java,
            ViewModelCreator(AccountViewModelFactory(scope, 5))
        )

        19 -> ViewModelBinding(
            NewsViewModel::class.java,
            ViewModelCreator(AccountViewModelFactory(scope, 6))
        )

        20 -> ViewModelBinding(
            PrivacyViewModel::class.java,
            ViewModelCreator(AccountViewModelFactory(scope, 7))
        )

        21 -> ViewModelBinding(
            PrivacyConsentsViewModel::class.java,
            ViewModelCreator(AccountViewModelFactory(scope, 8))
        )

        // Destination indexes 22 to 29 follow the same order as the account view models at 14 to
        // 21, starting from the avatar.
        22 -> AvatarDestination()

        23 -> ChangePasswordDestination()

        24 -> UserInfoDestination()

        25 -> AddressEditDestination()

        26 -> AddressListDestination()

        27 -> NewsDestination()

        28 -> PrivacyDestination()

        else -> PrivacyConsentsDestination()
    }
}
