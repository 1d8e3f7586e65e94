/*
 * Serves a local folder as a bucket for any request method, so writes are never stored; a listing
 * returns every key under the prefix in one page with IsTruncated always false and ignores
 * delimiter, marker and max-keys, whereas OSS pages its results by max-keys.
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * Stand-in for the OSS service, for tests and runs on this machine: serves a folder as a bucket.
 * GET /BUCKET?prefix=P lists the files under P as ListBucketResult XML; GET /BUCKET/KEY sends a
 * file's bytes. Signatures are not checked.
 * Run: java stubs/oss/server/OssServer.java FOLDER [PORT] (oss_endpoint's port is 9890)
 */
public class OssServer {

    public static HttpServer start(Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/", 3);
            String query = exchange.getRequestURI().getRawQuery();
            byte[] body = null;
            if (path.length == 3 && Files.isRegularFile(folder.resolve(path[2]))) {
                body = Files.readAllBytes(folder.resolve(path[2]));
            } else if (path.length == 2) {
                String prefix = query == null ? "" : URLDecoder.decode(query.replaceAll("(^|.*&)prefix=([^&]*).*", "$2"), StandardCharsets.UTF_8);
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ListBucketResult><Name>")
                        .append(path[1]).append("</Name><IsTruncated>false</IsTruncated>");
                try (Stream<Path> files = Files.walk(folder)) {
                    files.filter(Files::isRegularFile).map(file -> folder.relativize(file).toString().replace('\\', '/'))
                            .filter(key -> key.startsWith(prefix)).sorted().forEach(key -> xml.append("<Contents><Key>")
                                    .append(key.replace("&", "&amp;").replace("<", "&lt;")).append("</Key></Contents>"));
                }
                body = xml.append("</ListBucketResult>").toString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body == null ? new byte[0] : body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 9890);
    }
}
