// Stand-in: app.transport.OtaTransport is the mcumgr SMP library's transport under a second name (see client.Transport).
package app.transport;

public interface OtaTransport extends client.Transport {
}
