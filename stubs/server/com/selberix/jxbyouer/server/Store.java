package com.selberix.jxbyouer.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * Stand-in for the database behind the app's HTTP API server (see {@link ApiServer}): the data
 * model kept in memory, with its seed data (one kindergarten and one
 * primary school, their classes, teachers, children, parents, one waiting join request, tags,
 * a version record, a class album, a child album and a notice). Entity field names are the JSON
 * keys the app's parsers read, so Gson writes the entities as they are; transient fields stay
 * on the server. Seeded accounts all have the password 123456; the teacher is 13900000001.
 */
public final class Store {

    public static final String TEACHER_PHONE = "13900000001", PASSWORD = "123456";

    public static class User {
        public long id;
        public String idS, account, username, phone, email = "";
        public int sex, role, status, usertype, score;
        public long createtime;
        public Long schoolid, familycode;
        transient String pwd16, token, version, identify;
    }

    public static class School {
        public long id, schoolno, areaid;
        public int schooltype;
        public String schoolname, shortname, address, telphone, website = "";
    }

    public static class Clazz {
        public long id, schoolid;
        public int classtype, yearno, classno, isgraduate;
        public String classname, gradename;
        transient String rlid;
    }

    public static class ClassTeacher {
        public long classid, userid, subjectid;
        public int ismaster;
    }

    public static class Child {
        public long id, schoolid, birthday, familycode;
        public int sex, rank;
        public String childname, themepic = "", popular = "";
        public List<Object> classStudentList;
    }

    public static class ClassStudent {
        public long classid, childid;
        public int isgraduate;
    }

    public static class Apply {
        public long id, classid, userid, childid, schoolid, applydate;
        public int status;
        public String reason = "", schoolName, schoolname, classname, username, childname, uphone;
    }

    public static class Album {
        public long id, createtime, updateTime, schoolid, cgid, classid, userid, childid, familycode, tagid;
        public int albumstype, isopen = 1, iscomment = 1, comcount, likecount, clickcount, height, weight;
        public String classname, username, childname, title = "", content, tagName, shareURL, taglist = "";
        public List<AlbumFile> fileList = new ArrayList<>();
    }

    public static class AlbumFile {
        public long id, schoolid, tb_Albumsid, time;
        public int filetype;
        public String filestring, fileUrl;
        public double lat = -1, log = -1;
    }

    public static class AlbumComment {
        public long id, createtime, updateTime, schoolid, classid, tb_albumsid, userid, childid;
        public Long familycode, reciverid;
        public Integer usertype;
        public String username, content, recivername;
    }

    /** A like of an album or of a notice: unique per target and user. */
    public static class Like {
        public long target, userid, createtime;
        public int role;
    }

    public static class Visit {
        public long childid, vuserid, createtime;
        public int vusertype;
        public String username;
        public Long vchildid, tb_albumsid;
    }

    public static class Tag {
        public long id, cgid, uid = 9999;
        public int tagcount, sort, weight, usenum, clickNum;
        public String tagname;
        transient int schooltype;
    }

    public static class Notice {
        public long id, createtime, updateTime, areaid, schoolid, classid, userid;
        public byte recordStatus;
        public int type, isding, clickcount, likecount, comcount;
        public String username, title = "", content, viewUrl;
        public List<NoticeFile> fileList = new ArrayList<>();
    }

    public static class NoticeFile {
        public long id, createtime, updateTime, tb_noticeid;
        public int recordStatus, filetype;
        public String fileUrl, filestring;
    }

    public static class NoticeComment {
        public long id, createtime, updateTime, schoolid, classid, tb_noticeid, userid, childid, familycode;
        public byte recordStatus;
        public Integer usertype;
        public String username, content;
        public List<CommentFile> fileList = new ArrayList<>();
    }

    /** Tb_Notice_Comment$FileList: every value a string. */
    public static class CommentFile {
        public String idS, id, recordStatus = "0", createtime, updateTime, tb_noticeid, fileUrl, filetype = "0", fileString;
    }

    public static class Feedback {
        public long id, uid, createtime;
        public String username, phone, content, reply = "";
        public Long replytime;
    }

    public static class Version {
        public long id;
        public int versionNo, downcount, updateType, isactive = 1;
        public Integer newVersion;
        public String versionName, inputdate, content = "", filename, size, updateDesc, downloadurl;
        transient byte[] apk;
    }

    /** OrderForm: a product that membership can be bought as. */
    public static class Product {
        public String product, bewrite, price;
        public int productno;
        transient int days;
    }

