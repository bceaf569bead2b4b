/*
 * Each builder passes its arguments to a value constructor and fills the rest with fixed defaults,
 * and each overload is picked at compile time by the static types of its arguments. Most modifiers
 * go through `modified`, which copies the operand and runs a lambda on the copy. Each query picks
 * one of the other agent's bases by a modality constant from `SimpleBdiArchitecture`. It then
 * filters that base with `matching` for a predicate or `named` for a name, and `first` returns one
 * state while `all` returns a list. `BdiStatement` and `Emotions` also call `not` and `withValues`
 * while they apply rules and derive emotions.
 */
package gama.extension.bdi;

import static gama.extension.bdi.SimpleBdiArchitecture.*;

import java.util.function.Consumer;

import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;
import gama.api.types.list.IList;
import gama.api.types.map.GamaMap;
import gama.api.types.map.IMap;

/**
 * The operators of the extension: builders of predicates, emotions, mental states and social links; modifiers, each
 * returning a changed copy and leaving its operand as it was; and queries on the mental bases of another agent.
 */
public class BdiOperators {

	/** Returns a copy of the value with the change applied. */
	private static <T extends BdiValue<T>> T modified(final T value, final Consumer<T> change) {
		// `copy` comes from `BdiValue`, which calls `clone`; for `Emotion`, which does not
		// override it, this copies field by field, so `about` and `agentCause` are shared with the
		// operand.
		final T copy = value.copy();
		// The lambdas write only to the copy and read the operand for old values, so the operand
		// keeps its state.
		change.accept(copy);
		return copy;
	}

	/**
	 * Defaults: intensity 1.0, no `about`, decay 0.0 and no cause; the constructor does not take
	 * an owner, so `owner` stays null.
	 */
	public static Emotion newEmotion(final String name) {
		return new Emotion(name, 1.0, null, 0.0, null);
	}

	/**
	 * A second `Double` argument is the intensity, a third one is the decay: `newEmotion("joy",
	 * 0.5)` gives intensity 0.5 with decay 0.0, and `newEmotion("joy", 0.5, 0.1)` gives decay 0.1.
	 */
	public static Emotion newEmotion(final String name, final Double intensity) {
		return new Emotion(name, intensity, null, 0.0, null);
	}

	/**
	 * An agent argument is the cause, which `Emotion.matches` compares when both emotions have
	 * one.
	 */
	public static Emotion newEmotion(final String name, final IAgent cause) {
		return new Emotion(name, 1.0, null, 0.0, cause);
	}

	public static Emotion newEmotion(final String name, final Predicate about) {
		return new Emotion(name, 1.0, about, 0.0, null);
	}

	public static Emotion newEmotion(final String name, final Double intensity, final Double decay) {
		return new Emotion(name, intensity, null, decay, null);
	}

	public static Emotion newEmotion(final String name, final Double intensity, final IAgent cause) {
		return new Emotion(name, intensity, null, 0.0, cause);
	}

	public static Emotion newEmotion(final String name, final Double intensity, final Predicate about) {
		return new Emotion(name, intensity, about, 0.0, null);
	}

	public static Emotion newEmotion(final String name, final Predicate about, final IAgent cause) {
		return new Emotion(name, 1.0, about, 0.0, cause);
	}

	public static Emotion newEmotion(final String name, final Double intensity, final Double decay,
			final IAgent cause) {
		return new Emotion(name, intensity, null, decay, cause);
	}

	/**
	 * The predicate comes before the decay here, while the constructor takes `about` before
	 * `decay` as well, so the arguments pass through in order.
	 */
	public static Emotion newEmotion(final String name, final Double intensity, final Predicate about,
			final Double decay) {
		return new Emotion(name, intensity, about, decay, null);
	}

	public static Emotion newEmotion(final String name, final Double intensity, final Predicate about,
			final IAgent cause) {
		return new Emotion(name, intensity, about, 0.0, cause);
	}

	public static Emotion newEmotion(final String name, final Double intensity, final Predicate about,
			final Double decay, final IAgent cause) {
		return new Emotion(name, intensity, about, decay, cause);
	}

	/**
	 * Defaults: no content, strength 1.0, lifetime -1 and no owner.
	 */
	public static MentalState newMentalState(final String modality) {
		return new MentalState(modality, null, 1.0, -1, null);
	}

	public static MentalState newMentalState(final String modality, final Emotion content) {
		return new MentalState(modality, content, 1.0, -1, null);
	}

