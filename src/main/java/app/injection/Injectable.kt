package app.injection

/**
 * Type the login configuration holder (app.di11.DependencyHolder, with its logout/login success
 * labels) is injected under; callers only pass it on, so it declares no members.
 */
interface Injectable
