/*
 * Starts stubs/CoinWiseServer.java as a child Java process on a free port before the tests and
 * destroys it after them. Each test uses its own instance name, and the server numbers and stores
 * invoices per instance, so tests don't share ids.
 */
package br.com.lanbemex.coinwise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs AcessCoinWise against the stand-in for the CoinWise API, stubs/CoinWiseServer.java.
 */
public class AcessCoinWiseTest {

	private static Process server;
	private static String endpoint;

	/**
	 * Binding port 0 lets the OS pick a free port; the socket is closed so the server can take
	 * that port.
	 */
	private static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@BeforeClass
	public static void startServer() throws IOException {
		int port = freePort();
		endpoint = "https://localhost:" + port + "/";
		// Set before any HTTPS request so the default SSL context, built on first use, trusts the
		// server's certificate.
		System.setProperty("javax.net.ssl.trustStore", "stubs/localhost.p12");
		System.setProperty("javax.net.ssl.trustStorePassword", "coinwise");
		// Runs the source file directly, with paths relative to the working directory; loja and
		// segredo become the Basic credentials the server accepts.
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/CoinWiseServer.java",
				String.valueOf(port), "loja", "segredo").redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// The stand-in prints one line once it listens.
		assertNotNull(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine());
	}

	@AfterClass
	public static void stopServer() {
		server.destroy();
	}

	@Test
	public void invoiceAsksEachCoinAtItsRate() {
		AcessCoinWise acess = new AcessCoinWise(endpoint, "loja1", "loja", "segredo");
		InvoiceCoinWise first = acess.invoice(12.5f);
		InvoiceCoinWise second = acess.invoice(40f);
		assertNotEquals(first.getId(), second.getId());
		Rates rates = second.getBRL().getRates();
		assertEquals(40, second.getBRL().getValue(), 0);
		// The server divides 40 by 350000 and rounds half-up to 8 places, giving 0.00011429, which
		// is under 5e-9 from this double division and so inside 1e-8.
		assertEquals(40 / rates.getBTC(), second.getBTC().getValue(), 1e-8);
		assertEquals(40 / rates.getLTC(), second.getLTC().getValue(), 1e-8);
		assertEquals(40 / rates.getBCH(), second.getBCH().getValue(), 1e-8);
		assertNotNull(second.getBTC().getAddress());
		assertNotNull(second.getLTC().getAddress());
		assertNotNull(second.getBCH().getAddress());
	}

	@Test
	public void checkVoiceReadsTheInvoiceBack() {
		AcessCoinWise acess = new AcessCoinWise(endpoint, "loja2", "loja", "segredo");
		InvoiceCoinWise invoice = acess.invoice(30f);
		CheckInvoiceCoinWise check = acess.checkVoice(invoice.getId());
		assertEquals(invoice.getId(), check.getId());
		assertEquals("loja", check.getClient());
		assertEquals("loja2", check.getInstance());
		assertTrue(check.getDateTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals(invoice.getBTC().getAddress(), check.getBTC().getAddress());
	}

	@Test
	public void errorsThrowOrReturnNull() throws IOException {
		try {
			// A wrong password gives 401, which invoice is expected to throw as a
			// RuntimeException.
			new AcessCoinWise(endpoint, "loja3", "loja", "errada").invoice(10f);
			fail();
		} catch (RuntimeException e) {
			assertEquals("Failed : HTTP error code : 401", e.getMessage());
		}
		try {
			new AcessCoinWise(endpoint, "loja3", "loja", "segredo").checkVoice(99);
			fail();
		} catch (RuntimeException e) {
			assertEquals("Failed : HTTP error code : 404", e.getMessage());
		}
		// Nothing listens on the newly freed port, so the connection fails and invoice is expected
		// to return null, not throw.
		assertNull(new AcessCoinWise("https://localhost:" + freePort() + "/", "loja3", "loja", "segredo").invoice(10f));
	}
}
