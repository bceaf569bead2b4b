/*
 * Tests the builder and modifier operators for predicates, emotions, mental states, social links
 * and plans by reading their fields back. Each modifier is checked to return a changed value while
 * its operand still shows the old fields afterwards. Positional arguments are told apart by
 * position and by Java class, for example an Integer lifetime versus a Double strength.
 */
package gama.extension.bdi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.expressions.IExpression;
import gama.api.kernel.agent.IAgent;
import gama.api.types.map.GamaMap;

class OperatorsTest extends BdiTestBase {

	/**
	 * The full form takes name, values, truth and cause; a predicate built from a name alone is
	 * true, and not on p, which is false, gives true.
	 */
	@Test
	void predicateBuildersAndModifiers() {
		final IAgent x = agent();
		final GamaMap<String, Object> values = new GamaMap<>(Map.of("a", 1));
		final Object p = op("new_predicate", "p", values, false, x);
		assertEquals("p", field(p, "name"));
		assertEquals(values, field(p, "values"));
		assertEquals(false, field(p, "is_true"));
		assertSame(x, field(p, "cause"));
		assertEquals(true, field(op("not", p), "is_true"));
		assertEquals(true, field(op("with_truth", p, true), "is_true"));
		assertEquals(Map.of("b", 2), field(op("with_values", p, new GamaMap<>(Map.of("b", 2))), "values"));
		assertEquals(false, field(p, "is_true"), "a modifier leaves its operand as it was");
		assertEquals(values, field(p, "values"));
		assertEquals(true, field(op("new_predicate", "q"), "is_true"));
	}

	/**
	 * On the shared key b the added value wins, so 2 becomes 3 while a keeps 1 and c is added; p
	 * still holds a 1 and b 2. A predicate with no values gets only the added ones.
	 */
	@Test
	void addValuesPutsTheNewValuesOverTheOldOnes() {
		final Object p = op("new_predicate", "p", new GamaMap<>(Map.of("a", 1, "b", 2)));
		final Object q = op("add_values", p, new GamaMap<>(Map.of("b", 3, "c", 4)));
		assertEquals(Map.of("a", 1, "b", 3, "c", 4), field(q, "values"));
		assertEquals(Map.of("a", 1, "b", 2), field(p, "values"));
		assertEquals(Map.of("c", 4), field(op("add_values", pred("r"), new GamaMap<>(Map.of("c", 4))), "values"));
	}

	/**
	 * Negating a compound keeps its name, "and", and its operands, which are stored as values, and
	 * only flips its truth to false.
	 */
	@Test
	void notOfACompoundFlipsItsTruthAndKeepsItsOperands() {
		final Object and = op("and", pred("p"), pred("q"));
		final Object notAnd = op("not", and);
		assertEquals("and", field(notAnd, "name"));
		assertEquals(false, field(notAnd, "is_true"));
		assertEquals(field(and, "values"), field(notAnd, "values"));
		assertEquals("or", field(op("or", pred("p"), pred("q")), "name"));
	}

	/**
	 * The full form is name, intensity, about, decay, cause. With only a name, intensity is 1.0
	 * and decay 0.0; with two numbers after the name, the second is the decay.
	 */
	@Test
	void emotionBuildersAndModifiers() {
		final IAgent x = agent();
		final Object e = op("new_emotion", "joy", 0.8, pred("p"), 0.1, x);
		assertEquals(0.8, field(e, "intensity"));
		assertEquals("p", field(field(e, "about"), "name"));
		assertEquals(0.1, field(e, "decay"));
		assertSame(x, field(e, "cause"));
		final Object plain = op("new_emotion", "fear");
		assertEquals(1.0, field(plain, "intensity"));
		assertEquals(0.0, field(plain, "decay"));
		assertEquals(0.3, field(op("new_emotion", "fear", 0.5, 0.3), "decay"));
		assertEquals(0.2, field(op("with_intensity", plain, 0.2), "intensity"));
		assertEquals(0.4, field(op("with_decay", plain, 0.4), "decay"));
		assertEquals("q", field(field(op("with_about", plain, pred("q")), "about"), "name"));
		assertSame(x, field(op("with_agent_cause", plain, x), "cause"));
		assertEquals(1.0, field(plain, "intensity"));
	}

