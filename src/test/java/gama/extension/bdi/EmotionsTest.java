/*
 * Tests the emotion engine and social links of simple_bdi. Agents are loaded with desires,
 * beliefs, uncertainties, ideals, emotions or links, stepped, and their emotions are read back by
 * name. Intensities are rounded to two decimals before comparison. perceiving() targets whichever
 * agent was created last when the step runs, so an agent created after a perceiver is the one it
 * perceives.
 */
package gama.extension.bdi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.expressions.IExpression;
import gama.api.kernel.agent.IAgent;

class EmotionsTest extends BdiTestBase {

	/**
	 * Looks the emotion up by name through the agent's action; the tests expect null when the
	 * agent has none of that name.
	 */
	private Object emotion(final IAgent a, final String name) {
		return act(a, "get_emotion_with_name", "emotion_name", name);
	}

	/**
	 * Rounds to two decimals so products such as 0.5 × 0.8 compare exactly with 0.4.
	 */
	private double intensity(final IAgent a, final String name) {
		return Math.round((Double) field(emotion(a, name), "intensity") * 100) / 100.0;
	}

	/** A perceive of the agent created last. */
	private IDescription perceiving(final IDescription... statements) {
		// Evaluated at each step, so the target is the last agent in the simulation at that
		// moment, not when the description is built.
		return IDescription.of("perceive", "target", IExpression.of("last", s -> sim.agents.get(sim.agents.size() - 1)))
				.with((Object[]) statements);
	}

	/**
	 * a and off receive identical content, but only a has use_emotions_architecture on. The
	 * expected joy of 0.4 equals desire strength 0.5 times belief strength 0.8, with x as cause;
	 * hope 0.3 matches the uncertainty's strength, and pride 0.3 equals praiseworthiness 0.6 times
	 * belief strength 0.5. The bad belief is caused by x, and the test expects reproach at 1.0 and
	 * no shame.
	 */
	@Test
	void desiresAndIdealsMeetingBeliefsGiveEmotions() {
		final IAgent a = agent(), off = agent(), x = agent();
		for (final IAgent agent : List.of(a, off)) {
			act(agent, "add_desire", "predicate", pred("p"), "strength", 0.5);
			act(agent, "add_belief", "predicate", op("new_predicate", "p", x), "strength", 0.8);
			act(agent, "add_desire", "predicate", pred("q"));
			act(agent, "add_belief", "predicate", op("not", pred("q")));
			act(agent, "add_desire", "predicate", pred("r"));
			act(agent, "add_uncertainty", "predicate", pred("r"), "strength", 0.3);
			act(agent, "add_desire", "predicate", pred("s"));
			act(agent, "add_uncertainty", "predicate", op("not", pred("s")));
			act(agent, "add_ideal", "predicate", pred("good"), "praiseworthiness", 0.6);
			act(agent, "add_belief", "predicate", pred("good"), "strength", 0.5);
			act(agent, "add_ideal", "predicate", pred("bad"), "praiseworthiness", -1.0);
			act(agent, "add_belief", "predicate", op("new_predicate", "bad", x));
		}
		a.setAttribute("use_emotions_architecture", true);
		sim.step();
		assertEquals(0.4, intensity(a, "joy"));
		assertSame(x, field(emotion(a, "joy"), "cause"));
		assertEquals("p", field(field(emotion(a, "joy"), "about"), "name"));
		assertEquals(1.0, intensity(a, "sadness"));
		assertEquals(0.3, intensity(a, "hope"));
		assertEquals(1.0, intensity(a, "fear"));
		assertEquals(0.3, intensity(a, "pride"));
		assertEquals(1.0, intensity(a, "reproach"));
		assertNull(emotion(a, "shame"));
		assertEquals(List.of(), off.getAttribute("emotion_base"), "the switch is off");
	}

	/**
	 * A believed hope becomes satisfaction at the hope's 0.5, and a fear whose negation is
	 * believed becomes fear_confirmed at the fear's 0.4; both originals are removed.
	 */
	@Test
	void aHopeOrAFearFollowedByABeliefTurnsIntoItsOutcome() {
		final IAgent a = agent();
		a.setAttribute("use_emotions_architecture", true);
		act(a, "add_emotion", "emotion", op("new_emotion", "hope", 0.5, pred("p")));
		act(a, "add_emotion", "emotion", op("new_emotion", "fear", 0.4, pred("f")));
		act(a, "add_belief", "predicate", pred("p"));
		act(a, "add_belief", "predicate", op("not", pred("f")));
		sim.step();
		assertEquals(0.5, intensity(a, "satisfaction"));
		assertEquals(0.4, intensity(a, "fear_confirmed"));
		assertNull(emotion(a, "hope"));
		assertNull(emotion(a, "fear"));
	}

