/* Stand-in backend (see BackendServer): the start and account part's paths. */
package com.quavara.server;

final class AccountRoutes {

    static void register(BackendServer s) {
        // The app sends its versionCode; one below the catalogue's minimum must update.
        s.route("Users/chkVersion", req -> {
            int min = Data.get("min_version").getAsInt();
            return Integer.parseInt(req.param("current_version_no")) >= min
                    ? Route.ok("Version accepted")
                    : Route.fail("A new version is available. Please update the app.");
        });
    }
}
