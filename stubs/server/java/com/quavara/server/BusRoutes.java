/* Stand-in backend (see BackendServer): the bus part's paths. Cities, daily trips and their
 * boarding/dropping points come from catalog.json (bus_cities, bus_trips, bus_points); a trip on a
 * date has the id "<trip>-<yyyy-M-d>". Seats are held (table bus_holds, for 10 minutes) under a
 * block key, then booked into a ticket (table bus_tickets); a held or booked seat is not free.
 * Times are minutes from midnight, as the bus API gives them. */
package com.quavara.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class BusRoutes {

    private static final long HOLD_MILLIS = 10 * 60 * 1000;

    static void register(BackendServer s) {
        Db db = s.db;

        s.route("BusBooking/get_bus_sources", req -> {
            Map<String, Object> m = Route.ok("Cities");
            m.put("cities", catalog("bus_cities"));
            return m;
        });

        s.route("BusBooking/get_bus_availabletrips", req -> {
            String doj = req.param("doj");
            if (dojText(doj) == null) return Route.fail("Invalid date");
            List<Map<String, Object>> trips = new ArrayList<>();
            for (Map<String, Object> t : catalog("bus_trips")) {
                if (t.get("source").equals(req.param("source")) && t.get("destination").equals(req.param("destination"))) {
                    String id = t.get("id") + "-" + doj;
                    Map<String, Object> trip = new LinkedHashMap<>();
                    for (String k : new String[]{"travels", "busType", "busTypeId", "departureTime", "arrivalTime", "AC", "seater", "sleeper", "source", "destination"}) {
                        trip.put(k, t.get(k));
                    }
                    trip.put("id", id);
                    trip.put("nonAC", String.valueOf(!"true".equals(t.get("AC"))));
                    trip.put("doj", dojText(doj));
                    int free = 0;
                    for (Map<String, Object> seat : seats(db, t, id, null)) {
                        if ("true".equals(seat.get("available"))) free++;
                    }
                    trip.put("availableSeats", String.valueOf(free));
                    trips.add(trip);
                }
            }
            Map<String, Object> m = Route.ok(trips.isEmpty() ? "No buses" : "Trips");
            m.put("availableTrips", trips);
            return m;
        });

        s.route("BusBooking/get_bus_tripdetails_zindex", req -> {
            Map<String, Object> t = trip(req.param("id"));
            if (t == null) return Route.fail("No such trip");
            Map<String, Object> m = Route.ok("Seats");
            m.put("data", seats(db, t, req.param("id"), req.param("zindex")));
            return m;
        });

        s.route("BusBooking/getboardingpoint", req -> points(req, "source", "departureTime"));
        s.route("BusBooking/getdroppingpoint", req -> points(req, "destination", "arrivalTime"));

        // Holds the seats of the jsonblock for the user; the block key goes back in "message"
        s.route("BusBooking/getbusurlblocktiket", req -> {
            String user = req.param("user_id");
            if (!String.valueOf(req.param("jsonblock")).trim().startsWith("{")) return RechargeRoutes.promocodes(db, req);
            if (db.user(user) == null || req.param("jsonblock") == null) return Route.fail("Invalid request");
            JsonObject block = JsonParser.parseString(req.param("jsonblock")).getAsJsonObject();
            String tripId = block.get("availableTripId").getAsString();
            Map<String, Object> t = trip(tripId);
            if (t == null) return Route.fail("No such trip");
            Map<String, Object> bp = point(points(t, "source", "departureTime"), block.get("boardingPointId").getAsString());
            Map<String, Object> dp = point(points(t, "destination", "arrivalTime"), block.get("droppingPointId").getAsString());
            if (bp == null || dp == null) return Route.fail("Choose boarding and dropping points");
            synchronized (db) {
                Map<String, Map<String, Object>> layout = new LinkedHashMap<>();
                for (Map<String, Object> seat : seats(db, t, tripId, null)) layout.put((String) seat.get("name"), seat);
                List<Map<String, Object>> items = new ArrayList<>();
                Set<String> names = new HashSet<>();
                double total = 0;
                for (JsonElement e : block.getAsJsonArray("inventoryItems")) {
                    JsonObject item = e.getAsJsonObject();
                    String name = item.get("seatName").getAsString();
                    Map<String, Object> seat = layout.get(name);
                    if (seat == null || !"true".equals(seat.get("available")) || !names.add(name)) {
                        return Route.fail("Seat " + name + " is not available");
                    }
                    Map<String, Object> passenger = new Gson().fromJson(item.get("passenger"), new TypeToken<Map<String, Object>>() {}.getType());
                    if (String.valueOf(passenger.get("name")).trim().isEmpty()) return Route.fail("Enter the passenger names");
                    Map<String, Object> held = new LinkedHashMap<>();
                    held.put("seatName", name);
                    held.put("fare", seat.get("fare"));
                    held.put("ladiesSeat", seat.get("ladiesSeat"));
                    held.put("passenger", passenger);
                    items.add(held);
                    total += Double.parseDouble((String) seat.get("fare"));
                }
                if (items.isEmpty()) return Route.fail("Choose a seat");
                Map<String, Object> hold = new LinkedHashMap<>();
                hold.put("blockKey", db.nextId("BLK"));
                hold.put("user_id", user);
                hold.put("tripId", tripId);
                hold.put("items", items);
                hold.put("fare", total);
                hold.put("bp", bp);
                hold.put("dp", dp);
                hold.put("heldAt", System.currentTimeMillis());
                db.table("bus_holds").add(hold);
                return Route.ok((String) hold.get("blockKey"));
            }
        });

        // The app charges the sum of these five; the held seats' fares make the whole of it
        s.route("BusBooking/get_updatefaredetails", req -> {
            Map<String, Object> hold = hold(db, req.param("user_id"), req.param("blockKey"));
            if (hold == null) return Route.fail("No such block key");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("asnFare", "0");
            m.put("otherCharges", "0");
            m.put("bookingFee", "0");
            m.put("convenienceFee", "0");
            m.put("updatedFare", String.format(Locale.US, "%.2f", (Double) hold.get("fare")));
            return m;
        });

        // Books the held seats; the ticket number (TIN) goes back in "message"
        s.route("BusBooking/setbookticket", req -> {
            synchronized (db) {
                Map<String, Object> hold = hold(db, req.param("user_id"), req.param("blockkey"));
                if (hold == null) return Route.fail("Seat hold expired, please try again");
                db.table("bus_holds").remove(hold);
                Map<String, Object> t = trip((String) hold.get("tripId"));
                String tripId = (String) hold.get("tripId");
                Map<String, Object> ticket = new LinkedHashMap<>();
                ticket.put("tin", db.nextId("TIN"));
                ticket.put("pnr", db.nextId("PNR"));
                ticket.put("user_id", hold.get("user_id"));
                ticket.put("tripId", tripId);
                ticket.put("trip", t);
                ticket.put("doj", dojText(tripId.substring(tripId.indexOf('-') + 1)));
                ticket.put("items", hold.get("items"));
                ticket.put("fare", hold.get("fare"));
                ticket.put("bp", hold.get("bp"));
                ticket.put("dp", hold.get("dp"));
                ticket.put("dateOfIssue", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
                db.table("bus_tickets").add(ticket);
                return Route.ok((String) ticket.get("tin"));
            }
        });

        // One ticket as TicketDetails reads it; inventoryItems is one object: the seats, the total
        // fare and the primary passenger
        s.route("BusBooking/getgeneratedticket", req -> {
            Map<String, Object> ticket = ticket(db, req.param("user_id"), req.param("tinno"));
            if (ticket == null) return Route.fail("No such ticket");
            Map<String, Object> t = cast(ticket.get("trip"));
            Map<String, Object> bp = cast(ticket.get("bp"));
            Map<String, Object> dp = cast(ticket.get("dp"));
            List<Map<String, Object>> items = castList(ticket.get("items"));
            List<String> seatNames = new ArrayList<>();
            for (Map<String, Object> i : items) seatNames.add((String) i.get("seatName"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("seatName", String.join(", ", seatNames));
            item.put("fare", String.format(Locale.US, "%.2f", (Double) ticket.get("fare")));
            item.put("ladiesSeat", items.get(0).get("ladiesSeat"));
            item.put("passenger", items.get(0).get("passenger"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tin", ticket.get("tin"));
            m.put("pnr", ticket.get("pnr"));
            m.put("status", "BOOKED");
            m.put("travels", t.get("travels"));
            m.put("busType", t.get("busType"));
            m.put("doj", ticket.get("doj"));
            m.put("dateOfIssue", ticket.get("dateOfIssue"));
            m.put("sourceCity", cityName(t.get("source")));
            m.put("sourceCityId", t.get("source"));
            m.put("destinationCity", cityName(t.get("destination")));
            m.put("destinationCityId", t.get("destination"));
            m.put("pickupLocation", bp.get("bpName"));
            m.put("pickupLocationId", bp.get("bpId"));
            m.put("pickupTime", bp.get("time"));
            m.put("dropLocation", dp.get("bpName"));
            m.put("dropLocationId", dp.get("bpId"));
            m.put("dropTime", dp.get("time"));
            m.put("bookingFee", "0");
            m.put("serviceCharge", "0");
            m.put("inventoryItems", item);
            return m;
        });

        s.route("BusBooking/get_mybookticket", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (db) {
                for (Map<String, Object> ticket : db.table("bus_tickets")) {
                    if (!ticket.get("user_id").equals(req.param("user_id"))) continue;
                    Map<String, Object> t = cast(ticket.get("trip"));
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("tin_no", ticket.get("tin"));
                    row.put("doj", ticket.get("doj"));
                    row.put("source_city", cityName(t.get("source")));
                    row.put("destination_city", cityName(t.get("destination")));
                    row.put("status", "BOOKED");
                    rows.add(row);
                }
            }
            if (rows.isEmpty()) return Route.fail("No tickets booked yet");
            Map<String, Object> m = Route.ok("Tickets");
            m.put("datalist", rows);
            return m;
        });
    }

    private static Object points(Req req, String city, String time) {
        Map<String, Object> t = trip(req.param("availableid"));
        if (t == null) return Route.fail("No such trip");
        Map<String, Object> m = Route.ok("Points");
        m.put("data", points(t, city, time));
        return m;
    }

    /** Boarding (at the source city) or dropping (at the destination) points of the trip, with their clock times. */
    private static List<Map<String, Object>> points(Map<String, Object> t, String city, String time) {
        List<Map<String, Object>> points = new ArrayList<>();
        for (Map<String, Object> p : catalog("bus_points")) {
            if (p.get("city").equals(t.get(city))) {
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("bpId", p.get("bpId"));
                point.put("bpName", p.get("bpName"));
                point.put("time", String.valueOf(Integer.parseInt((String) t.get(time)) + Integer.parseInt((String) p.get("offset"))));
                points.add(point);
            }
        }
        return points;
    }

    private static Map<String, Object> point(List<Map<String, Object>> points, String bpId) {
        for (Map<String, Object> p : points) {
            if (p.get("bpId").equals(bpId)) return p;
        }
        return null;
    }

    /**
     * The seats of a trip on a date, row by row (4 a row for seaters, 3 for sleepers), of one deck
     * ("0" lower, "1" upper) or of all when zindex is null. Sleepers have L1.. below and U1.. above.
     */
    private static List<Map<String, Object>> seats(Db db, Map<String, Object> t, String tripId, String zindex) {
        Set<String> taken = new HashSet<>();
        synchronized (db) {
            for (Map<String, Object> h : db.table("bus_holds")) {
                if (h.get("tripId").equals(tripId) && live(h)) {
                    for (Map<String, Object> i : castList(h.get("items"))) taken.add((String) i.get("seatName"));
                }
            }
            for (Map<String, Object> ticket : db.table("bus_tickets")) {
                if (ticket.get("tripId").equals(tripId)) {
                    for (Map<String, Object> i : castList(ticket.get("items"))) taken.add((String) i.get("seatName"));
                }
            }
        }
        boolean sleeper = "true".equals(t.get("sleeper"));
        int count = Integer.parseInt((String) t.get("seats"));
        List<Map<String, Object>> seats = new ArrayList<>();
        for (String deck : sleeper ? new String[]{"0", "1"} : new String[]{"0"}) {
            if (zindex != null && !zindex.equals(deck)) continue;
            for (int n = 1; n <= count; n++) {
                String name = (sleeper ? ("0".equals(deck) ? "L" : "U") : "") + n;
                Map<String, Object> seat = new LinkedHashMap<>();
                seat.put("name", name);
                seat.put("fare", t.get("fare"));
                seat.put("baseFare", t.get("fare"));
                seat.put("available", String.valueOf(!taken.contains(name)));
                seat.put("ladiesSeat", "false");
                seat.put("length", sleeper ? "2" : "1");
                seat.put("width", "1");
                seat.put("zIndex", deck);
                seat.put("row", String.valueOf((n - 1) / (sleeper ? 3 : 4)));
                seat.put("column", String.valueOf((n - 1) % (sleeper ? 3 : 4)));
                seats.add(seat);
            }
        }
        return seats;
    }

    private static boolean live(Map<String, Object> hold) {
        return System.currentTimeMillis() - (Long) hold.get("heldAt") < HOLD_MILLIS;
    }

    private static Map<String, Object> hold(Db db, String user, String blockKey) {
        synchronized (db) {
            for (Map<String, Object> h : db.table("bus_holds")) {
                if (h.get("blockKey").equals(blockKey) && h.get("user_id").equals(user) && live(h)) return h;
            }
        }
        return null;
    }

    private static Map<String, Object> ticket(Db db, String user, String tin) {
        synchronized (db) {
            for (Map<String, Object> t : db.table("bus_tickets")) {
                if (t.get("tin").equals(tin) && t.get("user_id").equals(user)) return t;
            }
        }
        return null;
    }

    /** The catalogue trip of an id "<trip>-<yyyy-M-d>", or null. */
    private static Map<String, Object> trip(String id) {
        if (id == null || id.indexOf('-') < 0 || dojText(id.substring(id.indexOf('-') + 1)) == null) return null;
        for (Map<String, Object> t : catalog("bus_trips")) {
            if (t.get("id").equals(id.substring(0, id.indexOf('-')))) return t;
        }
        return null;
    }

    /** A date of journey "2024-3-5" as the bus API writes it, "2024-03-05T00:00:00+05:30"; null if it is no date. */
    private static String dojText(String doj) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d", Locale.US);
            in.setLenient(false);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(in.parse(doj)) + "T00:00:00+05:30";
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    private static Object cityName(Object id) {
        for (Map<String, Object> c : catalog("bus_cities")) {
            if (c.get("id").equals(id)) return c.get("name");
        }
        return id;
    }

    private static List<Map<String, Object>> catalog(String key) {
        return new Gson().fromJson(Data.get(key), new TypeToken<List<Map<String, Object>>>() {}.getType());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> castList(Object o) {
        return (List<Map<String, Object>>) o;
    }
}
