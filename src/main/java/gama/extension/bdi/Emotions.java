package gama.extension.bdi;

import static gama.extension.bdi.SimpleBdiArchitecture.*;

import java.util.List;

import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;

/** The emotions an agent derives from its bases, their effect on its social links, and emotional contagion. */
final class Emotions {

	private static final List<String> POSITIVE =
			List.of("joy", "hope", "satisfaction", "relief", "pride", "admiration");
	private static final List<String> NEGATIVE =
			List.of("sadness", "fear", "disappointment", "fear_confirmed", "shame", "reproach");

	private Emotions() {}

	/**
	 * Derives the agent's emotions: a hope or fear confirmed or refuted by a belief turns into satisfaction,
	 * disappointment, relief or fear_confirmed; a desire with a belief or an uncertainty about it gives joy, sadness,
	 * hope or fear; an ideal with a belief about it gives pride, shame, admiration or reproach.
	 */
	static void feel(final IAgent agent) {
		for (final Emotion e : List.copyOf(emotions(agent))) {
			if (e.about == null || !"hope".equals(e.name) && !"fear".equals(e.name)) { continue; }
			final MentalState yes = first(base(agent, BELIEF), matching(e.about));
			final MentalState belief =
					yes != null ? yes : first(base(agent, BELIEF), matching(BdiOperators.not(e.about)));
			if (belief == null) { continue; }
			emotions(agent).remove(e);
			final String name = "hope".equals(e.name) ? yes != null ? "satisfaction" : "disappointment"
					: yes != null ? "relief" : "fear_confirmed";
			feel(agent, name, e.about, e.intensity * belief.strength, belief.predicate.agentCause);
		}
		for (final MentalState desire : List.copyOf(base(agent, DESIRE))) {
			if (desire.predicate == null) { continue; }
			react(agent, desire, BELIEF, "joy", "sadness");
			react(agent, desire, UNCERTAINTY, "hope", "fear");
		}
		for (final MentalState ideal : List.copyOf(base(agent, IDEAL))) {
			final MentalState belief =
					ideal.predicate == null ? null : first(base(agent, BELIEF), matching(ideal.predicate));
			if (belief == null || ideal.strength == 0) { continue; }
			final IAgent cause = belief.predicate.agentCause;
			final boolean self = cause == null || cause == agent, good = ideal.strength > 0;
			feel(agent, self ? good ? "pride" : "shame" : good ? "admiration" : "reproach", ideal.predicate,
					Math.abs(ideal.strength) * belief.strength, cause);
		}
	}

	/** A desire met by a state about it in a base, or about its negation, gives one emotion or the other. */
	private static void react(final IAgent agent, final MentalState desire, final String modality, final String yes,
			final String no) {
		final Predicate p = desire.predicate;
		final MentalState met = first(base(agent, modality), matching(p));
		final MentalState denied = first(base(agent, modality), matching(BdiOperators.not(p)));
		if (met != null) { feel(agent, yes, p, desire.strength * met.strength, met.predicate.agentCause); }
		if (denied != null) { feel(agent, no, p, desire.strength * denied.strength, denied.predicate.agentCause); }
	}

	private static void feel(final IAgent agent, final String name, final Predicate about, final double intensity,
			final IAgent cause) {
		addEmotion(agent, new Emotion(name, intensity, about, 0.0, cause));
	}

	/** Moves each link's liking by 0.1 x intensity for each positive emotion its agent caused, down for a negative. */
	static void socialize(final IAgent agent) {
		for (final SocialLink link : links(agent)) {
			for (final Emotion e : emotions(agent)) {
				if (e.agentCause != link.agent) { continue; }
				final int sign = POSITIVE.contains(e.name) ? 1 : NEGATIVE.contains(e.name) ? -1 : 0;
				link.liking = Math.max(-1, Math.min(1, link.liking + sign * 0.1 * e.intensity));
			}
		}
	}

	/**
	 * Passes an emotion from the perceived agent (the source) to myself (the receiver) when charisma x receptivity
	 * reaches the threshold and the source feels the detected emotion: the receiver gets the created emotion (else the
	 * detected one) with the given intensity (else the detected one's x charisma x receptivity) and decay, caused by
	 * the source; a conscious contagion also makes it believe the source's emotion.
	 */
	static void contagion(final BdiStatement s, final IScope scope, final String detected, final String created,
			final boolean conscious) {
		final IAgent source = scope.getAgent(), receiver = scope.getMyself();
		if (receiver == null || !s.isTrue(scope, "when", true)) return;
		final double charisma = s.number(scope, "charisma", number(source, "charisma"));
		final double receptivity = s.number(scope, "receptivity", number(receiver, "receptivity"));
		final Emotion felt = first(emotions(source), like((Emotion) s.value(scope, detected)));
		if (felt == null || charisma * receptivity < s.number(scope, "threshold", 0)) return;
		final Object given = created == null ? null : s.value(scope, created);
		final Emotion e = (given == null ? felt : (Emotion) given).copy();
		e.intensity = s.number(scope, "intensity", felt.intensity * charisma * receptivity);
		e.decay = s.number(scope, "decay", e.decay);
		e.agentCause = source;
		addEmotion(receiver, e);
		if (conscious) { add(scope, receiver, BELIEF, new MentalState(null, felt, 1.0, -1, null)); }
	}
}
