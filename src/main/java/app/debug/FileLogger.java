/*
 * Appends timestamped lines of text to a log file in the app's private files directory. Each call
 * wraps the write in a LogTask and hands it, with the shared logScope, to W3.b_2.C. The task's
 * invokeSuspend opens or creates the file, rotates it when it has grown too large, and appends one
 * line. Rotation renames the current log to the old-log name, deleting any earlier old log first,
 * so one previous generation is kept beside the current file.
 */
package app.debug;

import E6.p_2;

import F6.k_2;

import G1.L_2;

import P6.C_2;
import P6.D_2;
import P6.P_2;
import P6.n0_2;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import r6.h_2;
import r6.l_2;

import v6.d_2;
import v6.f_2;

import x6.e_2;
import x6.i_2;

public final class FileLogger {
    public static final U6.f_2 logScope;

    static {
        // The scope is built once, when the class loads, from the dispatcher P_2.b and a job from
        // L_2.b(). Every log call reuses it.
        W6.b_2 dispatcher = P_2.b;
        n0_2 job = L_2.b();
        dispatcher.getClass();
        logScope = D_2.a(f_2.a_2.a_3.d(dispatcher, job));
    }

    public static void log(Context context, String text) {
        k_2.f(text, "text");
        // A null context returns without writing anything, because the files directory can only be
        // resolved through it.
        if (context == null) {
            return;
        }
        try {
            final String text2 = text;
            @e_2(c = "com.motorola.metrics.common.FileLogger$log$1", f = "FileLogger.kt", l = {}, m = "invokeSuspend")
            final class LogTask extends i_2 implements p_2 {
                LogTask(d_2<? super LogTask> continuation) {
                    super(2, (d_2) continuation);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    try {
                        w6.a_2 coroutineSingletons = w6.a_2.COROUTINE_SUSPENDED;
                        h_2.b(obj);
                        // The file is resolved again on each run, so a rename done by an earlier
                        // rotation is picked up.
                        File file = new File(context.getFilesDir(), "metric_logs.txt");
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        // Rotate the log into the "old" file once it grows past the size limit.
                        if (file.length() > 300000) {
                            Log.d(DebugLog.logTag(), "Log file size limit exceeded.");
                            File file2 = new File(context.getFilesDir(), "metric_logs_old.txt");
                            // Deleting the existing old file first frees its name for the rename
                            // below.
                            if (file2.exists()) {
                                Log.d(DebugLog.logTag(), "Deleting old log files.");
                                file2.delete();
                            }
                            file.renameTo(file2);
                            // After the rename nothing exists at the current-log path, so it is
                            // created again before appending. Example: a log of 300001 bytes moves
                            // whole to the old file, and this write starts a new, empty log.
                            file = new File(context.getFilesDir(), "metric_logs.txt");
                            file.createNewFile();
                        }
                        // The writer opens in append mode, so earlier lines stay and each call
                        // adds exactly one line.
                        BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, true));
                        U6.f_2 scope = FileLogger.logScope;
                        String str = null;
                        try {
                            // The prefix holds millisecond precision, formatted in the device's
                            // default locale, and is followed by a space.
                            str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date()) + " ";
                        } catch (Exception e) {
                            Log.e(DebugLog.logTag(), "Exception in getting current timestamp, " + e.getMessage());
                        }
                        // Each line is the prefix, then the text, then the platform line
                        // separator. The writer is closed in finally, so the file handle is
                        // released even when an append fails.
                        try {
                            bufferedWriter.append(str);
                            bufferedWriter.append(text2);
                            bufferedWriter.newLine();
                        } finally {
                            bufferedWriter.close();
                        }
                        return l_2.a;
                    } catch (Throwable e2) {
                        // Any throwable, checked exceptions included, leaves invokeSuspend
                        // unwrapped through sneakyRethrow.
                        throw sneakyRethrow(e2);
                    }
                }

                @Override
                public final d_2<l_2> create(Object obj, d_2<?> continuation) {
                    // Builds a fresh task each time. The context and text it writes are captured
                    // from the enclosing log call, not passed in.
                    return (d_2<l_2>) (d_2) new LogTask((d_2) continuation);
                }

                @Override
                public final Object f(Object obj, Object obj2) {
                    // The two-argument entry point creates a new task and runs its body at once
                    // with l_2.a.
                    return ((LogTask) (Object) create((C_2) obj, (d_2) obj2)).invokeSuspend(l_2.a);
                }

                // Rethrows checked exceptions without declaring them.
                private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            // Exceptions thrown while handing off the task are caught below and logged under the
            // debug tag, so they never reach the caller.
            W3.b_2.C(logScope, null, null, new LogTask(null), 3);
        } catch (Exception e) {
            Log.e(DebugLog.logTag(), "Exception in File logging, " + e.getMessage());
        }
    }
}
