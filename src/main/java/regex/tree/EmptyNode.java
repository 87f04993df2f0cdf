/*
 * Regex tree node with no fields, carrying meaning only through its type.
 */
package regex.tree;

public final class EmptyNode extends Node {
}
