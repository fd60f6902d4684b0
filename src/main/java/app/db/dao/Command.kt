package app.db.dao

/** One step of a task list: its title, the work it runs (true when done), and its shown state (2 running, 3 done). */
class Command(
    val title: String,
    val handler: suspend () -> Boolean
) {
    var state: Int = 0
}
