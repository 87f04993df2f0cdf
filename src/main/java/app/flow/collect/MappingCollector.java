/*
 * Builds a Flow whose collect wraps the downstream collector in a mapping collector picked by
 * kind, then hands that wrapper to upstream.collect with the caller's continuation. kind, upstream
 * and value are fixed at construction, so each collect of one instance takes the same branch. Each
 * branch uses the same shape: cast value to the owner type for that branch, sometimes cast
 * upstream to a concrete flow type, build the wrapper with a mode number, collect, and return
 * either the suspension marker or Unit. Most branches use EffectCollector. The others use
 * AuthUserWebCollector, IntentEffectCollector, ResourceStateFlowMapper or
 * ComparisonGroupFlowMapper.
 */
package app.flow.collect;

import app.drawing.ActionModelHolder;

import app.attachments.flow.ResourceStateFlowMapper;

import comparison.IntentEffectCollector;

import app.comparison2.ComparisonGroupFlowMapper;

import kotlin.coroutines.Continuation;

import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup;
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel;
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel;
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel;
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenViewModel;
import cz.pridador.base.feedback.model.data.FeedbackParams;
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel;
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderViewModel;
import cz.pridador.base.lib.payment.viewmodel.oblavel.SubscriptionPaymentMethodViewModel;
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.SubscriptionOrderViewModel;
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel;

import app.cart.item.EffectCollector;

import app.feedback.ui.FeedbackFormInteractor;

import app.flow3.CombiningFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow3.FlowProducer;
import flow.SourceFlow;

import flowinternal.FlowHolder;

import app.action.flow.OperatorFlow;

import obroren.IndexedFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutine.ViewModelLoaderFactory;

import flow.collect.OperatorSwitch;

import app.personaldata.AuthUserWebCollector;
import app.personaldata.PersonalDataFlow;

import app.adapters.PlaceParamHolder;

import app.state.RepositoryInteractor;

import kotlin.Unit;

import app.ui2.ProductFlowTransformer;

import userdata.UserDataLoader;

/**
 * A flow that collects upstream through a wrapping collector picked by kind. value must be of the
 * type its case casts to, or the cast throws ClassCastException.
 */
public final class MappingCollector implements Flow {
    /**
     * Branch selector read once per collect. Values 0 to 28 have their own case, and every other
     * int, negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Flow that is actually collected. Some branches cast it to a concrete class before
     * collecting, so its runtime class must match the one expected for the chosen kind.
     */
    public final Flow upstream;
    /**
     * Owner object handed to the wrapper collector. It is kept as Object and only cast inside
     * collect, so a wrong type surfaces when collecting, not when constructing.
     */
    public final Object value;

    /**
     * Argument order differs from field order: kind is the third argument.
     */
    public MappingCollector(Flow flow, Object obj, int i) {
        // No check is made here. Any int and any objects are accepted, and a mismatch between kind
        // and the other two arguments only shows up on the first collect.
        this.kind = i;
        this.upstream = flow;
        this.value = obj;
    }

