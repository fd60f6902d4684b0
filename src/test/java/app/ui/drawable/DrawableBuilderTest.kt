package app.ui.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrawableBuilderTest {

    @Test
    fun aGradientWithoutACenterColorBlendsStartToEnd() {
        val view = View(RuntimeEnvironment.getApplication())

        val drawable = DrawableBuilder.createDrawable(view, IntHolder(0), 0f, 0f, 0f, 0f, 0f, 0, 0, 0f, 0f, 0f,
            6, 0, Color.RED, 0, Color.BLUE, 0f, 0f, 0f) as GradientDrawable

        assertArrayEquals(intArrayOf(Color.RED, Color.BLUE), drawable.colors)
    }

    @Test
    fun aGivenNormalDrawableBecomesTheBackground() {
        val view = View(RuntimeEnvironment.getApplication())
        val given = ColorDrawable(Color.RED)
        val method = DrawableBuilder::class.java.methods.first { it.name == "setStateBackground" }
        val args = method.parameterTypes.map<Class<*>, Any?> { if (it == Int::class.java) 0 else if (it == Float::class.java) 0f else null }
            .toTypedArray()
        args[0] = view
        args[args.size - 1] = given

        method.invoke(DrawableBuilder, *args)

        assertSame(given, view.background)
    }
}
