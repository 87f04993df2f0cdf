/*
 * Two constants that tell discussion posts by users apart from posts by experts.
 */
package cz.pridador.base.detail.discussion.model.data;

public enum DiscussionPostType {
    USER,
    EXPERT
}
