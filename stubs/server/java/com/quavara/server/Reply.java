/* Stand-in backend (see BackendServer): a reply that is not JSON, such as a file. */
package com.quavara.server;

public final class Reply {
    final String type;
    final byte[] bytes;

    private Reply(String type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }

    public static Reply bytes(String type, byte[] bytes) {
        return new Reply(type, bytes);
    }
}
