package app.decoding;

import app.cache.PipelineStage;
import app.flow3.Flow;
import app.flow3.FlowCollector;
import app.flow3.FlowProducer;
import app.intrinsics.CoroutineSingletons;
import app.suspend.Continuation;
import app.typeinfo.TypeInfo;

import app.util.Unit;

import io.ktor.utils.io.u_2;

import java.nio.charset.Charset;

/**
 * Flow that pipes values from source through a PipelineStage that decodes them with the given
 * charset and type into the downstream collector.
 */
public final class DecodingFlow implements Flow {
    public final FlowProducer source;
    public final Charset charset;
    public final TypeInfo decoder;
    public final u_2 channel;

    public DecodingFlow(FlowProducer flowProducer, Charset charset, TypeInfo typeInfo, u_2 channel) {
        this.source = flowProducer;
        this.charset = charset;
        this.decoder = typeInfo;
        this.channel = channel;
    }

    @Override // app.flow3.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The trailing 3 is passed through to PipelineStage unchanged.
        Object collect = this.source.collect(new PipelineStage(flowCollector, this.charset, this.decoder, this.channel, 3), continuation);
        // Passes the suspended marker on so the caller suspends too; any other result means
        // collection finished.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
