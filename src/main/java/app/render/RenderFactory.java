/*
 * Builds a Renderer from a request repository and image request options.
 */
package app.render;

import coil.request.Options;
import repository.RequestRepository;

public interface RenderFactory {
    Renderer create(RequestRepository billingAddressRepository, Options loader);
}
