// Stands in for the app's file store (the upload service and its download host) and web pages: files/ and web/ on this server.
package stub.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class FileApi {

    private final State st;
    /** Stored files by name (under files/). */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    FileApi(State st) {
        this.st = st;
    }

    void register(StubServer s) {
        s.route("files/upload", this::upload);
        s.route("files/*", this::download);
        s.route("web/*", this::web);
        s.route("", this::web);
        s.route("ConsultationDetails/*", this::article);
        s.route("frontEnd/getQNYInfo.API", this::uploadInfo);
    }

    /** Where uploads go: address + "/" + key is the stored file's URL. */
    private Object uploadInfo(Req r) {
        State.User u = Api.user(st, r);
        String upToken = Integer.toHexString((u.userId + ":" + u.token).hashCode());
        return Api.ok(Api.map("address", "files", "upToken", upToken));
    }

    /** Form upload: the part "file", stored under the part "key" (or a fresh name). */
    private Object upload(Req r) throws Exception {
        byte[] data = r.files.get("file");
        if (data == null) {
            throw new Fail(Api.ERROR, "没有文件");
        }
        String key = r.get("key");
        if (key == null || key.isEmpty() || key.contains("/") || key.contains("..")) {
            String name = r.get("file", "");
            int dot = name.lastIndexOf('.');
            key = "u" + st.nextId() + (dot >= 0 ? name.substring(dot) : "");
        }
        files.put(key, data);
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            hash.append(String.format("%02x", b));
        }
        return Api.map("key", key, "hash", hash.toString(), "url", "files/" + key);
    }

    private Object download(Req r) {
        String name = r.path.substring("files/".length());
        byte[] data = files.get(name);
        if (data == null && name.endsWith(".png") && referenced("files/" + name)) {
            data = placeholder(name);
            files.put(name, data);
        }
        if (data == null) {
            throw new Fail("404", "文件不存在");
        }
        return data;
    }

    /** Whether the operator's content names this file (the art it was set up with). */
    private boolean referenced(String path) {
        synchronized (st) {
            return referencedLocked(path);
        }
    }

    private boolean referencedLocked(String path) {
        for (List<Map<String, Object>> table : st.tables()) {
            for (Map<String, Object> row : table) {
                if (row.containsValue(path)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Plain placeholder art: a solid square whose colour follows the name. */
    private static byte[] placeholder(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        return png(img);
    }

    /** The picture as PNG bytes. */
    static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Web pages the app opens: its routes "#/400" (a link kept out) and "#/502" (nothing to show), else the help pages. */
    private Object web(Req r) {
        if (r.path.equals("web/invite.html")) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>邀请有礼</title></head><body>"
                    + "<h2>邀请码：" + html(r.get("code", "")) + "</h2><p>下载应用并在注册时填写邀请码。</p></body></html>";
            return page.getBytes(StandardCharsets.UTF_8);
        }
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append("帮助</title></head><body><div id=\"help\">");
        for (String t : new String[] {"help", "notices"}) {
            for (Map<String, Object> row : st.table(t)) {
                b.append("<h3>").append(html(row.get("title"))).append("</h3><p>")
                        .append(html(row.get("content"))).append("</p>");
            }
        }
        b.append("</div><script>var h=location.hash,m={'#/400':'该链接不在白名单内，已为你拦截','#/502':'暂无内容'};")
                .append("if(m[h]){document.body.innerHTML='<p>'+m[h]+'</p>';}</script>");
        return b.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** An article's page (ConsultationDetails/index.html?id=...); each view counts. */
    private Object article(Req r) {
        Map<String, Object> a = st.find("articles", r.get("id"));
        if (a == null) {
            throw new Fail("404", "文章不存在");
        }
        synchronized (st) {
            a.put("viewNum", (Integer) a.get("viewNum") + 1);
        }
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(a.get("title"))
                + "</title></head><body><h2>" + html(a.get("title")) + "</h2><p>" + html(a.get("author")) + " "
                + html(a.get("sendTime")) + "</p>" + a.get("content") + "</body></html>";
        return page.getBytes(StandardCharsets.UTF_8);
    }

    private static String html(Object o) {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
