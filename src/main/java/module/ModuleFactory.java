package module;

/**
 * The module behind the Glide request manager that ApplicationGlideProvider (kind 1) provides for
 * the Application; the provider reads nothing from it.
 */
public final class ModuleFactory {
}
