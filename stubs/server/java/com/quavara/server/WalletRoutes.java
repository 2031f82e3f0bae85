/* Stand-in backend (see BackendServer): the wallet part's paths. */
package com.quavara.server;

final class WalletRoutes {

    static void register(BackendServer s) {
    }
}
