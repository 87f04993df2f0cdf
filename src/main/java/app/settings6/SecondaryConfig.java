/*
 * Builds one shared Koin module at class load and fills it through DiModuleLambda selector 8.
 */
package app.settings6;

import app.di.modules3.DiModuleLambda;
import org.koin.core.module.Module;

public abstract class SecondaryConfig {
	public static final Module CONFIG = new Module(false);

	static {
		new DiModuleLambda(8).invoke(CONFIG);
	}
}
