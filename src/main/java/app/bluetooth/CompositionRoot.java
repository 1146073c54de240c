/*
 * Builds the app's shared objects and sets them into the fields of the app's components. Each
 * synchronized getter creates its object on its first call and returns that same instance
 * afterward. All these getters lock this object, and Java monitors are reentrant, so a getter may
 * call another while building, as backGroundDeviceScanner() does with tagRepository() and
 * consentPrefs(). The two view-model methods instead build a new model on each call, filled from
 * the shared objects. The inner classes reach the getters through the enclosing instance, so
 * activities, services and view models made through them share one set of objects per
 * CompositionRoot.
 */
package app.bluetooth;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.bluetooth.build.ConsentPrefs;
import app.cydavex.AccessibilityServiceInjector;
import app.cydavex.ServiceInjector;
import app.metrics2.TagStats;
import app.tags.TagRepository;

import backgroundscan.BackGroundDeviceScanner;

import bluetooth.DeviceScanner;

import base.BaseActivity;

import com.motorola.metricsV2.database.MetricsDatabase;
import com.motorola.tag.BTStateReceiver;
import com.motorola.tag.BootReceiver;
import com.motorola.tag.MotoTagApplication;
import com.motorola.tag.PackageUpdateReceiver;
import com.motorola.tag.backgroundscan.ScanResultReceiver;
import com.motorola.tag.cydavex.CameraFeatureAccessibilityService;
import com.motorola.tag.cydavex.TagFeatureService;
import com.motorola.tag.backgroundscan.BackGroundScanResultWorker;
import com.motorola.tag.database.TagsDatabase;
import com.motorola.tag.metrics.MetricsJobService;
import com.motorola.tag.ota.FirmwareUpgradeService;
import com.motorola.tag.ui.activities.BluetoothOffActivity;
import com.motorola.tag.ui.activities.LandingPageActivity;
import com.motorola.tag.ui.activities.WebViewActivity;
import com.motorola.tag.viewmodels.MyDeviceScreenViewModel;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import com.motorola.tag.ui.activities.TagDetailActivity;
import tagmanager.TagRegistry;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import otaservice.BaseOtaService;

import scanning.BaseBTStateReceiver;
import scanning.BaseScanResultReceiver;

import stats.InjectedJobService;

import util.TagNotificationManager;

import workers.AppWorkerFactory;

/**
 * The app's composition root: the hand-written form of the singleton component that Hilt would
 * generate. TagApplicationBase's component supplier makes one per Application. It creates each
 * shared object once, on first use, and fills the @Inject fields and lateinit dependencies of the
 * app's components: the Application, the receivers (BroadcastReceiverComponentManager hands them
 * this object), the activities (through RetainedComponent and ActivityComponentImpl, which Hilt's
 * ActivityComponentManager builds), the services (ServiceComponentImpl, through
 * ServiceComponentManager) and the view models (ViewModelComponentImpl, through
 * HiltViewModelFactory, which hiltViewModel() and the activities' default factory use).
 *
 * A part adds its objects here: a getter that makes its shared object once, the lines that set a
 * component's fields in the matching inject method, and a view model in viewModelKeys() and
 * ViewModelComponentImpl.getHiltViewModelMap().
 */
public final class CompositionRoot extends TagAppComponent implements BaseBTStateReceiver.Injector, BaseScanResultReceiver.Injector {
    /**
     * The context that each shared object is built from; set once in the constructor.
     */
    public final Application application;
    /**
     * Each cache stays null until its getter first runs and is written only by that getter, inside
     * the lock on this object; a direct read of the field may see null, so other code reads them
     * through the getters.
     */
    private ConsentPrefs consentPrefs;
    private TagRepository tagRepository;
    private MotoDeviceClient motoDeviceClient;
    private AppWorkerFactory workerFactory;
    private DeviceScanner deviceScanner;
    private BackGroundDeviceScanner backGroundDeviceScanner;
    private TagStats tagStats;
    private TagRegistry tagRegistry;
    private FirmwareUpdateManager firmwareUpdateManager;
    private TagNotificationManager tagNotificationManager;

