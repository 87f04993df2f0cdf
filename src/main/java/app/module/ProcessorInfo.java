/*
 * Captures the JVM's available processor count once, when the class loads.
 */
package app.module;

public abstract class ProcessorInfo {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
