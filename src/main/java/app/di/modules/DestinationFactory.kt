package app.di.modules

import app.di2.ScopedSupplier
import b41.DialogFactory
import app.holder.ProviderHolder
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormViewModel
import cz.pridador.base.lib.settings.viewmodel.country.CountrySettingsViewModel
import cz.pridador.base.lib.settings.viewmodel.locale.LocaleViewModel
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsViewModel
import cz.pridador.base.utils.net.viewmodel.garmelor.GarmeLorViewModel
import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorViewModel
import cz.pridador.base.utils.net.viewmodel.twofactor.InitTwoFactorViewModel
import cz.pridador.base.utils.net.viewmodel.twofactor.TwoFactorViewModel
import e60.ContentKeyE
import e60.ContentKeyL
import e60.ContentKeyN
import e60.ContentKeyO
import destinations2.TwoFactorDestination as ContentKeyQ
import org.koin.core.parameter.ParametersHolder
import ei0.ExtraDestination
import nav.watchdog.WatchdogDestination as WatchdogScreen
import app.buyback.destination.BuybackDetailScreen
import app.buyback.destination.BuybackIntroScreen
import app.buyback.destination.BuybackListScreen
import app.buyback.destination.ProductDestination
import app.buyback.destination.SpecificationDestination
import app.buyback.destination.StateDestination
import app.buyback.destination.UserInfoDestination
import f11.FeatureDestinationA
import f11.FeatureDestinationB
import f11.FeatureDestinationC
import f11.FeatureDestinationD
import f11.FeatureDestinationE
import org.koin.core.scope.Scope
import app.delayedpayment.DelayedPaymentProxyViewModel as ChatDetailViewModel
import settings2.TypeBinding as ClassBoundFactory
import app.messaging.FunctionScreenRestorer as InstanceCreator
import app.di.modules.ViewModelFactory as ViewModelInitializer
import student.expired.ExpiredStudentViewModel

// Creates the destination, feature entry or view-model factory selected by [id]
class DestinationFactory(val id: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * The id picks one product per call; keys, view-model factories and objects share this single
     * lambda type so modules can register them by number.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (id) {
            0 -> ContentKeyE()
            1 -> ContentKeyO()
            2 -> ContentKeyQ()
            3 -> ContentKeyL()
            // Each view-model factory binds its class to a ViewModelInitializer built on the
            // current scope with its own fixed index.
            4 -> ClassBoundFactory(StudentFormViewModel::class.java, InstanceCreator(ViewModelInitializer(scope, 9)))
            5 -> ClassBoundFactory(ExpiredStudentViewModel::class.java, InstanceCreator(ViewModelInitializer(scope, 10)))
            6 -> ContentKeyN()
            // This one alone is created without the scope.
            7 -> ClassBoundFactory(GarmeLorViewModel::class.java, InstanceCreator(DialogFactory(3)))
            8 -> ClassBoundFactory(LogoutInterceptorViewModel::class.java, InstanceCreator(ViewModelInitializer(scope, 11)))
            9 -> ClassBoundFactory(InitTwoFactorViewModel::class.java, InstanceCreator(ViewModelInitializer(scope, 12)))
            10 -> ClassBoundFactory(TwoFactorViewModel::class.java, InstanceCreator(ViewModelInitializer(scope, 13)))
            11 -> ProviderHolder(ScopedSupplier(scope, 23))
            12 -> ClassBoundFactory(ChatDetailViewModel::class.java, InstanceCreator(ViewModelInitializer(scope, 14)))
            13 -> ExtraDestination()
            // Ids 14 to 21 return the same object instances on every call rather than new ones.
            14 -> WatchdogScreen()
            15 -> BuybackIntroScreen
            16 -> ProductDestination
            17 -> StateDestination
            18 -> SpecificationDestination
            19 -> UserInfoDestination
            20 -> BuybackListScreen
            21 -> BuybackDetailScreen
            22 -> ClassBoundFactory(CountrySettingsViewModel::class.java, InstanceCreator(ViewModelInitializer(scope, 15)))
            23 -> ClassBoundFactory(ThemeSettingsViewModel::class.java, InstanceCreator(ViewModelInitializer(scope, 16)))
            24 -> FeatureDestinationD()
            25 -> FeatureDestinationA()
            26 -> FeatureDestinationC()
            27 -> FeatureDestinationB()
            // Any id not listed, including negative ones, yields the LocaleViewModel factory
            // rather than failing.
            28 -> FeatureDestinationE()
            else -> ClassBoundFactory(LocaleViewModel::class.java, InstanceCreator(ViewModelInitializer(scope, 17)))
        }
    }
}
