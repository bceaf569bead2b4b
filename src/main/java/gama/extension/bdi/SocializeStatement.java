/*
 * Finds the receiving agent's link to a target through first, links and to, adds a new one with
 * all five values at zero when none matches, then recomputes every value through number with the
 * link's current value as the third argument. The same link object is stored in the receiver's
 * list and returned, so later changes through either reach both.
 */
package gama.extension.bdi;

import static gama.extension.bdi.SimpleBdiArchitecture.*;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.statements.AbstractStatement;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;

/**
 * The socialize statement: the perceiver's link to the perceived agent (or to `agent`) is created when missing and
 * gets the values given.
 */
public class SocializeStatement extends AbstractStatement implements BdiStatement {

	public SocializeStatement(final IDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		// A false when facet stops the statement before any link is looked up or created, and it
		// returns null.
		if (!isTrue(scope, "when", true)) return null;
		// Myself takes precedence; with no myself, the running agent receives the link.
		final IAgent receiver = scope.getMyself() == null ? scope.getAgent() : scope.getMyself();
		// With no agent facet the target is the running agent; when the facet is set it is
		// evaluated twice.
		final Object other = value(scope, "agent") == null ? scope.getAgent() : value(scope, "agent");
		SocialLink link = first(links(receiver), to(other));
		if (link == null) {
			// The target is cast to an agent, and a new link starts at zero on every value before
			// the facets below are read.
			link = new SocialLink((IAgent) other, 0, 0, 0, 0, 0);
			links(receiver).add(link);
		}
		// Each value is recomputed from its facet, with the link's present value passed as the
		// third argument.
		link.liking = number(scope, "liking", link.liking);
		link.dominance = number(scope, "dominance", link.dominance);
		link.solidarity = number(scope, "solidarity", link.solidarity);
		link.familiarity = number(scope, "familiarity", link.familiarity);
		link.trust = number(scope, "trust", link.trust);
		return link;
	}
}
