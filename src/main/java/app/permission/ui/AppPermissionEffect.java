/*
 * Gives every permission in the list an entry in permissionIconMap. Keys already present keep
 * their value, whether true or false, and missing keys are set to FALSE. create copies the two
 * captured references into a fresh instance with the new continuation, and invoke calls create and
 * then invokeSuspend with Unit.
 */
package app.permission.ui;

import android.util.Log;

import app.bluetooth.build.BuildFlags;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.motorola.tag.ui.compose.AppPermissionScreenKt$AppPermissionScreen$1", f = "AppPermissionScreen.kt", l = {}, m = "invokeSuspend")
public final class AppPermissionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<PermissionData> permissions;
    public final V.t_2<PermissionData, Boolean> permissionIconMap;

    public AppPermissionEffect(List<PermissionData> list, V.t_2<PermissionData, Boolean> stateMap, Continuation<? super AppPermissionEffect> continuation) {
        super(2, (Continuation) continuation);
        this.permissions = list;
        this.permissionIconMap = stateMap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AppPermissionEffect(this.permissions, this.permissionIconMap, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppPermissionEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result passed in is rethrown here, before any map access.
        ResultKt.throwOnFailure(obj);
        if (BuildFlags.DEBUG) {
            Log.d(BuildFlags.LogTags.getLogTag(), "In LaunchedEffect() : ");
        }
        // Every permission without an icon state starts as not granted
        for (PermissionData permissionData : this.permissions) {
            // Duplicate list entries are harmless, because a repeat finds the FALSE just stored
            // and is left alone. Example: permissions [A, B] with map {A=true} becomes {A=true,
            // B=false}.
            if (this.permissionIconMap.get(permissionData) == null) {
                this.permissionIconMap.put(permissionData, Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }

}
