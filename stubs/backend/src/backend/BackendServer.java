// Stand-in for the care home's ERP back end and the app-update server, for local runs and tests.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One HTTP server for both hosts the app calls (it arrives through the JVM proxy settings, so only
 * the path is looked at). Every answer is computed from data.json and from what earlier requests
 * changed (signatures, assessments), kept in memory for the life of the server.
 */
public class BackendServer implements HttpHandler {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] AGE_BANDS = {"60以下", "60-69", "70-79", "80-89", "90以上"};
    private final JsonObject db;
    private final File files;

    BackendServer(File dataFile) throws IOException {
        try (Reader r = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        }
        files = new File(dataFile.getAbsoluteFile().getParentFile(), "files");
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with a fresh copy of the data file. */
    public static HttpServer start(int port) {
        try {
            File data = new File(System.getProperty("backend.data", "stubs/backend/data.json"));
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", new BackendServer(data));
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/Organization/Integration")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(integration(readBody(ex))).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/reportsCatacory/getAppVersions.action")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(versions(ex.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/utils/upload/app/")) {
                serveFile(ex, new File(files, "app/" + path.substring("/utils/upload/app/".length())));
            } else if (path.startsWith("/files/")) {
                serveFile(ex, new File(files, path.substring("/files/".length())));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- ERP dispatch

    private JsonObject integration(String body) {
        JsonObject req;
        try {
            req = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("9000", "请求格式错误:" + e.getMessage());
        }
        Map<String, JsonElement> p = new HashMap<String, JsonElement>();
        if (req.has("Paras") && req.get("Paras").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("Paras")) {
                JsonObject para = e.getAsJsonObject();
                p.put(s(para, "ParaName"), para.get("ParaValue"));
            }
        }
        String method = s(req, "ServiceType") + "/" + s(req, "Method");
        switch (method) {
            case "APP/AppLogin": return login(p);
            case "Role/GetAppRole": return appRole(p);
            case "HomePage/GetEmployeeStatistics": return employeeStatistics(p(p, "gCompanyId"));
            case "HomePage/GetMonthCostStatistics": return monthCost(p(p, "gCompanyId"));
            case "HomePage/GetElderStatistics": return elderStatistics(p(p, "gCompanyId"));
            case "HomePage/GetMonthRatioStatistacs": return monthRatio(p(p, "gCompanyId"));
            case "Statistics/GetRoomList": return roomList(p(p, "strCompanyID"));
            case "Statistics/GetAdmissionChannelList": return channels(p(p, "strCompanyID"));
            case "ElderBase/GetElderBaseByNoSign": return unsignedElders(p);
            case "AssOccupancy/SelectReceptionMakeListByAPP": return waitingReservations(p);
            case "ActivityBase/GetEvaluatedListByAPP": return evaluatedReservations(p);
            case "AssOccupancy/SaveAssessmentByAPP": return saveAssessment(p);
            case "Agreement/GetAgreementappDTO": return agreement(p);
            case "Agreement/ExistFile": return existFile(p(p, "fileurl"));
            case "Agreement/PostAgreementSign": return sign(p(p, "id"), p(p, "ImgBase"));
            case "Dining/GetDayOrderListByAPP": return dayOrders(p(p, "strCID"), p(p, "strDate"));
            default: return fail("9001", "未知的接口:" + method);
        }
    }

    private JsonObject login(Map<String, JsonElement> p) {
        JsonElement v = p.get("tmpLogin");
        JsonObject t = v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
        JsonObject e = find("employees", "UserNo", s(t, "UserNo"));
        if (e == null || s(e, "Password").isEmpty() || !s(e, "Password").equals(s(t, "Password"))) {
            return fail("8001", "用户名或密码错误:" + s(t, "UserNo"));
        }
        JsonObject dept = find("depts", "SysDeptID", s(e, "DeptID"));
        return ok("登录成功", row("CID", s(e, "CID"), "DeptID", s(e, "DeptID"), "UserID", s(e, "UserID"),
                "NursingGroupingId", s(e, "NursingGroupingId"), "UserNo", s(e, "UserNo"), "UserName", s(e, "UserName"),
                "NurGroupName", s(e, "NurGroupName"), "PostName", s(e, "PostName"), "DeptName", dept == null ? "" : s(dept, "DeptName"),
                "Gender", s(e, "Gender"), "EmployeeTel", s(e, "EmployeeTel"), "LoginType", s(t, "LoginType")));
    }

    private JsonObject appRole(Map<String, JsonElement> p) {
        JsonObject app = find("apps", "packageName", p(p, "strPackageName"));
        JsonObject e = find("employees", "UserID", p(p, "gEmployeeId"));
        if (app == null) return fail("8001", "未登记的应用:" + p(p, "strPackageName"));
        if (e == null || !s(e, "CID").equals(p(p, "gCid"))) return fail("8001", "未找到该员工:" + p(p, "gEmployeeId"));
        JsonObject role = find("roles", "RoleId", s(e, "RoleId"));
        JsonArray powers = role == null ? new JsonArray() : role.getAsJsonArray("Powers");
        JsonArray details = new JsonArray();
        for (JsonObject m : list("modules")) {
            details.add(row("ModuleName", s(m, "ModuleName"), "ModuleCode", s(m, "ModuleCode"),
                    "HasPower", powers.contains(new JsonPrimitive(s(m, "ModuleName")))));
        }
        return ok("获取成功", row("RoleId", s(e, "RoleId"), "AppName", s(app, "AppName"), "RoleDetails", details));
    }

    // ---------------------------------------------------------------- statistics

    private JsonObject employeeStatistics(String cid) {
        List<JsonObject> emps = of("employees", cid);
        JsonArray depts = new JsonArray();
        for (JsonObject d : of("depts", cid)) {
            if (s(d, "FatherDeptId").isEmpty()) depts.add(dept(d, emps, true));
        }
        Map<String, Integer> posts = new LinkedHashMap<String, Integer>();
        for (JsonElement post : db.getAsJsonArray("posts")) posts.put(post.getAsString(), 0);
        for (JsonObject e : emps) {
            Integer n = posts.get(s(e, "PostName"));
            posts.put(s(e, "PostName"), n == null ? 1 : n + 1);
        }
        JsonArray postRows = new JsonArray();
        for (Map.Entry<String, Integer> en : posts.entrySet()) {
            postRows.add(row("Name", en.getKey(), "Count", en.getValue(), "Ratio", ratio(en.getValue(), emps.size())));
        }
        int inCare = 0;
        for (JsonObject el : of("elders", cid)) if (!s(el, "BedId").isEmpty()) inCare++;
        JsonArray ratios = new JsonArray();
        for (JsonElement post : db.getAsJsonArray("ratioPosts")) {
            int n = 0;
            for (JsonObject e : emps) if (s(e, "PostName").contains(post.getAsString())) n++;
            ratios.add(row("PersonnelName", post.getAsString(), "NumberCount", n, "PeopleCount", inCare,
                    "Percentage", n == 0 ? "0" : String.format(Locale.ROOT, "%.1f", inCare / (double) n)));
        }
        return ok("获取成功", row("EmployeeDepartment", depts, "EmployeePost", postRows, "MedEmpElderRatio", ratios));
    }

    /** A department with its staff count over its whole subtree and its child departments. */
    private JsonObject dept(JsonObject d, List<JsonObject> emps, boolean top) {
        String id = s(d, "SysDeptID");
        int count = 0;
        for (JsonObject e : emps) if (s(e, "DeptID").equals(id)) count++;
        JsonArray kids = new JsonArray();
        for (JsonObject c : list("depts")) {
            if (s(c, "FatherDeptId").equals(id)) {
                JsonObject k = dept(c, emps, false);
                kids.add(k);
                count += k.get("Count").getAsInt();
            }
        }
        JsonObject o = top ? row("SysDeptID", id, "FatherDeptId", s(d, "FatherDeptId")) : new JsonObject();
        o.addProperty("DeptName", s(d, "DeptName"));
        o.addProperty("Count", count);
        o.addProperty("Ratio", ratio(count, emps.size()));
        o.add("ListTreeDepts", kids);
        return o;
    }

    private JsonObject monthCost(String cid) {
        JsonArray rows = new JsonArray();
        for (int back = 5; back >= 0; back--) {
            rows.add(row("Name", YearMonth.now().minusMonths(back).toString(), "Value", money(feeSum(cid, -back, null))));
        }
        return ok("获取成功", rows);
    }

    private JsonObject monthRatio(String cid) {
        double total = feeSum(cid, 0, null);
        JsonArray rows = new JsonArray();
        for (JsonElement kind : db.getAsJsonArray("feeKinds")) {
            double sum = feeSum(cid, 0, kind.getAsString());
            rows.add(row("Name", kind.getAsString(), "Value", money(sum), "Ratio", ratio(sum, total)));
        }
        return ok("获取成功", rows);
    }

    /** Sum of the company's fee records of the month at the given offset (0 = this month), of one kind or all. */
    private double feeSum(String cid, int month, String kind) {
        double sum = 0;
        for (JsonObject f : list("fees")) {
            JsonObject elder = find("elders", "ElderBaseId", s(f, "ElderBaseId"));
            if (elder != null && s(elder, "CID").equals(cid) && f.get("Month").getAsInt() == month
                    && (kind == null || kind.equals(s(f, "Kind")))) sum += f.get("Amount").getAsDouble();
        }
        return sum;
    }

    private JsonObject elderStatistics(String cid) {
        List<JsonObject> elders = of("elders", cid);
        int n = elders.size();
        JsonArray levels = new JsonArray(), sexes = new JsonArray(), ages = new JsonArray(), states = new JsonArray();
        for (JsonElement level : db.getAsJsonArray("nursingLevels")) {
            int c = count(elders, "NursingLevelName", level.getAsString());
            levels.add(row("Count", c, "Name", level.getAsString(), "Ratio", ratio(c, n)));
        }
        String[][] sexNames = {{"1", "男"}, {"2", "女"}};
        for (String[] sex : sexNames) {
            int c = count(elders, "ElderSex", sex[0]);
            sexes.add(row("Count", c, "Name", sex[1], "Ratio", ratio(c, n)));
        }
        int[] band = new int[AGE_BANDS.length];
        for (JsonObject e : elders) {
            int age = age(s(e, "ElderBirthday"));
            band[age < 60 ? 0 : Math.min(4, age / 10 - 5)]++;
        }
        for (int i = 0; i < band.length; i++) {
            ages.add(row("Count", String.valueOf(band[i]), "Name", AGE_BANDS[i], "Ratio", ratio(band[i], n)));
        }
        for (JsonElement state : db.getAsJsonArray("elderStates")) {
            int c = count(elders, "State", state.isJsonNull() ? "" : state.getAsString());
            states.add(row("Count", String.valueOf(c), "Name", state, "Ratio", ratio(c, n)));
        }
        return ok("获取成功", row("ElderNursingLevel", levels, "ElderSex", sexes, "ElderAge", ages, "ElderStatus", states));
    }

    /** One row per building, then the summary row (合计) last, where the screens read it. */
    private JsonObject roomList(String cid) {
        Map<String, int[]> byBuilding = new LinkedHashMap<String, int[]>();
        int[] all = new int[6];
        for (JsonObject room : of("rooms", cid)) {
            int[] c = byBuilding.get(s(room, "Building"));
            if (c == null) byBuilding.put(s(room, "Building"), c = new int[6]);
            // counts: rooms, beds, booking, using, changing, usable
            c[0]++;
            all[0]++;
            for (JsonElement b : room.getAsJsonArray("Beds")) {
                int state = bedState(b.getAsJsonObject());
                c[1]++;
                c[2 + state]++;
                all[1]++;
                all[2 + state]++;
            }
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, int[]> en : byBuilding.entrySet()) rows.add(roomRow(en.getKey(), en.getValue()));
        rows.add(roomRow("合计", all));
        return ok("获取成功", rows);
    }

    private JsonObject roomRow(String name, int[] c) {
        return row("RoomName", name, "RoomCount", c[0], "TotalBedCount", c[1], "BookingBedCount", c[2], "UsingBedCount", c[3],
                "ChangingBedCount", c[4], "UsableBedCount", c[5], "IsUseRatio", ratio(c[3], c[1]));
    }

    /** 0 booked by a reservation, 1 in use by an elder, 2 being changed, 3 usable. */
    private int bedState(JsonObject bed) {
        String id = s(bed, "BedId");
        if (find("elders", "BedId", id) != null) return 1;
        if (bed.has("Changing") && bed.get("Changing").getAsBoolean()) return 2;
        if (find("reservations", "BedId", id) != null) return 0;
        return 3;
    }

    /** One row per channel, then the summary row last (FragmentBedUsing leaves the last row out of the pie). */
    private JsonObject channels(String cid) {
        List<JsonObject> elders = of("elders", cid);
        JsonArray rows = new JsonArray();
        for (JsonElement ch : db.getAsJsonArray("channels")) {
            int c = count(elders, "Channel", ch.getAsString());
            rows.add(row("ChannelName", ch.getAsString(), "NumberCount", c, "Percentage", ratio(c, elders.size())));
        }
        rows.add(row("ChannelName", "合计", "NumberCount", elders.size(), "Percentage", ratio(elders.size(), elders.size())));
        return ok("获取成功", rows);
    }

    // ---------------------------------------------------------------- paged lists

    /** Elders with an agreement still to sign, or with no agreement template at all (both "0"). */
    private JsonObject unsignedElders(Map<String, JsonElement> p) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject e : of("elders", p(p, "strCID"))) {
            String id = s(e, "ElderBaseId"), sy = signState(id, "0"), zs = signState(id, "1");
            if (!s(e, "ElderName").contains(p(p, "strKeyWord"))) continue;
            if (!sy.equals("1") && !zs.equals("1") && !(sy.equals("0") && zs.equals("0"))) continue;
            JsonObject receiver = find("employees", "UserID", s(e, "ReceiverId"));
            int state = indexOf("elderStates", s(e, "State"));
            rows.add(row("ElderBaseId", id, "ElderName", s(e, "ElderName"), "ElderSex", s(e, "ElderSex"),
                    // EldersAdapter shows this field with a 岁 suffix: it carries the age
                    "ElderBirthday", String.valueOf(age(s(e, "ElderBirthday"))), "ElderIDNumber", s(e, "ElderIDNumber"),
                    "SysDormitoryBedBedName", bedName(s(e, "BedId")), "CheckDataId", s(e, "CheckDataId"),
                    "ReceiverName", receiver == null ? "" : s(receiver, "UserName"), "CheElderCheckTime", s(e, "CheElderCheckTime"),
                    "CheElderSState", state < 0 ? "" : String.valueOf(state + 1), "CheElderSStateText", s(e, "State"),
                    "NursingLevelName", s(e, "NursingLevelName"), "ImgFile", s(e, "ImgFile"), "SYXXStatus", sy, "ZSXXStatus", zs));
        }
        return ok("获取成功", page(rows, p));
    }

    /** "0" no agreement (template) of that type, "1" to sign, "2" signed. */
    private String signState(String elderId, String type) {
        JsonObject a = agreementOf(elderId, type);
        return a == null ? "0" : s(a, "ImgBase").isEmpty() ? "1" : "2";
    }

    private JsonObject waitingReservations(Map<String, JsonElement> p) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject r : of("reservations", p(p, "strCID"))) {
            if (!s(r, "ElderAssRecureTime").isEmpty() || !s(r, "MakeName").contains(p(p, "strKeyWord"))) continue;
            rows.add(row("CheckDataId", s(r, "CheckDataId"), "ReceptionMakeId", s(r, "ReceptionMakeId"),
                    "SysDormitoryBedId", s(r, "BedId"), "MakeName", s(r, "MakeName"), "MakeSex", s(r, "MakeSex"),
                    "MakeAge", String.valueOf(age(s(r, "MakeBirthday"))), "MakeBirthday", s(r, "MakeBirthday") + "T00:00:00",
                    "BedInfo", bedName(s(r, "BedId")), "SysCompanyId", s(r, "CID")));
        }
        return ok("获取成功", page(rows, p));
    }

    private JsonObject evaluatedReservations(Map<String, JsonElement> p) {
        List<JsonObject> done = new ArrayList<JsonObject>();
        for (JsonObject r : of("reservations", p(p, "strCID"))) {
            if (!s(r, "ElderAssRecureTime").isEmpty() && s(r, "MakeName").contains(p(p, "strKeyWord"))) done.add(r);
        }
        Collections.sort(done, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return s(b, "ElderAssRecureTime").compareTo(s(a, "ElderAssRecureTime"));
            }
        });
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject r : done) {
            rows.add(row("ElderAssRecureTime", s(r, "ElderAssRecureTime"), "ElderAssUser", s(r, "ElderAssUser"),
                    "ElderAssResult", s(r, "ElderAssResult"), "ElderCommonDTO", row("ElderName", s(r, "MakeName"),
                            "ElderSex", s(r, "MakeSex"), "ElderAge", String.valueOf(age(s(r, "MakeBirthday"))))));
        }
        return ok("获取成功", page(rows, p));
    }

    /** Pages start at 1 (page 0, sent for the count only, reads as the first page); RowCount = all matching rows. */
    private JsonArray page(List<JsonObject> rows, Map<String, JsonElement> p) {
        int size = Math.max(1, num(p(p, "iPageSize"), 10)), first = (Math.max(1, num(p(p, "iCurrentPage"), 1)) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = first; i < rows.size() && i < first + size; i++) {
            rows.get(i).addProperty("RowCount", String.valueOf(rows.size()));
            out.add(rows.get(i));
        }
        return out;
    }

    private JsonObject saveAssessment(Map<String, JsonElement> p) {
        JsonObject r = find("reservations", "ReceptionMakeId", p(p, "gReceptionMakeId"));
        if (r == null || !s(r, "CheckDataId").equals(p(p, "gCheckDataId")) || !s(r, "CID").equals(p(p, "strCID"))) {
            return fail("8001", "未找到该预约:" + p(p, "gReceptionMakeId"));
        }
        if (!s(r, "ElderAssRecureTime").isEmpty()) return fail("8001", "该长者已评估");
        if (p(p, "strAssResult").trim().isEmpty()) return fail("8001", "评估结果不能为空");
        r.addProperty("ElderAssRecureTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        r.addProperty("ElderAssUser", p(p, "strAssUser"));
        r.addProperty("ElderAssResult", p(p, "strAssResult").trim());
        return ok("评估提交成功", JsonNull.INSTANCE);
    }

    // ---------------------------------------------------------------- agreements

    private JsonObject agreement(Map<String, JsonElement> p) {
        JsonObject elder = find("elders", "ElderBaseId", p(p, "gElderId"));
        if (elder == null || !s(elder, "CID").equals(p(p, "gCid"))) return fail("8001", "未找到该长者:" + p(p, "gElderId"));
        JsonObject a = agreementOf(p(p, "gElderId"), p(p, "iType"));
        if (a == null) return fail("8001", "该长者没有此类协议");
        return ok("获取成功", row("AgreementUrl", s(a, "AgreementUrl"), "AgreementId", s(a, "AgreementId")));
    }

    private JsonObject existFile(String url) {
        String path = url.contains("://") ? URI.create(url).getPath() : url;
        File f = path.startsWith("/files/") ? new File(files, path.substring("/files/".length())) : null;
        return ok("查询成功", new JsonPrimitive(f != null && inside(f) && f.isFile()));
    }

    private JsonObject sign(String id, String imgBase) {
        JsonObject a = find("agreements", "AgreementId", id);
        if (a == null) return fail("8001", "未找到该协议:" + id);
        if (!s(a, "ImgBase").isEmpty()) return fail("8001", "该协议已签订");
        if (imgBase.isEmpty()) return fail("8001", "请签名后再保存提交");
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(imgBase);
        } catch (IllegalArgumentException e) {
            img = new byte[0];
        }
        boolean png = img.length > 8 && img[0] == (byte) 0x89 && img[1] == 'P' && img[2] == 'N' && img[3] == 'G';
        boolean jpeg = img.length > 2 && img[0] == (byte) 0xFF && img[1] == (byte) 0xD8;
        if (!png && !jpeg) return fail("8001", "签名图片格式错误");
        a.addProperty("ImgBase", imgBase);
        a.addProperty("SignTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return ok("协议签订成功", JsonNull.INSTANCE);
    }

    private JsonObject agreementOf(String elderId, String type) {
        for (JsonObject a : list("agreements")) {
            if (s(a, "ElderBaseId").equals(elderId) && s(a, "iType").equals(type)) return a;
        }
        return null;
    }

    // ---------------------------------------------------------------- kitchen, update server

    /** The company's orders of one day; note the lowercase "data" key that MyOrderBean reads. */
    private JsonObject dayOrders(String cid, String date) {
        JsonObject company = find("companies", "CID", cid);
        JsonArray rows = new JsonArray();
        for (JsonObject o : of("orders", cid)) {
            String day = LocalDate.now().plusDays(o.get("DayOffset").getAsInt()).toString();
            if (!day.equals(date)) continue;
            JsonObject elder = find("elders", "ElderBaseId", s(o, "ElderBaseId"));
            int count = o.get("Count").getAsInt();
            double price = o.get("OriginalPrice").getAsDouble();
            rows.add(row("ID", s(o, "ID"), "ItemID", s(o, "ItemID"), "ItemName", s(o, "ItemName"),
                    "CompanyName", company == null ? "" : s(company, "Name"), "StateName", s(o, "StateName"),
                    "Count", String.valueOf(count), "OriginalPrice", money(price), "Total", money(count * price),
                    "ChargeUnit", s(o, "ChargeUnit"), "Name", elder == null ? "" : s(elder, "ElderName"),
                    "Address1", elder == null ? "" : bedName(s(elder, "BedId")), "ServiceTime", day + " " + s(o, "Time")));
        }
        JsonObject reply = row("StatusCode", "8000", "StatusMsg", rows.size() + "条订单");
        reply.add("data", rows);
        return reply;
    }

    private JsonObject versions(String rawQuery) {
        JsonArray out = new JsonArray();
        try {
            String json = "";
            for (String kv : (rawQuery == null ? "" : rawQuery).split("&")) {
                if (kv.startsWith("json=")) json = URLDecoder.decode(kv.substring(5), "UTF-8");
            }
            JsonObject asked = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("dataList").get(0).getAsJsonObject();
            List<JsonObject> newer = new ArrayList<JsonObject>();
            for (JsonObject v : list("appVersions")) {
                if (s(v, "packageName").equals(s(asked, "packageName"))
                        && v.get("versionCode").getAsInt() > asked.get("versionCode").getAsInt()) newer.add(v);
            }
            Collections.sort(newer, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return b.get("versionCode").getAsInt() - a.get("versionCode").getAsInt();
                }
            });
            for (JsonObject v : newer) {
                out.add(row("versionName", s(v, "versionName"), "versionCode", v.get("versionCode").getAsInt(),
                        "updateInstructions", s(v, "updateInstructions"), "apkPath", s(v, "apkPath")));
            }
        } catch (Exception e) {
            return row("result", false, "dataList", out);
        }
        return row("result", true, "dataList", out);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject ok(String msg, JsonElement data) {
        return row("StatusCode", "8000", "StatusMsg", msg, "Data", data);
    }

    private static JsonObject fail(String code, String msg) {
        return row("StatusCode", code, "StatusMsg", msg, "Data", JsonNull.INSTANCE);
    }

    /** A JSON object from key/value pairs (String, Number, Boolean or JsonElement values). */
    private static JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String p(Map<String, JsonElement> p, String name) {
        JsonElement e = p.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static int num(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String ratio(double part, double total) {
        return String.format(Locale.ROOT, "%.1f%%", total == 0 ? 0 : part * 100 / total);
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static int age(String birthday) {
        return birthday.isEmpty() ? 0 : Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears();
    }

    private static int count(List<JsonObject> rows, String key, String value) {
        int n = 0;
        for (JsonObject r : rows) if (s(r, key).equals(value)) n++;
        return n;
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : db.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The records of one company. */
    private List<JsonObject> of(String key, String cid) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : list(key)) if (s(o, "CID").equals(cid)) out.add(o);
        return out;
    }

    private JsonObject find(String key, String field, String value) {
        if (value.isEmpty()) return null;
        for (JsonObject o : list(key)) if (s(o, field).equals(value)) return o;
        return null;
    }

    private int indexOf(String key, String value) {
        JsonArray a = db.getAsJsonArray(key);
        for (int i = 0; i < a.size(); i++) if (a.get(i).getAsString().equals(value)) return i;
        return -1;
    }

    /** "1号楼101-1床" for a bed id, "" for none. */
    private String bedName(String bedId) {
        for (JsonObject room : list("rooms")) {
            for (JsonElement b : room.getAsJsonArray("Beds")) {
                if (s(b.getAsJsonObject(), "BedId").equals(bedId)) {
                    return s(room, "Building") + s(room, "RoomName") + "-" + s(b.getAsJsonObject(), "BedName");
                }
            }
        }
        return "";
    }

    private boolean inside(File f) {
        try {
            return f.getCanonicalPath().startsWith(files.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void serveFile(HttpExchange ex, File f) throws IOException {
        if (!inside(f) || !f.isFile()) {
            send(ex, 404, "text/plain; charset=utf-8", ("not found: " + ex.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = f.getName();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        byte[] body = Files.readAllBytes(f.toPath());
        String range = ex.getRequestHeaders().getFirst("Range");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range);
        if (m.matches() && Integer.parseInt(m.group(1)) < body.length) {
            int from = Integer.parseInt(m.group(1));
            int to = m.group(2).isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(m.group(2)), body.length - 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            send(ex, 206, type, java.util.Arrays.copyOfRange(body, from, to + 1));
            return;
        }
        send(ex, 200, type, body);
    }

    private static String readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.flush();
    }
}
