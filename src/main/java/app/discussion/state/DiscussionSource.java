/*
 * Empty marker interface that declares no members.
 */
package app.discussion.state;

public interface DiscussionSource {
}
