/*
 * Lazily builds one HttpClient that all callers share, backed by a pooling connection manager.
 * Plain http uses the standard socket factory. https goes through TlsSocketFactory, which
 * connects, wraps the socket in TLS, completes the handshake and checks the certificate against
 * the host name before handing the socket back. Any failure in that chain surfaces as an
 * IOException from the request.
 */
package lannotro.tagmanager.sdk.util.network;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.DefaultHostnameVerifier;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.apache.http.ssl.SSLContexts;

/**
 * The SDK's shared HTTP client. It does not decompress answers: the caller asks for gzip and
 * unzips the body itself.
 */
public final class HttpClientProvider {

  /**
   * Created once under the class lock, then reused.
   */
  private static HttpClient client;

  private HttpClientProvider() {
    throw new AssertionError();
  }

  /**
   * Synchronized, so concurrent first calls still build only one client.
   */
  public static synchronized HttpClient getHttpClient() {
    if (client == null) {
      // Maps each URL scheme to the factory that opens its sockets.
      Registry<ConnectionSocketFactory> sockets = RegistryBuilder.<ConnectionSocketFactory>create()
          .register("http", PlainConnectionSocketFactory.getSocketFactory())
          .register("https", new TlsSocketFactory())
          .build();
      client = HttpClientBuilder.create()
          .disableContentCompression()
          .setConnectionManager(new PoolingHttpClientConnectionManager(sockets))
          .build();
    }
    return client;
  }

  /**
   * TLS over the default SSL context, with httpclient's host name check. It stands in for
   * httpclient's SSLConnectionSocketFactory, which does not load where the platform holds the
   * legacy org.apache.http.conn.ssl classes (Android, and Robolectric's android-all).
   */
  private static final class TlsSocketFactory implements LayeredConnectionSocketFactory {

    /**
     * Built from the platform's default SSL context, so the default trust store decides which
     * certificates are accepted.
     */
    private final javax.net.ssl.SSLSocketFactory factory = SSLContexts.createDefault().getSocketFactory();
    private final DefaultHostnameVerifier verifier = new DefaultHostnameVerifier();

    @Override
    public Socket createSocket(HttpContext context) {
      // An unconnected socket, which connectSocket connects afterwards.
      return new Socket();
    }

    @Override
    public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host,
        InetSocketAddress remoteAddress, InetSocketAddress localAddress, HttpContext context)
        throws IOException {
      // Reuses the socket the pool passes in, if any.
      Socket plain = socket != null ? socket : createSocket(context);
      if (localAddress != null) {
        plain.bind(localAddress);
      }
      plain.connect(remoteAddress, connectTimeout);
      // Passes the host name, not the resolved address, so the TLS layer and the certificate check
      // work with the name the caller asked for.
      return createLayeredSocket(plain, host.getHostName(), remoteAddress.getPort(), context);
    }

    @Override
    public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context)
        throws IOException {
      // Passing true closes the underlying plain socket when the TLS socket is closed.
      SSLSocket ssl = (SSLSocket) factory.createSocket(socket, target, port, true);
      // The handshake runs first, so the session below already holds the peer's certificates.
      ssl.startHandshake();
      // On a mismatch the socket is closed and an SSLException, which is an IOException, fails the
      // connection.
      if (!verifier.verify(target, ssl.getSession())) {
        ssl.close();
        throw new SSLException("Certificate does not match host " + target);
      }
      return ssl;
    }
  }
}