	/**
	 * The third argument is read by its class: Integer 3 sets the lifetime and leaves strength at
	 * 1.0, Double 0.5 sets the strength and leaves lifetime at -1. A mental state can hold another
	 * one, and set_predicate replaces that content, so mental_state becomes null.
	 */
	@Test
	void mentalStateOverloadsByTheClassOfTheirNumber() {
		final Object p = pred("p");
		final Object withLifetime = op("new_mental_state", "Belief", p, 3);
		assertEquals(3, field(withLifetime, "lifetime"));
		assertEquals(1.0, field(withLifetime, "strength"));
		final Object withStrength = op("new_mental_state", "Belief", p, 0.5);
		assertEquals(0.5, field(withStrength, "strength"));
		assertEquals(-1, field(withStrength, "lifetime"));
		final IAgent owner = agent();
		final Object full = op("new_mental_state", "Desire", op("new_emotion", "joy"), 0.4, 2, owner);
		assertEquals("joy", field(field(full, "emotion"), "name"));
		assertSame(owner, field(full, "owner"));
		final Object inner = op("new_mental_state", "Belief", full);
		assertSame(full, field(inner, "mental_state"));
		assertEquals("Intention", field(op("set_modality", inner, "Intention"), "modality"));
		final Object set = op("set_predicate", inner, pred("q"));
		assertEquals("q", field(field(set, "predicate"), "name"));
		assertNull(field(set, "mental_state"), "the predicate becomes its only content");
		assertEquals(0.9, field(op("set_strength", inner, 0.9), "strength"));
		assertEquals(7, field(op("set_lifetime", inner, 7), "lifetime"));
		assertEquals("Belief", field(inner, "modality"));
		assertEquals(1.0, field(inner, "strength"));
	}

	/**
	 * The four numbers are liking, dominance, solidarity and familiarity in that order, and trust
	 * starts at 0.0; a link built from an agent alone has liking 0.0.
	 */
	@Test
	void socialLinkBuildersAndModifiers() {
		final IAgent x = agent(), y = agent();
		final Object l = op("new_social_link", x, 0.1, 0.2, 0.3, 0.4);
		assertEquals(0.1, field(l, "liking"));
		assertEquals(0.2, field(l, "dominance"));
		assertEquals(0.3, field(l, "solidarity"));
		assertEquals(0.4, field(l, "familiarity"));
		assertEquals(0.0, field(l, "trust"));
		assertSame(x, op("get_agent", l));
		assertSame(y, field(op("with_agent", l, y), "agent"));
		assertEquals(0.5, field(op("with_trust", l, 0.5), "trust"));
		assertEquals(0.6, field(op("with_liking", l, 0.6), "liking"));
		assertEquals(0.7, field(op("with_dominance", l, 0.7), "dominance"));
		assertEquals(0.8, field(op("with_solidarity", l, 0.8), "solidarity"));
		assertEquals(0.9, field(op("with_familiarity", l, 0.9), "familiarity"));
		assertEquals(0.0, field(op("new_social_link", x), "liking"));
		assertSame(x, field(l, "agent"));
	}

	/**
	 * eval_when evaluates in the scope it is given: in a's scope the hungry expression sees an
	 * agent and is true, but op uses a scope with no agent, so it is false. A plan without when
	 * evaluates true.
	 */
	@Test
	void planReadersEvaluateInTheAgentsScope() {
		final IAgent a = agent(
				IDescription.of("plan", "name", "eat", "when", IExpression.of("hungry", s -> s.getAgent() != null)),
				IDescription.of("plan", "name", "rest"));
		final Object eat = act(a, "get_plan", "plan_name", "eat");
		assertEquals("eat", op("get_plan_name", eat));
		assertEquals("hungry", field(eat, "when"));
		assertEquals(true, sim.operator(sim.scope(a), "eval_when", eat));
		assertEquals(false, op("eval_when", eat));
		assertEquals(true, op("eval_when", act(a, "get_plan", "plan_name", "rest")));
	}
}
