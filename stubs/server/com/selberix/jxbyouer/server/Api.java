/*
 * Answers the app's API calls from an in-memory Store. The constructor fills routes, a map from
 * request path to handler, and raw serves bytes or HTML for stored files, avatars, the APK and a
 * few web pages, or null when there is none. Handlers read parameters through Req, query or change
 * the shared Store, and return a Reply: code 0 from ok, a nonzero code from fail. Lists come
 * newest first, cut into pages of 10 by the page parameter. Counts, share links and file URLs are
 * written into the stored objects whenever they are read, so they reflect the Store at that
 * moment.
 */
package com.selberix.jxbyouer.server;

import com.google.gson.reflect.TypeToken;
import com.selberix.jxbyouer.server.ApiServer.Raw;
import com.selberix.jxbyouer.server.ApiServer.Reply;
import com.selberix.jxbyouer.server.ApiServer.Req;
import com.selberix.jxbyouer.server.Store.Album;
import com.selberix.jxbyouer.server.Store.AlbumComment;
import com.selberix.jxbyouer.server.Store.AlbumFile;
import com.selberix.jxbyouer.server.Store.Apply;
import com.selberix.jxbyouer.server.Store.Child;
import com.selberix.jxbyouer.server.Store.ClassStudent;
import com.selberix.jxbyouer.server.Store.ClassTeacher;
import com.selberix.jxbyouer.server.Store.Clazz;
import com.selberix.jxbyouer.server.Store.CommentFile;
import com.selberix.jxbyouer.server.Store.Feedback;
import com.selberix.jxbyouer.server.Store.Like;
import com.selberix.jxbyouer.server.Store.Notice;
import com.selberix.jxbyouer.server.Store.NoticeComment;
import com.selberix.jxbyouer.server.Store.NoticeFile;
import com.selberix.jxbyouer.server.Store.Order;
import com.selberix.jxbyouer.server.Store.Product;
import com.selberix.jxbyouer.server.Store.School;
import com.selberix.jxbyouer.server.Store.Tag;
import com.selberix.jxbyouer.server.Store.User;
import com.selberix.jxbyouer.server.Store.Visit;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.ToLongFunction;

import static com.selberix.jxbyouer.server.Store.all;
import static com.selberix.jxbyouer.server.Store.first;

/**
 * Stand-in for the endpoints of the app's HTTP API server, used by
 * {@link ApiServer}: each answer is computed from the {@link Store} and the request. Lists are
 * newest first, 10 a page; counts, image URLs and page links are derived when read.
 */
final class Api {

    private static final int PAGE = 10;
    private static final long DAY = 86400000L;

    final Map<String, Function<Req, Reply>> routes = new HashMap<>();
    private final Store s;
    private final String base;
    private final SecureRandom random = new SecureRandom();

    Api(Store s, String base) {
        this.s = s;
        this.base = base;
        account();
        albums();
        notices();
        classes();
        app();
        uploads();
    }

    private void on(String path, Function<Req, Reply> f) {
        routes.put(path, f);
    }

    // ---- helpers -----------------------------------------------------------------------------

    static Reply ok(String msg) {
        return new Reply(0, msg);
    }

