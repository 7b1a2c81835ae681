/*
 * Empty interface with no methods, limited by RestrictTo to its library group.
 */
package work.alarm;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryMarker {
}
