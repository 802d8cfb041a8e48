// Stand-in for net.mrbin99.laravelechoandroid.Echo (LaravelEchoAndroid, not served here): a Laravel Echo client
// on socket.io-client 1.0.0 (Socket.IO 2 protocol, as laravel-echo-server speaks). Channels are subscribed with
// "subscribe" {channel, auth:{headers}} once connected, again after each reconnect, and left with "unsubscribe".
// Callbacks run on socket.io's event thread.
package net.mrbin99.laravelechoandroid;

import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.socket.client.IO;
import io.socket.client.Socket;

public class Echo {

    private final EchoOptions options;
    private final Socket socket;
    private final Map<String, EchoChannel> channels = new LinkedHashMap<>();

    public Echo(EchoOptions options) {
        this.options = options;
        IO.Options io = new IO.Options();
        // A socket of its own: socket.io would otherwise share one per host between Echo instances.
        io.forceNew = true;
        try {
            socket = IO.socket(options.host, io);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("bad Echo host " + options.host, e);
        }
        socket.on(Socket.EVENT_CONNECT, args -> {
            synchronized (channels) {
                for (EchoChannel channel : channels.values()) channel.subscribe();
            }
        });
    }

    /** success is called on each (re)connection, error on each failed attempt. */
    public void connect(EchoCallback success, EchoCallback error) {
        if (success != null) socket.on(Socket.EVENT_CONNECT, success);
        if (error != null) socket.on(Socket.EVENT_CONNECT_ERROR, error);
        socket.connect();
    }

    public boolean isConnected() {
        return socket.connected();
    }

    /** The public channel of that name, subscribed now if connected, else on connection. */
    public EchoChannel channel(String name) {
        synchronized (channels) {
            EchoChannel channel = channels.get(name);
            if (channel == null) {
                channel = new EchoChannel(socket, name, options);
                channels.put(name, channel);
                if (socket.connected()) channel.subscribe();
            }
            return channel;
        }
    }

    public void leave(String name) {
        synchronized (channels) {
            EchoChannel channel = channels.remove(name);
            if (channel != null) channel.unsubscribe();
        }
    }

    public void disconnect() {
        synchronized (channels) {
            for (EchoChannel channel : channels.values()) channel.unsubscribe();
            channels.clear();
        }
        socket.disconnect();
        socket.off();
    }
}
