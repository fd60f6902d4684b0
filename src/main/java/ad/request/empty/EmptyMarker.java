/*
 * Final class that declares no fields or methods.
 */
package ad.request.empty;

public final class EmptyMarker {
}
