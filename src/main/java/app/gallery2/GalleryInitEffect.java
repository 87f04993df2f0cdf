/*
 * Sends the gallery view model an OnViewInitialized intent that carries the gallery groups given
 * at construction. invoke creates a new instance bound to the supplied continuation and runs it
 * immediately. The body has no suspension point and returns Unit.
 */
package app.gallery2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.api.gallery.navigation.model.GalleryGroups;
import cz.pridador.base.lib.gallery.viewmodel.GalleryIntent;
import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GalleryInitEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GalleryGroups groups;
    public final GalleryViewModel viewModel;

    public GalleryInitEffect(GalleryViewModel galleryViewModel, GalleryGroups galleryGroups, Continuation continuation) {
        super(2, continuation);
        this.viewModel = galleryViewModel;
        this.groups = galleryGroups;
    }

    /**
     * The copy keeps the same view model and groups, so every launch sends the same groups.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GalleryInitEffect(this.viewModel, this.groups, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((GalleryInitEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so no intent is sent in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        GalleryGroups galleryGroups = this.groups;
        this.viewModel.onIntent(new GalleryIntent.OnViewInitialized(galleryGroups));
        return Unit.INSTANCE;
    }
}
