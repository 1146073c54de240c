/*
 * Factory that creates an OtaViewModel with the stored application and rejects any other requested
 * class.
 */
package app.tagdetail.coroutines;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.motorola.tag.MotoTagApplication;

import kotlin.jvm.internal.Intrinsics;

public final class OtaViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    public final MotoTagApplication application;

    public OtaViewModelFactory(MotoTagApplication motoTagApplication) {
        super(motoTagApplication);
        Intrinsics.checkNotNullParameter(motoTagApplication, "application");
        this.application = motoTagApplication;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts OtaViewModel itself or any of its supertypes, such as
        // ViewModel. Any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(OtaViewModel.class)) {
            return (T) new OtaViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
