/*
 * Checks ConnectionController's guard and its one-time events through an anonymous subclass. A
 * connect while canConnect is false reaches no listener. Once connecting is allowed, repeated
 * connect and disconnect calls produce one onConnected, then one onDisconnected.
 */
package com.seltatra.commons.async;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ConnectionControllerTest {

    @Test
    public void connectsAndDisconnectsOnceEachWhenAllowed() {
        List<String> events = new ArrayList<>();
        boolean[] allowed = {false};
        ConnectionController controller = new ConnectionController() {
            @Override
            protected boolean canConnect() {
                return allowed[0];
            }

            @Override
            protected boolean canDisconnect() {
                return true;
            }
        };
        controller.setListener(new ConnectionController.ConnectionListener() {
            @Override
            public void onConnected() {
                events.add("connected");
            }

            @Override
            public void onDisconnected() {
                events.add("disconnected");
            }
        });
        // Refused, since allowed is still false, so no event is recorded.
        controller.connect();
        allowed[0] = true;
        controller.connect();
        controller.connect();
        controller.disconnect();
        // The repeated calls add no further events, as the final list shows.
        controller.disconnect();
        assertEquals(List.of("connected", "disconnected"), events);
    }
}
