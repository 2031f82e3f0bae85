/* Stand-in backend (see BackendServer): the bus part's paths. */
package com.quavara.server;

final class BusRoutes {

    static void register(BackendServer s) {
    }
}
