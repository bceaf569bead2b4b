/*
 * Tests laws, norms, obligations and enforcement in simple_bdi. recording() builds named
 * statements whose bodies log the running agent and, when present, the agent in myself, so ran
 * shows which plan or sanction ran, for whom and in what order. The expected names show agents
 * named after their species plus a creation index, so species s1's first agent is s10.
 */
package gama.extension.bdi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.expressions.IExpression;
import gama.api.gaml.statements.IStatement;
import gama.api.kernel.agent.IAgent;

class NormsTest extends BdiTestBase {

	/**
	 * Log of recorded bodies, written as name, agent and optionally "on" plus the myself agent.
	 */
	private final List<String> ran = new ArrayList<>();

	/**
	 * Sets the name facet explicitly, so plans and sanctions can be referred to by name, for
	 * example from an enforcement's sanction and reward facets.
	 */
	private IDescription recording(final String keyword, final String name, final Object... facets) {
		final IDescription d = IDescription.of(keyword, facets);
		d.getFacets().put("name", IExpression.constant(name));
		return d.with((IStatement) s -> ran.add(name + " " + s.getAgent().getName()
				+ (s.getMyself() == null ? "" : " on " + s.getMyself().getName())));
	}

	/**
	 * The law needs obedience above its threshold of 0.5; the obedient agent keeps the default and
	 * gets obligation stop at the law's strength 0.7, while the rebel at 0.2 gets none.
	 */
	@Test
	void lawsTurnBeliefsIntoObligationsForObedientAgents() {
		final IDescription law = IDescription.of("law", "belief", pred("red"), "new_obligation", pred("stop"),
				"threshold", 0.5, "strength", 0.7);
		final IAgent obedient = agent(law), rebel = agent(law);
		rebel.setAttribute("obedience", 0.2);
		for (final IAgent a : List.of(obedient, rebel)) { act(a, "add_belief", "predicate", pred("red")); }
		sim.step();
		assertEquals(0.7, field(act(obedient, "get_obligation", "predicate", pred("stop")), "strength"));
		assertEquals(false, act(rebel, "has_obligation", "predicate", pred("stop")));
	}

	/**
	 * On step one the obligation makes obey the current norm, its body adds belief stop, and the
	 * plan does not run; on step two the believed obligation is gone, the norm is cleared and work
	 * runs.
	 */
	@Test
	void aNormComesBeforePlansUntilItsObligationIsFulfilled() {
		final IAgent a = agent(recording("plan", "work"), IDescription.of("norm", "name", "obey", "obligation",
				pred("stop")).with((IStatement) s -> act(s.getAgent(), "add_belief", "predicate", pred("stop"))));
		act(a, "add_obligation", "predicate", pred("stop"));
		sim.step();
		assertEquals("obey", field(a.getAttribute("current_norm"), "name"));
		assertEquals(List.of(), ran);
		sim.step();
		assertEquals(false, act(a, "has_obligation", "predicate", pred("stop")), "the obligation is fulfilled");
		assertNull(a.getAttribute("current_norm"));
		assertEquals(List.of("work s10"), ran);
	}

	/** Two observed agents, the first violating and the second keeping, and an enforcer perceiving both. */
	private void enforce(final IDescription enforcement, final IDescription... observedStatements) {
		// Both observed agents hold obligation o and belief b; only keeping has intention o and
		// obedience 1.0, while violating has 0.0. The enforcer perceives them in the order
		// violating then keeping, so punish is logged for the first and praise for the second,
		// each with the observed agent as myself.
		sim.declareSpecies("observed", "simple_bdi", observedStatements);
		final IAgent violating = sim.create("observed"), keeping = sim.create("observed");
		for (final IAgent a : List.of(violating, keeping)) { act(a, "add_obligation", "predicate", pred("o")); }
		act(keeping, "add_intention", "predicate", pred("o"));
		keeping.setAttribute("obedience", 1.0);
		violating.setAttribute("obedience", 0.0);
		act(keeping, "add_belief", "predicate", pred("b"));
		act(violating, "add_belief", "predicate", pred("b"));
		agent(IDescription.of("perceive", "target", IExpression.of("observed", s -> List.of(violating, keeping)))
				.with(enforcement), recording("sanction", "punish"), recording("sanction", "praise"));
		sim.step();
		assertEquals(List.of("punish s10 on observed0", "praise s10 on observed1"), ran);
	}

	@Test
	void enforcementOfANorm() {
		enforce(IDescription.of("enforcement", "norm", "obey", "sanction", "punish", "reward", "praise"),
				IDescription.of("norm", "name", "obey", "obligation", pred("o"), "threshold", 0.5));
	}

	@Test
	void enforcementOfAnObligation() {
		enforce(IDescription.of("enforcement", "obligation", pred("o"), "sanction", "punish", "reward", "praise"));
	}

	/**
	 * The law rule reads belief b, which both observed agents hold, and has a threshold of 0.5
	 * that only keeping's obedience exceeds.
	 */
	@Test
	void enforcementOfALaw() {
		enforce(IDescription.of("enforcement", "law", "rule", "sanction", "punish", "reward", "praise"),
				IDescription.of("law", "name", "rule", "belief", pred("b"), "new_obligation", pred("o2"),
						"threshold", 0.5));
	}
}
