/*
 * Tests the simple_bdi reasoning cycle end to end. Each test declares a species from plan, rule,
 * perceive and coping descriptions, steps the simulation, then reads the agent's bases through the
 * extension's operators and actions. Plan and coping bodies append to the shared list ran, so the
 * assertions can check which bodies ran and in what order. Under JUnit's default lifecycle each
 * test gets a fresh instance, so ran and the base class's simulation start empty every time.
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
import gama.api.types.geometry.GamaPoint;

class CycleTest extends BdiTestBase {

	/**
	 * Run log filled by plan and coping bodies, in execution order; tests compare it with an exact
	 * list.
	 */
	private final List<String> ran = new ArrayList<>();

	/**
	 * Builds a plan from the given facets and puts its name into the "name" facet as a constant,
	 * so that is_current_plan and the thinking attribute can refer to it by name; its body only
	 * records that name.
	 */
	private IDescription plan(final String name, final Object... facets) {
		final IDescription d = IDescription.of("plan", facets);
		d.getFacets().put("name", IExpression.constant(name));
		return d.with((IStatement) s -> ran.add(name));
	}

	/**
	 * A plan body that calls an action on the agent running it, so a plan can change its own
	 * agent's bases.
	 */
	private IStatement does(final String action, final Object... args) {
		return s -> act(s.getAgent(), action, args);
	}

	/**
	 * A perceive over every agent in the simulation, limited to radius in and gated by the
	 * condition when.
	 */
	private IDescription perceive(final Object in, final Object when) {
		return IDescription.of("perceive", "target", IExpression.of("others", s -> sim.agents), "in", in, "when",
				when);
	}

	/**
	 * The food agent is at distance 1, inside radius 5, so in one step the focus adds belief food,
	 * the rule turns it into desire eat and the eat plan adds belief eat; on the next step the
	 * believed intention is dropped together with its desire.
	 */
	@Test
	void oneStepFromPerceptionToAnAchievedIntention() {
		sim.declareSpecies("food", "simple_bdi");
		sim.create("food", "location", new GamaPoint(1, 0));
		final IAgent a = agent(perceive(5.0, true).with(IDescription.of("focus", "id", "food")),
				IDescription.of("rule", "belief", pred("food"), "new_desire", pred("eat")),
				IDescription.of("plan", "intention", pred("eat")).with(does("add_belief", "predicate", pred("eat"))));
		a.setAttribute("location", new GamaPoint(0, 0));
		sim.step();
		assertEquals(true, op("has_belief_op", a, pred("food")));
		assertEquals(true, op("has_belief_op", a, pred("eat")));
		assertEquals(true, op("has_intention_op", a, pred("eat")));
		sim.step();
		assertEquals(false, op("has_intention_op", a, pred("eat")), "the believed intention is achieved");
		assertEquals(false, op("has_desire_op", a, pred("eat")));
	}

	/**
	 * All three plans serve intention p: high has the top priority but its when is false, and mid
	 * (2.0) beats low (1.0), so only mid runs; its finished_when of true then leaves no current
	 * plan.
	 */
	@Test
	void plansAreChosenByPriorityAndWhenAndFinish() {
		final IAgent a = agent(plan("low", "intention", pred("p"), "priority", 1.0),
				plan("high", "intention", pred("p"), "priority", 3.0, "when", false),
				plan("mid", "intention", pred("p"), "priority", 2.0, "finished_when", true));
		act(a, "add_desire", "predicate", pred("p"));
		sim.step();
		assertEquals(List.of("mid"), ran);
		assertNull(act(a, "get_current_plan"), "finished_when clears the plan");
		assertTrue(a.getAttribute("thinking").toString().contains("[mid]"));
	}

	/**
	 * Neither plan has an intention facet; first wins on priority, and because it is instantaneous
	 * the second plan also runs in the same step and remains the current plan.
	 */
	@Test
	void instantaneousPlansLetDeliberationRunAgainOncePerPlan() {
		final IAgent a = agent(plan("first", "priority", 2.0, "instantaneous", true), plan("second"));
		sim.step();
		assertEquals(List.of("first", "second"), ran);
		assertEquals(true, act(a, "is_current_plan", "plan_name", "second"));
	}

	/**
	 * A belief with lifetime 2 and a joy with intensity 1.0 and decay 0.5 are both still present
	 * after one step and both gone after the second.
	 */
	@Test
	void lifetimesAndDecayEndStatesAndEmotions() {
		final IAgent a = agent();
		act(a, "add_belief", "predicate", pred("p"), "lifetime", 2);
		act(a, "add_emotion", "emotion", op("new_emotion", "joy", 1.0, 0.5));
		sim.step();
		assertEquals(true, op("has_belief_op", a, pred("p")));
		assertEquals(true, act(a, "has_emotion_with_name", "emotion_name", "joy"));
		sim.step();
		assertEquals(false, op("has_belief_op", a, pred("p")));
		assertEquals(false, act(a, "has_emotion_with_name", "emotion_name", "joy"));
	}

	@Test
	void anIntentionOnHoldWaitsForItsSubIntentions() {
		final IAgent a = agent(IDescription.of("plan", "intention", pred("p"), "when",
				IExpression.of("!has_belief(q)", s -> op("has_belief_op", s.getAgent(), pred("q")) == Boolean.FALSE))
				.with(does("current_intention_on_hold")),
				IDescription.of("plan", "intention", pred("q")).with(does("add_belief", "predicate", pred("q"))),
				plan("wait"));
		act(a, "add_desire", "predicate", pred("p"), "strength", 2.0);
		act(a, "add_desire", "predicate", pred("q"), "todo", pred("p"));
		sim.step();
		assertEquals(false, act(a, "is_current_intention", "predicate", pred("p")), "p is on hold");
		sim.step();
		assertEquals(true, act(a, "is_current_intention", "predicate", pred("q")));
		sim.step();
		assertEquals(true, act(a, "is_current_intention", "predicate", pred("p")), "released once q is achieved");
		assertEquals(List.of(), field(field(act(a, "get_current_intention"), "predicate"), "subintentions"));
	}

	/**
	 * Both agents start with intention p and then get a stronger desire q; keeper keeps the
	 * default persistence and stays on p, while fickle, with intention_persistence 0, switches to
	 * q.
	 */
	@Test
	void persistenceAndPersonality() {
		final IAgent keeper = agent(), fickle = agent();
		for (final IAgent a : List.of(keeper, fickle)) {
			act(a, "add_desire", "predicate", pred("p"));
			a.setAttribute("use_persistence", true);
		}
		fickle.setAttribute("intention_persistence", 0.0);
		sim.step();
		for (final IAgent a : List.of(keeper, fickle)) {
			act(a, "add_desire", "predicate", pred("q"), "strength", 2.0);
		}
		sim.step();
		assertEquals(true, act(keeper, "is_current_intention", "predicate", pred("p")));
		assertEquals(true, act(fickle, "is_current_intention", "predicate", pred("q")));
		fickle.setAttribute("use_personality", true);
		fickle.setAttribute("conscientiousness", 0.81);
		fickle.setAttribute("agreeableness", 0.25);
		fickle.setAttribute("extroversion", 0.3);
		fickle.setAttribute("neurotism", 0.4);
		sim.step();
		// After one step with use_personality on, the five derived attributes are compared with
		// expected values rounded to two decimals.
		assertEquals(List.of(0.81, 0.81, 0.45, 0.3, 0.6),
				List.of("plan_persistence", "intention_persistence", "obedience", "charisma", "receptivity").stream()
						.map(n -> Math.round((Double) fickle.getAttribute(n) * 100) / 100.0).toList());
	}

	/**
	 * near's perceive reaches 5 units: shy at distance 3 is in range, alone at 50 is not, and near
	 * never perceives itself. The var and expression focus gives a belief named location whose
	 * values hold the target's location and name, with the target as cause.
	 */
	@Test
	void perceiveKeepsTheTargetsInRangeWhenItsConditionHolds() {
		final IAgent near = agent(perceive(5.0, true).with(IDescription.of("focus", "var",
				IExpression.of("location", s -> s.getAgent().getLocation()), "expression",
				IExpression.of("name", s -> s.getAgent().getName()))));
		// shy's perceive has radius 50 but a false when, so it adds nothing although near is only
		// 3 units away.
		final IAgent shy = agent(perceive(50.0, false).with(IDescription.of("focus", "id", "seen")));
		final IAgent alone = agent(IDescription.of("perceive", "target", IExpression.of("nil", s -> null))
				.with(IDescription.of("focus", "id", "seen")));
		near.setAttribute("location", new GamaPoint(0, 0));
		shy.setAttribute("location", new GamaPoint(3, 0));
		alone.setAttribute("location", new GamaPoint(50, 0));
		sim.step();
		assertEquals(List.of(), alone.getAttribute("belief_base"), "a nil target is no target");
		final List<?> beliefs = (List<?>) near.getAttribute("belief_base");
		assertEquals(1, beliefs.size(), "the shy agent is in range, the perceiver itself is never perceived");
		final Object p = field(beliefs.get(0), "predicate");
		assertEquals("location", field(p, "name"));
		assertEquals(new GamaPoint(3, 0), ((java.util.Map<?, ?>) field(p, "values")).get("location"));
		assertEquals(shy.getName(), ((java.util.Map<?, ?>) field(p, "values")).get("name"));
		assertSame(shy, field(p, "cause"));
		assertEquals(List.of(), shy.getAttribute("belief_base"));
	}

	/**
	 * With all true the rule fires once per matching belief: p with x 1 and p with x 2 yield two q
	 * desires of strength 0.4, the second carrying x 2. The coping waits until r is believed; then
	 * it adds c, removes r and runs its body.
	 */
	@Test
	void ruleAllAndCopingBody() {
		final IAgent a = agent(
				IDescription.of("rule", "belief", pred("p"), "new_desire", pred("q"), "all", true, "strength", 0.4),
				IDescription.of("coping", "belief", pred("r"), "new_belief", pred("c"), "remove_belief", pred("r"))
						.with((IStatement) s -> ran.add("coped")));
		act(a, "add_belief", "predicate", pred("p", "x", 1));
		act(a, "add_belief", "predicate", pred("p", "x", 2));
		sim.step();
		final List<?> desires = (List<?>) act(a, "get_desires", "predicate", pred("q"));
		assertEquals(List.of(0.4, 0.4), desires.stream().map(d -> field(d, "strength")).toList());
		assertEquals(true, act(a, "has_desire", "predicate", pred("q", "x", 2)));
		assertEquals(List.of(), ran);
		act(a, "add_belief", "predicate", pred("r"));
		sim.step();
		assertEquals(List.of("coped"), ran);
		assertEquals(List.of(true, false), List.of(act(a, "has_belief", "predicate", pred("c")),
				act(a, "has_belief", "predicate", pred("r"))));
	}
}
