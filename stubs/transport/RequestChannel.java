// Stand-in: transport.RequestChannel is the mcumgr SMP BLE transport's request pipeline (not served). Requests queued on
// transmitChannel run one at a time on its own thread: onReady lets the transport write the request, the notifications put
// on receiveChannel are joined into one SMP packet by its header length and handed to onResponse, and a request unanswered
// within its timeout fails with ResponseTimeoutException. cancel fails the waiting requests.
package transport;

import channels.SendResult;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class RequestChannel {
    public final Channel<Request> transmitChannel = new Channel<>();
    public final Channel<byte[]> receiveChannel = new Channel<>();

    public RequestChannel() {
        Thread worker = new Thread(this::run, "SmpRequestChannel");
        worker.setDaemon(true);
        worker.start();
    }

    private void run() {
        try {
            while (true) {
                Request request = transmitChannel.queue.take();
                if (transmitChannel.cancelled != null) {
                    request.callback.onFailure(transmitChannel.cancelled);
                    continue;
                }
                receiveChannel.queue.clear();
                request.callback.onReady();
                byte[] packet = new byte[0];
                long deadline = System.currentTimeMillis() + request.timeout;
                while (packet.length < 8 || packet.length < 8 + (((packet[2] & 0xff) << 8) | (packet[3] & 0xff))) {
                    byte[] part = receiveChannel.queue.poll(Math.max(0, deadline - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
                    if (part == null) {
                        break;
                    }
                    byte[] joined = java.util.Arrays.copyOf(packet, packet.length + part.length);
                    System.arraycopy(part, 0, joined, packet.length, part.length);
                    packet = joined;
                }
                if (receiveChannel.cancelled != null) {
                    request.callback.onFailure(receiveChannel.cancelled);
                } else if (packet.length < 8 || packet.length < 8 + (((packet[2] & 0xff) << 8) | (packet[3] & 0xff))) {
                    request.callback.onFailure(new ResponseTimeoutException("Response not received in " + request.timeout + " ms"));
                } else {
                    request.callback.onResponse(packet);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A request: the SMP packet, how long to wait for its response, and its callback. */
    public static final class Request {
        public final byte[] data;
        public final long timeout;
        public final FailureHandler callback;

        public Request(byte[] data, long timeout, FailureHandler callback) {
            this.data = data;
            this.timeout = timeout;
            this.callback = callback;
        }
    }

    /** A buffered channel: offer is trySend (its result is SendResult.Failure once cancelled), cancel closes it with a cause. */
    public static final class Channel<E> {
        final LinkedBlockingQueue<E> queue = new LinkedBlockingQueue<>(64);
        volatile Throwable cancelled;

        public Object offer(E element) {
            return cancelled == null && queue.offer(element) ? kotlin.Unit.INSTANCE : new SendResult.Failure();
        }

        public void cancel(Throwable cause, boolean unused) {
            cancelled = cause;
        }
    }
}
