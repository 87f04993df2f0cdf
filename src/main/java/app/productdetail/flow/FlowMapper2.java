/*
 * Wraps a source Flow so that collecting it first wraps the downstream collector in a collector
 * chosen by kind and built with the stored argument, then collects the source into that wrapper.
 * kind decides the cast applied to source and argument, the wrapper class, and the selector number
 * passed to that wrapper; kinds 0 to 28 have their own case and any other value falls to the
 * default branch. Every branch returns COROUTINE_SUSPENDED unchanged when the source suspends and
 * Unit otherwise. The three final fields are the only state, set once in the constructor and read
 * on each collect.
 */
package app.productdetail.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow3.BlockOperatorFlow;
import app.flow3.BuilderFlow;
import app.action.flow.ResourceStateCollector;
import app.auth.form.ActionDelegateTransformer;
import app.box2box.actions.FlowOperator;
import app.buyback.phone.UserInfoPipeline;
import app.cart.summary.CartSummaryModel;
import app.coroutine2.ContinuationDispatcher;
import app.coroutines3.NetworkClient;
import app.intent.route.LogoutCollector;
import app.order.flow.FlowSourceOperator;
import app.order.flow.OrderIntentMapper;
import app.productdetail4.FlowTransformer;
import app.productdetail4.ProductPricesMapper;
import app.support.MappingCollector;
import app.support.MultiTaskHandler;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;
import box2box.flow.BuybackUserDataTransformer;
import camera.pipeline.SessionHolder;
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems;
import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoViewModel;
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationViewModel;
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel;
import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorViewModel;
import cz.pridador.base.utils.repository.model.data.ResourceState;
import java.util.List;
import order.flow.OrderFlowCollector;
import peer.PeerListener;
import shared.FlowTarget;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class FlowMapper2 implements Flow {
   /**
    * Branch selector for collect; 0 to 28 have a case each, any other value, negatives included,
    * uses the default branch.
    */
   public final int kind;
   /**
    * Upstream flow; several kinds cast it to a narrower type, and a mismatch throws
    * ClassCastException as soon as collect runs.
    */
   public final Flow source;
   /**
    * Value handed to the wrapping collector; each kind casts it to the type its wrapper takes,
    * except kind 23, which passes it uncast.
    */
   public final Object argument;

   /**
    * The argument order differs from the field order: kind comes last, after source and argument.
    */
   public FlowMapper2(Flow source, Object argument, int kind) {
      this.kind = kind;
      this.source = source;
      this.argument = argument;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // kind selects how the source is typed and which collector wraps the downstream one
      switch (this.kind) {
         // Only kind 0 wraps with a ContinuationDispatcher, whose emit resumes through
         // SinkEmitContinuation.
         case 0: {
            Object result = ((OrderFlowCollector)this.source).collect(new ContinuationDispatcher(collector, (ProductDetailViewModel)this.argument), continuation);
            // Any result other than COROUTINE_SUSPENDED is replaced by Unit, the same in every
            // branch.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Kinds 1 to 5 wrap with ProductDetailEffectEmitter and the view model, using selectors
         // 4, 5, 8, 10 and 11 in that order; here 4 on a FlowIndexSwitch source.
         case 1: {
            Object result = ((FlowIndexSwitch)this.source).collect(new ProductDetailEffectEmitter(collector, (ProductDetailViewModel)this.argument, 4), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 5; the cast to Flow adds no check beyond the field's own type.
         case 2: {
            Object result = ((Flow)this.source).collect(new ProductDetailEffectEmitter(collector, (ProductDetailViewModel)this.argument, 5), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 8; the source must be a ProductSectionFlow.
         case 3: {
            Object result = ((ProductSectionFlow)this.source).collect(new ProductDetailEffectEmitter(collector, (ProductDetailViewModel)this.argument, 8), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 10; same source type as kind 0, but an effect emitter instead of the
         // dispatcher.
         case 4: {
            Object result = ((OrderFlowCollector)this.source).collect(new ProductDetailEffectEmitter(collector, (ProductDetailViewModel)this.argument, 10), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 11; same FlowIndexSwitch source cast as kind 1.
         case 5: {
            Object result = ((FlowIndexSwitch)this.source).collect(new ProductDetailEffectEmitter(collector, (ProductDetailViewModel)this.argument, 11), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Kinds 6 to 17, 20, 23, 24, 27, 28 and the default wrap with MappingCollector, whose
         // second constructor argument is its selector; kind 6 passes 2 and leaves the source
         // uncast.
         case 6: {
            MappingCollector mappingCollector = new MappingCollector(collector, 2, (ActionDelegateTransformer)this.argument);
            Object result = this.source.collect(mappingCollector, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         case 7: {
            // The source must really be an BuilderFlow for this kind; any other type throws before
            // collection starts.
            Object result = ((BuilderFlow)this.source).collect(new MappingCollector(collector, 3, (BuybackUserDataTransformer)this.argument), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 4 with a BuybackUserInfoViewModel argument; the source gets no narrowing cast.
         case 8: {
            Object result = ((Flow)this.source).collect(new MappingCollector(collector, 4, (BuybackUserInfoViewModel)this.argument), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 6; the source must be a ChannelFlowTransformLatest.
         case 9: {
            Object result = ((ChannelFlowTransformLatest)this.source).collect(new MappingCollector(collector, 6, (CartSummaryModel)this.argument), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 7 with a FlowTarget argument; the source is uncast.
         case 10: {
            MappingCollector mappingCollector = new MappingCollector(collector, 7, (FlowTarget)this.argument);
            Object result = this.source.collect(mappingCollector, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 8 with a MultiTaskHandler argument.
         case 11: {
            MappingCollector mappingCollector = new MappingCollector(collector, 8, (MultiTaskHandler)this.argument);
            Object result = this.source.collect(mappingCollector, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 9 with a PeerListener argument; kind 17 takes the same argument type but
         // selector 15.
         case 12: {
            MappingCollector mappingCollector = new MappingCollector(collector, 9, (PeerListener)this.argument);
            Object result = this.source.collect(mappingCollector, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 10 with a QuickOrderConfirmationViewModel argument.
         case 13: {
            MappingCollector mappingCollector = new MappingCollector(collector, 10, (QuickOrderConfirmationViewModel)this.argument);
            Object result = this.source.collect(mappingCollector, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 12; the source must be a BuilderFlow, as in kinds 7, 15, 19, 20, 24 and 27.
         case 14: {
            Object result = ((BuilderFlow)this.source).collect(new MappingCollector(collector, 12, (UserInfoPipeline)this.argument), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 13 with a BuybackUserInfoItems argument.
         case 15: {
            Object result = ((BuilderFlow)this.source).collect(new MappingCollector(collector, 13, (BuybackUserInfoItems)this.argument), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 14 with a LockerReservationViewModel argument.
         case 16: {
            MappingCollector mappingCollector = new MappingCollector(collector, 14, (LockerReservationViewModel)this.argument);
            Object result = this.source.collect(mappingCollector, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 15; same argument type as kind 12.
         case 17: {
            MappingCollector mappingCollector = new MappingCollector(collector, 15, (PeerListener)this.argument);
            Object result = this.source.collect(mappingCollector, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Kinds 18, 19 and 21 wrap with OrderIntentMapper, whose selector is its third
         // constructor argument rather than its second; 14 here.
         case 18: {
            OrderIntentMapper orderIntentMapper = new OrderIntentMapper(collector, (FlowTransformer)this.argument, 14);
            Object result = this.source.collect(orderIntentMapper, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 25 with a ProductPricesMapper argument on a BuilderFlow source.
         case 19: {
            Object result = ((BuilderFlow)this.source).collect(new OrderIntentMapper(collector, (ProductPricesMapper)this.argument, 25), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 17; the argument is cast only to a raw List, so its element types are not
         // checked here.
         case 20: {
            Object result = ((BuilderFlow)this.source).collect(new MappingCollector(collector, 17, (List)this.argument), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         case 21: {
            // The source for this kind must be an BlockOperatorFlow.
            Object result = ((BlockOperatorFlow)this.source).collect(new OrderIntentMapper(collector, (SessionHolder)this.argument, 26), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Only kind using ResourceStateCollector, selector 1; the source must be a FlowOperator.
         case 22: {
            Object result = ((FlowOperator)this.source).collect(new ResourceStateCollector(collector, (ResourceState)this.argument, 1), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // The source is another FlowMapper2, so collection nests through that instance's own kind
         // switch; the argument goes in without a cast.
         case 23: {
            Object result = ((FlowMapper2)this.source).collect(new MappingCollector(collector, 18, this.argument), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 19 with a NetworkClient argument on a BuilderFlow source.
         case 24: {
            Object result = ((BuilderFlow)this.source).collect(new MappingCollector(collector, 19, (NetworkClient)this.argument), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Kinds 25 and 26 wrap with LogoutCollector and the same view model type, differing in
         // selector 0 versus 1 and in the source cast.
         case 25: {
            LogoutCollector logoutCollector = new LogoutCollector(collector, (LogoutInterceptorViewModel)this.argument, 0);
            Object result = this.source.collect(logoutCollector, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // The source must be a FlowSourceOperator.
         case 26: {
            Object result = ((FlowSourceOperator)this.source).collect(new LogoutCollector(collector, (LogoutInterceptorViewModel)this.argument, 1), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 20; the argument is a CoroutineContext.
         case 27: {
            Object result = ((BuilderFlow)this.source).collect(new MappingCollector(collector, 20, (CoroutineContext)this.argument), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Selector 22 with a NetworkClient argument; the source is uncast.
         case 28: {
            MappingCollector mappingCollector = new MappingCollector(collector, 22, (NetworkClient)this.argument);
            Object result = this.source.collect(mappingCollector, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         // Any kind outside 0 to 28 lands here with selector 24, so an unexpected kind fails only
         // if the argument is not a NetworkClient.
         default: {
            MappingCollector mappingCollector = new MappingCollector(collector, 24, (NetworkClient)this.argument);
            Object result = this.source.collect(mappingCollector, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
      }
   }
}
