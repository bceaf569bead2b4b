/*
 * Checks what loading the extension registers and the rules by which beliefs, emotions and mental
 * states are matched. The counts are read from the static registries of AbstractGamlAdditions,
 * filled when the base class's simulation loads GamlAdditions. Matching tests add content through
 * actions and query it with has_ actions, and the last test casts ints, strings and existing
 * values through each registered type.
 */
package gama.extension.bdi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import gama.api.additions.AbstractGamlAdditions;
import gama.api.gaml.types.GamaType;
import gama.api.kernel.agent.IAgent;
import gama.api.types.map.GamaMap;

class RegistrationTest extends BdiTestBase {

	@Test
	void initializeRegistersTheWholeVocabulary() {
		// Expects 7 types, 13 symbols, 106 operator overloads summed over all names, and 105
		// actions on the simple_bdi architecture.
		assertEquals(7, AbstractGamlAdditions.TM.byName.size());
		assertEquals(13, AbstractGamlAdditions.SYMBOLS.size());
		assertEquals(106, AbstractGamlAdditions.OPERATORS.values().stream().mapToInt(l -> l.size()).sum());
		assertEquals(105, AbstractGamlAdditions.ACTIONS.get(SimpleBdiArchitecture.class).size());
		assertEquals(SimpleBdiArchitectureParallel.class, AbstractGamlAdditions.SKILLS.get("parallel_bdi"));
		assertEquals(SimpleBdiArchitecture.class, AbstractGamlAdditions.SKILLS.get("simple_bdi"));
	}

	/**
	 * The stored belief has values a 1 and b 2, is true and has cause x. A query matches when its
	 * shared keys agree: a 1 matches, c 3 shares no key and matches, a 2 fails. Truth must agree,
	 * a query cause must equal x, and a query without a cause matches.
	 */
	@Test
	void predicatesMatchOnSharedValuesTruthAndCause() {
		final IAgent a = agent(), x = agent(), y = agent();
		final GamaMap<String, Object> values = new GamaMap<>(Map.of("a", 1, "b", 2));
		act(a, "add_belief", "predicate", op("new_predicate", "p", values, true, x));
		assertEquals(true, act(a, "has_belief", "predicate", pred("p", "a", 1)));
		assertEquals(true, act(a, "has_belief", "predicate", pred("p", "c", 3)));
		assertEquals(true, act(a, "has_belief", "predicate", pred("p")));
		assertEquals(false, act(a, "has_belief", "predicate", pred("p", "a", 2)));
		assertEquals(false, act(a, "has_belief", "predicate", op("not", pred("p"))));
		assertEquals(false, act(a, "has_belief", "predicate", op("new_predicate", "p", y)));
		assertEquals(true, act(a, "has_belief", "predicate", op("new_predicate", "p", x)));
		assertEquals(false, act(a, "has_belief", "predicate", pred("q")));
	}

	/**
	 * The emotion name must agree, and about or cause are compared only when the query gives them:
	 * about p matches, q does not, and cause a differs from the stored x. Mental states must agree
	 * on modality and content.
	 */
	@Test
	void emotionsAndMentalStatesMatchByContent() {
		final IAgent a = agent(), x = agent();
		act(a, "add_emotion", "emotion", op("new_emotion", "joy", pred("p"), x));
		assertEquals(true, act(a, "has_emotion", "emotion", op("new_emotion", "joy")));
		assertEquals(true, act(a, "has_emotion", "emotion", op("new_emotion", "joy", pred("p"))));
		assertEquals(false, act(a, "has_emotion", "emotion", op("new_emotion", "joy", pred("q"))));
		assertEquals(false, act(a, "has_emotion", "emotion", op("new_emotion", "joy", a)));
		assertEquals(false, act(a, "has_emotion", "emotion", op("new_emotion", "fear")));
		act(a, "add_belief_mental_state", "mental_state", op("new_mental_state", "Desire", pred("q")));
		assertEquals(true,
				act(a, "has_belief_mental_state", "mental_state", op("new_mental_state", "Desire", pred("q"))));
		assertEquals(false,
				act(a, "has_belief_mental_state", "mental_state", op("new_mental_state", "Intention", pred("q"))));
		assertEquals(false,
				act(a, "has_belief_mental_state", "mental_state", op("new_mental_state", "Desire", pred("r"))));
	}

	/**
	 * With only p believed, "and" fails, "or" holds, and not flips each; after q is added "and"
	 * holds.
	 */
	@Test
	void compoundPredicatesAreHeldByTheirOperands() {
		final IAgent a = agent();
		act(a, "add_belief", "predicate", pred("p"));
		assertEquals(false, act(a, "has_belief", "predicate", op("and", pred("p"), pred("q"))));
		assertEquals(true, act(a, "has_belief", "predicate", op("or", pred("p"), pred("q"))));
		assertEquals(true, act(a, "has_belief", "predicate", op("not", op("and", pred("p"), pred("q")))));
		assertEquals(false, act(a, "has_belief", "predicate", op("not", op("or", pred("p"), pred("q")))));
		act(a, "add_belief", "predicate", pred("q"));
		assertEquals(true, act(a, "has_belief", "predicate", op("and", pred("p"), pred("q"))));
	}

	/**
	 * Each type name must have its code and must cast the int 3 to null. Strings cast to a
	 * predicate or emotion with that name, values of the type come back as the same object, and a
	 * string gives no mental_state.
	 */
	@Test
	void eachTypeCastsItsValuesAndNamesFromStrings() {
		final Map<String, Integer> codes = Map.of("predicate", 551654, "emotion", 551656, "social_link", 551657,
				"mental_state", 551658, "BDIPlan", 551659, "Norm", 551660, "Sanction", 551661);
		codes.forEach((name, code) -> {
			final GamaType<?> type = AbstractGamlAdditions.TM.byName.get(name);
			assertEquals(code, type.getCode());
			assertNull(type.cast(null, 3));
		});
		final Object p = AbstractGamlAdditions.TM.byName.get("predicate").cast(null, "p");
		assertEquals("p", field(p, "name"));
		assertSame(p, AbstractGamlAdditions.TM.byName.get("predicate").cast(null, p));
		assertEquals("joy", field(AbstractGamlAdditions.TM.byName.get("emotion").cast(null, "joy"), "name"));
		assertNull(AbstractGamlAdditions.TM.byName.get("mental_state").cast(null, "Belief"));
		final Object link = op("new_social_link", agent());
		assertSame(link, AbstractGamlAdditions.TM.byName.get("social_link").cast(null, link));
	}
}
