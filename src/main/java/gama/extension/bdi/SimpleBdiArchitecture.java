package gama.extension.bdi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.ToDoubleFunction;

import gama.api.gaml.statements.IStatement;
import gama.api.gaml.types.Cast;
import gama.api.kernel.agent.IAgent;
import gama.api.kernel.architecture.AbstractArchitecture;
import gama.api.runtime.IScope;
import gama.api.types.list.GamaList;
import gama.api.types.list.IList;

/**
 * The simple_bdi architecture. Every agent keeps its state in its attributes (the six mental bases, emotion_base,
 * social_link_base, the plans, norms, sanctions and laws of its species, current_plan and current_norm); this object,
 * shared by the agents of a species, holds the species' statements and runs the reasoning cycle of each agent.
 */
public class SimpleBdiArchitecture extends AbstractArchitecture {

	static final String BELIEF = "Belief", DESIRE = "Desire", INTENTION = "Intention", UNCERTAINTY = "Uncertainty",
			IDEAL = "Ideal", OBLIGATION = "Obligation";
	static final List<String> MODALITIES = List.of(BELIEF, DESIRE, INTENTION, UNCERTAINTY, IDEAL, OBLIGATION);
	/** What an intention put on hold with no until and no sub-intention waits for: no other active intention. */
	private static final IList<Object> NO_OTHER_INTENTION = new GamaList<>();

	final List<SimpleBdiPlanStatement> plans = new ArrayList<>();
	final List<NormStatement> norms = new ArrayList<>();
	final List<SanctionStatement> sanctions = new ArrayList<>();
	final List<IStatement> perceives = new ArrayList<>(), rules = new ArrayList<>(), laws = new ArrayList<>(),
			copings = new ArrayList<>();

	// ---- The agent's bases and attributes

	@SuppressWarnings ("unchecked")
	static <T> IList<T> list(final IAgent agent, final String attribute) {
		return (IList<T>) agent.getAttribute(attribute);
	}

	static IList<MentalState> base(final IAgent agent, final String modality) {
		return list(agent, modality.toLowerCase() + "_base");
	}

	static IList<Emotion> emotions(final IAgent agent) {
		return list(agent, "emotion_base");
	}

	static IList<SocialLink> links(final IAgent agent) {
		return list(agent, "social_link_base");
	}

	static boolean flag(final IAgent agent, final String attribute) {
		return Cast.asBool(null, agent.getAttribute(attribute));
	}

	static double number(final IAgent agent, final String attribute) {
		return Cast.asFloat(null, agent.getAttribute(attribute));
	}

	// ---- One helper per kind of operation on a base. Each holds the base's lock: parallel_bdi runs the statements of
	// several agents at once, and one agent reads the bases that another writes.

	static <T> T first(final List<T> base, final java.util.function.Predicate<? super T> test) {
		synchronized (base) {
			for (final T item : base) { if (test.test(item)) return item; }
		}
		return null;
	}

	static <T> IList<T> all(final List<T> base, final java.util.function.Predicate<? super T> test) {
		final IList<T> result = new GamaList<>();
		synchronized (base) {
			for (final T item : base) { if (test.test(item)) { result.add(item); } }
		}
		return result;
	}

	/** Removes the first item that passes the test, or all of them; returns whether one went. */
	static <T> boolean remove(final List<T> base, final java.util.function.Predicate<? super T> test,
			final boolean all) {
		synchronized (base) {
			if (all) return base.removeIf(test);
			final T item = first(base, test);
			return item != null && base.remove(item);
		}
	}

	/** Replaces the item that matches the new one, or appends it. */
	static <T extends BdiValue<T>> void put(final List<T> base, final T item) {
		synchronized (base) {
			final T old = first(base, like(item));
			if (old == null) {
				base.add(item);
			} else {
				base.set(base.indexOf(old), item);
			}
		}
	}

	static <T extends BdiValue<T>> java.util.function.Predicate<T> like(final T query) {
		return item -> item.matches(query);
	}

	/** Matches the mental states whose content (predicate, emotion or mental state) matches this one. */
	static java.util.function.Predicate<MentalState> matching(final Object content) {
		return like(new MentalState(null, content, 1.0, -1, null));
	}

	static java.util.function.Predicate<MentalState> named(final Object name) {
		return s -> s.predicate != null && s.predicate.name.equals(name);
	}

