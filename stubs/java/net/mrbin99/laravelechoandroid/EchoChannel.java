// Part of the Laravel Echo client stand-in (see Echo): one channel and the events listened to on it.
package net.mrbin99.laravelechoandroid;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class EchoChannel {

    private static final String EVENT_NAMESPACE = "App.Events";

    private final Socket socket;
    private final String name;
    private final EchoOptions options;
    private final Map<String, Emitter.Listener> listeners = new LinkedHashMap<>();

    EchoChannel(Socket socket, String name, EchoOptions options) {
        this.socket = socket;
        this.name = name;
        this.options = options;
    }

    public String getName() {
        return name;
    }

    /**
     * Calls back for the event on this channel only. Names go through Laravel Echo's formatting: "MessagePosted"
     * is "App\Events\MessagePosted"; a name starting with '.' or '\' is taken as it is, without that character.
     */
    public EchoChannel listen(String event, EchoCallback callback) {
        Emitter.Listener listener = args -> {
            if (args.length > 0 && name.equals(String.valueOf(args[0]))) callback.call(args);
        };
        String socketEvent = format(event);
        socket.on(socketEvent, listener);
        listeners.put(socketEvent, listener);
        return this;
    }

    void subscribe() {
        try {
            JSONObject headers = new JSONObject();
            for (Map.Entry<String, String> header : options.headers.entrySet()) {
                headers.put(header.getKey(), header.getValue());
            }
            JSONObject data = new JSONObject().put("channel", name).put("auth", new JSONObject().put("headers", headers));
            socket.emit("subscribe", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    void unsubscribe() {
        try {
            socket.emit("unsubscribe", new JSONObject().put("channel", name));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, Emitter.Listener> listener : listeners.entrySet()) {
            socket.off(listener.getKey(), listener.getValue());
        }
        listeners.clear();
    }

    private static String format(String event) {
        if (event.startsWith(".") || event.startsWith("\\")) return event.substring(1);
        return (EVENT_NAMESPACE + "." + event).replace('.', '\\');
    }
}