    static Reply fail(int ret, String msg) {
        return new Reply(ret, msg);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static <T, R> List<R> map(Collection<T> l, Function<T, R> f) {
        List<R> out = new ArrayList<>();
        l.forEach(t -> out.add(f.apply(t)));
        return out;
    }

    static <T> List<T> newest(Collection<T> l, ToLongFunction<T> time) {
        List<T> out = new ArrayList<>(l);
        out.sort(Comparator.comparingLong(time).reversed());
        return out;
    }

    static <T> List<T> page(List<T> l, Req r) {
        int from = Math.min(l.size(), (Math.max(1, r.i("page", 1)) - 1) * PAGE);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + PAGE)));
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    static long now() {
        return System.currentTimeMillis();
    }

    private String url(String fileId) {
        return fileId == null || fileId.startsWith("http") ? fileId : base + "/file/" + fileId;
    }

    private User user(Req r, String key) {
        return s.users.get(r.l(key, -1));
    }

    /** The SMS code sent to the phone in the last 30 minutes; a matching code is used up. */
    private boolean code(String phone, String code) {
        Store.Sms sms = s.sms.get(phone);
        if (sms == null || code == null || !sms.code.equals(code.trim()) || now() - sms.at > 30 * 60000L) {
            return false;
        }
        s.sms.remove(phone);
        return true;
    }

    /** A birthday as epoch ms or yyyy-MM-dd. */
    private static Long date(String v) {
        try {
            return v.matches("\\d+") ? Long.valueOf(v) : LocalDate.parse(v.trim()).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The "url" values of a JSON list such as [{"url":"img/..."}] ("" is an empty list). */
    private static List<Map<String, Object>> list(String json) {
        try {
            List<Map<String, Object>> l = empty(json) ? null
                    : ApiServer.GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() { }.getType());
            return l == null ? new ArrayList<>() : l;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    private static double dbl(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private Set<Long> classesOf(long teacherid) {
        Set<Long> ids = new HashSet<>();
        all(s.classTeachers, ct -> ct.userid == teacherid).forEach(ct -> ids.add(ct.classid));
        return ids;
    }

    private Set<Long> classesOfChild(long childid) {
        Set<Long> ids = new HashSet<>();
        all(s.classStudents, cs -> cs.childid == childid && cs.isgraduate == 0).forEach(cs -> ids.add(cs.classid));
        return ids;
    }

    private boolean teachesChild(long uid, long childid) {
        return classesOfChild(childid).stream().anyMatch(c -> s.teaches(uid, c));
    }

    // ---- rows built from joins ---------------------------------------------------------------

    private Map<String, Object> teacherRow(ClassTeacher ct) {
        Clazz c = s.classes.get(ct.classid);
        User u = s.users.get(ct.userid);
        return m("classid", c.id, "classname", c.classname, "classtype", c.classtype, "userid", u.id,
                "username", u.username, "subjectid", ct.subjectid, "ismaster", ct.ismaster, "phone", u.phone,
                "schoolname", s.schools.get(c.schoolid).schoolname);
    }

    private Map<String, Object> studentRow(ClassStudent cs) {
        Clazz c = s.classes.get(cs.classid);
        Child ch = s.children.get(cs.childid);
        return m("classid", c.id, "classname", c.classname, "isgraduate", cs.isgraduate, "schoolid", c.schoolid,
                "schoolname", s.schools.get(c.schoolid).schoolname, "childid", ch.id, "childname", ch.childname,
                "birthday", ch.birthday, "classtype", c.classtype, "parentist", map(s.family(ch.familycode),
                        u -> m("id", u.id, "username", u.username, "usertype", u.usertype, "account", u.account,
                                "telephone", u.phone, "phone", u.phone)));
    }

    private List<Map<String, Object>> studentRows(long childid) {
        return map(all(s.classStudents, cs -> cs.childid == childid), this::studentRow);
    }

    private Child child(Child c) {
        c.classStudentList = new ArrayList<>(studentRows(c.id));
        return c;
    }

    private Album album(Album a) {
        a.comcount = all(s.albumComments.values(), c -> c.tb_albumsid == a.id).size();
        a.likecount = all(s.albumLikes, l -> l.target == a.id).size();
        a.shareURL = base + "/web/albums/view.do?id=" + a.id;
        a.fileList.forEach(f -> f.fileUrl = url(f.filestring));
        return a;
    }

    private List<Album> albums(List<Album> l, Req r) {
        List<Album> p = page(newest(l, a -> a.createtime), r);
        p.forEach(this::album);
        return p;
    }

    private Notice notice(Notice n) {
        n.comcount = all(s.noticeComments.values(), c -> c.tb_noticeid == n.id).size();
        n.likecount = all(s.noticeLikes, l -> l.target == n.id).size();
        n.viewUrl = base + "/web/notice/view.do?id=" + n.id;
        n.fileList.forEach(f -> f.fileUrl = url(f.filestring));
        return n;
    }

    private Apply apply(Apply a) {
        Clazz c = s.classes.get(a.classid);
        Child ch = s.children.get(a.childid);
        User u = s.users.get(a.userid);
        a.schoolName = a.schoolname = s.schools.get(c.schoolid).schoolname;
        a.classname = c.classname;
        a.childname = ch == null ? "" : ch.childname;
        a.username = u == null ? "" : u.username;
        a.uphone = u == null ? "" : u.phone;
        return a;
    }

    private Tag tag(Tag t) {
        t.tagcount = t.usenum = all(s.albums.values(), a -> a.tagid == t.id).size();
        return t;
    }

    private void tag(Album a, Long tagId) {
        Tag t = tagId == null ? null : s.tag(tagId);
        a.tagid = t == null ? 9999 : t.id;
        a.tagName = t == null ? "未选择" : t.tagname;
    }

    /** One like a target and user: a second one is refused. */
    private Reply like(List<Like> likes, long target, User u, int role, String twice, String done) {
        if (first(likes, l -> l.target == target && l.userid == u.id) != null) {
            return fail(2, twice);
        }
        Like l = new Like();
        l.target = target;
        l.userid = u.id;
        l.role = role;
        l.createtime = now();
        likes.add(l);
        return ok(done);
    }

    private void visit(long childid, User viewer, Long vchildid, Long albumid) {
        Visit v = new Visit();
        v.childid = childid;
        v.vuserid = viewer.id;
        v.vusertype = viewer.usertype;
        v.username = viewer.username;
        v.vchildid = vchildid;
        v.tb_albumsid = albumid;
        v.createtime = now();
        s.visits.add(v);
    }

    /** Visits newest first, one a visitor. */
    private List<Visit> visitors(List<Visit> l) {
        Map<Long, Visit> one = new LinkedHashMap<>();
        newest(l, v -> v.createtime).forEach(v -> one.putIfAbsent(v.vuserid, v));
        return new ArrayList<>(one.values());
    }

    // ---- account and user --------------------------------------------------------------------

    private void account() {
        on("/v1/teacher/login.do", r -> {
            User u = s.userByPhone(r.s("account"));
            if (u == null || u.usertype != 3 || !Objects.equals(u.pwd16, r.s("password"))) {
                return fail(3, "账号或密码错误");
            }
            u.token = r.s("token");
            u.version = r.s("version");
            u.identify = r.s("identify");
            School sc = s.schools.get(u.schoolid);
            return ok("登录成功").a(m("uid", u.id, "account", u.account, "phone", u.phone, "username", u.username,
                    "sex", u.sex, "usertype", u.usertype, "score", String.valueOf(u.score), "schoolid", u.schoolid,
                    "schoolname", sc.schoolname, "schooltype", sc.schooltype))
                    .rows(map(all(s.classTeachers, ct -> ct.userid == u.id), this::teacherRow));
        });
        on("/v1/user/login.do", r -> {
            User u = s.userByPhone(r.s("account"));
            if (u == null || u.usertype == 3 || u.pwd16 == null || !u.pwd16.equals(r.s("password"))) {
                return fail(3, "账号或密码错误");
            }
            u.token = r.s("token");
            u.version = r.s("version");
            u.identify = r.s("identify");
            return ok("登录成功").a(m("uid", u.id, "account", u.account, "username", u.username, "phone", u.phone,
                    "familycode", u.familycode, "usertype", u.usertype, "sex", u.sex, "score", String.valueOf(u.score)))
                    .rows(map(all(s.children.values(), c -> Objects.equals(c.familycode, u.familycode)),
                            c -> m("id", c.id, "childname", c.childname, "birthday", c.birthday, "familycode", c.familycode,
                                    "schoolid", c.schoolid, "sex", c.sex, "themepic", c.themepic, "classList", studentRows(c.id))));
        });
        on("/v1/user/logout.do", r -> {
            User u = user(r, "uid");
            if (u != null) {
                u.token = null;
            }
            return ok("退出成功");
        });
        on("/v2/sms/get_authcode.do", r -> {
            if (empty(r.s("phone"))) {
                return fail(2, "请输入手机号码");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            s.sms.put(r.s("phone"), new Store.Sms(code, now()));
            System.out.println("[sms stand-in] code " + code + " sent to " + r.s("phone"));
            return ok("验证码已发送").a(m("verifityCode", code));
        });
        on("/v1/user/validPhone.do", r -> s.userByPhone(r.s("phone")) != null ? ok("该号码已注册") : fail(1, "此用户不存在"));
        on("/v1/user/forget_password.do", r -> {
            User u = s.userByPhone(r.s("account"));
            if (u == null) {
                return fail(1, "此用户不存在");
            }
            if (empty(r.s("newpassword")) || !r.s("newpassword").equals(r.s("newpassword2"))) {
                return fail(2, "两次输入的密码不一致");
            }
            if (!code(r.s("account"), r.s("authcode"))) {
                return fail(2, "验证码错误或已过期");
            }
            u.pwd16 = r.s("newpassword");
            return ok("密码修改成功");
        });
        on("/v1/user/update_userinfo.do", r -> {
            User u = user(r, "uid");
            String phone = r.s("account");
            if (u == null) {
                return fail(1, "用户不存在");
            }
            if (empty(phone)) {
                return fail(2, "请输入手机号码");
            }
            User other = s.userByPhone(phone);
            if (other != null && other != u) {
                return fail(2, "该手机号码已绑定账号");
            }
            if (!code(phone, r.s("authcode"))) {
                return fail(2, "验证码错误或已过期");
            }
            u.account = u.phone = phone;
            if (r.i("usertype", -1) != -1) {
                u.usertype = r.i("usertype", -1);
            }
            return ok("修改成功");
        });
        on("/v1/user/update_password.do", r -> {
            User u = user(r, "uid");
            if (u == null) {
                return fail(1, "用户不存在");
            }
            if (!Objects.equals(u.pwd16, r.s("password"))) {
                return fail(3, "原密码错误");
            }
            if (empty(r.s("newpassword")) || !r.s("newpassword").equals(r.s("newpassword2"))) {
                return fail(2, "两次输入的新密码不一致");
            }
            u.pwd16 = r.s("newpassword");
            return ok("密码修改成功，请重新登录");
        });
        on("/v1/user/update_username.do", r -> {
            User u = user(r, "uid");
            if (u == null) {
                return fail(1, "用户不存在");
            }
            if (empty(r.s("username"))) {
                return fail(2, "请输入姓名");
            }
            u.username = r.s("username").trim();
            return ok("修改成功");
        });
        on("/v1/teacher/getteacherscore.do", r -> {
            User u = user(r, "uid");
            return u == null ? fail(1, "用户不存在") : ok("ok").a(m("score", String.valueOf(u.score)));
        });
        on("/v1/user/getfamilyscore.do", r -> {
            List<User> fam = s.family(r.l("familycode"));
            return fam.isEmpty() ? fail(1, "家庭不存在")
                    : ok("ok").a(m("score", String.valueOf(fam.stream().mapToInt(u -> u.score).sum())));
        });
        on("/v1/user/get_family.do", r -> {
            User u = user(r, "uid");
            Long fc = r.l("familycode", -1) > 0 ? r.l("familycode") : u == null ? null : u.familycode;
            List<User> fam = s.family(fc);
            fam.sort(Comparator.comparing(x -> x != u));
            return fam.isEmpty() ? fail(1, "没有家庭成员") : ok("ok").rows(fam);
        });
        on("/v1/user/get_info.do", r -> {
            User u = user(r, "uid");
            return u == null ? fail(1, "用户不存在") : ok("ok").rows(List.of(u));
        });
        on("/v1/user/get_childinfo.do", r -> {
            Child c = s.children.get(r.l("childid", -1));
            return c == null ? fail(1, "孩子不存在") : ok("ok").a(child(c));
        });
        on("/v1/user/get_childlist.do", r -> {
            User u = user(r, "uid");
            Long fc = r.l("familycode", -1) > 0 ? r.l("familycode") : u == null ? null : u.familycode;
            return ok("ok").rows(map(all(s.children.values(), c -> Objects.equals(c.familycode, fc)), this::child));
        });
        on("/v1/user/update_childinfo.do", r -> {
            Child c = s.children.get(r.l("childid", -1));
            if (c == null) {
                return fail(1, "孩子不存在");
            }
            if (!empty(r.s("childName"))) {
                c.childname = r.s("childName").trim();
            }
            Long birthday = r.has("childBirthday") ? date(r.s("childBirthday")) : null;
            c.birthday = birthday == null ? c.birthday : birthday;
            c.sex = r.i("childSex", c.sex);
            return ok("修改成功");
        });
        on("/v1/user/createchildmore.do", r -> {
            User u = user(r, "userid");
            Long fc = r.l("familycode", -1) > 0 ? r.l("familycode") : u == null ? null : u.familycode;
            if (fc == null || empty(r.s("childName"))) {
                return fail(2, "请填写孩子姓名");
            }
            Long birthday = r.has("childBirthday") ? date(r.s("childBirthday")) : null;
            Child c = s.child(s.next(), r.s("childName").trim(), r.i("childSex", 0), birthday == null ? 0 : birthday, fc, 0);
            return ok("添加成功").a(m("childid", c.id));
        });
        on("/v1/user/update_childthemepic.do", r -> {
            Child c = s.children.get(r.l("childid", -1));
            if (c == null) {
                return fail(1, "孩子不存在");
            }
            c.themepic = r.s("themepic");
            return ok("设置成功");
        });
        on("/v1/user/invite_post.do", r -> {
            User inviter = user(r, "userid");
            if (inviter == null || inviter.familycode == null) {
                return fail(1, "用户不存在");
            }
            if (empty(r.s("account"))) {
                return fail(2, "请输入手机号码");
            }
            if (s.userByPhone(r.s("account")) != null) {
                return fail(2, "该手机号码已注册");
            }
            // The invited member sets a password through forget_password with an SMS code.
            s.user(s.next(), r.s("account"), r.s("account"), 0, r.i("userType", 1), null, inviter.familycode).pwd16 = null;
            return ok("邀请成功");
        });
        on("/v1/user/register_post.do", r -> {
            String phone = r.s("account");
            if (empty(phone) || empty(r.s("password"))) {
                return fail(2, "请输入手机号码和密码");
            }
            if (s.userByPhone(phone) != null) {
                return fail(2, "该手机号码已注册");
            }
            if (!code(phone, r.s("authcode"))) {
                return fail(2, "验证码错误或已过期");
            }
            long fc = s.next();
            User u = s.user(s.next(), phone, empty(r.s("username")) ? phone : r.s("username"), r.i("sex", 0),
                    r.i("userType", 1), null, fc);
            u.pwd16 = r.s("password");
            Long childid = null;
            if (!empty(r.s("childName"))) {
                Long birthday = r.has("childBirthday") ? date(r.s("childBirthday")) : null;
                childid = s.child(s.next(), r.s("childName"), r.i("childSex", 0), birthday == null ? 0 : birthday, fc, 0).id;
            }
            return ok("注册成功").a(m("uid", u.id, "familycode", fc, "childid", childid));
        });
        on("/v1/user/getclassrlid.do", r -> {
            Clazz c = s.classes.get(r.l("classid", -1));
            return c == null ? fail(1, "班级不存在") : ok("ok").a(m("rlid", c.rlid));
        });
    }

    // ---- albums and tags -----------------------------------------------------------------------

    private Album newAlbum(Req r, User u, String picLists) {
        Album a = new Album();
        a.id = s.next();
        a.updateTime = now();
        a.createtime = r.l("createtime", -1) > 0 ? r.l("createtime") : a.updateTime;
        a.userid = u.id;
        a.username = empty(r.s("username")) ? u.username : r.s("username");
        a.content = r.s("content");
        for (Map<String, Object> pic : list(picLists)) {
            AlbumFile f = new AlbumFile();
            f.id = s.next();
            f.tb_Albumsid = a.id;
            f.filestring = String.valueOf(pic.get("url"));
            f.time = (long) Math.max(0, dbl(pic.get("time")));
            f.lat = dbl(pic.get("lat"));
            f.log = dbl(pic.get("log"));
            a.fileList.add(f);
        }
        return a;
    }

    private void albums() {
        on("/v1/albums/classalbumlist.do", r -> {
            long cid = r.l("classid", -1);
            return ok("ok").rows(albums(all(s.albums.values(), a -> a.albumstype == 1 && a.classid == cid), r));
        });
        on("/v1/albums/childalbumlist.do", r -> {
            Child ch = s.children.get(r.l("childid", -1));
            if (ch == null) {
                return fail(1, "孩子不存在");
            }
            User viewer = user(r, "uid");
            boolean family = viewer != null && Objects.equals(viewer.familycode, ch.familycode);
            boolean seesAll = family || viewer != null && teachesChild(viewer.id, ch.id);
            List<Album> l = albums(all(s.albums.values(),
                    a -> a.albumstype == 0 && a.childid == ch.id && (seesAll || a.isopen == 1)), r);
            if (viewer != null && !family && r.i("isOwer", 0) == 0 && r.i("page", 1) == 1) {
                visit(ch.id, viewer, r.l("vchildid"), null);
            }
            return ok("ok").rows(l);
        });
        on("/v1/albums/childalbumlast.do", r -> {
            long cid = r.l("childid", -1);
            return ok("ok").rows(albums(all(s.albums.values(), a -> a.albumstype == 0 && a.childid == cid), r));
        });
        on("/v1/albums/lastopenlist.do", r -> {
            Long type = r.l("schooltype");
            return ok("ok").rows(albums(all(s.albums.values(), a -> a.albumstype == 0 && a.isopen == 1
                    && !a.fileList.isEmpty() && (type == null || s.schools.containsKey(a.schoolid)
                    && s.schools.get(a.schoolid).schooltype == type)), r));
        });
        on("/v1/albums/like.do", r -> {
            Album a = s.albums.get(r.l("albumid", -1));
            User u = user(r, "uid");
            return a == null || u == null ? fail(1, a == null ? "相册不存在" : "用户不存在")
                    : like(s.albumLikes, a.id, u, r.i("role", 0), "您已经赞过了", "点赞成功");
        });
        on("/v1/albums/commentlist.do", r -> {
            long id = r.l("albumid", -1);
            return ok("ok").rows(page(newest(all(s.albumComments.values(), c -> c.tb_albumsid == id), c -> c.createtime), r));
        });
        on("/v1/albums/commentpost.do", r -> {
            Album a = s.albums.get(r.l("albumid", -1));
            User u = user(r, "userid");
            if (a == null || u == null) {
                return fail(1, a == null ? "相册不存在" : "用户不存在");
            }
            if (empty(r.s("content"))) {
                return fail(2, "请输入评论内容");
            }
            AlbumComment c = new AlbumComment();
            c.id = s.next();
            c.createtime = c.updateTime = now();
            c.schoolid = a.schoolid;
            c.classid = a.classid;
            c.tb_albumsid = a.id;
            c.userid = u.id;
            c.username = empty(r.s("username")) ? u.username : r.s("username");
            c.usertype = r.i("usertype", u.usertype);
            c.familycode = r.l("familycode");
            c.content = r.s("content");
            c.reciverid = r.l("reciverid");
            c.recivername = r.s("recivername");
            s.albumComments.put(c.id, c);
            return ok("评论成功");
        });
        on("/v1/albums/delete.do", r -> {
            Album a = s.albums.get(r.l("albumid", -1));
            if (a == null) {
                return fail(1, "相册不存在");
            }
            if (a.userid != r.l("uid", -1)) {
                return fail(4, "只能删除自己发布的相册");
            }
            s.albums.remove(a.id);
            s.albumComments.values().removeIf(c -> c.tb_albumsid == a.id);
            s.albumLikes.removeIf(l -> l.target == a.id);
            s.visits.removeIf(v -> Objects.equals(v.tb_albumsid, a.id));
            return ok("删除成功");
        });
        on("/v1/albums/setalbumsopen.do", r -> {
            Album a = s.albums.get(r.l("albumid", -1));
            int open = r.i("isopen", -1);
            if (a == null || open < 0 || open > 1) {
                return fail(a == null ? 1 : 2, a == null ? "相册不存在" : "参数错误");
            }
            a.isopen = open;
            if (r.l("tagId", -1) > 0 && s.tag(r.l("tagId")) != null) {
                tag(a, r.l("tagId"));
            }
            return ok("设置成功");
        });
        on("/v1/albums/statistics.do", r -> {
            long cid = r.l("childid", -1);
            Set<Long> ids = new HashSet<>();
            all(s.albums.values(), a -> a.albumstype == 0 && a.childid == cid).forEach(a -> ids.add(a.id));
            return ok("ok").rows(List.of(m("childid", cid,
                    "visitcount", all(s.visits, v -> v.childid == cid).size(),
                    "comcount", all(s.albumComments.values(), c -> ids.contains(c.tb_albumsid)).size(),
                    "likecount", all(s.albumLikes, l -> ids.contains(l.target)).size())));
        });
        on("/v1/albums/totallastvisitorlist.do", r -> {
            long cid = r.l("childid", -1);
            return ok("ok").rows(visitors(all(s.visits, v -> v.childid == cid)));
        });
        on("/v1/albums/lastvisitorlist.do", r -> {
            Album a = s.albums.get(r.l("albumid", -1));
            User viewer = user(r, "uid");
            if (a == null) {
                return fail(1, "相册不存在");
            }
            List<Visit> others = page(visitors(all(s.visits, v -> Objects.equals(v.tb_albumsid, a.id)
                    && (viewer == null || v.vuserid != viewer.id))), r);
            if (viewer != null && viewer.id != a.userid) {
                visit(a.childid, viewer, r.l("vchildid"), a.id);
            }
            return ok("ok").rows(others);
        });
        on("/v1/albums/post.do", r -> {
            Child ch = s.children.get(r.l("childid", -1));
            User u = user(r, "uid");
            if (ch == null || u == null) {
                return fail(1, ch == null ? "孩子不存在" : "用户不存在");
            }
            Album a = newAlbum(r, u, r.s("picLists"));
            a.childid = ch.id;
            a.childname = ch.childname;
            a.familycode = ch.familycode;
            a.schoolid = r.l("schoolid", -1) > 0 ? r.l("schoolid") : ch.schoolid;
            a.classid = r.l("classid", -1) > 0 ? r.l("classid") : classesOfChild(ch.id).stream().findFirst().orElse(0L);
            a.classname = s.classes.containsKey(a.classid) ? s.classes.get(a.classid).classname : "";
            a.cgid = r.l("cgid", 0);
            a.height = r.i("height", 0);
            a.weight = r.i("weight", 0);
            a.isopen = r.i("isopen", 1);
            a.taglist = r.has("taglist") ? r.s("taglist") : "";
            tag(a, r.l("tagId"));
            a.fileList.forEach(f -> f.schoolid = a.schoolid);
            s.albums.put(a.id, a);
            return ok("发布成功");
        });
        on("/v1/albums/postclass.do", r -> {
            Clazz c = s.classes.get(r.l("classid", -1));
            User u = user(r, "uid");
            if (c == null || u == null) {
                return fail(1, c == null ? "班级不存在" : "用户不存在");
            }
            Album a = newAlbum(r, u, r.s("picLists"));
            a.albumstype = 1;
            a.classid = c.id;
            a.classname = c.classname;
            a.schoolid = c.schoolid;
            tag(a, r.l("tagId"));
            a.fileList.forEach(f -> f.schoolid = a.schoolid);
            s.albums.put(a.id, a);
            return ok("发布成功");
        });
        on("/v1/albums/copytoclassfromchild.do", r -> {
            Album src = s.albums.get(r.l("albumsid", -1));
            Clazz c = s.classes.get(r.l("classid", -1));
            if (src == null || c == null) {
                return fail(1, src == null ? "相册不存在" : "班级不存在");
            }
            Album a = ApiServer.GSON.fromJson(ApiServer.GSON.toJson(src), Album.class);
            a.id = s.next();
            a.createtime = a.updateTime = now();
            a.albumstype = 1;
            a.classid = c.id;
            a.classname = c.classname;
            a.schoolid = c.schoolid;
            a.fileList.forEach(f -> {
                f.id = s.next();
                f.tb_Albumsid = a.id;
            });
            s.albums.put(a.id, a);
            return ok("分享成功");
        });
        on("/v1/albums/tag.do", r -> ok("ok").rows(map(s.tags.values(), this::tag)));
        on("/v1/tagtwo/list.do", r -> {
            long cgid = r.l("cgid", 2), type = r.l("schooltype", 0);
            return ok("ok").rows(map(all(s.tags.values(), t -> t.cgid == cgid && t.schooltype == type), this::tag));
        });
    }

    // ---- notices -------------------------------------------------------------------------------

    private List<Notice> notices(Set<Long> classes, Long schoolid, Long type) {
        List<Notice> l = newest(all(s.notices.values(), n -> (type == null || n.type == type)
                && (classes.contains(n.classid) || n.classid == 0 && Objects.equals(n.schoolid, schoolid))), n -> n.createtime);
        l.forEach(this::notice);
        return l;
    }

    private void notices() {
        on("/v1/teacher/postnotice.do", r -> {
            User u = user(r, "uid");
            if (u == null) {
                return fail(1, "用户不存在");
            }
            List<Map<String, Object>> pics = list(r.s("fileurlList"));
            if (empty(r.s("content")) && pics.isEmpty()) {
                return fail(2, "请输入内容");
            }
            Notice n = new Notice();
            n.id = s.next();
            n.createtime = n.updateTime = now();
            n.type = r.i("type", 3);
            n.classid = r.l("classid", 0);
            n.schoolid = r.l("schoolid", -1) > 0 ? r.l("schoolid") : u.schoolid == null ? 0 : u.schoolid;
            n.areaid = s.schools.containsKey(n.schoolid) ? s.schools.get(n.schoolid).areaid : 0;
            n.userid = u.id;
            n.username = empty(r.s("username")) ? u.username : r.s("username");
            n.title = r.has("title") ? r.s("title") : "";
            n.content = r.s("content");
            for (Map<String, Object> pic : pics) {
                NoticeFile f = new NoticeFile();
                f.id = s.next();
                f.createtime = f.updateTime = n.createtime;
                f.tb_noticeid = n.id;
                f.filestring = String.valueOf(pic.get("url"));
                n.fileList.add(f);
            }
            s.notices.put(n.id, n);
            return ok("发布成功");
        });
        on("/v1/school/noticelistteacher.do", r -> {
            User u = user(r, "uid");
            return u == null ? fail(1, "用户不存在") : ok("ok").rows(page(notices(classesOf(u.id), u.schoolid, r.l("type")), r));
        });
        Function<Req, Reply> byStudent = r -> {
            Child ch = s.children.get(r.l("childid", -1));
            Set<Long> cls = ch != null ? classesOfChild(ch.id) : new HashSet<>(List.of(r.l("classid", -1)));
            List<Notice> l = notices(cls, ch != null ? ch.schoolid : r.l("schoolid", -1), r.l("type"));
            return ok("ok").rows(r.has("page") ? page(l, r) : l);
        };
        on("/v1/school/noticeliststudent.do", byStudent);
        on("/v1/school/noticelist.do", byStudent);
        on("/v1/school/noticedelete.do", r -> {
            Notice n = s.notices.get(r.l("noticeid", -1));
            if (n == null) {
                return fail(1, "内容不存在");
            }
            if (n.userid != r.l("uid", -1)) {
                return fail(4, "只能删除自己发布的内容");
            }
            s.notices.remove(n.id);
            s.noticeLikes.removeIf(l -> l.target == n.id);
            s.noticeComments.values().removeIf(c -> c.tb_noticeid == n.id);
            return ok("删除成功");
        });
        on("/v1/school/noticelike.do", r -> {
            Notice n = s.notices.get(r.l("noticeid", -1));
            User u = user(r, "uid");
            return n == null || u == null ? fail(1, n == null ? "内容不存在" : "用户不存在")
                    : like(s.noticeLikes, n.id, u, 0, "您已经喜欢过了", "喜欢成功");
        });
        on("/v1/school/noticecommentpost.do", r -> {
            Notice n = s.notices.get(r.l("noticeid", -1));
            User u = user(r, "userid");
            if (n == null || u == null) {
                return fail(1, n == null ? "内容不存在" : "用户不存在");
            }
            List<Map<String, Object>> pics = list(r.s("fileurlList"));
            if (empty(r.s("content")) && pics.isEmpty()) {
                return fail(2, "请输入评论内容");
            }
            NoticeComment c = new NoticeComment();
            c.id = s.next();
            c.createtime = c.updateTime = now();
            c.schoolid = n.schoolid;
            c.classid = n.classid;
            c.tb_noticeid = n.id;
            c.userid = u.id;
            c.usertype = u.usertype;
            c.username = u.username;
            c.familycode = u.familycode == null ? 0 : u.familycode;
            Child ch = first(s.children.values(), x -> u.familycode != null && x.familycode == u.familycode);
            c.childid = ch == null ? 0 : ch.id;
            c.content = r.s("content");
            for (Map<String, Object> pic : pics) {
                CommentFile f = new CommentFile();
                f.idS = f.id = String.valueOf(s.next());
                f.createtime = f.updateTime = String.valueOf(c.createtime);
                f.tb_noticeid = String.valueOf(n.id);
                f.fileString = String.valueOf(pic.get("url"));
                c.fileList.add(f);
            }
            s.noticeComments.put(c.id, c);
            return ok("评论成功");
        });
        on("/v1/school/noticecommentlist.do", r -> {
            long id = r.l("noticeid", -1);
            List<NoticeComment> l = newest(all(s.noticeComments.values(), c -> c.tb_noticeid == id), c -> c.createtime);
            l.forEach(c -> c.fileList.forEach(f -> f.fileUrl = url(f.fileString)));
            return ok("ok").rows(l);
        });
        on("/v1/school/noticecommentdelete.do", r -> {
            NoticeComment c = s.noticeComments.get(r.l("noticecommentid", -1));
            User u = user(r, "uid");
            if (c == null || u == null) {
                return fail(1, c == null ? "评论不存在" : "用户不存在");
            }
            Notice n = s.notices.get(c.tb_noticeid);
            boolean teacher = u.usertype == 3 && (n == null || s.teaches(u.id, n.classid)
                    || n.classid == 0 && Objects.equals(u.schoolid, n.schoolid));
            if (c.userid != u.id && !teacher) {
                return fail(4, "没有权限删除该评论");
            }
            s.noticeComments.remove(c.id);
            return ok("删除成功");
        });
        on("/v1/school/newslastone.do", r -> {
            long sid = r.l("schoolid", -1);
            List<Store.Cms> l = newest(all(s.cms, c -> c.schoolid == sid), c -> c.createtime);
            return ok("ok").rows(l.isEmpty() ? l : l.subList(0, 1));
        });
    }

    // ---- classes, schools and join requests --------------------------------------------------

    private void classes() {
        on("/v1/school/classstudentlist.do", r -> {
            long cid = r.l("classid", -1);
            return !s.classes.containsKey(cid) ? fail(1, "班级不存在")
                    : ok("ok").rows(map(all(s.classStudents, cs -> cs.classid == cid && cs.isgraduate == 0), this::studentRow));
        });
        on("/v1/school/classteacherlist.do", r -> {
            long cid = r.l("classid", -1);
            return ok("ok").rows(map(all(s.classTeachers, ct -> ct.classid == cid), this::teacherRow));
        });
        on("/v1/teacher/teacherlist.do", r -> {
            Long sid = r.l("schoolid");
            School sc = sid == null ? null : s.schools.get(sid);
            return sc == null ? fail(1, "学校不存在")
                    : ok("ok").rows(map(all(s.users.values(), u -> u.usertype == 3 && sid.equals(u.schoolid)),
                    u -> m("userid", u.id, "id", u.id, "username", u.username, "account", u.account,
                            "phone", u.phone, "deptname", sc.schoolname)));
        });
        on("/v1/teacher/deletestudent.do", r -> {
            long cid = r.l("classid", -1), childid = r.l("childid", -1);
            if (!s.teaches(r.l("uid", -1), cid)) {
                return fail(4, "您不是该班的老师");
            }
            return s.classStudents.removeIf(cs -> cs.classid == cid && cs.childid == childid)
                    ? ok("移除成功") : fail(1, "该孩子不在本班");
        });
        on("/v1/teacher/classapplyList.do", r -> {
            Set<Long> cls = classesOf(r.l("teacherid", -1));
            List<Apply> l = newest(all(s.applies.values(), a -> cls.contains(a.classid)), a -> a.applydate);
            l.sort(Comparator.comparing(a -> a.status != 0));
            return ok("ok").a(m("undealcount", all(l, a -> a.status == 0).size())).rows(map(page(l, r), this::apply));
        });
        on("/v1/teacher/classapplyroval.do", r -> {
            Apply a = s.applies.get(r.l("applyid", -1));
            int op = r.i("operate", -1);
            if (a == null) {
                return fail(1, "申请不存在");
            }
            if (a.status != 0 || op < 0 || op > 1) {
                return fail(2, a.status != 0 ? "该申请已处理" : "参数错误");
            }
            a.status = op == 0 ? 1 : 2;
            a.reason = r.has("reason") ? r.s("reason") : "";
            if (op == 0 && first(s.classStudents, cs -> cs.classid == a.classid && cs.childid == a.childid) == null) {
                s.join(a.classid, a.childid);
            }
            return ok(op == 0 ? "已同意加入班级" : "已拒绝申请");
        });
        on("/v1/school/apply.do", r -> {
            Clazz c = s.classes.get(r.l("classid", -1));
            Child ch = s.children.get(r.l("childid", -1));
            if (c == null || ch == null) {
                return fail(1, c == null ? "班级不存在" : "孩子不存在");
            }
            if (first(s.applies.values(), a -> a.childid == ch.id && a.classid == c.id && a.status == 0) != null
                    || classesOfChild(ch.id).contains(c.id)) {
                return fail(2, "已经申请过或已是班级成员");
            }
            Apply a = new Apply();
            a.id = s.next();
            a.classid = c.id;
            a.childid = ch.id;
            a.userid = r.l("userid", 0);
            a.schoolid = c.schoolid;
            a.applydate = now();
            s.applies.put(a.id, a);
            return ok("申请成功，等待老师审核");
        });
        on("/v1/school/applystatus.do", r -> {
            long cid = r.l("childid", -1);
            List<Apply> l = newest(all(s.applies.values(), a -> a.childid == cid), a -> a.applydate);
            return l.isEmpty() ? fail(1, "没有申请记录") : ok("ok").a(apply(l.get(0)));
        });
        on("/v1/school/applyrevocation.do", r -> {
            Apply a = s.applies.get(r.l("applyid", -1));
            if (a == null) {
                return fail(1, "申请不存在");
            }
            if (a.status != 0) {
                return fail(2, "该申请已处理");
            }
            a.status = 3;
            return ok("撤销成功");
        });
        on("/v1/school/childclasslist.do", r -> ok("ok").rows(studentRows(r.l("childid", -1))));
        on("/v1/school/classList.do", r -> {
            long sid = r.l("schoolid", -1);
            return ok("ok").rows(all(s.classes.values(), c -> c.schoolid == sid));
        });
        on("/v1/school/schoollist.do", r -> {
            long type = r.l("type", 0);
            return ok("ok").rows(all(s.schools.values(), sc -> sc.schooltype == type));
        });
        on("/v1/school/schoolsearch.do", r -> {
            String key = r.has("key") ? r.s("key").trim() : "";
            return ok("ok").rows(all(s.schools.values(), sc -> sc.schoolname.contains(key) || sc.shortname.contains(key)));
        });
        on("/v1/school/schooldetail.do", r -> {
            School sc = s.schools.get(r.l("schoolid", -1));
            return sc == null ? fail(1, "学校不存在") : ok("ok").rows(List.of(sc));
        });
        on("/v1/school/applyschool.do", r -> {
            if (empty(r.s("schoolname")) || empty(r.s("phone"))) {
                return fail(2, "请填写学校名称和联系电话");
            }
            Map<String, String> a = new LinkedHashMap<>(r.p);
            a.keySet().removeAll(List.of("hashcode", "timestamp", "caller"));
            s.schoolApplies.add(a);
            return ok("提交成功，我们会尽快与您联系");
        });
    }

    // ---- version, feedback, membership, payment, check-in ------------------------------------

    private void app() {
        on("/v1/common/version.do", r -> {
            Store.Version v = s.version;
            v.newVersion = v.versionNo > r.i("versionno", 0) ? 1 : 0;
            v.downloadurl = base + "/app/" + v.filename;
            return ok("ok").a(v);
        });
        on("/v1/common/feedback_post.do", r -> {
            if (empty(r.s("content"))) {
                return fail(2, "请输入反馈内容");
            }
            Feedback f = new Feedback();
            f.id = s.next();
            f.uid = r.l("uid", 0);
            f.username = r.s("username");
            f.phone = r.s("phone");
            f.content = r.s("content");
            f.createtime = now();
            s.feedbacks.put(f.id, f);
            return ok("感谢您的反馈");
        });
        on("/v1/common/feedbacklist.do", r -> ok("ok").rows(newest(s.feedbacks.values(), f -> f.createtime)));
        on("/v2/ioc/getclassvideoToken.do", r -> {
            long childid = r.l("childid", -1), cid = r.l("classid", -1);
            long left = -1;
            for (Order o : s.orders.values()) {
                Product p = first(s.products, x -> x.productno == o.productno);
                if (o.childid == childid && o.status == 1 && p != null) {
                    left = Math.max(left, ((long) p.days * Math.max(1, o.tonumber) * DAY - (now() - o.paidAt) + DAY - 1) / DAY);
                }
            }
            if (left < 0) {
                return ok("您还不是视频会员").total(-3).rows(s.products);
            }
            if (left == 0) {
                return ok("视频会员已过期").total(-31).rows(s.products);
            }
            return ok("ok").total(left).a(m("accessToken", "at." + Store.md5("token" + childid).substring(0, 16)))
                    .rows(all(s.cameras, c -> c.classid == cid));
        });
        on("/v2/pay/getorderform.do", r -> {
            Product p = first(s.products, x -> x.productno == r.i("productno", -1));
            if (p == null) {
                return fail(1, "商品不存在");
            }
            Order o = new Order();
            o.orderno = "O" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + s.next();
            o.userid = r.l("userid", 0);
            o.childid = r.l("childid", 0);
            o.logincode = r.s("logincode");
            o.productno = p.productno;
            o.product = p.product;
            o.bewrite = p.bewrite;
            o.tonumber = Math.max(1, r.i("tonumber", 1));
            o.price = String.format("%.2f", Double.parseDouble(p.price) * o.tonumber);
            o.paychannel = r.s("paychannel");
            o.createtime = now();
            s.orders.put(o.orderno, o);
            return ok("下单成功").rows(List.of(o));
        });
        on("/v2/pay/getpaysucceed.do", r -> {
            Order o = r.s("orderno") == null ? null : s.orders.get(r.s("orderno"));
            return o == null ? fail(1, "订单不存在") : o.status != 1 ? fail(1, "订单未支付") : ok("支付成功");
        });
        on("/v2/ioc/getpuchinlist.do", r -> {
            User u = user(r, "userid");
            Set<Long> kids = new HashSet<>();
            if (u != null) {
                all(s.children.values(), c -> Objects.equals(c.familycode, u.familycode)).forEach(c -> kids.add(c.id));
            }
            List<Store.Pushin> l = all(s.pushins, p -> kids.contains(p.childid));
            l.sort(Comparator.comparing((Store.Pushin p) -> p.created + p.time).reversed());
            return ok("ok").rows(page(l, r));
        });
    }

    // ---- uploads and what the app loads back ------------------------------------------------

    private String keep(Req r, String dir) {
        int dot = r.fileName.lastIndexOf('.');
        String ext = dot < 0 ? ".jpg" : r.fileName.substring(dot).toLowerCase();
        String id = dir + "/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + s.next() + ext;
        s.files.put(id, r.file);
        return id;
    }

    private static String sized(String id, String size) {
        int dot = id.lastIndexOf('.');
        return id.substring(0, dot) + size + id.substring(dot);
    }

    private void uploads() {
        on("/imageUpload", r -> {
            if (r.file == null || r.file.length == 0) {
                return fail(2, "没有收到文件").files(List.of());
            }
            String id = keep(r, "img");
            return ok("上传成功").files(List.of(m("isSucceed", "true", "message", "ok", "oldImageFileId", id,
                    "middleImagefileId", sized(id, "_300x300"), "smallImagefileId", sized(id, "_150x150"))));
        });
        on("/filesUploadServlet", r -> {
            if (r.file == null || r.file.length == 0) {
                return fail(2, "没有收到文件").files(List.of());
            }
            return ok("上传成功").files(List.of(m("isSucceed", "true", "message", "ok", "oldFileId", keep(r, "file"))));
        });
        on("/userAvatarUpload", r -> {
            Long id = r.l("userId");
            if (id == null || r.file == null || r.file.length == 0) {
                return fail(2, id == null ? "缺少用户" : "没有收到文件").files(List.of());
            }
            s.avatars.put(id, r.file);
            return ok("头像上传成功").files(List.of(m("isSucceed", "true", "message", "ok", "avataroldFileId", "avatar/" + id + ".jpg")));
        });
    }

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
        return new Raw("text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private String images(List<String> fileIds) {
        StringBuilder sb = new StringBuilder();
        fileIds.forEach(id -> sb.append("<img style=\"max-width:100%\" src=\"").append(esc(url(id))).append("\"><br>"));
        return sb.toString();
    }

    /** Images, avatars, the APK and the pages the app's WebViews open; null when there is none. */
    Raw raw(String path, Req r) {
        if (path.startsWith("/file/")) {
            String id = path.substring("/file/".length());
            byte[] b = s.files.containsKey(id) ? s.files.get(id) : s.files.get(id.replaceFirst("_\\d+x\\d+(\\.[^./]*)$", "$1"));
            String ext = id.substring(id.lastIndexOf('.') + 1).toLowerCase();
            return b == null ? null : new Raw(ext.equals("png") ? "image/png" : ext.equals("gif") ? "image/gif"
                    : ext.startsWith("jp") ? "image/jpeg" : "application/octet-stream", b);
        }
        if (path.matches("/logo/\\d+/100")) {
            byte[] b = s.avatars.get(Long.valueOf(path.split("/")[2]));
            return b == null ? null : new Raw("image/jpeg", b);
        }
        if (path.equals("/app/" + s.version.filename)) {
            return new Raw("application/vnd.android.package-archive", s.version.apk);
        }
        switch (path) {
            case "/web/notice/view.do": {
                Notice n = s.notices.get(r.l("id", -1));
                if (n == null) {
                    return null;
                }
                notice(n).clickcount++;
                return html(n.title.isEmpty() ? "通知详情" : n.title, "<p>" + esc(n.content) + "</p>"
                        + images(map(n.fileList, f -> f.filestring)) + "<p>" + esc(n.username) + " "
                        + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(n.createtime))
                        + "</p><p>喜欢 " + n.likecount + " · 评论 " + n.comcount + " · 浏览 " + n.clickcount + "</p>");
            }
            case "/web/albums/view.do":
            case "/web/albums/slider.do": {
                Album a = s.albums.get(r.l("id", -1));
                return a == null ? null : html(a.username + "的相册", "<p>" + esc(a.content) + "</p>"
                        + images(map(a.fileList, f -> f.filestring)));
            }
            case "/web/app/help/index.do":
                return html("帮助与反馈", "<p>忘记密码：在登录页点击“忘记密码”，用短信验证码重设。</p>"
                        + "<p>更换手机号：在“我的资料”中修改登录手机号。</p><p>其他问题请点击“意见反馈”告诉我们。</p>");
            case "/static/agreement.html":
                return html("用户协议", "<p>使用本应用即表示您同意遵守学校与平台的相关规定，并对所发布的内容负责。</p>");
            case "/app":
            case "/app/":
                return html("下载应用", "<p><a href=\"" + esc(base + "/app/" + s.version.filename) + "\">"
                        + esc(s.version.versionName) + " 版</a></p>");
            default:
                return null;
        }
    }
}
