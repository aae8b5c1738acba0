/*
 * Stand-in cloud, awss bind tokens: a robot that has joined the Wi-Fi enrols the token the app gave it
 * (ProvisioningRobot), for a limited time. Binding by awss token (IotCloud's /awss/token/user/bind) asks
 * bind(): it succeeds once, when the product key, device name and token match an enrolment that has not
 * expired. State in memory.
 */
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AwssTokens {
    private static final AwssTokens SHARED = new AwssTokens();

    private static final class Enrolment {
        final String token;
        final long expiresAt;

        Enrolment(String token, long expiresAt) {
            this.token = token;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, Enrolment> enrolments = new ConcurrentHashMap<>();

    /** The table the cloud and the robots of this process share. */
    public static AwssTokens shared() {
        return SHARED;
    }

    public void enrol(String productKey, String deviceName, String token, int seconds) {
        enrolments.put(productKey + "/" + deviceName, new Enrolment(token, System.currentTimeMillis() + seconds * 1000L));
    }

    /** True when the token is the device's enrolled one and still valid; it is then used up. */
    public boolean bind(String productKey, String deviceName, String token) {
        String key = productKey + "/" + deviceName;
        Enrolment enrolment = enrolments.get(key);
        if (enrolment == null || token == null || !enrolment.token.equals(token)
                || enrolment.expiresAt < System.currentTimeMillis()) {
            return false;
        }
        return enrolments.remove(key, enrolment);
    }
}
