/*
 * Creates fragments for a level and tag, and reports an enabled flag to a consumer.
 */
package app.log.fragment

import androidx.fragment.app.Fragment
import app.model.ValueConsumer

interface FragmentProvider {
    fun createFragment(level: Int, tag: String): Fragment?
    fun observeEnabled(consumer: ValueConsumer<Boolean?>)
}
