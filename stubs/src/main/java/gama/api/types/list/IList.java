/* Stand-in for the platform: a GAML list. */
package gama.api.types.list;

import java.util.List;

/** A GAML list. */
public interface IList<E> extends List<E> {}
