/* Stand-in backend (see BackendServer): the wallet part's paths. Balance and profile, top-ups
 * (reference, Razorpay result, credit), paying from the wallet, the ledger grouped by date, bank
 * accounts, withdrawals to them, transfers between two users' wallets, payee look-ups by mobile. */
package com.quavara.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletRoutes {

    /** Withdrawal fee, in percent of the amount. */
    private static final String WITHDRAW_PERCENT = "2";

    static void register(BackendServer s) {
        Db db = s.db;

        s.route("Users/get_Balance", req -> {
            if (db.user(req.param("user_id")) == null) return Route.fail("Invalid user");
            Map<String, Object> m = Route.ok("Balance");
            m.put("balance", String.valueOf(db.balance(req.param("user_id"))));
            m.putAll(AccountRoutes.rewards(db, req.param("user_id")));
            return m;
        });
        s.route("UserProfile/get_user_details", req -> {
            Map<String, Object> u = db.user(req.param("user_id"));
            if (u == null) return Route.fail("Invalid user");
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("user_name", text(u.get("name")));
            p.put("user_mobile", text(u.get("mobile")));
            p.put("user_email", text(u.get("email")));
            p.put("user_address", text(u.get("address")));
            p.put("user_city", text(u.get("city")));
            p.put("user_dob", text(u.get("dob")));
            p.put("user_pincode", text(u.get("pincode")));
            p.put("user_photo", text(u.getOrDefault("photo", s.url() + "/images/avatar.png")));
            p.put("refer_no", text(u.get("refer_no")));
            p.put("total_balance", String.valueOf(db.balance(req.param("user_id"))));
            p.put("premium500", "1".equals(String.valueOf(u.get("premium500"))));
            p.put("premium1000", "1".equals(String.valueOf(u.get("premium1000"))));
            Map<String, Object> m = Route.ok("Profile");
            m.put("data", List.of(p));
            return m;
        });

        // Top-up: a pending reference (amount in paise), marked paid with Razorpay's id, then credited.
        s.route("Transaction/insert_isgtran", req -> {
            long paise = amount(req.param("amount"));
            if (db.user(req.param("user_id")) == null || paise <= 0) return Route.fail("Invalid request");
            Map<String, Object> ref = new LinkedHashMap<>();
            ref.put("id", db.nextId("REF"));
            ref.put("user_id", req.param("user_id"));
            ref.put("amount", String.valueOf(paise));
            ref.put("status", "pending");
            db.table("wallet_references").add(ref);
            return Route.ok((String) ref.get("id"));
        });
        s.route("Transaction/get_id_isgtran", req -> {
            for (Map<String, Object> ref : db.table("wallet_references")) {
                if (ref.get("id").equals(req.param("uid")) && ref.get("user_id").equals(req.param("user_id"))) {
                    ref.put("status", "paid");
                    ref.put("paymentid", req.param("paymentid"));
                    return Route.ok("Reference " + ref.get("id") + " paid");
                }
            }
            return Route.fail("No such reference");
        });
        s.route("Transaction/Add_money", req -> {
            long rupees = amount(req.param("amount"));
            if (db.user(req.param("user_id")) == null || rupees <= 0 || req.param("tran_no") == null) {
                return Route.fail("Invalid request");
            }
            db.credit(req.param("user_id"), rupees, "money", req.param("tran_no"));
            return Route.ok("Money added successfully");
        });
        s.route("Transaction/wallet_insert", req -> {
            if (db.user(req.param("user_id")) == null) return Route.fail("Invalid user");
            Map<String, Object> t = db.debit(req.param("user_id"), amount(req.param("amount")), text(req.param("type")), "Paid from wallet");
            return t == null ? Route.fail("Insufficient balance in your wallet") : Route.ok("Paid from wallet, transaction " + t.get("id"));
        });

        // The ledger, newest date first, each date with its transactions.
        s.route("Transaction/get_tran_hist", req -> ledger(db, req.param("user_id"), null));
        s.route("Transaction/get_transaction", req -> ledger(db, req.param("user_id"), req.param("type")));

        // Banks and the user's accounts.
        s.route("Transaction/fetch_bank_details", req -> {
            Map<String, Object> m = Route.ok("Banks");
            m.put("datalist", banks(s));
            return m;
        });
        s.route("Transaction/add_bank_account", req -> {
            if (db.user(req.param("user_id")) == null) return Route.fail("Invalid user");
            Map<String, Object> bank = find(banks(s), "bank_id", req.param("bank_id"));
            if (bank == null) return Route.fail("Please select your bank");
            String number = text(req.param("account_number")).trim();
            String ifsc = text(req.param("ifsc")).trim().toUpperCase();
            if (!number.matches("\\d{6,18}")) return Route.fail("Please enter a valid account number");
            if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) return Route.fail("Please enter a valid IFSC code");
            for (Map<String, Object> a : db.table("wallet_accounts")) {
                if (a.get("user_id").equals(req.param("user_id")) && a.get("account_no").equals(number)) {
                    return Route.fail("This account is already added");
                }
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("bak_id", db.nextId("BAK"));
            a.put("user_id", req.param("user_id"));
            a.put("bank_id", bank.get("bank_id"));
            a.put("bank_name", bank.get("bank_name"));
            a.put("bank_ifsc", ifsc);
            a.put("account_no", number);
            a.put("bank_image", bank.get("bank_image"));
            a.put("status", "1");
            db.table("wallet_accounts").add(a);
            return Route.ok("Bank account added successfully");
        });
        s.route("Transaction/fetch_bank_trans_details", req -> {
            List<Map<String, Object>> mine = mine(db, "wallet_accounts", req.param("user_id"));
            if (mine.isEmpty()) return Route.fail("No bank account added yet");
            Map<String, Object> m = Route.ok("Accounts");
            m.put("datalist", mine);
            return m;
        });

        // Withdrawals: the wallet pays the amount and the fee; the request is recorded.
        s.route("Transaction/withdrawal_data", req -> {
            Map<String, Object> m = Route.ok("Withdrawals");
            m.put("messagei", "A fee of " + WITHDRAW_PERCENT + "% is taken from your wallet with each withdrawal.");
            m.put("messagej", "Money reaches your bank account within 2 working days.");
            m.put("withdrawper", WITHDRAW_PERCENT);
            m.put("datalist", mine(db, "wallet_withdrawals", req.param("user_id")));
            return m;
        });
        s.route("Transaction/bank_transf_insert", req -> {
            String user = req.param("user_id");
            long rupees = amount(req.param("amount"));
            Map<String, Object> account = null;
            for (Map<String, Object> a : mine(db, "wallet_accounts", user)) {
                if (a.get("account_no").equals(req.param("account_no"))) account = a;
            }
            if (account == null || rupees <= 0) return Route.fail("Invalid withdrawal request");
            long fee = (long) Math.ceil(rupees * Double.parseDouble(WITHDRAW_PERCENT) / 100);
            Map<String, Object> t = db.debit(user, rupees + fee, "bank",
                    "Withdrawal to " + account.get("bank_name") + " " + account.get("account_no"));
            if (t == null) return Route.fail("Insufficient balance in your wallet");
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("bt_id", t.get("id"));
            w.put("user_id", user);
            w.put("bank_id", account.get("bank_id"));
            w.put("bank_name", account.get("bank_name"));
            w.put("bank_ifsc", account.get("bank_ifsc"));
            w.put("bank_image", account.get("bank_image"));
            w.put("account_no", account.get("account_no"));
            w.put("amount", String.valueOf(rupees));
            w.put("date_time", t.get("date") + " " + t.get("time"));
            w.put("status", "Processing");
            db.table("wallet_withdrawals").add(w);
            return Route.ok("Your withdrawal of Rs " + rupees + " to " + account.get("bank_name") + " is being processed");
        });

        // Wallet to wallet.
        s.route("Transaction/friend_trnsf_insert", req -> {
            Map<String, Object> from = db.user(req.param("user_id"));
            Map<String, Object> to = db.userByMobile(req.param("mobile_no"));
            long rupees = amount(req.param("amount"));
            if (from == null || to == null) return Route.fail("No user is registered with this mobile number");
            if (from == to) return Route.fail("You can not send money to yourself");
            if (rupees <= 0) return Route.fail("Please enter proper Amount");
            synchronized (db) {
                Map<String, Object> t = db.debit((String) from.get("id"), rupees, "friend", "To " + to.get("name") + " " + to.get("mobile"));
                if (t == null) return Route.fail("Insufficient balance in your wallet");
                db.credit((String) to.get("id"), rupees, "friend", "From " + from.get("name") + " " + from.get("mobile"));
            }
            return Route.ok("Rs " + rupees + " sent to " + to.get("name"));
        });
        Route payee = req -> {
            Map<String, Object> u = db.userByMobile(req.param("mobileno"));
            return u == null ? Route.fail("No user is registered with this mobile number") : Route.ok(text(u.get("name")));
        };
        s.route("Users/get_user_by_mobile", payee);
        s.route("Users/get_user_mob", payee);
        s.route("Users/get_store_by_mobile", payee);

        // Activity log (adding money, withdrawals) with the device's position.
        s.route("UserProfile/add_user_information", req -> {
            db.table("wallet_user_log").add(new LinkedHashMap<>(req.params));
            return Route.ok("Saved");
        });
    }

    private static Map<String, Object> ledger(Db db, String user, String kind) {
        if (db.user(user) == null) return Route.fail("Invalid user");
        Map<String, List<Map<String, Object>>> byDate = new LinkedHashMap<>();
        List<Map<String, Object>> all = db.transactions(user);
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> t = all.get(i);
            if (kind != null && !kind.equalsIgnoreCase(String.valueOf(t.get("kind")))) continue;
            long amount = ((Number) t.get("amount")).longValue();
            long after = ((Number) t.get("balance")).longValue();
            boolean credit = (Boolean) t.get("credit");
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : new String[]{"serviceno", "reference_id", "operator_code", "operator_id", "order_id"}) {
                if (t.containsKey(k)) row.put(k, String.valueOf(t.get(k)));
            }
            row.put("type", text(t.get("kind")));
            row.put("credited_amt", credit ? String.valueOf(amount) : "0");
            row.put("debited_amt", credit ? "0" : String.valueOf(amount));
            row.put("trans_no", t.get("id"));
            row.put("trans_id", t.get("id"));
            row.put("refername", text(t.get("details")));
            row.put("date_time", t.get("date") + " " + t.get("time"));
            row.put("status", "1");
            row.put("previous_balance", String.valueOf(credit ? after - amount : after + amount));
            row.put("available_balance", String.valueOf(after));
            row.put("user_id", user);
            byDate.computeIfAbsent((String) t.get("date"), d -> new ArrayList<>()).add(row);
        }
        if (byDate.isEmpty()) {
            Map<String, Object> none = Route.fail("No transactions yet");
            none.put("datalist", new ArrayList<>());
            return none;
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byDate.entrySet()) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("date", e.getKey());
            g.put("transactionlist", e.getValue());
            groups.add(g);
        }
        Map<String, Object> m = Route.ok("Transactions");
        m.put("datalist", groups);
        return m;
    }

    private static List<Map<String, Object>> banks(BackendServer s) {
        List<Map<String, Object>> banks = new Gson().fromJson(Data.get("wallet_banks"),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        for (Map<String, Object> b : banks) {
            b.put("bank_image", s.url() + "/Shopping/product_image?name=bank" + b.get("bank_id"));
        }
        return banks;
    }

    private static List<Map<String, Object>> mine(Db db, String table, String user) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (db) {
            for (Map<String, Object> r : db.table(table)) {
                if (r.get("user_id").equals(user)) list.add(r);
            }
        }
        return list;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> m : list) {
            if (String.valueOf(m.get(key)).equals(value)) return m;
        }
        return null;
    }

    /** Whole rupees (or paise) from the amount as the app sends it; 0 when it isn't a number. */
    private static long amount(String value) {
        try {
            return Math.round(Double.parseDouble(value.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
