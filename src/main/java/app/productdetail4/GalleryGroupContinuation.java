/*
 * Holds the suspended state of a GalleryInfoLoader call. gallery, params, group, currentGroup,
 * resultGroup and name are slots that keep values across a suspension. invokeSuspend resumes by
 * invoking the loader as a Function2 with this frame.
 */
package app.productdetail4;

import cz.pridador.base.lib.product.detail.model.general.data.Gallery;
import cz.pridador.base.lib.product.detail.model.general.data.GalleryGroup;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GalleryGroupContinuation extends ContinuationImpl {

    public final GalleryInfoLoader loader;

    public Gallery gallery;

    public DetailScreenParams params;

    public GalleryGroup group;

    public GalleryGroup currentGroup;

    public GalleryGroup resultGroup;

    public Object result;
    public int label;

    public String name;

    public GalleryGroupContinuation(GalleryInfoLoader galleryInfoLoader, Continuation continuation) {
        super(continuation);
        this.loader = galleryInfoLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, so the loader reuses this frame's saved
        // slots.
        this.label |= Integer.MIN_VALUE;
        // GalleryInfoLoader must implement Function2, or this cast throws ClassCastException.
        return ((kotlin.jvm.functions.Function2) this.loader).invoke(null, this);
    }
}
