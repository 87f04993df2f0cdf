package discussionentry

/**
 * The second supertype under which discussion2.DiscussionNavigation is bound; callers use no
 * member of it.
 */
interface DiscussionEntryProvider
