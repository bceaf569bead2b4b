package gama.extension.bdi;

import gama.api.gaml.types.TypesManager;

/** The GAML type of predicates, code 551654. */
public class PredicateType extends BdiType<Predicate> {

	public PredicateType(final TypesManager tm) {
		super(tm, 551654, Predicate.class, s -> new Predicate(s, null, true, null));
	}
}
