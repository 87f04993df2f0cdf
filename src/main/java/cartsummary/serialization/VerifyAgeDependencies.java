/*
 * Empty marker interface with no members.
 */
package cartsummary.serialization;

public interface VerifyAgeDependencies {

}
