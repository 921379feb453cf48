// Stand-in for the app's backend server: the party's life record, further thoughts, video, invite lists and trustees.
package apiserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static apiserver.PartyActions.party;
import static apiserver.Reply.Fail;
import static apiserver.Reply.map;
import static apiserver.Reply.ok;

/**
 * Party/GrowthRecord and Party/OtherIdea (status 3 list, 4 one entry, 1 add, 0 change, 2 delete),
 * Party/UserVideo (type 1 look, 0 save, 2 delete), Party/UserFriend (type 3 list of status 1
 * invited / 0 not invited, 1 add, 2 delete) and Party/UserPerformer (type 3 list, 1 add, 0 change;
 * a call without performer_name and email deletes). Media are kept as stored file ids. After each
 * change the party's section titles 5, 6, 8, 9 and 10 are set from what is kept.
 */
class RecordActions {

    static class Row {
        String id, party_id;
    }

    /** A life-record entry or a further thought; audio, video, video_img and img hold file ids. */
    static class Record extends Row {
        String user_id, title, info, cdate, udate, audio = "", audio_time = "", video = "", video_img = "";
        final List<String> img = new ArrayList<>();
    }

    static class Friend extends Row {
        String friend_name, status;
    }

    static class Performer extends Row {
        String performer_name, email, qq, mobile, wechat, msg;
    }

    static class Video extends Row {
        String video = "", image = "", info = "";
    }

    static void register(Map<String, ApiServer.Handler> routes) {
        routes.put("Party/GrowthRecord", r -> record(r, "growth"));
        routes.put("Party/OtherIdea", r -> record(r, "idea"));
        routes.put("Party/UserVideo", RecordActions::video);
        routes.put("Party/UserFriend", RecordActions::friend);
        routes.put("Party/UserPerformer", RecordActions::performer);
    }

    /** Life records are listed by their date, thoughts in the order they were written. */
    static Object record(Req r, String table) throws Exception {
        List<Record> rows = r.state.table(table);
        switch (r.num("status")) {
            case 3:
                List<Object> list = new ArrayList<>();
                for (Record e : entries(r.state, table, party(r).id)) {
                    list.add(listItem(r.state, e));
                }
                return ok(list);
            case 4:
                return ok(detail(r.state, find(rows, r.get("id"))));
            case 2:
                return delete(r.state, rows, r.get("id"));
            case 1:
                State.Party p = party(r);
                Record e = new Record();
                e.party_id = p.id;
                e.user_id = p.user_id;
                e.cdate = State.now();
                fill(r, e, table.equals("growth"));
                e.id = r.state.nextId(table);
                rows.add(e);
                titles(r.state, p);
                return ok(map("id", e.id));
            default:
                Record old = find(rows, r.get("id"));
                fill(r, old, table.equals("growth"));
                titles(r.state, r.state.parties.get(old.party_id));
                return ok(map("id", old.id));
        }
    }

    /**
     * Text, date (life records), photos (the ids listed in img that the entry holds, then the new
     * files[i]) and media: a new audio or video part replaces the old one; otherwise the old one
     * stays only while audio_id / video_id still names it ("" removes it).
     */
    private static void fill(Req r, Record e, boolean growth) throws Exception {
        if (r.get("title").isEmpty()) {
            throw new Fail("标题不为空");
        }
        if (r.get("info").isEmpty()) {
            throw new Fail("内容不为空");
        }
        if (growth && r.get("date").isEmpty()) {
            throw new Fail("请选择时间");
        }
        List<String> img = PartyActions.kept(r, e.img);
        List<Req.Upload> photos = r.fileList("files");
        if (img.size() + photos.size() > 9) {
            throw new Fail("最多只能选择9张图片");
        }
        for (Req.Upload u : photos) {
            img.add(save(r, u));
        }
        e.img.clear();
        e.img.addAll(img);
        e.title = r.get("title");
        e.info = r.get("info");
        e.udate = State.now();
        if (growth) {
            String d = r.get("date");
            e.cdate = d.length() == 10 ? d + " 00:00:00" : d.length() == 16 ? d + ":00" : d;
        }
        Req.Upload audio = r.file("audio"), video = r.file("video"), cover = r.file("video_img");
        if (audio != null) {
            e.audio = save(r, audio);
            e.audio_time = r.get("audio_time");
        } else if (!r.get("audio_id").equals(e.audio)) {
            e.audio = e.audio_time = "";
        }
        if (video != null) {
            e.video = save(r, video);
            e.video_img = cover == null ? "" : save(r, cover);
        } else if (!r.get("video_id").equals(e.video)) {
            e.video = e.video_img = "";
        }
    }

