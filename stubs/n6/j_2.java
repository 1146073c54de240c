// Stand-in: n6.j_2 is the upload callback of the mcumgr SMP library (not served); a is its progress report (bytes sent, image
// size, time), the one member n6/UploadAsyncJob calls.
package n6;

public interface j_2 {
    void a(int bytesSent, int imageSize, long timestamp);
}
