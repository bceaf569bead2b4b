/* Stand-in for the platform: what a statement or an action runs in. */
package gama.api.runtime;

import java.util.Random;

import gama.api.kernel.agent.IAgent;

/** The agent that runs, the one that handed it control, the running action's arguments and the clock. */
public interface IScope {

	IAgent getAgent();

	IAgent getMyself();

	/** Returns a scope for another agent, whose myself is this scope's agent. */
	IScope copy(IAgent agent);

	/** Returns a scope of its own for another agent, with no myself. */
	IScope forAgent(IAgent agent);

	Object getArg(String name);

	boolean hasArg(String name);

	int getCycle();

	Random getRandom();
}
