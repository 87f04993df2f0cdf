package app.render;

import loading.ProgressListener;
import repository.RequestRepository;

/**
 * Creates one Renderer per repository and progress listener pair.
 */
public interface RenderFactory {
    Renderer create(RequestRepository billingAddressRepository, ProgressListener loader);
}
