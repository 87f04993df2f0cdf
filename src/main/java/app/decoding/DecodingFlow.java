/*
 * A Flow that decodes what an upstream FlowProducer emits. Each collect wraps the downstream
 * collector in a PipelineStage that holds the charset, type info and byte channel given at
 * construction, then collects the producer into that stage.
 */
package app.decoding;

import app.cache.PipelineStage;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow3.FlowProducer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import io.ktor.util.reflect.TypeInfo;

import kotlin.Unit;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

public final class DecodingFlow implements Flow {
    public final FlowProducer source;
    public final Charset charset;
    public final TypeInfo decoder;
    public final ByteReadChannel channel;

    public DecodingFlow(FlowProducer flowProducer, Charset charset, TypeInfo typeInfo, ByteReadChannel channel) {
        this.source = flowProducer;
        this.charset = charset;
        this.decoder = typeInfo;
        this.channel = channel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new PipelineStage(flowCollector, this.charset, this.decoder, this.channel, 3), continuation);
        // Passes the suspended marker up so the caller suspends too; otherwise collection has
        // finished and Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
