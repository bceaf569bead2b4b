/* Stand-in for the platform: the base of an architecture (a skill that drives its agents). */
package gama.api.kernel.architecture;

import java.util.ArrayList;
import java.util.List;

import gama.api.gaml.statements.IStatement;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;

/** Drives the agents of one species: it gets the species' statements, then inits and steps each agent. */
public abstract class AbstractArchitecture {

	/** The agents of the species, in creation order, kept by the host. */
	public final List<IAgent> agents = new ArrayList<>();

	public abstract void addBehavior(IStatement statement);

	public abstract void init(IScope scope);

	public abstract Object executeOn(IScope scope);
}