	public static MentalState newMentalState(final String modality, final MentalState content) {
		return new MentalState(modality, content, 1.0, -1, null);
	}

	public static MentalState newMentalState(final String modality, final Predicate content) {
		return new MentalState(modality, content, 1.0, -1, null);
	}

	/**
	 * `Double` and `Integer` pick different overloads. `newMentalState("desire", p, 3)` boxes 3 to
	 * an `Integer` and sets lifetime 3 with strength 1.0. `newMentalState("desire", p, 3.0)` sets
	 * strength 3.0 with lifetime -1.
	 */
	public static MentalState newMentalState(final String modality, final Emotion content, final Double strength) {
		return new MentalState(modality, content, strength, -1, null);
	}

	public static MentalState newMentalState(final String modality, final Emotion content, final Integer lifetime) {
		return new MentalState(modality, content, 1.0, lifetime, null);
	}

	/**
	 * An agent as third argument becomes the owner, leaving strength 1.0 and lifetime -1.
	 */
	public static MentalState newMentalState(final String modality, final Emotion content, final IAgent owner) {
		return new MentalState(modality, content, 1.0, -1, owner);
	}

	public static MentalState newMentalState(final String modality, final MentalState content, final Double strength) {
		return new MentalState(modality, content, strength, -1, null);
	}

	public static MentalState newMentalState(final String modality, final MentalState content, final Integer lifetime) {
		return new MentalState(modality, content, 1.0, lifetime, null);
	}

	public static MentalState newMentalState(final String modality, final MentalState content, final IAgent owner) {
		return new MentalState(modality, content, 1.0, -1, owner);
	}

	public static MentalState newMentalState(final String modality, final Predicate content, final Double strength) {
		return new MentalState(modality, content, strength, -1, null);
	}

	public static MentalState newMentalState(final String modality, final Predicate content, final Integer lifetime) {
		return new MentalState(modality, content, 1.0, lifetime, null);
	}

	public static MentalState newMentalState(final String modality, final Predicate content, final IAgent owner) {
		return new MentalState(modality, content, 1.0, -1, owner);
	}

	public static MentalState newMentalState(final String modality, final Emotion content,
			final Double strength, final Integer lifetime) {
		return new MentalState(modality, content, strength, lifetime, null);
	}

	public static MentalState newMentalState(final String modality, final Emotion content,
			final Double strength, final IAgent owner) {
		return new MentalState(modality, content, strength, -1, owner);
	}

	public static MentalState newMentalState(final String modality, final Emotion content,
			final Integer lifetime, final IAgent owner) {
		return new MentalState(modality, content, 1.0, lifetime, owner);
	}

	public static MentalState newMentalState(final String modality, final MentalState content,
			final Double strength, final Integer lifetime) {
		return new MentalState(modality, content, strength, lifetime, null);
	}

	public static MentalState newMentalState(final String modality, final MentalState content,
			final Double strength, final IAgent owner) {
		return new MentalState(modality, content, strength, -1, owner);
	}

	public static MentalState newMentalState(final String modality, final MentalState content,
			final Integer lifetime, final IAgent owner) {
		return new MentalState(modality, content, 1.0, lifetime, owner);
	}

	public static MentalState newMentalState(final String modality, final Predicate content,
			final Double strength, final Integer lifetime) {
		return new MentalState(modality, content, strength, lifetime, null);
	}

	public static MentalState newMentalState(final String modality, final Predicate content,
			final Double strength, final IAgent owner) {
		return new MentalState(modality, content, strength, -1, owner);
	}

	public static MentalState newMentalState(final String modality, final Predicate content,
			final Integer lifetime, final IAgent owner) {
		return new MentalState(modality, content, 1.0, lifetime, owner);
	}

	/**
	 * Full forms, one per content type, pass every argument unchanged to the constructor.
	 */
	public static MentalState newMentalState(final String modality, final Emotion content,
			final Double strength, final Integer lifetime, final IAgent owner) {
		return new MentalState(modality, content, strength, lifetime, owner);
	}

	public static MentalState newMentalState(final String modality, final MentalState content,
			final Double strength, final Integer lifetime, final IAgent owner) {
		return new MentalState(modality, content, strength, lifetime, owner);
	}

	public static MentalState newMentalState(final String modality, final Predicate content,
			final Double strength, final Integer lifetime, final IAgent owner) {
		return new MentalState(modality, content, strength, lifetime, owner);
	}

