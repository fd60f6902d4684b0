/*
 * Defines a single no-argument run action that TaskRegistry stores under string keys.
 */
package app.online

interface Task {
    fun run()
}
