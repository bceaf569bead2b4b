/* Stand-in for the platform: a statement as the parser hands it over. */
package gama.api.gaml.descriptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import gama.api.gaml.expressions.IExpression;

/** A keyword with its facets and its children (descriptions, or the host's own statements). */
public interface IDescription {

	String getKeyword();

	Map<String, IExpression> getFacets();

	List<Object> getChildren();

	default IExpression getFacet(final String name) {
		return getFacets().get(name);
	}

	/** Returns this description with more children. */
	default IDescription with(final Object... children) {
		getChildren().addAll(List.of(children));
		return this;
	}

	/** Describes a keyword with facets given as name, value pairs; a value that is no expression is a constant. */
	static IDescription of(final String keyword, final Object... facets) {
		record Description(String getKeyword, Map<String, IExpression> getFacets, List<Object> getChildren)
				implements IDescription {}
		final Map<String, IExpression> map = new LinkedHashMap<>();
		for (int i = 0; i < facets.length; i += 2) {
			map.put((String) facets[i],
					facets[i + 1] instanceof IExpression e ? e : IExpression.constant(facets[i + 1]));
		}
		return new Description(keyword, map, new ArrayList<>());
	}
}
