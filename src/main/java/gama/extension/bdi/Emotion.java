package gama.extension.bdi;

import gama.api.kernel.agent.IAgent;

/** An emotion: a name, an intensity that loses its decay each step, what it is about, its cause and its owner. */
public class Emotion extends BdiValue<Emotion> {

	String name;
	Double intensity;
	Predicate about;
	Double decay;
	IAgent agentCause;
	IAgent owner;

	public Emotion(final String name, final Double intensity, final Predicate about, final Double decay,
			final IAgent agentCause) {
		this.name = name;
		this.intensity = intensity;
		this.about = about;
		this.decay = decay;
		this.agentCause = agentCause;
	}

	public String getName() { return name; }

	public Double getIntensity() { return intensity; }

	public Predicate getAbout() { return about; }

	public Double getDecay() { return decay; }

	public IAgent getAgentCause() { return agentCause; }

	public IAgent getOwner() { return owner; }

	@Override
	boolean matches(final Emotion e) {
		return e != null && name.equals(e.name) && agree(about, e.about) && sameCause(agentCause, e.agentCause);
	}

	@Override
	public String toString() {
		return name + (about == null ? "" : "(" + about + ")") + " " + intensity;
	}
}
