package com.motorola.tag.cydavex;

import android.app.Application;
import android.app.Service;

import app.bluetooth.BootReceiverComponent;
import app.bluetooth.BtStateReceiverComponent;
import app.bluetooth.MotoDeviceClient;
import app.bluetooth.PackageUpdateComponent;
import app.bluetooth.build.ConsentPrefs;
import app.cydavex.AccessibilityServiceInjector;
import app.cydavex.ServiceInjector;
import app.tags.TagRepository;

import backgroundscan.BackGroundDeviceScanner;

import com.motorola.tag.BTStateReceiver;
import com.motorola.tag.BootReceiver;
import com.motorola.tag.PackageUpdateReceiver;
import com.motorola.tag.database.TagsDatabase;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The part of the composition root (app.bluetooth.CompositionRoot) that the feature service, the
 * accessibility service and the boot, Bluetooth and update receivers take from Hilt's managers, for tests
 * while the root and the app's own Application are not in the build yet.
 */
public class FeatureTestApplication extends Application implements GeneratedComponentManager<Object> {
    final Component component = new Component();

    @Override
    public Object generatedComponent() {
        return component;
    }

    TagRepository repository() {
        return new TagRepository(TagsDatabase.Companion.getInstance(this).tagDao());
    }

    final class Component implements GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            BootReceiverComponent, BtStateReceiverComponent, PackageUpdateComponent {
        MotoDeviceClient client;

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder() {
                @Override
                public ServiceComponentBuilder service(Service service) {
                    return this;
                }

                @Override
                public ServiceComponent build() {
                    return new Services();
                }
            };
        }

        @Override
        public void inject(BootReceiver receiver) {
            receiver.preferenceHelper = new ConsentPrefs(FeatureTestApplication.this);
            receiver.backgroundLeScanner = new BackGroundDeviceScanner(FeatureTestApplication.this);
            receiver.backgroundLeScanner.mRepository = repository();
            receiver.backgroundLeScanner.mPrefHelper = receiver.preferenceHelper;
        }

        @Override
        public void inject(BTStateReceiver receiver) {
        }

        @Override
        public void inject(PackageUpdateReceiver receiver) {
        }
    }

    final class Services implements ServiceComponent, ServiceInjector, AccessibilityServiceInjector {
        @Override
        public void inject(TagFeatureService service) {
            if (component.client == null) {
                component.client = new MotoDeviceClient(FeatureTestApplication.this);
            }
            service.deviceClient = component.client;
            service.tagRepository = repository();
        }

        @Override
        public void inject(CameraFeatureAccessibilityService service) {
        }
    }
}
