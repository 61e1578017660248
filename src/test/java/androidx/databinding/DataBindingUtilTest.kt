/*
 * Checks data binding's lookup from a layout id to its generated binding class. It covers a layout
 * in the common module and the app module's main activity layout, and checks that a layout without
 * binding yields null.
 */
package androidx.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.google.app.databinding.ActivityMainBinding
import com.google.app.databinding.ActivityMainBindingImpl
import com.google.common.R
import com.google.common.databinding.YtxCustomViewMineNavItemStyle2BindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingUtilTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun inflateAttachedGivesTheLayoutsBindingWithItsViews() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The last argument true attaches the inflated view to parent, so the binding's root
        // becomes the parent's first child.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.ytx_custom_view_mine_nav_item_style2, parent, true
        )
        assertTrue(binding is YtxCustomViewMineNavItemStyle2BindingImpl)
        binding as YtxCustomViewMineNavItemStyle2BindingImpl
        assertSame(parent.getChildAt(0), binding.root)
        // The root carries data binding's layout tag, which is the layout name with a _0 suffix.
        assertEquals("layout/ytx_custom_view_mine_nav_item_style2_0", binding.root.tag)
        assertSame(binding.root.findViewById<TextView>(R.id.tv_left_label), binding.tvLeftLabel)
        // container is checked as the direct parent of ivIcon, so the field points into the same
        // inflated tree.
        assertSame(binding.container, binding.ivIcon.parent)
    }

    @Test
    fun bindingInAnotherModuleIsFoundThroughTheAppMapper() {
        // This layout lives in the app module, so finding its Impl relies on the app's mapper and
        // not only on the common module's.
        val binding = ActivityMainBinding.inflate(inflater)
        assertTrue(binding is ActivityMainBindingImpl)
        assertEquals("layout/activity_main_0", binding.root.tag)
        assertSame(binding.root.findViewById(R.id.overlay), binding.overlay)
        // bind finds the layout again from the root's tag
        assertSame(binding.overlay, DataBindingUtil.bind<ActivityMainBinding>(binding.root)!!.overlay)
    }

    @Test
    fun layoutWithoutBindingGivesNull() {
        // A framework layout carries no binding tag, so inflate returns null instead of throwing.
        assertNull(DataBindingUtil.inflate(inflater, android.R.layout.simple_list_item_1, null, false))
    }
}
