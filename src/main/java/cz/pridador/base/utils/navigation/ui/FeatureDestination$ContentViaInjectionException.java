package cz.pridador.base.utils.navigation.ui;

/**
 * Exception thrown when the content should be injected via an Entry.
 */
public final class FeatureDestination$ContentViaInjectionException extends Exception {
    /**
     * A single shared instance is thrown, so its stack trace is the one captured at class
     * initialization, not at the throw site.
     */
    public static final FeatureDestination$ContentViaInjectionException INSTANCE = new FeatureDestination$ContentViaInjectionException();

    private FeatureDestination$ContentViaInjectionException() {
        super("Content should be injected via Entry");
    }
}