    public static class Order {
        public String orderno, product, price, bewrite, paychannel, logincode;
        public long userid, childid, createtime;
        public int productno, tonumber, status;
        public Map<String, Object> charge = new LinkedHashMap<>();
        transient long paidAt;
    }

    public static class Camera {
        public String cameraId, cameraName, deviceId, picUrl = "", deviceSerial, deviceName;
        public int cameraNo, status = 1, isShared, isEncrypt, defence, videoLevel = 1;
        transient long classid;
    }

    public static class Cms {
        public long id, schoolid, areacode, userid, itemid, createtime, updateTime;
        public byte recordStatus;
        public int clickcount, isding;
        public String username, title, content, summary, viewUrl;
    }

    /** SafeTransferEntity: a child's arrival at school. */
    public static class Pushin {
        public String created, asd, week, time;
        transient long childid;
    }

    public static class Sms {
        public final String code;
        public final long at;

        Sms(String code, long at) {
            this.code = code;
            this.at = at;
        }
    }

    private long seq = 10000;
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<Long, School> schools = new LinkedHashMap<>();
    public final Map<Long, Clazz> classes = new LinkedHashMap<>();
    public final List<ClassTeacher> classTeachers = new ArrayList<>();
    public final Map<Long, Child> children = new LinkedHashMap<>();
    public final List<ClassStudent> classStudents = new ArrayList<>();
    public final Map<Long, Apply> applies = new LinkedHashMap<>();
    public final Map<Long, Album> albums = new LinkedHashMap<>();
    public final Map<Long, AlbumComment> albumComments = new LinkedHashMap<>();
    public final List<Like> albumLikes = new ArrayList<>();
    public final List<Visit> visits = new ArrayList<>();
    public final Map<Long, Tag> tags = new LinkedHashMap<>();
    public final Map<Long, Notice> notices = new LinkedHashMap<>();
    public final Map<Long, NoticeComment> noticeComments = new LinkedHashMap<>();
    public final List<Like> noticeLikes = new ArrayList<>();
    /** Uploaded and seeded files by file id (e.g. img/20240101/10023.jpg). */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Avatars by user or child id. */
    public final Map<Long, byte[]> avatars = new LinkedHashMap<>();
    public final Map<String, Sms> sms = new LinkedHashMap<>();
    public final Map<Long, Feedback> feedbacks = new LinkedHashMap<>();
    public final Version version = new Version();
    public final List<Product> products = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Camera> cameras = new ArrayList<>();
    public final List<Cms> cms = new ArrayList<>();
    public final List<Pushin> pushins = new ArrayList<>();
    public final List<Map<String, String>> schoolApplies = new ArrayList<>();

    public Store() {
        seed();
    }

    // ---- what tests and runs read or set -------------------------------------------------

    /** The last SMS code sent to this phone (no phone receives it), or null. */
    public synchronized String smsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** Marks an order paid: only a test's own call does this, the server never does. */
    public synchronized void markPaid(String orderno) {
        Order o = orders.get(orderno);
        o.status = 1;
        o.paidAt = System.currentTimeMillis();
    }

    public synchronized User userByPhone(String phone) {
        return first(users.values(), u -> Objects.equals(u.account, phone) || Objects.equals(u.phone, phone));
    }

    // ---- queries ---------------------------------------------------------------------------

    synchronized long next() {
        return ++seq;
    }

    static <T> T first(Iterable<T> all, Predicate<T> p) {
        for (T t : all) {
            if (p.test(t)) {
                return t;
            }
        }
        return null;
    }

