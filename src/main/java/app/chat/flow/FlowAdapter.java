/*
 * Adapts one upstream flow into a new Flow whose collect wraps the downstream collector in a
 * helper collector and collects the upstream into it. The constructor fixes three values: the
 * upstream source, an argument object and a kind number. Collect casts the argument, and for some
 * kinds the source, to the type that kind expects, and builds one fresh wrapper per call. The
 * wrappers are ActionEffectCollector, MappingCollector, CartItemFlow, EffectCollector,
 * NotificationMenuCollector or ThemeModeEmitter, each given the downstream collector and the
 * argument. All fields are final and each wrapper is new, so nothing carries over from one
 * collection to the next.
 */
package app.chat.flow;

import app.flow3.BlockOperatorFlow;
import kotlinx.coroutines.flow.SharedFlow;
import app.settings.countries.AuthStateFlowProvider;
import app.cart.flow.CartItemFlow;
import cart.SwitchedFlowCollector;
import app.flow27.CartActionsFlow;
import app.catalog3.FormNavigationRepository;
import app.checkout.intent.SwitchFlow;
import collectors.MappingCollector;
import collecttargets.FlowCollectTarget;
import consents.ConsentFlow;
import paymentcard.costestimate.DialogRouterOperator;
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel;
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyConsentsViewModel;
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.SubscriptionActivationWaitingViewModel;
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceViewModel;
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsViewModel;
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedViewModel;
import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainViewModel;
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupViewModel;
import cz.pridador.base.lib.dynamicform.viewmodel.timepicker.DynamicFormPickTimeViewModel;
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailViewModel;
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel;
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsViewModel;
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsViewModel;
import effects.EffectCollector;
import featureflags.FeatureFlags;
import app.flow28.FormRepository;
import app.navigation.effects.ActionEffectCollector;
import app.coroutines3.NetworkClient;
import app.menu.notifications.NotificationMenuCollector;
import app.flow24.IndexedFlowOperatorCollector;
import app.productdetail.continuation.ViewModelOwner;
import app.support.MultiTaskHandler;
import themes.ThemeModeFlow;
import themesettings.ThemeModeEmitter;
import kotlin.Unit;

public final class FlowAdapter implements kotlinx.coroutines.flow.Flow {

    /**
     * Selects the branch in collect. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, takes the ThemeModeEmitter branch, so kind 29 and kind -1
     * behave alike.
     */
    public final int kind;

    /**
     * Held untyped and cast only inside collect, so an argument that does not fit its kind raises
     * a ClassCastException when collection starts, not at construction. For example, kind 2 needs
     * a NetworkClient and kind 10 a CartContentViewModel.
     */
    public final Object argument;

    /**
     * Upstream flow whose values reach the downstream collector only through the wrapper. For
     * kinds 4, 5, 11, 20, 21, 23, 26 and the default it must also be the specific flow type cast
     * to in that branch.
     */
    public final kotlinx.coroutines.flow.Flow source;

