/*
 * Declares a type with no members, usable only as a marker object.
 */
package app.city.model;

public class EmptyHolder {
}
