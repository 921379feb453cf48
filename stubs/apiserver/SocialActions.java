// Stand-in for the app's backend server: browsing others' parties, comments, collections, footprints, search, news, sharing and the after-leaving e-mails.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static apiserver.PartyActions.page;
import static apiserver.PartyActions.pages;
import static apiserver.PartyActions.str;
import static apiserver.Reply.Fail;
import static apiserver.Reply.map;
import static apiserver.Reply.ok;

class SocialActions {

    /** A comment on a party (parent "") or a reply in its thread (parent = the comment's id). */
    static class Comment {
        String id, parent = "", party_id, owner, from, to = "", msg, cdate;
    }

    static class Collection {
        String id, u_id, party_id, cdate;
    }

    /** A party u_id opened, kept once, at the time of the last visit. */
    static class Visit {
        String u_id, party_id, cdate;
    }

    static class Email {
        String id, user_id, msg, send_date, cover = "", video = "", audio = "", audio_time = "0";
        List<Map<String, Object>> recipients = new ArrayList<>();
        List<String> images = new ArrayList<>();
    }

    static void register(Map<String, ApiServer.Handler> routes) {
        routes.put("User/GetNewsList", SocialActions::getNewsList);
        routes.put("User/GetNewsContent", SocialActions::getNewsContent);
        routes.put("User/DoShare", SocialActions::doShare);
        routes.put("User/GetSearchInfo", SocialActions::getSearchInfo);
        routes.put("Party/HistoryParty", SocialActions::historyParty);
        routes.put("Party/GetPartyList", SocialActions::getPartyList);
        routes.put("Party/GetTopPartyList", SocialActions::getTopPartyList);
        routes.put("Party/GetPartyByUid", SocialActions::getPartyByUid);
        routes.put("Party/GetUserInfoForParty", SocialActions::getUserInfoForParty);
        routes.put("User/UserCollection", SocialActions::userCollection);
        routes.put("Party/GetCommentByUid", SocialActions::getCommentByUid);
        routes.put("Party/AddComment", SocialActions::addComment);
        routes.put("Party/GetCommentPage", SocialActions::getCommentPage);
        routes.put("Party/PersonAddComment", SocialActions::personAddComment);
        routes.put("Party/GetUserComment", SocialActions::getUserComment);
        routes.put("Party/GetInfoForUserComment", SocialActions::getInfoForUserComment);
        routes.put("User/GetEmailList", SocialActions::getEmailList);
        routes.put("User/AddEmail", SocialActions::addEmail);
        routes.put("User/DeleteEmail", SocialActions::deleteEmail);
    }

    // ---- news (data.json "news"); is_read "1" once the user opened it, "2" before (NewsAdapter marks "2" 未读)

