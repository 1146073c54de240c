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

/**
 * Coroutine body that saves the CydaVex flag for one tag address, by calling setCydaVex on the
 * view model's TagRepository DAO. invoke makes a new instance through create with the given
 * continuation and runs its body straight away. There is no suspension point, so one invokeSuspend
 * call does the whole write and returns Unit.
 */
@DebugMetadata(c = "com.motorola.tag.viewmodels.TagDetailActivityViewModel$updateCydaVexStatus$1", f = "TagDetailActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateCydaVexStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TagDetailActivityViewModel viewModel;
    public final boolean enabled;
    public final String address;

    // The fields are assigned in a different order from the parameters. Callers and create must
    // still pass address second and enabled last.
    public UpdateCydaVexStatus(TagDetailActivityViewModel tagDetailActivityViewModel, String str, Continuation continuation, boolean z) {
        super(2, continuation);
        this.viewModel = tagDetailActivityViewModel;
        this.enabled = z;
        this.address = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateCydaVexStatus(this.viewModel, this.address, continuation, this.enabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateCydaVexStatus) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is thrown here, so no write happens.
        ResultKt.throwOnFailure(obj);
        TagRepository tagRepository = this.viewModel.getMtagRepository();
        String address = this.address;
        // A null address throws before setCydaVex is called.
        Intrinsics.checkNotNullParameter(address, "address");
        tagRepository.dao.setCydaVex(address, this.enabled);
        return Unit.INSTANCE;
    }
}
