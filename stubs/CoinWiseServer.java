// A stand-in for the CoinWise payment API, for the tests and the README's example; not the real service.
// Run: java stubs/CoinWiseServer.java PORT USER PASSWORD (HTTPS on localhost, keystore stubs/localhost.p12).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CoinWiseServer {

	private static final String[] COINS = { "BTC", "LTC", "BCH" };
	// Reais that one coin is worth, in the order of COINS.
	private static final double[] RATES = { 350000.0, 450.0, 2000.0 };

	private static String usuario;
	private static String autentiacao;
	private static final Map<String, Integer> lastIds = new HashMap<>();
	// The check answer of each invoice, by its path: /instance/id.
	private static final Map<String, String> invoices = new HashMap<>();

	public static void main(String[] args) throws Exception {
		usuario = args[1];
		autentiacao = "Basic " + Base64.getEncoder().encodeToString((args[1] + ":" + args[2]).getBytes());

		char[] password = "coinwise".toCharArray();
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		keyStore.load(new FileInputStream("stubs/localhost.p12"), password);
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keyStore, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keyManagers.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", CoinWiseServer::handle);
		server.start();
		System.out.println("CoinWise stand-in on https://localhost:" + args[0] + "/");
	}

	private static synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getQuery();
		String[] parts = path.split("/");
		boolean get = exchange.getRequestMethod().equals("GET") && query != null;
		int status = 404;
		String body = "";
		if (!autentiacao.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
			status = 401;
		} else if (get && parts.length == 2 && query.startsWith("value=")) {
			BigDecimal value = positive(query.substring(6));
			if (value == null) {
				status = 400;
			} else {
				status = 200;
				body = invoice(parts[1], value);
			}
		} else if (get && parts.length == 3 && query.equals("transition=new-incoming") && invoices.containsKey(path)) {
			status = 200;
			body = invoices.get(path);
		}
		byte[] bytes = body.getBytes();
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	private static BigDecimal positive(String value) {
		try {
			BigDecimal number = new BigDecimal(value);
			return number.signum() > 0 ? number : null;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	// Makes the next invoice of the instance, keeps its check answer and returns the invoice answer.
	private static String invoice(String instance, BigDecimal value) {
		int id = lastIds.merge(instance, 1, Integer::sum);
		StringBuilder rates = new StringBuilder();
		StringBuilder coins = new StringBuilder();
		for (int i = 0; i < COINS.length; i++) {
			String amount = value.divide(BigDecimal.valueOf(RATES[i]), 8, RoundingMode.HALF_UP).toPlainString();
			String address = COINS[i].toLowerCase() + UUID.randomUUID().toString().replace("-", "");
			rates.append(i == 0 ? "" : ",").append("\"" + COINS[i] + "\":" + RATES[i]);
			coins.append(",\"" + COINS[i] + "\":{\"value\":" + amount + ",\"address\":\"" + address
					+ "\",\"qrcode\":\"" + COINS[i] + ":" + address + "?amount=" + amount + "\"}");
		}
		String invoice = "{\"id\":" + id + ",\"BRL\":{\"value\":" + value.toPlainString() + ",\"rates\":{" + rates + "}}" + coins;
		String dateTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
		invoices.put("/" + instance + "/" + id, invoice + ",\"client\":\"" + usuario + "\",\"instance\":\"" + instance
				+ "\",\"DateTime\":\"" + dateTime + "\"}");
		return invoice + "}";
	}
}
