package com.selberix.jxbyouer.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selberix.jxbyouer.common.ConstantURL;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's HTTP API server, its SMS gateway and its upload and image hosts: one
 * JDK HttpServer on a free port of 127.0.0.1 serves them all under distinct paths, answering
 * every endpoint from the in-memory {@link Store}.
 * <ul>
 * <li>API and SMS ({@code BASE_API_PATH}, {@code SMS_API_PATH}): {@code /v1/...}, {@code /v2/...},
 * and the pages {@code /web/...}, {@code /static/...}, {@code /app/...};</li>
 * <li>uploads ({@code photofile_upload_domain}): {@code /imageUpload}, {@code /filesUploadServlet},
 * {@code /userAvatarUpload};</li>
 * <li>stored files ({@code ALBUMS_load_PATH}): {@code /file/<fileId>}; avatars
 * ({@code AVATAR_load_PATH}): {@code /logo/<id>/100}.</li>
 * </ul>
 * Every JSON request must carry the common params {@code hashcode}, {@code timestamp} and
 * {@code caller}, checked as the app's {@code Parameter} class computes them with its placeholder
 * caller and key. No phone receives an SMS code: a run reads it with
 * {@code server.store.smsCode(phone)}, and the server prints it to standard output.
 * Tests and the start use {@link #start()}.
 */
public final class ApiServer {

    /** The caller and key of the app's {@code Parameter} class. */
    public static String caller = "YOUR_CALLER_ID", seckey = "YOUR_SECKEY";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Store store;
    /** http://127.0.0.1:port */
    public final String base;
    private final HttpServer http;
    private final Api api;

    private ApiServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        api = new Api(store, base);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /**
     * Starts a server with a freshly seeded store on a free port of 127.0.0.1 and points every
     * {@code ConstantURL} host at it.
     */
    public static ApiServer start() {
        try {
            ApiServer s = new ApiServer(new Store());
            ConstantURL.BASE_API_PATH = s.base;
            ConstantURL.SMS_API_PATH = s.base;
            ConstantURL.photofile_upload_domain = s.base;
            ConstantURL.ALBUMS_load_PATH = s.base + "/file";
            ConstantURL.file_load_PATH = s.base.substring("http://".length()) + "/file";
            ConstantURL.AVATAR_load_PATH = s.base + "/logo";
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop(0);
        ((ExecutorService) http.getExecutor()).shutdown();
    }

    /** A parsed request: query, form and multipart fields in one map, and the uploaded file. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        String fileName;
        byte[] file;

        boolean has(String k) {
            return p.get(k) != null && !p.get(k).isEmpty();
        }

        String s(String k) {
            return p.get(k);
        }

        Long l(String k) {
            try {
                return Long.valueOf(p.get(k).trim());
            } catch (RuntimeException e) {
                return null;
            }
        }

        long l(String k, long def) {
            Long v = l(k);
            return v == null ? def : v;
        }

        int i(String k, int def) {
            return (int) l(k, def);
        }
    }

    /** The envelope of every JSON answer. */
    static final class Reply {
        final int ret;
        final String msg;
        Object aParam = new LinkedHashMap<>();
        Object rows = new ArrayList<>();
        long total;
        List<?> resultList;

        Reply(int ret, String msg) {
            this.ret = ret;
            this.msg = msg;
        }

        Reply a(Object aParam) {
            this.aParam = aParam;
            return this;
        }

        Reply rows(List<?> rows) {
            this.rows = rows;
            return this;
        }

        Reply total(long total) {
            this.total = total;
            return this;
        }

        Reply files(List<?> resultList) {
            this.resultList = resultList;
            return this;
        }
    }

    /** A non-JSON answer: an image, the APK or a page. */
    record Raw(String type, byte[] body) {
    }

    private boolean signed(Req r) {
        String t = r.s("timestamp"), c = r.s("caller"), h = r.s("hashcode");
        return t != null && caller.equals(c) && h != null && h.equalsIgnoreCase(Store.md5(t + c + seckey));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req r = new Req();
            form(ex.getRequestURI().getRawQuery(), r);
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (type.startsWith("multipart/") && b.find()) {
                multipart(body, b.group(1), r);
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.UTF_8), r);
            }
            Function<Req, Reply> f = api.routes.get(path);
            if (f == null) {
                Raw raw;
                synchronized (store) {
                    raw = api.raw(path, r);
                }
                send(ex, raw == null ? 404 : 200, raw == null ? "text/plain" : raw.type(), raw == null ? new byte[0] : raw.body());
                return;
            }
            Reply reply;
            if (!signed(r)) {
                reply = new Reply(5, "签名错误");
            } else {
                try {
                    synchronized (store) {
                        reply = f.apply(r);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = new Reply(2, "服务器异常：" + e);
                }
            }
            if (reply.resultList == null && !path.startsWith("/v")) {
                reply.resultList = new ArrayList<>();
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query strings and urlencoded bodies; loopj's GET queries start with "&". */
    private static void form(String text, Req r) {
        if (text == null) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                r.p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** multipart/form-data: string parts become params, the part with a filename the file. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0 && at + delim.length + 2 <= body.length && body[at + delim.length] != '-') {
            int start = at + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                return;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) {
                r.fileName = filename;
                r.file = data;
            } else if (name != null) {
                r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
