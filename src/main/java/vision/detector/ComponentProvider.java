/*
 * Implements CertificateSource with a create method that reads the container's ComposableRenderer
 * set and returns a new ComponentProvider, not the shared INSTANCE.
 */
package vision.detector;

import androidx.lifecycle.DependencyContainer;

import camera.image.HashCombiner;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import components.CertificateSource;

public final class ComponentProvider implements CertificateSource {
    public static final ComponentProvider INSTANCE = new ComponentProvider();

    @Override
    public final Object create(DependencyContainer container) {
        Set renderers = container.setOf(ComposableRenderer.class);
        ComponentProvider componentProvider = new ComponentProvider();
        new HashMap<>();
        new HashMap<>();
        Iterator it = renderers.iterator();
        // Only an empty renderer set reaches the return; any element is passed to
        // HashCombiner.failCast and the method then throws instead of returning.
        if (it.hasNext()) {
            HashCombiner.failCast(it.next());
            throw null;
        }
        return componentProvider;
    }
}
