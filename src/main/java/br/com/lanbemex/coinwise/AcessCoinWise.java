/*
 * Wraps a CoinWise HTTP API. The constructor builds a Basic authorization header once. Each public
 * call builds a query suffix and sends it through garcomExecute as an authenticated GET, then maps
 * the returned JSON text to a response object with Gson. The request URL is the endpoint, then the
 * instance, then the suffix, joined with no separator added. A non-200 status throws a
 * RuntimeException, while malformed-URL or I/O failures are printed and return null.
 */
package br.com.lanbemex.coinwise;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;

import javax.net.ssl.HttpsURLConnection;

import java.util.Base64;

public class AcessCoinWise {
	
	private String usuario;
	private String senha;
	private String autentiacao;
	private String url;
	private String instancia;
	private SimpleDateFormat sfyyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
	private static final int timeout = 5000;

	public AcessCoinWise(String endpoint, String instancia, String usuario, String senha) {
		this.url = endpoint;
		this.usuario = usuario;
		this.senha = senha;
		this.instancia = instancia;

		String authStr = usuario + ":" + senha;

		// The user:password pair is encoded with the platform default charset; for example, user
		// "a" and password "b" give "Basic YTpi".
		this.autentiacao = "Basic " + Base64.getEncoder().encodeToString(authStr.getBytes());
	}
	
	//API CoinWise
	
	private String garcomExecute(String parametros) {
		
		StringBuilder json = new StringBuilder("");
		String url = this.url.concat(instancia).concat(parametros);
		
		try {

			URL urlConec = new URL(url);
			// The cast means the endpoint must be https; a plain http URL yields a connection that
			// is not an HttpsURLConnection and throws ClassCastException.
			HttpsURLConnection connection = (HttpsURLConnection) urlConec.openConnection();
			connection.setRequestProperty("Authorization", autentiacao);
			connection.setRequestMethod("GET");
			
			connection.setRequestProperty("User-Agent", "Mozilla/5.0");

			connection.setDoOutput(true);

			// An IOException from getResponseCode is caught below and gives null, but a non-200
			// status escapes as an unchecked exception.
			if (connection.getResponseCode() != 200) {
				throw new RuntimeException("Failed : HTTP error code : " + connection.getResponseCode());
			}

			try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
				String linha;
			
				System.out.println(connection.getResponseCode());
			
				// Lines are joined with no separator, which leaves JSON valid because newlines
				// between tokens are only whitespace.
				while ((linha = in.readLine()) != null) {
					json.append(linha);
				}
			
				System.out.println("Resp:" + URLDecoder.decode(json.toString(), "ISO-8859-1"));
			
				return json.toString();
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	//Metodo de invoice
	
	public InvoiceCoinWise invoice(Float valor) {
		
		StringBuilder parametros = new StringBuilder();
		// The Float is appended through its toString, so 10.5f gives "?value=10.5" and a null
		// argument gives "?value=null".
		parametros.append("?value="+valor);
		String json = garcomExecute(parametros.toString());
		
		Gson gson = new Gson();
		// If the request failed, json is null and Gson returns null, so callers must handle a null
		// invoice.
		return gson.fromJson(json, InvoiceCoinWise.class);
	}
	
	//Metodo de Check Voice
	
	public CheckInvoiceCoinWise checkVoice(Integer idInvoice) {
		
		StringBuilder parametros = new StringBuilder();
		// For id 42 the suffix is "/42?transition=new-incoming", so the id becomes a path segment
		// right after the instance.
		parametros.append("/"+idInvoice);
		parametros.append("?transition=new-incoming");
		String json = garcomExecute(parametros.toString());
		
		Gson gson = new Gson();
		return gson.fromJson(json, CheckInvoiceCoinWise.class);
	}

}
