// Stand-in: app.ota.Dispatcher is the mcumgr SMP library's firmware upgrade manager (FirmwareUpgradeManager; not served). start
// uploads the image as SMP image-upload requests (group 1, command 1) over the transport, chunk by chunk from the offset each
// response returns, then confirms it by its SHA-256 (group 1, command 0) and resets the device (group 0, command 5); the upgrade
// has succeeded once the device restarts, which closes the link. Each step, the progress and the outcome are reported to the
// callback. Chunks shrink when the link reports a smaller payload size.
package app.ota;

import app.ble.BleDeviceManager;
import app.ota.error.UpgradeException;
import app.task.TaskRunner;
import client.ResponseCallback;
import client.Transport;
import errors.ClientException;
import errors.PayloadTooLargeException;
import errors.RequestTimeoutException;
import logging.Log;
import logging.LogFactory;
import protocol.ResponseMessage;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Dispatcher implements UpgradeInfo {
    public static final Log LOG = LogFactory.getLog(Dispatcher.class);

    public final Transport transport;
    public final TaskRunner runner = new TaskRunner();
    private final UpgradeCallback callback;
    public long requestTimeoutMs = 10000;
    public int allowedRetries = 2;
    public int blockSize = 1;
    public ConfirmMode mode = ConfirmMode.TEST_AND_CONFIRM;
    private volatile boolean cancelled;
    private UpgradeStep step = UpgradeStep.NONE;
    private int sequence;

    public Dispatcher(Transport transport, UpgradeCallback callback) {
        this.transport = transport;
        this.callback = callback;
    }

    public void start(byte[] image) throws UpgradeException {
        if (image == null || image.length == 0) {
            throw new UpgradeException("Empty firmware image");
        }
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("SHA-256").digest(image);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new UpgradeException(e);
        }
        cancelled = false;
        if (!runner.start(() -> run(image, hash))) {
            throw new UpgradeException("Firmware upgrade is already in progress");
        }
        callback.onUpgradeStarted(this);
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    private void run(byte[] image, byte[] hash) {
        try {
            // Nothing is sent in the VALIDATE step here; it is only reported. The mcumgr library's
            // FirmwareUpgradeManager reads the device's image state in this step, before it
            // uploads.
            moveTo(UpgradeStep.VALIDATE);
            moveTo(UpgradeStep.UPLOAD);
            int offset = 0;
            int chunk = align(512);
            while (offset < image.length) {
                if (cancelled) {
                    throw new UpgradeException("Firmware upgrade cancelled");
                }
                Map<String, Object> upload = new LinkedHashMap<>();
                upload.put("data", Arrays.copyOfRange(image, offset, Math.min(image.length, offset + chunk)));
                upload.put("off", offset);
                if (offset == 0) {
                    upload.put("len", image.length);
                    upload.put("sha", hash);
                }
                int next;
                try {
                    next = send(1, 1, upload, UploadResponse.class).off;
                } catch (PayloadTooLargeException e) {
                    int smaller = align(chunk - (e.payloadLength - e.mtu));
                    if (smaller <= 0 || smaller >= chunk) {
                        throw e;
                    }
                    chunk = smaller;
                    continue;
                }
                if (next <= offset) {
                    throw new UpgradeException("Device did not take the image data at offset " + offset);
                }
                offset = next;
                callback.onUploadProgressChanged(offset, image.length, System.currentTimeMillis());
            }
            if (mode != ConfirmMode.NONE) {
                // Here TEST_AND_CONFIRM goes straight to CONFIRM and confirms the image before the
                // reset. The library's manager, in that mode, marks the image for test, resets the
                // device, and confirms the image only after the device reconnects.
                moveTo(mode == ConfirmMode.TEST_ONLY ? UpgradeStep.TEST : UpgradeStep.CONFIRM);
                Map<String, Object> state = new LinkedHashMap<>();
                state.put("hash", hash);
                state.put("confirm", mode != ConfirmMode.TEST_ONLY);
                send(1, 0, state, ResponseMessage.class);
            }
            moveTo(UpgradeStep.RESET);
            awaitRestart();
            moveTo(UpgradeStep.SUCCESS);
            callback.onUpgradeCompleted();
        } catch (UpgradeException e) {
            LOG.error("Upgrade failed in " + step + ": " + e);
            callback.onUpgradeFailed(step, e);
        }
    }

    /** Resets the device; it has taken the image once it restarts, which closes the link. */
    private void awaitRestart() throws UpgradeException {
        CountDownLatch restarted = new CountDownLatch(1);
        Transport.ConnectionObserver observer = new Transport.ConnectionObserver() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected() {
                restarted.countDown();
            }
        };
        BleDeviceManager manager = (BleDeviceManager) transport;
        synchronized (manager) {
            manager.pendingRequests.add(observer);
        }
        try {
            send(0, 5, new LinkedHashMap<>(), ResponseMessage.class);
            if (!restarted.await(requestTimeoutMs, TimeUnit.MILLISECONDS)) {
                throw new UpgradeException("Device did not restart");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new UpgradeException(e);
        } finally {
            synchronized (manager) {
                manager.pendingRequests.remove(observer);
            }
        }
    }

    private int align(int size) {
        int alignment = Math.max(1, blockSize);
        return size / alignment * alignment;
    }

    private void moveTo(UpgradeStep next) {
        UpgradeStep previous = step;
        step = next;
        callback.onOtaStateChanged(previous, next);
    }

    /** Sends one SMP write request and waits for its response, retrying a timed-out request allowedRetries times. */
    private <T extends ResponseMessage> T send(int group, int command, Map<String, Object> payload, Class<T> type) throws UpgradeException {
        byte[] body = encode(payload);
        byte[] packet = new byte[8 + body.length];
        packet[0] = 2;
        packet[2] = (byte) (body.length >> 8);
        packet[3] = (byte) body.length;
        packet[4] = (byte) (group >> 8);
        packet[5] = (byte) group;
        packet[6] = (byte) sequence++;
        packet[7] = (byte) command;
        System.arraycopy(body, 0, packet, 8, body.length);
        for (int attempt = 0; ; attempt++) {
            Object[] outcome = new Object[1];
            CountDownLatch done = new CountDownLatch(1);
            transport.sendRequest(packet, requestTimeoutMs, type, new ResponseCallback<T>() {
                @Override
                public void onResponse(T response) {
                    outcome[0] = response;
                    done.countDown();
                }

                @Override
                public void onFailure(ClientException error) {
                    outcome[0] = error;
                    done.countDown();
                }
            });
            try {
                done.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new UpgradeException(e);
            }
            if (!(outcome[0] instanceof ClientException)) {
                return type.cast(outcome[0]);
            }
            if (!(outcome[0] instanceof RequestTimeoutException) || attempt >= allowedRetries) {
                throw (ClientException) outcome[0];
            }
        }
    }

    /** A CBOR map with text keys and unsigned integer, byte string or boolean values. */
    private static byte[] encode(Map<String, Object> map) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        head(out, 5, map.size());
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            byte[] key = entry.getKey().getBytes(StandardCharsets.UTF_8);
            head(out, 3, key.length);
            out.writeBytes(key);
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                head(out, 2, ((byte[]) value).length);
                out.writeBytes((byte[]) value);
            } else if (value instanceof Boolean) {
                out.write((Boolean) value ? 0xf5 : 0xf4);
            } else {
                head(out, 0, ((Number) value).longValue());
            }
        }
        return out.toByteArray();
    }

    private static void head(ByteArrayOutputStream out, int major, long argument) {
        if (argument < 24) {
            out.write(major << 5 | (int) argument);
            return;
        }
        int bytes = argument < 0x100 ? 1 : argument < 0x10000 ? 2 : argument < 0x100000000L ? 4 : 8;
        out.write(major << 5 | (24 + Integer.numberOfTrailingZeros(bytes)));
        for (int shift = (bytes - 1) * 8; shift >= 0; shift -= 8) {
            out.write((int) (argument >> shift) & 0xff);
        }
    }

    /** The image-upload response: the offset the device expects next. */
    public static class UploadResponse extends ResponseMessage {
        public int off;
    }

    public enum ConfirmMode {
        TEST_AND_CONFIRM, CONFIRM_ONLY, TEST_ONLY, NONE
    }

    public enum UpgradeStep {
        NONE, VALIDATE, UPLOAD, TEST, CONFIRM, RESET, SUCCESS
    }
}
