package app.update.patch

/** Orders the device-info parameters by name. */
class LocationViewModelFactory : Comparator<Pair<String, String>> {
    override fun compare(a: Pair<String, String>, b: Pair<String, String>): Int = a.first.compareTo(b.first)
}
