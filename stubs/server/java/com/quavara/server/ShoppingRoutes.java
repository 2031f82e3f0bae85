/* Stand-in backend (see BackendServer): the shopping part's paths. */
package com.quavara.server;

final class ShoppingRoutes {

    static void register(BackendServer s) {
    }
}
