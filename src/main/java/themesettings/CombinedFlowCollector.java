/*
 * Implements Flow by choosing, from the variant number fixed at construction, a collector type
 * that wraps the downstream collector together with the target object, then collecting the
 * upstream flow into it. The target is held as Object and cast per branch, so each variant needs
 * an upstream and a target of matching types or the cast throws ClassCastException when collect
 * runs. Each branch returns COROUTINE_SUSPENDED unchanged so the caller suspends, and turns any
 * other result into Unit.
 */
package themesettings;

import app.coroutines3.NetworkClient;

import collectors.DispatchingCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import cz.pridador.base.lib.oblavel.viewmodel.cancellation.CalneVikViewModel;
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationViewModel;
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectViewModel;
import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductViewModel;
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsViewModel;

import app.detail.effects.CaseDispatchFlow;

import app.catalog.filter.PagingFlowTransform;
import app.catalog.filter.PagingStateCollector;
import app.catalog.filter.ParamListStateMapper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow3.FlowProducer;
import flow.SourceFlow;

import app.flow30.SwitchedFlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import garvora.AnalyticsReportingTransformer;

import app.emit5.ReauthenticationEffectCollector;

import student.expired.ExpiredStudentViewModel;

import app.detail.flow.VerifiedUserPaymentMapper;

public final class CombinedFlowCollector implements Flow {

    // Selects which collector wraps the downstream collector.
    public final int variant;
    /**
     * Cast to SwitchedFlowCollector, FlowProducer, SourceFlow or CaseDispatchFlow depending on the
     * variant; variants 3, 6, 7, 8 and the default collect it as a plain Flow.
     */
    public final Flow upstream;
    /**
     * Cast in each branch to the view model or mapper that branch passes to its collector, so its
     * type must match the variant.
     */
    public final Object target;

    /**
     * Nothing here ties the variant to the argument types; a mismatch only shows when collect
     * performs its casts.
     */
    public CombinedFlowCollector(Flow upstream, Object target, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.target = target;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Any variant above 11, or any negative one, falls to default and needs a
        // OrderRemoveProductViewModel target.
        switch (this.variant) {
            // Variants 0 and 1 both wrap in ThemeModeEmitter with the same ThemeSettingsViewModel
            // target, differing only in the third argument, 1 or 2.
            case 0:
                Object collect = ((SwitchedFlowCollector) this.upstream).collect(
                        new ThemeModeEmitter(flowCollector, (ThemeSettingsViewModel) this.target, 1),
                        continuation);
                // The suspension marker passes through so the caller suspends too; any other
                // return means collection finished and is reported as Unit, the same in every
                // branch.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = ((SwitchedFlowCollector) this.upstream).collect(
                        new ThemeModeEmitter(flowCollector, (ThemeSettingsViewModel) this.target, 2),
                        continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            // Variants 2 and 3 both use DispatchingCollector, passing 27 with a NetworkClient
            // target and 29 with a ParamListStateMapper target.
            case 2:
                Object collect3 = ((FlowProducer) this.upstream).collect(
                        new DispatchingCollector(flowCollector, 27, (NetworkClient) this.target),
                        continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.upstream.collect(
                        new DispatchingCollector(flowCollector, 29, (ParamListStateMapper) this.target),
                        continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            // Variants 4, 6 to 9 and the default all build a PagingStateCollector, each with its
            // own third argument: 0 with PagingFlowTransform, 1 NetworkClient, 2
            // ExpiredStudentViewModel, 3 CalneVikViewModel, 4 AnalyticsReportingTransformer, 6
            // OrderRemoveProductViewModel.
            case 4:
                Object collect5 = ((SourceFlow) this.upstream).collect(
                        new PagingStateCollector(flowCollector, (PagingFlowTransform) this.target, 0),
                        continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            // Variant 5 alone uses ReauthenticationEffectCollector, over a CaseDispatchFlow
            // upstream.
            case 5:
                Object collect6 = ((CaseDispatchFlow) this.upstream).collect(
                        new ReauthenticationEffectCollector(flowCollector, (VerifiedUserReAuthenticationViewModel) this.target, 2),
                        continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = this.upstream.collect(new PagingStateCollector(flowCollector, (NetworkClient) this.target, 1), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                Object collect8 = this.upstream.collect(new PagingStateCollector(flowCollector, (ExpiredStudentViewModel) this.target, 2), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                Object collect9 = this.upstream.collect(new PagingStateCollector(flowCollector, (CalneVikViewModel) this.target, 3), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                // Variant 9 needs a FlowProducer upstream, as variant 2 does.
                Object collect10 = ((FlowProducer) this.upstream).collect(
                        new PagingStateCollector(flowCollector, (AnalyticsReportingTransformer) this.target, 4),
                        continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            // Variants 10 and 11 share VerifiedUserPaymentMapper and a
            // VerifiedUserAuthenticationSelectViewModel target, passing 4 and 5 respectively.
            case 10:
                Object collect11 = ((CaseDispatchFlow) this.upstream).collect(
                        new VerifiedUserPaymentMapper(flowCollector, (VerifiedUserAuthenticationSelectViewModel) this.target, 4),
                        continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            case 11:
                Object collect12 = ((CaseDispatchFlow) this.upstream).collect(
                        new VerifiedUserPaymentMapper(flowCollector, (VerifiedUserAuthenticationSelectViewModel) this.target, 5),
                        continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            // Here upstream is collected as a plain Flow, so only the target's type is
            // constrained.
            default:
                Object collect13 = this.upstream.collect(new PagingStateCollector(flowCollector, (OrderRemoveProductViewModel) this.target, 6), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
        }
    }
}
