/*
 * Maps an integer index to one object and builds that object on demand, taking each constructor
 * argument from a Koin scope. A caller creates the factory with a scope and an index, then calls
 * it like a function. Every call runs the when block in invoke, fetches the needed dependencies
 * from the scope at that moment and returns a newly constructed instance typed only as Any. The
 * scope is the only shared state. It must still be usable, and must hold definitions for every
 * type the chosen branch asks for, at the time the factory is invoked rather than when it is
 * created.
 */
package app.lookup

import app.coroutine3.ActionCommandFactory
import app.coroutine3.FormActionCommandFactory
import app.coroutine3.VerifiedUserPaymentActionHandler
import app.feedback.navigation.FeedbackUriHandler
import app.marker4.Marker
import app.sync2.UserAgentProvider
import app.ui.message.EventMessagePresenter
import auth.callback.IdentityNavigationRouter
import cache.Cache
import data.Repository
import data.Sink
import app.markers2.DeviceFingerprintProvider
import featureflag.FeatureFlagRepository
import app.form.FormService
import identity.navigation.RegistrationDeepLinkHandler
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import payment.actions.FormSubmitAction
import payment.actions.PaymentCardsListAction
import payment.actions.PaymentFormActionHandler
import payment.actions.PaymentFormRequestAction
import payment.actions.PaymentNavigationAction
import feedbackcommand.Reader
import actionresolving.ActionResolvingProvider
import settings.SettingsStore

/**
 * The index is fixed at construction, so one factory always builds the same kind of object, and
 * callers must cast the Any result back to the type that its branch constructs.
 */
