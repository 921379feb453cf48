// Stand-in for the app's backend server: POST /api (form or multipart) and GET /files/<name> on 127.0.0.1.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The action is chosen by the fields app and class: each action group registers its handlers
 * under "App/Class" and reads action, type or status itself. Handlers run one at a time.
 */
public class ApiServer {

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)");

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    public final State state;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        File dir = new File(System.getProperty("java.io.tmpdir"), "fenghuo-server-" + getPort() + "/files");
        dir.mkdirs();
        state = new State(dir, getBaseUrl());
        UserActions.register(routes);
        PartyActions.register(routes);
        RecordActions.register(routes);
        SocialActions.register(routes);
        http.createContext("/api", this::api);
        http.createContext("/files/", this::file);
        http.start();
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server on port " + port, e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 20176);
        System.out.println("apiserver listening on " + server.getBaseUrl());
    }

    private void api(HttpExchange ex) throws IOException {
        Req r = new Req(state);
        Object reply;
        try {
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = readAll(ex.getRequestBody());
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), r);
            }
            String cls = r.params.containsKey("class") ? r.get("class") : r.get("_class");
            Handler h = routes.get(r.get("app") + "/" + cls);
            synchronized (state) {
                reply = h == null ? Reply.fail("未知接口") : h.handle(r);
            }
        } catch (Reply.Fail f) {
            reply = Reply.fail(f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail("服务器错误");
        }
        log(r, reply);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        File f = new File(state.fileDir, name);
        boolean found = !name.contains("/") && !name.startsWith(".") && f.isFile();
        System.out.println("[api] GET /files/" + name + " -> " + (found ? 200 : 404));
        if (found) {
            String type = URLConnection.guessContentTypeFromName(name);
            send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void log(Req r, Object reply) {
        StringBuilder sb = new StringBuilder("[api] ").append(r.get("app")).append('/')
                .append(r.params.containsKey("class") ? r.get("class") : r.get("_class"));
        for (String k : new String[]{"action", "type", "status", "user_id", "send_to", "mobile", "params"}) {
            if (!r.get(k).isEmpty()) {
                sb.append(' ').append(k).append('=').append(r.get(k));
            }
        }
        if (!r.files.isEmpty()) {
            sb.append(" files=").append(r.files.size());
        }
        Map<?, ?> m = (Map<?, ?>) reply;
        sb.append(" -> status ").append(m.get("status"));
        if (!"".equals(m.get("msg"))) {
            sb.append(' ').append(m.get("msg"));
        }
        System.out.println(sb);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String body, Req r) throws IOException {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                r.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /**
     * Parts with a filename are files, the rest text fields. The part name is read up to the first
     * quote, so a key like {@code files"; filename="a.jpg} sent as a name still gives "files".
     */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int end = next - 2; // the CRLF before the delimiter
                byte[] content = new byte[Math.max(0, end - headEnd - 4)];
                System.arraycopy(body, headEnd + 4, content, 0, content.length);
                Matcher name = NAME.matcher(head);
                Matcher filename = FILENAME.matcher(head);
                if (filename.find()) {
                    Req.Upload u = new Req.Upload();
                    u.name = name.find() ? name.group(1) : "";
                    u.filename = filename.group(1);
                    u.bytes = content;
                    r.files.add(u);
                } else if (name.find()) {
                    r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
