/*
 * Wraps one source Flow so that collecting it runs the source into a collector built from the
 * caller's FlowCollector and an extra argument. classId chooses among 30 pairings of source type,
 * collector type and mode number. The constructor only stores the three values, and all casting
 * and wiring happens inside collect, so a source or argument of the wrong type for its classId
 * surfaces there as a ClassCastException. Every branch follows the same suspend contract: the
 * COROUTINE_SUSPENDED marker is passed back unchanged, and any other completion result is replaced
 * by Unit.
 */
package app.checkout.intent;

import account.address.list.AddressListEffectMapper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow3.BlockOperatorFlow;
import app.flow3.BuilderFlow;

import app.address.form.PostalCodeValidator;
import app.buyback3.BuybackFlow;
import app.checkout.locker2.ValroTecFlowDecorator;
import app.checkout.state.StateMappingCollector;
import app.complaint.IntentEffectMapper;
import app.galsalix.RoutedFlow;
import app.errors2.ComplaintDetailDeps;
import app.common.util.ErrorHandler;
import app.errors2.ErrorReporter;
import app.flow.continuation2.AddAttachmentEmitCont;
import app.flow.continuation2.AttachmentsEmitCont;
import app.flow.continuation2.IndexedFlowSwitch;
import app.flow.continuation2.PartitionedFlow;
import app.flow.emit3.GalleryGroupEffectCollector;
import app.flow.emit3.IntentEffectEmitter;
import app.flow10.FlowMapper;
import app.menu.notifications.NotificationMenuCollector;
import app.output.ComplaintFlowTransformer;
import app.product.source.ProductSourceHolder;
import app.productdetail.flow.ProductDetailEffectEmitter;
import app.productdetail.flow.ProductSectionFlow;
import app.quickorder.flow.IndexedFlow;
import app.settings.countries.AuthStateFlowProvider;
import app.shop.emit.ShopFlowCollector;
import app.state.modifier.IntentRouteCollector;
import app.state.modifier.ReviewListEffects;
import app.support.ComplaintListInteractor;
import app.support.MappingCollector;
import app.support.MultiTaskHandler;
import app.verifieduser.model.UserPhotoReviewsInput;
import app.web.FlowEmitter;

import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel;
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListViewModel;
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel;
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListViewModel;
import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel;
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel;
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkViewModel;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel;

import h4.c0_2;

import kotlin.jvm.functions.Function0;

import order.flow.OrderEffectCollector;
import order.flow.OrderFlowCollector;

import kotlin.Unit;

