package app.ui.module.kits.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import app.util.text.codec.StringDecoder
import net.sandroidsh.rxctseasy.zq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemTabBindingImplTest {

    @Test
    fun tabItemPassesTheKitsMapperTagCheckAndBindsItsViews() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val root = LayoutInflater.from(context).inflate(R.layout.kits_item_tab, parent, false)

        // The kits mapper's check for kits_item_tab, as written.
        assertEquals(StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 14), root.tag)

        val binding = ItemTabBindingImpl(null, root)
        binding.titleView.text = "tab"
        assertSame(root.findViewById(R.id.kits_tab_title), binding.titleView)
        assertSame(root.findViewById(R.id.kits_tab_icon), binding.iconView)
        assertSame(root.findViewById(R.id.kits_tab_badge_number), binding.badgeNumberView)
        assertSame(root.findViewById(R.id.kits_tab_badge), binding.badgeContainer)
        assertSame(binding, DataBindingUtil.getBinding(root))
        assertSame(root, binding.root)
    }
}
