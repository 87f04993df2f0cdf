/*
 * Empty marker interface for shared identifiers; declares no members.
 */
package cz.pridador.base.utils.navigation.model.data;

public interface SharedIdentifier {
}
