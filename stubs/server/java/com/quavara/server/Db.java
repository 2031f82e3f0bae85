/*
 * Stand-in backend (see BackendServer): the server's state, in memory. Users and their PINs, wallet
 * balances and the transactions that move them, one-time codes, and a table per part for its own
 * records (orders, tickets, applications, ...).
 */
package com.quavara.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class Db {

    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Long> balances = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Random random = new Random();
    private int sequence = 1000;

    /** A fresh id, e.g. nextId("ORD") gives "ORD1001". */
    public synchronized String nextId(String prefix) {
        return prefix + (++sequence);
    }

    /** Adds a user with the given fields (mobile, pin, name, ...); returns it with its new "id". */
    public synchronized Map<String, Object> addUser(Map<String, Object> fields) {
        Map<String, Object> user = new LinkedHashMap<>(fields);
        user.put("id", nextId(""));
        users.put((String) user.get("id"), user);
        balances.put((String) user.get("id"), 0L);
        return user;
    }

    public synchronized Map<String, Object> user(String id) {
        return id == null ? null : users.get(id);
    }

    public synchronized Map<String, Object> userByMobile(String mobile) {
        for (Map<String, Object> u : users.values()) {
            if (mobile != null && mobile.equals(u.get("mobile"))) return u;
        }
        return null;
    }

    public synchronized long balance(String userId) {
        return balances.getOrDefault(userId, 0L);
    }

    /** Takes amount from the wallet and records it; returns the transaction, or null when short. */
    public synchronized Map<String, Object> debit(String userId, long amount, String kind, String details) {
        if (amount <= 0 || balance(userId) < amount) return null;
        balances.put(userId, balance(userId) - amount);
        return record(userId, -amount, kind, details);
    }

    /** Adds amount to the wallet and records it; returns the transaction. */
    public synchronized Map<String, Object> credit(String userId, long amount, String kind, String details) {
        balances.put(userId, balance(userId) + amount);
        return record(userId, amount, kind, details);
    }

    private Map<String, Object> record(String userId, long amount, String kind, String details) {
        Map<String, Object> t = new LinkedHashMap<>();
        Date now = new Date();
        t.put("id", nextId("TXN"));
        t.put("user_id", userId);
        t.put("amount", Math.abs(amount));
        t.put("credit", amount > 0);
        t.put("kind", kind);
        t.put("details", details);
        t.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now));
        t.put("time", new SimpleDateFormat("HH:mm:ss", Locale.US).format(now));
        t.put("balance", balance(userId));
        table("transactions").add(t);
        return t;
    }

    /** The user's transactions, oldest first. */
    public synchronized List<Map<String, Object>> transactions(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : table("transactions")) {
            if (t.get("user_id").equals(userId)) list.add(t);
        }
        return list;
    }

    /** A fresh 4-digit code for the key (a mobile number, ...), logged as an SMS gateway would send it. */
    public synchronized String newOtp(String key) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        otps.put(key, code);
        System.out.println("[server] OTP for " + key + ": " + code);
        return code;
    }

    /** The last code made for the key, or null. */
    public synchronized String otp(String key) {
        return otps.get(key);
    }

    /** A part's own records under that name. */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }
}
