package gama.extension.bdi;

import java.util.Objects;

import gama.api.kernel.agent.IAgent;

/**
 * A mental state: a modality, a content (a predicate, an emotion or an inner mental state), its owner, a strength and
 * a lifetime in steps (-1: forever).
 */
public class MentalState extends BdiValue<MentalState> {

	String modality;
	Predicate predicate;
	Emotion emotion;
	MentalState mentalState;
	IAgent owner;
	Double strength;
	int lifetime;

	/** Builds a state whose content is a predicate, an emotion or a mental state, or nothing. */
	public MentalState(final String modality, final Object content, final Double strength, final Integer lifetime,
			final IAgent owner) {
		this.modality = modality;
		if (content instanceof Predicate p) { predicate = p; }
		if (content instanceof Emotion e) { emotion = e; }
		if (content instanceof MentalState m) { mentalState = m; }
		this.strength = strength;
		this.lifetime = lifetime;
		this.owner = owner;
	}

	public String getModality() { return modality; }

	public Predicate getPredicate() { return predicate; }

	public MentalState getMentalState() { return mentalState; }

	public Emotion getEmotion() { return emotion; }

	public IAgent getOwner() { return owner; }

	public Double getStrength() { return strength; }

	public Integer getLifeTime() { return lifetime; }

	/** Matches by content: the predicate, the emotion, or the inner state with its modality. */
	@Override
	boolean matches(final MentalState m) {
		return m != null && same(predicate, m.predicate) && same(emotion, m.emotion)
				&& (mentalState == null ? m.mentalState == null : m.mentalState != null
						&& Objects.equals(mentalState.modality, m.mentalState.modality)
						&& mentalState.matches(m.mentalState));
	}

	@Override
	public String toString() {
		return modality + "(" + (predicate != null ? predicate : emotion != null ? emotion : mentalState) + ", "
				+ strength + (lifetime < 0 ? "" : ", " + lifetime) + ")";
	}
}
