package app.ui2;

/**
 * Something that can provide a log event (its one implementer, DetectionLogEvent, builds it).
 */
public interface DataSource {
    Object getSource();
}
