package app.session

/**
 * Owner of the locale menu mapping: ComplaintCollector(downstream, owner) takes it and always maps
 * with mode 27 (the user's locale settings to selectable menu items); no member of it is read there.
 */
class AuthorizationWrapper
