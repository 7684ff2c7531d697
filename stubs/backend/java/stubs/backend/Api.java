package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Req;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * The 42 endpoints of the app's ApiService and the state they share. Every answer is computed
 * from the request and the state; content comes from seed.json. Calls run one at a time.
 */
final class Api {
    static final String NO_ENDPOINT = "no such endpoint";
    private static final long DAY = 86_400_000L, TOKEN_LIFE = 30 * DAY;
    /** Method and lower-cased path of every endpoint the app declares. */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        String[] r = ("POST users/userlogin GET users/refreshtoken GET sl/getlist GET member/memberinfo "
                + "GET customizedv2/checkcount GET utils/getqiniutk GET users/userinfo GET customized/userplan "
                + "POST customizedv2/checkresult GET customizedv2/checkresultdid POST customizedv2/docustomizedv2 "
                + "POST customizedv2/stepbyproject POST customizedv2/steptwo POST customizedv2/steptree POST customizedv2/skip "
                + "POST customized/docustomized POST customized/lessonpackagerecommend GET customizedv2/getcasualtraining "
                + "POST customized/getlessonpackageinfo GET discover/getmeals GET discover/getdiscovertype "
                + "GET customizedv2/lastresultindex POST customized/train POST customized/trainimage POST customized/getlastplansbyid "
                + "POST customized/getusertrainstatistics POST customized/getusertrainstatisticsplus GET customized/getusertrainrecently "
                + "POST customized/getconfig GET customized/getusertraintoday POST customized/lessonpackagelist POST users/modifyuserinfo "
                + "GET users/logoff GET goods/getlist POST order/getorderid POST users/feedback GET faceproject/getprojectdetail "
                + "GET faceproject/getprojectlist GET facenotice/getnoticestr POST order/clientnotify GET cache/getfacescore "
                + "GET customizedv2/getdaily").split(" ");
        for (int i = 0; i < r.length; i += 2) ROUTES.put("api/" + r[i + 1], r[i]);
    }

    /** Data plus a message other than "ok" (status stays 200). */
    record Answer(Object data, String msg) {}

    static final class User {
        int id, intAge, planId, prevPlanId;
        String userId, did = "", threeId = "", nickName = "", icon = "", gender = "", effect = "", part = "", token;
        long refreshDate, expireDate, memberBegin, memberEnd;
        boolean lifetime;
        List<Integer> plan = new ArrayList<>();
        final List<Train> trains = new ArrayList<>();
        final Map<LocalDate, String> dayImages = new TreeMap<>();
        final List<Check> checks = new ArrayList<>();
    }

    record Train(int id, int packageId, int seconds, LocalDate date) {}

    record Plan(int id, int userId, List<Integer> packages, int beauty, Check check) {}

    record Check(int id, int userId, LocalDate date, FaceScorer.Analysis a, String image) {}

    static final class Order {
        String id, goodsId, payId = "", state = "created";
        int userId;
    }

    volatile String baseUrl = "http://127.0.0.1/";
    private final JSONObject seed;
    private final Map<Integer, JSONObject> pkgs = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> byDid = new HashMap<>(), byThree = new HashMap<>(), byToken = new HashMap<>(), uploadTokens = new HashMap<>();
    private final Map<String, Long> tokenExpiry = new HashMap<>();
    private final Map<Integer, Plan> plans = new HashMap<>();
    private final Map<Integer, Check> checks = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> projectUsers = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUser = 1001, nextPlan = 1, nextCheck = 1, nextOrder = 1, nextTrain = 1;

    Api() {
        try (InputStream in = Api.class.getResourceAsStream("/stubs/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("stubs/backend/seed.json is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Object o : seed.getJSONArray("packages")) pkgs.put(((JSONObject) o).getIntValue("id"), (JSONObject) o);
    }

    // ================================================================ dispatch

    synchronized Object call(String path, Req r) {
        String method = ROUTES.get(path);
        if (method == null) throw new ApiError(404, NO_ENDPOINT);
        if (!method.equals(r.method)) throw new ApiError(405, "use " + method + " for " + path);
        JSONObject b = r.json();
        switch (path.substring(4)) {
            case "users/userlogin": return login(r, b);
            case "users/refreshtoken": { User u = need(r); return userJson(u, issueToken(u)); }
            case "users/userinfo": { User u = need(r); return userJson(u, token(r)); }
            case "users/modifyuserinfo": return modifyUser(need(r), r, b);
            case "users/logoff": logOff(need(r)); return null;
            case "users/feedback": return feedback(r, b);
            case "member/memberinfo": return memberJson(need(r));
            case "sl/getlist": return languages(lng(r.query, "LastUpdateTimeTs"));
            case "utils/getqiniutk": {
                String t = "up_" + hex(12);
                uploadTokens.put(t, need(r));
                return obj("domain", baseUrl + "files/", "token", t);
            }
            case "customizedv2/checkcount": {
                User u = deviceOrNull(r);
                boolean ok = u == null || canCheck(u, today(r));
                return ok ? true : new Answer(false, "No free face checks left today");
            }
            case "customizedv2/docustomizedv2": return faceCheck(device(r), r, b);
            case "customizedv2/checkresult": {
                User u = device(r);
                Check c = checks.get(num(b, "Id", 0));
                if (c == null || c.userId() != u.id) throw new ApiError(404, "check not found");
                return detectData(c, u, r);
            }
            case "customizedv2/checkresultdid": {
                User u = deviceOrNull(r);
                if (u == null) return null;
                Check last = u.checks.isEmpty() ? null : u.checks.get(u.checks.size() - 1);
                return obj("isAllow", canCheck(u, today(r)), "problem", last == null ? List.of() : problemPlaces(last.a()),
                        "id", last == null ? 0 : last.id(), "planId", u.planId, "userInfo", userJson(u, tokenFor(r, u)));
            }
            case "customizedv2/lastresultindex": return checkHome(deviceOrNull(r));
            case "customizedv2/steptwo": {
                Plan p = customize(r, b, false);
                return obj("id", p.id(), "beauty", p.beauty(), "plans", p.packages().stream().map(this::plansJson).collect(Collectors.toList()));
            }
            case "customizedv2/steptree": {
                User u = device(r);
                confirm(u, plan(u, num(b, "Id", 0)));
                return obj("userInfo", userJson(u, tokenFor(r, u)));
            }
            case "customizedv2/skip": {
                Plan p = customize(r, b, true);
                User u = users.get(p.userId());
                return obj("id", p.id(), "beauty", p.beauty(), "plans", p.packages().stream().map(this::stepPlanJson).collect(Collectors.toList()),
                        "userInfo", userJson(u, tokenFor(r, u)));
            }
            case "customized/docustomized": { Plan p = customize(r, b, true); return stepData(users.get(p.userId()), p, r); }
            case "customized/getlastplansbyid": { User u = device(r); return stepData(u, plan(u, num(b, "id", 0)), r); }
            case "customizedv2/stepbyproject": return applyProject(need(r), num(b, "projectId", 0));
            case "customized/userplan": {
                User u = need(r);
                LocalDate today = today(r);
                return u.plan.stream().map(id -> userPlanItem(pkgs.get(id), u, today)).collect(Collectors.toList());
            }
            case "customized/lessonpackagerecommend": return recommend(optUser(r), b);
            case "customizedv2/getcasualtraining": {
                User u = optUser(r);
                return obj("lessonPackage", pkgs.values().stream().filter(p -> u == null || !u.plan.contains(p.getIntValue("id")))
                        .sorted(Comparator.comparingInt(this::seconds)).limit(3).map(p -> pkgJson(p, u)).collect(Collectors.toList()));
            }
            case "customized/getlessonpackageinfo": {
                int id = num(b, "packageId", num(b, "id", 0));
                JSONObject p = pkgs.get(id);
                if (p == null) throw new ApiError(404, "lesson package " + id + " not found");
                return pkgJson(p, optUser(r));
            }
            case "customized/lessonpackagelist": return allCourses(b);
            case "customizedv2/getdaily": return daily(optUser(r), today(r));
            case "customized/train": return train(need(r), r, b);
            case "customized/trainimage": {
                User u = need(r);
                String url = str(b, "UserTrainImage");
                if (url.isEmpty()) throw new ApiError(400, "UserTrainImage is required");
                u.dayImages.put(today(r), url);
                return true;
            }
            case "customized/getusertrainstatistics":
            case "customized/getusertrainstatisticsplus": return statistics(need(r), today(r), num(b, "days", 30));
            case "customized/getusertrainrecently": return recent(need(r));
            case "customized/getusertraintoday": { User u = need(r); LocalDate t = today(r); return u.trains.stream().anyMatch(x -> x.date().equals(t)); }
            case "customized/getconfig": {
                JSONArray a = new JSONArray();
                seed.getJSONObject("config").forEach((k, v) -> a.add(obj("key", k, "value", v)));
                return a;
            }
            case "discover/getmeals": return obj("mealsData", seed.getJSONArray("meals").stream().map(o -> (JSONObject) o).map(m -> obj(
                    "id", m.getIntValue("id"), "title", m.getString("title"), "intro", m.getString("intro"),
                    "coverPicture", img("meal_" + m.getIntValue("id")), "url", baseUrl + "web/meal/" + m.getIntValue("id") + ".html")).collect(Collectors.toList()));
            case "discover/getdiscovertype": return discover();
            case "faceproject/getprojectlist": return obj("projectData", seed.getJSONArray("projects").stream()
                    .map(o -> projectJson((JSONObject) o, false)).collect(Collectors.toList()));
            case "faceproject/getprojectdetail": return projectJson(project(num(r.query, "id", 0)), true);
            case "facenotice/getnoticestr": return notices(str(r.query, "lastUpdateTime"));
            case "cache/getfacescore": return faceScoreTable();
            case "goods/getlist": return obj("payGoods", goods("pay"), "exitPayGoods", goods("exit"), "indexPayGoods", goods("index"));
            case "order/getorderid": return newOrder(need(r), b);
            case "order/clientnotify": return notifyOrder(need(r), b);
            default: throw new ApiError(404, NO_ENDPOINT);
        }
    }

    // ================================================================ users and tokens

    /** The token: header "token", else "Authorization" (with or without "Bearer "), else query "token". */
    static String token(Req r) {
        String t = r.header("token");
        if (t == null || t.isBlank()) t = r.header("authorization");
        if (t == null || t.isBlank()) t = r.query.get("token");
        return t == null || t.isBlank() ? null : t.replaceFirst("(?i)^bearer\\s+", "").trim();
    }

    private User validToken(String t) {
        User u = t == null ? null : byToken.get(t);
        return u != null && tokenExpiry.getOrDefault(t, 0L) > System.currentTimeMillis() ? u : null;
    }

    /** The token's user, null without a token; an unknown or expired token answers 777. */
    private User optUser(Req r) {
        String t = token(r);
        if (t == null) return null;
        User u = validToken(t);
        if (u == null) throw new ApiError(777, "token invalid or expired, please log in again");
        return u;
    }

    private User need(Req r) {
        User u = optUser(r);
        if (u == null) throw new ApiError(777, "login required");
        return u;
    }

    /** The token's user, else the user of this device id (did query parameter), else null. */
    private User deviceOrNull(Req r) {
        User u = optUser(r);
        return u != null ? u : byDid.get(str(r.query, "did"));
    }

    /** Like deviceOrNull, but creates the device's user (with a token) when there is none. */
    private User device(Req r) {
        User u = deviceOrNull(r);
        if (u != null) return u;
        String did = str(r.query, "did");
        if (did.isEmpty()) throw new ApiError(400, "did (device id) is required");
        return newUser(did);
    }

    private User newUser(String did) {
        User u = new User();
        u.id = nextUser++;
        u.userId = "u" + u.id;
        u.did = did;
        users.put(u.id, u);
        if (!did.isEmpty()) byDid.put(did, u);
        issueToken(u);
        return u;
    }

    private String issueToken(User u) {
        String t = "tk_" + hex(16);
        u.token = t;
        u.refreshDate = System.currentTimeMillis();
        u.expireDate = u.refreshDate + TOKEN_LIFE;
        byToken.put(t, u);
        tokenExpiry.put(t, u.expireDate);
        return t;
    }

    /** The request's token when it belongs to u, else u's newest token. */
    private String tokenFor(Req r, User u) {
        String t = token(r);
        return t != null && validToken(t) == u ? t : u.token;
    }

    private Object login(Req r, JSONObject b) {
        String three = str(b, "ThreeId");
        if (three.isEmpty()) throw new ApiError(400, "ThreeId is required");
        User u = byThree.get(three);
        boolean isNew = u == null;
        if (u == null) {
            User current = validToken(token(r));
            if (current == null) current = byDid.get(str(r.query, "did"));
            u = current != null && current.threeId.isEmpty() ? current : newUser(str(r.query, "did"));
            u.threeId = three;
            byThree.put(three, u);
        }
        if (u.nickName.isEmpty()) u.nickName = str(b, "NickName");
        if (u.icon.isEmpty()) u.icon = str(b, "Icon");
        if (!str(r.query, "did").isEmpty()) byDid.put(str(r.query, "did"), u); // the device now opens this account
        JSONObject o = userJson(u, issueToken(u));
        o.put("isNew", isNew);
        return o;
    }

    private JSONObject userJson(User u, String token) {
        return obj("id", u.id, "userId", u.userId, "nickName", u.nickName, "icon", u.icon, "gender", u.gender,
                "threeId", u.threeId, "intAge", u.intAge, "effect", u.effect, "part", u.part,
                "authToken", token == null ? u.token : token, "refreshDate", u.refreshDate, "expireDate", u.expireDate,
                "isNew", false, "memberInfo", memberJson(u));
    }

    private static JSONObject memberJson(User u) {
        boolean member = u.lifetime || u.memberEnd > System.currentTimeMillis();
        return obj("isMember", member, "memberIsLife", u.lifetime, "beginTimeTs", u.memberBegin,
                "endTimeTs", u.memberEnd, "type", u.lifetime ? 2 : member ? 1 : 0);
    }

    private Object modifyUser(User u, Req r, JSONObject b) {
        boolean any = false;
        for (String k : b.keySet()) {
            String v = str(b, k);
            switch (k.toLowerCase()) {
                case "nickname" -> {
                    if (v.isEmpty() || v.length() > 30) throw new ApiError(400, "NickName must be 1 to 30 characters");
                    u.nickName = v;
                }
                case "icon" -> u.icon = v.startsWith("http") ? v : storeImage("avatar/" + u.userId + "_" + hex(4), decodeImage(v));
                case "gender" -> u.gender = v;
                case "intage" -> {
                    int age = num(b, k, -1);
                    if (age < 0 || age > 120) throw new ApiError(400, "IntAge must be 0 to 120");
                    u.intAge = age;
                }
                default -> { continue; }
            }
            any = true;
        }
        if (!any) throw new ApiError(400, "nothing to change: send NickName, icon, gender or IntAge");
        return userJson(u, tokenFor(r, u));
    }

    private void logOff(User u) {
        users.remove(u.id);
        byDid.values().removeIf(x -> x == u);
        byThree.values().removeIf(x -> x == u);
        byToken.values().removeIf(x -> x == u);
        uploadTokens.values().removeIf(x -> x == u);
    }

    private Object feedback(Req r, JSONObject b) {
        String content = str(b, "content");
        if (content.isEmpty()) throw new ApiError(400, "content is required");
        User u = deviceOrNull(r);
        feedback.add(obj("id", feedback.size() + 1, "userId", u == null ? "" : u.userId, "content", content, "time", System.currentTimeMillis()));
        return obj("feedbackId", feedback.size());
    }

    // ================================================================ face check

    private boolean canCheck(User u, LocalDate today) {
        String quota = memberJson(u).getBooleanValue("isMember") ? "memberChecksPerDay" : "freeChecksPerDay";
        long used = u.checks.stream().filter(c -> c.date().equals(today)).count();
        return used < Integer.parseInt(seed.getJSONObject("config").getString(quota));
    }

    private Object faceCheck(User u, Req r, JSONObject b) {
        Map<String, byte[]> parts = BackendServer.multipart(r);
        byte[] bytes = parts.getOrDefault("FaceImage", parts.get("file"));
        if (bytes == null) {
            String s = str(b, "FaceImage");
            if (s.isEmpty()) throw new ApiError(400, "FaceImage is required");
            bytes = s.startsWith("http") ? files.get(s.replaceFirst("^.*?/files/", "")) : decodeBase64(s);
        }
        BufferedImage img = readImage(bytes);
        int id = nextCheck++;
        String url = storeImage("checks/" + id, bytes);
        Check c = new Check(id, u.id, today(r), FaceScorer.analyse(img), url);
        for (String kind : OVERLAYS) storeImage(overlayKey(id, kind), png(FaceScorer.overlay(img, c.a(), kind)));
        checks.put(id, c);
        u.checks.add(c);
        return detectData(c, u, r);
    }

    private static byte[] decodeBase64(String s) {
        try {
            return Base64.getMimeDecoder().decode(s.replaceFirst("^data:[^,]*,", "").replace('-', '+').replace('_', '/'));
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "image is not valid base64");
        }
    }

    private static final String[] OVERLAYS = {"wrinkle", "splash", "acne"};

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static BufferedImage readImage(byte[] bytes) {
        try {
            BufferedImage img = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) throw new ApiError(400, "the image could not be decoded (send a JPEG or PNG)");
            return img;
        } catch (IOException e) {
            throw new ApiError(400, "the image could not be decoded: " + e.getMessage());
        }
    }

    private static byte[] decodeImage(String v) {
        byte[] bytes = decodeBase64(v);
        readImage(bytes);
        return bytes;
    }

    private String storeImage(String key, byte[] bytes) {
        String name = key + (bytes.length > 1 && (bytes[0] & 255) == 0x89 ? ".png" : ".jpg");
        files.put(name, bytes);
        return baseUrl + "files/" + name;
    }

    private static int[] range(int rating) { return rating == 2 ? new int[]{0, 59} : rating == 1 ? new int[]{60, 79} : new int[]{80, 100}; }

    private static List<String> problemPlaces(FaceScorer.Analysis a) {
        return Arrays.stream(FaceScorer.CATES).filter(c -> a.scores.get(c[0]) < 60).map(c -> c[3]).distinct().collect(Collectors.toList());
    }

    private static String explain(String[] c) { return c[4] + " show around the " + c[3] + "."; }

    private static String info(String[] c) { return "Daily " + c[3] + " exercises and good sleep help with " + c[4].toLowerCase() + "."; }

    private JSONObject detectData(Check c, User u, Req r) {
        FaceScorer.Analysis a = c.a();
        Map<String, Integer> s = a.scores;
        JSONArray items = new JSONArray(), groups = new JSONArray();
        Arrays.stream(FaceScorer.CATES).sorted(Comparator.comparingInt(x -> s.get(x[0])))
                .forEach(x -> items.add(obj("cate", x[0], "title", x[4], "rating", FaceScorer.rating(s.get(x[0])), "score", s.get(x[0]))));
        for (int rating = 2; rating >= 0; rating--) {
            JSONArray list = new JSONArray();
            for (int i = 0; i < FaceScorer.CATES.length; i++) {
                String[] x = FaceScorer.CATES[i];
                int score = s.get(x[0]);
                if (FaceScorer.rating(score) != rating) continue;
                list.add(obj("id", i + 1, "cate", x[0], "title", x[4], "score", score, "rating", rating,
                        "ratingTitle", FaceScorer.RATING_TITLE[rating], "startScore", range(rating)[0], "endScore", range(rating)[1],
                        "degree", FaceScorer.DEGREE[rating], "problem", x[3], "problemTitile", x[4], "explain", explain(x),
                        "infomation", info(x), "effect", "Better " + x[4].toLowerCase(), "image", img("problem_" + x[0]),
                        "images", img("problem_" + x[0]), "lessonPackages", packagesFor(x[0]).stream().map(this::plansJson).collect(Collectors.toList()),
                        "rank", list.size() + 1, "sort", i + 1, "problemType", i + 1, "defaultValue", score));
            }
            groups.add(obj("title", FaceScorer.RATING_TITLE[rating], "rating", rating, "list", list));
        }
        String time = java.time.Instant.ofEpochMilli(System.currentTimeMillis()).toString();
        JSONObject skin = obj(
                "acne", obj("acneScore", s.get("acne"), "acneNum", cap(a.red * a.pixels)),
                "age", a.age, "beauty", (float) a.beauty,
                "blackHeads", obj("blackHeadsScore", s.get("blackHeads"), "blackHeadsNum", cap(a.spots * a.pixels), "blackHeadsRatio", (float) a.spots),
                "darkEyeCircle", obj("darkEyeCircleScore", s.get("darkEyeCircle"), "darkEyeCircleStyle", FaceScorer.rating(s.get("darkEyeCircle"))),
                "faceSkinType", obj("skinType", a.skinType, "skinTypeNum", a.skinTypeNum),
                "finishTime", obj("time", time), "startTime", obj("time", time), "gender", 0, "glass", 0, "result_type", 0,
                "pore", obj("poreScore", s.get("pore"), "poreNum", cap(a.detail * 10), "poreRatio", (float) (a.detail / 100)),
                "roughness", obj("roughnessScore", a.roughness),
                "skinColor", obj("skinColorScore", a.skinColorScore, "skinColorType", a.skinColorType, "skinColor", a.skinColor),
                "splash", obj("splashScore", s.get("splash"), "splashNum", cap(a.dark * a.pixels), "splashRatio", (int) Math.round(a.dark * 100)),
                "texture", obj("textureScore", a.texture), "time", obj("totalTime", 0), "token", "", "version", "stand-in-1",
                "totalScore", obj("totalScore", a.beauty), "urls", obj("origin", c.image(), "wrinkle", overlayUrl(c, "wrinkle"), "splash", overlayUrl(c, "splash"), "acne", overlayUrl(c, "acne")),
                "water", obj("waterScore", s.get("water"), "goodRatio", s.get("water") / 100f, "poorRatio", 1 - s.get("water") / 100f),
                "wrinkle", obj("wrinkleScore", s.get("wrinkle"), "wrinkleNum", cap(a.edge)));
        String beautyDesc = a.beauty >= 80 ? "Your skin is in great shape" : a.beauty >= 60 ? "Your skin is in fair shape" : "Your skin needs some care";
        return obj("id", c.id(), "problem", problemPlaces(a),
                "top", obj("ageScore", a.age, "faceSkinTypeDesc", a.skinType, "skinColorDesc", a.skinColor,
                        "beautyScore", a.beauty, "beautyDesc", beautyDesc, "problemItem", items),
                "faceSkinData", skin, "faceProblem", groups, "userInfo", userJson(u, tokenFor(r, u)));
    }

    private static String overlayKey(int checkId, String kind) { return "checks/" + checkId + "_" + kind; }

    /** Where storeImage put the overlay (a PNG). */
    private String overlayUrl(Check c, String kind) { return baseUrl + "files/" + overlayKey(c.id(), kind) + ".png"; }

    private static int cap(double v) { return (int) Math.min(99, Math.round(v)); }

    private Object checkHome(User u) {
        Check c = u == null || u.checks.isEmpty() ? null : u.checks.get(u.checks.size() - 1);
        if (c == null) return obj("lastCheckId", 0, "scoreData", List.of());
        JSONArray list = new JSONArray();
        Arrays.stream(FaceScorer.CATES).sorted(Comparator.comparingInt(x -> c.a().scores.get(x[0]))).forEach(x -> {
            int score = c.a().scores.get(x[0]);
            list.add(obj("id", list.size() + 1, "cate", x[2], "title", x[4], "score", (double) score, "rating", FaceScorer.rating(score),
                    "image", img("problem_" + x[0]), "infomation", info(x),
                    "article", articles().stream().filter(ar -> x[0].equals(ar.getString("cate"))).collect(Collectors.toList()),
                    "lessonPackages", packagesFor(x[0]).stream().map(p -> pkgJson(p, u)).collect(Collectors.toList())));
        });
        return obj("lastCheckId", c.id(), "scoreData", list);
    }

    private JSONArray faceScoreTable() {
        JSONArray a = new JSONArray();
        for (int i = 0; i < FaceScorer.CATES.length; i++) {
            String[] x = FaceScorer.CATES[i];
            for (int rating = 0; rating < 3; rating++) {
                int[] rg = range(rating);
                a.add(obj("id", i * 3 + rating + 1, "title", x[4], "rating", rating, "ratingTitle", FaceScorer.RATING_TITLE[rating],
                        "cate", x[1], "problem", x[3], "problemTitile", x[4], "images", img("problem_" + x[0]),
                        "startScore", rg[0], "endScore", rg[1], "explain", explain(x), "infomation", info(x),
                        "effect", "Better " + x[4].toLowerCase(), "problemType", i + 1, "defaultValue", (rg[0] + rg[1]) / 2,
                        "rank", rating, "degree", FaceScorer.DEGREE[rating], "burialPoint", x[0] + "_" + rating, "sort", i * 3 + rating + 1));
            }
        }
        return a;
    }

    // ================================================================ customize plans

    private void applyProfile(User u, JSONObject b) {
        if (!str(b, "NickName").isEmpty()) u.nickName = str(b, "NickName");
        if (!str(b, "Gender").isEmpty()) u.gender = str(b, "Gender");
        int age = num(b, "AgeYear", 0);
        if (age > 0) u.intAge = age > 1900 ? LocalDate.now().getYear() - age : age;
        if (get(b, "Effects") != null) u.effect = String.join(",", list(b, "Effects"));
        if (get(b, "Parts") != null) u.part = String.join(",", list(b, "Parts"));
    }

    /** Stores the answers (name, gender, age, effects, parts) on the device's user and builds a plan from them. */
    private Plan customize(Req r, JSONObject b, boolean confirmNow) {
        User u = device(r);
        applyProfile(u, b);
        Plan p = buildPlan(u, b);
        if (confirmNow) confirm(u, p);
        return p;
    }

    /** Ranks packages by the chosen parts (3 each), effects (2 each) and the check's problems (1 each); keeps the best three. */
    private Plan buildPlan(User u, JSONObject b) {
        Set<String> parts = new HashSet<>(list(b, "Parts")), effects = new HashSet<>(list(b, "Effects"));
        Check c = checks.get(num(b, "TcId", 0));
        if (c != null && c.userId() != u.id) c = null;
        Check check = c;
        Set<String> problems = check == null ? Set.of() : Arrays.stream(FaceScorer.CATES)
                .filter(x -> check.a().scores.get(x[0]) < 80).map(x -> x[0]).collect(Collectors.toSet());
        Map<Integer, Integer> score = new HashMap<>();
        for (JSONObject p : pkgs.values()) {
            int sc = 3 * overlap(p, "parts", parts) + 2 * overlap(p, "effects", effects) + overlap(p, "problems", problems);
            score.put(p.getIntValue("id"), sc);
        }
        boolean anyMatch = score.values().stream().anyMatch(v -> v > 0);
        List<Integer> chosen = pkgs.values().stream()
                .filter(p -> !anyMatch || score.get(p.getIntValue("id")) > 0)
                .sorted(Comparator.<JSONObject>comparingInt(p -> -score.get(p.getIntValue("id")))
                        .thenComparing(p -> p.getBooleanValue("vip")).thenComparingInt(p -> p.getIntValue("sort")))
                .limit(3).map(p -> p.getIntValue("id")).collect(Collectors.toList());
        Plan p = new Plan(nextPlan++, u.id, chosen, check == null ? 0 : check.a().beauty, check);
        plans.put(p.id(), p);
        return p;
    }

    private static int overlap(JSONObject p, String field, Set<String> wanted) {
        return (int) p.getJSONArray(field).stream().filter(x -> wanted.contains(String.valueOf(x))).count();
    }

    private Plan plan(User u, int id) {
        Plan p = plans.get(id);
        if (p == null || p.userId() != u.id) throw new ApiError(404, "plan " + id + " not found");
        return p;
    }

    private void confirm(User u, Plan p) {
        if (u.planId != 0 && u.planId != p.id()) u.prevPlanId = u.planId;
        u.planId = p.id();
        u.plan = new ArrayList<>(p.packages());
    }

    private int planMinutes(Plan p) {
        return p == null ? 0 : (int) Math.ceil(p.packages().stream().mapToInt(id -> seconds(pkgs.get(id))).sum() / 60.0);
    }

    private JSONObject stepData(User u, Plan p, Req r) {
        JSONArray problems = new JSONArray(), states = new JSONArray();
        if (p.check() != null) {
            for (int i = 0; i < FaceScorer.CATES.length; i++) {
                String[] x = FaceScorer.CATES[i];
                int rating = FaceScorer.rating(p.check().a().scores.get(x[0]));
                (rating > 0 ? problems : states).add(obj("id", i + 1, "language", "en", "cate", x[0], "title", x[4],
                        "degree", FaceScorer.DEGREE[rating], "images", img("problem_" + x[0]), "explain", explain(x),
                        "effect", "Better " + x[4].toLowerCase(), "problemType", i + 1, "rank", rating,
                        "startScore", range(rating)[0], "endScore", range(rating)[1], "sort", i + 1));
            }
        }
        return obj("userInfo", userJson(u, tokenFor(r, u)), "faceProblem", problems, "faceState", states, "threeCourtFiveEyes", List.of(),
                "plans", p.packages().stream().map(this::stepPlanJson).collect(Collectors.toList()),
                "lastPlans", planMinutes(plans.get(u.prevPlanId)), "thisPlans", planMinutes(p));
    }

    private JSONObject project(int id) {
        return seed.getJSONArray("projects").stream().map(o -> (JSONObject) o).filter(p -> p.getIntValue("id") == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "project " + id + " not found"));
    }

    private JSONObject projectJson(JSONObject p, boolean detail) {
        int id = p.getIntValue("id");
        JSONObject o = obj("id", id, "title", p.getString("title"), "intro", p.getString("intro"), "ssName", p.getString("ssName"),
                "peopleNum", p.getIntValue("peopleNum") + projectUsers.getOrDefault(id, Set.of()).size(),
                "lessonPackage", p.getJSONArray("packages").stream().map(x -> pkgJson(pkgs.get((Integer) x), null)).collect(Collectors.toList()));
        if (detail) o.put("gist", p.getString("gist"));
        return o;
    }

    private Object applyProject(User u, int projectId) {
        JSONObject pr = project(projectId);
        List<Integer> ids = pr.getJSONArray("packages").stream().map(x -> (Integer) x).collect(Collectors.toList());
        Plan p = new Plan(nextPlan++, u.id, ids, 0, null);
        plans.put(p.id(), p);
        confirm(u, p);
        projectUsers.computeIfAbsent(projectId, k -> new HashSet<>()).add(u.id);
        return obj("id", p.id(), "projectId", projectId, "title", pr.getString("title"),
                "lessonPackage", ids.stream().map(id -> pkgJson(pkgs.get(id), u)).collect(Collectors.toList()));
    }

    // ================================================================ courses

    private List<JSONObject> packagesFor(String problem) {
        return pkgs.values().stream().filter(p -> p.getJSONArray("problems").contains(problem)).collect(Collectors.toList());
    }

    private int seconds(JSONObject p) {
        return p.getJSONArray("lessons").stream().map(o -> (JSONObject) o).mapToInt(l -> l.getIntValue("duration") * Math.max(1, l.getIntValue("repeat"))).sum();
    }

    private JSONObject lessonJson(JSONObject l, JSONObject p, int index) {
        int id = l.getIntValue("id");
        boolean vipLesson = p.getBooleanValue("vip") && index > 0; // the first lesson of a VIP package is free
        return obj("id", id, "packageId", p.getIntValue("id"), "sort", index + 1, "title", l.getString("title"),
                "duration", l.getIntValue("duration"), "duration2D", l.getIntValue("duration"), "repeat", l.getIntValue("repeat"),
                "repeat2D", l.getIntValue("repeat"), "explain", l.getString("explain"), "mainpoints", l.getString("mainpoints"),
                "member", vipLesson ? 1 : 0, "cover", img("lesson_" + id), "ssName", p.getString("ssName") + "_" + (index + 1),
                "pathReal", "media/lesson_" + id + "_real.mp4", "path2d", "media/lesson_" + id + "_2d.mp4", "drawPoints", "", "drawPointsType", 0);
    }

    private List<JSONObject> lessons(JSONObject p) {
        JSONArray ls = p.getJSONArray("lessons");
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < ls.size(); i++) out.add(lessonJson(ls.getJSONObject(i), p, i));
        return out;
    }

    private JSONArray problemDict(JSONObject p) {
        JSONArray a = new JSONArray();
        for (Object k : p.getJSONArray("problems"))
            Arrays.stream(FaceScorer.CATES).filter(x -> x[0].equals(k)).forEach(x -> a.add(obj("k", k, "v", x[4])));
        return a;
    }

    /** LessonPackage (main/model): the package with its lessons; date = the user's last training of it. */
    private JSONObject pkgJson(JSONObject p, User u) {
        int id = p.getIntValue("id");
        String date = u == null ? null : u.trains.stream().filter(t -> t.packageId() == id).map(t -> t.date().toString()).reduce((a, b) -> b).orElse(null);
        return obj("id", id, "title", p.getString("title"), "description", p.getString("description"), "explain", p.getString("explain"),
                "effectDescription", p.getString("effectDescription"), "actionPoints", p.getString("actionPoints"),
                "cover", img("package_" + id), "coverTwo", img("package_" + id + "_wide"), "duration", seconds(p), "language", "en",
                "parts", p.getJSONArray("parts"), "effects", p.getJSONArray("effects"), "problems", p.getJSONArray("problems"),
                "problemDict", problemDict(p), "recommendType", p.getBooleanValue("vip") ? 1 : 0, "sort", p.getIntValue("sort"),
                "ssName", p.getString("ssName"), "date", date, "lessons", lessons(p));
    }

    /** LessonPackages (main/model), the shape of customize plans. */
    private JSONObject plansJson(int id) { return plansJson(pkgs.get(id)); }

    private JSONObject plansJson(JSONObject p) {
        int id = p.getIntValue("id");
        return obj("id", id, "title", p.getString("title"), "explain", p.getString("explain"),
                "freeCount", p.getBooleanValue("vip") ? 1 : p.getJSONArray("lessons").size(), "sort", p.getIntValue("sort"),
                "cover", img("package_" + id), "coverTwo", img("package_" + id + "_wide"),
                "lessonsId", p.getJSONArray("lessons").stream().map(l -> ((JSONObject) l).getString("id")).collect(Collectors.joining(",")),
                "actionPoints", p.getString("actionPoints"), "problem", join(p, "problems"), "effect", join(p, "effects"),
                "part", join(p, "parts"), "effectDescription", p.getString("effectDescription"), "duration", seconds(p),
                "ssName", p.getString("ssName"), "recommendType", p.getBooleanValue("vip") ? 1 : 0,
                "parts", p.getJSONArray("parts"), "effects", p.getJSONArray("effects"), "problems", p.getJSONArray("problems"));
    }

    /** StepPlanData (no model in the tree yet): the plans shape plus its lessons. */
    private JSONObject stepPlanJson(int id) {
        JSONObject o = plansJson(id);
        o.put("lessons", lessons(pkgs.get(id)));
        return o;
    }

    private static String join(JSONObject p, String f) { return p.getJSONArray(f).stream().map(String::valueOf).collect(Collectors.joining(",")); }

    private JSONObject userPlanItem(JSONObject p, User u, LocalDate today) {
        JSONObject o = pkgJson(p, u);
        int id = p.getIntValue("id");
        o.put("training", u.trains.stream().anyMatch(t -> t.packageId() == id));
        o.put("trainComplete", u.trains.stream().anyMatch(t -> t.packageId() == id && t.date().equals(today)));
        return o;
    }

    private Object recommend(User u, JSONObject b) {
        Set<String> parts = new HashSet<>(list(b, "Parts")), effects = new HashSet<>(list(b, "effects"));
        if (num(b, "RecommendType", 0) == 1 && u != null && parts.isEmpty()) {
            parts.addAll(Arrays.asList(u.part.split(",")));
            effects.addAll(Arrays.asList(u.effect.split(",")));
        }
        boolean filter = !list(b, "Parts").isEmpty();
        List<JSONObject> all = pkgs.values().stream().filter(p -> !filter || overlap(p, "parts", parts) > 0)
                .sorted(Comparator.<JSONObject>comparingInt(p -> -(3 * overlap(p, "parts", parts) + 2 * overlap(p, "effects", effects)))
                        .thenComparingInt(p -> p.getIntValue("sort")))
                .collect(Collectors.toList());
        return obj("lessonPackage", page(all, num(b, "PageIndex", 0), num(b, "PageSize", 10)).stream().map(p -> pkgJson(p, u)).collect(Collectors.toList()));
    }

    /** Type 0 = all packages, 1 = free ones, 2 = VIP ones; articles page along at a third of the page size. */
    private Object allCourses(JSONObject b) {
        int type = num(b, "Type", 0), index = num(b, "PageIndex", 0), size = num(b, "PageSize", 10);
        List<JSONObject> list = pkgs.values().stream().filter(p -> type == 0 || p.getBooleanValue("vip") == (type == 2)).collect(Collectors.toList());
        int articleSize = Math.max(1, (Math.max(1, size) + 2) / 3);
        return obj("intervar", 3, "lessonPackage", page(list, index, size).stream().map(p -> pkgJson(p, null)).collect(Collectors.toList()),
                "article", page(articles(), index, articleSize));
    }

    private Object daily(User u, LocalDate today) {
        List<JSONObject> order = new ArrayList<>(pkgs.values());
        Collections.rotate(order, -(today.getDayOfYear() % order.size()));
        if (u != null) {
            List<JSONObject> mine = u.plan.stream().map(pkgs::get).filter(p -> u.trains.stream()
                    .noneMatch(t -> t.packageId() == p.getIntValue("id") && t.date().equals(today))).collect(Collectors.toList());
            order.removeAll(mine);
            order.addAll(0, mine);
        }
        return obj("data", order.stream().limit(3).map(p -> obj("packageId", p.getIntValue("id"), "title", p.getString("title"))).collect(Collectors.toList()));
    }

    private List<JSONObject> articles() {
        return seed.getJSONArray("articles").stream().map(o -> (JSONObject) o).map(a -> obj("id", a.getIntValue("id"),
                "title", a.getString("title"), "description", a.getString("description"), "createDate", a.getString("createDate"),
                "picture", img("article_" + a.getIntValue("id")), "sort", a.getIntValue("sort"), "cate", a.getString("cate"),
                "url", baseUrl + "web/article/" + a.getIntValue("id") + ".html", "eventTracking", "article_" + a.getIntValue("id"))).collect(Collectors.toList());
    }

    private Object discover() {
        JSONArray out = new JSONArray();
        for (Object o : seed.getJSONArray("discover")) {
            JSONObject s = (JSONObject) o;
            out.add(obj("id", s.getIntValue("id"), "name", s.getString("name"), "cate", s.getString("cate"), "style", s.getIntValue("style"),
                    "sort", s.getIntValue("sort"), "backgroundPicture", s.getBooleanValue("bg") ? img("find_" + s.getIntValue("id")) : "",
                    "typeData", s.getJSONArray("items").stream().map(i -> (JSONObject) i).map(i -> obj("id", i.getIntValue("id"),
                            "name", i.getString("name"), "ssName", i.getString("ssName"), "picture", img("find_item_" + i.getIntValue("id")),
                            "url", baseUrl + "web/find/" + i.getIntValue("id") + ".html")).collect(Collectors.toList())));
        }
        return obj("mainTypeData", out);
    }

    // ================================================================ training

    private Object train(User u, Req r, JSONObject b) {
        int id = num(b, "id", num(b, "packageId", 0));
        int seconds = num(b, "duration", num(b, "stamp", 0));
        if (!pkgs.containsKey(id)) throw new ApiError(404, "lesson package " + id + " not found");
        if (seconds < 0 || seconds > 4 * 3600) throw new ApiError(400, "duration must be 0 to 14400 seconds");
        LocalDate today = today(r);
        Train t = new Train(nextTrain++, id, seconds, today);
        u.trains.add(t);
        return obj("id", t.id(), "packageId", id, "duration", seconds, "date", today.toString(),
                "todayDuration", u.trains.stream().filter(x -> x.date().equals(today)).mapToInt(Train::seconds).sum(),
                "complateCount", u.trains.size());
    }

    /** Statistics over all stored trainings; "train" lists the last `window` days that have trainings or a photo. */
    private Object statistics(User u, LocalDate today, int window) {
        TreeMap<LocalDate, int[]> perDay = new TreeMap<>();
        Map<String, Integer> perPart = new LinkedHashMap<>();
        for (Train t : u.trains) {
            int[] d = perDay.computeIfAbsent(t.date(), k -> new int[2]);
            d[0] += t.seconds();
            d[1]++;
            JSONArray parts = pkgs.get(t.packageId()).getJSONArray("parts");
            for (Object part : parts) perPart.merge(String.valueOf(part), t.seconds() / parts.size(), Integer::sum);
        }
        int duration = u.trains.stream().mapToInt(Train::seconds).sum();
        int streak = 0;
        for (LocalDate d = perDay.containsKey(today) ? today : today.minusDays(1); perDay.containsKey(d); d = d.minusDays(1)) streak++;
        TreeSet<LocalDate> shown = new TreeSet<>(perDay.keySet());
        shown.addAll(u.dayImages.keySet());
        LocalDate from = today.minusDays(Math.max(1, window) - 1L);
        List<JSONObject> days = shown.stream().filter(d -> !d.isBefore(from)).map(d -> obj("date", d.toString(),
                "duration", perDay.getOrDefault(d, new int[2])[0], "completeCount", perDay.getOrDefault(d, new int[2])[1],
                "userTrainImage", u.dayImages.getOrDefault(d, ""))).collect(Collectors.toList());
        int index = u.trains.isEmpty() ? 0 : Math.min(100, 40 + perDay.size() * 5 + streak * 5 + duration / 300);
        return obj("days", perDay.size(), "complateCount", u.trains.size(), "duration", duration, "continuDays", streak,
                "intervalDays", perDay.isEmpty() ? 0 : (int) ChronoUnit.DAYS.between(perDay.lastKey(), today), "trainIndex", index,
                "bodyPart", new ArrayList<>(perPart.keySet()), "bodyDuration", new ArrayList<>(perPart.values()), "train", days);
    }

    private Object recent(User u) {
        LinkedHashSet<Integer> ids = new LinkedHashSet<>();
        for (int i = u.trains.size() - 1; i >= 0 && ids.size() < 10; i--) ids.add(u.trains.get(i).packageId());
        return ids.stream().map(id -> pkgJson(pkgs.get(id), u)).collect(Collectors.toList());
    }

    // ================================================================ goods, orders, notices, languages

    private List<JSONObject> goods(String place) {
        return seed.getJSONArray("goods").stream().map(o -> (JSONObject) o).filter(g -> g.getJSONArray("places").contains(place))
                .map(g -> obj("goodsId", g.getString("goodsId"), "title", g.getString("title"), "price", g.getString("price"),
                        "dayPrice", g.getString("dayPrice"), "subTxt", g.getString("subTxt"), "remark", g.getString("remark"),
                        "oldPrice", g.getString("oldPrice"), "isDefault", g.getBooleanValue("isDefault"), "isSubs", g.getBooleanValue("isSubs")))
                .collect(Collectors.toList());
    }

    private JSONObject goodsById(String id) {
        return seed.getJSONArray("goods").stream().map(o -> (JSONObject) o).filter(g -> g.getString("goodsId").equals(id)).findFirst().orElse(null);
    }

    private Object newOrder(User u, JSONObject b) {
        String goodsId = str(b, "GoodsId");
        if (goodsById(goodsId) == null) throw new ApiError(404, "unknown goods '" + goodsId + "'");
        Order o = new Order();
        o.id = "GP" + LocalDate.now().toString().replace("-", "") + String.format("%05d", nextOrder++);
        o.goodsId = goodsId;
        o.userId = u.id;
        orders.put(o.id, o);
        return obj("orderId", o.id, "goodsId", goodsId);
    }

    /** Marks the order paid (once) and extends the member period by the goods' days (0 = lifetime). */
    private Object notifyOrder(User u, JSONObject b) {
        Order o = orders.get(str(b, "orderId"));
        if (o == null || o.userId != u.id) throw new ApiError(404, "order '" + str(b, "orderId") + "' not found");
        String product = str(b, "productId");
        if (product.isEmpty() && str(b, "Ticks").startsWith("{")) product = str(JSON.parseObject(str(b, "Ticks")), "productId");
        if (!product.isEmpty() && !product.equals(o.goodsId)) throw new ApiError(400, "product " + product + " does not match order " + o.id);
        if (!o.state.equals("paid")) {
            long now = System.currentTimeMillis();
            int days = goodsById(o.goodsId).getIntValue("days");
            if (days == 0) u.lifetime = true;
            else u.memberEnd = Math.max(now, u.memberEnd) + days * DAY;
            if (u.memberBegin == 0) u.memberBegin = now;
            o.state = "paid";
            o.payId = str(b, "payid").isEmpty() ? str(b, "purchaseToken") : str(b, "payid");
        }
        return true;
    }

    private Object notices(String since) {
        String s = since == null ? "" : since;
        List<JSONObject> newer = seed.getJSONArray("notices").stream().map(o -> (JSONObject) o)
                .filter(n -> n.getString("updateTime").compareTo(s) > 0).collect(Collectors.toList());
        String last = newer.stream().map(n -> n.getString("updateTime")).max(String::compareTo).orElse(s);
        return obj("lastUpdateTime", last, "noticeData", newer.stream().map(n -> obj("code", n.getString("code"),
                "title", n.getString("title"), "content", n.getString("content"))).collect(Collectors.toList()));
    }

    /** The language list: the app's own assets/lang/lang.json when found (property backend.langFile), else the seed's. */
    private Object languages(long since) {
        JSONObject langs = seed.getJSONObject("languages");
        Path file = Path.of(System.getProperty("backend.langFile", "src/main/assets/lang/lang.json"));
        try {
            if (Files.isRegularFile(file))
                langs = obj("lastUpdateTimeTs", Files.getLastModifiedTime(file).toMillis(), "list", JSON.parseArray(Files.readString(file)));
        } catch (IOException | RuntimeException e) {
            System.err.println("backend stand-in: ignoring " + file + ": " + e);
        }
        long ts = langs.getLongValue("lastUpdateTimeTs");
        return obj("lastUpdateTimeTs", ts, "list", since >= ts ? List.of() : langs.getJSONArray("list"));
    }

    // ================================================================ files and pages (used by BackendServer)

    synchronized boolean storeUpload(String token, String key, byte[] bytes) {
        User u = token == null ? null : uploadTokens.getOrDefault(token, validToken(token));
        if (u == null) return false;
        files.put(key, bytes);
        return true;
    }

    byte[] file(String key) { return files.get(key); }

    /** web/KIND/ID.html for articles, discover items and meals. */
    synchronized String page(String kindAndId) {
        String[] k = kindAndId.split("/");
        if (k.length != 2) return null;
        JSONObject item = null;
        if (k[0].equals("article")) item = find(seed.getJSONArray("articles"), k[1]);
        if (k[0].equals("meal")) item = find(seed.getJSONArray("meals"), k[1]);
        if (k[0].equals("find"))
            for (Object s : seed.getJSONArray("discover")) if (item == null) item = find(((JSONObject) s).getJSONArray("items"), k[1]);
        if (item == null) return null;
        String title = esc(item.getString(item.containsKey("title") ? "title" : "name"));
        String text = esc(Objects.toString(item.getString(item.containsKey("description") ? "description" : "intro"), title));
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p><img src=\"" + baseUrl + "img/" + k[0] + "_" + k[1] + ".png\" alt=\"\"></body></html>";
    }

    synchronized String state() {
        return JSON.toJSONString(obj("users", users.values().stream().map(u -> obj("userId", u.userId, "nickName", u.nickName,
                        "trainings", u.trains.size(), "checks", u.checks.size(), "plan", u.plan)).collect(Collectors.toList()),
                "feedback", feedback, "orders", orders.values().stream().map(o -> obj("orderId", o.id, "goodsId", o.goodsId, "state", o.state)).collect(Collectors.toList()),
                "files", new TreeSet<>(files.keySet())));
    }

    private static JSONObject find(JSONArray a, String id) {
        return a.stream().map(o -> (JSONObject) o).filter(o -> o.getString("id").equals(id)).findFirst().orElse(null);
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    // ================================================================ small helpers

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private String img(String name) { return baseUrl + "img/" + name + ".png"; }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** The app's local date: the tz query parameter (whole hours) when sent, else this machine's zone. */
    private static LocalDate today(Req r) {
        ZoneId zone = ZoneId.systemDefault();
        try {
            if (!str(r.query, "tz").isEmpty()) zone = ZoneOffset.ofHours(Integer.parseInt(str(r.query, "tz")));
        } catch (RuntimeException ignored) {
            // an odd tz falls back to the machine's zone
        }
        return LocalDate.now(zone);
    }

    /** Case-insensitive lookup, as the app mixes "Id", "id", "PageIndex" and "pageIndex". */
    static Object get(Map<String, ?> m, String k) {
        if (m.containsKey(k)) return m.get(k);
        for (Map.Entry<String, ?> e : m.entrySet()) if (e.getKey().equalsIgnoreCase(k)) return e.getValue();
        return null;
    }

    static String str(Map<String, ?> m, String k) {
        Object v = get(m, k);
        return v == null ? "" : v.toString().trim();
    }

    static int num(Map<String, ?> m, String k, int def) {
        Object v = get(m, k);
        if (v instanceof Number n) return n.intValue();
        if (v == null || v.toString().isBlank()) return def;
        try {
            return (int) Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, k + " must be a number");
        }
    }

    static long lng(Map<String, ?> m, String k) {
        try {
            return str(m, k).isEmpty() ? 0 : Long.parseLong(str(m, k));
        } catch (NumberFormatException e) {
            throw new ApiError(400, k + " must be a number");
        }
    }

    static List<String> list(Map<String, ?> m, String k) {
        Object v = get(m, k);
        if (v instanceof Collection<?> c) return c.stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.toList());
        if (v instanceof String s && !s.isBlank()) return Arrays.stream(s.split(",")).map(String::trim).collect(Collectors.toList());
        return List.of();
    }

    static <T> List<T> page(List<T> all, int index, int size) {
        int n = size <= 0 ? 10 : Math.min(size, 50);
        long from = (long) Math.max(0, index) * n;
        return index < 0 || from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + n));
    }
}