    /**
     * Nothing is checked here; kind, source and argument are matched against each other only when
     * collect runs.
     */
    public FlowAdapter(final kotlinx.coroutines.flow.Flow source, final Object argument, final int kind) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    /**
     * Follows the suspend calling convention. The return value is either the COROUTINE_SUSPENDED
     * marker, meaning the work goes on later through the continuation, or Unit once the upstream
     * collect has finished without suspending.
     */
    @Override
    public final Object collect(final kotlinx.coroutines.flow.FlowCollector flowCollector, final kotlin.coroutines.Continuation continuation) {
        final int kind = this.kind;
        final kotlinx.coroutines.flow.Flow source = this.source;
        final Object argument = this.argument;
        // kind picks the collector that wraps the downstream one
        switch (kind) {
            // Kinds 0 to 5 all use ActionEffectCollector, whose last argument is the kind plus 24:
            // kind 0 passes 24 and kind 5 passes 29. Only the argument type differs from kind to
            // kind.
            case 0 -> {
                final Object collect = source.collect(new ActionEffectCollector(flowCollector, (ExplanationPriceViewModel) argument, 24), continuation);
                // Any result other than the marker is replaced by Unit, whatever its value, so the
                // caller never sees what the upstream collect returned. The marker itself is
                // passed up unchanged so that the caller suspends too. Every branch below repeats
                // this check.
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Same wrapper as kind 0, but the argument is taken as a DoNotAskAgainViewModel and
            // the trailing value is 25.
            case 1 -> {
                final Object collect2 = source.collect(new ActionEffectCollector(flowCollector, (DoNotAskAgainViewModel) argument, 25), continuation);
                if (collect2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            }
            // NetworkClient is also the argument type for kinds 8, 20 and 27, each with a
            // different wrapper or selector, so the same argument object fits any of those kinds.
            case 2 -> {
                final Object collect3 = source.collect(new ActionEffectCollector(flowCollector, (NetworkClient) argument, 26), continuation);
                if (collect3 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
            }
            // MultiTaskHandler is shared with kinds 14 and 28, which use MappingCollector instead
            // of ActionEffectCollector.
            case 3 -> {
                final Object collect4 = source.collect(new ActionEffectCollector(flowCollector, (MultiTaskHandler) argument, 27), continuation);
                if (collect4 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect4;
            }
            // The source must be an IndexedFlowOperatorCollector here; the cast happens before the
            // wrapper is handed to it.
            case 4 -> {
                final Object collect5 = ((IndexedFlowOperatorCollector) source).collect(new ActionEffectCollector(flowCollector, (OrderProductDetailViewModel) argument, 28), continuation);
                if (collect5 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect5;
            }
            // A kotlinx SharedFlow's collect does not return normally, so this branch in practice
            // passes up the suspension marker or ends with an exception such as cancellation.
            case 5 -> {
                final Object collect6 = ((SharedFlow) source).collect(new ActionEffectCollector(flowCollector, (FeatureFlags) argument, 29), continuation);
                if (collect6 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect6;
            }
            // Kinds 6 to 9, 12 to 21, 24, 25, 27 and 28 wrap with MappingCollector. Its argument
            // order is collector, selector, argument, unlike ActionEffectCollector. The selector
            // rises with the kind but skips values (2, 3, 5, 6, 7 to 11, 14 to 17, 19, 20, 23, 25,
            // 26), so it cannot be worked out from the kind and must be read from each case.
            // Casting the source to Flow here changes nothing.
            case 6 -> {
                final Object collect7 = ((kotlinx.coroutines.flow.Flow) source).collect(new MappingCollector(flowCollector, 2, (FormNavigationRepository) argument), continuation);
                if (collect7 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect7;
            }
            // Takes a VerifiedUserPaymentConditionsViewModel with selector 3, and any Flow as the
            // source.
            case 7 -> {
                final Object collect8 = source.collect(new MappingCollector(flowCollector, 3, (VerifiedUserPaymentConditionsViewModel) argument), continuation);
                if (collect8 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect8;
            }
            // Selector 5 with a NetworkClient; selector 4 is not used anywhere in this adapter.
            case 8 -> {
                final Object collect9 = source.collect(new MappingCollector(flowCollector, 5, (NetworkClient) argument), continuation);
                if (collect9 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect9;
            }
            // BlockOperatorFlow sources are used by kinds 9, 12, 13 and 25; passing another flow type with
            // these kinds throws on the cast.
            case 9 -> {
                // Selector 6 with a ViewModelOwner argument.
                final Object collect10 = ((BlockOperatorFlow) source).collect(new MappingCollector(flowCollector, 6, (ViewModelOwner) argument), continuation);
                if (collect10 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect10;
            }
            // Kinds 10 and 11 share CartItemFlow and the CartContentViewModel argument type. They
            // differ in the trailing 0 or 1 and in the source they accept: any Flow here, but only
            // a SwitchedFlowCollector for kind 11.
            case 10 -> {
                final Object collect11 = source.collect(new CartItemFlow(flowCollector, (CartContentViewModel) argument, 0), continuation);
                if (collect11 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect11;
            }
            // The source cast fails unless the flow passed in is a SwitchedFlowCollector.
            case 11 -> {
                final Object collect12 = ((SwitchedFlowCollector) source).collect(new CartItemFlow(flowCollector, (CartContentViewModel) argument, 1), continuation);
                if (collect12 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect12;
            }
            // Selector 7 with a DynamicFormPickTimeViewModel, taking up the MappingCollector run
            // again after kinds 10 and 11 used CartItemFlow.
            case 12 -> {
                final Object collect13 = ((BlockOperatorFlow) source).collect(new MappingCollector(flowCollector, 7, (DynamicFormPickTimeViewModel) argument), continuation);
                if (collect13 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect13;
            }
            // Selector 8; the argument here is a FlowCollectTarget rather than a view model.
            case 13 -> {
                final Object collect14 = ((BlockOperatorFlow) source).collect(new MappingCollector(flowCollector, 8, (FlowCollectTarget) argument), continuation);
                if (collect14 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect14;
            }
            // Kinds 14, 15 and 16 use selectors 9, 10 and 11, each with any Flow as the source.
            case 14 -> {
                final Object collect15 = source.collect(new MappingCollector(flowCollector, 9, (MultiTaskHandler) argument), continuation);
                if (collect15 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect15;
            }
            // ManualsViewModel argument with selector 10.
            case 15 -> {
                final Object collect16 = source.collect(new MappingCollector(flowCollector, 10, (ManualsViewModel) argument), continuation);
                if (collect16 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect16;
            }
            case 16 -> {
                final Object collect17 = source.collect(new MappingCollector(flowCollector, 11, (SecuritySettingsViewModel) argument), continuation);
                if (collect17 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect17;
            }
            // The selector jumps from 11 to 14 here. The CartActionsFlow argument is only handed
            // to the wrapper; this adapter never collects it.
            case 17 -> {
                final Object collect18 = source.collect(new MappingCollector(flowCollector, 14, (CartActionsFlow) argument), continuation);
                if (collect18 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect18;
            }
            // Selector 15 with a DialogRouterOperator argument.
            case 18 -> {
                final Object collect19 = source.collect(new MappingCollector(flowCollector, 15, (DialogRouterOperator) argument), continuation);
                if (collect19 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect19;
            }
            // Selector 16 with a VerifiedUserPaymentFailedViewModel argument.
            case 19 -> {
                final Object collect20 = source.collect(new MappingCollector(flowCollector, 16, (VerifiedUserPaymentFailedViewModel) argument), continuation);
                if (collect20 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect20;
            }
            // Kinds 20 and 21 both need an app.flow3.BuilderFlow source. They use selectors 17 and
            // 19, with a NetworkClient or a FormRepository argument.
            case 20 -> {
                final Object collect21 = ((app.flow3.BuilderFlow) source).collect(new MappingCollector(flowCollector, 17, (NetworkClient) argument), continuation);
                if (collect21 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect21;
            }
            case 21 -> {
                final Object collect22 = ((app.flow3.BuilderFlow) source).collect(new MappingCollector(flowCollector, 19, (FormRepository) argument), continuation);
                if (collect22 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect22;
            }
            // Kinds 22 and 23 share EffectCollector and the PrivacyConsentsViewModel argument
            // type. Kind 23 also requires a ConsentFlow source, and the trailing 0 or 1 tells the
            // two apart.
            case 22 -> {
                final Object collect23 = source.collect(new EffectCollector(flowCollector, (PrivacyConsentsViewModel) argument, 0), continuation);
                if (collect23 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect23;
            }
            case 23 -> {
                final Object collect24 = ((ConsentFlow) source).collect(new EffectCollector(flowCollector, (PrivacyConsentsViewModel) argument, 1), continuation);
                if (collect24 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect24;
            }
            // Selector 20 with a SubscriptionActivationWaitingViewModel argument.
            case 24 -> {
                final Object collect25 = source.collect(new MappingCollector(flowCollector, 20, (SubscriptionActivationWaitingViewModel) argument), continuation);
                if (collect25 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect25;
            }
            // Selector 23 with an InfoPopupViewModel argument.
            case 25 -> {
                final Object collect26 = ((BlockOperatorFlow) source).collect(new MappingCollector(flowCollector, 23, (InfoPopupViewModel) argument), continuation);
                if (collect26 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect26;
            }
            // The only kind using NotificationMenuCollector: the source must be a SwitchFlow and
            // the argument an AuthStateFlowProvider, with trailing value 1.
            case 26 -> {
                final Object collect27 = ((SwitchFlow) source).collect(new NotificationMenuCollector(flowCollector, (AuthStateFlowProvider) argument, 1), continuation);
                if (collect27 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect27;
            }
            // Kinds 27 and 28 use selectors 25 and 26 with NetworkClient and MultiTaskHandler
            // arguments, the same types as kinds 2 and 3.
            case 27 -> {
                final Object collect28 = source.collect(new MappingCollector(flowCollector, 25, (NetworkClient) argument), continuation);
                if (collect28 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect28;
            }
            case 28 -> {
                final Object collect29 = source.collect(new MappingCollector(flowCollector, 26, (MultiTaskHandler) argument), continuation);
                if (collect29 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect29;
            }
            // Catch-all for kind 29 and any value outside 0 to 28. Both casts apply, ThemeModeFlow
            // for the source and ThemeSettingsViewModel for the argument, so such a kind paired
            // with other types throws ClassCastException here.
            default -> {
                final Object collect30 = ((ThemeModeFlow) source).collect(new ThemeModeEmitter(flowCollector, (ThemeSettingsViewModel) argument, 0), continuation);
                if (collect30 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect30;
            }
        }
    }

}