    /** The list row: flat URLs, img as a list of URLs (both list readers copy them as strings). */
    private static Map<String, Object> listItem(State s, Record e) {
        List<String> img = new ArrayList<>();
        for (String id : e.img) {
            img.add(s.url(id));
        }
        return map("id", e.id, "user_id", e.user_id, "party_id", e.party_id, "title", e.title, "info", e.info,
                "cdate", e.cdate, "udate", e.udate, "audio_path", s.url(e.audio), "audio_time", e.audio_time,
                "video_path", s.url(e.video), "video_img", s.url(e.video_img), "img", img);
    }

    /** One entry: img as {img_id, img_path}, and the media objects the readers always dereference. */
    private static Map<String, Object> detail(State s, Record e) {
        List<Object> img = new ArrayList<>();
        for (String id : e.img) {
            img.add(map("img_id", id, "img_path", s.url(id)));
        }
        return map("id", e.id, "user_id", e.user_id, "party_id", e.party_id, "title", e.title, "info", e.info,
                "cdate", e.cdate, "udate", e.udate, "audio_time", e.audio_time, "img", img,
                "audio_path", map("path", s.url(e.audio), "audio_id", e.audio),
                "video_path", map("path", s.url(e.video), "video_id", e.video),
                "video_img", map("img_path", s.url(e.video_img)));
    }

    /** The party's one video: type 1 reads it (empty paths when there is none), 0 saves vieo + image, 2 deletes. */
    static Object video(Req r) throws Exception {
        State.Party p = party(r);
        List<Video> rows = r.state.table("video");
        List<Video> mine = entries(rows, p.id);
        Video v = mine.isEmpty() ? null : mine.get(0);
        int type = r.num("type");
        if (type == 2) {
            if (v == null) {
                throw new Fail("视频不存在");
            }
            rows.remove(v);
            titles(r.state, p);
            return ok(null);
        }
        if (type != 1) {
            Req.Upload file = r.file("vieo"), cover = r.file("image");
            if (file == null && v == null) {
                throw new Fail("请选择视频");
            }
            if (v == null) {
                v = new Video();
                v.party_id = p.id;
                rows.add(v);
            }
            if (file != null) {
                v.video = save(r, file);
                v.image = "";
                v.info = State.now();
            }
            if (cover != null) {
                v.image = save(r, cover);
            }
            titles(r.state, p);
        }
        String video = v == null ? "" : v.video, image = v == null ? "" : v.image;
        return ok(map("img", map("path", r.state.url(image)), "video", map("path", r.state.url(video), "video_id", video),
                "info", v == null ? "" : v.info));
    }

    static Object friend(Req r) {
        List<Friend> rows = r.state.table("friend");
        switch (r.num("type")) {
            case 3:
                String status = String.valueOf(r.num("status"));
                List<Object> list = new ArrayList<>();
                for (Friend f : entries(rows, party(r).id)) {
                    if (f.status.equals(status)) {
                        list.add(map("id", f.id, "friend_name", f.friend_name, "status", f.status));
                    }
                }
                return ok(list);
            case 1:
                State.Party p = party(r);
                if (r.get("friend_name").isEmpty()) {
                    throw new Fail("请输入姓名");
                }
                Friend f = new Friend();
                f.id = r.state.nextId("friend");
                f.party_id = p.id;
                f.friend_name = r.get("friend_name");
                f.status = r.num("status") == 1 ? "1" : "0";
                rows.add(f);
                titles(r.state, p);
                return ok(map("id", f.id));
            case 2:
                return delete(r.state, rows, r.get("id"));
            default:
                throw new Fail("参数错误");
        }
    }

