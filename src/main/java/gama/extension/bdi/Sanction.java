package gama.extension.bdi;

/** An agent's sanction: the value of a sanction statement. */
public class Sanction {

	final SanctionStatement sanctionStatement;

	public Sanction(final SanctionStatement sanctionStatement) {
		this.sanctionStatement = sanctionStatement;
	}

	public String getName() { return sanctionStatement.getName(); }
}
