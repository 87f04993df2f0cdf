/*
 * Maps a fixed integer id to the object a Koin entry should produce: a destination or content-key
 * instance, a shared buyback-screen declaration, a ProviderHolder, or a TypeBinding that pairs a
 * view-model class with a FunctionScreenRestorer around its factory. A registration builds each
 * DestinationFactory with one id and later calls invoke with the scope and parameters. The
 * parameters are never read here, and the scope reaches only the view-model factories and the
 * ScopedSupplier.
 */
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
import destinations2.TwoFactorDestination
import org.koin.core.parameter.ParametersHolder
import ei0.ExtraDestination
import nav.watchdog.WatchdogDestination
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
import app.delayedpayment.DelayedPaymentProxyViewModel
import settings2.TypeBinding
import app.messaging.FunctionScreenRestorer
import app.di.modules.ViewModelFactory
import student.expired.ExpiredStudentViewModel

// Creates the destination, feature entry or view-model factory selected by [id]
class DestinationFactory(val id: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Cases 0–3, 6, 13, 14 and 24–28 construct a new object on every call, while cases 15–21 name
     * their declarations without a constructor call and so return the same instance each time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Ids are not range-checked: anything outside 0–28, such as 29 or -1, falls to the else
        // branch and yields the LocaleViewModel binding with factory index 17.
        return when (id) {
            0 -> ContentKeyE()
            1 -> ContentKeyO()
            2 -> TwoFactorDestination()
            3 -> ContentKeyL()
            // Each view-model factory binds its class to a ViewModelFactory built on the
            // current scope with its own fixed index.
            4 -> TypeBinding(StudentFormViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 9)))
            5 -> TypeBinding(ExpiredStudentViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 10)))
            // Id 6 is the one globalDestinationsModule registers, so this case supplies its
            // ContentKeyN entry.
            6 -> ContentKeyN()
            // Unlike the other bindings, this one wraps DialogFactory(3) and takes nothing from
            // the scope.
            7 -> TypeBinding(GarmeLorViewModel::class.java, FunctionScreenRestorer(DialogFactory(3)))
            8 -> TypeBinding(LogoutInterceptorViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 11)))
            9 -> TypeBinding(InitTwoFactorViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 12)))
            10 -> TypeBinding(TwoFactorViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 13)))
            // Only this case returns a ProviderHolder; its ScopedSupplier still receives the
            // scope, with its own index 23.
            11 -> ProviderHolder(ScopedSupplier(scope, 23))
            12 -> TypeBinding(DelayedPaymentProxyViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 14)))
            13 -> ExtraDestination()
            14 -> WatchdogDestination()
            15 -> BuybackIntroScreen
            16 -> ProductDestination
            17 -> StateDestination
            18 -> SpecificationDestination
            19 -> UserInfoDestination
            20 -> BuybackListScreen
            21 -> BuybackDetailScreen
            // Across all bindings the ViewModelFactory indices run from 9 to 17, each used once
            // and rising with the id; cases 22 and 23 continue that run with 15 and 16.
            22 -> TypeBinding(CountrySettingsViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 15)))
            23 -> TypeBinding(ThemeSettingsViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 16)))
            24 -> FeatureDestinationD()
            25 -> FeatureDestinationA()
            26 -> FeatureDestinationC()
            27 -> FeatureDestinationB()
            28 -> FeatureDestinationE()
            else -> TypeBinding(LocaleViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 17)))
        }
    }
}