	static java.util.function.Predicate<SocialLink> to(final Object agent) {
		return l -> l.agent == agent;
	}

	/** Whether a base holds a predicate: "and" both operands, "or" either, a false compound not its positive form. */
	static boolean holds(final IAgent agent, final String modality, final Predicate p) {
		if (!p.isCompound()) return first(base(agent, modality), matching(p)) != null;
		if (!p.isTrue) return !holds(agent, modality, BdiOperators.not(p));
		final boolean left = holds(agent, modality, (Predicate) p.values.get("left"));
		final boolean right = holds(agent, modality, (Predicate) p.values.get("right"));
		return "and".equals(p.name) ? left && right : left || right;
	}

	/** Whether the agent feels an emotion matching this one at the threshold or above. */
	static boolean felt(final IAgent agent, final Emotion e, final double threshold) {
		return first(emotions(agent), x -> x.matches(e) && x.intensity >= threshold) != null;
	}

	/**
	 * Adds a copy of the state and of its content to a base, with the base's modality, the agent as owner and its
	 * predicate dated now; it replaces a matching state. A belief removes the belief in its negation and the
	 * uncertainties about both, an uncertainty the beliefs about both. Returns the state stored.
	 */
	static MentalState add(final IScope scope, final IAgent agent, final String modality, final MentalState state) {
		final MentalState s = state.copy();
		s.modality = modality;
		s.owner = agent;
		if (s.emotion != null) { s.emotion = s.emotion.copy(); }
		if (s.mentalState != null) { s.mentalState = s.mentalState.copy(); }
		final Predicate p = s.predicate;
		if (p != null) {
			s.predicate = p.copy();
			s.predicate.date = scope.getCycle();
			final java.util.function.Predicate<MentalState> both = matching(p).or(matching(BdiOperators.not(p)));
			if (BELIEF.equals(modality)) {
				remove(base(agent, BELIEF), matching(BdiOperators.not(p)), true);
				remove(base(agent, UNCERTAINTY), both, true);
			} else if (UNCERTAINTY.equals(modality)) { remove(base(agent, BELIEF), both, true); }
		}
		put(base(agent, modality), s);
		return s;
	}

	static void addEmotion(final IAgent agent, final Emotion emotion) {
		final Emotion e = emotion.copy();
		e.owner = agent;
		put(emotions(agent), e);
	}

	/** Makes a state a sub-intention of another. */
	static void link(final MentalState parent, final MentalState child) {
		child.predicate.superIntention = parent;
		parent.predicate.subintentions.add(child);
	}

	/** The last intention that is not on hold. */
	static MentalState currentIntention(final IAgent agent) {
		final IList<MentalState> intentions = base(agent, INTENTION);
		for (int i = intentions.size() - 1; i >= 0; i--) {
			final Predicate p = intentions.get(i).predicate;
			if (p == null || p.onHoldUntil == null) return intentions.get(i);
		}
		return null;
	}

	// ---- Actions: arguments read from the scope

	/**
	 * Adds a state built from the arguments: content, strength (default 1.0), lifetime (default -1) and todo, the
	 * intention (else the desire) it becomes a sub-intention of.
	 */
	private static Boolean addArgs(final IScope scope, final String modality, final String content,
			final String strength) {
		final IAgent agent = scope.getAgent();
		final MentalState s = add(scope, agent, modality, new MentalState(null, scope.getArg(content),
				scope.hasArg(strength) ? Cast.asFloat(scope, scope.getArg(strength)) : 1.0,
				scope.hasArg("lifetime") ? Cast.asInt(scope, scope.getArg("lifetime")) : -1, null));
		if (scope.hasArg("todo") && s.predicate != null) {
			MentalState parent = first(base(agent, INTENTION), matching(scope.getArg("todo")));
			if (parent == null) { parent = first(base(agent, DESIRE), matching(scope.getArg("todo"))); }
			if (parent != null) { link(parent, s); }
		}
		return true;
	}

	private static Boolean addDirectly(final IScope scope, final String modality, final String arg) {
		add(scope, scope.getAgent(), modality, (MentalState) scope.getArg(arg));
		return true;
	}

	private static Boolean has(final IScope scope, final String modality) {
		return holds(scope.getAgent(), modality, (Predicate) scope.getArg("predicate"));
	}

	private static Boolean has(final IScope scope, final String modality, final String arg) {
		return get(scope, modality, arg) != null;
	}

