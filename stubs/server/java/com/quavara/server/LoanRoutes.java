/* Stand-in backend (see BackendServer): the loan part's paths. A user's loan application (personal,
 * official, reference parts and the documents on file), its status and EMI schedule, product-loan
 * tenures, the EMI bill paid from the wallet, mini-cash providers, applications and their documents. */
package com.quavara.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoanRoutes {

    /** The S5 document types; an application is decided once each of them is on file. */
    private static final String[] LOAN_DOCS = {"Adhar", "Pancard", "BankPassbook", "BankStatement", "SalarySlip", "ITR", "Sign", "BankCheque"};
    /** The mini-cash document slots, as doc_data names them (slot + "file"). */
    private static final String[] MINI_DOCS = {"adharcard", "pancard", "bankstat", "salaryslip", "addressproof"};

    static void register(BackendServer s) {
        Db db = s.db;

        // Loan application parts: S1/S2 add, S3/S4 update; each stores the fields it sends. Parts are taken
        // one at a time, so that they all land in one application.
        Route save = req -> {
            synchronized (db) {
                if (db.user(req.param("user_id")) == null) return Route.fail("Invalid user");
                Map<String, Object> app = application(db, req.param("user_id"));
                if (app == null) app = newApplication(db, req.param("user_id"));
                for (Map.Entry<String, String> e : req.params.entrySet()) app.put(e.getKey(), e.getValue());
                return Route.ok("Loan application " + app.get("id") + " saved");
            }
        };
        s.route("Utility/add_cash_loan", save);
        s.route("Utility/update_cash_loan", save);

        // One-form application (LoanApplication): refused while another one is open.
        s.route("Utility/add_mini_cash_loan", req -> {
            if (db.user(req.param("user_id")) == null) return answer("false", "Invalid user");
            Map<String, Object> open = application(db, req.param("user_id"));
            if (open != null && !"Rejected".equals(state(db, open))) return answer("false", "Your Loan is already in Process");
            Map<String, Object> app = newApplication(db, req.param("user_id"));
            app.putAll(req.params);
            return answer("true", "Loan application " + app.get("id") + " submitted");
        });

        // "false": no application; "true": applied (in process or rejected); "Disputed": accepted, EMIs due.
        s.route("Utility/get_complete_loan_status_display", req -> {
            Map<String, Object> app = application(db, req.param("user_id"));
            if (app == null) return answer("false", "No loan application");
            return "Accepted".equals(state(db, app)) ? answer("Disputed", "Loan accepted") : answer("true", "Application in process");
        });

        s.route("Utility/get_cash_loan_status_display", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> app : applications(db, req.param("user_id"))) {
                String state = state(db, app);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("loan_status", "Application " + app.get("id") + ": " + ("Pending".equals(state) ? "pending, still needed: " + String.join(", ", missing(db, app)) : state.toLowerCase()));
                row.put("message", "Accepted".equals(state) ? "loan accepted" : "Rejected".equals(state) ? "Loan Rejected" : "pending");
                rows.add(row);
            }
            Map<String, Object> m = Route.reply(!rows.isEmpty(), rows.isEmpty() ? "No loan application" : "Loan status");
            m.put("data", rows);
            return m;
        });

        // The schedule of an accepted loan: one row per monthly installment from the application date.
        s.route("Utility/get_loan_emi_display", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            Map<String, Object> app = application(db, req.param("user_id"));
            if (app != null && "Accepted".equals(state(db, app))) {
                long amount = amount(db, app);
                long months = months(db, app);
                for (int k = 1; k <= months; k++) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("loan_amount", String.valueOf((amount + months - 1) / months));
                    row.put("next_emi_date", ((LocalDate) app.get("date")).plusMonths(k).toString());
                    rows.add(row);
                }
            }
            Map<String, Object> m = Route.reply(!rows.isEmpty(), rows.isEmpty() ? "No EMI due" : "EMI schedule");
            m.put("data", rows);
            return m;
        });

        s.route("Utility/get_cash_loan_status", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> app : applications(db, req.param("user_id"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("full_name", String.valueOf(app.getOrDefault("fullname", app.getOrDefault("full_name", ""))).replaceAll("\\s+", " "));
                row.put("loan_status", state(db, app));
                row.put("mcl_id", app.get("id"));
                rows.add(row);
            }
            Map<String, Object> m = Route.ok("Cash loans");
            m.put("datalist", rows);
            return m;
        });

        // Product loans (LoanTenureActivity): stored, and listed with the state of the user's application.
        s.route("Products/get_loan_tenures", req -> {
            if (db.user(req.param("user_id")) == null || req.param("productid") == null) return Route.fail("Invalid request");
            Map<String, Object> loan = new LinkedHashMap<>(req.params);
            loan.put("id", db.nextId("PL"));
            db.table("loans_product_loans").add(loan);
            return Route.ok("Product loan " + loan.get("id") + " requested");
        });
        s.route("Utility/get_mobile_loan_status", req -> {
            Map<String, Object> app = application(db, req.param("user_id"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> loan : db.table("loans_product_loans")) {
                if (!loan.get("user_id").equals(req.param("user_id"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("product_id", loan.get("productid") + " " + loan.get("product_name"));
                row.put("status", app == null ? "Applied" : state(db, app));
                rows.add(row);
            }
            Map<String, Object> m = Route.ok("Mobile loans");
            m.put("datalist", rows);
            return m;
        });

        // Documents: S5 one per type, S15 the five mini-cash files at once, S16 one mini-cash file.
        s.route("Utility/get_verification_docs", req -> {
            if (db.user(req.param("user_id")) == null || req.file("docfile") == null) return Route.fail("Invalid request");
            store(db, req, req.param("user_id"), req.param("doctype"), "docfile");
            return Route.ok(req.param("doctype") + " uploaded");
        });
        s.route("Loans/add_document", req -> {
            if (db.user(req.param("user_id")) == null) return Route.fail("Invalid user");
            int stored = 0;
            for (String slot : MINI_DOCS) {
                if (req.file(slot + "file") != null) {
                    store(db, req, req.param("user_id"), slot, slot + "file");
                    stored++;
                }
            }
            return stored == 0 ? Route.fail("No document received") : Route.ok(stored + " documents uploaded successfully");
        });
        s.route("Others/upload_udocs", req -> {
            if (db.user(req.param("user_id")) == null || req.file("doc_file") == null) return Route.fail("Invalid request");
            if (!List.of(MINI_DOCS).contains(req.param("doc_type"))) return Route.fail("Unknown document type");
            store(db, req, req.param("user_id"), req.param("doc_type"), "doc_file");
            return Route.ok("Document updated successfully");
        });
        s.route("Loans/doc_file", req -> {
            for (Map<String, Object> d : db.table("loans_documents")) {
                if (d.get("id").equals(req.param("id"))) return Reply.bytes((String) d.get("type"), (byte[]) d.get("bytes"));
            }
            return Route.fail("No such file");
        });

        // Mini cash.
        s.route("Others/get_minicash_provider", req -> {
            Map<String, Object> m = Route.ok("Providers");
            m.put("data", Data.get("loans_providers"));
            return m;
        });
        s.route("Others/add_minicash_app", req -> {
            if (db.user(req.param("user_id")) == null || req.param("provider_id") == null) return Route.fail("Invalid request");
            Map<String, Object> app = null;
            for (Map<String, Object> a : db.table("loans_minicash_apps")) {
                if (a.get("user_id").equals(req.param("user_id")) && a.get("provider_id").equals(req.param("provider_id"))) app = a;
            }
            if (app == null) db.table("loans_minicash_apps").add(app = new LinkedHashMap<>());
            app.putAll(req.params);
            return Route.ok("Application submitted");
        });
        // Pending ("1") until all five documents are on file, then processed ("2").
        s.route("Others/check_mini_app", req -> {
            String user = req.param("user_id");
            Map<String, Object> docs = new LinkedHashMap<>();
            for (String slot : MINI_DOCS) {
                Map<String, Object> d = document(db, user, slot);
                if (d != null) docs.put(slot + "file", s.url() + "/Loans/doc_file?id=" + d.get("id"));
            }
            List<Map<String, Object>> apps = new ArrayList<>();
            for (Map<String, Object> a : db.table("loans_minicash_apps")) {
                if (!a.get("user_id").equals(user)) continue;
                Map<String, Object> app = new LinkedHashMap<>(a);
                app.put("status", docs.size() == MINI_DOCS.length ? "2" : "1");
                apps.add(app);
            }
            List<Map<String, Object>> docData = new ArrayList<>();
            if (!docs.isEmpty()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("doc_id", user);
                row.put("user_id", user);
                for (String slot : MINI_DOCS) row.put(slot + "file", docs.getOrDefault(slot + "file", "not uploaded"));
                docData.add(row);
            }
            Map<String, Object> m = Route.reply(!apps.isEmpty() || !docs.isEmpty(), apps.isEmpty() && docs.isEmpty() ? "No application yet" : "Applications");
            m.put("app_data", apps);
            m.put("doc_data", docData);
            return m;
        });

        // EMI bill of an outside lender, paid from the wallet.
        s.route("Recharges/emi_recharge", req -> {
            String user = req.param("user_id");
            if (db.user(user) == null || req.param("operatorcode") == null || req.param("accountno") == null) return Route.fail("Invalid request");
            Map<String, Object> t = db.debit(user, number(req.param("amount")), "emi", "EMI " + req.param("operatorcode") + " " + req.param("accountno"));
            if (t == null) return Route.fail("Insufficient balance");
            return Route.ok((String) t.get("id"));
        });

        s.route("Utility/get_state_list", req -> {
            List<Map<String, Object>> states = new ArrayList<>();
            for (Object name : new Gson().fromJson(Data.get("states"), List.class)) states.add(Map.of("state_name", name));
            Map<String, Object> m = Route.ok("States");
            m.put("datalist", states);
            return m;
        });
    }

    private static Map<String, Object> answer(String status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> newApplication(Db db, String user) {
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("id", db.nextId("LN"));
        app.put("user_id", user);
        app.put("date", LocalDate.now());
        db.table("loans_applications").add(app);
        return app;
    }

    private static List<Map<String, Object>> applications(Db db, String user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : db.table("loans_applications")) {
            if (a.get("user_id").equals(user)) list.add(a);
        }
        return list;
    }

    /** The user's latest application, or null. */
    private static Map<String, Object> application(Db db, String user) {
        List<Map<String, Object>> list = applications(db, user);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** What the application still lacks: its parts, then the documents not on file. */
    private static List<String> missing(Db db, Map<String, Object> app) {
        List<String> missing = new ArrayList<>();
        if (!app.containsKey("fullname") && !app.containsKey("full_name")) missing.add("personal details");
        if (!app.containsKey("professiontype") && !app.containsKey("uorgnization")) missing.add("official details");
        if (!app.containsKey("friendname") && !app.containsKey("alternativename")) missing.add("reference");
        for (String type : LOAN_DOCS) {
            if (document(db, (String) app.get("user_id"), type) == null) missing.add(type);
        }
        return missing;
    }

    /** Rejected above the catalogue's limit; accepted once nothing is missing; pending before. */
    private static String state(Db db, Map<String, Object> app) {
        if (amount(db, app) > limits().get("max_amount").getAsLong()) return "Rejected";
        return missing(db, app).isEmpty() ? "Accepted" : "Pending";
    }

    /** The amount asked (cash loan or one-form), else the financed part of a product loan (installment times count), else the default. */
    private static long amount(Db db, Map<String, Object> app) {
        long asked = number(String.valueOf(app.getOrDefault("loanamount", app.get("uamount"))));
        if (asked > 0) return asked;
        Map<String, Object> loan = productLoan(db, (String) app.get("user_id"));
        if (loan != null) {   // one installment every N months ("Monthly": 1), the last one counted whole
            long every = Math.max(1, number(String.valueOf(loan.get("installmenttype"))));
            return Math.round(Double.parseDouble(String.valueOf(loan.get("installmentprice"))))
                    * ((number(String.valueOf(loan.get("tenuremonths"))) + every - 1) / every);
        }
        return limits().get("default_amount").getAsLong();
    }

    private static long months(Db db, Map<String, Object> app) {
        long months = number(String.valueOf(app.get("loantenure")));
        Map<String, Object> loan = productLoan(db, (String) app.get("user_id"));
        if (months <= 0 && loan != null) months = number(String.valueOf(loan.get("tenuremonths")));
        return months > 0 ? months : limits().get("default_months").getAsLong();
    }

    private static Map<String, Object> productLoan(Db db, String user) {
        Map<String, Object> last = null;
        for (Map<String, Object> loan : db.table("loans_product_loans")) {
            if (loan.get("user_id").equals(user)) last = loan;
        }
        return last;
    }

    private static JsonObject limits() {
        return Data.get("loans_limits").getAsJsonObject();
    }

    private static Map<String, Object> document(Db db, String user, String type) {
        for (Map<String, Object> d : db.table("loans_documents")) {
            if (d.get("user_id").equals(user) && d.get("doctype").equals(type)) return d;
        }
        return null;
    }

    /** Keeps one file per user and type; a new upload replaces the old one. */
    private static void store(Db db, Req req, String user, String type, String part) {
        Map<String, Object> d = document(db, user, type);
        if (d == null) {
            d = new LinkedHashMap<>();
            d.put("id", db.nextId("DOC"));
            d.put("user_id", user);
            d.put("doctype", type);
            db.table("loans_documents").add(d);
        }
        d.put("name", req.fileName(part));
        String name = String.valueOf(req.fileName(part)).toLowerCase();
        d.put("type", name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png" : "image/jpeg");
        d.put("bytes", req.file(part));
    }

    /** The leading whole number in a text such as "5000", "3 months" or "4000.0"; 0 when none. */
    private static long number(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(String.valueOf(text));
        return m.find() ? Long.parseLong(m.group()) : 0;
    }
}