import verification.DalvaVioUseCase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class SwitchFlow implements Flow {
    /**
     * Selects the branch in collect: the values 0 to 28 match their own case, while 29 and every
     * other value, negative ones included, run the default branch.
     */
    public final int classId;
    /**
     * Upstream flow. Branches 0, 1, 10, 11, 13 to 20, 23, 27, 28 and default cast it to a concrete
     * flow class first; the rest call collect on it as a plain Flow.
     */
    public final Flow source;
    /**
     * Dependency handed to the wrapping collector; every branch casts it to the type that branch
     * needs, such as AddressEditViewModel for cases 0 and 1 or CoroutineScope for case 13.
     */
    public final Object argument;

    /**
     * No checks run here, so an invalid combination is only caught when collect reaches the
     * matching branch.
     */
    public SwitchFlow(Flow flow, Object object, int i) {
        classId = i;
        this.source = flow;
        this.argument = object;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj;
        Object obj2;
        Object obj3;
        Object obj4;
        Object obj5;
        Object obj6;
        Object obj7;
        Object obj8;
        Object obj9;
        Object obj10;
        Object obj11;
        Object obj12;
        Object obj13;
        Object obj14;
        Object obj15;
        Object obj16;
        Object obj17;
        Object obj18;
        Object obj19;
        Object obj20;
        Object obj21;
        Object obj22;
        Object obj23;
        Object obj24;
        Object obj25;
        int i = classId;
        // Each branch returns this in place of whatever the source's collect produced, unless that
        // result was the suspend marker.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Cases 0 and 1 differ only in the mode (0 or 1) given to
                // AddressEditIntentCollector; both need a ShopFlowCollector source and an
                // AddressEditViewModel argument.
                obj = ((ShopFlowCollector) this.source).collect(new AddressEditIntentCollector(flowCollector, (AddressEditViewModel) this.argument, 0), continuation);
                // The test is written as != here and as == in case 1, but both return the marker
                // when suspended and Unit otherwise; an identity check is enough because the
                // marker is a single enum constant.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj;
            case 1:
                obj2 = ((ShopFlowCollector) this.source).collect(new AddressEditIntentCollector(flowCollector, (AddressEditViewModel) this.argument, 1), continuation);
                if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj2;
                }
                return unit;
            case 2:
                // FlowMapper takes (collector, mode, argument), and each FlowMapper branch passes
                // its own mode: 18 here, 20 to 25 in cases 3, 4, 6, 7, 9 and 10, and 27, 28 and 29
                // in cases 21, 22 and 25.
                obj3 = this.source.collect(new FlowMapper(flowCollector, 18, (DalvaVioUseCase) this.argument), continuation);
                if (obj3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj3;
                }
                return unit;
            case 3:
                // Cases 3 and 26 both take a c0_2 argument; here it goes to FlowMapper with mode
                // 20, and in case 26 to MappingCollector.
                obj4 = this.source.collect(new FlowMapper(flowCollector, 20, (c0_2) this.argument), continuation);
                if (obj4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj4;
                }
                return unit;
            case 4:
                obj5 = this.source.collect(new FlowMapper(flowCollector, 21, (ErrorHandler) this.argument), continuation);
                if (obj5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj5;
                }
                return unit;
            case 5:
                // StateMappingCollector takes no mode number, only the downstream collector and a
                // ComplaintDetailDeps.
                obj6 = this.source.collect(new StateMappingCollector(flowCollector, (ComplaintDetailDeps) this.argument), continuation);
                if (obj6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj6;
                }
                return unit;
            case 6:
                obj7 = this.source.collect(new FlowMapper(flowCollector, 22, (ErrorReporter) this.argument), continuation);
                if (obj7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj7;
                }
                return unit;
            case 7:
                obj8 = this.source.collect(new FlowMapper(flowCollector, 23, (CommodityBenchmarkViewModel) this.argument), continuation);
                if (obj8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj8;
                }
                return unit;
            case 8:
                // NotificationMenuCollector gets an AuthStateFlowProvider and mode 0, while the
                // source is collected as a plain Flow.
                obj9 = this.source.collect(new NotificationMenuCollector(flowCollector, (AuthStateFlowProvider) this.argument, 0), continuation);
                if (obj9 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj9;
                }
                return unit;
            case 9:
                obj10 = this.source.collect(new FlowMapper(flowCollector, 24, (PostalCodeValidator) this.argument), continuation);
                if (obj10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj10;
            case 10:
                // The source must be an BuilderFlow here; cases 10 and 14 share that source type but use
                // different collectors.
                obj11 = ((BuilderFlow) this.source).collect(new FlowMapper(flowCollector, 25, (ProductSourceHolder) this.argument), continuation);
                if (obj11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj11;
            case 11:
                // The source must be a BuybackFlow; GalleryGroupEffectCollector receives a
                // GalleryViewModel with mode 3.
                obj12 = ((BuybackFlow) this.source).collect(new GalleryGroupEffectCollector(flowCollector, (GalleryViewModel) this.argument, 3), continuation);
                if (obj12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj12;
            case 12:
                // IntentEffectEmitter takes the ValroTecFlowDecorator argument with no mode, and
                // the source is not cast.
                obj13 = this.source.collect(new IntentEffectEmitter(flowCollector, (ValroTecFlowDecorator) this.argument), continuation);
                if (obj13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj13;
            case 13:
                // The argument here is a CoroutineScope, handed to IntentEffectMapper along with
                // the downstream collector; the source must be a RoutedFlow.
                obj14 = ((RoutedFlow) this.source).collect(new IntentEffectMapper(flowCollector, (CoroutineScope) this.argument), continuation);
                if (obj14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj14;
            case 14:
                // The argument is a Function0, passed to FlowEmitter with mode 0.
                obj15 = ((BuilderFlow) this.source).collect(new FlowEmitter(flowCollector, (Function0) this.argument, 0), continuation);
                if (obj15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj15;
            case 15:
                // Example: classId 15 with an IndexedFlow source and an AddressListViewModel
                // builds AddressListEffectMapper(flowCollector, viewModel, 0), collects into it
                // and returns Unit, or the marker if the source suspended. Case 16 differs only in
                // mode 1.
                obj16 = ((IndexedFlow) this.source).collect(new AddressListEffectMapper(flowCollector, (AddressListViewModel) this.argument, 0), continuation);
                if (obj16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj16;
            case 16:
                obj17 = ((IndexedFlow) this.source).collect(new AddressListEffectMapper(flowCollector, (AddressListViewModel) this.argument, 1), continuation);
                if (obj17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj17;
            case 17:
                // The source must be a PartitionedFlow; AttachmentsEmitCont gets the
                // CartSummaryViewModel with mode 0.
                obj18 = ((PartitionedFlow) this.source).collect(new AttachmentsEmitCont(flowCollector, (CartSummaryViewModel) this.argument, 0), continuation);
                if (obj18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj18;
            case 18:
                // Cases 18, 19 and 20 all feed ReviewListEffects with a DetailReviewListViewModel,
                // using modes 2, 3 and 4; cases 18 and 20 need an AddAttachmentEmitCont source and
                // case 19 needs an IndexedFlowSwitch.
                obj19 = ((AddAttachmentEmitCont) this.source).collect(new ReviewListEffects(flowCollector, (DetailReviewListViewModel) this.argument, 2), continuation);
                if (obj19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj19;
            case 19:
                obj20 = ((IndexedFlowSwitch) this.source).collect(new ReviewListEffects(flowCollector, (DetailReviewListViewModel) this.argument, 3), continuation);
                if (obj20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj20;
            case 20:
                obj21 = ((AddAttachmentEmitCont) this.source).collect(new ReviewListEffects(flowCollector, (DetailReviewListViewModel) this.argument, 4), continuation);
                if (obj21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj21;
            case 21:
                obj22 = this.source.collect(new FlowMapper(flowCollector, 27, (UserPhotoReviewsInput) this.argument), continuation);
                if (obj22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj22;
            case 22:
                obj23 = this.source.collect(new FlowMapper(flowCollector, 28, (ComplaintListInteractor) this.argument), continuation);
                if (obj23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj23;
            case 23:
                // Cases 22 and 23 both take a ComplaintListInteractor argument. Case 23 wraps an
                // BlockOperatorFlow source with route mode 12 instead of mapping it.
                obj24 = ((BlockOperatorFlow) this.source).collect(new IntentRouteCollector(flowCollector, (ComplaintListInteractor) this.argument, 12), continuation);
                if (obj24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj24;
            case 24:
                // Uses the same IntentRouteCollector as case 23, but with mode 15, a
                // ComplaintFlowTransformer argument and no cast on the source.
                obj25 = this.source.collect(new IntentRouteCollector(flowCollector, (ComplaintFlowTransformer) this.argument, 15), continuation);
                if (obj25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return obj25;
            case 25:
                Object collect = this.source.collect(new FlowMapper(flowCollector, 29, (MultiTaskHandler) this.argument), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect;
            case 26:
                // MappingCollector's constructor puts the mode (0) before the argument, the
                // reverse of FlowMapper's order.
                Object collect2 = this.source.collect(new MappingCollector(flowCollector, 0, (c0_2) this.argument), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect2;
            case 27:
                // Shares the BlockOperatorFlow source type with case 23 but uses
                // OrderEffectCollector with an OrderViewModel and mode 3.
                Object collect3 = ((BlockOperatorFlow) this.source).collect(new OrderEffectCollector(flowCollector, (OrderViewModel) this.argument, 3), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect3;
            case 28:
                // Case 28 and the default branch both use ProductDetailEffectEmitter with a
                // ProductDetailViewModel: mode 0 over an OrderFlowCollector source here, and mode
                // 2 over a ProductSectionFlow below.
                Object collect4 = ((OrderFlowCollector) this.source).collect(new ProductDetailEffectEmitter(flowCollector, (ProductDetailViewModel) this.argument, 0), continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect4;
            default:
                // Runs for classId 29 and for any id outside 0 to 28. An unexpected id therefore
                // lands here and throws ClassCastException unless the source is a
                // ProductSectionFlow and the argument a ProductDetailViewModel.
                Object collect5 = ((ProductSectionFlow) this.source).collect(new ProductDetailEffectEmitter(flowCollector, (ProductDetailViewModel) this.argument, 2), continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect5;
        }
    }
}