    public CompositionRoot(Application application) {
        this.application = application;
    }

    /**
     * Because of synchronized, two threads calling at once get one instance: the second waits for
     * the lock, then finds the field set and skips the constructor.
     */
    public synchronized ConsentPrefs consentPrefs() {
        if (consentPrefs == null) {
            consentPrefs = new ConsentPrefs(application);
        }
        return consentPrefs;
    }

    /**
     * Not cached here: each call goes to TagsDatabase.Companion.getInstance, so whether one
     * database object is shared depends on that method.
     */
    public TagsDatabase tagsDatabase() {
        return TagsDatabase.Companion.getInstance(application);
    }

    /**
     * As with tagsDatabase(), any reuse of the instance rests on MetricsDatabase.getInstance, not
     * on a field here.
     */
    public MetricsDatabase metricsDatabase() {
        return MetricsDatabase.getInstance(application);
    }

    public synchronized TagRepository tagRepository() {
        if (tagRepository == null) {
            // The repository keeps the DAO it gets at first creation; later calls to
            // tagsDatabase() do not change it.
            tagRepository = new TagRepository(tagsDatabase().tagDao());
        }
        return tagRepository;
    }

    public synchronized MotoDeviceClient motoDeviceClient() {
        if (motoDeviceClient == null) {
            motoDeviceClient = new MotoDeviceClient(application);
        }
        return motoDeviceClient;
    }

    /** The workers WorkManager builds with their dependencies, by class name. */
    public synchronized AppWorkerFactory workerFactory() {
        if (workerFactory == null) {
            // Keyed by the fully qualified name from getName(); a worker class whose name has no
            // entry has no factory in this map.
            Map<String, AppWorkerFactory.WorkerAssistedFactory<?>> factories = new HashMap<>();
            // The lambda body runs only when a BackGroundScanResultWorker is built, so the four
            // getters are called then and not while the map is filled. At that point each getter
            // returns its cached instance or creates it.
            factories.put(BackGroundScanResultWorker.class.getName(), (context, params) -> new BackGroundScanResultWorker(
                    context, params, motoDeviceClient(), tagRepository(), deviceScanner(), backGroundDeviceScanner()));
            // Firmware (UnzipWorker) adds its worker's factory here.
            workerFactory = new AppWorkerFactory(factories);
        }
        return workerFactory;
    }

    /** The foreground scanner that the device list runs and the detail and the background worker read. */
    public synchronized DeviceScanner deviceScanner() {
        if (deviceScanner == null) {
            deviceScanner = new DeviceScanner(application);
        }
        return deviceScanner;
    }

    public synchronized BackGroundDeviceScanner backGroundDeviceScanner() {
        if (backGroundDeviceScanner == null) {
            // The scanner is stored before its two fields are filled, but all of this happens
            // while holding the lock. Another thread calling this getter therefore waits and never
            // receives a scanner whose mRepository and mPrefHelper are still unset.
            backGroundDeviceScanner = new BackGroundDeviceScanner(application);
            backGroundDeviceScanner.mRepository = tagRepository();
            backGroundDeviceScanner.mPrefHelper = consentPrefs();
        }
        return backGroundDeviceScanner;
    }

    /** The device list's view model (hiltViewModel() in MyDevicesScreen). */
    MyDeviceScreenViewModel myDeviceScreenViewModel() {
        // Not cached: each call makes a new model, but its four dependencies are the shared
        // instances, so two such models use one scanner and one repository.
        MyDeviceScreenViewModel model = new MyDeviceScreenViewModel();
        model.mDeviceScanner = deviceScanner();
        model.mTagManagerClient = motoDeviceClient();
        model.mBackgroundLeScanner = backGroundDeviceScanner();
        model.mtagRepository = tagRepository();
        return model;
    }