	/**
	 * Defaults: no values, truth true and no cause.
	 */
	public static Predicate newPredicate(final String name) {
		return new Predicate(name, null, true, null);
	}

	/**
	 * A false truth builds the negated form of the predicate that `not` would also give from a
	 * true one.
	 */
	public static Predicate newPredicate(final String name, final Boolean truth) {
		return new Predicate(name, null, truth, null);
	}

	/**
	 * The map is stored as given, so later changes to it show in the predicate.
	 */
	public static Predicate newPredicate(final String name, final IMap<String, Object> values) {
		return new Predicate(name, values, true, null);
	}

	public static Predicate newPredicate(final String name, final IAgent cause) {
		return new Predicate(name, null, true, cause);
	}

	public static Predicate newPredicate(final String name, final IMap<String, Object> values, final Boolean truth) {
		return new Predicate(name, values, truth, null);
	}

	public static Predicate newPredicate(final String name, final IMap<String, Object> values, final IAgent cause) {
		return new Predicate(name, values, true, cause);
	}

	public static Predicate newPredicate(final String name, final IMap<String, Object> values,
			final Boolean truth, final IAgent cause) {
		return new Predicate(name, values, truth, cause);
	}

	/**
	 * All five numbers start at zero.
	 */
	public static SocialLink newSocialLink(final IAgent agent) {
		return new SocialLink(agent, 0, 0, 0, 0, 0);
	}

	/**
	 * The constructor's sixth argument stays 0 here; `withTrust` changes `trust` afterwards.
	 */
	public static SocialLink newSocialLink(final IAgent agent, final double liking, final double dominance,
			final double solidarity, final double familiarity) {
		return new SocialLink(agent, liking, dominance, solidarity, familiarity, 0);
	}

	public static Predicate addValues(final Predicate p, final IMap<String, Object> values) {
		return modified(p, c -> {
			// A new `GamaMap` is built from the operand's values, or an empty one when it has
			// none. This way `putAll` never writes into a map the copy could share with the
			// operand. On equal keys the new values win, so adding {x: 2} to {x: 1, y: 3} gives
			// {x: 2, y: 3}.
			c.values = p.values == null ? new GamaMap<>() : new GamaMap<>(p.values);
			c.values.putAll(values);
		});
	}

	public static Predicate and(final Predicate left, final Predicate right) {
		// The operands go to `Predicate.compound` with the label "and", and `or` below does the
		// same with "or".
		return Predicate.compound("and", left, right);
	}

	public static IAgent getAgent(final SocialLink link) {
		// The link's agent field is returned as stored, null included.
		return link.agent;
	}

	public static String getPlanName(final BDIPlan plan) {
		return plan.getName();
	}

	public static Predicate not(final Predicate p) {
		// The new truth is read from the operand, not the copy. `Emotions.feel` and `react` use
		// this to look up a belief or uncertainty in the opposite of an emotion's or desire's
		// predicate.
		return modified(p, c -> c.isTrue = !p.isTrue);
	}

	public static Predicate or(final Predicate left, final Predicate right) {
		return Predicate.compound("or", left, right);
	}

	public static MentalState setLifetime(final MentalState state, final int lifetime) {
		// The lifetime is stored as given; -1 is the value the builders use when none is given.
		return modified(state, c -> c.lifetime = lifetime);
	}

	public static MentalState setModalitity(final MentalState state, final String modality) {
		return modified(state, c -> c.modality = modality);
	}

	public static MentalState setPredicate(final MentalState state, final Predicate predicate) {
		// Unlike the other modifiers it does not copy. It builds a new state from the operand's
		// modality, strength, lifetime and owner with the new predicate.
		return new MentalState(state.modality, predicate, state.strength, state.lifetime, state.owner);
	}

	public static MentalState setStrength(final MentalState state, final Double strength) {
		// The strength is stored as given. `Emotions` multiplies strengths into intensities, so a
		// desire of 0.5 met by a belief of 0.8 gives an emotion of 0.4.
		return modified(state, c -> c.strength = strength);
	}

	public static Emotion withAbout(final Emotion e, final Predicate about) {
		// A null `about` agrees with any other in `Emotion.matches`, so clearing it widens what
		// the emotion matches.
		return modified(e, c -> c.about = about);
	}

