/*
 * An ObservableViewModel subclass that adds no fields, methods or overrides.
 */
package app.shell.legacy

import ui.fragment.base.ObservableViewModel

class DefaultStorageConfig : ObservableViewModel()
