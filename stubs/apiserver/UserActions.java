// Stand-in for the app's backend server: the User actions (account, profile, leave, pages, uploads) and Trend/GetRegionById.
package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static apiserver.Reply.Fail;
import static apiserver.Reply.map;
import static apiserver.Reply.ok;
import static apiserver.Reply.okMsg;

class UserActions {

    private static final List<String> SEND_ACTIONS = Arrays.asList("register", "forget", "reset", "bind");
    private static final List<String> PROFILE_FIELDS = Arrays.asList("user_name", "email", "sex", "signature", "birthday", "city_id", "avatar");

    static void register(Map<String, ApiServer.Handler> routes) {
        routes.put("User/SendCode", UserActions::sendCode);
        routes.put("User/Signup", UserActions::signup);
        routes.put("User/Login", UserActions::login);
        routes.put("User/ForgotPwd", UserActions::forgotPwd);
        routes.put("User/ResetPwd", UserActions::resetPwd);
        routes.put("User/BindMobile", UserActions::bindMobile);
        routes.put("User/GetUserInfo", UserActions::getUserInfo);
        routes.put("User/UpdateUserInfo", UserActions::updateUserInfo);
        routes.put("User/BindThirdAccout", UserActions::bindThird);
        routes.put("User/GetLeaveMess", UserActions::getLeaveMess);
        routes.put("User/AddLeave", UserActions::addLeave);
        routes.put("User/SubFeedback", UserActions::subFeedback);
        routes.put("User/GetPageContent", UserActions::getPageContent);
        routes.put("Trend/GetRegionById", r -> ok(r.state.data.get("regions")));
        // uploads: part names as UploadUtil sends them, files[i] for photos, video, file (audio)
        routes.put("User/UploadPhoto", UserActions::uploadPhoto);
        routes.put("User/UploadLotPhotos", UserActions::uploadLotPhotos);
        routes.put("User/UploadVideo", r -> ok(map("fvideo", save(r, r.file("video"), "请选择视频").id)));
        routes.put("User/UploadAudio", r -> ok(map("faudio", save(r, r.file("file"), "请选择语音").id)));
    }

    /** action register|forget|reset|bind, send_to; the code goes to the phone (State.sendCode logs it), not into the reply. */
    static Object sendCode(Req r) {
        String phone = r.get("send_to"), action = r.get("action");
        if (!SEND_ACTIONS.contains(action)) {
            throw new Fail("未知接口");
        }
        if (phone.isEmpty()) {
            throw new Fail("请输入手机号");
        }
        if (action.equals("register") && r.state.userByPhone(phone) != null) {
            throw new Fail("手机号已注册");
        }
        if (action.equals("forget") && r.state.userByPhone(phone) == null) {
            throw new Fail("手机号未注册");
        }
        r.state.sendCode(phone, action);
        return ok(map("action", action, "send_to", phone, "ctime", State.now()));
    }

    static Object signup(Req r) {
        String mobile = r.get("mobile");
        if (mobile.isEmpty()) {
            throw new Fail("请输入手机号");
        }
        if (r.state.userByPhone(mobile) != null) {
            throw new Fail("手机号已注册");
        }
        r.state.useCode(mobile, "register", r.get("code"));
        if (r.get("pwd").isEmpty()) {
            throw new Fail("请输入密码");
        }
        r.state.addUser(mobile, r.get("pwd"));
        return ok(map());
    }

    /** data as logResultBean reads it; death_time is the party's, "" until one is set. */
    static Object login(Req r) {
        State.User u = r.state.userByPhone(r.get("mobile"));
        if (u == null) {
            throw new Fail("用户不存在");
        }
        if (!u.pwd.equals(r.get("pwd"))) {
            throw new Fail("密码错误");
        }
        return ok(map("user_id", u.id, "user_name", u.user_name, "avatar", r.state.url(u.avatar),
                "mobile", u.mobile, "death_time", r.state.deathTime(u)));
    }

    static Object forgotPwd(Req r) {
        State.User u = r.state.userByPhone(r.get("mobile"));
        if (u == null) {
            throw new Fail("手机号未注册");
        }
        r.state.useCode(u.mobile, "forget", r.get("code"));
        u.pwd = newPwd(r);
        return ok(map("mobile", u.mobile, "code", r.get("code"), "newpwd", u.pwd));
    }

    static Object resetPwd(Req r) {
        State.User u = r.user();
        if (!u.mobile.equals(r.get("mobile"))) {
            throw new Fail("手机号与当前账号不符");
        }
        r.state.useCode(u.mobile, "reset", r.get("code"));
        u.pwd = newPwd(r);
        return ok(map("user_id", u.id, "mobile", u.mobile, "code", r.get("code"), "newpwd", u.pwd));
    }

    private static String newPwd(Req r) {
        if (r.get("newpwd").isEmpty()) {
            throw new Fail("密码不能为空");
        }
        return r.get("newpwd");
    }

