package base;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.CompositionRoot;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt-style base of TagDetailActivity: it gets its members from the composition root as its
 * context becomes available, its view models from the root's factory, and applies its settings
 * once created.
 */
public abstract class BaseActivity extends ComponentActivity implements T5.b_2 {
    private ActivityComponentManager componentManager;

    public BaseActivity() {
        addOnContextAvailableListener(context -> ((CompositionRoot.ActivityComponentImpl) e()).injectTagDetailActivity(this));
    }

    /** Called from onCreate; an activity sets its window up here. */
    public void applyActivitySettings() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyActivitySettings();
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
