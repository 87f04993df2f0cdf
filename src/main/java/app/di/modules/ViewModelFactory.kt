/*
 * Maps an integer type code to one screen's view model and builds it on demand. Each collaborator
 * is pulled from a Koin scope, and some screens also decode constructor parameters from an Android
 * Bundle. The type code is fixed when the factory is built, and each call to invoke runs exactly
 * one when branch and calls a constructor. Nothing is cached, so every call returns a new view
 * model. Branches that need arguments read them from the nested bundle stored under the "args" key
 * and throw IllegalArgumentException when it is absent; small use cases, mappers and loaders that
 * are not bound in the scope are built inline from the resolved dependencies.
 */
package app.di.modules

import accountdata.LocalAccountSource
import accountdata.PasswordValidator
import accountmenu.AccountMenuRepository
import accountnav.AccountNavigator
import app.account.AccountRouter
import actionresolving.ActionResolvingProvider
import app.action.routing.HttpLogger
import app.address.AddressRepository
import addressform.AddressFieldValidator
import addressform.AddressFormMapper
import addressrouting.AddressRouter
import addressusecase.SaveAddressUseCase
import app.navigation9.AnalyticsApiProvider
import android.os.Bundle
import app.theme.button.AppProviderHolder
import account.avatar.AvatarChangeService
import bundleargs.BundleArguments
import bundledecoding.BundleDecoding
import bundleformat.BundleFormat
import catalog.ProductCatalog
import common.LocaleApplier
import common.TwoFactorDialogParams
import consentaction.PrivacyConsentAction
import app.coroutines4.SavePrivacyConsentUseCase
import countrymenu.CountrySettingsMenuRepository
import countryusecase.ChangeCountryUseCase
import creator.ViewModelCreator
import cz.pridador.base.api.account.navigation.model.AddressListParams
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.api.net.api.model.data.twofactor.TwoFactorData
import cz.pridador.base.api.payment.common.api.model.response.PaymentResponseNavigator
import cz.pridador.base.lib.account.menu.common.viewmodel.AccountMenuViewModel
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListViewModel
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarViewModel
import cz.pridador.base.lib.account.viewmodel.changepassword.ChangePasswordViewModel
import cz.pridador.base.lib.account.viewmodel.news.NewsViewModel
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyConsentsViewModel
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormViewModel
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoViewModel
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListViewModel
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel
import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewViewModel
import cz.pridador.base.lib.detail.review.viewmodel.write.ReviewWriteViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.image.DynamicFormPickImageViewModel
import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentMethodViewModel
import cz.pridador.base.lib.settings.viewmodel.country.CountrySettingsViewModel
import cz.pridador.base.lib.settings.viewmodel.locale.LocaleViewModel
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsViewModel
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsViewModel
import cz.pridador.base.utils.net.model.data.InitTwoFactorDialogArguments
import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorViewModel
import cz.pridador.base.utils.net.viewmodel.twofactor.InitTwoFactorViewModel
import cz.pridador.base.utils.net.viewmodel.twofactor.TwoFactorViewModel
import navigation.DetailNavigationRouter
import app.productdetail.state.DynamicFormNavigationRouter
import dynamicformnav.DynamicFormResultHandler
import app.events.EventBus
import app.events.EventSink
import student.expired.ExpiredStudentViewModel
import filecache.FileCacheHelper
import app.delayedpayment.DelayedPaymentProxyViewModel
import galleryloader.ReviewGalleryLoader
import auth.callback.IdentityNavigationRouter
import org.koin.core.scope.Scope
import io.MultiActionFunction
import app.country.LanguageProvider
import locale.LocaleLocalRepository
import locale.list.LocaleProvider
import localrepo.LocalRepository
import app.ui.message.EventMessagePresenter
import newsdata.NewsRepository
import newsusecase.LoadNewsSettingsUseCase
import newsusecase.UpdateNewsSettingsUseCase
import orderdata.OrderRepository
import ordernavigation.OrderNavigationRouter
import orderstatus.OrderStatusProvider
import password.ChangePasswordRepository
import payment.PaymentMethodsFetcher
import app.afterorder.payment.PaymentMethodsService
import app.afterorder.payment.PaymentResultHolder
import paymentcache.PaymentCache
import paymentoptions.PaymentOptions
import paymentoptions.PaymentSummary
import paymentresult.PaymentResultViewModel
import privacydata.PrivacyRepository
import privacyusecase.LoadPrivacyConsentsUseCase
import productdetail.ProductDetailRepository
import productdetail.navigation.ProductDetailNavigator
import qualifier.ClassQualifier
import org.koin.core.qualifier.named
import app.marker3.CollectorScope
import receiver.ReceiverSerializers
import remoteconfig.RemoteConfig
import app.review3.ReviewRepository
import reviewnav.WelriDexRouter
import schedule.FormScheduleRepository
import security.SecurityRepository
import serialization.SerializerRegistries
import serverconfig.ServerConfigRepository
import session.LogoutRepository
import sessioncleanup.SessionCleaner
import settings.CountryStore
import settings.LocaleStore
import settings.ThemeModeStore
import settingsdefinitions.SettingsDefinitions
import student.StudentRepositoryApi
import themeoptions.ThemeOptionsProvider
import themes.ThemeRepository
import app.featureflag.TokenSource
import app.auth.form.DefaultTransform
import twofactor.TwoFactorRepository
import twofactor.TwoFactorVerifier
import app.dynamicform5.UploadFileHandler
import app.router.auth.DebugConfig
import app.router.auth.UserRepository
import account.userform.AccountOverviewUseCase
import account.userform.FormFetchTransformer
import account.userform.SectionDataUseCase
import account.userform.UserSectionsInteractor
import usecase.DelegatingUseCase
import webnavigation.WebNavigationRouter

