package gama.extension.bdi;

import gama.api.gaml.types.TypesManager;

/** The GAML type of mental states, code 551658. */
public class MentalStateType extends BdiType<MentalState> {

	public MentalStateType(final TypesManager tm) {
		super(tm, 551658, MentalState.class, null);
	}
}