    /** The usage counters of each tag and their daily report (metrics). */
    public synchronized TagStats tagStats() {
        if (tagStats == null) {
            // Built like the background scanner: constructed, then given the shared repository and
            // consent preferences while the lock is held.
            tagStats = new TagStats(application);
            tagStats.mTagsRepository = tagRepository();
            tagStats.mPreferenceHelper = consentPrefs();
        }
        return tagStats;
    }

    /** The tags the app knows, which the tag detail's view model holds. */
    public synchronized TagRegistry tagRegistry() {
        if (tagRegistry == null) {
            tagRegistry = new TagRegistry();
        }
        return tagRegistry;
    }

    /** The tag detail's view model (viewModels() in TagDetailActivity). */
    TagDetailActivityViewModel tagDetailActivityViewModel() {
        // A new model on each call. The method is not synchronized, so each of the seven getters
        // takes and releases the lock on its own, one after another.
        TagDetailActivityViewModel model = new TagDetailActivityViewModel();
        model.tagRegistry = tagRegistry();
        model.mTagManagerClient = motoDeviceClient();
        model.mtagRepository = tagRepository();
        model.mPrefHelper = consentPrefs();
        model.mTagStats = tagStats();
        model.mDeviceScanner = deviceScanner();
        model.mOTAManager = firmwareUpdateManager();
        return model;
    }

    public synchronized FirmwareUpdateManager firmwareUpdateManager() {
        // Created on first call from the application context and shared by every
        // TagDetailActivityViewModel built afterward.
        if (firmwareUpdateManager == null) {
            firmwareUpdateManager = new FirmwareUpdateManager(application);
        }
        return firmwareUpdateManager;
    }

    public synchronized TagNotificationManager tagNotificationManager() {
        if (tagNotificationManager == null) {
            tagNotificationManager = new TagNotificationManager(application);
        }
        return tagNotificationManager;
    }

    @Override
    public void inject(MotoTagApplication motoTagApplication) {
        // If nothing has built the worker factory yet, its map is built during this call.
        motoTagApplication.workerFactory = workerFactory();
    }

    @Override
    public void inject(BootReceiver bootReceiver) {
        // The receiver gets the same consent preferences and background scanner instances that the
        // worker factory and the view models use.
        bootReceiver.preferenceHelper = consentPrefs();
        bootReceiver.backgroundLeScanner = backGroundDeviceScanner();
    }

    @Override
    public void inject(BTStateReceiver btStateReceiver) {
    }

    @Override
    public void inject(PackageUpdateReceiver packageUpdateReceiver) {
    }

    /**
     * Casting to the backgroundscan package's BTStateReceiver means only that subclass is
     * accepted; any other BaseBTStateReceiver throws ClassCastException before a field is set.
     */
    @Override
    public void inject(BaseBTStateReceiver receiver) {
        ((com.motorola.tag.backgroundscan.BTStateReceiver) receiver).deviceScanner = backGroundDeviceScanner();
    }

    /**
     * Casting to ScanResultReceiver means only that subclass is accepted; any other
     * BaseScanResultReceiver throws ClassCastException here.
     */
    @Override
    public void inject(BaseScanResultReceiver receiver) {
        ((ScanResultReceiver) receiver).tagsRepository = tagRepository();
    }

    /**
     * Each call returns a new builder, and each build() returns a new RetainedComponent with its
     * own lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new RetainedComponent();
            }
        };
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // build() passes the service that service() last stored; if service() was not called
        // first, the component holds null.
        return new ServiceComponentBuilder() {
            private Service service;

            @Override
            public ServiceComponentBuilder service(Service service) {
                this.service = service;
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ServiceComponentImpl(service);
            }
        };
    }

    /** The view models that hiltViewModel() and the activities' default factory make here. */
    Map<Class<?>, Boolean> viewModelKeys() {
        // Each call builds a fresh map with two entries: the classes for which getHiltViewModelMap
        // holds providers.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(TagDetailActivityViewModel.class, true);
        keys.put(MyDeviceScreenViewModel.class, true);
        return keys;
    }

