/*
 * Coroutine body that saves whether the camera feature is enabled for one tag address, by calling
 * setCameraFeature on the view model's TagRepository DAO. invoke builds a fresh copy through
 * create, bound to the given continuation, and runs invokeSuspend on it at once. The body has no
 * suspension points, so it finishes in a single invokeSuspend call and returns Unit.
 */
package com.motorola.tag.viewmodels;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.tags.TagRepository;

@DebugMetadata(c = "com.motorola.tag.viewmodels.TagDetailActivityViewModel$updateCameraFeatureStatus$1", f = "TagDetailActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateCameraFeatureStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TagDetailActivityViewModel viewModel;
    public final String address;
    public final boolean enabled;

    public UpdateCameraFeatureStatus(TagDetailActivityViewModel tagDetailActivityViewModel, String str, Continuation continuation, boolean z) {
        super(2, continuation);
        this.viewModel = tagDetailActivityViewModel;
        this.address = str;
        this.enabled = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies all three captured values into a new instance, so each launch gets its own
        // continuation. The constructor takes address before the continuation and enabled last.
        return (Continuation<Unit>) (Continuation) new UpdateCameraFeatureStatus(this.viewModel, this.address, continuation, this.enabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateCameraFeatureStatus) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume result, before any database write.
        ResultKt.throwOnFailure(obj);
        TagRepository tagRepository = this.viewModel.getMtagRepository();
        String address = this.address;
        // Throws before the DAO is touched if address is null.
        Intrinsics.checkNotNullParameter(address, "address");
        tagRepository.dao.setCameraFeature(address, this.enabled);
        return Unit.INSTANCE;
    }
}
