package gama.extension.bdi;

import static gama.extension.bdi.SimpleBdiArchitecture.*;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.statements.AbstractStatement;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;
import gama.api.types.map.GamaMap;
import gama.api.types.map.IMap;

/**
 * The focus statement: the perceiver (the agent itself outside a perceive) gets a belief, or an uncertainty, about
 * what it perceives: a predicate whose values are the var and expression read on the perceived agent, or a copy
 * of a mental state or emotion that the perceived agent holds.
 */
public class FocusStatement extends AbstractStatement implements BdiStatement {

	public FocusStatement(final IDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		if (!isTrue(scope, "when", true)) return null;
		final IAgent perceived = scope.getAgent();
		final IAgent receiver = scope.getMyself() == null ? perceived : scope.getMyself();
		Object content = null;
		boolean held = false;
		for (final String[] kind : KINDS) {
			final Object query = value(scope, kind[0]);
			if (query == null) { continue; }
			held = true;
			content = kind[2] == null ? first(emotions(perceived), like((Emotion) query))
					: first(base(perceived, kind[2]), matching(query));
		}
		if (!held) {
			final IMap<String, Object> values = new GamaMap<>();
			if (getFacet("var") != null) { values.put(text("var"), value(scope, "var")); }
			if (getFacet("expression") != null) { values.put(text("expression"), value(scope, "expression")); }
			final Object cause = value(scope, "agent_cause");
			content = new Predicate(getFacet("id") != null ? (String) value(scope, "id") : text("var"), values,
					isTrue(scope, "truth", true), cause == null ? perceived : (IAgent) cause);
		}
		if (content == null) return null;
		return add(scope, receiver, isTrue(scope, "is_uncertain", false) ? UNCERTAINTY : BELIEF,
				new MentalState(null, content, number(scope, "strength", 1.0), (int) number(scope, "lifetime", -1),
						null));
	}
}