    /** One per activity that survives configuration changes (Hilt's ActivityRetainedComponent). */
    final class RetainedComponent extends TagModuleComponent {
        /**
         * One lifecycle per RetainedComponent; getActivityRetainedLifecycle returns this same
         * object on every call.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    // ActivityComponentImpl takes no arguments; it reaches the shared objects
                    // through the enclosing CompositionRoot.
                    return new ActivityComponentImpl();
                }
            };
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }

    /**
     * Injects the activities, which their bases call as their context becomes available, and gives
     * them their view model factory (Hilt's ActivityComponent).
     */
    public final class ActivityComponentImpl extends TagComponent implements ActivityComponent {
        public void injectBluetoothOffActivity(BluetoothOffActivity activity) {
        }

        public void injectLandingPageActivity(LandingPageActivity activity) {
            // The landing page gets the one shared ConsentPrefs instance.
            activity.preferenceHelper = consentPrefs();
        }

        public void injectWebViewActivity(WebViewActivity activity) {
        }

        public void injectTagDetailActivity(BaseActivity activity) {
            // The cast means only a TagDetailActivity is accepted; any other BaseActivity throws
            // ClassCastException before either field is set.
            TagDetailActivity tagDetail = (TagDetailActivity) activity;
            tagDetail.mTagManagerClient = motoDeviceClient();
            tagDetail.mPrefHelper = consentPrefs();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Joins the key map and a view-model builder into Hilt's internal factory; both are
            // made anew on each call.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return viewModelKeys();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelComponentBuilder() {
                // The handle and lifecycle given here are not passed on, so every component built
                // makes its models from the shared getters alone.
                @Override
                public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                    return this;
                }

                @Override
                public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                    return this;
                }

                @Override
                public ViewModelComponent build() {
                    return new ViewModelComponentImpl();
                }
            };
        }
    }

    /** Makes the view models with their dependencies (Hilt's ViewModelComponent). */
    final class ViewModelComponentImpl extends TagDeviceComponent implements ViewModelComponent {
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            Map<Class<?>, Provider<ViewModel>> providers = new HashMap<>();
            // Method references to the non-cached builders, so each Provider.get() makes a new
            // view model wired to the shared objects.
            providers.put(TagDetailActivityViewModel.class, CompositionRoot.this::tagDetailActivityViewModel);
            providers.put(MyDeviceScreenViewModel.class, CompositionRoot.this::myDeviceScreenViewModel);
            return providers;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Empty map: no view model here is made through assisted injection.
            return new HashMap<>();
        }
    }

    /** Injects the services (Hilt's ServiceComponent). */
    final class ServiceComponentImpl implements ServiceComponent, InjectedJobService.Injector, BaseOtaService.Injector,
            ServiceInjector, AccessibilityServiceInjector {
        final Service service;

        ServiceComponentImpl(Service service) {
            this.service = service;
        }

        /**
         * The cast means only MetricsJobService is accepted; any other InjectedJobService throws
         * ClassCastException.
         */
        @Override
        public void inject(InjectedJobService service) {
            ((MetricsJobService) service).mTagStats = tagStats();
        }

        /**
         * The cast means only FirmwareUpgradeService is accepted; any other BaseOtaService throws
         * ClassCastException.
         */
        @Override
        public void inject(BaseOtaService service) {
            ((FirmwareUpgradeService) service).mTagNotificationManager = tagNotificationManager();
        }

        /**
         * This service, CameraFeatureAccessibilityService and MetricsJobService all receive the
         * one TagStats instance, so counts recorded through any of them land in the same object.
         */
        @Override
        public void inject(TagFeatureService service) {
            service.deviceClient = motoDeviceClient();
            service.tagRepository = tagRepository();
            service.mTagStats = tagStats();
        }

        @Override
        public void inject(CameraFeatureAccessibilityService service) {
            service.mTagStats = tagStats();
        }
    }
}
