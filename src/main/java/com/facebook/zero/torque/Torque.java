package com.facebook.zero.torque;

import app.video.ConnectHookStrategy;
import app.video.NativeLibraryLoader;
import app.video.StringUtils;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Torque is a TCP connect hooking library that is used to determine the IP
 * address a TCP connect() was created with.
 */
public
final class Torque {
    // Load the library
    static {
        // Runs when the class is first used, so the library is loaded before any native method
        // here can be called.
        NativeLibraryLoader.loadLibrary("torque");
    }

    // The strategy for handling connect hooks.
    public static final AtomicReference sHookStrategy =
        new AtomicReference<>();

    /**
     * Reenables Torque hooking.
     */
    public static native void nativeReenable();

    /**
     * Disables Torque hooking.
     */
    public static native void nativeDisable();

    /**
     * Initializes Torque in native code.
     *
     * @param strategyFlags   The hooking strategy-related method flags
     */
    public static native void nativeInit(int strategyFlags);

    /**
     * Called from native code when a TCP connection is created. The address
     * of the remote endpoint can be retrieved from the supplied byte array.
     *
     * @param fd        The file descriptor of the socket
     * @param addr      The raw byte array of the INET address
     * @param port      The port of the remote endpoint
     *
     * @throws IllegalArgumentException   If the file descriptor, address, or
     *                                    port are invalid
     */
    private static int onConnect(int fd, byte[] addr, int port) {
        // Validate the file descriptor
        if (fd < 0) {
            throw new IllegalArgumentException(
                StringUtils.concat("Bad file descriptor: ", fd));
        }

        // Validate the address
        if (addr == null) {
            throw new IllegalArgumentException("No INET address");
        }
        final int nBytes = addr.length;
        // Only 4-byte (IPv4) and 16-byte (IPv6) addresses are accepted, which are the lengths
        // InetAddress.getByAddress takes.
        if (nBytes != 4 && nBytes != 16) {
            throw new IllegalArgumentException(
                StringUtils.concat("Unknown address length: ", nBytes));
        }

        // Validate the port
        if (port < 0 || port > 65535) {
            throw new IllegalArgumentException(
                StringUtils.concat("Invalid port: ", port));
        }

        // Notify the system
        final ConnectHookStrategy hookStrategy =
            (ConnectHookStrategy) sHookStrategy.get();
        // No strategy installed means the connect is ignored after validation.
        if (hookStrategy == null)
            return 0;
        InetSocketAddress remoteAddr;
        try {
            InetAddress inetAddr = InetAddress.getByAddress(addr);
            remoteAddr = new InetSocketAddress(inetAddr, port);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("Invalid INET address", e);
        }
        hookStrategy.handleConnect(fd, remoteAddr.getAddress(), null);
        return 0;
    }
}
