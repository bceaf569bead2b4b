package gama.extension.bdi;

import gama.api.gaml.types.TypesManager;

/** The GAML type of sanctions, code 551661. */
public class SanctionType extends BdiType<Sanction> {

	public SanctionType(final TypesManager tm) {
		super(tm, 551661, Sanction.class, null);
	}
}
