package app.ui2;

/**
 * Something that can provide a sources.SourceHandle.
 */
public interface DataSource {
    sources.SourceHandle getSource();
}
