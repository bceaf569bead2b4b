package gama.extension.bdi;

import java.util.Map;

import gama.api.gaml.descriptions.IDescription;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.Simulation;
import gama.api.types.map.GamaMap;
import gaml.additions.bdi.GamlAdditions;

/** Loads the extension into a simulation and calls it as a model would: operators, fields, actions, species. */
abstract class BdiTestBase {

	protected final Simulation sim = new Simulation(7).load(new GamlAdditions());
	private int species;

	protected Object op(final String name, final Object... args) {
		return sim.operator(sim.scope(null), name, args);
	}

	protected Object field(final Object value, final String name) {
		return sim.field(sim.scope(null), value, name);
	}

	protected Object pred(final String name) {
		return op("new_predicate", name);
	}

	protected Object pred(final String name, final String key, final Object value) {
		return op("new_predicate", name, new GamaMap<>(Map.of(key, value)));
	}

	protected Object act(final IAgent agent, final String action, final Object... args) {
		return sim.doAction(agent, action, args);
	}

	/** Declares a species with these statements and creates one agent of it. */
	protected IAgent agent(final String skill, final IDescription... statements) {
		sim.declareSpecies("s" + ++species, skill, statements);
		return sim.create("s" + species);
	}

	protected IAgent agent(final IDescription... statements) {
		return agent("simple_bdi", statements);
	}
}
