/* Stand-in backend (see BackendServer): the recharge part's paths. */
package com.quavara.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RechargeRoutes {

    static void register(BackendServer s) {
        Db db = s.db;
        s.route("Shopping/get_Categorylist", req -> {
            JsonElement list = Data.get("recharge_categories").getAsJsonObject().get(String.valueOf(req.param("menuid")));
            Map<String, Object> m = Route.ok("Categories");
            m.put("data", list == null ? new JsonArray() : list);
            return m;
        });
        Route operators = req -> {
            Map<String, Object> m = Route.ok("Operators");
            m.put("data", operators(req.param("operatortype")));
            return m;
        };
        s.route("get_operator_list", operators);
        s.route("Bbpspay/getoperatorsbbps", operators);
        s.route("Bbpspay/specificoperatorinfo", req -> {
            JsonObject biller = biller(req.param("billerid"));
            List<Map<String, Object>> params = new ArrayList<>();
            for (JsonElement p : biller.getAsJsonArray("params")) {
                Map<String, Object> param = new LinkedHashMap<>();
                param.put("paramName", p.getAsString());
                param.put("defaultstatus", params.isEmpty() ? "1" : "0");
                params.add(param);
            }
            Map<String, Object> other = new LinkedHashMap<>();
            other.put("billerFetchRequiremet", biller.get("fetch").getAsString());
            other.put("billerSupportBillValidation", "NOT_SUPPORTED");
            Map<String, Object> m = Route.ok("Biller info");
            m.put("data", params);
            m.put("dataother", List.of(other));
            return m;
        });
        s.route("Bbpspay/billfetchinfo", req -> {
            JsonObject c = consumer(req.param("billerid"), firstValue(req.param("inputParams")));
            if (c == null) return Route.reply(false, "No bill found for this consumer number");
            // "billfetchinfo/" (RechargeNetwork, View_bill) reads amounts in paise; "billfetchinfo" (NetworkCaller, BillInfoPage) in rupees
            String paise = req.path.endsWith("/") ? String.valueOf(Long.parseLong(c.get("amount").getAsString()) * 100) : c.get("amount").getAsString();
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("amountName", "Bill Amount");
            option.put("amountValue", paise);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("earlypaydate", c.get("bill_date").getAsString());
            data.put("amountOptions", Map.of("option", List.of(option)));
            data.put("billAmount", paise);
            data.put("billDate", c.get("bill_date").getAsString());
            data.put("billNumber", c.get("bill_number").getAsString());
            data.put("billPeriod", c.get("period").getAsString());
            data.put("customerName", c.get("name").getAsString());
            data.put("dueDate", c.get("due_date").getAsString());
            data.put("responseid", db.nextId("BF"));
            Map<String, Object> m = Route.reply(true, "Bill fetched");
            m.put("status", "true");
            m.put("xmldata", "<billFetchResponse><billNumber>" + c.get("bill_number").getAsString() + "</billNumber></billFetchResponse>");
            m.put("data", data);
            return m;
        });
        s.route("Bbpspay/utility_recharge", req -> {
            Map<String, Object> t = pay(db, req, req.param("amount"), req.param("recharge_type"), req.param("operatorcode"), req.param("responseid"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("responsestatus", t == null ? "FAILED" : "SUCCESS");
            if (t == null) {
                data.put("responseReason", "Insufficient balance in your wallet");
                Map<String, Object> m = Route.fail("Insufficient balance in your wallet");
                m.put("data", data);
                return m;
            }
            data.put("responseReason", "Successful");
            data.put("responseourid", t.get("order_id"));
            data.put("responsedate", now());
            // the fetch's id when the bill was fetched first (View_bill), else the payment's own
            data.put("responseid", req.param("responseid") != null ? req.param("responseid") : t.get("order_id"));
            Map<String, Object> m = Route.ok("Bill paid");
            m.put("status", "true");
            m.put("data", data);
            return m;
        });
        s.route("Bbpspay/quickpay_validation", req -> {
            if (firstValue(req.param("inputParams")).isEmpty()) return Route.reply(false, "Please enter the bill details");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("responseReason", "Successful");
            m.put("responseid", db.nextId("QV"));
            return m;
        });
        s.route("Bbpspay/quickpay_recharge", req -> {
            String value = firstValue(req.param("inputParams"));
            Map<String, Object> t = pay(db, req, req.param("amount"), req.param("recharge_type"), req.param("operatorcode"), value);
            if (t == null) return Route.fail("Insufficient balance in your wallet");
            Matcher name = Pattern.compile("<paramName>(.*?)</paramName>").matcher(String.valueOf(req.param("inputParams")));
            Map<String, Object> input = new LinkedHashMap<>();
            input.put("paramName", name.find() ? name.group(1) : "");
            input.put("paramValue", value);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("responseCode", "000");
            data.put("responseReason", "Successful");
            data.put("txnRefId", t.get("order_id"));
            data.put("approvalRefNumber", db.nextId("AP"));
            data.put("txnRespType", "FORWARD TYPE RESPONSE");
            data.put("inputParams", Map.of("input", input));
            data.put("CustConvFee", "0");
            data.put("RespAmount", String.valueOf(t.get("amount")));
            data.put("RespBillDate", today());
            data.put("RespBillNumber", "NA");
            data.put("RespBillPeriod", "NA");
            data.put("RespCustomerName", "NA");
            data.put("RespDueDate", today());
            Map<String, Object> m = Route.ok("Bill paid");
            m.put("status", "true");
            m.put("data", data);
            return m;
        });
        s.route("Bbpspay/bbps_prepaid_recharge", req -> {
            Map<String, Object> t = pay(db, req, req.param("amount"), req.param("recharge_type"), req.param("operatorcode"), req.param("mobileno"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("responsestatus", t == null ? "FAILED" : "SUCCESS");
            data.put("responseReason", t == null ? "Insufficient balance in your wallet" : "Recharge successful");
            data.put("responseid", t == null ? "" : t.get("order_id"));
            data.put("responsedate", now());
            Map<String, Object> m = Route.reply(t != null, String.valueOf(data.get("responseReason")));
            m.put("data", data);
            return m;
        });
        s.route("Bbpspay/transaction_complaint_registered", req -> {
            if (order(db, req.param("txnrefid")) == null) return Route.fail("No such transaction");
            return complaint(db, req, "complaints", null);
        });
        s.route("Bbpspay/service_complaint_registered", req -> complaint(db, req, "complaints", req.param("servicetype")));
        s.route("Recharges/mobile_recharge", req -> bill(db, req, req.param("rechargetype"), req.param("mobileno")));
        s.route("Recharges/dth_recharge", req -> bill(db, req, "DTH", req.param("serviceno")));
        s.route("Recharges/datacard", req -> bill(db, req, "DataCard", req.param("serviceno")));
        s.route("Recharges/landline_recharge", req -> bill(db, req, "Landline", req.param("serviceno")));
        s.route("Recharges/electricity_recharge", req -> bill(db, req, "Electricity", req.param("accountno")));
        s.route("Recharges/gas_recharge", req -> bill(db, req, "Gas", req.param("accountno")));
        s.route("Recharges/water_bill_recharge", req -> bill(db, req, "Water", req.param("accountno")));
        s.route("Recharges/creditcard_bill", req -> bill(db, req, "Credit card", req.param("accountno")));
        s.route("Recharges/insurance_recharge", req -> bill(db, req, "Insurance", req.param("accountno")));
        s.route("Recharges/recharge_confirm", req -> {
            Map<String, Object> t = order(db, req.param("order_id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", t == null ? "0" : "1");
            m.put("message", t == null ? "No such order" : "Your " + t.get("type") + " of Rs " + t.get("amount") + " is successful");
            return m;
        });
        s.route("Recharges/promo_code_confirm", req -> {
            for (JsonElement e : Data.get("recharge_promocodes").getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("promo_code").getAsString().equals(req.param("promo_code")) && db.user(req.param("user_id")) != null) {
                    Map<String, Object> c = new LinkedHashMap<>(req.params);
                    db.table("promocodes").add(c);
                    Map<String, Object> m = Route.ok("Promo code applied");
                    m.put("status", "true");
                    return m;
                }
            }
            return Route.reply(false, "Invalid promo code");
        });
        s.route("Transaction/Premium_Reg", req -> {
            Map<String, Object> user = db.user(req.param("user_id"));
            if (user == null || req.param("tran_no") == null) return Route.fail("Payment not found");
            user.put("premium" + req.param("amount"), "1");
            return Route.ok("Your cashback plan is activated");
        });
        s.route("Plans/electricity_customer_info_check", req -> {
            JsonObject c = consumer(req.param("operator"), req.param("mobile"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", c == null ? 0 : 1);
            m.put("operator", c == null ? "No bill found for this consumer number" : req.param("operator"));
            if (c != null) {
                m.put("tel", req.param("mobile"));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("CustomerName", c.get("name").getAsString());
                r.put("Billamount", c.get("amount").getAsString());
                r.put("Billdate", c.get("bill_date").getAsString());
                r.put("Duedate", c.get("due_date").getAsString());
                m.put("records", List.of(r));
            }
            return m;
        });
        s.route("rech_plan.php", req -> {
            JsonObject plans = Data.get("recharge_plans").getAsJsonObject().getAsJsonObject(String.valueOf(req.param("opid")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("resCode", plans == null ? 404 : 200);
            m.put("resText", plans == null ? "No plans for this operator" : "Plans");
            if (plans != null) m.put("data", plans);
            return m;
        });
        Route jolo = req -> {
            JsonElement plans = req.param("opt") != null
                    ? optPlans(req.param("opt"))
                    : Data.get("recharge_plans").getAsJsonObject().has(String.valueOf(req.param("operator")))
                    ? Data.get("recharge_plans").getAsJsonObject().getAsJsonObject(req.param("operator")).get("FTT") : null;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", plans != null);
            m.put("status_message", plans == null ? "No plans for this operator" : "Plans");
            m.put("data", plans == null ? new JsonArray() : plans);
            return m;
        };
        s.route("apidth.php", jolo);
        s.route("api.php", jolo);
    }

    /** The promo codes offered to a signed-up user (RechargeNetwork.getpromocode shares its path with the bus block). */
    static Object promocodes(Db db, Req req) {
        if (db.user(req.param("user_id")) == null) return Route.fail("Invalid user");
        Map<String, Object> m = Route.ok("Promo codes");
        m.put("datalist", Data.get("recharge_promocodes"));
        return m;
    }

    /** Operators of a type: mobile, DTH, data card, landline/broadband, bills, insurance, emi, states. */
    private static JsonElement operators(String type) {
        String t = String.valueOf(type).toLowerCase(Locale.ROOT);
        if (t.contains("prepaid") || t.contains("postpaid") && t.contains("mobile") || t.equals("mobile")) t = "mobile";
        else if (t.contains("landline") || t.contains("broadband")) t = "landline";
        else if (t.startsWith("electricity")) t = "electricity";
        JsonElement list = Data.get("recharge_operators").getAsJsonObject().get(t);
        return list == null ? new JsonArray() : list;
    }

    /** apidth.php's plans: a DTH operator's, or a data-card operator's (DataCardActivity asks the same way) with all its lists in one. */
    private static JsonElement optPlans(String opt) {
        JsonElement dth = Data.get("recharge_dth_plans").getAsJsonObject().get(opt);
        JsonObject lists = Data.get("recharge_plans").getAsJsonObject().getAsJsonObject(opt);
        if (dth != null || lists == null) return dth;
        JsonArray all = new JsonArray();
        for (Map.Entry<String, JsonElement> list : lists.entrySet()) all.addAll(list.getValue().getAsJsonArray());
        return all;
    }

    private static JsonObject biller(String id) {
        JsonObject b = Data.get("recharge_billers").getAsJsonObject().getAsJsonObject(String.valueOf(id));
        if (b != null) return b;
        JsonObject d = new JsonObject();
        JsonArray params = new JsonArray();
        params.add("Consumer Number");
        d.add("params", params);
        d.addProperty("fetch", "MANDATORY");
        return d;
    }

    private static JsonObject consumer(String operator, String number) {
        for (JsonElement e : Data.get("recharge_consumers").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("operator").getAsString().equals(operator) && c.get("consumer").getAsString().equals(number)) return c;
        }
        return null;
    }

    /** The first paramValue of the app's <input> XML, or "". */
    private static String firstValue(String inputParams) {
        Matcher m = Pattern.compile("<paramValue>(.*?)</paramValue>").matcher(String.valueOf(inputParams));
        return m.find() ? m.group(1).trim() : "";
    }

    /** Debits the wallet for a recharge or bill and records it with a fresh order id; null when short. */
    private static Map<String, Object> pay(Db db, Req req, String amount, String type, String operator, String number) {
        long rupees;
        try {
            rupees = (long) Double.parseDouble(String.valueOf(amount));
        } catch (NumberFormatException e) {
            return null;
        }
        String orderId = db.nextId("ORD");
        Map<String, Object> t = db.debit(req.param("user_id"), rupees, "recharge", type + " " + operator + " " + number + " order " + orderId);
        if (t == null) return null;
        t.put("order_id", orderId);
        t.put("type", type);
        t.put("serviceno", number);
        t.put("operator_code", operator);
        db.table("recharges").add(t);
        return t;
    }

    private static Object bill(Db db, Req req, String type, String number) {
        if (req.param("operatorcode") == null || req.param("operatorcode").isEmpty()) return Route.fail("Please select operator");
        Map<String, Object> t = pay(db, req, req.param("amount"), type, req.param("operatorcode"), number);
        return t == null ? Route.fail("Insufficient balance in your wallet") : Route.ok((String) t.get("order_id"));
    }

    private static Map<String, Object> order(Db db, String orderId) {
        synchronized (db) {
            for (Map<String, Object> t : db.table("recharges")) if (t.get("order_id").equals(orderId)) return t;
        }
        return null;
    }

    private static Object complaint(Db db, Req req, String table, String assigned) {
        Map<String, Object> c = new LinkedHashMap<>(req.params);
        c.put("complaintId", db.nextId("CMP"));
        db.table(table).add(c);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("responseReason", "Successful");
        data.put("responseCode", "000");
        data.put("complaintId", c.get("complaintId"));
        if (assigned != null) data.put("complaintAssigned", assigned);
        Map<String, Object> m = Route.ok("Complaint registered");
        m.put("status", "true");
        m.put("data", data);
        return m;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
