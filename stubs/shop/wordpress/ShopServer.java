package wordpress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the shop's WordPress/WooCommerce server, which can't be had here. It answers the two
// form actions the screen posts, at the address it is given, from what it is sent and what it holds:
// add_to_cart puts the quantity of a variation into the cart it keeps for the user's token;
// backorderForm keeps the pre-order. Each answers {"status":true} or {"status":false}.
public class ShopServer {

    private final HttpServer server;
    private final Map<String, Map<String, Double>> carts = new HashMap<>();
    private final List<Map<String, String>> preOrders = new ArrayList<>();

    public ShopServer(String address) throws IOException {
        URL url = new URL(address);
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath().isEmpty() ? "/" : url.getPath(), this::answer);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    // The cart of a user: variation id -> quantity
    public synchronized Map<String, Double> cart(String userToken) {
        return new LinkedHashMap<>(carts.getOrDefault(userToken, new LinkedHashMap<>()));
    }

    // The pre-orders kept, each with the fields of its form
    public synchronized List<Map<String, String>> preOrders() {
        return new ArrayList<>(preOrders);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            form.put(URLDecoder.decode(field[0], "UTF-8"), field.length > 1 ? URLDecoder.decode(field[1], "UTF-8") : "");
        }
        boolean status;
        if ("add_to_cart".equals(form.get("action"))) {
            status = addToCart(form);
        } else if ("backorderForm".equals(form.get("action"))) {
            status = preOrder(form);
        } else {
            status = false;
        }
        byte[] json = ("{\"status\":" + status + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    private synchronized boolean addToCart(Map<String, String> form) {
        double quantity = number(form.get("quantity"));
        if (!isId(form.get("product_id")) || !isId(form.get("variation_id")) || !(quantity > 0)) {
            return false;
        }
        carts.computeIfAbsent("" + form.get("userToken"), token -> new LinkedHashMap<>())
                .merge(form.get("variation_id"), quantity, Double::sum);
        return true;
    }

    private synchronized boolean preOrder(Map<String, String> form) {
        double quantity = number(form.get("quantity"));
        if (empty(form.get("name")) || empty(form.get("phone")) || !isId(form.get("id"))
                || !(quantity > 0) || quantity != Math.rint(quantity)) {
            return false;
        }
        preOrders.add(form);
        return true;
    }

    private static boolean isId(String value) {
        return value != null && value.matches("[0-9]+");
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return Double.NaN;
        }
    }
}
