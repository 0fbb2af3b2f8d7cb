/*
 * The server stand-in's routes for sleep and walk rewards, and the app's version check (see
 * azthStubServer; its seeded data for them is stubserver/seed-game.json). Part of the stand-in for
 * the app's server, not the real server.
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.function.Function;

final class azthStubGameRoutes {

    private final azthStubServer s;

    azthStubGameRoutes(azthStubServer s) {
        this.s = s;
    }

    void addTo(Map<String, Function<Request, JsonObject>> routes) {
    }
}