    /** Delete and change may both carry type 0: only a change (or an add) sends performer_name and email. */
    static Object performer(Req r) {
        List<Performer> rows = r.state.table("performer");
        if (r.num("type") == 3) {
            List<Object> list = new ArrayList<>();
            for (Performer e : entries(rows, party(r).id)) {
                list.add(map("id", e.id, "performer_name", e.performer_name, "email", e.email, "qq", e.qq,
                        "mobile", e.mobile, "wechat", e.wechat, "msg", e.msg));
            }
            return ok(list);
        }
        if (!r.params.containsKey("performer_name") && !r.params.containsKey("email")) {
            return delete(r.state, rows, r.get("id"));
        }
        if (r.get("performer_name").isEmpty()) {
            throw new Fail("请输入姓名");
        }
        if (r.get("email").isEmpty()) {
            throw new Fail("请输入邮箱");
        }
        Performer e;
        if (r.num("type") == 1) {
            State.Party p = party(r);
            if (entries(rows, p.id).size() >= 5) {
                throw new Fail("最多添加5个托付人");
            }
            e = new Performer();
            e.id = r.state.nextId("performer");
            e.party_id = p.id;
            rows.add(e);
        } else {
            e = find(rows, r.get("id"));
        }
        e.performer_name = r.get("performer_name");
        e.email = r.get("email");
        e.qq = r.get("qq");
        e.mobile = r.get("mobile");
        e.wechat = r.get("wechat");
        e.msg = r.get("msg");
        titles(r.state, r.state.parties.get(e.party_id));
        return ok(null);
    }

    private static <T extends Row> List<T> entries(List<T> rows, String partyId) {
        List<T> list = new ArrayList<>();
        for (T e : rows) {
            if (e.party_id.equals(partyId)) {
                list.add(e);
            }
        }
        return list;
    }

    private static List<Record> entries(State s, String table, String partyId) {
        List<Record> list = entries(s.<Record>table(table), partyId);
        if (table.equals("growth")) {
            list.sort(Comparator.comparing((Record e) -> e.cdate).thenComparing(e -> Integer.parseInt(e.id)));
        }
        return list;
    }

    private static <T extends Row> T find(List<T> rows, String id) {
        for (T e : rows) {
            if (e.id.equals(id)) {
                return e;
            }
        }
        throw new Fail("记录不存在");
    }

    /** Removes row id and sets its party's section titles again. */
    private static <T extends Row> Object delete(State s, List<T> rows, String id) {
        T gone = find(rows, id);
        rows.remove(gone);
        titles(s, s.parties.get(gone.party_id));
        return ok(null);
    }

    private static String save(Req r, Req.Upload u) throws Exception {
        return r.state.saveFile(u.filename, u.bytes).id;
    }

    /** Section titles on the party page: 5 the last life record, 6 the video, 8 who is invited, 9 the trustees, 10 the last thought. */
    private static void titles(State s, State.Party p) {
        List<Record> growth = entries(s, "growth", p.id), ideas = entries(s, "idea", p.id);
        p.confTitle[5] = growth.isEmpty() ? "" : growth.get(growth.size() - 1).title;
        p.confTitle[6] = entries(s.<Video>table("video"), p.id).isEmpty() ? "" : "已上传视频";
        List<String> names = new ArrayList<>();
        for (Friend f : entries(s.<Friend>table("friend"), p.id)) {
            if (f.status.equals("1")) {
                names.add(f.friend_name);
            }
        }
        p.confTitle[8] = String.join("、", names);
        names.clear();
        for (Performer e : entries(s.<Performer>table("performer"), p.id)) {
            names.add(e.performer_name);
        }
        p.confTitle[9] = String.join("、", names);
        p.confTitle[10] = ideas.isEmpty() ? "" : ideas.get(ideas.size() - 1).title;
    }
}
