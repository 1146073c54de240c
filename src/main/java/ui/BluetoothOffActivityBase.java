/*
 * Gives BluetoothOffActivity its injected members and its view model factory. The constructor
 * registers a listener that, once a context exists, takes the component from e() and injects the
 * activity. e() builds its ActivityComponentManager on the first call and returns its generated
 * component, and getDefaultViewModelProviderFactory hands the superclass factory to Hilt's
 * activity factory to wrap.
 */
package ui;

import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.CompositionRoot;

import com.motorola.tag.ui.activities.BluetoothStateActivity;
import com.motorola.tag.ui.activities.BluetoothOffActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The Bluetooth-off prompt's Hilt-style base: BluetoothOffActivity gets its members from the
 * composition root as its context becomes available, before its onCreate body runs.
 */
public abstract class BluetoothOffActivityBase extends BluetoothStateActivity implements T5.b_2 {
    private ActivityComponentManager componentManager;

    public BluetoothOffActivityBase() {
        addOnContextAvailableListener(context -> ((CompositionRoot.ActivityComponentImpl) e()).injectBluetoothOffActivity((BluetoothOffActivity) this));
    }

    @Override
    public final Object e() {
        // Built lazily and kept, so repeated calls share one manager.
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
