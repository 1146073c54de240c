package com.motorola.tag.cydavex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import app.bluetooth.MotoDeviceClient;
import app.bluetooth.api.DeviceConfig;
import app.bluetooth.api.DeviceConfigListener;
import app.bluetooth.api.DeviceInfo;
import app.bluetooth.api.DeviceStateListener;
import app.bluetooth.build.AppUtils;
import app.bluetooth.build.BuildFlags;
import app.cydavex.AccessibilityStateListener;
import app.cydavex.CreateMediaPlayerContinuation;
import app.cydavex.InjectableService;
import app.cydavex.MediaButtonCallback;
import app.cydavex.OffTheCameraClickCallbackRunner;
import app.cydavex.OffTheCameraClickContinuation;
import app.cydavex.OffTheCydaVexCallbackRunner;
import app.cydavex.OffTheCydaVexContinuation;
import app.metrics2.StatKey;
import app.metrics2.TagStats;
import app.tags.TagRepository;
import app.tags.TagsEntity;

import com.motorola.tag.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import E6.Function0;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import volume.VolumePriority;

/**
 * The ring-phone ("CydaVex") and camera-button feature service. In the foreground it keeps a link to
 * each tag whose feature is on and listens for its button: a press rings the phone (looping, on the
 * speaker, at the tag's stored volume and ringtone, counted in the tag's daily stats) or, for a tag in camera mode, has
 * CameraFeatureAccessibilityService press the shutter. A press while the phone rings stops it, as
 * does the stop broadcast for that tag.
 */
public final class TagFeatureService extends InjectableService {
    public static final int NOTIFICATION_ID = 105;
    public static final int SERVICE_ID = 104;
    public static int initMarker;
    static final long RING_INTERVAL_MS = 3000;

    public enum StartMode {
        RING_PHONE,
        CAMERA_CLICK,
        BOTH
    }

    public static final class Starter {
        private Starter() {
        }

        /** An empty address starts the mode on every tag whose feature is stored as on. */
        public static void start(Context context, String address, StartMode mode) {
            String action = mode == StartMode.RING_PHONE ? "com.motorola.tag.START_RING_PHONE"
                    : mode == StartMode.CAMERA_CLICK ? "com.motorola.tag.START_CAMERA_CLICK"
                    : "com.motorola.tag.START_RING_PHONE_CAMERA";
            Intent intent = new Intent(context, TagFeatureService.class).setAction(action).putExtra("deviceAddress", address);
            context.startForegroundService(intent);
        }

        public static void stop(Context context) {
            context.stopService(new Intent(context, TagFeatureService.class));
        }
    }

    public final String logTag = BuildFlags.LogTags.getLogTag();
    @Inject
    public MotoDeviceClient deviceClient;
    @Inject
    public TagRepository tagRepository;
    @Inject
    public TagStats mTagStats;
    public final CoroutineScope serviceScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    public AudioManager audioManager;
    public volatile MediaPlayer mediaPlayer;
    public MediaSession mediaSession;
    /** The tag whose press rings the phone now; CreateMediaPlayerContinuation reads its ringtone. */
    public volatile String deviceId;
    public final List<String> mCydaVexDevicesList = new CopyOnWriteArrayList<>();
    public final List<String> mCameraDevices = new CopyOnWriteArrayList<>();
    public String lastDeviceName;
    public String lastDeviceAddress;
    public long lastRingTime;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final List<Runnable> pendingStarts = new ArrayList<>();
    final AccessibilityStateListener accessibilityListener = new AccessibilityStateListener(this);

    public final DeviceConfigListener configListener = new DeviceConfigListener.Stub() {
        @Override
        public void onConfigUpdated(BluetoothDevice device, DeviceConfig config) {
            // Config 10 is the tag's key event: its button was pressed.
            if (config.configId == 10) {
                mainHandler.post(() -> onButtonPressed(device.getAddress()));
            }
        }

        @Override
        public void onConfigsReceived(BluetoothDevice device, List<DeviceConfig> configs) {
        }
    };

