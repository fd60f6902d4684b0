package app.io.core.widget

/** Helper that a home-screen widget provider holds; the providers call no member of it yet. */
class WidgetHelper
