/*
 * Mutable Int box that lets createDrawable raise the drawable count that setStateBackground
 * checks.
 */
package app.ui.drawable

class IntHolder(var value: Int)
