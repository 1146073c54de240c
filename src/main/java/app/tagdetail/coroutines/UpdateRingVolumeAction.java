/*
 * Coroutine body that stores a ring volume level for one device address through the view model's
 * tag repository. create builds a new instance bound to a new continuation, and invoke runs that
 * instance from invokeSuspend. The body has no suspension point, so it finishes in a single step.
 */
package app.tagdetail.coroutines;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.tags.TagRepository;

import volume.VolumePriority;

@DebugMetadata(c = "com.motorola.tag.viewmodels.TagDetailActivityViewModel$updateCydaVexVolume$1", f = "TagDetailActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateRingVolumeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String address;
    public final TagDetailActivityViewModel viewModel;
    public final VolumePriority volumeLevel;

    public UpdateRingVolumeAction(TagDetailActivityViewModel viewModel, String address, VolumePriority volumeLevel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.address = address;
        this.volumeLevel = volumeLevel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance copies the view model, address and level, so every run writes the
        // values captured when the first instance was built.
        return new UpdateRingVolumeAction(this.viewModel, this.address, this.volumeLevel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateRingVolumeAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any write happens.
        ResultKt.throwOnFailure(obj);
        TagRepository repository = this.viewModel.getMtagRepository();
        // The write goes straight to the repository's dao, using the address and level captured at
        // construction.
        repository.dao.setRingVolumeLevel(this.address, this.volumeLevel);
        return Unit.INSTANCE;
    }
}
