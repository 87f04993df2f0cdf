/*
 * A flow that collects an upstream flow through a DiscussionPostCollector. The collector is built
 * from the downstream collector, a DiscussionPostViewModel and a variant number picked by an index
 * set at construction. Index 0 maps to variant 0, 1 maps to 3, and any other index maps to 4. A
 * suspension marker from the upstream is passed back unchanged; otherwise collect returns Unit.
 */
package app.discussion.postlist;

import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PostMappedFlow implements Flow {
    public final int caseIndex;
    public final Flow source;
    /**
     * Handed to every DiscussionPostCollector this flow creates, so all collect calls on one
     * instance share the same view model.
     */
    public final DiscussionPostViewModel postMapper;

    public PostMappedFlow(Flow flow, DiscussionPostViewModel postMapper, int i) {
        this.caseIndex = i;
        this.source = flow;
        this.postMapper = postMapper;
    }

    // each case wraps the collector in a different mapping variant before collecting the source
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj;
        Unit unit;
        switch (caseIndex) {
            case 0:
                obj = this.source.collect(new DiscussionPostCollector(flowCollector, postMapper, 0), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            case 1:
                obj = this.source.collect(new DiscussionPostCollector(flowCollector, postMapper, 3), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // Catches 2 and every other index, negative ones included, so variant 4 is also the
            // fallback.
            default:
                obj = this.source.collect(new DiscussionPostCollector(flowCollector, postMapper, 4), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
        }
    }
}