	private static MentalState get(final IScope scope, final String modality, final String arg) {
		return first(base(scope.getAgent(), modality), matching(scope.getArg(arg)));
	}

	private static IList<MentalState> getAll(final IScope scope, final String modality, final String arg) {
		return all(base(scope.getAgent(), modality), matching(scope.getArg(arg)));
	}

	private static Boolean removeArg(final IScope scope, final String modality, final String arg, final boolean all) {
		return remove(base(scope.getAgent(), modality), matching(scope.getArg(arg)), all);
	}

	/** Removes the matching intentions, and with desire_also the matching desires. */
	private static Boolean removeIntention(final IScope scope, final String arg) {
		if (Cast.asBool(scope, scope.getArg("desire_also"))) { removeArg(scope, DESIRE, arg, true); }
		return removeArg(scope, INTENTION, arg, true);
	}

	private static MentalState getNamed(final IScope scope, final String modality, final String arg) {
		return first(base(scope.getAgent(), modality), named(scope.getArg(arg)));
	}

	private static IList<MentalState> getAllNamed(final IScope scope, final String modality, final String arg) {
		return all(base(scope.getAgent(), modality), named(scope.getArg(arg)));
	}

	private static Boolean clear(final List<?> base) {
		base.clear();
		return true;
	}

	private static Emotion emotion(final IScope scope) {
		return first(emotions(scope.getAgent()), like((Emotion) scope.getArg("emotion")));
	}

	private static Emotion emotionNamed(final IScope scope) {
		return first(emotions(scope.getAgent()), e -> e.name.equals(scope.getArg("emotion_name")));
	}

	/** The agent's link that an argument names: a link to match, or the agent it is to. */
	private static SocialLink socialLink(final IScope scope, final String arg) {
		final Object value = scope.getArg(arg);
		return first(links(scope.getAgent()), value instanceof SocialLink l ? like(l) : to(value));
	}

	/** Sets one value of the link to the agent argument; false when there is no such link. */
	private static Boolean change(final IScope scope, final String arg, final BiConsumer<SocialLink, Double> set) {
		final SocialLink l = socialLink(scope, "agent");
		if (l != null) { set.accept(l, Cast.asFloat(scope, scope.getArg(arg))); }
		return l != null;
	}

	public Boolean primAddBelief(final IScope scope) { return addArgs(scope, BELIEF, "predicate", "strength"); }

	public Boolean primAddBeliefEmotion(final IScope scope) { return addArgs(scope, BELIEF, "emotion", "strength"); }

	public Boolean primAddBeliefMentalState(final IScope scope) {
		return addArgs(scope, BELIEF, "mental_state", "strength");
	}

	public Boolean primAddDesire(final IScope scope) { return addArgs(scope, DESIRE, "predicate", "strength"); }

	public Boolean primAddDesireEmotion(final IScope scope) { return addArgs(scope, DESIRE, "emotion", "strength"); }

	public Boolean primAddDesireMentalState(final IScope scope) {
		return addArgs(scope, DESIRE, "mental_state", "strength");
	}

	public Boolean primAddIntention(final IScope scope) { return addArgs(scope, INTENTION, "predicate", "strength"); }

	public Boolean primAddIntentionEmotion(final IScope scope) {
		return addArgs(scope, INTENTION, "emotion", "strength");
	}

	public Boolean primAddIntentionMentalState(final IScope scope) {
		return addArgs(scope, INTENTION, "mental_state", "strength");
	}

	public Boolean primAddUncertainty(final IScope scope) {
		return addArgs(scope, UNCERTAINTY, "predicate", "strength");
	}

	public Boolean primAddUncertaintyEmotion(final IScope scope) {
		return addArgs(scope, UNCERTAINTY, "emotion", "strength");
	}

	public Boolean primAddUncertaintyMentalState(final IScope scope) {
		return addArgs(scope, UNCERTAINTY, "mental_state", "strength");
	}

	public Boolean primAddIdeal(final IScope scope) { return addArgs(scope, IDEAL, "predicate", "praiseworthiness"); }

	public Boolean primAddIdealEmotion(final IScope scope) {
		return addArgs(scope, IDEAL, "emotion", "praiseworthiness");
	}

	public Boolean primAddIdealMentalState(final IScope scope) {
		return addArgs(scope, IDEAL, "mental_state", "praiseworthiness");
	}

	public Boolean primAddObligation(final IScope scope) {
		return addArgs(scope, OBLIGATION, "predicate", "strength");
	}