	/**
	 * With the social architecture on, x's liking of 0.95 and a joy caused by x end at exactly
	 * 1.0, the upper bound, while y starts at 0 and a fear caused by y takes it to -0.05.
	 */
	@Test
	void likingFollowsTheEmotionsAnAgentCausesWithinBounds() {
		final IAgent a = agent(), x = agent(), y = agent();
		a.setAttribute("use_social_architecture", true);
		act(a, "add_social_link", "social_link", op("new_social_link", x, 0.95, 0.0, 0.0, 0.0));
		act(a, "add_social_link", "social_link", op("new_social_link", y));
		act(a, "add_emotion", "emotion", op("new_emotion", "joy", 1.0, x));
		act(a, "add_emotion", "emotion", op("new_emotion", "fear", 0.5, y));
		sim.step();
		assertEquals(1.0, field(act(a, "get_social_link_with_agent", "agent", x), "liking"));
		assertEquals(-0.05, (Double) field(act(a, "get_social_link_with_agent", "agent", y), "liking"), 1e-9);
	}

	/**
	 * a is created first and x last, so a perceives x: step one creates the link with liking 0.3,
	 * and step two updates that same link to 0.6 instead of adding a second one; x perceives
	 * nothing and has no links.
	 */
	@Test
	void socializeCreatesThenUpdatesTheLink() {
		final double[] liking = { 0.3 };
		final IAgent a = agent(perceiving(IDescription.of("socialize", "liking",
				IExpression.of("liking", s -> liking[0]), "trust", 0.2)));
		final IAgent x = agent();
		sim.step();
		liking[0] = 0.6;
		sim.step();
		assertEquals(1, ((List<?>) a.getAttribute("social_link_base")).size());
		final Object link = act(a, "get_social_link_with_agent", "agent", x);
		assertEquals(List.of(0.6, 0.2), List.of(field(link, "liking"), field(link, "trust")));
		assertEquals(List.of(), x.getAttribute("social_link_base"));
	}

	/**
	 * source is created last, so all five perceivers perceive it; it holds joy 0.8 with charisma
	 * 0.5. The unconscious copy gets 0.4, which is 0.8 × 0.5. The emotional contagion creates fear
	 * with the given 0.7 and 0.1 and no joy. The conscious contagion gives joy 0.4 and a belief
	 * about the source's emotion, and so does the bare focus on an emotion.
	 */
	@Test
	void contagionsPassEmotionsFromThePerceivedAgent() {
		final Object joy = op("new_emotion", "joy"), fear = op("new_emotion", "fear");
		final IAgent unconscious = agent(perceiving(IDescription.of("unconscious_contagion", "emotion", joy)));
		final IAgent emotional = agent(perceiving(IDescription.of("emotional_contagion", "emotion_detected", joy,
				"emotion_created", fear, "intensity", 0.7, "decay", 0.1)));
		final IAgent conscious = agent(perceiving(IDescription.of("conscious_contagion", "emotion_detected", joy,
				"emotion_created", joy, "charisma", 0.5)));
		final IAgent held = agent(perceiving(IDescription.of("unconscious_contagion", "emotion", joy, "threshold",
				0.5, "receptivity", 0.4)));
		final IAgent scout = agent(perceiving(IDescription.of("focus", "emotion", joy)));
		final IAgent source = agent();
		act(source, "add_emotion", "emotion", op("new_emotion", "joy", 0.8));
		source.setAttribute("charisma", 0.5);
		sim.step();
		assertEquals(0.4, intensity(unconscious, "joy"));
		assertSame(source, field(emotion(unconscious, "joy"), "cause"));
		assertEquals(List.of(0.7, 0.1), List.of(intensity(emotional, "fear"), field(emotion(emotional, "fear"),
				"decay")));
		assertNull(emotion(emotional, "joy"));
		assertEquals(0.4, intensity(conscious, "joy"));
		final Object believed = act(conscious, "get_belief_emotion", "emotion", joy);
		assertNotNull(believed, "it believes the source's emotion");
		assertNotSame(emotion(source, "joy"), field(believed, "emotion"), "a copy, not the source's own emotion");
		assertNotSame(emotion(source, "joy"), field(act(scout, "get_belief_emotion", "emotion", joy), "emotion"));
		assertNull(act(emotional, "get_belief_emotion", "emotion", joy));
		assertNull(emotion(held, "joy"), "0.5 x 0.4 stays under the threshold");
	}
}
