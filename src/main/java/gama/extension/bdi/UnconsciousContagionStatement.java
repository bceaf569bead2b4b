package gama.extension.bdi;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.statements.AbstractStatement;
import gama.api.runtime.IScope;

/** The unconscious_contagion statement: in a perceive, myself catches the emotion that the perceived agent feels. */
public class UnconsciousContagionStatement extends AbstractStatement implements BdiStatement {

	public UnconsciousContagionStatement(final IDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		Emotions.contagion(this, scope, "emotion", null, false);
		return null;
	}
}
