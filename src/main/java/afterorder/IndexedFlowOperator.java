/*
 * Forwards collection of an upstream flow through one of thirty wrapping collectors, chosen by
 * classId. collect wraps the caller's collector in the chosen wrapper, collects the upstream into
 * that wrapper with the same continuation, and reports completion as Unit. Apart from the two
 * final fields nothing is stored between collections, so every collect call builds a fresh wrapper
 * around the collector it was given.
 */
package afterorder;

import app.calmevan.IntentRoutingCollector;
import app.box2box.effects.PlaceIntentEffect;
import app.buyback.list.BuybackListIntentRouter;
import app.comparison.flow.EffectFilter;
import app.complaint.detail.ComplaintDetailCollector;
import app.complaint.mapping.IntentEffectCollector;
import app.discussion.postlist.PostListIntentCollector;
import app.effects.EffectCollector;
import app.emit2.IntentRouter;
import app.flow.emit5.ShoppingListEffectMapper;
import app.flow.operators2.StateTransformCollector;
import app.guide.flow.IntentCollector;
import app.intent.mapper.IntentMapper;
import app.payment.flow.SwitchingCollector;
import app.productdetail.flow.ProductDetailFlowMapper;
import app.productdetail.flow.ProductDetailIntentMapper2;
import app.review.report.ReportReviewEffectCollector;
import app.wizard.effects.IntentEffectMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import order.flow.OrderDetailFlowMapper;
import order.flow.OrderPartActionsFlowMapper;

/**
 * Implements Flow directly, so nothing happens until collect is called, and each call starts a new
 * collection of the upstream.
 */
public final class IndexedFlowOperator implements Flow {
    // Selects which mapping collector wraps the downstream collector.
    public final int classId;
    /**
     * Collected exactly once per call to collect; its elements reach the caller only through the
     * wrapper built in that call.
     */
    public final Flow upstream;

