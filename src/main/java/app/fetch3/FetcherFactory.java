/*
 * Creates a Fetcher from an arbitrary input object and coil request Options.
 */
package app.fetch3;

import coil.request.Options;

public interface FetcherFactory {

    Fetcher create(Object input, Options request);
}
