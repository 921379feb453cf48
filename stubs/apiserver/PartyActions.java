// Stand-in for the app's backend server: the Party actions (overview, base info, switches, style, music, dress code, epitaph, wishes, publishing).
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import static apiserver.Reply.Fail;
import static apiserver.Reply.map;
import static apiserver.Reply.ok;

class PartyActions {

    static void register(Map<String, ApiServer.Handler> routes) {
        routes.put("Party/GetUserCurrentParty", PartyActions::getUserCurrentParty);
        routes.put("Party/GetPartyBaseInfo", PartyActions::getPartyBaseInfo);
        routes.put("Party/UpdatePartyBaseInfo", PartyActions::updatePartyBaseInfo);
        routes.put("Party/UpdateDisplayStatus", PartyActions::updateDisplayStatus);
        routes.put("Party/SaveParty", PartyActions::saveParty);
        routes.put("Party/Category", PartyActions::category);
        routes.put("Party/LastCategory", PartyActions::lastCategory);
        routes.put("Party/UpdatePartyCategory", PartyActions::updatePartyCategory);
        routes.put("Party/FindDetailCategory", PartyActions::findDetailCategory);
        routes.put("Party/GetMusicListByKey", PartyActions::getMusicListByKey);
        routes.put("Party/GetMusicUrl", PartyActions::getMusicUrl);
        routes.put("Party/UserAudio", PartyActions::userAudio);
        routes.put("Party/DressCode", PartyActions::dressCode);
        routes.put("Party/DeleteDressCode", PartyActions::deleteDressCode);
        routes.put("Party/Epitaph", PartyActions::epitaph);
        routes.put("Party/UserWish", PartyActions::userWish);
    }

    /** One wish of a party, as the wish beans read it; status "0" to do, "1" done. */
    static class Wish {
        String id, user_id, party_id, wish, status, cdate, udate;
    }

    /** A party's chosen style (a leaf of data.json's styles), music and dress code. */
    static class Plan {
        String party_id, style_id = "", audio = "", music_name = "", singer = "", CD = "", info = "", dress = "";
        final List<String> dressImgs = new ArrayList<>();
    }

    /** user_id's party (made on first ask); bare GetUserCurrentPartyBean with conf_1..conf_10. */
    static Object getUserCurrentParty(Req r) {
        State.Party p = r.state.partyOf(r.user(r.get("user_id").isEmpty() ? "u_id" : "user_id"));
        return ok(partyData(r.state, p));
    }

    /** id, owner, name, death_time, the two image URLs and conf_data (title, status, config_id, id per section). */
    static Map<String, Object> partyData(State s, State.Party p) {
        Map<String, Object> conf = map();
        for (int i = 1; i <= 10; i++) {
            conf.put("conf_" + i, map("title", p.confTitle[i], "status", p.confStatus[i],
                    "config_id", String.valueOf(i), "id", String.valueOf(i)));
        }
        return map("id", p.id, "user_id", p.user_id, "party_name", p.party_name, "death_time", p.death_time,
                "party_head_img", s.url(p.party_head_img), "party_img", s.url(p.party_img), "conf_data", conf);
    }

    /** The party named by party_id, else the party of user_id or u_id (made on first ask). */
    static State.Party party(Req r) {
        State.Party p = r.state.parties.get(r.get("party_id"));
        if (p != null) {
            return p;
        }
        for (String key : new String[]{"user_id", "u_id"}) {
            State.User u = r.state.users.get(r.get(key));
            if (u != null) {
                return r.state.partyOf(u);
            }
        }
        throw new Fail("派对不存在");
    }

    static Plan plan(State s, State.Party p) {
        List<Plan> plans = s.table("party_plan");
        for (Plan x : plans) {
            if (x.party_id.equals(p.id)) {
                return x;
            }
        }
        Plan x = new Plan();
        x.party_id = p.id;
        plans.add(x);
        return x;
    }

    // ---- name, date, images, switches, publishing

    /** ModieUpdateParty: bare {data: party_img (the background URL), party_name, death_time}. */
    static Object getPartyBaseInfo(Req r) {
        State.Party p = party(r);
        return ok(map("party_img", r.state.url(p.party_img), "party_name", p.party_name, "death_time", p.death_time));
    }