	public Boolean primAddDirectlyBelief(final IScope scope) { return addDirectly(scope, BELIEF, "belief"); }

	public Boolean primAddDirectlyDesire(final IScope scope) { return addDirectly(scope, DESIRE, "desire"); }

	public Boolean primAddDirectlyIdeal(final IScope scope) { return addDirectly(scope, IDEAL, "ideal"); }

	public Boolean primAddDirectlyUncertainty(final IScope scope) {
		return addDirectly(scope, UNCERTAINTY, "uncertainty");
	}

	/** Removes the old predicate's belief and adds the new one's. */
	public Boolean primPlaceBelief(final IScope scope) {
		remove(base(scope.getAgent(), BELIEF), matching(scope.getArg("old_predicate")), false);
		return addArgs(scope, BELIEF, "predicate", "strength");
	}

	public Boolean primRemoveBelief(final IScope scope) { return removeArg(scope, BELIEF, "predicate", false); }

	public Boolean primRemoveAllBelief(final IScope scope) { return removeArg(scope, BELIEF, "predicate", true); }

	public Boolean primRemoveBeliefMentalState(final IScope scope) {
		return removeArg(scope, BELIEF, "mental_state", true);
	}

	public Boolean primRemoveDesire(final IScope scope) { return removeArg(scope, DESIRE, "predicate", true); }

	public Boolean primRemoveDesireMentalState(final IScope scope) {
		return removeArg(scope, DESIRE, "mental_state", true);
	}

	public Boolean primRemoveIntention(final IScope scope) { return removeIntention(scope, "predicate"); }

	public Boolean primRemoveIntentionMentalState(final IScope scope) {
		return removeIntention(scope, "mental_state");
	}

	public Boolean primRemoveUncertainty(final IScope scope) {
		return removeArg(scope, UNCERTAINTY, "predicate", true);
	}

	public Boolean primRemoveUncertaintyMentalState(final IScope scope) {
		return removeArg(scope, UNCERTAINTY, "mental_state", true);
	}

	public Boolean primRemoveIdeal(final IScope scope) { return removeArg(scope, IDEAL, "predicate", true); }

	public Boolean primRemoveIdealMentalState(final IScope scope) {
		return removeArg(scope, IDEAL, "mental_state", true);
	}

	public Boolean primRemoveObligation(final IScope scope) {
		return removeArg(scope, OBLIGATION, "predicate", true);
	}

	public Boolean primTestBelief(final IScope scope) { return has(scope, BELIEF); }

	public Boolean primTestBeliefMentalState(final IScope scope) { return has(scope, BELIEF, "mental_state"); }

	public Boolean primTestDesire(final IScope scope) { return has(scope, DESIRE); }

	public Boolean primTestDesireMentalState(final IScope scope) { return has(scope, DESIRE, "mental_state"); }

	public Boolean primTestUncertainty(final IScope scope) { return has(scope, UNCERTAINTY); }

	public Boolean primTestUncertaintyMentalState(final IScope scope) {
		return has(scope, UNCERTAINTY, "mental_state");
	}

	public Boolean primTestIdeal(final IScope scope) { return has(scope, IDEAL); }

	public Boolean primTestIdealMentalState(final IScope scope) { return has(scope, IDEAL, "mental_state"); }

	public Boolean primTestObligation(final IScope scope) { return has(scope, OBLIGATION); }

	public Boolean hasBeliefName(final IScope scope) { return getNamed(scope, BELIEF, "belief_name") != null; }

	public Boolean hasDesireName(final IScope scope) { return getNamed(scope, DESIRE, "desire_name") != null; }

	public Boolean hasIdealName(final IScope scope) { return getNamed(scope, IDEAL, "ideal_name") != null; }

	public Boolean hasUncertaintyName(final IScope scope) {
		return getNamed(scope, UNCERTAINTY, "uncertainty_name") != null;
	}

	public MentalState getBelief(final IScope scope) { return get(scope, BELIEF, "predicate"); }

	public MentalState getBeliefEmotion(final IScope scope) { return get(scope, BELIEF, "emotion"); }

	public MentalState getBeliefMentalState(final IScope scope) { return get(scope, BELIEF, "mental_state"); }

	public MentalState getBeliefName(final IScope scope) { return getNamed(scope, BELIEF, "belief_name"); }

