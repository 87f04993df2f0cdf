package preferences

import javax.inject.Provider

/** Holds the provider of a preferences DataStore; ActionDispatcher case 20 reads its data flow. */
class PreferenceModule(@JvmField val storeProvider: Provider<*>)