    /** Multipart: num 1 saves head_image; num 2 party_name, death_time (a date gets 00:00:00) and an optional image. */
    static Object updatePartyBaseInfo(Req r) throws IOException {
        State.Party p = party(r);
        if (r.get("num").equals("1")) {
            Req.Upload u = r.file("head_image");
            if (u == null) {
                throw new Fail("请选择图片");
            }
            p.party_head_img = r.state.saveFile(u.filename, u.bytes).id;
        } else if (r.get("num").equals("2")) {
            if (r.get("party_name").isEmpty()) {
                throw new Fail("请输入party名字");
            }
            p.party_name = r.get("party_name");
            String date = r.get("death_time");
            p.death_time = date.matches("\\d{4}-\\d{1,2}-\\d{1,2}") ? date + " 00:00:00" : date;
            Req.Upload u = r.file("image");
            if (u != null) {
                p.party_img = r.state.saveFile(u.filename, u.bytes).id;
            }
        } else {
            throw new Fail("参数错误");
        }
        return ok(map("party_name", p.party_name, "death_time", p.death_time,
                "party_head_img", r.state.url(p.party_head_img), "party_img", r.state.url(p.party_img)));
    }

    /** Flips section config_id between shown ("1") and hidden ("0") for visitors. */
    static Object updateDisplayStatus(Req r) {
        State.Party p = party(r);
        int i = r.num("config_id");
        if (i < 1 || i > 10) {
            throw new Fail("参数错误");
        }
        p.confStatus[i] = "1".equals(p.confStatus[i]) ? "0" : "1";
        return ok(map("config_id", String.valueOf(i), "status", p.confStatus[i]));
    }

    /** type 1 publishes the party (the Find list shows it), type 2 keeps it private. */
    static Object saveParty(Req r) {
        State.Party p = party(r);
        if (r.num("type") != 1 && r.num("type") != 2) {
            throw new Fail("参数错误");
        }
        p.published = r.num("type") == 1;
        return ok(null);
    }

    // ---- style: data.json "styles" is a flat tree (id, parent_id, name, img, templates of a leaf)