	public static SocialLink withAgent(final SocialLink link, final IAgent agent) {
		return modified(link, c -> c.agent = agent);
	}

	public static Emotion withAgentCause(final Emotion e, final IAgent cause) {
		// The cause is what `Emotions.socialize` compares against a link's agent, and `matches`
		// checks it when both sides have one.
		return modified(e, c -> c.agentCause = cause);
	}

	public static Emotion withDecay(final Emotion e, final double decay) {
		// The new decay takes effect only on the copy; emotions already held by an agent keep
		// their own decay.
		return modified(e, c -> c.decay = decay);
	}

	public static SocialLink withDominance(final SocialLink link, final double dominance) {
		return modified(link, c -> c.dominance = dominance);
	}

	public static SocialLink withFamiliarity(final SocialLink link, final double familiarity) {
		return modified(link, c -> c.familiarity = familiarity);
	}

	public static Emotion withIntensity(final Emotion e, final double intensity) {
		// `socialize` uses the intensity directly: a positive emotion of 0.5 moves liking by 0.05.
		return modified(e, c -> c.intensity = intensity);
	}

	public static SocialLink withLiking(final SocialLink link, final double liking) {
		// The liking is stored as given. `Emotions.socialize` later keeps it between -1 and 1 when
		// it moves it, so 1.4 becomes 1 at the next change.
		return modified(link, c -> c.liking = liking);
	}

	public static SocialLink withSolidarity(final SocialLink link, final double solidarity) {
		return modified(link, c -> c.solidarity = solidarity);
	}

	public static SocialLink withTrust(final SocialLink link, final double trust) {
		return modified(link, c -> c.trust = trust);
	}

	public static Predicate withTruth(final Predicate p, final Boolean truth) {
		return modified(p, c -> c.isTrue = truth);
	}

	public static Predicate withValues(final Predicate p, final IMap<String, Object> values) {
		// The map is stored without a copy, so the caller and the copy share it. `applyEffects`
		// passes a new `GamaMap` each time, so the states it adds do not share one.
		return modified(p, c -> c.values = values);
	}

	public static Boolean evalWhen(final IScope scope, final BDIPlan plan) {
		// A plan without a `when` facet, or whose facet gives null, counts as true.
		return plan.statement().isTrue(scope, "when", true);
	}

	public static MentalState getBelief(final IScope scope, final IAgent agent, final Predicate predicate) {
		// The scope is not needed to read the base. Only the first state that `matching` accepts
		// is returned, and the plural `getBeliefs` below returns every match.
		return first(base(agent, BELIEF), matching(predicate));
	}

	public static MentalState getBeliefName(final IScope scope, final IAgent agent, final String name) {
		// `named` filters by the predicate's name alone, so beliefs whose predicates differ in
		// values or truth are all candidates.
		return first(base(agent, BELIEF), named(name));
	}

	public static IList<MentalState> getBeliefs(final IScope scope, final IAgent agent, final Predicate predicate) {
		return all(base(agent, BELIEF), matching(predicate));
	}

	public static IList<MentalState> getBeliefsName(final IScope scope, final IAgent agent, final String name) {
		return all(base(agent, BELIEF), named(name));
	}

	public static MentalState getCurrentIntention(final IScope scope, final IAgent agent) {
		// The current intention comes from the agent's own state, not from its intention base,
		// which `getIntention` searches.
		return currentIntention(agent);
	}

	public static MentalState getDesire(final IScope scope, final IAgent agent, final Predicate predicate) {
		return first(base(agent, DESIRE), matching(predicate));
	}

	public static MentalState getDesireName(final IScope scope, final IAgent agent, final String name) {
		return first(base(agent, DESIRE), named(name));
	}

	public static IList<MentalState> getDesires(final IScope scope, final IAgent agent, final Predicate predicate) {
		return all(base(agent, DESIRE), matching(predicate));
	}

	public static IList<MentalState> getDesiresName(final IScope scope, final IAgent agent, final String name) {
		return all(base(agent, DESIRE), named(name));
	}

	public static MentalState getIdeal(final IScope scope, final IAgent agent, final Predicate predicate) {
		return first(base(agent, IDEAL), matching(predicate));
	}

	public static MentalState getIdealName(final IScope scope, final IAgent agent, final String name) {
		return first(base(agent, IDEAL), named(name));
	}

	public static IList<MentalState> getIdeals(final IScope scope, final IAgent agent, final Predicate predicate) {
		return all(base(agent, IDEAL), matching(predicate));
	}

