/*
 * Receives Firebase Cloud Messaging callbacks. onNewToken only null-checks the delivered token,
 * and onMessageReceived leaves the message unused. The constructor passes two Function0 factories
 * to StringResources.lazy. One builds an AuthClient from the application and the SettingsStore
 * singleton. The other returns the MetricsRepository singleton, first getting or creating the
 * MetricsDataSource and SettingsStore it is built from. These singletons sit in static instance
 * fields that RefreshSession also uses, so whichever component runs first creates them and later
 * ones reuse them.
 */
package com.motorola.metrics.firebase;

import auth.AuthClient;

import functions.Function0;

import runtime.Intrinsics;

import metrics.MetricsDataSource;
import metrics.SettingsStore;

import metrics.repository.MetricsRepository;

import android.app.Application;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import resources.StringResources;

public final class PushNotificationService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        // Throws if the token is null; the token is not stored or forwarded here.
        Intrinsics.checkNotNullParameter(token, "token");
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
    }

    public PushNotificationService() {
        StringResources.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // getApplication is called inside invoke, so the application is read only when the
                // factory runs, not while the service object is being constructed.
                Application application = PushNotificationService.this.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                Application application2 = PushNotificationService.this.getApplication();
                Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
                // Reuses the shared SettingsStore when one exists; otherwise it creates one from
                // the application and publishes it in the static field for later callers.
                SettingsStore settingsStore = SettingsStore.instance;
                if (settingsStore == null) {
                    settingsStore = new SettingsStore(application2);
                    SettingsStore.instance = settingsStore;
                }
                return new AuthClient(application, settingsStore);
            }
        });
        StringResources.lazy(new Function0() {
            @Override
            public final Object invoke() {
                Application application = PushNotificationService.this.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                Application application2 = PushNotificationService.this.getApplication();
                Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
                // The data source and settings store are resolved first because the
                // MetricsRepository constructor takes both.
                MetricsDataSource metricsDataSource = MetricsDataSource.instance;
                if (metricsDataSource == null) {
                    metricsDataSource = new MetricsDataSource(application2);
                    MetricsDataSource.instance = metricsDataSource;
                }
                Application application3 = PushNotificationService.this.getApplication();
                Intrinsics.checkNotNullExpressionValue(application3, "getApplication(...)");
                SettingsStore settingsStore = SettingsStore.instance;
                if (settingsStore == null) {
                    settingsStore = new SettingsStore(application3);
                    SettingsStore.instance = settingsStore;
                }
                // When a repository already exists it is returned unchanged, and the data source
                // and store resolved above are not passed to it.
                MetricsRepository metricsRepository = MetricsRepository.instance;
                if (metricsRepository == null) {
                    metricsRepository = new MetricsRepository(application, metricsDataSource, settingsStore);
                    MetricsRepository.instance = metricsRepository;
                }
                return metricsRepository;
            }
        });
    }
}
