/*
 * Packs many unrelated lambda bodies into one Function1, and the index given at construction picks
 * the branch that runs; invoke casts its single argument to whatever that branch expects. Many
 * branches fill a Koin Module with definitions: plain factories and singletons, singletons that
 * also answer to extra interfaces, feature API clients qualified by the key an earlier
 * registration returns, and screen dependencies qualified per view model type. Other branches
 * install Ktor pipeline interceptors, test whether a title response lacks its payload, build span
 * values, derive a news item key, or bring a running transition animation into line with a
 * recomputed duration.
 */
package app.di6

import app.api.FeatureApiClient
import settings2.TypeBinding
import app.definition.DefinitionHandle
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import app.destinationfactories.DestinationFactory
import diregistration.DefinitionRegistration
import app.feedback.FeedbackRepository
import app.feedback.upload.AttachmentUploader
import app.formdi.FormDefinitionFactory
import app.formdi.FormModules
import app.productdetail.state.DynamicFormNavigationRouter
import app.forms.nav.BottomSheetFormDestination
import app.forms.nav.DialogFormDestination
import app.forms.nav.FullscreenFormDestination
import app.forms.nav.PickImageFormDestination
import app.dynamicform5.UploadFileHandler
import app.formvalidation.FormValidator
import app.grid.ItemSpan
import app.grid.SpanDefaults
import io.ktor.client.HttpClient
import app.httpinterceptors.ClientResponseInterceptor
import app.httplogging.ClientLogging
import app.httprequest.RequestPhases
import app.httpresponse.ResponsePhases
import app.interceptors.InterceptorBlocks
import org.koin.core.module.Module
import koinfactory.FactoryRegistration
import app.mvi.ScreenDependencies
import app.navigation.DestinationRegistry
import app.orderdetail.OrderDetailRepository
import app.orderhistory.OrderHistoryRepository
import app.providers.Builders
import app.providers.FactoryProvider
import org.koin.core.qualifier.named
import koinsingle.SingleRegistration
import app.review.di.ReviewModules
import welridex.DetailReviewListDestination
import welridex.DetailWriteReviewDestination
import welridex.MyReviewListDestination
import welridex.ReportReviewDestination
import app.reviewcommands.ReviewCommands
import app.reviewdata.ReviewRepository
import app.reviewevents.ReviewEvents
import app.reviewformat.ReviewFormatter
import app.reviewstate.ReviewStateHolder
import app.scope.ScopeKeys
import app.serverchange.ServerChangeListener
import app.serverpicker.ServerPickerViewModel
import app.serversettings.ServerSettingsSource
import app.snapshot.StateObserver
import app.transition.TransitionObservers
import app.transition.TransitionState
import app.userprefs.UserPreferencesRepository
import app.util.CommonExtensions
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.lib.catalog.model.data.NewsItem
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListViewModel
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel
import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewViewModel
import cz.pridador.base.lib.detail.review.viewmodel.write.ReviewWriteViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.datepicker.DatePickerViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.image.DynamicFormPickImageViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.timepicker.DynamicFormPickTimeViewModel
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlin.reflect.KClass

/**
 * The index never changes after construction, so one instance always runs the same branch; any
 * value outside 0 to 28, negatives included, reaches the transition branch at the end.
 */
class ModuleDispatcher(private val index: Int) : Function1<Any?, Any?> {

    /**
     * The category item is neither stored nor read; such an instance uses index 15, whose branch
     * returns Unit for any argument.
     */
    constructor(item: CategoryItem) : this(15)

