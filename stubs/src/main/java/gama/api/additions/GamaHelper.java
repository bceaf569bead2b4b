/* Stand-in for the platform: an action's name, the class it belongs to and the code it runs. */
package gama.api.additions;

import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;

/** Names an action and runs it. */
public class GamaHelper implements IGamaHelper {

	private final String name;
	private final Class<?> skillClass;
	private final IGamaHelper helper;

	public GamaHelper(final String name, final Class<?> skillClass, final IGamaHelper helper) {
		this.name = name;
		this.skillClass = skillClass;
		this.helper = helper;
	}

	public String getName() { return name; }

	public Class<?> getSkillClass() { return skillClass; }

	@Override
	public Object run(final IScope scope, final IAgent agent, final Object support, final Object value) {
		return helper.run(scope, agent, support, value);
	}
}
