/*
 * Coroutine body that ScanResultReceiver launches for one paired scanned device. If the device's
 * address has no stored tag, it queries for work tagged with that address that is ENQUEUED or
 * RUNNING. Only when that count is zero does it enqueue a BackGroundScanResultWorker request
 * carrying the device's name and address. create copies the captured receiver, device and context
 * into a fresh instance, and invoke runs create and then invokeSuspend.
 */
package com.motorola.tag.backgroundscan;

import X1.q_2;
import X1.r_2;

import Y1.D_2;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import h2.s_2;
import h2.t_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.tags.TagRepository;

import app.bluetooth.build.BuildFlags;

@DebugMetadata(
        c = "com.motorola.tag.backgroundscan.ScanResultReceiver$onReceive$1$1",
        f = "ScanResultReceiver.kt",
        l = {},
        m = "invokeSuspend"
)
public final class EnqueueScanWorkAction extends SuspendLambda implements Function2<Object, Object, Object> {
  // The receiver that launched this action; it supplies tagsRepository, logTag and scanWorkerName.
  public final ScanResultReceiver this$0;
  public final BluetoothDevice device;
  public final Context context;

  public EnqueueScanWorkAction(final ScanResultReceiver receiver, final BluetoothDevice device, final Context context,
          final Continuation<? super EnqueueScanWorkAction> completion) {
    // Arity 2 matches the Function2 shape of (scope, continuation).
    super(2, (Continuation) completion);
    this.this$0 = receiver;
    this.device = device;
    this.context = context;
  }

  @Override
  public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new EnqueueScanWorkAction(this.this$0, this.device, this.context, (Continuation) completion);
  }

  @Override
  public final Object invoke(final Object scope, final Object completion) {
    return ((EnqueueScanWorkAction) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    // A failure passed in as the resume value is rethrown before any repository or work lookup.
    ResultKt.throwOnFailure(result);
    ScanResultReceiver receiver = this.this$0;
    TagRepository tagsRepository = receiver.tagsRepository;
    // tagsRepository is set on the receiver after construction; reading it before then throws
    // UninitializedPropertyAccessException.
    if (tagsRepository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mTagsRepository");
      throw null;
    }
    String address = this.device.getAddress();
    Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
    // An address that already has a stored tag ends the coroutine with Unit and queues nothing.
    if (tagsRepository.getTag(address) == null) {
      // The address serves as the work tag in both the query and the new request, so a second scan
      // of the same device finds the first request while it is ENQUEUED or RUNNING.
      String uniqueWorkName = this.device.getAddress();
      D_2 workManager = D_2.c(this.context.getApplicationContext());
      Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");

      // Look for work tagged with this device that is still enqueued or running
      List tags = r6.n_2.i(uniqueWorkName);
      q_2.a_2 queryBuilder = new q_2.a_2();
      ArrayList ids = queryBuilder.a = new ArrayList<>();
      ArrayList uniqueNames = queryBuilder.b = new ArrayList<>();
      ArrayList queryTags = new ArrayList<>();
      queryBuilder.c = queryTags;
      ArrayList states = new ArrayList<>();
      queryBuilder.d = states;
      queryTags.addAll(tags);
      states.addAll(s6.l_2.t(new X1.o_2.b_2[]{X1.o_2.b_2.ENQUEUED, X1.o_2.b_2.RUNNING}));
      if (ids.isEmpty() && uniqueNames.isEmpty() && queryTags.isEmpty() && states.isEmpty()) {
        throw new IllegalArgumentException("Must specify ids, uniqueNames, tags or states when building a WorkQuery");
      }
      q_2 workQuery = new q_2(queryBuilder);
      t_2 statusRunnable = new s_2(workManager, workQuery);
      workManager.d.b().execute(statusRunnable);
      int size = ((List) statusRunnable.k.get()).size();
      String logTag = receiver.logTag;
      // Zero matching items is the only case that adds work; any pending or running item for this
      // address only produces the log message below.
      if (size == 0) {
        if (BuildFlags.DEBUG) {
          E.g_2.j("Enqueing workrequest ", this.device.getAddress(), logTag);
        }

        // A device that reports no name falls back to a string resource, so the TAG_NAME input is
        // never null.
        String tagName = this.device.getName();
        if (tagName == null) {
          tagName = this.context.getString(2131820585);
          Intrinsics.checkNotNullExpressionValue(tagName, "getString(...)");
        }

        Intrinsics.checkNotNull(uniqueWorkName);
        String btAddress = this.device.getAddress();
        Intrinsics.checkNotNullExpressionValue(btAddress, "getAddress(...)");
        r_2.a_2 requestBuilder = new X1.k_2.a_2(BackGroundScanResultWorker.class);
        X1.m_2 outOfQuotaPolicy = X1.m_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        g2.s_2 workSpec = requestBuilder.c;
        workSpec.q = true;
        workSpec.r = outOfQuotaPolicy;
        // Tagging the request with the address is what lets the query above find it on later
        // scans.
        requestBuilder.d.add(uniqueWorkName);
        HashMap prod = new HashMap<>();
        prod.put("com.motorola.tag.TAG_NAME", tagName);
        prod.put("com.motorola.tag.BT_ADDRESS", btAddress);
        androidx.work.c_2 data = new androidx.work.c_2(prod);
        androidx.work.c_2.c(data);
        requestBuilder.c.e = data;
        List workRequest = Collections.singletonList((X1.k_2) requestBuilder.a());
        // Every device's request goes under the same scanWorkerName, "bgScanResultWorker"; the
        // per-address tag is what tells the requests apart.
        Intrinsics.checkNotNull(workManager.b(receiver.scanWorkerName, workRequest));
      } else {
        Log.d(logTag, "Not adding new work.Work request pending for " + this.device.getAddress());
      }
    }
    return Unit.INSTANCE;
  }
}