    /**
     * Neither argument is checked: classId values outside 0 to 28 are accepted and fall to the
     * default branch in collect.
     */
    public IndexedFlowOperator(Flow combinedFlow, int i) {
        this.classId = i;
        this.upstream = combinedFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.classId) {
            case 0: {
                // IntentFlowMapper here is the class in this package, the same type whose emit the
                // AfterOrderResult and AfterOrderStep continuations resume.
                IntentFlowMapper intentFlowMapper = new IntentFlowMapper(flowCollector, 2);
                Object collect = this.upstream.collect(intentFlowMapper, continuation);
                // If upstream collection suspends, the COROUTINE_SUSPENDED marker must be returned
                // as it is so the caller suspends too; any other result means collection finished
                // and is replaced by Unit. Exceptions thrown by the upstream or the wrapper are
                // not caught here and reach the caller.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 1: {
                // Cases 1 to 5 each use their wrapper type only once; the pairing of index and
                // wrapper is fixed only by this switch, so renumbering cases changes which wrapper
                // a given classId gets.
                EffectFilter effectFilter = new EffectFilter(flowCollector, 17);
                Object collect2 = this.upstream.collect(effectFilter, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            }
            case 2: {
                // The int given to a wrapper is not the classId: case 2 passes 19 to
                // BuybackListIntentRouter.
                BuybackListIntentRouter buybackListIntentRouter = new BuybackListIntentRouter(flowCollector, 19);
                Object collect3 = this.upstream.collect(buybackListIntentRouter, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            }
            case 3: {
                PlaceIntentEffect placeIntentEffect = new PlaceIntentEffect(flowCollector, 15);
                Object collect4 = this.upstream.collect(placeIntentEffect, continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            }
            case 4: {
                StateTransformCollector stateTransformCollector = new StateTransformCollector(flowCollector, 16);
                Object collect5 = this.upstream.collect(stateTransformCollector, continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            }
            case 5: {
                ComplaintDetailCollector complaintDetailCollector = new ComplaintDetailCollector(flowCollector, 18);
                Object collect6 = this.upstream.collect(complaintDetailCollector, continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            }
            case 6: {
                IntentEffectCollector intentEffectCollector = new IntentEffectCollector(flowCollector, 3);
                Object collect7 = this.upstream.collect(intentEffectCollector, continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            }
            // Cases 6 and 7 build the same IntentEffectCollector type and differ only in the int
            // passed with it, 3 versus 6.
            case 7: {
                IntentEffectCollector intentEffectCollector = new IntentEffectCollector(flowCollector, 6);
                Object collect8 = this.upstream.collect(intentEffectCollector, continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            }
            case 8: {
                IntentMapper intentMapper = new IntentMapper(flowCollector, 4);
                Object collect9 = this.upstream.collect(intentMapper, continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            }
            case 9: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper(flowCollector, 29);
                Object collect10 = this.upstream.collect(orderDetailFlowMapper, continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            }
            case 10: {
                OrderPartActionsFlowMapper orderPartActionsFlowMapper = new OrderPartActionsFlowMapper(flowCollector, 18);
                Object collect11 = this.upstream.collect(orderPartActionsFlowMapper, continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            }
            // Cases 11 and 12 share ProductDetailIntentMapper2 and differ only in the int, 9
            // versus 13.
            case 11: {
                ProductDetailIntentMapper2 productDetailIntentMapper = new ProductDetailIntentMapper2(flowCollector, 9);
                Object collect12 = this.upstream.collect(productDetailIntentMapper, continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            }
            case 12: {
                ProductDetailIntentMapper2 productDetailIntentMapper = new ProductDetailIntentMapper2(flowCollector, 13);
                Object collect13 = this.upstream.collect(productDetailIntentMapper, continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            }
            // Cases 13 and 14 share ProductDetailFlowMapper with ints 1 and 6. The type is a
            // different class from ProductDetailIntentMapper2 above.
            case 13: {
                ProductDetailFlowMapper productDetailFlowMapper = new ProductDetailFlowMapper(flowCollector, 1);
                Object collect14 = this.upstream.collect(productDetailFlowMapper, continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            }
            case 14: {
                ProductDetailFlowMapper productDetailFlowMapper = new ProductDetailFlowMapper(flowCollector, 6);
                Object collect15 = this.upstream.collect(productDetailFlowMapper, continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            }
            case 15: {
                ShoppingListEffectMapper shoppingListEffectMapper = new ShoppingListEffectMapper(flowCollector, 4);
                Object collect16 = this.upstream.collect(shoppingListEffectMapper, continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            }
            // Cases 16 and 17 both wrap in IntentRoutingCollector, passing 5 and 21 respectively.
            case 16: {
                IntentRoutingCollector intentRoutingCollector = new IntentRoutingCollector(flowCollector, 5);
                Object collect17 = this.upstream.collect(intentRoutingCollector, continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            }
            case 17: {
                IntentRoutingCollector intentRoutingCollector = new IntentRoutingCollector(flowCollector, 21);
                Object collect18 = this.upstream.collect(intentRoutingCollector, continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            }
            // Cases 18 and 19 both wrap in IntentRouter, passing 3 and 26 respectively.
            case 18: {
                IntentRouter intentRouter = new IntentRouter(flowCollector, 3);
                Object collect19 = this.upstream.collect(intentRouter, continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            }
            case 19: {
                IntentRouter intentRouter = new IntentRouter(flowCollector, 26);
                Object collect20 = this.upstream.collect(intentRouter, continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            }
            // Cases 20 and 21 both use PostListIntentCollector, with ints 23 and 24.
            case 20: {
                PostListIntentCollector postListIntentCollector = new PostListIntentCollector(flowCollector, 23);
                Object collect21 = this.upstream.collect(postListIntentCollector, continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            }
            case 21: {
                PostListIntentCollector postListIntentCollector = new PostListIntentCollector(flowCollector, 24);
                Object collect22 = this.upstream.collect(postListIntentCollector, continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            }
            case 22: {
                EffectCollector effectCollector = new EffectCollector(flowCollector, 29);
                Object collect23 = this.upstream.collect(effectCollector, continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
            }
            // SwitchingCollector backs three indices: case 23 passes 20, case 24 passes 21 and
            // case 25 passes 22.
            case 23: {
                SwitchingCollector switchingCollector = new SwitchingCollector(flowCollector, 20);
                Object collect24 = this.upstream.collect(switchingCollector, continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : Unit.INSTANCE;
            }
            case 24: {
                SwitchingCollector switchingCollector = new SwitchingCollector(flowCollector, 21);
                Object collect25 = this.upstream.collect(switchingCollector, continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : Unit.INSTANCE;
            }
            case 25: {
                SwitchingCollector switchingCollector = new SwitchingCollector(flowCollector, 22);
                Object collect26 = this.upstream.collect(switchingCollector, continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : Unit.INSTANCE;
            }
            case 26: {
                ReportReviewEffectCollector reportReviewEffectCollector = new ReportReviewEffectCollector(flowCollector, 10);
                Object collect27 = this.upstream.collect(reportReviewEffectCollector, continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : Unit.INSTANCE;
            }
            case 27: {
                IntentEffectMapper intentEffectMapper = new IntentEffectMapper(flowCollector, 6);
                Object collect28 = this.upstream.collect(intentEffectMapper, continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : Unit.INSTANCE;
            }
            // Fully qualified because this package has its own IntentFlowMapper, used in case 0;
            // the two are different classes with the same simple name.
            case 28: {
                app.discussion.write.IntentFlowMapper writeIntentFlowMapper = new app.discussion.write.IntentFlowMapper(flowCollector, 23);
                Object collect29 = this.upstream.collect(writeIntentFlowMapper, continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : Unit.INSTANCE;
            }
            // Handles 29 and every other value not listed, negatives included, by wrapping in
            // IntentCollector(flowCollector, 10). Adding a case numbered 29 would take that index
            // away from IntentCollector.
            default: {
                IntentCollector intentCollector = new IntentCollector(flowCollector, 10);
                Object collect30 = this.upstream.collect(intentCollector, continuation);
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : Unit.INSTANCE;
            }
        }
    }
}
