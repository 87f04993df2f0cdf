package cz.pridador.base.utils.action.model;

public interface ResolveUriChecker {
    // Qualified access: the simple name would resolve to this field itself.
    public static final Companion Companion = ResolveUriChecker.Companion.$$INSTANCE;

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    boolean isOpenFromOtherApp();

    /**
     * Takes the intent as a URI string.
     */
    boolean isSameComponent(String intentUri);
}
