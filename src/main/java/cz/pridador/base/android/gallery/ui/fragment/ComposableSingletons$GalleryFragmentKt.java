/*
 * Holds one shared Compose lambda for the gallery content, created in the static initializer and
 * reused for as long as the class stays loaded.
 */
package cz.pridador.base.android.gallery.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose3.ComposableLambdas;

public final class ComposableSingletons$GalleryFragmentKt {
    public static final ComposableSingletons$GalleryFragmentKt INSTANCE = new ComposableSingletons$GalleryFragmentKt();
    public static final ComposableLambda galleryContent;

    static {
        ComposableLambdas composableLambdas = new ComposableLambdas(27);
        // The ComposableLambdas instance becomes the body of a ComposableLambda registered under a
        // constant key, with the tracked flag false.
        galleryContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-8120592, false, composableLambdas);
    }

}