    static <T> List<T> all(Iterable<T> all, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : all) {
            if (p.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    boolean teaches(long uid, long classid) {
        return first(classTeachers, ct -> ct.userid == uid && ct.classid == classid) != null;
    }

    List<User> family(Long familycode) {
        return all(users.values(), u -> familycode != null && familycode.equals(u.familycode));
    }

    Tag tag(long id) {
        return tags.get(id);
    }

    /** The 16-character password hash the app sends: characters 8..23 of the lower-case MD5. */
    public static String pwd16(String raw) {
        return md5(raw).substring(8, 24);
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain JPEG of one colour, for the seeded pictures. */
    static byte[] jpeg(Color c) {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 320; x++) {
            for (int y = 0; y < 240; y++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- seed --------------------------------------------------------------------------------

    private School school(long id, String name, String shortname, int type) {
        School s = new School();
        s.id = id;
        s.schoolname = name;
        s.shortname = shortname;
        s.schooltype = type;
        s.schoolno = 1000 + id;
        s.areaid = 440300;
        s.address = "幸福路" + id + "号";
        s.telphone = "0755-8800000" + id;
        schools.put(id, s);
        return s;
    }

    private void clazz(long id, long schoolid, String name, String grade, int classno) {
        Clazz c = new Clazz();
        c.id = id;
        c.schoolid = schoolid;
        c.classname = name;
        c.gradename = grade;
        c.classtype = schools.get(schoolid).schooltype;
        c.yearno = 2024;
        c.classno = classno;
        c.rlid = "g800" + id;
        classes.put(id, c);
        Camera cam = new Camera();
        cam.classid = id;
        cam.cameraId = "c" + id;
        cam.cameraName = name;
        cam.deviceId = "d" + id;
        cam.deviceSerial = "D" + id;
        cam.deviceName = name + "摄像头";
        cam.cameraNo = 1;
        cameras.add(cam);
    }

    User user(long id, String phone, String name, int sex, int usertype, Long schoolid, Long familycode) {
        User u = new User();
        u.id = id;
        u.idS = String.valueOf(id);
        u.account = u.phone = phone;
        u.username = name;
        u.sex = sex;
        u.usertype = usertype;
        u.role = usertype == 3 ? 3 : 0;
        u.schoolid = schoolid;
        u.familycode = familycode;
        u.createtime = System.currentTimeMillis();
        u.pwd16 = pwd16(PASSWORD);
        users.put(id, u);
        return u;
    }

    private void teach(long classid, long userid, int master) {
        ClassTeacher ct = new ClassTeacher();
        ct.classid = classid;
        ct.userid = userid;
        ct.ismaster = master;
        classTeachers.add(ct);
    }

    Child child(long id, String name, int sex, long birthday, long familycode, long schoolid) {
        Child c = new Child();
        c.id = id;
        c.childname = name;
        c.sex = sex;
        c.birthday = birthday;
        c.familycode = familycode;
        c.schoolid = schoolid;
        children.put(id, c);
        return c;
    }

    void join(long classid, long childid) {
        ClassStudent cs = new ClassStudent();
        cs.classid = classid;
        cs.childid = childid;
        classStudents.add(cs);
    }

    private void tag(long id, String name, int schooltype) {
        Tag t = new Tag();
        t.id = id;
        t.cgid = 2;
        t.tagname = name;
        t.sort = t.weight = (int) id;
        t.schooltype = schooltype;
        tags.put(id, t);
    }

    private AlbumFile file(long albumid, long schoolid, String fileId, Color c) {
        files.put(fileId, jpeg(c));
        AlbumFile f = new AlbumFile();
        f.id = next();
        f.tb_Albumsid = albumid;
        f.schoolid = schoolid;
        f.filestring = fileId;
        f.time = System.currentTimeMillis();
        return f;
    }

    private void seed() {
        long now = System.currentTimeMillis(), day = 86400000L, birth = 1500000000000L;
        school(1, "阳光幼儿园", "阳光", 0);
        school(2, "实验小学", "实验", 1);
        clazz(11, 1, "大一班", "大班", 1);
        clazz(12, 1, "中二班", "中班", 2);
        clazz(21, 2, "一年级一班", "一年级", 1);
        User t = user(1001, TEACHER_PHONE, "王老师", 2, 3, 1L, null);
        t.score = 120;
        user(1002, "13900000002", "李老师", 2, 3, 1L, null);
        user(1003, "13900000003", "赵老师", 1, 3, 2L, null);
        teach(11, 1001, 1);
        teach(12, 1001, 0);
        teach(12, 1002, 1);
        teach(21, 1003, 1);
        user(2001, "13800000001", "张爸爸", 1, 1, null, 88001L);
        user(2002, "13800000002", "张妈妈", 2, 2, null, 88001L);
        user(2003, "13800000003", "李妈妈", 2, 2, null, 88002L);
        user(2004, "13800000004", "陈爸爸", 1, 1, null, 88003L);
        user(2005, "13800000005", "刘妈妈", 2, 2, null, 88004L);
        user(2006, "13800000006", "孙爸爸", 1, 1, null, 88005L);
        child(3001, "张小明", 1, birth, 88001, 1);
        child(3002, "李小红", 2, birth + 30 * day, 88002, 1);
        child(3003, "陈小亮", 1, birth + 60 * day, 88003, 1);
        child(3004, "刘小宇", 1, birth + 400 * day, 88004, 1);
        child(3005, "孙小雨", 2, birth - 300 * day, 88005, 2);
        join(11, 3001);
        join(11, 3002);
        join(12, 3004);
        join(21, 3005);
        Apply a = new Apply();
        a.id = 7001;
        a.classid = 11;
        a.childid = 3003;
        a.userid = 2004;
        a.schoolid = 1;
        a.applydate = now - day;
        a.reason = "";
        applies.put(a.id, a);

        String[][] tagNames = {{"户外活动", "手工制作", "音乐舞蹈", "生日会"}, {"课堂", "运动会", "文艺表演"}};
        long tid = 1;
        for (int type = 0; type < 2; type++) {
            for (String name : tagNames[type]) {
                tag(tid++, name, type);
            }
        }

        Album cls = new Album();
        cls.id = 101;
        cls.createtime = cls.updateTime = now - 2 * day;
        cls.albumstype = 1;
        cls.schoolid = 1;
        cls.classid = 11;
        cls.classname = "大一班";
        cls.userid = 1001;
        cls.username = "王老师";
        cls.content = "春游";
        cls.tagid = 9999;
        cls.tagName = "未选择";
        cls.fileList.add(file(101, 1, "img/seed/101.jpg", new Color(0x4caf50)));
        albums.put(cls.id, cls);
        Album own = new Album();
        own.id = 102;
        own.createtime = own.updateTime = now - day;
        own.schoolid = 1;
        own.classid = 11;
        own.classname = "大一班";
        own.userid = 2001;
        own.username = "张爸爸";
        own.childid = 3001;
        own.childname = "张小明";
        own.familycode = 88001;
        own.content = "今天学会了骑自行车";
        own.tagid = 1;
        own.tagName = "户外活动";
        own.taglist = "1,";
        own.height = 110;
        own.weight = 19;
        own.fileList.add(file(102, 1, "img/seed/102.jpg", new Color(0x2196f3)));
        albums.put(own.id, own);
        children.get(3001L).themepic = "img/seed/102.jpg";
        AlbumComment ac = new AlbumComment();
        ac.id = 401;
        ac.createtime = ac.updateTime = now - day;
        ac.schoolid = 1;
        ac.classid = 11;
        ac.tb_albumsid = 101;
        ac.userid = 2001;
        ac.username = "张爸爸";
        ac.usertype = 1;
        ac.familycode = 88001L;
        ac.content = "老师辛苦了";
        albumComments.put(ac.id, ac);
        Visit v = new Visit();
        v.childid = 3001;
        v.vuserid = 2003;
        v.vusertype = 2;
        v.username = "李妈妈";
        v.vchildid = 3002L;
        v.tb_albumsid = 102L;
        v.createtime = now - day / 2;
        visits.add(v);

        Notice n = new Notice();
        n.id = 301;
        n.createtime = n.updateTime = now - 3 * day;
        n.type = 3;
        n.areaid = 440300;
        n.schoolid = 1;
        n.classid = 11;
        n.userid = 1001;
        n.username = "王老师";
        n.content = "明天春游，请带好水壶。";
        notices.put(n.id, n);
        NoticeComment nc = new NoticeComment();
        nc.id = 501;
        nc.createtime = nc.updateTime = now - 2 * day;
        nc.schoolid = 1;
        nc.classid = 11;
        nc.tb_noticeid = 301;
        nc.userid = 2001;
        nc.usertype = 1;
        nc.username = "张爸爸";
        nc.familycode = 88001;
        nc.content = "收到";
        noticeComments.put(nc.id, nc);

        version.id = 1;
        version.versionNo = 1;
        version.versionName = "1.0";
        version.filename = "teacher-1.0.apk";
        version.inputdate = "2024-01-01";
        version.updateDesc = "首个版本";
        version.apk = "stand-in apk".getBytes(StandardCharsets.UTF_8);
        version.size = version.apk.length + "B";

        String[][] prods = {{"视频会员(月)", "30天班级视频回放", "30.00", "30"}, {"视频会员(年)", "365天班级视频回放", "300.00", "365"}};
        for (int i = 0; i < prods.length; i++) {
            Product p = new Product();
            p.product = prods[i][0];
            p.bewrite = prods[i][1];
            p.price = prods[i][2];
            p.productno = i + 1;
            p.days = Integer.parseInt(prods[i][3]);
            products.add(p);
        }
        Cms c = new Cms();
        c.id = 601;
        c.schoolid = 1;
        c.areacode = 440300;
        c.userid = 1001;
        c.username = "王老师";
        c.title = "阳光幼儿园春季招生";
        c.summary = c.content = "春季招生开始报名。";
        c.createtime = c.updateTime = now - 5 * day;
        cms.add(c);
        String[] weeks = {"星期一", "星期二"};
        for (int i = 0; i < 2; i++) {
            Pushin p = new Pushin();
            p.childid = 3001;
            p.created = "2024-01-0" + (i + 1);
            p.week = weeks[i];
            p.time = "08:0" + (i + 1);
            p.asd = "张小明已入园";
            pushins.add(p);
        }
    }
}
