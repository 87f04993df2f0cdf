/*
 * Combines a post item, a PostActions holder and an index into a click handler that takes no
 * arguments. Indices 0 and 3 forward to the replies callback, 1 goes to thumb up, 2 goes to reply,
 * and any other value goes to thumb down. Each path does nothing if the item, the handlers or the
 * chosen callback is null, and each returns Unit.
 */
package discussion.ui;

import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DiscussionPostActions implements Function0 {
    public final PostActions handlers;
    public final int index;
    public final DiscussionPostItem postItem;

    public DiscussionPostActions(DiscussionPostItem discussionPostItem, PostActions postActions, int i)
    {
        index = i;
        postItem = discussionPostItem;
        handlers = postActions;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(index) {
        default:
            if(postItem != null) {
                if(handlers != null) {
                    // The thumb callbacks receive the whole item, not the post inside it.
                    Function1 onThumbDown = handlers.getOnThumbDownClick();
                    if(onThumbDown != null) {
                        onThumbDown.invoke(postItem);
                    }
                }
            }

            return Unit.INSTANCE;
        case 0: 
            Object repliesTarget = postItem;
            if(repliesTarget != null) {
                PostActions repliesActions = handlers;
                if(repliesActions != null) {
                    Function1 onRepliesFromItem = repliesActions.getOnRepliesClick();
                    if(onRepliesFromItem != null) {
                        // Unlike index 3, this passes on the post from getDiscussionPost even when
                        // that post is null.
                        onRepliesFromItem.invoke(((DiscussionPostItem)repliesTarget).getDiscussionPost());
                    }
                }
            }

            return Unit.INSTANCE;
        case 1: 
            if(postItem != null) {
                if(handlers != null) {
                    Function1 onThumbUp = handlers.getOnThumbUpClick();
                    if(onThumbUp != null) {
                        onThumbUp.invoke(postItem);
                    }
                }
            }

            return Unit.INSTANCE;
        case 2: 
            Object replyTarget = postItem;
            if(replyTarget != null) {
                // A reply needs the inner post; if it is null, the callback is skipped before the
                // handlers are even looked up.
                replyTarget = ((DiscussionPostItem)replyTarget).getDiscussionPost();
                if(replyTarget != null) {
                    if(handlers != null) {
                        Function1 onReply = handlers.getOnReplyClick();
                        if(onReply != null) {
                            onReply.invoke(replyTarget);
                        }
                    }
                }
            }

            return Unit.INSTANCE;
        case 3: 
            Object postTarget = postItem;
            if(postTarget != null) {
                // Uses the same guard as index 2 but calls the replies callback, so indices 0 and
                // 3 differ only when the post is null.
                postTarget = ((DiscussionPostItem)postTarget).getDiscussionPost();
                if(postTarget != null) {
                    if(handlers != null) {
                        Function1 onReplies = handlers.getOnRepliesClick();
                        if(onReplies != null) {
                            onReplies.invoke(postTarget);
                        }
                    }
                }
            }

            return Unit.INSTANCE;
        }
    }
}
