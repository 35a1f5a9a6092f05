package com.privorix;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import server.StubServer;

/**
 * Fresh accounts on the stub server, so a test class does not share state with others. The SMS
 * code the server "sends" is read from its code table (it only prints it to its log).
 */
public final class Accounts {
    public static final String PASSWORD = "abc12345";
    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private Accounts() {
    }

    /** Registers a new phone number with {@link #PASSWORD} and returns it. */
    public static String register(StubServer server) {
        String phone = String.format("139%08d", next.incrementAndGet() % 100000000);
        get(server, "ctrl=system&ac=common&op=code&mobile=" + phone);
        get(server, "ctrl=wmall&ac=auth&op=register&mobile=" + phone + "&password=" + PASSWORD + "&code=" + smsCode(server, phone));
        return phone;
    }

    /** The last SMS code the server sent to this phone. */
    public static String smsCode(StubServer server, String phone) {
        try {
            synchronized (server) {
                return (String) ((Map<?, ?>) field(server, "codes", StubServer.class)).get(phone);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The wallet balance the server holds for this phone. */
    public static String balance(StubServer server, String phone) {
        try {
            Object user = ((Map<?, ?>) field(server, "users", StubServer.class)).get(phone);
            synchronized (server) {
                return ((com.google.gson.JsonObject) field(user, "info", user.getClass())).get("credit2").getAsString();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object o, String name, Class<?> c) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static String get(StubServer server, String query) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/app/index.php?" + query).openConnection();
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
