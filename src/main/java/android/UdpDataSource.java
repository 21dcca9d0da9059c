/*
 * Reads a UDP stream from the host and port of a URI. open binds a socket there and joins the
 * group if the address is multicast. read hands out each received datagram in slices of the
 * caller's length. close leaves the group, closes the socket and resets state. read needs open
 * first, because it uses the socket that open stores.
 */
package android;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzif;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
  public final byte[] packetBuffer;
  public final DatagramPacket packet;
  public int remainingBytes;
  public DatagramSocket socket;
  public MulticastSocket multicastSocket;
  public InetAddress groupAddress;
  public boolean opened;
  public Uri uri;

  public UdpDataSource() {
    super(true);
    // Datagrams longer than 2000 bytes are cut to the buffer size when received.
    this.packetBuffer = new byte[2000];
    this.packet = new DatagramPacket(this.packetBuffer, 0, 2000);
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws zzif {
    DatagramSocket datagramSocket;
    if (length == 0) {
      return 0;
    }
    // A new datagram is received only after the previous one has been fully handed out.
    if (this.remainingBytes == 0) {
      try {
        datagramSocket = this.socket;
        datagramSocket.getClass();
        datagramSocket.receive(this.packet);
        this.remainingBytes = this.packet.getLength();
        bytesTransferred(this.remainingBytes);
      } catch (SocketTimeoutException e) {
        // A receive that waits past the socket timeout is reported with its own code, apart from
        // other I/O errors.
        throw new zzif(e, 2002);
      } catch (IOException e2) {
        throw new zzif(e2, 2001);
      }
    }
    DatagramPacket datagramPacket = this.packet;
    int packetLength = datagramPacket.getLength();
    int remaining = this.remainingBytes;
    int min = Math.min(remaining, length);
    // The copy starts after the bytes already returned. For example, with a 1500 byte packet and
    // length 1000, the first read copies bytes 0 to 999 and the next copies 1000 to 1499.
    System.arraycopy(this.packetBuffer, packetLength - remaining, buffer, offset, min);
    this.remainingBytes -= min;
    return min;
  }

  @Override
  public final long open(
    DataSpec2 dataSpec
  ) throws zzif {
    DatagramSocket datagramSocket;
    this.uri = dataSpec.uri;
    String host = this.uri.getHost();
    host.getClass();
    int port = this.uri.getPort();
    transferInitializing(dataSpec);
    try {
      this.groupAddress = InetAddress.getByName(host);
      InetSocketAddress address = new InetSocketAddress(this.groupAddress, port);
      if (this.groupAddress.isMulticastAddress()) {
        this.multicastSocket = new MulticastSocket(address);
        this.socket = this.multicastSocket;
        this.multicastSocket.joinGroup(this.groupAddress);
        datagramSocket = this.multicastSocket;
      } else {
        datagramSocket = new DatagramSocket(address);
      }
      this.socket = datagramSocket;
      // If no data arrives within 8000 ms, receive throws SocketTimeoutException.
      datagramSocket.setSoTimeout(8000);
    } catch (SecurityException e) {
      throw new zzif(e, 2006);
    } catch (IOException e2) {
      throw new zzif(e2, 2001);
    }
    this.opened = true;
    transferStarted(dataSpec);
    // Returns -1 rather than a byte count, since the stream has no set length.
    return -1;
  }

  @Override
  public final void close() {
    DatagramSocket datagramSocket;
    this.uri = null;
    MulticastSocket multicastSocket = this.multicastSocket;
    if (multicastSocket != null) {
      try {
        InetAddress inetAddress = this.groupAddress;
        inetAddress.getClass();
        // A failure to leave the group is ignored, so the socket still gets closed.
        multicastSocket.leaveGroup(inetAddress);
      } catch (IOException e) {
      }
      this.multicastSocket = null;
    }
    datagramSocket = this.socket;
    if (datagramSocket != null) {
      datagramSocket.close();
      this.socket = null;
    }
    this.groupAddress = null;
    this.remainingBytes = 0;
    // transferEnded is reported once per open, so a second close reports nothing more.
    if (this.opened) {
      this.opened = false;
      transferEnded();
    }
  }

  @Override
  public final Uri getUri() {
    return this.uri;
  }
}
