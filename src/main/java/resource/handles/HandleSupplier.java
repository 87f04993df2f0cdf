/*
 * Single-method source whose acquire call returns a ReleaseFlag.
 */
package resource.handles;

public interface HandleSupplier {
   ReleaseFlag acquire();
}
