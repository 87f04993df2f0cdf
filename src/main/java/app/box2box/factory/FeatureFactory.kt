/*
 * Builds one Koin module for the Box2Box feature that binds a Guide to the guide screen, one
 * ViewModelEntry per feature view model, and a set of feature screens and outside navigation
 * destinations. Each ViewModelEntry pairs a view model class with a creator lambda whose get()
 * calls look up constructor dependencies from the Koin scope only when the lambda runs. If a
 * dependency type has no binding at that moment, the lookup fails then, not when the module loads.
 * Since these are factory definitions, each resolution builds a new Guide or entry instead of
 * reusing one.
 */
package app.box2box.factory

import app.box2box.guide.Box2BoxDetailScreen
import app.box2box.guide.Box2BoxGuideScreen
import app.box2box.guide.Box2BoxIntroScreen
import app.box2box.guide.Box2BoxListScreen
import app.box2box.guide.Box2BoxPlaceScreen
import app.box2box.guide.Box2BoxRecipientScreen
import app.box2box.guide.Box2BoxStartOrderScreen
import app.box2box.guide.Box2BoxSummaryScreen
import creation.ViewModelCreator
import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailViewModel
import cz.pridador.base.lib.box2box.viewmodel.guide.GuideViewModel
import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroViewModel
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListViewModel
import cz.pridador.base.lib.box2box.viewmodel.newsinfo.Box2BoxNewsInfoViewModel
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel
import cz.pridador.base.lib.box2box.viewmodel.recipient.RecipientViewModel
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderViewModel
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel
import guide.Guide
import app.nav.screens.CashbackDestination
import app.nav.screens.DelayedPaymentDestination
import app.nav.screens.DeliveryAddressesDestination
import app.nav.screens.GalsaLixDestination
import app.nav.screens.DisclaimerDestination
import nav.NeoDestination
import app.nav.screens.PrideRexDestination
import app.nav.screens.TransportServicesDestination
import app.nav.screens.VerifiedUserAuthenticationSelectDestination
import app.nav.screens.VerifiedUserPaymentFailedDestination
import nav.VerifiedUserPaymentInfoDestination
import nav.VerifiedUserReAuthDestination
import viewmodel.ViewModelEntry

private object FeatureFactory {

