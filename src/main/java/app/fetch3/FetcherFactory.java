package app.fetch3;

import request.ProgressListener;

/**
 * Builds a Fetcher for one input and request pair.
 */
public interface FetcherFactory {

    Fetcher create(Object input, ProgressListener request);
}
