package app.chat.history

/** Hands a news feed page the view model factory and presenter of its feed module. */
abstract class ModuleBase {
    abstract fun populate(newsFeedFragment: NewsFeedFragment)
}
