/*
 * Runs as a coroutine body that removes a bonded device's state and config listeners from the
 * service's device client, but only when both shared boolean flags are still false when it runs.
 * The flags are Ref.BooleanRef objects shared with the code that built this block, so any writes
 * to them before the block executes decide the outcome. create copies the four captured values
 * into a fresh instance, and invoke runs that instance's invokeSuspend straight away. The body has
 * no suspension point and always ends with Unit.
 */
package com.motorola.tag.cydavex;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.motorola.tag.cydavex.TagFeatureService$checkAndUnregisterListener$3", f = "TagFeatureService.kt", l = {}, m = "invokeSuspend")
public final class ConfigListenerRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String deviceAddress;
    public final Ref.BooleanRef firstCheck;
    public final Ref.BooleanRef secondCheck;
    public final TagFeatureService service;

    public ConfigListenerRemover(Ref.BooleanRef firstCheck, Ref.BooleanRef secondCheck, TagFeatureService service, String deviceAddress, Continuation<? super ConfigListenerRemover> continuation) {
        super(2, (Continuation) continuation);
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.service = service;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new ConfigListenerRemover(this.firstCheck, this.secondCheck, this.service, this.deviceAddress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConfigListenerRemover) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, it is rethrown here before any work is done.
        ResultKt.throwOnFailure(result);
        if (!this.firstCheck.element && !this.secondCheck.element) {
            TagFeatureService service = this.service;
            // The device is resolved from the stored address when the block runs, not captured
            // when it was created.
            BluetoothDevice device = service.findBondedDevice(this.deviceAddress);
            // Does nothing if the device client is unbound or no bonded device matches the
            // address.
            if (service.deviceClient.bound && device != null) {
                Log.i(service.logTag, "remove config listener for device: " + device + " ");
                service.deviceClient.deleteDevice(device, service.stateListener, service.configListener);
            }
        }
        return Unit.INSTANCE;
    }
}