    /**
     * Because the enclosing object is private at top level, this module can be reached only from
     * code in this same file.
     */
    val module = org.koin.dsl.module {

        // The screen is passed as a lambda, so creating the Guide does not also create a
        // Box2BoxGuideScreen; the string is a fixed key handed over with it.
        factory { params ->
            Guide({ Box2BoxGuideScreen() }, "box2BoxOrderDetail")
        }

        // Each view model entry pairs the view model class with a creator resolving its dependencies from this scope
        factory {
            ViewModelEntry(
                Box2BoxIntroViewModel::class.java,
                ViewModelCreator {
                    // Each get() takes its requested type from the named parameter it fills, so
                    // two parameters of the same type would receive the same unqualified binding.
                    Box2BoxIntroViewModel(
                        box2BoxGuideState = get(),
                        box2BoxRequest = get(),
                        box2BoxOrderStatusArg = get(),
                        getBox2BoxAckToShowAgainUseCase = get(),
                        orderPlacedScreenRestorer = get(),
                        saveBox2BoxIntroAckToShowAgainUseCase = get(),
                        getBox2BoxIntroTextUseCase = get(),
                    )
                },
            )
        }

        factory {
            ViewModelEntry(
                Box2BoxStartOrderViewModel::class.java,
                ViewModelCreator {
                    // This constructor takes box2BoxRequest like the intro, place and summary
                    // models, but each get() resolves it separately; whether they share one object
                    // depends on how that type is bound, not on this module.
                    Box2BoxStartOrderViewModel(
                        box2BoxRequest = get(),
                        setCachedBoxesAsAvailableForSellers = get(),
                        insertCachedBoxesToTradeInUseCase = get(),
                        getTradeInEnabledUseCase = get(),
                        getHdpCommerceFixedConfigUseCase = get(),
                    )
                },
            )
        }

        factory {
            ViewModelEntry(
                RecipientViewModel::class.java,
                ViewModelCreator {
                    // Only the recipient and illustration loader are needed here, so these two are
                    // the only bindings this creator can fail on.
                    RecipientViewModel(
                        recipient = get(),
                        loadIllustrationUseCase = get(),
                    )
                },
            )
        }

        factory {
            ViewModelEntry(
                PlaceViewModel::class.java,
                ViewModelCreator {
                    // Its only dependency is the request, resolved when the creator runs like the
                    // others.
                    PlaceViewModel(
                        box2BoxRequest = get(),
                    )
                },
            )
        }

        factory {
            ViewModelEntry(
                Box2BoxSummaryViewModel::class.java,
                ViewModelCreator {
                    // Both the guide state and the guide scope id are resolved from the container,
                    // so the summary model sees whichever binding is active in the resolving scope
                    // when the creator runs.
                    Box2BoxSummaryViewModel(
                        box2BoxGuideState = get(),
                        box2BoxRequest = get(),
                        directParcelOrderUseCase = get(),
                        nextNewsInfoPageUseCase = get(),
                        saveBox2BoxSummaryAckToShowAgainUseCase = get(),
                        box2BoxGuideScopeId = get(),
                        getBox2BoxSummaryTextUseCase = get(),
                    )
                },
            )
        }

        factory {
            ViewModelEntry(
                Box2BoxListViewModel::class.java,
                ViewModelCreator {
                    // A missing binding for any of these five dependencies makes this creator fail
                    // when it runs, not when the module is declared.
                    Box2BoxListViewModel(
                        box2BoxListScreenRestorer = get(),
                        getAvailableBoxesUseCase = get(),
                        getBox2BoxNewsPromoUseCase = get(),
                        setBox2BoxNewsToShowAgainUseCase = get(),
                        getIsBox2BoxNewsClosedUseCase = get(),
                    )
                },
            )
        }

        factory {
            ViewModelEntry(
                Box2BoxDetailViewModel::class.java,
                ViewModelCreator {
                    // The navigation view model is looked up through get() like an ordinary
                    // dependency, so it must already have a binding in the scope doing the lookup.
                    Box2BoxDetailViewModel(
                        navigationViewModel = get(),
                        box2BoxDetailScreenRestorer = get(),
                        getIllustrationUseCase = get(),
                        getBox2BoxDetailUseCase = get(),
                        createBox2BoxRequestUseCase = get(),
                    )
                },
            )
        }

        // GuideViewModel takes no arguments, so this creator calls no get() and has no binding to
        // fail on.
        factory {
            ViewModelEntry(
                GuideViewModel::class.java,
                ViewModelCreator { GuideViewModel() },
            )
        }

        factory {
            ViewModelEntry(
                Box2BoxNewsInfoViewModel::class.java,
                ViewModelCreator {
                    // Here the scope id is an ordinary get() lookup by parameter type, so it
                    // receives whatever is bound for that type.
                    Box2BoxNewsInfoViewModel(
                        scopeId = get(),
                        getBox2BoxNewsInfoPageUseCase = get(),
                    )
                },
            )
        }

        // Each call passes a lambda instead of a screen, so no screen is built yet;
        // Box2BoxGuideScreen is listed here and also wrapped by the Guide factory, and each lambda
        // builds its own separate instance.
        addFeatureDestinationContainerEntry { Box2BoxIntroScreen() }
        addFeatureDestinationContainerEntry { Box2BoxStartOrderScreen() }
        addFeatureDestinationContainerEntry { Box2BoxRecipientScreen() }
        addFeatureDestinationContainerEntry { Box2BoxPlaceScreen() }
        addFeatureDestinationContainerEntry { Box2BoxSummaryScreen() }
        addFeatureDestinationContainerEntry { Box2BoxListScreen() }
        addFeatureDestinationContainerEntry { Box2BoxDetailScreen() }
        addFeatureDestinationContainerEntry { Box2BoxGuideScreen() }

        // These names are written without a constructor call, unlike the screens, so each lambda
        // gives back the single existing value for that name and never a new instance.
        addFeatureEntryContainerEntry { VerifiedUserPaymentFailedDestination }
        addFeatureEntryContainerEntry { VerifiedUserAuthenticationSelectDestination }
        addFeatureEntryContainerEntry { VerifiedUserReAuthDestination }
        addFeatureEntryContainerEntry { TransportServicesDestination }
        addFeatureEntryContainerEntry { DisclaimerDestination }
        addFeatureEntryContainerEntry { NeoDestination }
        addFeatureEntryContainerEntry { CashbackDestination }
        addFeatureEntryContainerEntry { DelayedPaymentDestination }
        addFeatureEntryContainerEntry { DeliveryAddressesDestination }
        addFeatureEntryContainerEntry { GalsaLixDestination }
        addFeatureEntryContainerEntry { PrideRexDestination }
        addFeatureEntryContainerEntry { VerifiedUserPaymentInfoDestination }
    }
}
