/*
 * Drives the BDI actions and the _op operators on one agent through act and op, checking returned
 * values and the fields of the stored mental states. The agent's description gives it a single
 * plan named idle. sim.step advances cycles, which sets predicate dates and drives the plan choice
 * and the thinking list.
 */
package gama.extension.bdi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import gama.api.gaml.descriptions.IDescription;
import gama.api.kernel.agent.IAgent;

class ActionsTest extends BdiTestBase {

	/**
	 * JUnit's default per-method lifecycle builds this agent again for every test, so no test sees
	 * another's bases.
	 */
	private final IAgent a = agent(IDescription.of("plan", "name", "idle"));

	@Test
	void beliefsAreAddedQueriedReplacedAndRemoved() {
		// One step before adding, so the new predicate's date reads 1.0.
		sim.step();
		assertEquals(true, act(a, "add_belief", "predicate", pred("p", "k", 1), "strength", 0.5, "lifetime", 3));
		final Object b = act(a, "get_belief", "predicate", pred("p"));
		assertEquals("Belief", field(b, "modality"));
		assertSame(a, field(b, "owner"));
		assertEquals(1.0, field(field(b, "predicate"), "date"));
		assertEquals(3, field(b, "lifetime"));
		// Same name and values as the first belief, so it is replaced: one belief with strength
		// 0.9 remains.
		act(a, "add_belief", "predicate", pred("p", "k", 1), "strength", 0.9);
		assertEquals(List.of(0.9), strengths(act(a, "get_beliefs", "predicate", pred("p"))), "a match is replaced");
		// A different k value makes a second belief named p; pred("p") with no values matches
		// both, as the counts below show.
		act(a, "add_belief", "predicate", pred("p", "k", 2));
		assertEquals(true, act(a, "has_belief_with_name", "belief_name", "p"));
		assertEquals(2, ((List<?>) act(a, "get_beliefs_with_name", "belief_name", "p")).size());
		// remove_belief drops a single matching belief, unlike remove_all_beliefs further down.
		assertEquals(true, act(a, "remove_belief", "predicate", pred("p")));
		assertEquals(1, ((List<?>) act(a, "get_beliefs", "predicate", pred("p"))).size(), "only the first goes");
		act(a, "add_belief", "predicate", pred("p", "k", 1));
		assertEquals(true, act(a, "remove_all_beliefs", "predicate", pred("p")));
		// With nothing left to remove the action reports false.
		assertEquals(false, act(a, "remove_belief", "predicate", pred("p")));
		assertNull(act(a, "get_belief_with_name", "belief_name", "p"));
		act(a, "add_belief", "predicate", pred("old"));
		act(a, "replace_belief", "old_predicate", pred("old"), "predicate", pred("new"));
		assertEquals(List.of(true, false), List.of(act(a, "has_belief", "predicate", pred("new")),
				act(a, "has_belief", "predicate", pred("old"))));
		assertEquals(true, act(a, "clear_beliefs"));
		assertEquals(List.of(), act(a, "get_beliefs", "predicate", pred("new")));
	}

	@Test
	void aBeliefExcludesItsNegationAndUncertaintiesAboutIt() {
		// Uncertainties about p and not p are both removed by a belief in not p; a belief in p
		// then removes not p, and a later uncertainty about p removes the belief in p.
		act(a, "add_uncertainty", "predicate", pred("p"));
		act(a, "add_uncertainty", "predicate", op("not", pred("p")));
		act(a, "add_belief", "predicate", op("not", pred("p")));
		assertEquals(false, act(a, "has_uncertainty", "predicate", pred("p")));
		assertEquals(false, act(a, "has_uncertainty", "predicate", op("not", pred("p"))));
		act(a, "add_belief", "predicate", pred("p"));
		assertEquals(false, act(a, "has_belief", "predicate", op("not", pred("p"))));
		act(a, "add_uncertainty", "predicate", pred("p"));
		assertEquals(false, act(a, "has_belief_with_name", "belief_name", "p"));
	}

	@Test
	void desiresAndIntentionsWithSubIntentionsAndHolds() {
		act(a, "add_desire", "predicate", pred("p"));
		act(a, "add_intention", "predicate", pred("p"));
		act(a, "add_desire", "predicate", pred("q"), "strength", 2.0, "todo", pred("p"));
		final Object parent = act(a, "get_current_intention");
		final Object q = act(a, "get_desire", "predicate", pred("q"));
		assertSame(parent, field(field(q, "predicate"), "super_intention"));
		assertEquals(List.of(q), field(field(parent, "predicate"), "subintentions"));
		// With add_as_desire false, r becomes the current intention directly.
		act(a, "add_subintention", "predicate", parent, "subintention", pred("r"), "add_as_desire", false);
		assertEquals(true, act(a, "is_current_intention", "predicate", pred("r")));
		act(a, "add_intention", "predicate", pred("s"));
		// s is put on hold until done, so r is current again.
		assertEquals(true, act(a, "current_intention_on_hold", "until", pred("done")));
		assertEquals(true, act(a, "is_current_intention", "predicate", pred("r")), "the held one steps back");
		act(a, "add_desire", "predicate", pred("r"));
		// desire_also removes the matching desire along with the intention.
		act(a, "remove_intention", "predicate", pred("r"), "desire_also", true);
		assertEquals(false, act(a, "has_desire", "predicate", pred("r")));
		final Object state = op("new_mental_state", "Belief", pred("b"));
		act(a, "add_intention_mental_state", "mental_state", state);
		assertEquals(true, act(a, "is_current_intention_mental_state", "mental_state", state));
		assertEquals(2.0, field(act(a, "get_desire_with_name", "desire_name", "q"), "strength"));
		// With desire_also false only the intention goes; removing one that exists reports true.
		assertEquals(true, act(a, "remove_intention", "predicate", pred("s"), "desire_also", false));
		assertEquals(true, act(a, "clear_intentions"));
		assertNull(act(a, "get_current_intention"));
	}

