/* Stand-in backend (see BackendServer): one answer to one path. */
package com.quavara.server;

import java.util.LinkedHashMap;
import java.util.Map;

public interface Route {

    /** Returns a Map or List (sent as JSON), a String (sent as is) or a Reply. */
    Object handle(Req req) throws Exception;

    static Map<String, Object> ok(String message) {
        return reply(true, message);
    }

    static Map<String, Object> fail(String message) {
        return reply(false, message);
    }

    static Map<String, Object> reply(boolean status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        return m;
    }
}
