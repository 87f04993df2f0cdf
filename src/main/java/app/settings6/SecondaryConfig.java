package app.settings6;

import app.di.modules3.DiModuleLambda;
import app.mapping.MappingRegistry;

public abstract class SecondaryConfig {
	public static final MappingRegistry CONFIG = new MappingRegistry();

	static {
		// Module 8 fills CONFIG during class init, so the registry is populated before any other
		// code can read it.
		new DiModuleLambda(8).invoke(CONFIG);
	}
}
