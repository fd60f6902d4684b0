package app.console.ui

/** A row of the console's tables; TablesItemBinding holds it, and reads no member of it. */
class AdConfigItem
