/*
 * Stand-in for the platform running a small GAML model: it does the host's part only. It loads the extension,
 * declares two species through the registered keywords, creates agents, runs a few steps and prints what the agents
 * believe, desire and intend, and the plan each ran.
 */
package example;

import java.util.List;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.expressions.IExpression;
import gama.api.gaml.statements.IStatement;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.Simulation;
import gama.api.types.geometry.GamaPoint;
import gaml.additions.bdi.GamlAdditions;

/** Runs people that perceive food nearby, come to desire and intend to eat, and run a plan to eat. */
public class BdiExample {

	public static void main(final String[] args) {
		final Simulation sim = new Simulation(42).load(new GamlAdditions());
		final Object foodAt = sim.operator(null, "new_predicate", "food_at");
		final Object eat = sim.operator(null, "new_predicate", "eat");
		sim.declareSpecies("food", "simple_bdi");
		sim.declareSpecies("people", "simple_bdi",
				IDescription.of("perceive", "name", "see_food", "in", 5.0, "target",
						IExpression.of("food", s -> sim.agents.stream().filter(a -> "food".equals(a.getSpeciesName()))
								.toList())).with(IDescription.of("focus", "id", "food_at", "var",
										IExpression.of("location", s -> s.getAgent().getLocation()))),
				IDescription.of("rule", "name", "hungry", "belief", foodAt, "new_desire", eat, "strength", 2.0),
				IDescription.of("plan", "name", "go_eat", "intention", eat, "priority", 2.0).with(
						(IStatement) s -> sim.doAction(s.getAgent(), "remove_belief", "predicate", foodAt),
						(IStatement) s -> sim.doAction(s.getAgent(), "add_belief", "predicate", eat)),
				IDescription.of("plan", "name", "wander", "priority", 0.5).with((IStatement) s -> null));
		sim.create("food", "location", new GamaPoint(10, 0));
		final List<IAgent> people = List.of(sim.create("people", "location", new GamaPoint(0, 0)),
				sim.create("people", "location", new GamaPoint(7, 0)));
		for (int i = 0; i < 4; i++) {
			sim.step();
			for (final IAgent a : people) {
				System.out.println("cycle " + sim.getCycle() + " " + a.getName() + ": beliefs "
						+ a.getAttribute("belief_base") + ", desires " + a.getAttribute("desire_base") + ", intentions "
						+ a.getAttribute("intention_base") + ", plan " + a.getAttribute("current_plan"));
			}
		}
	}
}
