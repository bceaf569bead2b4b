package gama.extension.bdi;

import static gama.extension.bdi.SimpleBdiArchitecture.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import gama.api.gaml.expressions.IExpression;
import gama.api.gaml.types.Cast;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;
import gama.api.types.map.GamaMap;

/**
 * What the BDI statements share: reading their facets in a scope, the emotion condition, and the conditions and
 * effects of rules, copings and laws.
 */
interface BdiStatement {

	/** The condition and effect facets of rules: singular, plural, and the base they read or write. */
	String[][] KINDS = { { "belief", "beliefs", BELIEF }, { "desire", "desires", DESIRE },
			{ "uncertainty", "uncertainties", UNCERTAINTY }, { "ideal", "ideals", IDEAL },
			{ "obligation", "obligations", OBLIGATION }, { "intention", "intentions", INTENTION },
			{ "emotion", "emotions", null } };

	IExpression getFacet(String name);

	default Object value(final IScope scope, final String facet) {
		final IExpression e = getFacet(facet);
		return e == null ? null : e.value(scope);
	}

	default double number(final IScope scope, final String facet, final double absent) {
		final Object v = value(scope, facet);
		return v == null ? absent : Cast.asFloat(scope, v);
	}

	default boolean isTrue(final IScope scope, final String facet, final boolean absent) {
		final Object v = value(scope, facet);
		return v == null ? absent : Cast.asBool(scope, v);
	}

	default String text(final String facet) {
		final IExpression e = getFacet(facet);
		return e == null ? null : e.literalValue();
	}

	/** Whether the agent feels the emotion of the emotion facet at the threshold or above (true without one). */
	default boolean feels(final IScope scope, final IAgent agent) {
		final Emotion e = (Emotion) value(scope, "emotion");
		return e == null || felt(agent, e, number(scope, "threshold", 0));
	}

	/** The value of a singular facet followed by the items of its plural. */
	default List<Object> items(final IScope scope, final String singular, final String plural) {
		final List<Object> items = new ArrayList<>();
		if (value(scope, singular) != null) { items.add(value(scope, singular)); }
		if (value(scope, plural) instanceof List<?> l) { items.addAll(l); }
		return items;
	}

	/**
	 * Applies a rule: when `when` holds and every condition is held (emotions at the threshold), adds the new states
	 * and removes the removed ones; with `all`, once per belief matching `belief`, the new predicates taking its
	 * values. Returns whether it applied.
	 */
	default boolean applyRule(final IScope scope) {
		final IAgent agent = scope.getAgent();
		if (!isTrue(scope, "when", true)) return false;
		for (final String[] kind : KINDS) {
			for (final Object item : items(scope, kind[0], kind[1])) {
				if (kind[2] == null ? !felt(agent, (Emotion) item, number(scope, "threshold", 0))
						: !holds(agent, kind[2], (Predicate) item)) return false;
			}
		}
		if (!isTrue(scope, "all", false) || value(scope, "belief") == null) {
			applyEffects(scope, null);
		} else {
			for (final MentalState b : all(base(agent, BELIEF), matching(value(scope, "belief")))) {
				applyEffects(scope, b.predicate.values);
			}
		}
		return true;
	}

	/** Adds the new_ states, with strength and lifetime numbers or lists (one per new state), then the removals. */
	private void applyEffects(final IScope scope, final Map<String, Object> values) {
		final IAgent agent = scope.getAgent();
		int index = 0;
		for (final String[] kind : KINDS) {
			for (final Object item : items(scope, "new_" + kind[0], "new_" + kind[1])) {
				final Double strength = Cast.asFloat(scope, nth(value(scope, "strength"), index, 1.0));
				final Integer lifetime = Cast.asInt(scope, nth(value(scope, "lifetime"), index++, -1));
				if (kind[2] == null) {
					addEmotion(agent, (Emotion) item);
				} else {
					Predicate p = (Predicate) item;
					if (values != null) { p = BdiOperators.withValues(p, new GamaMap<>(values)); }
					add(scope, agent, kind[2], new MentalState(null, p, strength, lifetime, null));
				}
			}
			for (final Object item : items(scope, "remove_" + kind[0], "remove_" + kind[1])) {
				if (kind[2] == null) {
					remove(emotions(agent), like((Emotion) item), true);
				} else {
					remove(base(agent, kind[2]), matching(item), true);
				}
			}
		}
	}

	private static Object nth(final Object v, final int index, final Object absent) {
		if (v instanceof List<?> l) return index < l.size() ? l.get(index) : absent;
		return v == null ? absent : v;
	}
}
