/* Stand-in for the platform: holders used by generated additions. */
package gama.api.additions;

import java.util.List;

import gama.api.gaml.descriptions.IDescription;

/** Holders used by generated additions. */
public class UtilsForGamlAdditions {

	/** The arguments of an action. */
	public static class Children {

		private final List<IDescription> args;

		public Children(final IDescription... args) {
			this.args = List.of(args);
		}

		public List<IDescription> args() { return args; }
	}
}