	public static IList<MentalState> getIdealsName(final IScope scope, final IAgent agent, final String name) {
		return all(base(agent, IDEAL), named(name));
	}

	public static MentalState getIntention(final IScope scope, final IAgent agent, final Predicate predicate) {
		return first(base(agent, INTENTION), matching(predicate));
	}

	public static MentalState getIntentionName(final IScope scope, final IAgent agent, final String name) {
		return first(base(agent, INTENTION), named(name));
	}

	public static IList<MentalState> getIntentions(final IScope scope, final IAgent agent, final Predicate predicate) {
		return all(base(agent, INTENTION), matching(predicate));
	}

	public static IList<MentalState> getIntentionsName(final IScope scope, final IAgent agent, final String name) {
		return all(base(agent, INTENTION), named(name));
	}

	public static MentalState getObligation(final IScope scope, final IAgent agent, final Predicate predicate) {
		return first(base(agent, OBLIGATION), matching(predicate));
	}

	public static MentalState getObligationName(final IScope scope, final IAgent agent, final String name) {
		return first(base(agent, OBLIGATION), named(name));
	}

	public static IList<MentalState> getObligations(final IScope scope, final IAgent agent, final Predicate predicate) {
		return all(base(agent, OBLIGATION), matching(predicate));
	}

	public static IList<MentalState> getObligationsName(final IScope scope, final IAgent agent, final String name) {
		return all(base(agent, OBLIGATION), named(name));
	}

	public static IList<MentalState> getUncertainties(final IScope scope, final IAgent agent,
			final Predicate predicate) {
		return all(base(agent, UNCERTAINTY), matching(predicate));
	}

	public static IList<MentalState> getUncertaintiesName(final IScope scope, final IAgent agent, final String name) {
		return all(base(agent, UNCERTAINTY), named(name));
	}

	public static MentalState getUncertainty(final IScope scope, final IAgent agent, final Predicate predicate) {
		return first(base(agent, UNCERTAINTY), matching(predicate));
	}

	public static MentalState getUncertaintyName(final IScope scope, final IAgent agent, final String name) {
		return first(base(agent, UNCERTAINTY), named(name));
	}

	public static Boolean hasBelief(final IScope scope, final IAgent agent, final Predicate predicate) {
		// `holds` is the same test that `BdiStatement.applyRule` uses for a rule's conditions, so
		// this answers as a rule condition would.
		return holds(agent, BELIEF, predicate);
	}

	public static Boolean hasBeliefName(final IScope scope, final IAgent agent, final String name) {
		// The name form has no separate helper and tests whether `first` found any state with that
		// name.
		return first(base(agent, BELIEF), named(name)) != null;
	}

	public static Boolean hasDesire(final IScope scope, final IAgent agent, final Predicate predicate) {
		return holds(agent, DESIRE, predicate);
	}

	public static Boolean hasDesireName(final IScope scope, final IAgent agent, final String name) {
		return first(base(agent, DESIRE), named(name)) != null;
	}

	public static Boolean hasIdeal(final IScope scope, final IAgent agent, final Predicate predicate) {
		return holds(agent, IDEAL, predicate);
	}

	public static Boolean hasIdealName(final IScope scope, final IAgent agent, final String name) {
		return first(base(agent, IDEAL), named(name)) != null;
	}

	public static Boolean hasIntention(final IScope scope, final IAgent agent, final Predicate predicate) {
		return holds(agent, INTENTION, predicate);
	}

	public static Boolean hasIntentionName(final IScope scope, final IAgent agent, final String name) {
		return first(base(agent, INTENTION), named(name)) != null;
	}

	public static Boolean hasObligation(final IScope scope, final IAgent agent, final Predicate predicate) {
		return holds(agent, OBLIGATION, predicate);
	}

	public static Boolean hasObligationName(final IScope scope, final IAgent agent, final String name) {
		return first(base(agent, OBLIGATION), named(name)) != null;
	}

	public static Boolean hasUncertainty(final IScope scope, final IAgent agent, final Predicate predicate) {
		return holds(agent, UNCERTAINTY, predicate);
	}

	public static Boolean hasUncertaintyName(final IScope scope, final IAgent agent, final String name) {
		// Like the other name checks, this depends on `first` giving null when no uncertainty
		// carries the name.
		return first(base(agent, UNCERTAINTY), named(name)) != null;
	}
}