	public IList<MentalState> getBeliefs(final IScope scope) { return getAll(scope, BELIEF, "predicate"); }

	public IList<MentalState> getBeliefsMentalState(final IScope scope) {
		return getAll(scope, BELIEF, "mental_state");
	}

	public IList<MentalState> getBeliefsName(final IScope scope) { return getAllNamed(scope, BELIEF, "belief_name"); }

	public MentalState getDesire(final IScope scope) { return get(scope, DESIRE, "predicate"); }

	public MentalState getDesireMentalState(final IScope scope) { return get(scope, DESIRE, "mental_state"); }

	public MentalState getDesireName(final IScope scope) { return getNamed(scope, DESIRE, "desire_name"); }

	public IList<MentalState> getDesires(final IScope scope) { return getAll(scope, DESIRE, "predicate"); }

	public IList<MentalState> getDesiresMentalState(final IScope scope) {
		return getAll(scope, DESIRE, "mental_state");
	}

	public List<MentalState> getDesiresName(final IScope scope) { return getAllNamed(scope, DESIRE, "desire_name"); }

	public MentalState getIntention(final IScope scope) { return get(scope, INTENTION, "predicate"); }

	public MentalState getIntentionMentalState(final IScope scope) { return get(scope, INTENTION, "mental_state"); }

	public MentalState getIntentionName(final IScope scope) { return getNamed(scope, INTENTION, "intention_name"); }

	public IList<MentalState> getIntentions(final IScope scope) { return getAll(scope, INTENTION, "predicate"); }

	public IList<MentalState> getIntentionsMentalState(final IScope scope) {
		return getAll(scope, INTENTION, "mental_state");
	}

	public List<MentalState> getIntentionsName(final IScope scope) {
		return getAllNamed(scope, INTENTION, "intention_name");
	}

	public MentalState getUncertainty(final IScope scope) { return get(scope, UNCERTAINTY, "predicate"); }

	public MentalState getUncertaintyMentalState(final IScope scope) {
		return get(scope, UNCERTAINTY, "mental_state");
	}

	public MentalState getIdeal(final IScope scope) { return get(scope, IDEAL, "predicate"); }

	public MentalState getIdealMentalState(final IScope scope) { return get(scope, IDEAL, "mental_state"); }

	public MentalState getObligation(final IScope scope) { return get(scope, OBLIGATION, "predicate"); }

	public Boolean primClearBelief(final IScope scope) { return clear(base(scope.getAgent(), BELIEF)); }

	public Boolean primClearDesire(final IScope scope) { return clear(base(scope.getAgent(), DESIRE)); }

	public Boolean primClearIntention(final IScope scope) { return clear(base(scope.getAgent(), INTENTION)); }

	public Boolean primClearUncertainty(final IScope scope) { return clear(base(scope.getAgent(), UNCERTAINTY)); }

	public Boolean primClearIdeal(final IScope scope) { return clear(base(scope.getAgent(), IDEAL)); }

	public Boolean primClearObligation(final IScope scope) { return clear(base(scope.getAgent(), OBLIGATION)); }

	public Boolean primClearEmotion(final IScope scope) { return clear(emotions(scope.getAgent())); }

	public Boolean primClearSocialLinks(final IScope scope) { return clear(links(scope.getAgent())); }

	public Boolean primAddEmotion(final IScope scope) {
		addEmotion(scope.getAgent(), (Emotion) scope.getArg("emotion"));
		return true;
	}

	public Boolean primRemoveEmotion(final IScope scope) {
		return remove(emotions(scope.getAgent()), like((Emotion) scope.getArg("emotion")), true);
	}

	public Boolean primTestEmotion(final IScope scope) { return emotion(scope) != null; }

	public Boolean hasEmotionName(final IScope scope) { return emotionNamed(scope) != null; }

	public Emotion getEmotion(final IScope scope) { return emotion(scope); }

	public Emotion getEmotionName(final IScope scope) { return emotionNamed(scope); }

	public Boolean primAddSocialLink(final IScope scope) {
		put(links(scope.getAgent()), ((SocialLink) scope.getArg("social_link")).copy());
		return true;
	}

	public Boolean primRemoveSocialLinkWithAgent(final IScope scope) {
		return links(scope.getAgent()).remove(socialLink(scope, "social_link"));
	}

	public Boolean primRemoveSocialLink(final IScope scope) {
		return links(scope.getAgent()).remove(socialLink(scope, "agent"));
	}