/**
 * Holds the scope to resolve from and the type code that decides, for this instance's whole life,
 * which branch invoke takes. The code is never changed here. Results are typed Any, so the caller
 * has to know which view model class belongs to the code it passed and cast accordingly.
 */
class ViewModelFactory(
    val scope: Scope,
    val type: Int
) : ViewModelCreator<Bundle?, Any> {

    // Builds the view model selected by [type], resolving its dependencies from [scope].
    override fun invoke(bundle: Bundle?): Any = when (type) {
        // Type 0 builds the personal data screen from ten scope lookups and does not read the
        // bundle. UserRepository is stored here as userDataRepository, but it is the same
        // unqualified binding that other branches fetch as userRepository.
        0 -> {
            PersonalDataViewModel::class
            // Each lookup passes a null qualifier, which selects the unnamed binding for that
            // class, and the cast narrows the result to the declared type. Koin throws when no
            // definition can be resolved, so a missing binding fails this call before any view
            // model exists.
            val actionProvider = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
            val userDataRepository = scope.get(UserRepository::class, null) as UserRepository
            val accountRouter = scope.get(AccountRouter::class, null) as AccountRouter
            val appProviderHolder = scope.get(AppProviderHolder::class, null) as AppProviderHolder
            val dynamicFormRouter = scope.get(DynamicFormNavigationRouter::class, null) as DynamicFormNavigationRouter
            val remoteConfig = scope.get(RemoteConfig::class, null) as RemoteConfig
            val serverConfigRepository = scope.get(ServerConfigRepository::class, null) as ServerConfigRepository
            val identityRouter = scope.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter
            val studentRepository = scope.get(StudentRepositoryApi::class, null) as StudentRepositoryApi
            val defaultTransform = scope.get(DefaultTransform::class, null) as DefaultTransform
            // All arguments are positional, so their order must follow the constructor's parameter
            // list and not the order of the lookups above.
            PersonalDataViewModel(
                actionProvider, userDataRepository, accountRouter, appProviderHolder, dynamicFormRouter,
                remoteConfig, serverConfigRepository, identityRouter, studentRepository, defaultTransform
            )
        }
        // Type 1, the avatar change screen, needs only two unqualified lookups and ignores the
        // bundle.
        1 -> {
            ChangeAvatarViewModel::class
            val avatarChangeService = scope.get(AvatarChangeService::class, null) as AvatarChangeService
            val appProviderHolder = scope.get(AppProviderHolder::class, null) as AppProviderHolder
            ChangeAvatarViewModel(avatarChangeService, appProviderHolder)
        }
        // Type 2, the password change screen, resolves the token source and the identity router
        // alongside the repository and validator. Nothing in this branch reads the bundle.
        2 -> {
            ChangePasswordViewModel::class
            val changePasswordRepository = scope.get(ChangePasswordRepository::class, null) as ChangePasswordRepository
            val passwordValidator = scope.get(PasswordValidator::class, null) as PasswordValidator
            val tokenSource = scope.get(TokenSource::class, null) as TokenSource
            val identityRouter = scope.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter
            val userRepository = scope.get(UserRepository::class, null) as UserRepository
            ChangePasswordViewModel(changePasswordRepository, passwordValidator, tokenSource, identityRouter, userRepository)
        }
        // Type 3 is the user info screen. The constructor takes the account overview use case
        // before the sections interactor, which is the reverse of the lookup order. Reordering the
        // lookups is harmless, but the argument order must stay as it is.
        3 -> {
            UserInfoViewModel::class
            val actionProvider = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
            val identityRouter = scope.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter
            val sectionsInteractor = scope.get(UserSectionsInteractor::class, null) as UserSectionsInteractor
            val accountOverviewUseCase = scope.get(AccountOverviewUseCase::class, null) as AccountOverviewUseCase
            val formFetchTransformer = scope.get(FormFetchTransformer::class, null) as FormFetchTransformer
            val sectionDataUseCase = scope.get(SectionDataUseCase::class, null) as SectionDataUseCase
            UserInfoViewModel(
                actionProvider, identityRouter, accountOverviewUseCase, sectionsInteractor,
                formFetchTransformer, sectionDataUseCase
            )
        }
        // Type 4 is the address edit screen. Unlike most branches, several collaborators are
        // created here rather than resolved. One AddressFieldValidator instance is shared by the
        // save use case and the form mapper, so mapping and saving validate through the same
        // object.
        4 -> {
            val viewModelClass = AddressEditViewModel::class
            val userDataRepository = scope.get(UserRepository::class, null) as UserRepository
            val addressRepository = scope.get(AddressRepository::class, null) as AddressRepository
            val fieldValidator = AddressFieldValidator()
            val saveAddressUseCase = SaveAddressUseCase(userDataRepository, addressRepository, fieldValidator)
            val defaultTransform = scope.get(DefaultTransform::class, null) as DefaultTransform
            val addressFormMapper = AddressFormMapper(addressRepository, defaultTransform, fieldValidator)
            // Decodes AddressInputParams from the nested bundle under "args", using a BundleFormat
            // over the default serializer registry. Bundle.getBundle returns null when the key is
            // missing or holds another type. In that case the inner requireNotNull throws first
            // with Kotlin's generic message, and the descriptive message below is reached only
            // when the whole bundle is null.
            val params = if (bundle != null) {
                val registry = SerializerRegistries.defaultRegistry
                val args = bundle.getBundle("args")
                requireNotNull(
                    if (args != null) BundleDecoding.decode(BundleFormat(registry), args, AddressInputParams::class) else null
                )
            } else {
                null
            }
            // Guards the null-bundle path. The scope lookups above run before this check, so a
            // missing-binding error surfaces ahead of a missing-argument error. Once the check
            // passes, the cast to AddressInputParams matches the class that was decoded.
            requireNotNull(params) {
                "ViewModelParams: Missing required parameter of type AddressInputParams in bundle for ${viewModelClass.qualifiedName}"
            }
            val identityRouter = scope.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter
            AddressEditViewModel(
                params as AddressInputParams, identityRouter, saveAddressUseCase, addressFormMapper, defaultTransform
            )
        }
        // Type 5 is the address list screen. Its parameters are decoded and checked before any
        // scope lookup, so a missing argument fails without touching the scope. This is the
        // reverse of the order used for type 4.
        5 -> {
            val viewModelClass = AddressListViewModel::class
            val params = if (bundle != null) {
                val registry = SerializerRegistries.defaultRegistry
                val args = bundle.getBundle("args")
                requireNotNull(
                    if (args != null) BundleDecoding.decode(BundleFormat(registry), args, AddressListParams::class) else null
                )
            } else {
                null
            }
            requireNotNull(params) {
                "ViewModelParams: Missing required parameter of type AddressListParams in bundle for ${viewModelClass.qualifiedName}"
            }
            val userDataRepository = scope.get(UserRepository::class, null) as UserRepository
            val localAccountSource = scope.get(LocalAccountSource::class, null) as LocalAccountSource
            val addressRepository = scope.get(AddressRepository::class, null) as AddressRepository
            val addressRouter = scope.get(AddressRouter::class, null) as AddressRouter
            val identityRouter = scope.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter
            val actionProvider = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
            AddressListViewModel(
                params as AddressListParams, userDataRepository, localAccountSource, addressRepository,
                addressRouter, identityRouter, actionProvider
            )
        }
        // Type 6 is the news settings screen. The load and update use cases wrap the same
        // NewsRepository reference, so reads and writes go through one repository object.
        6 -> {
            NewsViewModel::class
            val newsRepository = scope.get(NewsRepository::class, null) as NewsRepository
            val loadNewsSettings = LoadNewsSettingsUseCase(newsRepository)
            val updateNewsSettings = UpdateNewsSettingsUseCase(newsRepository)
            val analytics = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
            val actionProvider = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
            NewsViewModel(loadNewsSettings, updateNewsSettings, analytics, actionProvider)
        }
        // Type 7 is the privacy overview. The load use case combines the privacy repository with
        // the user repository. The consent action gets 0 as its second argument, the same value
        // type 8 uses for the action it wraps into its save use case.
        7 -> {
            PrivacyViewModel::class
            val privacyRepository = scope.get(PrivacyRepository::class, null) as PrivacyRepository
            val userRepository = scope.get(UserRepository::class, null) as UserRepository
            val loadConsents = LoadPrivacyConsentsUseCase(privacyRepository, userRepository)
            val consentAction = PrivacyConsentAction(privacyRepository, 0)
            val messagePresenter = scope.get(EventMessagePresenter::class, null) as EventMessagePresenter
            val webRouter = scope.get(WebNavigationRouter::class, null) as WebNavigationRouter
            PrivacyViewModel(loadConsents, consentAction, messagePresenter, webRouter)
        }
        // Type 8 is the privacy consents screen, the most connected graph in this factory. One
        // LoadPrivacyConsentsUseCase feeds both SavePrivacyConsentUseCase and the
        // DelegatingUseCase adapter. The same analytics instance goes to the save use case and to
        // the view model.
        8 -> {
            val viewModelClass = PrivacyConsentsViewModel::class
            val privacyRepository = scope.get(PrivacyRepository::class, null) as PrivacyRepository
            val userRepository = scope.get(UserRepository::class, null) as UserRepository
            val loadConsents = LoadPrivacyConsentsUseCase(privacyRepository, userRepository)
            val consentAction = PrivacyConsentAction(privacyRepository, 0)
            val analytics = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
            // saveConsent is used in two places: it is passed directly to the constructor and also
            // wrapped with the HTTP logger in MultiActionFunction. Both paths therefore share one
            // instance.
            val saveConsent = SavePrivacyConsentUseCase(loadConsents, consentAction, analytics)
            val definition = AccountDefinitions.definition
            val serializer = ReceiverSerializers.serializer()
            // Unlike the decode-based branches, the receiver is read with
            // BundleArguments.readArgument and an explicit serializer from ReceiverSerializers,
            // still under the "args" key. A null bundle yields null, which trips the check below;
            // its message names CollectorScope as the expected type.
            val receiver = if (bundle != null) BundleArguments.readArgument(bundle, "args", serializer) else null
            requireNotNull(receiver) {
                "ViewModelParams: Missing required parameter of type ${CollectorScope::class.java.simpleName} in bundle for ${viewModelClass.qualifiedName}"
            }
            // The adapter receives the literal 22 together with the shared load use case. The
            // update action on the next line is a second PrivacyConsentAction over the same
            // repository, built with 1 instead of 0, and is a separate object from the one held
            // inside saveConsent.
            val loadConsentsAdapter = DelegatingUseCase(22, loadConsents)
            val updateConsentAction = PrivacyConsentAction(privacyRepository, 1)
            val httpLogger = scope.get(HttpLogger::class, null) as HttpLogger
            val multiAction = MultiActionFunction(httpLogger, saveConsent)
            val actionProvider = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
            val accountRouter = scope.get(AccountRouter::class, null) as AccountRouter
            val webRouter = scope.get(WebNavigationRouter::class, null) as WebNavigationRouter
            val messagePresenter = scope.get(EventMessagePresenter::class, null) as EventMessagePresenter
            // The cast to CollectorScope uses a star projection, so no element type is checked at
            // runtime. A receiver of any other class fails here with ClassCastException.
            PrivacyConsentsViewModel(
                receiver as CollectorScope<*>, loadConsentsAdapter, saveConsent, updateConsentAction, multiAction,
                actionProvider, accountRouter, webRouter, analytics, messagePresenter
            )
        }
        // Types 9 and 10 are the student form and the expired-student screen. Both take only the
        // student repository, which each branch resolves on its own.
        9 -> {
            StudentFormViewModel::class
            val studentRepository = scope.get(StudentRepositoryApi::class, null) as StudentRepositoryApi
            StudentFormViewModel(studentRepository)
        }
        10 -> {
            ExpiredStudentViewModel::class
            val studentRepository = scope.get(StudentRepositoryApi::class, null) as StudentRepositoryApi
            ExpiredStudentViewModel(studentRepository)
        }
        // Type 11, the logout interceptor, is built from the logout repository, analytics and the
        // session cleaner, with no bundle input.
        11 -> {
            LogoutInterceptorViewModel::class
            val logoutRepository = scope.get(LogoutRepository::class, null) as LogoutRepository
            val analytics = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
            val sessionCleaner = scope.get(SessionCleaner::class, null) as SessionCleaner
            LogoutInterceptorViewModel(logoutRepository, analytics, sessionCleaner)
        }
        // Type 12 is the two-factor initialisation dialog. The decoded
        // InitTwoFactorDialogArguments only carries data: just its receiver, typed
        // CollectorScope<TwoFactorData>, is handed to the view model along with the two-factor
        // repository.
        12 -> {
            val viewModelClass = InitTwoFactorViewModel::class
            // This follows the same nested "args" decoding as type 4. A present bundle without
            // "args" throws from the inner requireNotNull, and only a null bundle reaches the
            // descriptive message below.
            val params = if (bundle != null) {
                val registry = SerializerRegistries.defaultRegistry
                val args = bundle.getBundle("args")
                requireNotNull(
                    if (args != null) {
                        BundleDecoding.decode(BundleFormat(registry), args, InitTwoFactorDialogArguments::class)
                    } else {
                        null
                    }
                )
            } else {
                null
            }
            requireNotNull(params) {
                "ViewModelParams: Missing required parameter of type InitTwoFactorDialogArguments in bundle for ${viewModelClass.qualifiedName}"
            }
            val receiver: CollectorScope<TwoFactorData> = (params as InitTwoFactorDialogArguments).receiver
            val twoFactorRepository = scope.get(TwoFactorRepository::class, null) as TwoFactorRepository
            InitTwoFactorViewModel(receiver, twoFactorRepository)
        }
        // Type 13 is the two-factor verification dialog. As with type 12, only the receiver is
        // taken from the decoded TwoFactorDialogParams. The error message builds the type name
        // from the class's Java simple name rather than a literal, so the message stays correct if
        // that class is renamed.
        13 -> {
            val viewModelClass = TwoFactorViewModel::class
            val params = if (bundle != null) {
                val registry = SerializerRegistries.defaultRegistry
                val args = bundle.getBundle("args")
                requireNotNull(
                    if (args != null) BundleDecoding.decode(BundleFormat(registry), args, TwoFactorDialogParams::class) else null
                )
            } else {
                null
            }
            requireNotNull(params) {
                "ViewModelParams: Missing required parameter of type ${TwoFactorDialogParams::class.java.simpleName} in bundle for ${viewModelClass.qualifiedName}"
            }
            // The receiver is pulled out of the params before any scope lookups run. The user
            // repository, verifier and two-factor repository are then resolved and passed after
            // it.
            val receiver = (params as TwoFactorDialogParams).receiver
            val userRepository = scope.get(UserRepository::class, null) as UserRepository
            val twoFactorVerifier = scope.get(TwoFactorVerifier::class, null) as TwoFactorVerifier
            val twoFactorRepository = scope.get(TwoFactorRepository::class, null) as TwoFactorRepository
            TwoFactorViewModel(receiver, userRepository, twoFactorVerifier, twoFactorRepository)
        }
        // Type 14, the delayed payment proxy, needs only the dynamic form router and the server
        // configuration.
        14 -> {
            DelayedPaymentProxyViewModel::class
            val dynamicFormRouter = scope.get(DynamicFormNavigationRouter::class, null) as DynamicFormNavigationRouter
            val serverConfigRepository = scope.get(ServerConfigRepository::class, null) as ServerConfigRepository
            DelayedPaymentProxyViewModel(dynamicFormRouter, serverConfigRepository)
        }
        // Type 15 is the country settings screen. Here the receiver is optional:
        // readOptionalArgument is used, and a missing bundle or argument leaves it null. The
        // nullable cast accepts that null, and the view model receives it unchanged instead of the
        // call failing.
        15 -> {
            CountrySettingsViewModel::class
            val userRepository = scope.get(UserRepository::class, null) as UserRepository
            val definition = SettingsDefinitions.definition
            val serializer = ReceiverSerializers.serializer()
            val receiver =
                (if (bundle != null) BundleArguments.readOptionalArgument(bundle, "args", serializer) else null) as CollectorScope<*>?
            val qualifier = named("CountrySettingsMenuLocalRepository")
            val localRepository = scope.get(LocalRepository::class, qualifier) as LocalRepository
            val menuRepository = CountrySettingsMenuRepository(localRepository)
            val identityRouter = scope.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter
            val debugConfig = scope.get(DebugConfig::class, null) as DebugConfig
            val countryStore = scope.get(CountryStore::class, null) as CountryStore
            // ChangeCountryUseCase receives the same UserRepository instance that is passed to the
            // view model, plus the identity router, debug config and country store resolved just
            // above.
            val changeCountry = ChangeCountryUseCase(identityRouter, userRepository, debugConfig, countryStore)
            CountrySettingsViewModel(receiver, userRepository, menuRepository, changeCountry)
        }
        // Type 16 is the theme settings screen. The ThemeOptionsProvider is built over the same
        // ThemeRepository instance that the view model also receives.
        16 -> {
            ThemeSettingsViewModel::class
            val themeRepository = scope.get(ThemeRepository::class, null) as ThemeRepository
            val themeModeStore = scope.get(ThemeModeStore::class, null) as ThemeModeStore
            val themeOptions = ThemeOptionsProvider(themeRepository)
            ThemeSettingsViewModel(themeRepository, themeModeStore, themeOptions)
        }
        // Type 17 is the locale screen. ClassQualifier keyed by LocaleLocalRepository picks the
        // LocalRepository registered under that class. The store, the language and locale
        // providers and the locale applier all come from unqualified lookups.
        17 -> {
            LocaleViewModel::class
            val qualifier = ClassQualifier(LocaleLocalRepository::class)
            val localRepository = scope.get(LocalRepository::class, qualifier) as LocalRepository
            val localeStore = scope.get(LocaleStore::class, null) as LocaleStore
            val languageProvider = scope.get(LanguageProvider::class, null) as LanguageProvider
            val localeProvider = scope.get(LocaleProvider::class, null) as LocaleProvider
            val localeApplier = scope.get(LocaleApplier::class, null) as LocaleApplier
            LocaleViewModel(localRepository, localeStore, languageProvider, localeProvider, localeApplier)
        }
        // Type 18 is the security settings screen. The user repository is wrapped in a
        // one-argument DelegatingUseCase, a different constructor call from the two-argument form
        // used for type 8.
        18 -> {
            SecuritySettingsViewModel::class
            val securityRepository = scope.get(SecurityRepository::class, null) as SecurityRepository
            val userDataRepository = scope.get(UserRepository::class, null) as UserRepository
            val userDataUseCase = DelegatingUseCase(userDataRepository)
            val identityRouter = scope.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter
            SecuritySettingsViewModel(securityRepository, userDataUseCase, identityRouter)
        }
        // Type 19, the account menu, is built from four unqualified lookups and does not read the
        // bundle.
        19 -> {
            AccountMenuViewModel::class
            val appProviderHolder = scope.get(AppProviderHolder::class, null) as AppProviderHolder
            val accountMenuRepository = scope.get(AccountMenuRepository::class, null) as AccountMenuRepository
            val remoteConfig = scope.get(RemoteConfig::class, null) as RemoteConfig
            val analytics = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
            AccountMenuViewModel(appProviderHolder, accountMenuRepository, remoteConfig, analytics)
        }
        // Types 20 to 23 are review screens. Each one resolves ReviewRepository from the scope and
        // combines it with the routers and repositories its screen needs.
        20 -> {
            ReportReviewViewModel::class
            val reviewRepository = scope.get(ReviewRepository::class, null) as ReviewRepository
            val actionProvider = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
            val identityRouter = scope.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter
            ReportReviewViewModel(reviewRepository, actionProvider, identityRouter)
        }
        21 -> {
            MyReviewListViewModel::class
            val reviewRepository = scope.get(ReviewRepository::class, null) as ReviewRepository
            val userRepository = scope.get(UserRepository::class, null) as UserRepository
            val actionProvider = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
            val identityRouter = scope.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter
            MyReviewListViewModel(reviewRepository, userRepository, actionProvider, identityRouter)
        }
        // Type 22 resolves two routers, WelriDexRouter and DetailNavigationRouter, in addition to
        // the product detail repository and the catalog.
        22 -> {
            DetailReviewListViewModel::class
            val reviewRepository = scope.get(ReviewRepository::class, null) as ReviewRepository
            val productDetailRepository = scope.get(ProductDetailRepository::class, null) as ProductDetailRepository
            val productCatalog = scope.get(ProductCatalog::class, null) as ProductCatalog
            val reviewRouter = scope.get(WelriDexRouter::class, null) as WelriDexRouter
            val detailRouter = scope.get(DetailNavigationRouter::class, null) as DetailNavigationRouter
            DetailReviewListViewModel(reviewRepository, productDetailRepository, productCatalog, reviewRouter, detailRouter)
        }
        // Type 23 passes seven collaborators positionally, so their order must follow the
        // ReviewWriteViewModel constructor.
        23 -> {
            ReviewWriteViewModel::class
            val userRepository = scope.get(UserRepository::class, null) as UserRepository
            val reviewRepository = scope.get(ReviewRepository::class, null) as ReviewRepository
            val webRouter = scope.get(WebNavigationRouter::class, null) as WebNavigationRouter
            val serverConfigRepository = scope.get(ServerConfigRepository::class, null) as ServerConfigRepository
            val dynamicFormRouter = scope.get(DynamicFormNavigationRouter::class, null) as DynamicFormNavigationRouter
            val productDetailNavigator = scope.get(ProductDetailNavigator::class, null) as ProductDetailNavigator
            val identityRouter = scope.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter
            ReviewWriteViewModel(
                userRepository, reviewRepository, webRouter, serverConfigRepository, dynamicFormRouter,
                productDetailNavigator, identityRouter
            )
        }
        // Type 24 is the dynamic form. DynamicFormParams is decoded from "args" and checked before
        // the seven scope lookups, and the decoded params go first in the constructor call.
        24 -> {
            val viewModelClass = DynamicFormViewModel::class
            val params = if (bundle != null) {
                val registry = SerializerRegistries.defaultRegistry
                val args = bundle.getBundle("args")
                requireNotNull(
                    if (args != null) BundleDecoding.decode(BundleFormat(registry), args, DynamicFormParams::class) else null
                )
            } else {
                null
            }
            requireNotNull(params) {
                "ViewModelParams: Missing required parameter of type DynamicFormParams in bundle for ${viewModelClass.qualifiedName}"
            }
            val uploadFileHandler = scope.get(UploadFileHandler::class, null) as UploadFileHandler
            val productDetailNavigator = scope.get(ProductDetailNavigator::class, null) as ProductDetailNavigator
            val resultHandler = scope.get(DynamicFormResultHandler::class, null) as DynamicFormResultHandler
            val httpLogger = scope.get(HttpLogger::class, null) as HttpLogger
            val actionProvider = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
            val dynamicFormRouter = scope.get(DynamicFormNavigationRouter::class, null) as DynamicFormNavigationRouter
            val webRouter = scope.get(WebNavigationRouter::class, null) as WebNavigationRouter
            DynamicFormViewModel(
                params as DynamicFormParams, uploadFileHandler, productDetailNavigator, resultHandler, httpLogger,
                actionProvider, dynamicFormRouter, webRouter
            )
        }
        // Type 25 picks an image for a dynamic form. The bundle is decoded as the nested
        // AttachmentValue class, not as the outer DynamicFormPickImageParams, so the data stored
        // under "args" must be decodable as that nested class.
        25 -> {
            val viewModelClass = DynamicFormPickImageViewModel::class
            val params = if (bundle != null) {
                val registry = SerializerRegistries.defaultRegistry
                val args = bundle.getBundle("args")
                requireNotNull(
                    if (args != null) {
                        BundleDecoding.decode(
                            BundleFormat(registry), args,
                            DynamicFormPickImageParams.AttachmentValue::class
                        )
                    } else {
                        null
                    }
                )
            } else {
                null
            }
            requireNotNull(params) {
                "ViewModelParams: Missing required parameter of type ${DynamicFormPickImageParams.AttachmentValue::class.java.simpleName} in bundle for ${viewModelClass.qualifiedName}"
            }
            val value = params as DynamicFormPickImageParams.AttachmentValue
            val uploadFileHandler = scope.get(UploadFileHandler::class, null) as UploadFileHandler
            val formScheduleRepository = scope.get(FormScheduleRepository::class, null) as FormScheduleRepository
            val fileCacheHelper = scope.get(FileCacheHelper::class, null) as FileCacheHelper
            DynamicFormPickImageViewModel(value, uploadFileHandler, formScheduleRepository, fileCacheHelper)
        }
        // Type 26 is the gallery. ReviewGalleryLoader is built here over the resolved
        // ReviewRepository, while the event sink and the event bus are separate lookups.
        26 -> {
            GalleryViewModel::class
            val eventSink = scope.get(EventSink::class, null) as EventSink
            val eventBus = scope.get(EventBus::class, null) as EventBus
            val detailRouter = scope.get(DetailNavigationRouter::class, null) as DetailNavigationRouter
            val analytics = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
            val reviewRepository = scope.get(ReviewRepository::class, null) as ReviewRepository
            val galleryLoader = ReviewGalleryLoader(reviewRepository)
            GalleryViewModel(eventSink, eventBus, detailRouter, analytics, galleryLoader)
        }
        // Type 27 is the payment result screen, which reads from the PaymentResultHolder resolved
        // from the scope.
        27 -> {
            PaymentResultViewModel::class
            val paymentResultHolder = scope.get(PaymentResultHolder::class, null) as PaymentResultHolder
            PaymentResultViewModel(paymentResultHolder)
        }
        // Type 28 is after-order payment. Its twelve collaborators all come from unqualified
        // lookups and are passed positionally, so the argument order must match the constructor.
        28 -> {
            AfterOrderPaymentViewModel::class
            val orderRepository = scope.get(OrderRepository::class, null) as OrderRepository
            val paymentMethodsFetcher = scope.get(PaymentMethodsFetcher::class, null) as PaymentMethodsFetcher
            val paymentOptions = scope.get(PaymentOptions::class, null) as PaymentOptions
            val paymentSummary = scope.get(PaymentSummary::class, null) as PaymentSummary
            val paymentCache = scope.get(PaymentCache::class, null) as PaymentCache
            val paymentResponseNavigator = scope.get(PaymentResponseNavigator::class, null) as PaymentResponseNavigator
            val accountNavigator = scope.get(AccountNavigator::class, null) as AccountNavigator
            val userDataRepository = scope.get(UserRepository::class, null) as UserRepository
            val orderStatusProvider = scope.get(OrderStatusProvider::class, null) as OrderStatusProvider
            val productDetailRepository = scope.get(ProductDetailRepository::class, null) as ProductDetailRepository
            val orderRouter = scope.get(OrderNavigationRouter::class, null) as OrderNavigationRouter
            val messagePresenter = scope.get(EventMessagePresenter::class, null) as EventMessagePresenter
            AfterOrderPaymentViewModel(
                orderRepository, paymentMethodsFetcher, paymentOptions, paymentSummary, paymentCache,
                paymentResponseNavigator, accountNavigator, userDataRepository, orderStatusProvider,
                productDetailRepository, orderRouter, messagePresenter
            )
        }
        else -> {
            // This branch is reached for every type code not matched above, including negative
            // numbers and anything above 28. An unrecognised code therefore produces this payment
            // method view model rather than throwing.
            OblaVelPaymentMethodViewModel::class
            val paymentMethodsService = scope.get(PaymentMethodsService::class, null) as PaymentMethodsService
            val actionProvider = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
            val messagePresenter = scope.get(EventMessagePresenter::class, null) as EventMessagePresenter
            OblaVelPaymentMethodViewModel(paymentMethodsService, actionProvider, messagePresenter)
        }
    }
}