    static Object getNewsList(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : r.state.data.getAsJsonArray("news")) {
            all.add(e.getAsJsonObject());
        }
        int size = r.num("psize") > 0 ? r.num("psize") : 10, p = Math.max(1, r.num("p"));
        List<Object> info = new ArrayList<>();
        for (JsonObject n : page(all, p, size)) {
            info.add(map("id", str(n, "id"), "user_id", r.get("user_id"), "cdate", str(n, "cdate"),
                    "title", str(n, "title"), "is_read", isRead(r, str(n, "id")) ? "1" : "2"));
        }
        return ok(map("currentpage", String.valueOf(p), "totalnum", String.valueOf(all.size()),
                "totalpage", pages(all.size(), size), "info", info));
    }

    static Object getNewsContent(Req r) {
        for (JsonElement e : r.state.data.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (str(n, "id").equals(r.get("id"))) {
                if (!isRead(r, r.get("id"))) {
                    r.state.table("news_read").add(r.get("user_id") + "/" + r.get("id"));
                }
                return ok(map("id", str(n, "id"), "user_id", r.get("user_id"), "cdate", str(n, "cdate"),
                        "title", str(n, "title"), "msg", str(n, "msg"), "is_read", "1"));
            }
        }
        throw new Fail("新闻不存在");
    }

    private static boolean isRead(Req r, String newsId) {
        return r.state.table("news_read").contains(r.get("user_id") + "/" + newsId);
    }

    // ---- share: each call is counted under page + relation_id; a party id gives that party's card

    static Object doShare(Req r) {
        State s = r.state;
        s.table("share").add(map("page", r.get("page"), "relation_id", r.get("relation_id"), "cdate", State.now()));
        State.Party p = s.parties.get(r.get("relation_id"));
        String url = s.baseUrl + "share/" + r.get("page") + "/" + r.get("relation_id");
        if (p == null) {
            return ok(map("image", "", "abstract", "", "title", "活着", "url", url));
        }
        return ok(map("image", s.url(p.party_img), "abstract", "@" + userName(s, p.user_id),
                "title", p.party_name, "url", url));
    }

    // ---- search: published parties by name (ppage/psize), users by name or phone (upage/usize);
    // without a size the first 2 of each come back (ShowFragment offers "more" from 3 on)

    static Object getSearchInfo(Req r) {
        String key = r.get("key");
        if (key.isEmpty()) {
            throw new Fail("请输入用户名/Party名称");
        }
        State s = r.state;
        List<State.Party> parties = new ArrayList<>();
        for (State.Party p : published(s)) {
            if (p.party_name.contains(key)) {
                parties.add(p);
            }
        }
        List<State.User> users = new ArrayList<>();
        for (State.User u : s.users.values()) {
            if (u.user_name.contains(key) || u.mobile.contains(key)) {
                users.add(u);
            }
        }
        int psize = r.num("psize") > 0 ? r.num("psize") : 2, usize = r.num("usize") > 0 ? r.num("usize") : 2;
        int ppage = Math.max(1, r.num("ppage")), upage = Math.max(1, r.num("upage"));
        List<Object> pinfo = new ArrayList<>(), uinfo = new ArrayList<>();
        for (State.Party p : page(parties, ppage, psize)) {
            pinfo.add(row(s, p));
        }
        // deadth_time is the date text SearchListAdapter, SearchUsersAdapter and ShowFragment parse
        for (State.User u : page(users, upage, usize)) {
            uinfo.add(map("user_id", u.id, "user_name", u.user_name, "avatar", s.url(u.avatar),
                    "deadth_time", s.deathTime(u)));
        }
        return ok(map("party", pageInfo(parties.size(), ppage, psize, pinfo),
                "user", pageInfo(users.size(), upage, usize, uinfo)));
    }

    private static Map<String, Object> pageInfo(int total, int page, int size, List<Object> info) {
        return map("totalNum", String.valueOf(total), "currentpage", String.valueOf(page),
                "totalPage", String.valueOf(pages(total, size)), "info", info);
    }

    // ---- the Find tab and a party's page

    /** Published parties, newest first, psize (10 unless given) a page. */
    static Object getPartyList(Req r) {
        List<Object> data = new ArrayList<>();
        int size = r.num("psize") > 0 ? r.num("psize") : 10;
        for (State.Party p : page(published(r.state), Math.max(1, r.num("page")), size)) {
            data.add(row(r.state, p));
        }
        return ok(data);
    }

    /** The banner: up to 5 published parties with an image, most collected and commented first. */
    static Object getTopPartyList(Req r) {
        State s = r.state;
        List<State.Party> list = new ArrayList<>();
        for (State.Party p : published(s)) {
            if (!p.party_img.isEmpty()) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingInt((State.Party p) -> -(collectors(s, p) + comments(s, p, null).size())));
        List<Object> data = new ArrayList<>();
        for (State.Party p : list.subList(0, Math.min(5, list.size()))) {
            data.add(row(s, p));
        }
        return ok(data);
    }

    /** user_id owns the party, u_id views it: a visit by someone else is kept as their footprint. */
    static Object getPartyByUid(Req r) {
        State s = r.state;
        State.Party p = partyOfOwner(r);
        String viewer = r.get("u_id");
        if (!viewer.isEmpty() && !viewer.equals(p.user_id) && s.users.containsKey(viewer)) {
            List<Visit> visits = s.table("visit");
            visits.removeIf(v -> v.u_id.equals(viewer) && v.party_id.equals(p.id));
            Visit v = new Visit();
            v.u_id = viewer;
            v.party_id = p.id;
            v.cdate = State.now();
            visits.add(v);
        }
        Collection c = collection(s, viewer, p.id);
        Map<String, Object> m = PartyActions.partyData(s, p);
        m.put("user_name", userName(s, p.user_id));
        m.put("comment_num", String.valueOf(comments(s, p, null).size()));
        m.put("is_collection", c == null ? 0 : 1);
        m.put("collection_id", c == null ? "" : c.id);
        return ok(m);
    }

    /** u_id's footprints, last visit first; status "2" marks a party its owner saved quietly. */
    static Object historyParty(Req r) {
        State s = r.state;
        List<Object> data = new ArrayList<>();
        List<Visit> visits = s.table("visit");
        for (int i = visits.size() - 1; i >= 0; i--) {
            Visit v = visits.get(i);
            State.Party p = s.parties.get(v.party_id);
            if (v.u_id.equals(r.get("u_id")) && p != null) {
                Map<String, Object> m = row(s, p);
                m.put("cdate", v.cdate);
                m.put("udate", v.cdate);
                m.put("status", isPublished(p) ? "1" : "2");
                data.add(m);
            }
        }
        return ok(data);
    }

    /** The owner's profile; sex as the words MeFragment shows, region null until a district is set. */
    static Object getUserInfoForParty(Req r) {
        State.User u = r.user();
        State.Party p = r.state.findParty(u);
        String[] names = r.state.region(u.city_id, "region_name");
        Object region = names[0].isEmpty() ? null : map("province_name", names[0], "city_name", names[1], "area_name", names[2]);
        String sex = u.sex.equals("1") ? "男神" : u.sex.equals("2") ? "女神" : "保密";
        return ok(map("avatar", r.state.url(u.avatar), "signature", u.signature, "sex", sex,
                "party_name", p == null ? "" : p.party_name, "region", region));
    }

    // ---- collections: type 1 collect user_id's party for u_id, 2 uncollect by id, 3 list user_id's

    static Object userCollection(Req r) {
        State s = r.state;
        List<Collection> all = s.table("collection");
        switch (r.get("type")) {
            case "1": {
                State.Party p = partyOfOwner(r);
                String me = r.user("u_id").id;
                if (collection(s, me, p.id) == null) {
                    Collection c = new Collection();
                    c.id = s.nextId("collection");
                    c.u_id = me;
                    c.party_id = p.id;
                    c.cdate = State.now();
                    all.add(c);
                }
                return ok(null);
            }
            case "2":
                if (!all.removeIf(c -> c.id.equals(r.get("id")) && c.u_id.equals(r.get("u_id")))) {
                    throw new Fail("收藏不存在");
                }
                return ok(null);
            case "3": {
                String me = r.user().id;
                List<Object> list = new ArrayList<>();
                for (int i = all.size() - 1; i >= 0; i--) {
                    State.Party p = s.parties.get(all.get(i).party_id);
                    if (all.get(i).u_id.equals(me) && p != null) {
                        Map<String, Object> m = row(s, p);
                        m.put("deadth_time", m.remove("death_time"));
                        list.add(m);
                    }
                }
                return ok(map("list", list));
            }
            default:
                throw new Fail("参数错误");
        }
    }

    private static Collection collection(State s, String u_id, String partyId) {
        for (Collection c : s.<Collection>table("collection")) {
            if (c.u_id.equals(u_id) && c.party_id.equals(partyId)) {
                return c;
            }
        }
        return null;
    }

    private static int collectors(State s, State.Party p) {
        int n = 0;
        for (Collection c : s.<Collection>table("collection")) {
            n += c.party_id.equals(p.id) ? 1 : 0;
        }
        return n;
    }

    // ---- comments on user_id's party, 10 a page, newest first; replies oldest first

    static Object getCommentByUid(Req r) {
        State s = r.state;
        List<Comment> list = comments(s, partyOfOwner(r), null);
        Collections.reverse(list);
        List<Object> info = new ArrayList<>();
        for (Comment c : page(list, Math.max(1, r.num("p")), 10)) {
            List<Comment> replies = comments(s, null, c.id);
            List<Object> second = new ArrayList<>();
            // the first two replies; TalkDetailInnerAdapter shows to_name beside the replier's avatar
            for (Comment reply : replies.subList(0, Math.min(2, replies.size()))) {
                second.add(map("to_name", userName(s, reply.from), "msg", reply.msg, "cdate", reply.cdate,
                        "avatar", avatar(s, reply.from)));
            }
            info.add(map("id", c.id, "user_id", c.owner, "from", c.from, "from_name", userName(s, c.from),
                    "msg", c.msg, "cdate", c.cdate, "avatar", avatar(s, c.from),
                    "count_comment", String.valueOf(replies.size()), "second", second));
        }
        return ok(map("totalpage", String.valueOf(pages(list.size(), 10)), "info", info));
    }

    /** from (= u_id) comments on user_id's party. */
    static Object addComment(Req r) {
        State.Party p = partyOfOwner(r);
        String from = r.user("from").id;
        if (r.get("msg").isEmpty()) {
            throw new Fail("请填写评论内容");
        }
        newComment(r.state, p, from, r.get("msg"));
        return ok(null);
    }

    /** The comment's text is the top-level msg (TalkActivity shows getMsg()); its replies 10 a page. */
    static Object getCommentPage(Req r) {
        State s = r.state;
        Comment c = comment(s, r.get("comment_id"));
        State.Party p = s.parties.get(c.party_id);
        List<Object> sub = new ArrayList<>();
        for (Comment reply : page(comments(s, null, c.id), Math.max(1, r.num("page")), 10)) {
            sub.add(map("from_name", userName(s, reply.from), "msg", reply.msg, "cdate", reply.cdate,
                    "avatar", avatar(s, reply.from)));
        }
        Map<String, Object> data = map("from_name", userName(s, c.from), "avatar", avatar(s, c.from),
                "cdate", c.cdate, "party_info", map("party_name", p.party_name, "party_img", s.url(p.party_img)),
                "sub_comment", sub);
        return map("status", 0, "msg", c.msg, "data", data);
    }

    /** from (= u_id) replies in comment_id's thread to its writer (to). */
    static Object personAddComment(Req r) {
        Comment c = comment(r.state, r.get("comment_id"));
        String from = r.user("from").id;
        if (r.get("msg").isEmpty()) {
            throw new Fail("请输入评论内容");
        }
        Comment reply = newComment(r.state, r.state.parties.get(c.party_id), from, r.get("msg"));
        reply.parent = c.id;
        reply.to = r.get("to").isEmpty() ? c.from : r.get("to");
        return ok(null);
    }

    /** The comments u_id wrote, newest first, 10 a page. */
    static Object getUserComment(Req r) {
        State s = r.state;
        String me = r.user("u_id").id;
        List<Comment> mine = new ArrayList<>();
        for (Comment c : s.<Comment>table("comment")) {
            if (c.parent.isEmpty() && c.from.equals(me)) {
                mine.add(0, c);
            }
        }
        List<Object> info = new ArrayList<>();
        for (Comment c : page(mine, Math.max(1, r.num("p")), 10)) {
            State.Party p = s.parties.get(c.party_id);
            info.add(map("id", c.id, "user_id", c.owner, "party_id", c.party_id, "from_name", userName(s, c.from),
                    "msg", c.msg, "cdate", c.cdate, "party_name", p.party_name, "avatar", avatar(s, c.from),
                    "party_img", s.url(p.party_img)));
        }
        return ok(map("totalpage", String.valueOf(pages(mine.size(), 10)), "info", info));
    }

    /** The commented party and the thread: the comment, then its replies. */
    static Object getInfoForUserComment(Req r) {
        State s = r.state;
        Comment c = comment(s, r.get("comment_id"));
        State.Party p = s.parties.get(c.party_id);
        List<Comment> thread = comments(s, null, c.id);
        thread.add(0, c);
        List<Object> list = new ArrayList<>();
        for (Comment t : thread) {
            list.add(map("from_name", userName(s, t.from), "msg", t.msg, "cdate", t.cdate, "avatar", avatar(s, t.from)));
        }
        Map<String, Object> party = map("party_img", s.url(p.party_img), "party_name", p.party_name,
                "user_name", userName(s, p.user_id), "death_time", p.death_time, "party_head_img", s.url(p.party_head_img));
        return ok(map("party", party, "comment", list));
    }

    /** A comment by from on party p, kept among the comments. */
    private static Comment newComment(State s, State.Party p, String from, String msg) {
        Comment c = new Comment();
        c.id = s.nextId("comment");
        c.party_id = p.id;
        c.owner = p.user_id;
        c.from = from;
        c.msg = msg;
        c.cdate = State.now();
        s.table("comment").add(c);
        return c;
    }

    private static Comment comment(State s, String id) {
        for (Comment c : s.<Comment>table("comment")) {
            if (c.id.equals(id) && c.parent.isEmpty()) {
                return c;
            }
        }
        throw new Fail("评论不存在");
    }

    /** The party's comments (p given) or a thread's replies (parent given), oldest first. */
    private static List<Comment> comments(State s, State.Party p, String parent) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : s.<Comment>table("comment")) {
            if (parent == null ? c.parent.isEmpty() && c.party_id.equals(p.id) : c.parent.equals(parent)) {
                list.add(c);
            }
        }
        return list;
    }

    // ---- e-mails sent N days after the user leaves; cover, image, video, audio are stored file ids

    static Object getEmailList(Req r) {
        State s = r.state;
        String me = r.user().id;
        List<Object> content = new ArrayList<>();
        for (Email e : s.<Email>table("email")) {
            if (e.user_id.equals(me)) {
                List<Object> img = new ArrayList<>();
                for (String id : e.images) {
                    img.add(map("image_id", id, "image_url", s.url(id)));
                }
                content.add(map("id", e.id, "msg", e.msg, "send_date", e.send_date, "send_user", e.recipients,
                        "cover", e.cover, "cover_url", s.url(e.cover), "img", img, "video", e.video,
                        "video_url", s.url(e.video), "audio", e.audio, "audio_url", s.url(e.audio),
                        "audio_time", e.audio_time));
            }
        }
        return ok(map("content", content));
    }

    /** New, or with id the user's e-mail edited in place; cover, video and audio not sent stay as they were. */
    static Object addEmail(Req r) {
        String me = r.user().id;
        List<Map<String, Object>> recipients = new ArrayList<>();
        if (!r.get("recipient_user").isEmpty()) {
            for (JsonElement e : new JsonParser().parse(r.get("recipient_user")).getAsJsonArray()) {
                recipients.add(map("name", str(e.getAsJsonObject(), "name"), "email", str(e.getAsJsonObject(), "email")));
            }
        }
        if (recipients.isEmpty()) {
            throw new Fail("请添加收件人");
        }
        if (r.get("send_date").isEmpty() || r.num("send_date") < 0) {
            throw new Fail("请输入多少天后发送");
        }
        if (r.get("msg").isEmpty()) {
            throw new Fail("请输入内容");
        }
        Email e = r.get("id").isEmpty() ? null : email(r, me);
        if (e == null) {
            e = new Email();
            e.id = r.state.nextId("email");
            e.user_id = me;
            r.state.table("email").add(e);
        }
        e.msg = r.get("msg");
        e.send_date = r.get("send_date");
        e.recipients = recipients;
        if (r.params.containsKey("image")) {
            e.images.clear();
            for (String id : r.get("image").split(",")) {
                if (!id.trim().isEmpty()) {
                    e.images.add(id.trim());
                }
            }
        }
        e.cover = r.params.containsKey("cover") ? r.get("cover") : e.cover;
        e.video = r.params.containsKey("video") ? r.get("video") : e.video;
        e.audio = r.params.containsKey("audio") ? r.get("audio") : e.audio;
        e.audio_time = String.valueOf(r.num("audio_time"));
        return ok(map());
    }

    static Object deleteEmail(Req r) {
        Email e = email(r, r.user().id);
        r.state.table("email").remove(e);
        return ok(map());
    }

    private static Email email(Req r, String me) {
        for (Email e : r.state.<Email>table("email")) {
            if (e.id.equals(r.get("id")) && e.user_id.equals(me)) {
                return e;
            }
        }
        throw new Fail("寄语不存在");
    }

    // ---- shared helpers

    /** user_id's party (user_id names the owner in every party call here). */
    private static State.Party partyOfOwner(Req r) {
        State.Party p = r.state.findParty(r.user());
        if (p == null) {
            throw new Fail("追悼会不存在");
        }
        return p;
    }

    private static boolean isPublished(State.Party p) {
        return p.published;
    }

    /** Published parties, newest first. */
    private static List<State.Party> published(State s) {
        List<State.Party> list = new ArrayList<>();
        for (State.Party p : s.parties.values()) {
            if (isPublished(p)) {
                list.add(0, p);
            }
        }
        return list;
    }

    /** A party's base fields and its owner's name, as list rows read them. */
    private static Map<String, Object> row(State s, State.Party p) {
        Map<String, Object> m = PartyActions.partyData(s, p);
        m.remove("conf_data");
        m.put("user_name", userName(s, p.user_id));
        return m;
    }

    private static String userName(State s, String id) {
        State.User u = s.users.get(id);
        return u == null ? "" : u.user_name;
    }

    private static String avatar(State s, String id) {
        State.User u = s.users.get(id);
        return u == null ? "" : s.url(u.avatar);
    }
}
