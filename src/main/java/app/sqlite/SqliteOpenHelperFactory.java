/*
 * Builds a SqliteHelper from the given ApiInterceptorBundle.
 */
package app.sqlite;

import config.ApiInterceptorBundle;

public interface SqliteOpenHelperFactory {

	SqliteHelper create(ApiInterceptorBundle database);
}