	public Boolean primTestSocialWithAgent(final IScope scope) { return socialLink(scope, "social_link") != null; }

	public Boolean primTestSocial(final IScope scope) { return socialLink(scope, "agent") != null; }

	public SocialLink getSocialLink(final IScope scope) { return socialLink(scope, "social_link"); }

	public SocialLink getSocialLinkWithAgent(final IScope scope) { return socialLink(scope, "agent"); }

	public Boolean primChangeLiking(final IScope scope) { return change(scope, "liking", (l, v) -> l.liking = v); }

	public Boolean primChangeDominance(final IScope scope) {
		return change(scope, "dominance", (l, v) -> l.dominance = v);
	}

	public Boolean primChangeSolidarity(final IScope scope) {
		return change(scope, "solidarity", (l, v) -> l.solidarity = v);
	}

	public Boolean primChangeFamiliarity(final IScope scope) {
		return change(scope, "familiarity", (l, v) -> l.familiarity = v);
	}

	public Boolean primChangeTrust(final IScope scope) { return change(scope, "trust", (l, v) -> l.trust = v); }

	public MentalState currentIntention(final IScope scope) { return currentIntention(scope.getAgent()); }

	public Boolean iscurrentIntention(final IScope scope) { return isCurrent(scope, "predicate"); }

	public Boolean iscurrentIntentionMentalState(final IScope scope) { return isCurrent(scope, "mental_state"); }

	private static Boolean isCurrent(final IScope scope, final String arg) {
		final MentalState current = currentIntention(scope.getAgent());
		return current != null && matching(scope.getArg(arg)).test(current);
	}

	/**
	 * Adds the subintention predicate, as a desire or as an intention, as a sub-intention of the intention given as
	 * predicate.
	 */
	public Boolean addSubIntention(final IScope scope) {
		final MentalState given = (MentalState) scope.getArg("predicate");
		final MentalState parent = first(base(scope.getAgent(), INTENTION), like(given));
		final boolean asDesire = Cast.asBool(scope, scope.getArg("add_as_desire"));
		link(parent == null ? given : parent, add(scope, scope.getAgent(), asDesire ? DESIRE : INTENTION,
				new MentalState(null, scope.getArg("subintention"), 1.0, -1, null)));
		return true;
	}

	/**
	 * Puts the current intention on hold until `until` (a predicate, a mental state or a list of them) is held; without
	 * until, until its sub-intentions are achieved, and with none, until no other intention is active.
	 */
	public Boolean primOnHoldIntention(final IScope scope) {
		final MentalState current = currentIntention(scope.getAgent());
		if (current == null || current.predicate == null) return false;
		final Predicate p = current.predicate;
		p.onHoldUntil = scope.hasArg("until") ? scope.getArg("until")
				: p.subintentions.isEmpty() ? NO_OTHER_INTENTION : p.subintentions;
		return true;
	}

	public IList<BDIPlan> getPlans(final IScope scope) { return new GamaList<>(list(scope.getAgent(), "plan_base")); }

	public BDIPlan getPlan(final IScope scope) {
		return first(list(scope.getAgent(), "plan_base"), p -> p.getName().equals(scope.getArg("plan_name")));
	}

	public BDIPlan getCurrentPlans(final IScope scope) {
		return (BDIPlan) scope.getAgent().getAttribute("current_plan");
	}

	public Boolean isCurrentPlan(final IScope scope) {
		final BDIPlan current = getCurrentPlans(scope);
		return current != null && current.getName().equals(scope.getArg("plan_name"));
	}

	/** Stores the capacity and keeps only that many of the last thinking lines. */
	public void setThinkingCapacity(final IScope scope, final IAgent agent, final Integer value) {
		agent.setAttribute("thinking_capacity", value);
		think(agent, null);
	}

	/** Appends a line, if any, to the agent's thinking and keeps the last thinking_capacity lines. */
	static void think(final IAgent agent, final String line) {
		final IList<String> thinking = list(agent, "thinking");
		if (line != null) { thinking.add(line); }
		final int capacity = Math.max(0, Cast.asInt(null, agent.getAttribute("thinking_capacity")));
		while (thinking.size() > capacity) { thinking.remove(0); }
	}

	// ---- The reasoning cycle

