/* Stand-in for the platform: code run for an agent, as an action or a var's setter. */
package gama.api.additions;

import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;

/** Runs an action or a setter for an agent, with the object that supports it. */
public interface IGamaHelper {
	Object run(IScope scope, IAgent agent, Object support, Object value);
}
