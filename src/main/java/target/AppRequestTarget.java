package target;

/**
 * The target of the app's image requests, as a {@link TargetHolder} keeps it and
 * ApplicationGlideProvider hands it out; its callers read nothing from it.
 */
public final class AppRequestTarget {
}
