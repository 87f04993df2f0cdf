package app.util;

import app.buffer.Source;
import app.buffer.SourceWrapper;

public abstract class SourceWrapperFactory {

    public static final SourceWrapper wrap(Source source) {
        // Each call creates a fresh wrapper, even for the same source.
        return new SourceWrapper(source);
    }
}
