/* Stand-in backend (see BackendServer): the start and account part's paths. */
package com.quavara.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers the account paths on the server: version check, sign-in, OTP sign-up and PIN reset,
 * profile, picture and push-token updates, dashboard data, generated images, ratings, offers and
 * WebView pages. Handlers read request params, look up or change rows through Db, and answer with
 * Route.ok or Route.fail maps or raw Reply bytes.
 */
final class AccountRoutes {

    static void register(BackendServer s) {
        Db db = s.db;
        // The app sends its versionCode; one below the minimum must update. The minimum is the
        // catalogue's, unless a row in the "account_settings" table overrides it.
        s.route("Users/chkVersion", req -> {
            int min = Data.get("min_version").getAsInt();
            // Later rows override earlier ones: catalogue 5 with rows 7 then 6 gives 6, so
            // current_version_no 6 passes and 5 fails.
            for (Map<String, Object> row : db.table("account_settings")) {
                if (row.containsKey("min_version")) min = ((Number) row.get("min_version")).intValue();
            }
            return Integer.parseInt(req.param("current_version_no")) >= min
                    ? Route.ok("Version accepted")
                    : Route.fail("A new version is available. Please update the app.");
        });

        // Sign-in and sign-up: the user id travels in "message".
        s.route("Users/sign_in", req -> {
            Map<String, Object> u = db.userByMobile(req.param("uname"));
            if (u == null || !String.valueOf(u.get("pin")).equals(req.param("password"))) return Route.fail("Invalid Credential");
            return signedIn(db, u);
        });
        s.route("Users/Get_Otp", req -> {
            if (!mobile(req.param("mobile"))) return Route.fail("Please enter a valid mobile number");
            db.newOtp(req.param("mobile"));
            return Route.ok("OTP sent to " + req.param("mobile"));
        });
        s.route("Users/Verify_Otp", req -> {
            String mobile = req.param("mobile");
            if (db.otp(mobile) == null || !db.otp(mobile).equals(req.param("otp"))) return Route.fail("Invalid OTP");
            if (db.userByMobile(mobile) != null) return Route.fail("This mobile number is already registered");
            if (!pin(req.param("password"))) return Route.fail("The PIN must have 4 digits");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("mobile", mobile);
            f.put("pin", req.param("password"));
            f.put("name", req.param("name"));
            f.put("email", req.param("mail"));
            f.put("dob", req.param("dob"));
            f.put("refer_by", req.param("refer_by"));
            Map<String, Object> u = db.addUser(f);
            u.put("refer_no", "QV" + u.get("id"));
            return signedIn(db, u);
        });
        s.route("Users/Forget_Password", req -> {
            if (db.userByMobile(req.param("uname")) == null) return Route.fail("No user is registered with this mobile number");
            // Reset codes sit under "reset/" plus the number, apart from sign-up codes kept under
            // the bare number, so neither verifies the other flow.
            db.newOtp("reset/" + req.param("uname"));
            return Route.ok("OTP sent to " + req.param("uname"));
        });
        s.route("Users/verify_fotp", req -> {
            Map<String, Object> u = db.userByMobile(req.param("mobile_no"));
            String code = db.otp("reset/" + req.param("mobile_no"));
            if (u == null || code == null || !code.equals(req.param("otp"))) return Route.fail("Invalid OTP");
            if (!pin(req.param("newpassword"))) return Route.fail("The PIN must have 4 digits");
            u.put("pin", req.param("newpassword"));
            return Route.ok("Your PIN has been changed. Please sign in.");
        });

        // Profile.
        s.route("UserProfile/UpdateUser", req -> {
            Map<String, Object> u = db.user(req.param("user_id"));
            if (u == null) return Route.fail("Invalid user");
            if (req.param("username") == null || req.param("username").trim().isEmpty()) return Route.fail("Please enter your name");
            String[][] keys = {{"username", "name"}, {"email_id", "email"}, {"dob", "dob"}, {"address", "address"}, {"city", "city"}, {"pincode", "pincode"}};
            for (String[] k : keys) if (req.param(k[0]) != null) u.put(k[1], req.param(k[0]));
            return Route.ok("Profile Updated successfully");
        });
        s.route("UserProfile/change_user_password", req -> {
            Map<String, Object> u = db.user(req.param("user_id"));
            if (u == null) return Route.fail("Invalid user");
            if (!pin(req.param("newpassword"))) return Route.fail("The PIN must have 4 digits");
            u.put("pin", req.param("newpassword"));
            return Route.ok("PIN changed successfully");
        });
        s.route("UserProfile/Update_user_picture", req -> {
            Map<String, Object> u = db.user(req.param("user_id"));
            if (u == null || req.file("image") == null) return Route.fail("Please choose a picture");
            u.put("photo_bytes", req.file("image"));
            // The v value from nextId gives each upload a different URL.
            u.put("photo", s.url() + "/chillarwebapi/index.php/UserProfile/user_photo?user_id=" + u.get("id") + "&v=" + db.nextId(""));
            return Route.ok("Profile picture updated");
        });
        s.route("UserProfile/user_photo", req -> {
            Map<String, Object> u = db.user(req.param("user_id"));
            return u == null || u.get("photo_bytes") == null ? Route.fail("No picture") : Reply.bytes("image/jpeg", (byte[]) u.get("photo_bytes"));
        });
        s.route("UserProfile/update_token", req -> saveToken(db, req.param("user_id"), req.param("token_no")));
        s.route("pushnotify/registerdevice.php", req -> saveToken(db, req.param("reg_id"), req.param("token")));

        // Dashboard: banners, the service mode, its images.
        s.route("Users/get_banner_list", req -> {
            Map<String, Object> m = Route.ok("Banners");
            List<?> banners = new Gson().fromJson(Data.get("account_banners"), List.class);
            for (Object b : banners) ((Map<String, Object>) b).put("imageurl", s.url() + "/images/" + ((Map<?, ?>) b).get("imageurl"));
            m.put("datalist", banners);
            return m;
        });
        Route mode = req -> {
            Map<String, Object> m = Route.ok(Data.get("account_service_mode").getAsJsonObject().get("bills").getAsString());
            m.put("prepaidmessage", Data.get("account_service_mode").getAsJsonObject().get("prepaid").getAsString());
            return m;
        };
        s.route("Utility/get_select_service", mode);
        Route picture = req -> {
            String name = req.path.substring(req.path.lastIndexOf('/') + 1);
            JsonElement colour = Data.get("account_images").getAsJsonObject().get(name);
            if (colour == null) return Route.fail("No such image");
            BufferedImage image = new BufferedImage(350, 100, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(Color.decode(colour.getAsString()));
            g.fillRect(0, 0, 350, 100);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Reply.bytes("image/png", out.toByteArray());
        };
        for (String name : Data.get("account_images").getAsJsonObject().keySet()) s.route("images/" + name, picture);

        // Rating.
        s.route("Utility/viewrating", req -> {
            Map<String, Object> last = null;
            // Keeps the last matching row in table order, so a user's latest added rating is the
            // one returned.
            for (Map<String, Object> r : db.table("account_ratings")) if (r.get("user_id").equals(req.param("user_id"))) last = r;
            if (last == null) return Route.fail("You have not rated us yet");
            Map<String, Object> m = Route.ok("Rating");
            m.put("data", last);
            return m;
        });
        s.route("Utility/addrating", req -> {
            if (db.user(req.param("user_id")) == null) return Route.fail("Invalid user");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("user_id", req.param("user_id"));
            r.put("rate", req.param("rating"));
            r.put("description", req.param("description"));
            r.put("datedded", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
            db.table("account_ratings").add(r);
            return Route.ok("Thank you for rating us");
        });

        // Offers.
        s.route("MainServices/get_offer_details", req -> {
            Map<String, Object> m = Route.ok("Offers");
            m.put("data", new Gson().fromJson(Data.get("account_offers"), List.class));
            return m;
        });

        // Pages shown in WebViews.
        for (String page : new String[]{"terms.html", "policy/policy.html", "faq.html"}) {
            s.route(page, req -> Reply.bytes("text/html; charset=utf-8",
                    Data.get("account_pages").getAsJsonObject().get(page).getAsString().getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** Gold (500) and platinum (1000) plan earnings: cash-back credited under "cashback500"/"cashback1000". */
    static Map<String, Object> rewards(Db db, String userId) {
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> u = db.user(userId);
        for (String plan : new String[]{"500", "1000"}) {
            long earned = 0;
            for (Map<String, Object> t : db.transactions(userId)) {
                if (("cashback" + plan).equals(t.get("kind"))) earned += ((Number) t.get("amount")).longValue();
            }
            boolean active = u != null && "1".equals(String.valueOf(u.get("premium" + plan)));
            m.put("earn" + plan, String.valueOf(earned));
            // Only an active plan has remaining earnings: plan 500 with 120 earned leaves 380,
            // with 600 earned leaves 0, and an inactive plan gives 0.
            m.put("remainingearn" + plan, active ? (int) Math.max(0, Long.parseLong(plan) - earned) : 0);
        }
        return m;
    }

    private static Map<String, Object> signedIn(Db db, Map<String, Object> u) {
        // Each sign-in stores a fresh token on the user, returned as access_token, while the
        // message carries the user id.
        u.put("token", db.nextId("TOKEN"));
        Map<String, Object> m = Route.ok(String.valueOf(u.get("id")));
        m.put("access_token", u.get("token"));
        return m;
    }

    private static Map<String, Object> saveToken(Db db, String userId, String token) {
        Map<String, Object> u = db.user(userId);
        if (u == null) return Route.fail("Invalid user");
        u.put("push_token", token);
        return Route.ok("Token saved");
    }

    private static boolean mobile(String s) {
        return s != null && s.matches("\\d{10}");
    }

    private static boolean pin(String s) {
        return s != null && s.matches("\\d{4}");
    }
}
