/*
 * Decides whether the perceived agent complies or violates, then runs one sanction. Up to three
 * checks (a norm, an obligation, a law), each enabled by its facet, set a three-state verdict in
 * order. A true verdict from an earlier check survives the later ones. The verdict picks which
 * facet names the sanction to run.
 */
package gama.extension.bdi;

import static gama.extension.bdi.SimpleBdiArchitecture.*;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.statements.AbstractStatement;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;

/**
 * The enforcement statement: in a perceive, checks the perceived agent's norm, obligation and law; a violation runs
 * the perceiver's sanction named `sanction`, compliance the one named `reward`, each with the perceiver as agent and
 * the perceived agent as myself.
 */
public class EnforcementStatement extends AbstractStatement implements BdiStatement {

	public EnforcementStatement(final IDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		if (!isTrue(scope, "when", true)) return null;
		final IAgent observed = scope.getAgent();
		// Stays null when no check applies, and then neither the sanction nor the reward runs.
		Boolean violated = null;
		final Norm norm = first(list(observed, "norm_base"), n -> n.getName().equals(value(scope, "norm")));
		if (norm != null && norm.getObligation(scope) != null
				&& holds(observed, OBLIGATION, norm.getObligation(scope))) {
			// While the obligation is held, another or no current norm counts as a violation.
			violated = observed.getAttribute("current_norm") != norm;
		}
		final Predicate obligation = (Predicate) value(scope, "obligation");
		if (obligation != null && holds(observed, OBLIGATION, obligation)) {
			final MentalState current = currentIntention(observed);
			// An obligation held with no current intention counts as a violation.
			violated = violated == Boolean.TRUE || current == null || !matching(obligation).test(current);
		}
		final LawStatement law =
				first(list(observed, "law_base"), l -> l.getName().equals(value(scope, "law")));
		// An empty belief list passes allMatch, so a law with no beliefs is always checked.
		if (law != null && law.items(scope, "belief", "beliefs").stream()
				.allMatch(b -> holds(observed, BELIEF, (Predicate) b))) {
			violated = violated == Boolean.TRUE || !law.items(scope, "new_obligation", "new_obligations").stream()
					.allMatch(o -> holds(observed, OBLIGATION, (Predicate) o));
		}
		if (violated == null) return null;
		final Object name = value(scope, violated ? "sanction" : "reward");
		final Sanction sanction = first(list(scope.getMyself(), "sanction_base"), s -> s.getName().equals(name));
		return sanction == null ? null : sanction.sanctionStatement.executeOn(scope.copy(scope.getMyself()));
	}
}
