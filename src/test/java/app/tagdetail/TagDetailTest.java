package app.tagdetail;

import static app.devices.ui.SemanticsTree.collect;
import static app.devices.ui.SemanticsTree.findRoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.bluetooth.ConnectionState;
import app.bluetooth.MotoDeviceClient;
import app.bluetooth.api.MotoServiceConnector;
import app.bluetooth.build.ConsentPrefs;
import app.devices.ui.NoInfiniteAnimations;
import app.devices.ui.SemanticsTree;
import app.devices.ui.TagDeviceState;
import app.permission.ui.NavGraphKt;
import app.tagdetail.coroutines.OtaViewModel;
import app.tags.TagRepository;
import app.tags.TagsEntity;
import com.motorola.tag.MotoTagApplication;
import com.motorola.tag.database.TagsDatabase;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInTag;

/**
 * The tag graph (TAGDETAIL, MORE and its routes) and its view model against the stand-in tag, through the bound device
 * service: the screen shows the tag's name and battery, a tap on the ring card rings the tag and a second tap stops it; a
 * chosen ringtone reaches the tag and the database, and its dialog marks it when opened again; the ring-phone and camera
 * settings are stored; a missing permission leads to APP_PERMISSION, whose battery prompt opens the app's settings; More's
 * Remove tag leads to REMOVE_TAG, whose confirm unpairs the tag and closes the detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MotoTagApplication.class, shadows = start.Phone.Bonds.class)
public class TagDetailTest {
    static final String ADDRESS = "C8:9F:0C:F4:24:42";

    MotoTagApplication app;
    StandInTag tag;
    MotoDeviceClient client;
    TagDetailActivityViewModel viewModel;
    TagRepository repository;
    G1.H_2 navController;
    org.robolectric.android.controller.ActivityController<ComponentActivity> host;

    @Before
    public void bindService() {
        System.setProperty("robolectric.bindRealServices", "true");
        app = (MotoTagApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        tag = new StandInTag(app, ADDRESS);
        client = ((app.bluetooth.CompositionRoot) app.e()).motoDeviceClient();
        client.bindToService2(bound -> Unit.INSTANCE);
        settle();
        repository = new TagRepository(TagsDatabase.Companion.getInstance(app).tagDao());
        viewModel = new TagDetailActivityViewModel();
        viewModel.mTagManagerClient = client;
        viewModel.mtagRepository = repository;
        viewModel.mPrefHelper = new ConsentPrefs(app);
        app.metrics2.TagStats stats = new app.metrics2.TagStats(app);
        stats.mTagsRepository = repository;
        stats.mPreferenceHelper = viewModel.mPrefHelper;
        viewModel.mTagStats = stats;
    }

    @After
    public void unbindService() {
        // the screen goes before the test ends, so no frame or dispatch of Compose's main dispatcher is left pending
        if (host != null) {
            host.pause().stop().destroy();
        }
        BluetoothDevice device = viewModel.devices.get(ADDRESS);
        if (device != null) {
            client.deleteDevice(device, viewModel.getDeviceStateListener(), viewModel.getConfigListener());
        }
        MotoServiceConnector.Companion.INSTANCE.unbindService(app);
        settle();
        System.clearProperty("robolectric.bindRealServices");
    }

    /** Connects the view model to the tag as the detail activity does when it opens. */
    void connect() {
        viewModel.setDeviceAddressInUI(ADDRESS);
        viewModel.addAndConnectDevice(ADDRESS);
        await(() -> viewModel.isReady());
    }

    @Test
    public void theDetailShowsTheTagAndItsCardRingsAndStopsTheTag() {
        connect();
        ViewRootForTest root = showDetail();
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("Keys"));
        assertTrue(shown.toString(), shown.contains(app.getString(2131820596)));
        assertTrue(shown.toString(), shown.contains(app.getString(2131820930)));

        String ringCard = app.getString(com.motorola.tag.R.string.ft_more_info_ttl);
        click(root, ringCard);
        // the card takes the next tap once the tag has confirmed that it rings
        await(() -> tag.ringing && !viewModel.isWaitingRingCmdResponse());
        click(root, ringCard);
        await(() -> !tag.ringing);
    }

    // A ring asked for while the tag is away is kept, and sent once the tag is back and ready.
    @Test
    public void aRingWhileTheTagIsAwayIsSentAfterItReconnects() {
        connect();
        client.disconnectDevice(viewModel.devices.get(ADDRESS));
        await(() -> !viewModel.isReady() && viewModel.connectionStates.getValue().get(ADDRESS) == ConnectionState.DISCONNECTED);
        viewModel.togglePlaySoundConfig(ADDRESS);
        assertFalse(tag.ringing);
        await(() -> tag.ringing);
        // a press on the tag stops it, and the service learns so before the next test
        tag.pressButton();
        await(() -> !tag.ringing && !viewModel.playSoundState.getValue());
    }

    // Without the Find My Device app, its card opens the app's page in the store.
    @Test
    public void theFindMyDeviceCardOpensTheStore() {
        connect();
        ViewRootForTest root = showDetail();
        click(root, app.getString(com.motorola.tag.R.string.tc_empty_ttl));
        android.content.Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.vending", started.getPackage());
        assertEquals("market://details?id=com.google.android.apps.adm", started.getDataString());
    }

    // The ring card's menu opens the ringtone dialog (firmware 2.0.50 on); the ringtone chosen there reaches the tag and
    // the database, and the dialog, opened again, marks it.
    @Test
    public void aChosenRingtoneReachesTheTagAndTheDatabase() throws Exception {
        tag.firmwareVersion = new byte[]{2, 1, 0};
        connect();
        storeTag();
        ViewRootForTest root = showDetail();
        List<ViewRootForTest> dialogs = new ArrayList<>();
        ViewRootForTest.Companion.setOnViewCreatedCallback(dialog -> { dialogs.add(dialog); return Unit.INSTANCE; });
        Runnable openMenu = () -> {
            SemanticsNode card = clickable(root, app.getString(com.motorola.tag.R.string.ft_more_info_ttl));
            List<SemanticsNode> inCard = new ArrayList<>();
            collect(card, inCard);
            click(inCard.stream().filter(n -> n != card && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())).findFirst().get());
        };
        openMenu.run();
        String tone = app.getString(2131820916);
        click(clickable(dialogs.get(0), tone));
        await(() -> stored().tagRingtone == 3);

        ShadowDialog.getLatestDialog().onBackPressed();
        settle();
        openMenu.run();
        ViewRootForTest.Companion.setOnViewCreatedCallback(null);
        List<SemanticsNode> inRow = new ArrayList<>();
        collect(clickable(dialogs.get(1), tone), inRow);
        assertTrue(inRow.stream().anyMatch(n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())
                && n.getConfig().get(SemanticsProperties.INSTANCE.getSelected())));
        viewModel.ringtoneState.setValue(null);
        await(() -> {
            viewModel.getCurrentTagRingtone(ADDRESS);
            return Integer.valueOf(3).equals(viewModel.ringtoneState.getValue());
        });
    }

    // RINGPHONESETTING: with the app exempt from battery optimisation, the ring-phone row opens the setting; its switch,
    // volume slider and phone ringtone are stored with the tag.
    @Test
    public void theRingPhoneSwitchAndVolumeAreStored() throws Exception {
        shadowOf(app.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        connect();
        storeTag();
        ViewRootForTest root = showMore();
        click(root, app.getString(2131820913));
        assertEquals("RINGPHONESETTING", route());
        toggle(root);
        await(() -> stored().cydaVex);
        slide(root, 100f);
        await(() -> stored().ringVolumeLevel == volume.VolumePriority.HIGH);

        // a phone ringtone chosen in its dialog is stored by its uri, which the ring plays
        Robolectric.buildContentProvider(start.Phone.Ringtones.class).create(android.provider.MediaStore.AUTHORITY);
        List<ViewRootForTest> dialogs = new ArrayList<>();
        ViewRootForTest.Companion.setOnViewCreatedCallback(dialog -> { dialogs.add(dialog); return Unit.INSTANCE; });
        click(root, app.getString(com.motorola.tag.R.string.ringtone_title));
        ViewRootForTest.Companion.setOnViewCreatedCallback(null);
        click(clickable(dialogs.get(0), "Chimes"));
        await(() -> "content://media/internal/audio/media/2".equals(stored().phoneRingtone));
    }

    // CAMERA: with notifications, the battery exemption and accessibility on, the camera row opens the feature; its
    // switch, on and off, is stored with the tag.
    @Test
    public void theCameraSwitchIsStored() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        shadowOf(app.getSystemService(android.view.accessibility.AccessibilityManager.class)).setEnabled(true);
        connect();
        storeTag();
        ViewRootForTest root = showMore();
        click(root, app.getString(2131820620));
        assertEquals("CAMERA", route());
        toggle(root);
        await(() -> stored().cameraFeature);
        toggle(root);
        await(() -> !stored().cameraFeature);
    }

    // Without the battery exemption, the ring-phone row asks for it on APP_PERMISSION.
    @Test
    public void aMissingPermissionOpensAppPermission() {
        connect();
        ViewRootForTest root = showMore();
        click(root, app.getString(2131820913));
        assertEquals("APP_PERMISSION/{permissions}/{destination}", route());
        assertEquals("RING_PHONE", navController.host().getCurrentBackStackEntry().getArguments().getString("destination"));
    }

    // There, Battery usage asks for the exemption; Continue opens the app's settings and closes the prompt.
    @Test
    public void continueOnTheBatteryPromptOpensTheAppSettings() {
        connect();
        ViewRootForTest root = showMore();
        click(root, app.getString(2131820913));
        click(root, app.getString(com.motorola.tag.R.string.permission_battery));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(prompt.isShowing());
        assertEquals("APP_PERMISSION/{permissions}/{destination}", route());
    }

    // A tag forgotten in the phone's Bluetooth settings: its detail, opened as the device list opens it, closes.
    @Test
    public void theDetailOfAForgottenTagCloses() {
        org.robolectric.shadows.ShadowBluetoothAdapter adapter = org.robolectric.shadow.api.Shadow.extract(
                app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter());
        adapter.setBondedDevices(new java.util.HashSet<>());
        android.content.Intent open = new android.content.Intent(app, com.motorola.tag.ui.activities.TagDetailActivity.class)
                .putExtra("extra", new TagDeviceState(ADDRESS, "STANDIN000000000001", "Keys", "03", ConnectionState.CONNECTED, true, 85, 0L, false));
        assertTrue(Robolectric.buildActivity(com.motorola.tag.ui.activities.TagDetailActivity.class, open).setup().get().isFinishing());
    }

    // More's last row opens REMOVE_TAG in the detail as the app starts it; Cancel returns to More, and the confirm of Remove
    // tag unpairs the tag and closes the detail.
    @Test
    public void removeTagUnpairsTheTagAndClosesTheDetail() {
        List<ViewRootForTest> roots = new ArrayList<>();
        ViewRootForTest.Companion.setOnViewCreatedCallback(view -> { roots.add(view); return Unit.INSTANCE; });
        android.content.Intent open = new android.content.Intent(app, com.motorola.tag.ui.activities.TagDetailActivity.class)
                .putExtra("extra", new TagDeviceState(ADDRESS, "STANDIN000000000001", "Keys", "03", ConnectionState.CONNECTED, true, 85, 0L, false));
        android.app.Activity detail = NoInfiniteAnimations.around(() -> Robolectric.buildActivity(
                com.motorola.tag.ui.activities.TagDetailActivity.class, open).setup().get());
        settle();
        ViewRootForTest root = findRoot(detail.getWindow().getDecorView());
        String remove = app.getString(com.motorola.tag.R.string.remove_tag);
        click(root, app.getString(com.motorola.tag.R.string.tc_error_header));
        click(root, remove);
        click(root, app.getString(com.motorola.tag.R.string.cancel_button));
        assertTrue(texts(root).contains(app.getString(com.motorola.tag.R.string.details_title)));
        click(root, remove);
        click(root, remove);
        ViewRootForTest.Companion.setOnViewCreatedCallback(null);
        click(clickable(roots.get(roots.size() - 1), remove));
        assertTrue(detail.isFinishing());
        assertFalse(app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter().getBondedDevices().contains(tag.device));
    }

    /** The tag graph as the detail activity shows it (TAGDETAIL first), for the stand-in tag as the device list hands it on. */
    ViewRootForTest showDetail() {
        host = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = host.get();
        TagDeviceState row = new TagDeviceState(ADDRESS, "STANDIN000000000001", "Keys", "03", ConnectionState.CONNECTED, true, 85, 0L, false);
        OtaViewModel otaViewModel = new OtaViewModel(app);
        // the tag's animation and ring card animate without end: with infinite animations held, the looper idles
        NoInfiniteAnimations.around(() -> { c.f_2.a(activity, (E6.p_2<Object, Object, Object>) (composer, changed) -> {
            navController = C6.b_2.K(new G1.O_2[0], (K.i_2) composer);
            NavGraphKt.tagDetailGraph(row, viewModel, otaViewModel, navController, (K.i_2) composer, 4680);
            return r6.l_2.a;
        }); return null; });
        settle();
        return findRoot(activity.getWindow().getDecorView());
    }

    /** MORE, through its card. */
    ViewRootForTest showMore() {
        ViewRootForTest root = showDetail();
        click(root, app.getString(com.motorola.tag.R.string.tc_error_header));
        assertEquals("MORE", route());
        return root;
    }

    String route() {
        return navController.host().getCurrentDestination().getRoute();
    }

    /** The tag as the device list stores it. */
    void storeTag() throws Exception {
        java.util.concurrent.CompletableFuture.runAsync(() -> repository.dao.insertTag(new TagsEntity(ADDRESS, "0a1b2c", "2.1.0", "03",
                "STANDIN000000000001", false, true, 85, 0L, volume.VolumePriority.MEDIUM, false, "DEFAULT", 0))).get();
    }

    TagsEntity stored() {
        return java.util.concurrent.CompletableFuture.supplyAsync(() -> repository.getTag(ADDRESS)).join();
    }

    static void settle() {
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    static void await(BooleanSupplier condition) {
        for (int tries = 0; tries < 60; tries++) {
            if (condition.getAsBoolean()) {
                return;
            }
            settle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met");
    }

    static List<SemanticsNode> nodes(ViewRootForTest root) {
        // Robolectric draws no frames: the screen is laid out before it is read
        root.measureAndLayoutForTest();
        List<SemanticsNode> out = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    static List<String> texts(ViewRootForTest root) {
        return SemanticsTree.texts(nodes(root));
    }

    /** The nearest clickable node that holds the text. */
    static SemanticsNode clickable(ViewRootForTest root, String label) {
        for (SemanticsNode node : nodes(root)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsProperties.INSTANCE.getText())
                    && config.get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(t -> label.equals(t.getText()))) {
                for (SemanticsNode at = node; at != null; at = at.getParent()) {
                    if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        return at;
                    }
                }
            }
        }
        throw new AssertionError("no clickable " + label + " in " + texts(root));
    }

    static void click(ViewRootForTest root, String label) {
        click(clickable(root, label));
    }

    @SuppressWarnings("unchecked")
    static void click(SemanticsNode node) {
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        settle();
    }

    /** Flips the screen's switch. */
    static void toggle(ViewRootForTest root) {
        click(nodes(root).stream().filter(n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())).findFirst()
                .orElseThrow(() -> new AssertionError("no switch in " + texts(root))));
    }

    /** Moves the screen's slider to the value. */
    @SuppressWarnings("unchecked")
    static void slide(ViewRootForTest root, float value) {
        SemanticsNode slider = nodes(root).stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())).findFirst()
                .orElseThrow(() -> new AssertionError("no slider in " + texts(root)));
        ((AccessibilityAction<kotlin.jvm.functions.Function1<Float, Boolean>>) slider.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()))
                .getAction().invoke(value);
        settle();
    }
}