    public final DeviceStateListener stateListener = new DeviceStateListener.Stub() {
        @Override
        public void onConnectionStateChanged(BluetoothDevice device, int state, int reason, boolean isMotoTag) {
            Log.d(logTag, "onConnectionStateChanged: " + device.getAddress() + " state " + state);
        }

        @Override
        public void onReady(BluetoothDevice device) {
        }

        @Override
        public void onDeviceInfoChanged(BluetoothDevice device, DeviceInfo deviceInfo) {
        }
    };

    final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String address = intent.getStringExtra("deviceAddress");
            String featureType = intent.getStringExtra("featureType");
            Log.d(logTag, "stop " + featureType + " for " + address);
            if (address == null) {
                return;
            }
            if ("com.motorola.tag.START_CAMERA_CLICK".equals(featureType)) {
                mCameraDevices.remove(address);
            } else {
                mCydaVexDevicesList.remove(address);
                if (address.equals(deviceId)) {
                    stopRinging();
                }
            }
            // Run here on the main thread, so the link is dropped before the service may stop.
            BuildersKt.launch(serviceScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                    (scope, continuation) -> checkAndUnregisterListener(address, continuation));
            stopSelfIfIdle();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        audioManager = getSystemService(AudioManager.class);
        mediaSession = new MediaSession(this, logTag);
        mediaSession.setCallback(new MediaButtonCallback(this));
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                getString(R.string.channel_id_ringpop_device), getString(R.string.ring_phone_title), NotificationManager.IMPORTANCE_LOW));
        registerReceiver(stopReceiver, new IntentFilter("com.motorola.tag.cydavex.STOP_RING_PHONE_SERVICE"), Context.RECEIVER_NOT_EXPORTED);
        getSystemService(AccessibilityManager.class).addAccessibilityStateChangeListener(accessibilityListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = new Notification.Builder(this, getString(R.string.channel_id_ringpop_device))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.ring_phone_title))
                .setContentText(getString(R.string.ring_phone_description))
                .build();
        startForeground(NOTIFICATION_ID, notification);
        String action = intent == null ? "com.motorola.tag.START_RING_PHONE_CAMERA" : intent.getAction();
        if (action != null) {
            String address = intent == null ? null : intent.getStringExtra("deviceAddress");
            Runnable start = () -> startFeature(action, address == null ? "" : address);
            if (deviceClient.bound) {
                start.run();
            } else {
                pendingStarts.add(start);
                deviceClient.bindToService2(bound -> {
                    Log.d(logTag, "device service bound: " + bound);
                    if (bound) {
                        for (Runnable pending : new ArrayList<>(pendingStarts)) {
                            pending.run();
                        }
                        pendingStarts.clear();
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopRinging();
        unregisterReceiver(stopReceiver);
        getSystemService(AccessibilityManager.class).removeAccessibilityStateChangeListener(accessibilityListener);
        mediaSession.release();
        Set<String> addresses = new HashSet<>(mCydaVexDevicesList);
        addresses.addAll(mCameraDevices);
        mCydaVexDevicesList.clear();
        mCameraDevices.clear();
        for (String address : addresses) {
            BluetoothDevice device = getBluetoothDevice(address);
            if (device != null) {
                deviceClient.deleteDevice(device, stateListener, configListener);
            }
        }
        CoroutineScopeKt.cancel(serviceScope, null);
        super.onDestroy();
    }

    void startFeature(String action, String address) {
        Log.d(logTag, "startFeature: " + action + " address: " + address);
        if (address.isEmpty()) {
            BuildersKt.launch(serviceScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> HandleMissingDeviceAddressCoroutineKt.handleMissingDeviceAddressCoroutine(this, action, continuation));
            return;
        }
        if (!action.equals("com.motorola.tag.START_CAMERA_CLICK") && AppUtils.isFeatureEnabled(StartMode.RING_PHONE, this)) {
            startFeatureOnDevice(address, mCydaVexDevicesList);
        }
        if (!action.equals("com.motorola.tag.START_RING_PHONE") && AppUtils.isFeatureEnabled(StartMode.CAMERA_CLICK, this)) {
            startFeatureOnDevice(address, mCameraDevices);
        }
        stopSelfIfIdle();
    }

    public void startFeatureOnDevices(List<TagsEntity> devices, String action, List<String> featureDevices) {
        Log.d(logTag, "startFeatureOnDevices: " + action);
        for (TagsEntity tag : devices) {
            startFeatureOnDevice(tag.address, featureDevices);
        }
    }

    /** Adds the tag to the feature's list; the first feature of a tag links it and registers the listeners. */
    synchronized void startFeatureOnDevice(String address, List<String> featureDevices) {
        boolean linked = mCydaVexDevicesList.contains(address) || mCameraDevices.contains(address);
        if (!featureDevices.contains(address)) {
            featureDevices.add(address);
        }
        if (!linked) {
            BluetoothDevice device = deviceClient.addDevice2(address, stateListener, configListener);
            if (device != null) {
                deviceClient.connectDevice(device);
            }
        }
    }

    void onButtonPressed(String address) {
        Log.d(logTag, "button pressed on " + address);
        if (mediaPlayer != null) {
            stopRinging();
        } else if (mCameraDevices.contains(address)) {
            startService(new Intent(this, CameraFeatureAccessibilityService.class).putExtra("address", address));
        } else if (mCydaVexDevicesList.contains(address)) {
            lastDeviceAddress = address;
            lastRingTime = System.currentTimeMillis();
            cydaVex(address);
            BuildersKt.launch(serviceScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> mTagStats.incrementMetricCount(address, StatKey.RING_PHONE_COUNT, continuation));
        }
    }

    /**
     * Rings the phone for the tag: its stored volume, then its ringtone looping until stopped. The player is made at once
     * (the presses and stops come on the main thread), so that the next press or stop finds it.
     */
    public void cydaVex(String address) {
        if (mediaPlayer != null) {
            return;
        }
        deviceId = address;
        BuildersKt.launch(serviceScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.UNDISPATCHED, (scope, continuation) -> {
            VolumePriority volume = tagRepository.dao.getRingVolumeLevel(address);
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max * ((volume == null ? VolumePriority.MEDIUM : volume).ordinal() + 1) / 3, 0);
            return new CreateMediaPlayerContinuation(this, null).invokeSuspend(kotlin.Unit.INSTANCE);
        });
    }

    public void stopRinging() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            Log.d(logTag, "stop ringing");
            player.stop();
            player.release();
        }
    }

    public void stopSelfIfIdle() {
        if (mCydaVexDevicesList.isEmpty() && mCameraDevices.isEmpty() && mediaPlayer == null) {
            Log.d(logTag, "no tag has a feature on: stopping");
            stopSelf();
        }
    }

    public TagRepository getTagRepository() {
        return tagRepository;
    }

    public BluetoothDevice getBluetoothDevice(String address) {
        return getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(address);
    }

    public BluetoothDevice findBondedDevice(String address) {
        BluetoothAdapter adapter = getSystemService(BluetoothManager.class).getAdapter();
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            if (device.getAddress().equals(address)) {
                return device;
            }
        }
        return null;
    }

    /** The tags whose press rings the phone. */
    public Set<BluetoothDevice> getTrackedDevices() {
        Set<BluetoothDevice> devices = new HashSet<>();
        for (String address : mCydaVexDevicesList) {
            devices.add(getBluetoothDevice(address));
        }
        return devices;
    }

    public boolean isWithinRingInterval(long now, long lastRingTime) {
        return now - lastRingTime < RING_INTERVAL_MS;
    }

    /** Turns ring-phone off on every tag, then runs block on the main thread. */
    public Object runCydaVexAction(Function0 block) {
        return BuildersKt.launch(serviceScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> offTheCydaVexFeature(this, block, continuation));
    }

    /** Turns the camera button off on every tag, then runs block on the main thread. */
    public Object runAccessibilityAction(Function0 block) {
        return BuildersKt.launch(serviceScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> offTheCameraClickFeature(this, block, continuation));
    }

    /** Accessibility was turned off: the camera button has no tag left, so the service may end. */
    public void updateAccessibility() {
        Log.d(logTag, "updateAccessibility: camera tags " + mCameraDevices.size());
        stopSelfIfIdle();
    }

    /** Drops the tag's link and listeners on the main thread once neither feature holds it. */
    public Object checkAndUnregisterListener(String address, Continuation continuation) {
        Ref.BooleanRef inCydaVex = new Ref.BooleanRef();
        inCydaVex.element = mCydaVexDevicesList.contains(address);
        Ref.BooleanRef inCamera = new Ref.BooleanRef();
        inCamera.element = mCameraDevices.contains(address);
        return BuildersKt.withContext(Dispatchers.getMain(), new ConfigListenerRemover(inCydaVex, inCamera, this, address, null), continuation);
    }

    public static Object offTheCydaVexFeature(TagFeatureService service, Function0 callback, Continuation continuation) {
        OffTheCydaVexContinuation state;
        if (continuation instanceof OffTheCydaVexContinuation && (((OffTheCydaVexContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (OffTheCydaVexContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new OffTheCydaVexContinuation(service, v6.Continuation.wrap(continuation));
        }
        Object suspended = w6.a_2.real();
        switch (state.label) {
            case 0:
                r6.ResultKt.b(state.result);
                state.service = service;
                state.callback = callback;
                state.iterator = new ArrayList<>(service.mCydaVexDevicesList).iterator();
                break;
            case 1:
                r6.ResultKt.b(state.result);
                break;
            case 2:
                r6.ResultKt.b(state.result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        TagFeatureService self = state.service;
        while (state.iterator.hasNext()) {
            String address = (String) state.iterator.next();
            self.mCydaVexDevicesList.remove(address);
            if (address.equals(self.deviceId)) {
                self.stopRinging();
            }
            state.label = 1;
            if (self.checkAndUnregisterListener(address, state) == suspended) {
                return suspended;
            }
        }
        state.label = 2;
        if (BuildersKt.withContext(Dispatchers.getMain(), new OffTheCydaVexCallbackRunner(state.callback, null), state) == suspended) {
            return suspended;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static Object offTheCameraClickFeature(TagFeatureService service, Function0 callback, Continuation continuation) {
        OffTheCameraClickContinuation state;
        if (continuation instanceof OffTheCameraClickContinuation && (((OffTheCameraClickContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (OffTheCameraClickContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new OffTheCameraClickContinuation(service, v6.Continuation.wrap(continuation));
        }
        Object suspended = w6.a_2.real();
        switch (state.label) {
            case 0:
                r6.ResultKt.b(state.result);
                state.service = service;
                state.callback = callback;
                state.iterator = new ArrayList<>(service.mCameraDevices).iterator();
                break;
            case 1:
                r6.ResultKt.b(state.result);
                break;
            case 2:
                r6.ResultKt.b(state.result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        TagFeatureService self = state.service;
        while (state.iterator.hasNext()) {
            String address = (String) state.iterator.next();
            self.mCameraDevices.remove(address);
            state.label = 1;
            if (self.checkAndUnregisterListener(address, state) == suspended) {
                return suspended;
            }
        }
        state.label = 2;
        if (BuildersKt.withContext(Dispatchers.getMain(), new OffTheCameraClickCallbackRunner(state.callback, null), state) == suspended) {
            return suspended;
        }
        return kotlin.Unit.INSTANCE;
    }
}
