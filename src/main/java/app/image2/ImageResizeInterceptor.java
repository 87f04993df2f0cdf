/*
 * Rewrites an image request's URL so the server is asked for a bucketed size. Both target
 * dimensions must be pixel values; they are rounded up to a power-of-two step, written into the
 * URL as width and height query parameters, and the session state is rebuilt with the new URL.
 * Whenever rewriting is skipped or fails, the unchanged state goes on down the chain.
 */
package app.image2;

import app.checkout.ItemHandler;

import app.dispatch.PageTypeContinuation;

import app.ui2.TryAgainScreen;

import session.SessionState;
import session.SessionStateBuilder;

import lazy.LazyUtils;

import results.ResultUtils;

import coil.size.Dimension.Pixels;
import ui.size.Size2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageResizeInterceptor implements ItemHandler {
    @Override
    public final Object process(coil.intercept.Interceptor.Chain item, Continuation continuation) {
        SessionState state = (SessionState) item.session;
        Size2 targetSize = (Size2) item.size;
        TryAgainScreen requestedWidth = targetSize.width;
        TryAgainScreen requestedHeight = targetSize.height;
        // Any other dimension type leaves the state and URL untouched.
        if (requestedWidth instanceof Pixels && requestedHeight instanceof Pixels) {
            String original = (String) state.imageUrl;
            int requestedWidthPixels = ((Pixels) requestedWidth).value;
            int requestedHeightPixels = ((Pixels) requestedHeight).value;
            Object outcome;
            // For example, a 300 by 0 request gives width 512 and height 0, and a 5000-pixel side
            // is capped at 4096; negative values fall into the 64 step.
            try {
                // Round non-zero sizes up to a size step, at most 4096
                int width = requestedWidthPixels == 0 ? 0 :
                    requestedWidthPixels <= 64 ? 64 :
                    requestedWidthPixels <= 128 ? 128 :
                    requestedWidthPixels <= 256 ? 256 :
                    requestedWidthPixels <= 512 ? 512 :
                    requestedWidthPixels <= 1024 ? 1024 :
                    requestedWidthPixels <= 2048 ? 2048 :
                    4096;

                int height = requestedHeightPixels == 0 ? 0 :
                    requestedHeightPixels <= 64 ? 64 :
                    requestedHeightPixels <= 128 ? 128 :
                    requestedHeightPixels <= 256 ? 256 :
                    requestedHeightPixels <= 512 ? 512 :
                    requestedHeightPixels <= 1024 ? 1024 :
                    requestedHeightPixels <= 2048 ? 2048 :
                    4096;

                PageTypeContinuation urlBuilder = LazyUtils.toRequestBuilder(original);
                // A zero size removes any width or height already present in the URL instead of
                // writing a zero.
                if (width > 0) {
                    urlBuilder.queryParameters.put("width", String.valueOf(width));
                } else {
                    urlBuilder.queryParameters.remove("width");
                }
                if (height > 0) {
                    urlBuilder.queryParameters.put("height", String.valueOf(height));
                } else {
                    urlBuilder.queryParameters.remove("height");
                }
                // Any exception while parsing or building is turned into a failure result rather
                // than thrown.
                outcome = urlBuilder.build().value;
            } catch (Throwable t) {
                outcome = ResultUtils.toFailure(t);
            }
            // A failure yields null, so the original URL is kept.
            String output = (String) (outcome instanceof Result.Failure ? null : outcome);
            if (output != null) {
                SessionStateBuilder stateBuilder = SessionState.builder(state);
                stateBuilder.url = output;
                state = stateBuilder.build();
            }
        }
        return item.proceed(state, (ContinuationImpl) continuation);
    }
}
