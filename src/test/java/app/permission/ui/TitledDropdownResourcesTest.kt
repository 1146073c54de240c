package app.permission.ui

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.devices.ui.NoInfiniteAnimations
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.AppTheme

/**
 * The tag list's title bar (TitledDropdown, as ActivityContentLambda calls it) draws its back and
 * menu icons from the numbered drawables 0x7f070085 and 0x7f070143, and its menu item from the
 * numbered string 0x7f11001c, all through the app's resource table.
 */
@RunWith(RobolectricTestRunner::class)
// a plain Application: this reads resources only, without the app's start-up
@Config(application = Application::class)
class TitledDropdownResourcesTest {
    private val roots = mutableListOf<ViewRootForTest>()

    @After
    fun tearDown() {
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun menuShowsThePinnedStringBesideThePinnedIcons() {
        // every compose root, the menu's popup included
        ViewRootForTest.onViewCreatedCallback = { roots.add(it) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // the open menu polls its position on every frame: with infinite animations held, the looper idles
        NoInfiniteAnimations.around {
            activity.setContent {
                AppTheme(false, false) {
                    TitledDropdown("My tags", 2131165317, {}, 2131165507, 2131820572)
                }
            }
        }
        settle()
        val buttons = nodes(roots.first()).filter { SemanticsActions.OnClick in it.config }
        // the back button, then the menu button
        assertEquals(2, buttons.size)
        buttons[1].config[SemanticsActions.OnClick].action!!.invoke()
        settle()

        val texts = roots.flatMap { nodes(it) }
            .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }
            .map { it.text }
        assertEquals(listOf("My tags", "About"), texts)
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.rootSemanticsNode)
        return out
    }

    private fun settle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
