// Stand-in: errors.PayloadTooLargeException is the mcumgr SMP library's error for a packet larger than the link takes (not served).
package errors;

public class PayloadTooLargeException extends ClientException {
    public final int payloadLength;
    public final int mtu;

    public PayloadTooLargeException(int payloadLength, int mtu) {
        super("Payload (" + payloadLength + " bytes) too long for MTU: " + mtu);
        this.payloadLength = payloadLength;
        this.mtu = mtu;
    }
}
