package app.tabs

/** The tab-reselect handler that [reselectLocal] provides by default; its callers use no member of it. */
class TabReselectHandler
