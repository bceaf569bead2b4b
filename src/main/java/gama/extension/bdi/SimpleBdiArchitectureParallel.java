package gama.extension.bdi;

import java.util.List;

import gama.api.gaml.statements.IStatement;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;

/**
 * The parallel_bdi architecture: the first agent stepped in a cycle runs the steps before deliberation for all the
 * agents of its species, statement by statement, concurrently for the statements marked parallel; each agent then
 * deliberates and acts in its own turn.
 */
public class SimpleBdiArchitectureParallel extends SimpleBdiArchitecture {

	private int preparedCycle = -1;

	@Override
	public Object executeOn(final IScope scope) {
		if (preparedCycle != scope.getCycle()) {
			preparedCycle = scope.getCycle();
			prepare(agents.stream().map((final IAgent a) -> a == scope.getAgent() ? scope : scope.forAgent(a))
					.toList());
		}
		return deliberate(scope);
	}

	/** Runs the statement for all the agents at once when its parallel facet is true or a number up to their count. */
	@Override
	void runAll(final IStatement statement, final List<IScope> scopes) {
		final Object parallel = ((BdiStatement) statement).value(scopes.get(0), "parallel");
		if (parallel instanceof Boolean b ? b : parallel instanceof Number n && n.intValue() <= scopes.size()) {
			scopes.parallelStream().forEach(statement::executeOn);
		} else {
			super.runAll(statement, scopes);
		}
	}
}
