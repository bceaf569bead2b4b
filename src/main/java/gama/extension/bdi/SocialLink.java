/*
 * Holds one agent's link to another agent as five package-visible doubles, which
 * SocializeStatement writes in place and the getters return boxed as Double. Lookups pair links
 * through matches, so only the target agent decides which link is found.
 */
package gama.extension.bdi;

import gama.api.kernel.agent.IAgent;

/** A social link to another agent: liking, dominance, solidarity, familiarity and trust. */
public class SocialLink extends BdiValue<SocialLink> {

	IAgent agent;
	double liking, dominance, solidarity, familiarity, trust;

	public SocialLink(final IAgent agent, final double liking, final double dominance, final double solidarity,
			final double familiarity, final double trust) {
		this.agent = agent;
		this.liking = liking;
		this.dominance = dominance;
		this.solidarity = solidarity;
		this.familiarity = familiarity;
		this.trust = trust;
	}

	public IAgent getAgent() { return agent; }

	public Double getLiking() { return liking; }

	public Double getDominance() { return dominance; }

	public Double getSolidarity() { return solidarity; }

	public Double getFamiliarity() { return familiarity; }

	public Double getTrust() { return trust; }

	/** Links match when they are to the same agent. */
	@Override
	boolean matches(final SocialLink l) {
		// Identity comparison on the agent: two links to the same agent match whatever their five
		// values, and a null link never matches.
		return l != null && agent == l.agent;
	}

	@Override
	public String toString() {
		// Shows only the agent and liking, so links differing in the other four values print
		// alike.
		return "link(" + agent + ", liking " + liking + ")";
	}
}
