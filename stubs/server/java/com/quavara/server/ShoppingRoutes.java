/* Stand-in backend (see BackendServer): the shopping part's paths. Phone brands and phones, the
 * online cart, phone orders and their tracking, categories, grocery products and grocery orders. */
package com.quavara.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShoppingRoutes {

    /** A 1x1 grey PNG, the picture of every catalogue image. */
    private static final byte[] IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mOYN28eAAO4AdvUX8G3AAAAAElFTkSuQmCC");

    static void register(BackendServer s) {
        Db db = s.db;

        s.route("Shopping/product_image", req -> Reply.bytes("image/png", IMAGE));

        s.route("Products/get_brand_list", req -> withList(Route.ok("Brands"), "data", catalog(s, "shopping_brands")));
        // Brandlist's own call: {"data":[{brand_id, brand_image}]}
        s.route("Utility/get_brand_list", req -> withList(Route.ok("Brands"), "data", catalog(s, "shopping_brands")));

        s.route("Products/get_product_list", req -> {
            List<Map<String, Object>> phones = where(catalog(s, "shopping_phones"), "brand_id", req.param("brand_id"));
            return phones.isEmpty() ? Route.fail("No products for this brand") : withList(Route.ok("Products"), "datalist", phones);
        });
        s.route("Products/get_product_by_productid", req -> {
            List<Map<String, Object>> phone = where(catalog(s, "shopping_phones"), "product_id", req.param("product_id"));
            return phone.isEmpty() ? Route.fail("No such product") : withList(Route.ok("Product"), "data", phone);
        });

        // The online cart (raw form POST from the product screen)
        s.route("Shopping/add_cart", req -> {
            String user = req.param("user_id");
            if (db.user(user) == null || req.param("productid") == null) return Route.fail("Invalid request");
            synchronized (db) {
                if (!where(mine(db, "shopping_cart", user), "productid", req.param("productid")).isEmpty()) {
                    return Route.fail("Product already in cart");
                }
                Map<String, Object> row = new LinkedHashMap<>();
                for (String k : new String[]{"user_id", "productid", "productname", "address", "discount", "prod_amount", "product_image"}) {
                    row.put(k, req.param(k));
                }
                db.table("shopping_cart").add(row);
            }
            return Route.ok("Product added successfully");
        });
        s.route("Shopping/get_add_cart_display", req -> {
            List<Map<String, Object>> cart = mine(db, "shopping_cart", req.param("user_id"));
            return cart.isEmpty() ? Route.fail("Your cart is empty") : withList(Route.ok("Cart"), "datalist", cart);
        });
        s.route("Shopping/delete_record_add_cart", req -> {
            synchronized (db) {
                boolean removed = db.table("shopping_cart").removeIf(r -> String.valueOf(req.param("user_id")).equals(r.get("user_id"))
                        && String.valueOf(req.param("product_id")).equals(r.get("productid")));
                return removed ? Route.ok("Item removed from cart") : Route.fail("Item not in cart");
            }
        });

        // Payment references before Razorpay (Transaction/insert_isgtran) and Users/get_Balance: WalletRoutes.

        // Phone orders
        s.route("Shopping/get_mobilebook_order", req -> {
            String user = req.param("user_id");
            List<Map<String, Object>> phone = where(catalog(s, "shopping_phones"), "product_id", req.param("productid"));
            if (db.user(user) == null || phone.isEmpty()) return Route.fail("Invalid product");
            if (blank(req.param("address")) || blank(req.param("pincode")) || blank(req.param("city"))) {
                return Route.fail("Please give the delivery address");
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_id", db.nextId("MOB"));
            order.put("user_id", user);
            order.put("product_id", req.param("productid"));
            order.put("product_name", phone.get(0).get("product_name"));
            order.put("order_date", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
            order.put("amount", req.param("finalamount"));
            order.put("address", req.param("address") + ", " + req.param("city") + " " + req.param("pincode"));
            db.table("shopping_phone_orders").add(order);
            return Route.ok("Order booked, order number " + order.get("order_id"));
        });
        s.route("Shopping/get_mobile_order_display", req -> {
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Map<String, Object> o : mine(db, "shopping_phone_orders", req.param("user_id"))) {
                orders.add(pick(o, "order_id", "product_name", "order_date"));
            }
            return orders.isEmpty() ? Route.fail("No orders yet") : withList(Route.ok("Orders"), "datalist", orders);
        });
        s.route("Utility/get_mobile_order_status", req -> {
            List<Map<String, Object>> order = where(mine(db, "shopping_phone_orders", req.param("user_id")), "order_id", req.param("order_id"));
            if (order.isEmpty()) return Route.fail("No such order");
            // A booked order has been placed and paid for; shipping and delivery are still to come.
            Map<String, Object> steps = new LinkedHashMap<>();
            steps.put("order_id", order.get(0).get("order_id"));
            steps.put("status", "Order placed on " + order.get(0).get("order_date"));
            steps.put("status1", "Payment received");
            steps.put("status2", "");
            steps.put("status3", "");
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(steps);
            return withList(Route.ok("Order status"), "datalist", list);
        });

        // Categories (Shopping/get_Categorylist by menu: RechargeRoutes) and grocery products
        s.route("Shopping/get_All_Category", req -> withList(Route.ok("Categories"), "data", catalog(s, "shopping_categories")));
        s.route("Shopping/get_Product_list_by_category", req -> {
            List<Map<String, Object>> products = where(catalog(s, "shopping_products"), "category_id", req.param("category_id"));
            return products.isEmpty() ? Route.fail("No products in this category") : withList(Route.ok("Products"), "data", products);
        });

        // Grocery orders from the local cart
        s.route("Shopping/bookOrder", req -> {
            String user = req.param("user_id");
            if (db.user(user) == null) return Route.fail("Invalid user");
            if (blank(req.param("delivery_address"))) return Route.fail("Please give the delivery address");
            JsonArray items = JsonParser.parseString(String.valueOf(req.param("order_details"))).getAsJsonArray();
            if (items.size() == 0) return Route.fail("Cart is empty");
            List<Map<String, Object>> products = new ArrayList<>();
            double total = 0;
            for (JsonElement e : items) {
                String id = e.getAsJsonObject().get("productid").getAsString();
                List<Map<String, Object>> p = where(catalog(s, "shopping_products"), "product_id", id);
                if (p.isEmpty()) return Route.fail("Unknown product " + id);
                double price = Double.parseDouble(String.valueOf(p.get(0).get("product_price")));
                int qty = Integer.parseInt(e.getAsJsonObject().get("qty").getAsString());
                total += price * qty;
                Map<String, Object> line = pick(p.get(0), "product_id", "product_name", "product_price", "unit_value");
                line.put("unit", p.get(0).get("price_unit"));
                line.put("quantity", String.valueOf(qty));
                products.add(line);
            }
            double discount = total * Double.parseDouble(req.param("discount")) / 100;
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_id", db.nextId("GRO"));
            order.put("user_id", user);
            order.put("order_date", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
            order.put("payment_type", req.param("payment_type"));
            order.put("delivery_date", req.param("delivery_date"));
            order.put("delivery_address", req.param("delivery_address"));
            order.put("status", "placed");
            order.put("order_amount", String.format(Locale.US, "%.2f", total - discount + Double.parseDouble(req.param("delivery_charges"))));
            order.put("products", products);
            db.table("shopping_orders").add(order);
            return Route.ok("Order placed successfully, order number " + order.get("order_id"));
        });
        s.route("Shopping/get_my_orders", req -> {
            List<Map<String, Object>> orders = mine(db, "shopping_orders", req.param("user_id"));
            return orders.isEmpty() ? Route.fail("No orders yet") : withList(Route.ok("Orders"), "data", orders);
        });
        s.route("Shopping/cancel_Order", req -> {
            List<Map<String, Object>> order = where(mine(db, "shopping_orders", req.param("user_id")), "order_id", req.param("order_id"));
            if (order.isEmpty()) return Route.fail("No such order");
            synchronized (db) {
                if ("cancelled".equals(order.get(0).get("status"))) return Route.fail("Order already cancelled");
                order.get(0).put("status", "cancelled");
            }
            return Route.ok("Order cancelled");
        });
        s.route("Shopping/delete_Order", req -> {
            synchronized (db) {
                boolean removed = db.table("shopping_orders").removeIf(o -> String.valueOf(req.param("order_id")).equals(o.get("order_id")));
                return removed ? Route.ok("Order deleted") : Route.fail("No such order");
            }
        });
        s.route("Services/get_pdf", req -> {
            List<Map<String, Object>> order = where(db.table("shopping_orders"), "order_id", req.param("order_id"));
            if (order.isEmpty()) return Route.fail("No such order");
            return Reply.bytes("application/pdf", receipt(order.get(0)));
        });
    }

    /** A one-page PDF listing the order. */
    @SuppressWarnings("unchecked")
    private static byte[] receipt(Map<String, Object> order) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL (Receipt of order " + order.get("order_id") + ") Tj");
        for (Map<String, Object> p : (List<Map<String, Object>>) order.get("products")) {
            text.append(" T* (").append(p.get("product_name")).append(" x ").append(p.get("quantity"))
                    .append(" @ Rs ").append(p.get("product_price")).append(") Tj");
        }
        text.append(" T* (Total Rs ").append(order.get("order_amount")).append(", ").append(order.get("payment_type")).append(") Tj ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A catalogue list, its image paths made into URLs of this server. */
    private static List<Map<String, Object>> catalog(BackendServer s, String key) {
        List<Map<String, Object>> list = new Gson().fromJson(Data.get(key), new TypeToken<List<Map<String, Object>>>() {}.getType());
        for (Map<String, Object> row : list) {
            for (Map.Entry<String, Object> e : row.entrySet()) {
                if (String.valueOf(e.getValue()).startsWith("Shopping/product_image")) e.setValue(s.url() + "/" + e.getValue());
            }
        }
        return list;
    }

    private static List<Map<String, Object>> mine(Db db, String table, String userId) {
        synchronized (db) {
            return where(db.table(table), "user_id", userId);
        }
    }

    private static List<Map<String, Object>> where(List<Map<String, Object>> rows, String key, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (value != null && value.equals(String.valueOf(r.get(key)))) found.add(r);
        }
        return found;
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, row.get(k));
        return m;
    }

    private static Map<String, Object> withList(Map<String, Object> reply, String key, List<Map<String, Object>> list) {
        reply.put(key, list);
        return reply;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty() || s.trim().equals("null");
    }
}
