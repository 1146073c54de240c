/*
 * Groups small adapters and helpers whose behaviour depends on the type chosen at construction.
 * apply reads a cursor: for type 3 it queries the given database and turns each transport-context
 * row into a J2.j_2, and for any other type it reads one long from a cursor it is handed.
 * toWorkInfos maps stored work specs to X1.o_2 records, and the static helpers combine hash codes,
 * build strings, pass four flags to a composer, and log.
 */
package app.bluetooth.util;

import Q2.q_2;

import Z3.u_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import g2.s_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class JobStoreAdapter implements F.e_2, q_2.a_2, Z3.d_2, q3.a_2 {
	public final int type;

	public JobStoreAdapter(int type) {
		this.type = type;
	}

	/**
	 * Folds a value into a running hash: hashInt(5, 2, 31) gives (5 + 2) * 31 = 217, and int
	 * overflow wraps silently.
	 */
	public static int hashFloat(float value, int previous, int multiplier) {
		return (Float.hashCode(value) + previous) * multiplier;
	}

	public static int hashInt(int value, int previous, int multiplier) {
		return (Integer.hashCode(value) + previous) * multiplier;
	}

	public static String concat(String prefix, int number, String suffix) {
		return new StringBuilder(prefix).append(number).append(suffix).toString();
	}

	public static String appendIntAndString(StringBuilder builder, int number, String suffix) {
		builder.append(number);
		builder.append(suffix);
		return builder.toString();
	}

	public static StringBuilder builderOf(String first, String second, String third) {
		return new StringBuilder(first).append(second).append(third);
	}

	public static void trackChanges(K.j_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
		composer.T(first);
		composer.T(second);
		composer.T(third);
		composer.T(fourth);
	}

	public static void logMessage(String prefix, String suffix, String tag) {
		Log.d(tag, new StringBuilder(prefix).append(suffix).toString());
	}

	@Override
	public Object a(q3.i_2 taskResult) {
		// The result is the constant 403 whatever task result is passed.
		return 403;
	}

	@Override
	public Object apply(Object input) {
		switch (type) {
			case 3:
				{
					// The join keeps only contexts referenced by at least one event, and distinct
					// collapses the repeats that several events for one context would produce.
					Cursor cursor = ((SQLiteDatabase) input)
							.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
							new String[0]);
					ArrayList list;
					try {
						list = new ArrayList<>();
						while (cursor.moveToNext()) {
							String backendName = cursor.getString(1);
							// A null backend name aborts the whole read with a
							// NullPointerException; the finally block still closes the cursor.
							if (backendName == null) {
								throw new NullPointerException("Null backendName");
							}
							G2.e_2 priority = T2.a_2.b(cursor.getInt(2));
							String extras = cursor.getString(3);
							// Extras are decoded from Base64 with default flags; a null column
							// gives null bytes, not an empty array.
							byte[] decoded = extras == null ? null : Base64.decode(extras, 0);
							list.add(new J2.j_2(backendName, decoded, priority));
						}
					} finally {
						cursor.close();
					}
					return list;
				}
			default:
				{
					// This branch leaves the cursor open and yields null when no row remains.
					Cursor cursor = (Cursor) input;
					return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
				}
		}
	}

	public ArrayList toWorkInfos(List list) {
		ArrayList workInfos;
		// A null list gives null, not an empty list.
		if (list != null) {
			int size = s6.l_2.r(list);
			workInfos = new ArrayList<>(size);
			for (s_2.c_2 spec : (List<s_2.c_2>) list) {
				List<androidx.work.c_2> progressList = spec.q;
				// Only the first progress entry is used; an empty list falls back to
				// androidx.work.c_2.c.
				androidx.work.c_2 progress = !progressList.isEmpty() ? progressList.get(0) : androidx.work.c_2.c;
				UUID uuid = UUID.fromString(spec.a);
				Intrinsics.checkNotNullExpressionValue(uuid, "fromString(id)");
				List tags = spec.p;
				HashSet tagSet = new HashSet<>(tags);
				Intrinsics.checkNotNullExpressionValue(progress, "progress");
				long interval = spec.e;
				X1.o_2.a_2 periodicity;
				// A zero interval marks one-off work, so no periodicity is attached.
				if (interval != 0L) {
					long flex = spec.f;
					periodicity = new X1.o_2.a_2(interval, flex);
				} else {
					periodicity = null;
				}
				X1.o_2.b_2 enqueued = X1.o_2.b_2.ENQUEUED;
				int attempts = spec.h;
				long delay = spec.d;
				X1.o_2.b_2 state = spec.b;
				long nextRunTime;
				// Only enqueued work gets a computed next run time, and every other state reports
				// Long.MAX_VALUE; inside this branch the first argument reduces to attempts > 0.
				if (state == enqueued) {
					String tag = s_2.x;
					boolean periodic = interval != 0L;
					nextRunTime = s_2.a_2.a(state == enqueued && attempts > 0, attempts, spec.i, spec.j, spec.k, spec.l,
							periodic, delay, spec.f, interval, spec.n);
				} else {
					nextRunTime = Long.MAX_VALUE;
				}
				androidx.work.c_2 output = spec.c;
				int reason = spec.o;
				X1.o_2.b_2 currentState = spec.b;
				int generation = spec.m;
				X1.c_2 constraints = spec.g;
				workInfos.add(new X1.o_2(uuid, currentState, tagSet, output, progress, attempts, generation, constraints,
						delay, periodicity, nextRunTime, reason));
			}
		} else {
			workInfos = null;
		}
		return workInfos;
	}

	@Override
	public Object c(u_2 container) {
		Z3.o_2<ScheduledExecutorService> executors = ExecutorsRegistrar.a;
		return a4.m_2.INSTANCE;
	}
}
