package app.video;

import java.net.InetAddress;

/**
 * Told of each TCP connect the native hook sees: the socket, the remote address and its source.
 */
public interface ConnectHookStrategy {
    void handleConnect(int fd, InetAddress address, String source);
}
