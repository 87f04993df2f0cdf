/*
 * Empty abstract base that the regex tree node classes extend.
 */
package regex.tree;

public abstract class Node {
}
