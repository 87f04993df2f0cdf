package homecontent

/** Source of the home screen's content; the setup (home proxy) screen's interactor holds it. */
interface HomeContentRepository
