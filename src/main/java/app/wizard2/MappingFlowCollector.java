/*
 * Wraps a downstream FlowCollector in one of five collector types, picked by kind, and collects
 * the source flow into that wrapper. The caller's collector is never called directly in this
 * class; values reach it only through whatever the chosen wrapper does with it. Both kind and
 * source are fixed at construction. Each collect call builds a fresh wrapper, so repeated
 * collections share no wrapper object. The coroutine result is cut down to two outcomes: the
 * suspension marker or Unit.
 */
package app.wizard2;

import account.CoroutineStateDispatcher;

import app.emit3.EffectDispatcher;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import app.intent.filter.IntentFilterCollector;

import app.navigation16.IntentFlowMapper;

import app.wizard.effects.IntentEffectMapper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Collects the source flow through the collector selected by kind.
 */
public final class MappingFlowCollector implements Flow {
    /**
     * Picks both the wrapper type and the number given to it. Each value from 0 to 28 has its own
     * case, and any other value, negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * This is the upstream flow, and each call to collect subscribes to it once through the chosen
     * wrapper.
     */
    public final Flow source;

    /**
     * The arguments arrive as (flow, kind) but are stored in the reverse order, and the
     * constructor checks neither of them.
     */
    public MappingFlowCollector(Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            // Kinds 0 to 3 use IntentEffectMapper with the numbers 19, 21, 23 and 24.
            case 0:
                Object collect = this.source.collect(new IntentEffectMapper(flowCollector, 19), continuation);
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            case 1:
                Object collect2 = this.source.collect(new IntentEffectMapper(flowCollector, 21), continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
            case 2:
                Object collect3 = this.source.collect(new IntentEffectMapper(flowCollector, 23), continuation);
                return collect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect3;
            case 3:
                Object collect4 = this.source.collect(new IntentEffectMapper(flowCollector, 24), continuation);
                return collect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect4;
            // Kinds 4 to 12 use IntentFlowMapper with the numbers 5, 6, 16, 17, 18, 19, 20, 26 and
            // 27, in that order.
            case 4:
                Object collect5 = this.source.collect(new IntentFlowMapper(flowCollector, 5), continuation);
                return collect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect5;
            case 5:
                Object collect6 = this.source.collect(new IntentFlowMapper(flowCollector, 6), continuation);
                return collect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect6;
            case 6:
                Object collect7 = this.source.collect(new IntentFlowMapper(flowCollector, 16), continuation);
                return collect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect7;
            case 7:
                Object collect8 = this.source.collect(new IntentFlowMapper(flowCollector, 17), continuation);
                return collect8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect8;
            case 8:
                Object collect9 = this.source.collect(new IntentFlowMapper(flowCollector, 18), continuation);
                return collect9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect9;
            case 9:
                Object collect10 = this.source.collect(new IntentFlowMapper(flowCollector, 19), continuation);
                return collect10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect10;
            case 10:
                Object collect11 = this.source.collect(new IntentFlowMapper(flowCollector, 20), continuation);
                return collect11 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect11;
            case 11:
                Object collect12 = this.source.collect(new IntentFlowMapper(flowCollector, 26), continuation);
                return collect12 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect12;
            case 12:
                Object collect13 = this.source.collect(new IntentFlowMapper(flowCollector, 27), continuation);
                return collect13 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect13;
            // Kinds 13 to 16 use DiscussionFlowMapper with 9 to 12, and kinds 18 to 20 use it
            // again with 13, 15 and 24. Kind 17 sits between these two runs.
            case 13:
                Object collect14 = this.source.collect(new app.discussion.write.DiscussionFlowMapper(flowCollector, 9), continuation);
                return collect14 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect14;
            case 14:
                Object collect15 = this.source.collect(new app.discussion.write.DiscussionFlowMapper(flowCollector, 10), continuation);
                return collect15 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect15;
            case 15:
                Object collect16 = this.source.collect(new app.discussion.write.DiscussionFlowMapper(flowCollector, 11), continuation);
                return collect16 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect16;
            case 16:
                Object collect17 = this.source.collect(new app.discussion.write.DiscussionFlowMapper(flowCollector, 12), continuation);
                return collect17 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect17;
            // Unlike every other case, this wrapper is built from its number alone and is not
            // given flowCollector.
            case 17:
                Object collect18 = this.source.collect(new CoroutineStateDispatcher(6), continuation);
                return collect18 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect18;
            case 18:
                Object collect19 = this.source.collect(new app.discussion.write.DiscussionFlowMapper(flowCollector, 13), continuation);
                return collect19 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect19;
            case 19:
                Object collect20 = this.source.collect(new app.discussion.write.DiscussionFlowMapper(flowCollector, 15), continuation);
                return collect20 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect20;
            case 20:
                Object collect21 = this.source.collect(new app.discussion.write.DiscussionFlowMapper(flowCollector, 24), continuation);
                return collect21 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect21;
            // Kinds 21 to 25 use IntentFilterCollector with the numbers 2, 5, 11, 15 and 16.
            case 21:
                Object collect22 = this.source.collect(new IntentFilterCollector(flowCollector, 2), continuation);
                return collect22 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect22;
            case 22:
                Object collect23 = this.source.collect(new IntentFilterCollector(flowCollector, 5), continuation);
                return collect23 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect23;
            case 23:
                Object collect24 = this.source.collect(new IntentFilterCollector(flowCollector, 11), continuation);
                return collect24 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect24;
            case 24:
                Object collect25 = this.source.collect(new IntentFilterCollector(flowCollector, 15), continuation);
                return collect25 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect25;
            case 25:
                Object collect26 = this.source.collect(new IntentFilterCollector(flowCollector, 16), continuation);
                return collect26 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect26;
            // Kinds 26 to 28 use EffectDispatcher with the numbers 2, 3 and 10.
            case 26:
                Object collect27 = this.source.collect(new EffectDispatcher(flowCollector, 2), continuation);
                return collect27 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect27;
            case 27:
                Object collect28 = this.source.collect(new EffectDispatcher(flowCollector, 3), continuation);
                return collect28 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect28;
            case 28:
                Object collect29 = this.source.collect(new EffectDispatcher(flowCollector, 10), continuation);
                return collect29 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect29;
            // Any kind outside 0 to 28, such as -1 or 29, lands here with EffectDispatcher 18. An
            // out-of-range kind therefore still collects instead of throwing.
            default:
                Object collect30 = this.source.collect(new EffectDispatcher(flowCollector, 18), continuation);
                return collect30 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect30;
        }
    }
}
