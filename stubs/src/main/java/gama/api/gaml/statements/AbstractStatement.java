/* Stand-in for the platform: the base of keyword statements. */
package gama.api.gaml.statements;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.expressions.IExpression;

/** A statement built from its description, whose facets it reads. */
public abstract class AbstractStatement implements IStatement {

	protected final IDescription description;

	protected AbstractStatement(final IDescription description) {
		this.description = description;
	}

	public IExpression getFacet(final String name) {
		return description.getFacet(name);
	}

	public String getName() {
		final IExpression name = getFacet("name");
		return name == null ? description.getKeyword() : name.literalValue();
	}
}
