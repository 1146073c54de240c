/*
 * Hosts a two-route navigation graph in a bare ComponentActivity and drives it through the
 * semantics tree of its single Compose root. The first screen shows the landing button's label.
 * Invoking that button's click action replaces it with the about title. A back press through the
 * activity's dispatcher restores the first screen. Every step ends with settle, which announces
 * snapshot writes and idles the main looper for 500 ms, so navigation and recomposition have run
 * before the tree is read.
 */
package app.permission.ui;

import static app.devices.ui.SemanticsTree.collect;
import static app.devices.ui.SemanticsTree.findRoot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.landing.ElevatedButtonContent;
import com.motorola.tag.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The device list's "about" edge (MYDEVICES to ABOUT, NavigateToAboutAction) through the R8-named material3, foundation and
 * navigation adapters: a NavHost made by rememberNavController, two routes whose Scaffolds hold the landing button (the app's
 * ElevatedButtonContent) and the about title; back returns to the device list. The screen is read from the semantics tree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutNavigationTest {

    /** MYDEVICES: a Scaffold holding a button with the landing button's label that navigates to ABOUT. */
    private static Object devicesRoute(G1.H_2 navController) {
        // The route receives the navController from the test's composition, so the action built
        // here acts on the same controller that is handed to the host.
        return (E6.r_2<Object, Object, Object, Object, Object>) (scope, entry, composer, changed) -> {
            Object body = (E6.q_2<Object, Object, Object, Object>) (padding, bodyComposer, bodyChanged) -> {
                I.s_2.a(new NavigateToAboutAction(navController), androidx.compose.foundation.layout.d_2.a(X.h_2.a_2.k, (x.T_2) padding),
                        true, null, null, null, null, null, null, ElevatedButtonContent.INSTANCE, (K.i_2) bodyComposer, 0, 504);
                return r6.l_2.a;
            };
            I.F0_2.b(null, null, null, null, null, 0, 0L, 0L, null, body, (K.i_2) composer, 0, 511);
            return r6.l_2.a;
        };
    }

    /** ABOUT: a Scaffold holding the about title in the app's title style. */
    private static Object aboutRoute(G1.H_2 navController) {
        return (E6.r_2<Object, Object, Object, Object, Object>) (scope, entry, composer, changed) -> {
            Object body = (E6.q_2<Object, Object, Object, Object>) (padding, bodyComposer, bodyChanged) -> {
                K.i_2 aboutComposer = (K.i_2) bodyComposer;
                // The same numeric id appears here and in the test's aboutTitle lookup, which is
                // how the test recognises this text.
                I.s1_2.b(n0.n_2.E(2131820572, aboutComposer), androidx.compose.foundation.layout.d_2.a(X.h_2.a_2.k, (x.T_2) padding), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, n0.n_2.b(aboutComposer), aboutComposer, 0, 0, 65534);
                return r6.l_2.a;
            };
            I.F0_2.b(null, null, null, null, null, 0, 0L, 0L, null, body, (K.i_2) composer, 0, 511);
            return r6.l_2.a;
        };
    }

    @Test
    public void aboutOpensFromTheDeviceListAndGoesBack() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        c.f_2.a(activity, (E6.p_2<Object, Object, Object>) (composer, changed) -> {
            // navController is obtained inside the composition and passed to both route builders
            // and to the host below, so all of them share one controller.
            G1.H_2 navController = C6.b_2.K(new G1.O_2[0], (K.i_2) composer);
            E6.l_2<Object, Object> graph = builder -> {
                // "MYDEVICES" is also the start route passed to the host below, so the first
                // screen shown is this route.
                H1.p_2.a((G1.F_2) builder, "MYDEVICES", null, devicesRoute(navController), 126);
                H1.p_2.a((G1.F_2) builder, "ABOUT", null, aboutRoute(navController), 126);
                return r6.l_2.a;
            };
            H1.I_2.b(navController, "MYDEVICES", null, null, null, null, null, null, null, graph, (K.i_2) composer, 8);
            return r6.l_2.a;
        });
        settle();
        // findRoot is called only after settle has let the content attach to the decor view; a
        // null root would fail at the first texts() call.
        ViewRootForTest root = findRoot(activity.getWindow().getDecorView());
        String label = activity.getString(2131820696);
        String aboutTitle = activity.getString(2131820572);
        assertTrue(texts(root).toString(), texts(root).contains(label));
        // The title's absence shows that only the start route is composed, not both screens at
        // once.
        assertFalse(texts(root).contains(aboutTitle));

        click(root, label);
        List<String> about = texts(root);
        assertTrue(about.toString(), about.contains(aboutTitle));
        // The label's absence shows that the first screen left the tree rather than staying beside
        // the about screen.
        assertFalse(about.contains(label));

        // Back goes through the activity's dispatcher, as a system back press would; settle lets
        // the pop recompose.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(texts(root).toString(), texts(root).contains(label));
        assertFalse(texts(root).contains(aboutTitle));
    }

    private static void settle() {
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static List<SemanticsNode> nodes(ViewRootForTest root) {
        List<SemanticsNode> out = new ArrayList<>();
        collect(root.getSemanticsOwner().getRootSemanticsNode(), out);
        return out;
    }

    /**
     * Joins a node's text parts into one string. Nodes without text give null, so texts() skips
     * them and click() can never match them.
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

    private static List<String> texts(ViewRootForTest root) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(root)) {
            String text = text(node.getConfig());
            if (text != null) {
                out.add(text);
            }
        }
        return out;
    }

    /** Clicks the clickable node that shows label (a button merges its label into itself). */
    @SuppressWarnings("unchecked")
    private static void click(ViewRootForTest root, String label) {
        for (SemanticsNode node : nodes(root)) {
            SemanticsConfiguration config = node.getConfig();
            // The label must equal the node's whole text, and the node must carry a click action;
            // the first such node in pre-order is clicked.
            if (label.equals(text(config)) && config.contains(SemanticsActions.INSTANCE.getOnClick())) {
                ((AccessibilityAction<Function0<Boolean>>) config.get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                settle();
                return;
            }
        }
        // The failure message lists every text on the screen, showing what it held instead.
        throw new AssertionError("no clickable " + label + " in " + texts(root));
    }
}
