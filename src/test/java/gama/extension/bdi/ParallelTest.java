/*
 * Compares the parallel_bdi skill with simple_bdi on the same model and checks that agents can
 * read each other while perceiving concurrently. run builds 12 agents that perceive neighbours,
 * turn beliefs into desires, cope and act, steps three times and returns each agent's bases as
 * strings. It also returns whether the last agent already held beliefs when the first plan body
 * ran, which shows whether all perception finished before any deliberation.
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
import gama.api.runtime.Simulation;
import gama.api.types.geometry.GamaPoint;
import gaml.additions.bdi.GamlAdditions;

class ParallelTest {

	/** Runs the model under a skill; returns each agent's bases and whether the last agent had perceived first. */
	private List<Object> run(final String skill) {
		// Both runs use seed 3, so they start from the same state and their bases can be compared
		// string for string.
		final Simulation sim = new Simulation(3).load(new GamlAdditions());
		final List<Object> seen = new ArrayList<>();
		// Predicates are built with a null scope, before any agent exists.
		final Object near = sim.operator(null, "new_predicate", "location"), meet = sim.operator(null,
				"new_predicate", "meet");
		sim.declareSpecies("people", skill,
				IDescription.of("perceive", "parallel", true, "in", 3.0, "target", IExpression.of("people",
						s -> sim.agents)).with(IDescription.of("focus", "var", IExpression.of("location",
								s -> s.getAgent().getLocation()))),
				IDescription.of("rule", "parallel", true, "belief", near, "new_desire", meet, "all", true),
				IDescription.of("coping").with(IDescription.of("focus", "id", "me", "var", IExpression.of("name",
						s -> s.getAgent().getName()))),
				IDescription.of("plan", "intention", meet).with((IStatement) s -> {
					// Checked when the plan body runs, to see whether the last agent has already
					// perceived in this step.
					final IAgent last = sim.agents.get(sim.agents.size() - 1);
					seen.add(!((List<?>) last.getAttribute("belief_base")).isEmpty());
					return sim.doAction(s.getAgent(), "add_belief", "predicate", meet);
				}));
		// Positions are (i*2 % 7, i/4), for example i = 5 gives (3, 1), so each agent has
		// neighbours inside the 3.0 radius.
		for (int i = 0; i < 12; i++) { sim.create("people", "location", new GamaPoint(i * 2 % 7, i / 4)); }
		for (int i = 0; i < 3; i++) { sim.step(); }
		final List<Object> result = new ArrayList<>();
		for (final IAgent a : sim.agents) {
			result.add(List.of(a.getAttribute("belief_base").toString(), a.getAttribute("desire_base").toString(),
					a.getAttribute("intention_base").toString(), a.getAttribute("thinking").toString()));
		}
		// Only the first plan execution is kept, the earliest point at which perception and
		// deliberation could overlap.
		result.add(seen.get(0));
		return result;
	}

	@Test
	void parallelBdiEndsWithTheBasesOfSimpleBdi() {
		// Indices 0 to 11 are the agents' bases and index 12 is the perception flag from run.
		final List<Object> simple = run("simple_bdi"), parallel = run("parallel_bdi");
		assertEquals(simple.subList(0, 12), parallel.subList(0, 12));
		assertTrue(simple.get(0).toString().contains("meet"));
		assertEquals(false, simple.get(12), "simple_bdi: the first agent acts before the last perceives");
		assertEquals(true, parallel.get(12), "parallel_bdi: every agent perceives before any deliberates");
	}

	@Test
	void agentsReadEachOtherConcurrentlyWhileTheyWriteTheirOwnBases() {
		// Each of the two agents perceives only the other, because a perceiver never perceives
		// itself. Its 500 id focuses add 500 beliefs to its own base, and its 500 belief-gated
		// focuses read the other agent's base for absent, which nobody holds, so the expected
		// count is exactly 500 for each.
		final Simulation sim = new Simulation(3).load(new GamlAdditions());
		final IDescription perceive = IDescription.of("perceive", "parallel", true, "target", IExpression.of("people",
				s -> sim.agents));
		final Object absent = sim.operator(null, "new_predicate", "absent");
		for (int i = 0; i < 500; i++) {
			perceive.with(IDescription.of("focus", "id", "p" + i), IDescription.of("focus", "belief", absent));
		}
		sim.declareSpecies("people", "parallel_bdi", perceive);
		final IAgent a = sim.create("people"), b = sim.create("people");
		sim.step();
		assertEquals(List.of(500, 500),
				List.of(a, b).stream().map(x -> ((List<?>) x.getAttribute("belief_base")).size()).toList());
	}
}