    // kind picks the collector that maps upstream values for the given owner
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each branch builds a fresh wrapper per collect call, so collecting the same instance
        // twice gives two independent wrappers over the same owner.
        switch (kind) {
            case 0:
                // kind 0 traced: value is cast to SplitOrderViewModel and wrapped in
                // EffectCollector mode 1. The new collector goes to upstream.collect together with
                // the caller's continuation, so resumption returns to whoever called this collect.
                Object objCollect = this.upstream.collect(new EffectCollector(flowCollector, (SplitOrderViewModel) this.value, 1), continuation);
                // The suspension marker must pass through unchanged so the calling coroutine
                // suspends instead of treating the call as finished. Any other return value is
                // replaced by Unit, the completion result of collect.
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 1:
                Object objCollect2 = this.upstream.collect(new EffectCollector(flowCollector, (SubscriptionPaymentMethodViewModel) this.value, 2), continuation);
                if (objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect2 = Unit.INSTANCE;
                }
                return objCollect2;
            // Upstream is cast to FlowProducer here. A differently built upstream fails with
            // ClassCastException.
            case 2:
                // The cast runs before collect is invoked, so a wrong upstream class throws
                // synchronously and no downstream value is emitted.
                Object objCollect3 = ((FlowProducer) this.upstream).collect(new EffectCollector(flowCollector, (RepositoryInteractor) this.value, 3), continuation);
                if (objCollect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect3 = Unit.INSTANCE;
                }
                return objCollect3;
            case 3:
                Object objCollect4 = this.upstream.collect(new EffectCollector(flowCollector, (ObroRenViewModel) this.value, 4), continuation);
                if (objCollect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect4 = Unit.INSTANCE;
                }
                return objCollect4;
            case 4:
                Object objCollect5 = this.upstream.collect(new EffectCollector(flowCollector, (FeedbackParams) this.value, 5), continuation);
                if (objCollect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect5 = Unit.INSTANCE;
                }
                return objCollect5;
            // Upstream must be a CombinedFlow.
            case 5:
                // Casting to Flow adds no runtime check here because upstream is already declared
                // as Flow. Only the value cast to FeedbackFormInteractor can fail.
                Object objCollect6 = ((Flow) this.upstream).collect(new EffectCollector(flowCollector, (FeedbackFormInteractor) this.value, 6), continuation);
                if (objCollect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect6 = Unit.INSTANCE;
                }
                return objCollect6;
            case 6:
                Object objCollect7 = this.upstream.collect(new EffectCollector(flowCollector, (OrderAddProductViewModel) this.value, 7), continuation);
                if (objCollect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect7 = Unit.INSTANCE;
                }
                return objCollect7;
            case 7:
                // ActionModelHolder is accepted as owner by several kinds (7, 21, 25, 26), each
                // with its own EffectCollector mode: 8, 12, 15 and 16.
                Object objCollect8 = this.upstream.collect(new EffectCollector(flowCollector, (ActionModelHolder) this.value, 8), continuation);
                if (objCollect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect8 = Unit.INSTANCE;
                }
                return objCollect8;
            // Cases 8 to 14 share one PersonalDataViewModel shape. Only the AuthUserWebCollector
            // mode changes, running 0 to 6, one less than kind minus 7. Upstream must be an
            // IndexedFlow.
            case 8:
                // kind 8 traced: 8 minus 8 gives mode 0. The upstream cast to IndexedFlow and the
                // value cast to PersonalDataViewModel both must succeed before collection starts.
                Object objCollect9 = ((IndexedFlow) this.upstream).collect(new AuthUserWebCollector(flowCollector, (PersonalDataViewModel) this.value, 0), continuation);
                if (objCollect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect9 = Unit.INSTANCE;
                }
                return objCollect9;
            case 9:
                Object objCollect10 = ((IndexedFlow) this.upstream).collect(new AuthUserWebCollector(flowCollector, (PersonalDataViewModel) this.value, 1), continuation);
                if (objCollect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect10 = Unit.INSTANCE;
                }
                return objCollect10;
            case 10:
                Object objCollect11 = ((IndexedFlow) this.upstream).collect(new AuthUserWebCollector(flowCollector, (PersonalDataViewModel) this.value, 2), continuation);
                if (objCollect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect11 = Unit.INSTANCE;
                }
                return objCollect11;
            case 11:
                Object objCollect12 = ((IndexedFlow) this.upstream).collect(new AuthUserWebCollector(flowCollector, (PersonalDataViewModel) this.value, 3), continuation);
                if (objCollect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect12 = Unit.INSTANCE;
                }
                return objCollect12;
            case 12:
                Object objCollect13 = ((IndexedFlow) this.upstream).collect(new AuthUserWebCollector(flowCollector, (PersonalDataViewModel) this.value, 4), continuation);
                if (objCollect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect13 = Unit.INSTANCE;
                }
                return objCollect13;
            case 13:
                Object objCollect14 = ((IndexedFlow) this.upstream).collect(new AuthUserWebCollector(flowCollector, (PersonalDataViewModel) this.value, 5), continuation);
                if (objCollect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect14 = Unit.INSTANCE;
                }
                return objCollect14;
            case 14:
                // kind 14 traced: 14 minus 8 gives mode 6, the highest AuthUserWebCollector mode
                // used in this switch.
                Object objCollect15 = ((IndexedFlow) this.upstream).collect(new AuthUserWebCollector(flowCollector, (PersonalDataViewModel) this.value, 6), continuation);
                if (objCollect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect15 = Unit.INSTANCE;
                }
                return objCollect15;
            // EffectCollector mode jumps from 8 to 10 here. The numbers are the wrapper's own and
            // are not tied to kind.
            case 15:
                // Upstream is cast to PersonalDataFlow even though the owner is a
                // DeliveryTimeViewModel, so the two casts check unrelated types.
                Object objCollect16 = ((PersonalDataFlow) this.upstream).collect(new EffectCollector(flowCollector, (DeliveryTimeViewModel) this.value, 10), continuation);
                if (objCollect16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect16 = Unit.INSTANCE;
                }
                return objCollect16;
            // Cases 16 to 19 use IntentEffectCollector modes 0 to 3. The upstream cast differs per
            // case: CombiningFlow, then OperatorSwitch twice, then CombinedFlow.
            case 16:
                // Every kind from 16 to 19 casts value to ComparisonViewModel, so one owner can be
                // collected four ways by choosing kind. For kind 16, 16 minus 16 gives mode 0.
                Object objCollect17 = ((CombiningFlow) this.upstream).collect(new IntentEffectCollector(flowCollector, (ComparisonViewModel) this.value, 0), continuation);
                if (objCollect17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect17 = Unit.INSTANCE;
                }
                return objCollect17;
            case 17:
                Object objCollect18 = ((OperatorSwitch) this.upstream).collect(new IntentEffectCollector(flowCollector, (ComparisonViewModel) this.value, 1), continuation);
                if (objCollect18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect18 = Unit.INSTANCE;
                }
                return objCollect18;
            case 18:
                Object objCollect19 = ((OperatorSwitch) this.upstream).collect(new IntentEffectCollector(flowCollector, (ComparisonViewModel) this.value, 2), continuation);
                if (objCollect19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect19 = Unit.INSTANCE;
                }
                return objCollect19;
            case 19:
                // Unlike cases 16 to 18, this cast is to the declared Flow type and does not
                // restrict the upstream class.
                Object objCollect20 = ((Flow) this.upstream).collect(new IntentEffectCollector(flowCollector, (ComparisonViewModel) this.value, 3), continuation);
                if (objCollect20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect20 = Unit.INSTANCE;
                }
                return objCollect20;
            case 20:
                // Same upstream cast as case 2 and case 26, here with a PlaceParamHolder owner and
                // EffectCollector mode 11.
                Object objCollect21 = ((FlowProducer) this.upstream).collect(new EffectCollector(flowCollector, (PlaceParamHolder) this.value, 11), continuation);
                if (objCollect21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect21 = Unit.INSTANCE;
                }
                return objCollect21;
            case 21:
                Object objCollect22 = this.upstream.collect(new EffectCollector(flowCollector, (ActionModelHolder) this.value, 12), continuation);
                if (objCollect22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect22 = Unit.INSTANCE;
                }
                return objCollect22;
            case 22:
                // No upstream cast: any Flow works, and only the value must be a
                // SubscriptionOrderViewModel.
                Object objCollect23 = this.upstream.collect(new EffectCollector(flowCollector, (SubscriptionOrderViewModel) this.value, 13), continuation);
                if (objCollect23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect23 = Unit.INSTANCE;
                }
                return objCollect23;
            // Upstream must be a SourceFlow, mapped through ResourceStateFlowMapper mode 1.
            case 23:
                // This is the only branch that wraps with ResourceStateFlowMapper, and its mode 1
                // is independent of the EffectCollector numbering.
                Object objCollect24 = ((SourceFlow) this.upstream).collect(new ResourceStateFlowMapper(flowCollector, (PaymentCardPickerViewModel) this.value, 1), continuation);
                if (objCollect24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect24 = Unit.INSTANCE;
                }
                return objCollect24;
            case 24:
                // The UserDataLoader owner uses EffectCollector mode 14, continuing the sequence
                // after case 22's mode 13.
                Object objCollect25 = this.upstream.collect(new EffectCollector(flowCollector, (UserDataLoader) this.value, 14), continuation);
                if (objCollect25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect25 = Unit.INSTANCE;
                }
                return objCollect25;
            case 25:
                Object objCollect26 = this.upstream.collect(new EffectCollector(flowCollector, (ActionModelHolder) this.value, 15), continuation);
                if (objCollect26 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect26 = Unit.INSTANCE;
                }
                return objCollect26;
            case 26:
                // Same owner type as cases 7, 21 and 25, but this branch also requires upstream to
                // be a FlowProducer.
                Object objCollect27 = ((FlowProducer) this.upstream).collect(new EffectCollector(flowCollector, (ActionModelHolder) this.value, 16), continuation);
                if (objCollect27 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect27 = Unit.INSTANCE;
                }
                return objCollect27;
            case 27:
                // Upstream must be a FlowHolder and value a ProductFlowTransformer. Both casts are
                // checked before any collection.
                Object objCollect28 = ((FlowHolder) this.upstream).collect(new EffectCollector(flowCollector, (ProductFlowTransformer) this.value, 17), continuation);
                if (objCollect28 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect28 = Unit.INSTANCE;
                }
                return objCollect28;
            // Upstream must be an OperatorFlow, mapped with the ComparisonGroup.
            case 28:
                // A ComparisonGroup is passed as the owner, which is a data object rather than a
                // view model as in most other branches.
                Object objCollect29 = ((OperatorFlow) this.upstream).collect(new ComparisonGroupFlowMapper(flowCollector, (ComparisonGroup) this.value, 0), continuation);
                if (objCollect29 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect29 = Unit.INSTANCE;
                }
                return objCollect29;
            // Every kind of 29 or more, and every negative kind, lands here. value must then be a
            // ViewModelLoaderFactory and upstream an OperatorFlow.
            default:
                // Because default also catches out-of-range kinds, a stray kind silently takes
                // this path. It then fails with ClassCastException unless value happens to be a
                // ViewModelLoaderFactory and upstream an OperatorFlow.
                Object objCollect30 = ((OperatorFlow) this.upstream).collect(new EffectCollector(flowCollector, (ViewModelLoaderFactory) this.value, 18), continuation);
                if (objCollect30 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // Normalised the same way as every other branch, so callers see either the
                    // suspension marker or Unit whichever kind was chosen.
                    objCollect30 = Unit.INSTANCE;
                }
                return objCollect30;
        }
    }
}
