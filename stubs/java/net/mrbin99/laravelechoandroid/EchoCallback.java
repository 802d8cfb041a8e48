// Stand-in for net.mrbin99.laravelechoandroid.EchoCallback (LaravelEchoAndroid, not served here): called with the
// socket.io event's arguments; for a channel event these are (channel name, payload).
package net.mrbin99.laravelechoandroid;

import io.socket.emitter.Emitter;

public interface EchoCallback extends Emitter.Listener {
}
