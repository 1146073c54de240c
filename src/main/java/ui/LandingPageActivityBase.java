/*
 * Injects LandingPageActivity and supplies its view model factory. Injection runs in a
 * context-available listener that the constructor adds, using the component that e() returns. e()
 * creates the ActivityComponentManager on its first call and keeps it, and the default view model
 * factory is the superclass one wrapped by Hilt's activity factory.
 */
package ui;

import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.CompositionRoot;

import com.motorola.tag.ui.activities.BluetoothStateActivity;
import com.motorola.tag.ui.activities.LandingPageActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The launcher activity's Hilt-style base: LandingPageActivity gets its members from the
 * composition root as its context becomes available, before its onCreate body runs.
 */
public abstract class LandingPageActivityBase extends BluetoothStateActivity implements T5.b_2 {
    private ActivityComponentManager componentManager;

    public LandingPageActivityBase() {
        // The cast to the concrete activity ties this base to LandingPageActivity alone.
        addOnContextAvailableListener(context -> ((CompositionRoot.ActivityComponentImpl) e()).injectLandingPageActivity((LandingPageActivity) this));
    }

    @Override
    public final Object e() {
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
