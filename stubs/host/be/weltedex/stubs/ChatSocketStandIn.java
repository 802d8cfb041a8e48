// Stands in for the portal's chat socket (a Laravel Echo server over Socket.IO, BuildConfig.SOCKET_URL), on the
// served netty-socketio. Started and fed by PortalStandIn: a chat message posted there is emitted here.
package be.weltedex.stubs;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Speaks what a Laravel Echo client sends: "subscribe" {channel, auth} joins the channel, "unsubscribe" {channel}
 * leaves it. Public channels only, so the auth headers are not checked. An event goes out as Laravel Echo server
 * sends a broadcast: the event's class name, then the channel and the event's payload.
 */
final class ChatSocketStandIn {

    private final Map<String, Integer> subscriptions = new ConcurrentHashMap<>();
    private SocketIOServer server;
    private int port;

    /**
     * A port found free can be taken before the server binds it (by another socket of the machine, or by one that a
     * test's connection left in TIME_WAIT), so a failed bind tries another port.
     */
    void start() {
        for (int attempt = 1; ; attempt++) {
            server = create(freePort());
            try {
                server.start();
                return;
            } catch (Exception e) {
                server.stop();
                if (attempt == 5 || !(e instanceof BindException)) throw e;
            }
        }
    }

    private int freePort() {
        try (ServerSocket free = new ServerSocket(0)) {
            return port = free.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private SocketIOServer create(int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setBossThreads(1);
        config.setWorkerThreads(2);
        config.getSocketConfig().setReuseAddress(true);
        SocketIOServer server = new SocketIOServer(config);
        server.addEventListener("subscribe", Map.class, (client, data, ack) -> {
            client.joinRoom(String.valueOf(data.get("channel")));
            subscriptions.merge(String.valueOf(data.get("channel")), 1, Integer::sum);
        });
        server.addEventListener("unsubscribe", Map.class, (client, data, ack) -> client.leaveRoom(String.valueOf(data.get("channel"))));
        return server;
    }

    void stop() {
        server.stop();
    }

    String url() {
        return "http://127.0.0.1:" + port;
    }

    /** How many times a socket subscribed to the channel so far. */
    int subscriptions(String channel) {
        return subscriptions.getOrDefault(channel, 0);
    }

    /** Broadcasts an event of the App\Events namespace with its JSON payload to the channel's subscribers. */
    void emit(String channel, String event, String payload) {
        try {
            Object data = new ObjectMapper().readValue(payload, Map.class);
            server.getRoomOperations(channel).sendEvent("App\\Events\\" + event, channel, data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
