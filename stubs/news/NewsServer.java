/*
 * Stand-in for the maker's news server, which can't be had: serves the files of stubs/news (the
 * feed and its images) on this machine, at the address that web_link_news_xml names. The start
 * command and the tests run it; the app never does.
 */
package news;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class NewsServer {
	public static final int PORT = 18734;
	private static final Path DIR = Paths.get("stubs", "news").toAbsolutePath();
	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
		server.createContext("/", exchange -> {
			Path file = DIR.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			if (file.startsWith(DIR) && Files.isRegularFile(file)) {
				byte[] body = Files.readAllBytes(file);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}
}