	/** Sorts a statement declared in the species: plans, perceives, rules, copings, laws, norms, sanctions. */
	@Override
	public void addBehavior(final IStatement statement) {
		if (statement instanceof NormStatement n) {
			norms.add(n);
		} else if (statement instanceof SimpleBdiPlanStatement p) {
			plans.add(p);
		} else if (statement instanceof SanctionStatement s) {
			sanctions.add(s);
		} else if (statement instanceof PerceiveStatement) {
			perceives.add(statement);
		} else if (statement instanceof RuleStatement) {
			rules.add(statement);
		} else if (statement instanceof CopingStatement) {
			copings.add(statement);
		} else if (statement instanceof LawStatement) { laws.add(statement); }
	}

	/** Gives the agent a plan, a norm and a sanction value for each of the species' statements, and its laws. */
	@Override
	public void init(final IScope scope) {
		final IAgent agent = scope.getAgent();
		plans.forEach(p -> list(agent, "plan_base").add(new BDIPlan(p)));
		norms.forEach(n -> list(agent, "norm_base").add(new Norm(n)));
		sanctions.forEach(s -> list(agent, "sanction_base").add(new Sanction(s)));
		list(agent, "law_base").addAll(laws);
	}

	@Override
	public Object executeOn(final IScope scope) {
		prepare(List.of(scope));
		return deliberate(scope);
	}

	/**
	 * Runs the steps before deliberation for the agents of the scopes, statement by statement: personality,
	 * lifetimes, perceives, emotions and social links, then rules, laws and copings.
	 */
	void prepare(final List<IScope> scopes) {
		for (final IScope scope : scopes) {
			final IAgent agent = scope.getAgent();
			if (flag(agent, "use_personality")) { personality(agent); }
			for (final String m : MODALITIES) { base(agent, m).removeIf(s -> s.lifetime > 0 && --s.lifetime == 0); }
			emotions(agent).removeIf(e -> (e.intensity -= e.decay) <= 0);
		}
		perceives.forEach(p -> runAll(p, scopes));
		for (final IScope scope : scopes) {
			if (flag(scope.getAgent(), "use_emotions_architecture")) { Emotions.feel(scope.getAgent()); }
			if (flag(scope.getAgent(), "use_social_architecture")) { Emotions.socialize(scope.getAgent()); }
		}
		rules.forEach(r -> runAll(r, scopes));
		laws.forEach(l -> runAll(l, scopes));
		copings.forEach(c -> runAll(c, scopes));
	}

	/** Derives persistence, obedience, charisma and receptivity from the five personality traits. */
	private static void personality(final IAgent agent) {
		final double conscientiousness = number(agent, "conscientiousness");
		agent.setAttribute("plan_persistence", conscientiousness);
		agent.setAttribute("intention_persistence", conscientiousness);
		agent.setAttribute("obedience", Math.sqrt(conscientiousness * number(agent, "agreeableness")));
		agent.setAttribute("charisma", number(agent, "extroversion"));
		agent.setAttribute("receptivity", 1 - number(agent, "neurotism"));
	}

	/** Runs a statement for each of the agents. */
	void runAll(final IStatement statement, final List<IScope> scopes) {
		for (final IScope scope : scopes) { statement.executeOn(scope); }
	}

	/**
	 * Deliberates and acts for one agent: drops the achieved intentions and obligations, releases the holds, keeps or
	 * chooses the intention, then the norm (while obligations are held) or the plan, and runs it; after an
	 * instantaneous one it deliberates again, each plan once a step. Notes what it chose in thinking.
	 */
	Object deliberate(final IScope scope) {
		final IAgent agent = scope.getAgent();
		final Set<Planned> done = new HashSet<>();
		final List<String> ran = new ArrayList<>();
		Planned chosen;
		do {
			dropAchieved(agent);
			for (final MentalState i : base(agent, INTENTION)) {
				if (i.predicate != null && i.predicate.onHoldUntil != null && released(agent, i)) {
					i.predicate.onHoldUntil = null;
				}
			}
			final MentalState intention = chooseIntention(scope);
			final List<Norm> norms = base(agent, OBLIGATION).isEmpty() ? List.of() : list(agent, "norm_base");
			chosen = select(scope, "current_norm", norms, intention, done);
			if (chosen == null) { chosen = select(scope, "current_plan", list(agent, "plan_base"), intention, done); }
			if (chosen != null) {
				done.add(chosen);
				ran.add(chosen.getName());
				if (chosen.run(scope)) {
					agent.setAttribute(chosen instanceof Norm ? "current_norm" : "current_plan", null);
				}
			}
		} while (chosen != null && chosen.getInstantaneous(scope));
		think(agent, "cycle " + scope.getCycle() + ": intention " + currentIntention(agent) + ", ran " + ran);
		return chosen;
	}