    /**
     * Every cast here is unchecked, so an argument of the wrong type for the index throws
     * ClassCastException; registration branches return Unit, while the predicate, key and span
     * branches return a Boolean, a String or an ItemSpan.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val arg0 = p1 as Module
                // With this named qualifier, the Meta factory is found only by a lookup that asks
                // for userNavigationPath, not by a plain Meta lookup.
                val key = named("userNavigationPath")
                val factory = ModuleDefinitionFactory(5)
                val scope = ScopeKeys.root
                // Kind.Factory marks a definition whose instance Koin creates anew on each lookup
                // instead of caching one.
                val kind = Kind.Factory
                FactoryRegistration.subscribeWrapped(BeanDefinition(scope, Meta::class, key, factory, kind), arg0)
                return Unit
            }
            1 -> {
                val arg0 = p1 as Module
                val factory = ModuleDefinitionFactory(6)
                val scope = ScopeKeys.root
                val kind = Kind.Factory
                // A null qualifier makes each of these three repositories the default binding for
                // its own type; the first two go straight through register with a FactoryProvider,
                // the third through FactoryRegistration.subscribeWrapped.
                val definition = BeanDefinition(scope, UserPreferencesRepository::class, null, factory, kind)
                arg0.register(FactoryProvider(definition))
                val factory2 = ModuleDefinitionFactory(7)
                val definition2 = BeanDefinition(scope, OrderHistoryRepository::class, null, factory2, kind)
                arg0.register(FactoryProvider(definition2))
                val factory3 = ModuleDefinitionFactory(8)
                FactoryRegistration.subscribeWrapped(BeanDefinition(scope, OrderDetailRepository::class, null, factory3, kind), arg0)
                return Unit
            }
            2 -> {
                val arg0 = p1 as Module
                val factory = ModuleDefinitionFactory(9)
                val scope = ScopeKeys.root
                // Singleton kind means Koin creates the session store once and hands the same
                // instance to every consumer.
                val kind = Kind.Singleton
                SingleRegistration.registerSingle(BeanDefinition(scope, AppSessionStore::class, null, factory, kind), arg0)
                return Unit
            }
            3 -> {
                val arg0 = p1 as Module
                val factory = ModuleDefinitionFactory(10)
                val scope = ScopeKeys.root
                val kind = Kind.Singleton
                val single = DefinitionRegistration.registerSingle(
                    BeanDefinition(scope, ServerSettingsStore::class, null, factory, kind),
                    arg0
                )
                // The value registerSingle returns is paired with the module so bindTypes can
                // attach ServerSettingsSource and ServerChangeListener to this same definition,
                // letting code that asks for either interface share the one ServerSettingsStore.
                CommonExtensions.bindTypes(
                    DefinitionHandle(arg0, single),
                    arrayOf<KClass<*>>(ServerSettingsSource::class, ServerChangeListener::class)
                )
                // This TypeBinding fills the qualifier slot, so the picker view model factory is
                // stored under a key built from ServerSettingsStore rather than left unqualified.
                val scopeKey = TypeBinding(ServerSettingsStore::class)
                val factory2 = ModuleDefinitionFactory(11)
                val factoryKind = Kind.Factory
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(scope, ServerPickerViewModel::class, scopeKey, factory2, factoryKind),
                    arg0
                )
                return Unit
            }
            4 -> {
                val arg0 = p1 as Module
                val factory = ModuleDefinitionFactory(19)
                val scope = ScopeKeys.root
                val kind = Kind.Factory
                FactoryRegistration.subscribeWrapped(BeanDefinition(scope, ServerListFilter::class, null, factory, kind), arg0)
                return Unit
            }
            5 -> {
                val arg0 = p1 as Module
                val factory = ModuleDefinitionFactory(20)
                val scope = ScopeKeys.root
                val kind = Kind.Factory
                FactoryRegistration.subscribeWrapped(BeanDefinition(scope, FeedbackRepository::class, null, factory, kind), arg0)
                return Unit
            }
            6 -> {
                val arg0 = p1 as HttpClient
                val logger = ClientLogging.logger
                // One interceptor goes into the request transform phase and two into the response
                // transform phase; Ktor runs the interceptors of one phase in the order they were
                // added, so ClientResponseInterceptor handles each response before the second
                // InterceptorBlocks instance does.
                arg0.requestPipeline.intercept(RequestPhases.transform, InterceptorBlocks(3, 3, null))
                val pipeline = arg0.responsePipeline
                val phase = ResponsePhases.transform
                pipeline.intercept(phase, ClientResponseInterceptor(arg0, null))
                pipeline.intercept(phase, InterceptorBlocks(3, 4, null))
                return Unit
            }
            // Branches 7 and 8 accept any argument and do nothing.
            7 -> return Unit
            8 -> return Unit
            9 -> {
                val arg0 = p1 as LocalTitleResponse.CarouselResponse
                // Branches 9 to 12 each test one title response type for a missing payload: a
                // CarouselResponse whose carousel is null yields true, and one that has a carousel
                // yields false.
                return arg0.carousel == null
            }
            10 -> {
                val arg0 = p1 as LocalTitleResponse.HeroBannerResponse
                return arg0.banner == null
            }
            11 -> {
                val arg0 = p1 as LocalTitleResponse.NewsPreviewSectionResponse
                return arg0.newsPreview == null
            }
            12 -> {
                val arg0 = p1 as LocalTitleResponse.CategoryGuideSectionResponse
                return arg0.categoryGuide == null
            }
            13 -> {
                val arg0 = p1 as Module
                // Four review destinations go under the shared global_destinations qualifier, each
                // with its own DestinationFactory index; branch 28 adds four form destinations
                // under the same qualifier.
                DestinationRegistry.register(
                    arg0,
                    named("global_destinations"),
                    DetailReviewListDestination::class,
                    DestinationFactory(11)
                )
                DestinationRegistry.register(
                    arg0,
                    named("global_destinations"),
                    DetailWriteReviewDestination::class,
                    DestinationFactory(12)
                )
                DestinationRegistry.register(
                    arg0,
                    named("global_destinations"),
                    MyReviewListDestination::class,
                    DestinationFactory(13)
                )
                DestinationRegistry.register(
                    arg0,
                    named("global_destinations"),
                    ReportReviewDestination::class,
                    DestinationFactory(14)
                )
                return Unit
            }
            14 -> {
                val arg0 = p1 as Module
                // ReviewModules.data is added to this module's included registries before any of
                // this module's own definitions are registered.
                arg0.includedRegistries.addAll(arrayOf(ReviewModules.data))
                val key = named("userCommodityReview")
                val factory = DestinationFactory(15)
                val scope = ScopeKeys.root
                val kind = Kind.Factory
                // registerFactory returns a value that becomes the qualifier of the next
                // FeatureApiClient factory, so two FeatureApiClient factories coexist: one named
                // userCommodityReview and one under the key returned for userCommodityReviews.
                val reviewsKey = DefinitionRegistration.registerFactory(
                    BeanDefinition(scope, FeatureApiClient::class, key, factory, kind),
                    arg0,
                    "userCommodityReviews"
                )
                val factory2 = DestinationFactory(16)
                val definition = BeanDefinition(scope, FeatureApiClient::class, reviewsKey, factory2, kind)
                arg0.register(FactoryProvider(definition))
                val factory3 = ModuleDefinitionFactory(21)
                val definition2 = BeanDefinition(scope, ReviewRepository::class, null, factory3, kind)
                arg0.register(FactoryProvider(definition2))
                val factory4 = ModuleDefinitionFactory(22)
                val singletonKind = Kind.Singleton
                // The review state holder is a singleton also bound as ReviewCommands and
                // ReviewEvents, so whoever issues commands and whoever listens for events work on
                // the same instance.
                val single = DefinitionRegistration.registerSingle(
                    BeanDefinition(scope, ReviewStateHolder::class, null, factory4, singletonKind),
                    arg0
                )
                CommonExtensions.bindTypes(
                    DefinitionHandle(arg0, single),
                    arrayOf<KClass<*>>(ReviewCommands::class, ReviewEvents::class)
                )
                val factory5 = ModuleDefinitionFactory(23)
                val definition3 = BeanDefinition(scope, ReviewFormatter::class, null, factory5, kind)
                arg0.register(FactoryProvider(definition3))
                val listKey = TypeBinding(DetailReviewListViewModel::class)
                val factory6 = DestinationFactory(19)
                // ScreenDependencies is registered four times here, once per review view model;
                // each needs its own TypeBinding qualifier, because two definitions of one type
                // under one qualifier would share a key.
                val definition4 = BeanDefinition(scope, ScreenDependencies::class, listKey, factory6, kind)
                arg0.register(FactoryProvider(definition4))
                val myReviewKey = TypeBinding(MyReviewListViewModel::class)
                val factory7 = DestinationFactory(18)
                val definition5 = BeanDefinition(scope, ScreenDependencies::class, myReviewKey, factory7, kind)
                arg0.register(FactoryProvider(definition5))
                val reportKey = TypeBinding(ReportReviewViewModel::class)
                val factory8 = DestinationFactory(17)
                val definition6 = BeanDefinition(scope, ScreenDependencies::class, reportKey, factory8, kind)
                arg0.register(FactoryProvider(definition6))
                val writeKey = TypeBinding(ReviewWriteViewModel::class)
                val factory9 = DestinationFactory(20)
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(scope, ScreenDependencies::class, writeKey, factory9, kind),
                    arg0
                )
                return Unit
            }
            15 -> return Unit
            16 -> {
                // Branches 16 and 18 to 26 ignore the argument, and each returns a new ItemSpan
                // packed from SpanDefaults.full, so every one of them yields a span built from the
                // same default.
                val b1 = Builders.packSpan(SpanDefaults.full)
                return ItemSpan(b1)
            }
            17 -> {
                val arg0 = p1 as NewsItem
                // The key is the prefix plus the item's hash code: an item hashing to 42 gives
                // news_preview_42, and items with equal hash codes get the same key.
                val m = "news_preview_".plus(arg0.hashCode())
                return m
            }
            18 -> {
                val b1 = Builders.packSpan(SpanDefaults.full)
                return ItemSpan(b1)
            }
            19 -> {
                val b1 = Builders.packSpan(SpanDefaults.full)
                return ItemSpan(b1)
            }
            20 -> {
                val b1 = Builders.packSpan(SpanDefaults.full)
                return ItemSpan(b1)
            }
            21 -> {
                val b1 = Builders.packSpan(SpanDefaults.full)
                return ItemSpan(b1)
            }
            22 -> {
                val b1 = Builders.packSpan(SpanDefaults.full)
                return ItemSpan(b1)
            }
            23 -> {
                val b1 = Builders.packSpan(SpanDefaults.full)
                return ItemSpan(b1)
            }
            24 -> {
                val b1 = Builders.packSpan(SpanDefaults.full)
                return ItemSpan(b1)
            }
            25 -> {
                val b1 = Builders.packSpan(SpanDefaults.full)
                return ItemSpan(b1)
            }
            26 -> {
                val b1 = Builders.packSpan(SpanDefaults.full)
                return ItemSpan(b1)
            }
            27 -> {
                val arg0 = p1 as Module
                // FormModules.base is included first; then upload, routing, validation and
                // attachment helpers are registered as unqualified factories, followed by
                // ScreenDependencies factories qualified by each form view model type.
                arg0.includedRegistries.addAll(arrayOf(FormModules.base))
                val factory = ModuleDefinitionFactory(29)
                val scope = ScopeKeys.root
                val kind = Kind.Factory
                val definition = BeanDefinition(scope, UploadFileHandler::class, null, factory, kind)
                arg0.register(FactoryProvider(definition))
                val factory2 = FormDefinitionFactory(0)
                val definition2 = BeanDefinition(scope, DynamicFormNavigationRouter::class, null, factory2, kind)
                arg0.register(FactoryProvider(definition2))
                val factory3 = FormDefinitionFactory(1)
                val definition3 = BeanDefinition(scope, FormValidator::class, null, factory3, kind)
                arg0.register(FactoryProvider(definition3))
                val factory4 = FormDefinitionFactory(2)
                val definition4 = BeanDefinition(scope, AttachmentUploader::class, null, factory4, kind)
                arg0.register(FactoryProvider(definition4))
                val formKey = TypeBinding(DynamicFormViewModel::class)
                val factory5 = DestinationFactory(22)
                val definition5 = BeanDefinition(scope, ScreenDependencies::class, formKey, factory5, kind)
                arg0.register(FactoryProvider(definition5))
                val imageKey = TypeBinding(DynamicFormPickImageViewModel::class)
                val factory6 = DestinationFactory(23)
                val definition6 = BeanDefinition(scope, ScreenDependencies::class, imageKey, factory6, kind)
                arg0.register(FactoryProvider(definition6))
                val dateKey = TypeBinding(DatePickerViewModel::class)
                val factory7 = DestinationFactory(24)
                val definition7 = BeanDefinition(scope, ScreenDependencies::class, dateKey, factory7, kind)
                arg0.register(FactoryProvider(definition7))
                val timeKey = TypeBinding(DynamicFormPickTimeViewModel::class)
                val factory8 = DestinationFactory(25)
                // The key returned for the time picker's ScreenDependencies, registered with the
                // name dynamicForm, becomes the qualifier of the FeatureApiClient factory below,
                // which chains the two registrations.
                val formApiKey = DefinitionRegistration.registerFactory(
                    BeanDefinition(scope, ScreenDependencies::class, timeKey, factory8, kind),
                    arg0,
                    "dynamicForm"
                )
                val factory9 = DestinationFactory(21)
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(scope, FeatureApiClient::class, formApiKey, factory9, kind),
                    arg0
                )
                return Unit
            }
            28 -> {
                val arg0 = p1 as Module
                DestinationRegistry.register(
                    arg0,
                    named("global_destinations"),
                    PickImageFormDestination::class,
                    DestinationFactory(26)
                )
                DestinationRegistry.register(
                    arg0,
                    named("global_destinations"),
                    DialogFormDestination::class,
                    DestinationFactory(27)
                )
                DestinationRegistry.register(
                    arg0,
                    named("global_destinations"),
                    BottomSheetFormDestination::class,
                    DestinationFactory(28)
                )
                DestinationRegistry.register(
                    arg0,
                    named("global_destinations"),
                    FullscreenFormDestination::class,
                    DestinationFactory(29)
                )
                return Unit
            }
            else -> {
                // Recomputes the total duration and keeps a running animation in step with it.
                val arg0 = p1 as TransitionState
                // The total is sampled before the observe call so that any change between the two
                // readings can be detected; when the two readings agree, nothing else happens.
                val previousDuration = arg0.totalDuration
                ((TransitionObservers.observer as Lazy<*>).value as StateObserver)
                    .observe(arg0, TransitionObservers.onDurationChanged, arg0.durationCalculation)
                val newDuration = arg0.totalDuration
                if (previousDuration != newDuration) {
                    val animation = arg0.currentAnimation
                    if (animation != null) {
                        val playTime = animation.playTime()
                        val total = arg0.totalDuration
                        // An animation already past the new total is finished instead of resized:
                        // a play time of 400 against a total of 300 ends it, while a total of 500
                        // only lengthens it.
                        if (playTime > total) {
                            arg0.finishAnimation()
                        } else {
                            animation.setDuration(total)
                            if (animation.spec() == null) {
                                // Without a spec, the spec duration is the fraction of the total
                                // left after the first start value: a start value of 0.25 with a
                                // total of 400 gives round(0.75 times 400) = 300.
                                animation.updateSpecDuration(
                                    CommonExtensions.roundToLong((1.0 - animation.startValues().get(0)) * arg0.totalDuration)
                                )
                            }
                        }
                    } else if (newDuration != 0L) {
                        // With no running animation, a seek happens only for a nonzero new
                        // duration; a drop to 0 leaves the state as it is.
                        arg0.seekToFraction()
                    }
                }
                return Unit
            }
        }
    }
}
