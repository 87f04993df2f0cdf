package atd.data

/**
 * The base of every device data collector: the registry builds one and asks it for its value once.
 */
public abstract class DataCollector {
    public abstract fun collect(): DataValue
}
