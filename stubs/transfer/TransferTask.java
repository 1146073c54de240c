// Stand-in: transfer.TransferTask is the vendor OTA library's package download (the maker's, not served): it fetches a URL
// into a file on its own thread, reporting progress in percent, and stop() breaks it off.
package transfer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class TransferTask {
    public interface Listener {
        void onProgress(int percent);

        void onDone(boolean complete);
    }

    private final String url;
    private final File target;
    private final Listener listener;
    private volatile boolean stopped;

    public TransferTask(String url, File target, Listener listener) {
        this.url = url;
        this.target = target;
        this.listener = listener;
    }

    public void start() {
        Thread thread = new Thread(this::run, "otalibDownload");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        stopped = true;
    }

    private void run() {
        boolean complete = false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            long size = connection.getContentLengthLong();
            target.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[4096];
                long done = 0;
                for (int read; !stopped && (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (size > 0) {
                        listener.onProgress((int) (done * 100 / size));
                    }
                }
                complete = !stopped;
            }
        } catch (IOException e) {
            target.delete();
        }
        listener.onDone(complete);
    }
}
