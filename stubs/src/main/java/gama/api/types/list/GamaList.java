/* Stand-in for the platform: the one list class. */
package gama.api.types.list;

import java.util.ArrayList;
import java.util.Collection;

/** A list backed by an array. */
public class GamaList<E> extends ArrayList<E> implements IList<E> {

	public GamaList() {}

	public GamaList(final Collection<? extends E> c) {
		super(c);
	}
}
