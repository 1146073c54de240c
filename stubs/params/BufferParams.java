// Stand-in: params.BufferParams is the mcumgr SMP library's "mcumgr parameters" response (not served): the device's SMP buffer
// size and count.
package params;

import protocol.ResponseMessage;

public class BufferParams extends ResponseMessage {
    public int bufSize;
    public int bufCount;
}
