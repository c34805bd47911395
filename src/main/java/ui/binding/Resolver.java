/*
 * A contract that maps a Source to an untyped Object through resolve.
 */
package ui.binding;

import re0.Source;

public interface Resolver {
	Object resolve(Source s);
}
