/*
 * Holds resumption state for FeedbackNavigationLoader.fetchNavigation; invokeSuspend receives a
 * finished suspension's result and re-enters fetchNavigation with this object.
 */
package app.feedback.data;

import api.request.BaseApi;
import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

public final class LoadItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseApi L$0;
    public List L$1;
    public EmptyList L$2;
    public ClientRequestException L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final FeedbackNavigationLoader this$0;

    public LoadItemsContinuation(FeedbackNavigationLoader feedbackNavigationLoader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = feedbackNavigationLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchNavigation to reuse this object and resume from its
        // label instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchNavigation(null, null, this);
    }
}