	@Test
	void theOtherBasesKeepTheirModality() {
		// praiseworthiness is stored as the ideal's strength, negative values included.
		act(a, "add_ideal", "predicate", pred("i"), "praiseworthiness", -0.5);
		assertEquals(-0.5, field(act(a, "get_ideal", "predicate", pred("i")), "strength"));
		assertEquals("Ideal", field(act(a, "get_ideal", "predicate", pred("i")), "modality"));
		act(a, "add_obligation", "predicate", pred("o"));
		assertEquals(true, act(a, "has_obligation", "predicate", pred("o")));
		// The state is built as a Belief, yet it is stored with modality Uncertainty.
		act(a, "add_directly_uncertainty", "uncertainty", op("new_mental_state", "Belief", pred("u")));
		assertEquals("Uncertainty", field(act(a, "get_uncertainty", "predicate", pred("u")), "modality"));
		act(a, "add_desire_emotion", "emotion", op("new_emotion", "joy"));
		// The desire's emotion is read straight from the desire_base attribute.
		assertEquals("joy", field(field(((List<?>) a.getAttribute("desire_base")).get(0), "emotion"), "name"));
		assertEquals(true, act(a, "remove_obligation", "predicate", pred("o")));
		assertEquals(true, act(a, "remove_ideal", "predicate", pred("i")));
		assertEquals(false, act(a, "has_ideal_with_name", "ideal_name", "i"));
	}

	@Test
	void emotionsAndSocialLinks() {
		final IAgent x = agent();
		// After joy at 0.5 and then at 0.7, the query by name returns intensity 0.7.
		act(a, "add_emotion", "emotion", op("new_emotion", "joy", 0.5));
		act(a, "add_emotion", "emotion", op("new_emotion", "joy", 0.7));
		assertEquals(0.7, field(act(a, "get_emotion_with_name", "emotion_name", "joy"), "intensity"));
		// A joy given without intensity still finds the stored one, whose owner is the acting
		// agent.
		assertSame(a, field(act(a, "get_emotion", "emotion", op("new_emotion", "joy")), "owner"));
		assertEquals(true, act(a, "remove_emotion", "emotion", op("new_emotion", "joy")));
		assertEquals(false, act(a, "has_emotion_with_name", "emotion_name", "joy"));
		// change_liking reports false and creates nothing when there is no link to x.
		assertEquals(false, act(a, "change_liking", "agent", x, "liking", 0.5), "no link to change");
		act(a, "add_social_link", "social_link", op("new_social_link", x));
		assertEquals(true, act(a, "change_liking", "agent", x, "liking", 0.5));
		assertEquals(true, act(a, "change_trust", "agent", x, "trust", 0.2));
		final Object link = act(a, "get_social_link_with_agent", "agent", x);
		assertEquals(List.of(0.5, 0.2), List.of(field(link, "liking"), field(link, "trust")));
		// Links match by agent alone, so a fresh link to x with default values is found.
		assertEquals(true, act(a, "has_social_link", "social_link", op("new_social_link", x)));
		assertEquals(true, act(a, "remove_social_link_with_agent", "agent", x));
		assertEquals(false, act(a, "has_social_link_with_agent", "agent", x));
	}

	@Test
	void plansAndTheThinkingTrim() {
		// The plan is listed before any step but is not current until deliberation has run.
		assertEquals(1, ((List<?>) act(a, "get_plans")).size());
		assertEquals(false, act(a, "is_current_plan", "plan_name", "idle"));
		// Four steps pick idle and leave four thinking entries.
		for (int i = 0; i < 4; i++) { sim.step(); }
		assertEquals(true, act(a, "is_current_plan", "plan_name", "idle"));
		assertSame(act(a, "get_plan", "plan_name", "idle"), act(a, "get_current_plan"));
		assertEquals(4, ((List<?>) a.getAttribute("thinking")).size());
		// thinking_capacity reads back as 2, and the first entry left then starts with cycle 3.
		sim.assign(a, "thinking_capacity", 2);
		assertEquals(2, a.getAttribute("thinking_capacity"));
		assertTrue(((List<?>) a.getAttribute("thinking")).get(0).toString().startsWith("cycle 3"));
	}

	@Test
	void queriesOnAnotherAgentAnswerLikeItsActions() {
		act(a, "add_belief", "predicate", pred("p"));
		act(a, "add_intention", "predicate", pred("i"));
		// Each _op operator takes the agent first and answers as the matching action on that
		// agent, down to the same object for get_belief and the current intention.
		assertEquals(true, op("has_belief_op", a, pred("p")));
		assertEquals(false, op("has_desire_op", a, pred("p")));
		assertSame(act(a, "get_belief", "predicate", pred("p")), op("get_belief_op", a, pred("p")));
		assertEquals(1, ((List<?>) op("get_beliefs_with_name_op", a, "p")).size());
		assertEquals(true, op("has_intention_with_name_op", a, "i"));
		assertSame(act(a, "get_current_intention"), op("get_current_intention_op", a));
		// With no uncertainty named p the operator yields null.
		assertNull(op("get_uncertainty_with_name_op", a, "p"));
	}

	private List<Object> strengths(final Object states) {
		// Maps each mental state to its strength, so a whole list compares against one expected
		// list.
		return ((List<?>) states).stream().map(s -> field(s, "strength")).toList();
	}
}