class ProviderFactory(
    val resolver: Scope,
    val index: Int,
) : () -> Any {

    constructor(resolver: Scope, parameters: ParametersHolder, index: Int) : this(resolver, index)

    // Builds the instance selected by index, pulling its dependencies from the scope.
    override fun invoke(): Any = when (index) {
        // Each lookup asks the scope for the unqualified definition, since the qualifier is null.
        // If the scope cannot supply one, Koin throws, and the as-cast throws ClassCastException
        // on a value of another type, so a missing or wrong binding shows up only when invoke
        // runs. Indexes 0 and 1 both take the IdentityNavigationRouter but wrap it in different
        // types.
        0 -> {
            SettingsStore(resolver.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter)
        }

        1 -> {
            RegistrationDeepLinkHandler(resolver.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter)
        }

        // FormActionCommandFactory gets 3 here, 0 at index 22 and 1 in the else branch. The
        // integer goes straight to the constructor, so the same FormService yields differently
        // configured instances chosen by index alone.
        2 -> {
            FormActionCommandFactory(resolver.get(FormService::class, null) as FormService, 3)
        }

        3 -> {
            PaymentCardsListAction(
                resolver.get(Repository::class, null) as Repository,
                resolver.get(UserAgentProvider::class, null) as UserAgentProvider
            )
        }

        // PaymentFormRequestAction takes its integer from the index: 0 for 4, 10, 11 and 12, 1 for
        // 5 and 17, and 2 for 13 and 14. For example, index 11 and index 4 build identically
        // constructed objects from the same Sink lookup.
        4 -> {
            PaymentFormRequestAction(resolver.get(Sink::class, null) as Sink, 0)
        }

        5 -> {
            PaymentFormRequestAction(resolver.get(Sink::class, null) as Sink, 1)
        }

        // Indexes 6 and 7 build FormSubmitAction from the same two lookups in the same order, so
        // either index gives an identically constructed object.
        6 -> {
            FormSubmitAction(
                resolver.get(ActionResolvingProvider::class, null) as ActionResolvingProvider,
                resolver.get(FormService::class, null) as FormService
            )
        }

        7 -> {
            FormSubmitAction(
                resolver.get(ActionResolvingProvider::class, null) as ActionResolvingProvider,
                resolver.get(FormService::class, null) as FormService
            )
        }

        // Both 8 and 9 pass 0, so they produce identically constructed PaymentNavigationAction
        // objects from the Cache lookup.
        8 -> {
            PaymentNavigationAction(resolver.get(Cache::class, null) as Cache, 0)
        }

        9 -> {
            PaymentNavigationAction(resolver.get(Cache::class, null) as Cache, 0)
        }

        10 -> {
            PaymentFormRequestAction(resolver.get(Sink::class, null) as Sink, 0)
        }

        11 -> {
            PaymentFormRequestAction(resolver.get(Sink::class, null) as Sink, 0)
        }

        12 -> {
            PaymentFormRequestAction(resolver.get(Sink::class, null) as Sink, 0)
        }

        13 -> {
            PaymentFormRequestAction(resolver.get(Sink::class, null) as Sink, 2)
        }

        14 -> {
            PaymentFormRequestAction(resolver.get(Sink::class, null) as Sink, 2)
        }

        // Indexes 15, 16, 18 and 19 all build PaymentFormActionHandler with the same four
        // dependencies in the same order. Index 17, between them, builds a
        // PaymentFormRequestAction instead, so the indexes for one type are not always contiguous.
        15 -> {
            PaymentFormActionHandler(
                resolver.get(ActionResolvingProvider::class, null) as ActionResolvingProvider,
                resolver.get(FormService::class, null) as FormService,
                resolver.get(DeviceFingerprintProvider::class, null) as DeviceFingerprintProvider,
                resolver.get(EventMessagePresenter::class, null) as EventMessagePresenter
            )
        }

        16 -> {
            PaymentFormActionHandler(
                resolver.get(ActionResolvingProvider::class, null) as ActionResolvingProvider,
                resolver.get(FormService::class, null) as FormService,
                resolver.get(DeviceFingerprintProvider::class, null) as DeviceFingerprintProvider,
                resolver.get(EventMessagePresenter::class, null) as EventMessagePresenter
            )
        }

        17 -> {
            PaymentFormRequestAction(resolver.get(Sink::class, null) as Sink, 1)
        }

        18 -> {
            PaymentFormActionHandler(
                resolver.get(ActionResolvingProvider::class, null) as ActionResolvingProvider,
                resolver.get(FormService::class, null) as FormService,
                resolver.get(DeviceFingerprintProvider::class, null) as DeviceFingerprintProvider,
                resolver.get(EventMessagePresenter::class, null) as EventMessagePresenter
            )
        }

        19 -> {
            PaymentFormActionHandler(
                resolver.get(ActionResolvingProvider::class, null) as ActionResolvingProvider,
                resolver.get(FormService::class, null) as FormService,
                resolver.get(DeviceFingerprintProvider::class, null) as DeviceFingerprintProvider,
                resolver.get(EventMessagePresenter::class, null) as EventMessagePresenter
            )
        }

        // ActionCommandFactory is built from a Marker here and from a FeatureFlagRepository at
        // index 21, so its class must accept each of these types in a constructor.
        20 -> {
            ActionCommandFactory(resolver.get(Marker::class, null) as Marker)
        }

        21 -> {
            ActionCommandFactory(resolver.get(FeatureFlagRepository::class, null) as FeatureFlagRepository)
        }

        22 -> {
            FormActionCommandFactory(resolver.get(FormService::class, null) as FormService, 0)
        }

        // Indexes 23 through 27 all build VerifiedUserPaymentActionHandler with identical lookups.
        // Its arguments put FormService before ActionResolvingProvider, the reverse of the order
        // PaymentFormActionHandler receives them.
        23 -> {
            VerifiedUserPaymentActionHandler(
                resolver.get(FormService::class, null) as FormService,
                resolver.get(ActionResolvingProvider::class, null) as ActionResolvingProvider,
                resolver.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter,
                resolver.get(UserAgentProvider::class, null) as UserAgentProvider
            )
        }

        24 -> {
            VerifiedUserPaymentActionHandler(
                resolver.get(FormService::class, null) as FormService,
                resolver.get(ActionResolvingProvider::class, null) as ActionResolvingProvider,
                resolver.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter,
                resolver.get(UserAgentProvider::class, null) as UserAgentProvider
            )
        }

        25 -> {
            VerifiedUserPaymentActionHandler(
                resolver.get(FormService::class, null) as FormService,
                resolver.get(ActionResolvingProvider::class, null) as ActionResolvingProvider,
                resolver.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter,
                resolver.get(UserAgentProvider::class, null) as UserAgentProvider
            )
        }

        26 -> {
            VerifiedUserPaymentActionHandler(
                resolver.get(FormService::class, null) as FormService,
                resolver.get(ActionResolvingProvider::class, null) as ActionResolvingProvider,
                resolver.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter,
                resolver.get(UserAgentProvider::class, null) as UserAgentProvider
            )
        }

        27 -> {
            VerifiedUserPaymentActionHandler(
                resolver.get(FormService::class, null) as FormService,
                resolver.get(ActionResolvingProvider::class, null) as ActionResolvingProvider,
                resolver.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter,
                resolver.get(UserAgentProvider::class, null) as UserAgentProvider
            )
        }

        // This is the only branch that needs a Reader, so a scope lacking one fails only when the
        // index is 28.
        28 -> {
            FeedbackUriHandler(resolver.get(Reader::class, null) as Reader)
        }

        else -> {
            // Any index outside 0 to 28, negative values included, lands here instead of throwing.
            // For example, index 29 or -1 yields a FormActionCommandFactory built with 1.
            FormActionCommandFactory(resolver.get(FormService::class, null) as FormService, 1)
        }
    }
}
