// Stand-in for net.mrbin99.laravelechoandroid.EchoOptions (LaravelEchoAndroid, not served here): where the Laravel
// Echo server is and the headers sent with each channel subscription (null values are left out).
package net.mrbin99.laravelechoandroid;

import java.util.HashMap;
import java.util.Map;

public class EchoOptions {
    public String host = "http://localhost:6001";
    public Map<String, String> headers = new HashMap<>();
}
