/*
 * Receives the check-invoice JSON. With no annotations, Gson matches each key to a field name
 * exactly, so keys such as "BTC", "BCH" or "DateTime" must have this capitalization. Missing keys
 * leave id at 0 and the other fields null.
 */
package br.com.lanbemex.coinwise;

public class CheckInvoiceCoinWise {

	private int id;

	private BCH BCH;

	private LTC LTC;

	private BTC BTC;

	private BRL BRL;

	private String client;

	private String instance;

	/**
	 * The timestamp stays as raw text and is not parsed here.
	 */
	private String DateTime;

	public BTC getBTC() {
		return BTC;
	}

	public void setBTC(BTC BTC) {
		this.BTC = BTC;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public LTC getLTC() {
		return LTC;
	}

	public void setLTC(LTC LTC) {
		this.LTC = LTC;
	}

	public BRL getBRL() {
		return BRL;
	}

	public void setBRL(BRL BRL) {
		this.BRL = BRL;
	}

	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public String getInstance() {
		return instance;
	}

	public void setInstance(String instance) {
		this.instance = instance;
	}

	public String getDateTime() {
		return DateTime;
	}

	public void setDateTime(String DateTime) {
		this.DateTime = DateTime;
	}

	public BCH getBCH() {
		return BCH;
	}

	public void setBCH(BCH BCH) {
		this.BCH = BCH;
	}
}