	/** Removes the intentions and obligations whose predicate is believed, with their desire and sub-intention. */
	private static void dropAchieved(final IAgent agent) {
		for (final String m : List.of(INTENTION, OBLIGATION)) {
			for (final MentalState i : all(base(agent, m),
					s -> s.predicate != null && holds(agent, BELIEF, s.predicate))) {
				base(agent, m).remove(i);
				remove(base(agent, DESIRE), like(i), true);
				final MentalState sup = i.predicate.superIntention;
				if (sup != null && sup.predicate != null) { sup.predicate.subintentions.removeIf(like(i)); }
			}
		}
	}

	/** Whether what an intention on hold waits for has come. */
	private static boolean released(final IAgent agent, final MentalState intention) {
		final Predicate p = intention.predicate;
		if (p.onHoldUntil == NO_OTHER_INTENTION) return currentIntention(agent) == null;
		if (p.onHoldUntil == p.subintentions) return p.subintentions.isEmpty();
		for (final Object until : p.onHoldUntil instanceof List<?> l ? l : List.of(p.onHoldUntil)) {
			if (until instanceof MentalState m ? first(base(agent, m.modality), like(m)) == null
					: !holds(agent, BELIEF, (Predicate) until)) return false;
		}
		return true;
	}

	/**
	 * Keeps the current intention (with use_persistence, with probability intention_persistence, else a desire is
	 * chosen again); with none, adds the strongest desire that is no intention yet as the current intention, whose
	 * sub-intentions then point back at it.
	 */
	private static MentalState chooseIntention(final IScope scope) {
		final IAgent agent = scope.getAgent();
		final MentalState current = currentIntention(agent);
		if (current != null && persists(scope, "intention_persistence")) return current;
		if (current != null && first(base(agent, DESIRE), like(current)) == null) return current;
		if (current != null) { base(agent, INTENTION).remove(current); }
		final MentalState desire = choose(scope,
				all(base(agent, DESIRE), d -> first(base(agent, INTENTION), like(d)) == null), d -> d.strength);
		final MentalState intention = desire == null ? null : add(scope, agent, INTENTION, desire);
		if (intention != null && intention.predicate != null) {
			intention.predicate.subintentions.forEach(s -> s.predicate.superIntention = intention);
		}
		return intention;
	}

	/**
	 * Keeps the current plan or norm in the attribute while it is kept (with use_persistence, with probability
	 * plan_persistence), else chooses among the applicable ones not run yet this step and stores the choice.
	 */
	private static <T extends Planned> T select(final IScope scope, final String attribute, final List<T> candidates,
			final MentalState intention, final Set<Planned> done) {
		final IAgent agent = scope.getAgent();
		final Object current = agent.getAttribute(attribute);
		for (final T c : candidates) {
			if (c == current && !done.contains(c) && c.kept(scope, intention) && persists(scope, "plan_persistence"))
				return c;
		}
		final T chosen = choose(scope, all(candidates, c -> !done.contains(c) && c.applicable(scope, intention)),
				c -> c.statement().number(scope, "priority", 1.0));
		if (chosen != null) { chosen.start(scope); }
		agent.setAttribute(attribute, chosen);
		return chosen;
	}

	private static boolean persists(final IScope scope, final String attribute) {
		final IAgent agent = scope.getAgent();
		return !flag(agent, "use_persistence") || scope.getRandom().nextDouble() < number(agent, attribute);
	}

	/** The item of highest weight, the first on a tie; with probabilistic_choice, a draw weighted by the weights. */
	static <T> T choose(final IScope scope, final List<T> items, final ToDoubleFunction<T> weight) {
		if (items.isEmpty()) return null;
		if (flag(scope.getAgent(), "probabilistic_choice")) {
			double draw = scope.getRandom().nextDouble() * items.stream().mapToDouble(weight).sum();
			for (final T item : items) {
				draw -= weight.applyAsDouble(item);
				if (draw < 0) return item;
			}
			return items.get(items.size() - 1);
		}
		T best = items.get(0);
		for (final T item : items) { if (weight.applyAsDouble(item) > weight.applyAsDouble(best)) { best = item; } }
		return best;
	}
}
