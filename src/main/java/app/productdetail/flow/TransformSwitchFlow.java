/*
 * Uses an index fixed at construction to choose one collector type, drawn from several packages,
 * to build around the caller's collector, then collects the upstream flow into it. Every branch
 * calls collect through the plain Flow interface without a cast, so the branch depends on the
 * index alone and accepts any upstream type. The caller's continuation passes straight through, so
 * suspension happens inside the upstream and the chosen collector, and collect reports back only
 * the suspension marker or Unit.
 */
package app.productdetail.flow;

import app.flow.emit5.ShoppingListEffectMapper;
import app.auth.form.UserInfoIntentCollector;
import buyback.userinfo.BuybackUserInfoFlowMapper;
import app.order.flow.OrderIntentMapper;
import app.discussion.postlist.PostListIntentCollector;
import app.complaint.mapping.ComplaintIntentMapper;
import app.payment.flow.SwitchingCollector;
import app.dynamicform.effects.DynamicFormIntentCollector;

// Collects the upstream flow through the collector selected by index.
public final class TransformSwitchFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Collected as-is in every branch; a null value is not caught at construction and fails with
     * NullPointerException at the first collect.
     */
    public final kotlinx.coroutines.flow.Flow upstream;
    /**
     * Selects the collector; it is not range-checked, and anything outside 0 to 28 takes the
     * DynamicFormIntentCollector fallback.
     */
    public final int index;

    /**
     * Both fields are assigned without checks and never changed, so each collect on the same
     * instance takes the same branch.
     */
    public TransformSwitchFlow(kotlinx.coroutines.flow.Flow upstream, int index) {
        this.upstream = upstream;
        this.index = index;
    }

    /**
     * Keeps no state across calls; each call builds a fresh collector around the given one, so
     * concurrent collections share no collector instance.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Example: index 9 builds BuybackUserInfoFlowMapper from the caller's collector and 7,
        // while index 11 builds the same type with 10, because indices 8 to 14 use 6, 7, 8, 10,
        // 12, 13, 14 and skip 9 and 11.
        switch (this.index) {
            case 0: {
                // Index 0 is the only branch that uses ProductDetailIntentMapper2 from this
                // package, here with 26.
                Object result = this.upstream.collect(new ProductDetailIntentMapper2(collector, 26), continuation);
                // Passing COROUTINE_SUSPENDED through lets the caller suspend; any other result
                // becomes Unit.INSTANCE.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 1: {
                // Index 1 is the only branch that uses ProductDetailFlowMapper, with 8.
                Object result = this.upstream.collect(new ProductDetailFlowMapper(collector, 8), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 2: {
                // Indices 2 to 6 use ShoppingListEffectMapper with 24 and then 26 to 29; 25 never
                // appears, so index 3 maps to 26.
                Object result = this.upstream.collect(new ShoppingListEffectMapper(collector, 24), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 3: {
                Object result = this.upstream.collect(new ShoppingListEffectMapper(collector, 26), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 4: {
                Object result = this.upstream.collect(new ShoppingListEffectMapper(collector, 27), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 5: {
                Object result = this.upstream.collect(new ShoppingListEffectMapper(collector, 28), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 6: {
                Object result = this.upstream.collect(new ShoppingListEffectMapper(collector, 29), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 7: {
                // Index 7 alone uses UserInfoIntentCollector, with 0.
                Object result = this.upstream.collect(new UserInfoIntentCollector(collector, 0), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 8: {
                // Indices 8 to 14 all use BuybackUserInfoFlowMapper and differ only in the number.
                Object result = this.upstream.collect(new BuybackUserInfoFlowMapper(collector, 6), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 9: {
                Object result = this.upstream.collect(new BuybackUserInfoFlowMapper(collector, 7), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 10: {
                Object result = this.upstream.collect(new BuybackUserInfoFlowMapper(collector, 8), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 11: {
                Object result = this.upstream.collect(new BuybackUserInfoFlowMapper(collector, 10), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 12: {
                Object result = this.upstream.collect(new BuybackUserInfoFlowMapper(collector, 12), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 13: {
                Object result = this.upstream.collect(new BuybackUserInfoFlowMapper(collector, 13), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 14: {
                Object result = this.upstream.collect(new BuybackUserInfoFlowMapper(collector, 14), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 15: {
                // Indices 15 to 24 use OrderIntentMapper with 13, 15, 17 to 20, 22 to 24 and 28;
                // because of the gaps, the number cannot be computed from the index, so a new case
                // needs its own entry.
                Object result = this.upstream.collect(new OrderIntentMapper(collector, 13), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 16: {
                Object result = this.upstream.collect(new OrderIntentMapper(collector, 15), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 17: {
                Object result = this.upstream.collect(new OrderIntentMapper(collector, 17), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 18: {
                Object result = this.upstream.collect(new OrderIntentMapper(collector, 18), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 19: {
                Object result = this.upstream.collect(new OrderIntentMapper(collector, 19), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 20: {
                Object result = this.upstream.collect(new OrderIntentMapper(collector, 20), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 21: {
                Object result = this.upstream.collect(new OrderIntentMapper(collector, 22), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 22: {
                Object result = this.upstream.collect(new OrderIntentMapper(collector, 23), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 23: {
                Object result = this.upstream.collect(new OrderIntentMapper(collector, 24), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 24: {
                Object result = this.upstream.collect(new OrderIntentMapper(collector, 28), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 25: {
                // Indices 25 and 26 each use a collector type that appears nowhere else:
                // PostListIntentCollector with 13, then ComplaintIntentMapper with 7.
                Object result = this.upstream.collect(new PostListIntentCollector(collector, 13), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 26: {
                Object result = this.upstream.collect(new ComplaintIntentMapper(collector, 7), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 27: {
                // Indices 27 and 28 both use SwitchingCollector, with 8 and 19.
                Object result = this.upstream.collect(new SwitchingCollector(collector, 8), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 28: {
                Object result = this.upstream.collect(new SwitchingCollector(collector, 19), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

        }
        // Fallback for every other index, negatives and values from 29 up:
        // DynamicFormIntentCollector with 14, so a bad index never throws here but quietly routes
        // to this collector.
        Object result = this.upstream.collect(new DynamicFormIntentCollector(collector, 14), continuation);
        // No branch catches anything, so failures from the upstream or the collector reach the
        // caller unchanged.
        return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
    }
}
