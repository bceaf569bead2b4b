package gama.extension.bdi;

import gama.api.gaml.types.TypesManager;

/** The GAML type of norms, code 551660. */
public class NormType extends BdiType<Norm> {

	public NormType(final TypesManager tm) {
		super(tm, 551660, Norm.class, null);
	}
}
