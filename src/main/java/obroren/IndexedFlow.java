package obroren;

import app.flow3.j_2;
import app.flow3.k_2;
import app.flow3.v1_2;

import app.intent.flow.IntentFilterCollector;

import app.viewmodel.effects.IntentEffectMapper;

import ae1.a_2;

import ud1.z_2;

/**
 * A flow over the source whose collect wraps the downstream collector in a variant chosen by
 * index. The index is fixed at construction, so each instance always uses the same wrapper.
 */
public final class IndexedFlow implements j_2 {
    public final int index;
    public final v1_2 source;

    public IndexedFlow(v1_2 source, int index) {
        this.index = index;
        this.source = source;
    }

    // each index wraps the downstream collector in a different collector variant
    @Override
    public final Object collect(k_2 collector, zd1.c_2 completion) {
        // Cases 0 to 9 use IntentFilterCollector and every other index uses IntentEffectMapper.
        // Many wrapper codes do not match the index: case 0 passes 15, case 2 passes 22, case 10
        // passes 0, case 21 passes 10, and default passes 21. Change the pairs only together with
        // the wrappers that read them.
        switch (index) {
            case 0:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 15);
                    // A suspension marker has to pass back unchanged so the caller suspends as
                    // well. Any other result means collection finished, and it is replaced by
                    // z_2.a.
                    Object outcome = source.a.collect(wrapped, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 1:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 16);
                    Object outcome = source.a.collect(wrapped, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 2:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 22);
                    Object outcome = source.a.collect(wrapped, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 3:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 23);
                    Object outcome = source.a.collect(wrapped, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 4:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 24);
                    Object outcome = source.a.collect(wrapped, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 5:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 25);
                    Object outcome = source.a.collect(wrapped, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 6:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 26);
                    Object outcome = source.a.collect(wrapped, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 7:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 27);
                    Object outcome = source.a.collect(wrapped, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 8:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 28);
                    Object outcome = source.a.collect(wrapped, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 9:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 29);
                    Object outcome = source.a.collect(wrapped, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 10:
                {
                    // From here on the wrapper is IntentEffectMapper, and the code passed no
                    // longer follows the index in every case.
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 0);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 11:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 11);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 12:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 12);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 13:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 13);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 14:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 14);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 15:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 15);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 16:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 16);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 17:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 17);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 18:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 18);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 19:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 19);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 20:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 20);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 21:
                {
                    // Index 21 maps to code 10, not 21. Code 21 is only reached through default.
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 10);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 22:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 22);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 23:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 23);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 24:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 24);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 25:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 25);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 26:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 26);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 27:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 27);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            case 28:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 28);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
            default:
                {
                    // Every index above 28, and every negative index, ends up here with code 21.
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 21);
                    Object outcome = source.a.collect(mapper, completion);
                    return outcome != a_2.COROUTINE_SUSPENDED ? z_2.a : outcome;
                }
        }
    }
}
