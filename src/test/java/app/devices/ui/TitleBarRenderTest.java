/*
 * Renders the title bar in a bare ComponentActivity under a plain Application. Every Compose root
 * the framework creates is recorded through the view-created callback, and texts are read from the
 * semantics trees of all recorded roots. The test first checks that the title shows and the menu
 * item does not. It then clicks the only clickable node without text and checks that a second root
 * appears holding the menu item while the title stays. Each step ends with settle, so
 * recomposition has run before the trees are read.
 */
package app.devices.ui;

import static app.devices.ui.SemanticsTree.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.permission.ui.NavigateToAboutAction;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tag list's title bar: ActivityContentLambda (Java, compiled Compose that calls the library under R8 names) draws the
 * Kotlin TitledDropdown through the Compose adapters. The title is read back from the semantics tree; a click on the menu
 * button recomposes the bar with its menu open, whose item shows in the menu's own compose root.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TitleBarRenderTest {
    /**
     * Filled by the callback in creation order. nodes() walks every entry, so items in a popup's
     * root count as shown.
     */
    private final List<ViewRootForTest> roots = new ArrayList<>();

    @After
    public void forgetRoots() {
        // The callback is global rather than per instance, so it is cleared after each test;
        // otherwise a later test's roots would still be appended to this list.
        ViewRootForTest.Companion.setOnViewCreatedCallback(null);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void titleShowsAndMenuOpensAfterTheClick() {
        ViewRootForTest.Companion.setOnViewCreatedCallback(root -> {
            roots.add(root);
            return kotlin.Unit.INSTANCE;
        });
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        S.a_2 content = new S.a_2(0x5eed, new ActivityContentLambda(new NavigateToAboutAction(null), X.h_2.a_2.k, activity), true);
        // Composition is set up inside the wrapper, so this content's window recomposer suspends
        // infinite animations and the looper can go idle.
        NoInfiniteAnimations.around(() -> {
            ComponentActivityKt.setContent(activity, null, (kotlin.jvm.functions.Function2) content.real);
            settle();
            return null;
        });
        String title = activity.getString(2131820866);
        String menuItem = activity.getString(2131820572);
        // Exactly one root before the click shows that no popup exists yet.
        assertEquals(1, roots.size());
        assertTrue(texts().toString(), texts().contains(title));
        assertTrue(texts().toString(), !texts().contains(menuItem));

        clickUnlabelled();

        assertEquals("the open menu has its own compose root", 2, roots.size());
        assertTrue(texts().toString(), texts().contains(menuItem));
        assertTrue(texts().toString(), texts().contains(title));
    }

    private List<SemanticsNode> nodes() {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (ViewRootForTest root : roots) {
            collect(root.getSemanticsOwner().getRootSemanticsNode(), nodes);
        }
        return nodes;
    }

    /**
     * Joins all text parts into one string, so a node matches on its full text. The null result
     * marks nodes without a text property: texts() drops them, and clickUnlabelled() uses them to
     * find icon buttons.
     */
    private static String text(SemanticsConfiguration config) {
        if (!config.contains(SemanticsProperties.INSTANCE.getText())) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (AnnotatedString part : config.get(SemanticsProperties.INSTANCE.getText())) {
            text.append(part.getText());
        }
        return text.toString();
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            String text = text(node.getConfig());
            if (text != null) {
                texts.add(text);
            }
        }
        return texts;
    }

    /** Clicks the one clickable node without text: the menu's icon button. */
    @SuppressWarnings("unchecked")
    private void clickUnlabelled() {
        List<SemanticsNode> buttons = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration config = node.getConfig();
            if (text(config) == null && config.contains(SemanticsActions.INSTANCE.getOnClick())) {
                buttons.add(node);
            }
        }
        // More or fewer than one text-less clickable node fails here rather than clicking an
        // arbitrary one.
        assertEquals(1, buttons.size());
        ((kotlin.jvm.functions.Function0<Boolean>) buttons.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        settle();
    }

    private static void settle() {
        // Snapshot writes made by a click are announced first, so the recomposition they schedule
        // is already on the looper when it is idled for 100 ms.
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
