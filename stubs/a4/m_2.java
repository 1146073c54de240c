// Stand-in: a4.m_2 is firebase-common's UiExecutor (com.google.firebase.concurrent), which the served firebase-common 20.0.0 does
// not have: an executor that runs each task on the main thread.
package a4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum m_2 implements Executor {
    INSTANCE;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        HANDLER.post(command);
    }
}
