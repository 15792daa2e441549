// Stand-in for the forum server at URLApiInfo's hosts: answers the forum list request (mod=bbs_type) from a data file.
// Run: java stubs/ForumStub.java PORT [DATA_FILE]   (DATA_FILE defaults to stubs/forum.tsv: lines of "type<TAB>name")

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ForumStub {
    public static void main(String[] args) throws IOException {
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/forum.tsv");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/mocuz/2.2/index.php", exchange -> {
            if (!"mod=bbs_type".equals(exchange.getRequestURI().getQuery())) {
                send(exchange, 404, "{\"status\":0,\"msg\":\"unknown mod\"}");
                return;
            }
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            int type, perPage;
            try {
                type = Integer.parseInt(form.get("type"));
                perPage = form.containsKey("perpage") ? Integer.parseInt(form.get("perpage")) : 20;
            } catch (NumberFormatException e) {
                send(exchange, 200, "{\"status\":0,\"msg\":\"版块类型无效\"}");
                return;
            }
            StringBuilder list = new StringBuilder();
            int count = 0;
            for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
                String[] fields = line.split("\t", 2);
                if (count < perPage && fields.length == 2 && fields[0].trim().equals(String.valueOf(type))) {
                    list.append(count++ == 0 ? "" : ",").append('"')
                            .append(fields[1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
                }
            }
            send(exchange, 200, "{\"status\":1,\"msg\":\"\",\"list\":[" + list + "]}");
        });
        server.start();
        System.out.println("ForumStub listening on 127.0.0.1:" + args[0] + ", entries from " + data);
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
