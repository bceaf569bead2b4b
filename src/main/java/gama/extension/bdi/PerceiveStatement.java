package gama.extension.bdi;

import java.util.Collection;
import java.util.List;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.statements.AbstractStatementSequence;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;
import gama.api.types.geometry.IShape;

/**
 * The perceive statement: when `when` holds and the emotion is felt, runs its body for each target (of the `as`
 * species, within the `in` distance or shape, never the perceiver) with the target as agent and the perceiver as
 * myself.
 */
public class PerceiveStatement extends AbstractStatementSequence implements BdiStatement {

	public PerceiveStatement(final IDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		final IAgent self = scope.getAgent();
		if (!isTrue(scope, "when", true) || !feels(scope, self)) return null;
		final Object target = value(scope, "target");
		final Object in = value(scope, "in");
		for (final Object o : target == null ? List.of() : target instanceof Collection<?> c ? c : List.of(target)) {
			final IAgent other = (IAgent) o;
			if (other == self || text("as") != null && !text("as").equals(other.getSpeciesName())
					|| in instanceof Number d && self.getLocation().distance(other.getLocation()) > d.doubleValue()
					|| in instanceof IShape shape && !shape.covers(other.getLocation())) {
				continue;
			}
			super.executeOn(scope.copy(other));
		}
		return null;
	}
}