    static Object bindMobile(Req r) {
        State.User u = r.user();
        String mobile = r.get("mobile");
        State.User other = r.state.userByPhone(mobile);
        if (other != null && other != u) {
            throw new Fail("手机号已注册");
        }
        r.state.useCode(mobile, "bind", r.get("code"));
        u.mobile = mobile;
        return ok(map("user_id", u.id, "mobile", u.mobile, "code", r.get("code")));
    }

    /** GetUserInfoBean's fields held for the user, as strings; the address names come from the stored district id. */
    static Object getUserInfo(Req r) {
        State.User u = r.user();
        String[] ids = r.state.region(u.city_id, "region_id"), names = r.state.region(u.city_id, "region_name");
        Map<String, Object> m = map("user_id", u.id, "user_name", u.user_name, "pwd", u.pwd, "mobile", u.mobile,
                "email", u.email, "sex", u.sex, "signature", u.signature, "birthday", u.birthday,
                "avatar", r.state.url(u.avatar), "cdate", u.cdate, "deadth_time", r.state.deathTime(u),
                "province_id", ids[0], "province_name", names[0], "city_id", ids[1], "city_name", names[1],
                "district_id", ids[2], "area_name", names[2]);
        for (String d : new String[]{"wx", "qq", "wblog"}) {
            m.put("is_" + d, u.bindings.containsKey(d) ? "1" : "0");
        }
        return ok(m);
    }

    /** params names one profile field (city_id holds the district id), pval its new value. */
    static Object updateUserInfo(Req r) {
        State.User u = r.user();
        String params = r.get("params"), pval = r.get("pval");
        if (!PROFILE_FIELDS.contains(params)) {
            throw new Fail("参数错误");
        }
        switch (params) {
            case "user_name": u.user_name = pval; break;
            case "email": u.email = pval; break;
            case "sex": u.sex = pval; break;
            case "signature": u.signature = pval; break;
            case "birthday": u.birthday = pval; break;
            case "city_id": u.city_id = pval; break;
            default: u.avatar = pval;
        }
        return ok(map("user_id", u.id, "params", params, "pval", pval));
    }

    /** domain wx, qq or wblog (GetUserInfo's is_wx, is_qq, is_wblog) with the platform's token. */
    static Object bindThird(Req r) {
        State.User u = r.user();
        if (r.get("domain").isEmpty()) {
            throw new Fail("参数错误");
        }
        u.bindings.put(r.get("domain"), r.get("token"));
        return okMsg("绑定成功");
    }

    /** life: days since sign-up, the first day counting as 1; days "" until a leave is asked. */
    static Object getLeaveMess(Req r) {
        State.User u = r.user();
        long life = (System.currentTimeMillis() - u.created) / 86400000L + 1;
        return ok(map("user_id", u.id, "life", String.valueOf(life), "is_leave", u.is_leave, "days", u.days));
    }

    static Object addLeave(Req r) {
        State.User u = r.user();
        if (r.num("days") <= 0) {
            throw new Fail("请输入请假天数");
        }
        u.days = String.valueOf(r.num("days"));
        u.is_leave = r.get("is_leave").isEmpty() ? "1" : r.get("is_leave");
        return ok(map());
    }

    static Object subFeedback(Req r) {
        State.User u = r.user();
        if (r.get("content").isEmpty()) {
            throw new Fail("请输入反馈内容");
        }
        r.state.table("feedback").add(map("user_id", u.id, "content", r.get("content"), "cdate", State.now()));
        return ok(map());
    }

    /** type 1 the about page, 2 the user agreement (HTML from data.json). */
    static Object getPageContent(Req r) {
        JsonObject pages = r.state.data.getAsJsonObject("pages");
        if (!pages.has(r.get("type"))) {
            throw new Fail("页面不存在");
        }
        return ok(map("content", pages.get(r.get("type")).getAsString()));
    }

    /** fimage is the stored file's id (what profiles and e-mails keep), image its URL. */
    static Object uploadPhoto(Req r) throws Exception {
        List<Req.Upload> files = r.fileList("files");
        State.StoredFile f = save(r, files.isEmpty() ? null : files.get(0), "请选择图片");
        return ok(map("fimage", f.id, "image", r.state.url(f.id)));
    }

    /** img_path: the ids of the stored photos joined by commas (e-mails join it to kept ids). */
    static Object uploadLotPhotos(Req r) throws Exception {
        List<String> ids = new ArrayList<>();
        for (Req.Upload u : r.fileList("files")) {
            ids.add(r.state.saveFile(u.filename, u.bytes).id);
        }
        return ok(map("img_path", String.join(",", ids)));
    }

    private static State.StoredFile save(Req r, Req.Upload u, String missing) throws Exception {
        if (u == null) {
            throw new Fail(missing);
        }
        return r.state.saveFile(u.filename, u.bytes);
    }
}
