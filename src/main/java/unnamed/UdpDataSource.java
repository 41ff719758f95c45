/*
 * Reads a UDP stream, unicast or multicast, as a byte source addressed by a URI's host and port.
 * open resolves the host, binds a socket, joins the group for a multicast address and sets an 8
 * second receive timeout. read hands out one received datagram across as many calls as needed
 * before receiving the next. close leaves the group, closes the socket and reports the end of the
 * transfer once per successful open. Socket failures are rethrown as UdpSourceException with a
 * numeric code.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends AbstractDataSource {
    public Uri uri;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public boolean opened;
    /**
     * Receives each datagram; a datagram longer than 2000 bytes is cut to fit, because
     * DatagramPacket discards the excess.
     */
    public final byte[] packetBuffer;
    public final DatagramPacket packet;
    /**
     * Bytes of the current datagram not yet returned by read; 0 means the next read receives a new
     * packet.
     */
    public int packetRemaining;

    public UdpDataSource() {
        super(true);
        this.packetBuffer = new byte[2000];
        this.packet = new DatagramPacket(this.packetBuffer, 0, 2000);
    }

    @Override
    public void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        // Leaving the group is attempted before the socket closes, and its IOException is
        // swallowed so the rest of the cleanup still runs.
        if(multicastSocket != null) {
            try {
                InetAddress groupAddress = this.address;
                groupAddress.getClass();
                multicastSocket.leaveGroup(groupAddress);
            }
            catch(IOException ignored) {
            }
            this.multicastSocket = null;
        }
        // For multicast this is the same object as multicastSocket, so one close covers both.
        DatagramSocket datagramSocket = this.socket;
        if(datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.packetRemaining = 0;
        // opened lets transferEnded fire only after an open that succeeded, and only once per
        // open.
        if(this.opened) {
            this.opened = false;
            transferEnded();
        }
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public long open(DataSpecification dataSpec) throws UdpSourceException {
        Uri uri = dataSpec.uri;
        this.uri = uri;
        String host = uri.getHost();
        host.getClass();
        int port = this.uri.getPort();
        transferInitializing();
        try {
            this.address = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(this.address, port);
            boolean multicast = this.address.isMulticastAddress();
            DatagramSocket datagramSocket = this.socket;
            if(multicast) {
                MulticastSocket multicastSocket = new MulticastSocket(socketAddress);
                this.multicastSocket = multicastSocket;
                multicastSocket.joinGroup(this.address);
                datagramSocket = this.multicastSocket;
                this.socket = datagramSocket;
            }
            else {
                datagramSocket = new DatagramSocket(socketAddress);
                this.socket = datagramSocket;
            }
            // receive then throws SocketTimeoutException after 8000 ms without data.
            datagramSocket.setSoTimeout(8000);
        }
        catch(SecurityException securityException) {
            // Security failures map to code 2006 and other I/O failures to 2001; opened stays
            // false, so a later close reports no transfer end.
            throw new UdpSourceException(securityException, 2006);
        }
        catch(IOException ioException) {
            throw new UdpSourceException(ioException, 2001);
        }
        this.opened = true;
        transferStarted(dataSpec);
        // Returns -1 on every successful open, so no length is reported.
        return -1L;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws UdpSourceException {
        if(readLength == 0) {
            return 0;
        }
        DatagramPacket packet = this.packet;
        if(this.packetRemaining == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                datagramSocket.getClass();
                datagramSocket.receive(packet);
            }
            catch(SocketTimeoutException timeoutException) {
                throw new UdpSourceException(timeoutException, 2002);
            }
            catch(IOException ioException) {
                throw new UdpSourceException(ioException, 2001);
            }
            this.packetRemaining = packet.getLength();
            bytesTransferred(this.packetRemaining);
        }
        // The start offset is length minus remaining. For example, a 1500-byte packet read in
        // 1000-byte chunks copies bytes 0-999 first, then 1000-1499, and the second call returns
        // 500.
        int length = packet.getLength();
        int remaining = this.packetRemaining;
        int count = Math.min(remaining, readLength);
        System.arraycopy(this.packetBuffer, length - remaining, buffer, offset, count);
        this.packetRemaining -= count;
        return count;
    }
}
