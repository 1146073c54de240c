package ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.CompositionRoot;

import com.motorola.tag.ui.activities.WebViewActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The web page activity's Hilt-style base: WebViewActivity gets its members from the
 * composition root as its context becomes available, before its onCreate body runs.
 */
public abstract class WebViewActivityBase extends ComponentActivity implements T5.b_2 {
    private ActivityComponentManager componentManager;

    public WebViewActivityBase() {
        addOnContextAvailableListener(context -> ((CompositionRoot.ActivityComponentImpl) e()).injectWebViewActivity((WebViewActivity) this));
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
