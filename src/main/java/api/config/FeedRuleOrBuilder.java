package api.config;

import com.google.protobuf.l4_2;

/**
 * Declares no members of its own; everything comes from its parent.
 */
public interface FeedRuleOrBuilder extends
    l4_2 {
}
