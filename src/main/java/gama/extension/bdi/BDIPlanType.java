package gama.extension.bdi;

import gama.api.gaml.types.TypesManager;

/** The GAML type of plans, code 551659. */
public class BDIPlanType extends BdiType<BDIPlan> {

	public BDIPlanType(final TypesManager tm) {
		super(tm, 551659, BDIPlan.class, null);
	}
}
