package repository

/**
 * The type a repository is handed around as (DynamicFormRepository implements it; RepositoryInteractor
 * and TaggedWrapper take it). Its users call no member through it.
 */
interface Repository
