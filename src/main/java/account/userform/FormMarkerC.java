/*
 * Empty marker interface that declares no methods, constants or supertypes.
 */
package account.userform;

public interface FormMarkerC {
}