    /** Children of parent_id ("0" the top); status "0" has children (drill down), "1" a leaf. */
    static Object category(Req r) throws IOException {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : r.state.data.getAsJsonArray("styles")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "parent_id").equals(r.get("parent_id").isEmpty() ? "0" : r.get("parent_id"))) {
                list.add(map("id", str(o, "id"), "parent_id", str(o, "parent_id"), "name", str(o, "name"),
                        "img", media(r.state, str(o, "img")), "status", children(r.state, str(o, "id")) ? "0" : "1"));
            }
        }
        return ok(list);
    }

    /** The template images of style parent_id. */
    static Object lastCategory(Req r) throws IOException {
        JsonObject o = style(r.state, r.get("parent_id"));
        List<Object> list = new ArrayList<>();
        if (o != null && o.has("templates")) {
            for (JsonElement t : o.getAsJsonArray("templates")) {
                list.add(map("img", media(r.state, t.getAsString())));
            }
        }
        return ok(list);
    }

    /** Applies style id (a leaf) to the party; the overview shows its name. */
    static Object updatePartyCategory(Req r) {
        State.Party p = party(r);
        JsonObject o = style(r.state, r.get("id"));
        if (o == null || children(r.state, str(o, "id"))) {
            throw new Fail("风格不存在");
        }
        plan(r.state, p).style_id = str(o, "id");
        p.confTitle[1] = str(o, "name");
        return ok(null);
    }

    /** The party's style for visitors: the names above it, top first, and its name and first template. */
    static Object findDetailCategory(Req r) throws IOException {
        JsonObject o = style(r.state, plan(r.state, party(r)).style_id);
        List<Object> parents = new ArrayList<>();
        if (o == null) {
            return ok(map("parent_category", parents, "info", map("name", "", "img", "")));
        }
        for (JsonObject up = style(r.state, str(o, "parent_id")); up != null; up = style(r.state, str(up, "parent_id"))) {
            parents.add(0, map("name", str(up, "name")));
        }
        String img = o.has("templates") ? o.getAsJsonArray("templates").get(0).getAsString() : str(o, "img");
        return ok(map("parent_category", parents, "info", map("name", str(o, "name"), "img", media(r.state, img))));
    }

    static JsonObject style(State s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("styles")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean children(State s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("styles")) {
            if (str(e.getAsJsonObject(), "parent_id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    // ---- music: data.json "music" (hash, songname, singername, album_name, filename, file)

    /** Songs whose name, singer, album or file name contain key; page p (from 1) of psize. */
    static Object getMusicListByKey(Req r) {
        String key = r.get("key").toLowerCase(Locale.ROOT);
        if (key.isEmpty()) {
            throw new Fail("请输入搜索的歌曲");
        }
        List<Object> found = new ArrayList<>();
        for (JsonElement e : r.state.data.getAsJsonArray("music")) {
            JsonObject o = e.getAsJsonObject();
            String text = str(o, "songname") + "\n" + str(o, "singername") + "\n" + str(o, "album_name") + "\n" + str(o, "filename");
            if (text.toLowerCase(Locale.ROOT).contains(key)) {
                found.add(map("hash", str(o, "hash"), "songname", str(o, "songname"), "filename", str(o, "filename"),
                        "singername", str(o, "singername"), "album_name", str(o, "album_name")));
            }
        }
        int size = r.num("psize") > 0 ? r.num("psize") : 10, page = Math.max(1, r.num("p"));
        return ok(map("current_page", String.valueOf(page), "total_page", pages(found.size(), size),
                "data", page(found, page, size)));
    }

    /** The playable URL of the song with this hash. */
    static Object getMusicUrl(Req r) throws IOException {
        JsonObject o = song(r.state, r.get("hash"));
        if (o == null) {
            throw new Fail("歌曲不存在");
        }
        return ok(map("url", media(r.state, str(o, "file"))));
    }

    static JsonObject song(State s, String hash) {
        for (JsonElement e : s.data.getAsJsonArray("music")) {
            if (!hash.isEmpty() && str(e.getAsJsonObject(), "hash").equals(hash)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * type 1: the party's music (HttpResult: info and the audio hash); type 0: saves it (bare
     * status). The overview title is the song's file name, or "name singer" for a song typed by hand.
     */
    static Object userAudio(Req r) {
        State.Party p = party(r);
        Plan m = plan(r.state, p);
        if (r.num("type") == 1) {
            return ok(map("info", map("music_name", m.music_name, "singer", m.singer, "CD", m.CD, "info", m.info),
                    "audio", m.audio));
        }
        if (r.get("music_name").isEmpty()) {
            throw new Fail("请输入歌曲名");
        }
        JsonObject song = song(r.state, r.get("audio"));
        m.audio = song == null ? "" : r.get("audio");
        m.music_name = r.get("music_name");
        m.singer = r.get("singer");
        m.CD = r.get("CD");
        m.info = r.get("info");
        p.confTitle[2] = song != null ? str(song, "filename") : (m.music_name + " " + m.singer).trim();
        return ok(null);
    }

    // ---- dress code

    /** type 1: the dress code (HttpResult: id, party_id, title, img[] img_id, img_path); type 2 (multipart) saves it. */
    static Object dressCode(Req r) throws IOException {
        State.Party p = party(r);
        Plan d = plan(r.state, p);
        if (r.num("type") == 2) {
            if (r.get("info").isEmpty()) {
                throw new Fail("请输入衣服的描述信息");
            }
            List<String> ids = kept(r, d.dressImgs);
            for (Req.Upload u : r.fileList("files")) {
                ids.add(r.state.saveFile(u.filename, u.bytes).id);
            }
            d.dressImgs.clear();
            d.dressImgs.addAll(ids);
            d.dress = r.get("info");
            p.confTitle[3] = d.dress;
        } else if (r.num("type") != 1) {
            throw new Fail("参数错误");
        }
        List<Object> img = new ArrayList<>();
        for (String id : d.dressImgs) {
            img.add(map("img_id", id, "img_path", r.state.url(id)));
        }
        return ok(map("id", d.dress.isEmpty() ? "" : p.id, "party_id", p.id, "title", d.dress, "img", img));
    }

    static Object deleteDressCode(Req r) {
        State.Party p = party(r);
        Plan d = plan(r.state, p);
        d.dress = "";
        d.dressImgs.clear();
        p.confTitle[3] = "";
        return ok(null);
    }

    // ---- epitaph

    /** type 1: suggestions from data.json "epitaphs" (HttpResult list[].info); type 2: saves info as the epitaph. */
    static Object epitaph(Req r) {
        if (r.num("type") == 1) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : r.state.data.getAsJsonArray("epitaphs")) {
                list.add(map("info", e.getAsString()));
            }
            return ok(map("list", list));
        }
        if (r.num("type") != 2) {
            throw new Fail("参数错误");
        }
        if (r.get("info").isEmpty()) {
            throw new Fail("请写入内容");
        }
        party(r).confTitle[4] = r.get("info");
        return ok(null);
    }

    // ---- wishes: one list per party, shared by the Doing tab, the party's to-do panel and visitors

    /** type 3 lists {unfinished, finish}; 1 adds info; 0 changes info and/or status of id; 2 deletes id. */
    static Object userWish(Req r) {
        List<Wish> wishes = r.state.table("wish");
        String type = r.get("type");
        if (type.equals("3")) {
            State.Party p = party(r);
            List<Wish> todo = new ArrayList<>(), done = new ArrayList<>();
            for (Wish w : wishes) {
                if (w.party_id.equals(p.id)) {
                    ("1".equals(w.status) ? done : todo).add(w);
                }
            }
            return ok(map("unfinished", todo, "finish", done));
        }
        if (type.equals("1")) {
            if (r.get("info").isEmpty()) {
                throw new Fail("输入内容不能为空");
            }
            State.Party p = party(r);
            Wish w = new Wish();
            w.id = r.state.nextId("wish");
            w.user_id = p.user_id;
            w.party_id = p.id;
            w.wish = r.get("info");
            w.status = "1".equals(r.get("status")) ? "1" : "0";
            w.cdate = w.udate = State.now();
            wishes.add(w);
            wishTitle(r.state, p);
            return ok(w);
        }
        Wish w = null;
        for (Wish x : wishes) {
            if (x.id.equals(r.get("id"))) {
                w = x;
            }
        }
        if (w == null) {
            throw new Fail("愿望不存在");
        }
        if (type.equals("0")) {
            if (!r.get("info").isEmpty()) {
                w.wish = r.get("info");
            }
            if (!r.get("status").isEmpty()) {
                w.status = r.get("status");
            }
            w.udate = State.now();
        } else if (type.equals("2")) {
            wishes.remove(w);
        } else {
            throw new Fail("参数错误");
        }
        wishTitle(r.state, r.state.parties.get(w.party_id));
        return type.equals("2") ? ok(null) : ok(w);
    }

    /** The to-do section's title: the first wish still to do, else the first one done. */
    static void wishTitle(State s, State.Party p) {
        Wish first = null;
        for (Wish w : s.<Wish>table("wish")) {
            if (w.party_id.equals(p.id) && (first == null || "1".equals(first.status) && !"1".equals(w.status))) {
                first = w;
            }
        }
        p.confTitle[7] = first == null ? "" : first.wish;
    }

    // ---- helpers

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Page p (from 1) of size rows; past the end an empty list. */
    static <T> List<T> page(List<T> all, int p, int size) {
        int from = (p - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int n, int size) {
        return (n + size - 1) / size;
    }

    /** The ids of held that the field img (ids joined by commas) still names, in held's order. */
    static List<String> kept(Req r, List<String> held) {
        List<String> keep = Arrays.asList(r.get("img").split(","));
        List<String> ids = new ArrayList<>();
        for (String id : held) {
            if (keep.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * The server URL of a reference image (.png) or song (.wav) named in data.json: the first ask
     * stores a picture in a colour of its own (or a second of silence) among the uploaded files.
     */
    static String media(State s, String name) throws IOException {
        if (name.isEmpty()) {
            return "";
        }
        List<String[]> made = s.table("party_media");
        for (String[] m : made) {
            if (m[0].equals(name)) {
                return s.url(m[1]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (name.endsWith(".wav")) {
            int n = 8000;
            out.write("RIFF".getBytes("US-ASCII"));
            le(out, 36 + n, 4);
            out.write("WAVEfmt ".getBytes("US-ASCII"));
            le(out, 16, 4);
            le(out, 1, 2);
            le(out, 1, 2);
            le(out, 8000, 4);
            le(out, 8000, 4);
            le(out, 1, 2);
            le(out, 8, 2);
            out.write("data".getBytes("US-ASCII"));
            le(out, n, 4);
            for (int i = 0; i < n; i++) {
                out.write(128);
            }
        } else {
            BufferedImage img = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 90; x++) {
                for (int y = 0; y < 120; y++) {
                    img.setRGB(x, y, name.hashCode() & 0xFFFFFF);
                }
            }
            ImageIO.write(img, "png", out);
        }
        String id = s.saveFile(name.substring(name.lastIndexOf('/') + 1), out.toByteArray()).id;
        made.add(new String[]{name, id});
        return s.url(id);
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(v >> (8 * i) & 0xFF);
        }
    }
}
