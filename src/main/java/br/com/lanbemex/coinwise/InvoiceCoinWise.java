/*
 * Receives the invoice-creation JSON through exact field names: an id plus one block per currency,
 * without client, instance or timestamp.
 */
package br.com.lanbemex.coinwise;

public class InvoiceCoinWise {

	private int id;

	private LTC LTC;

	private BRL BRL;

	private BTC BTC;

	private BCH BCH;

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

	public BCH getBCH() {
		return BCH;
	}

	public void setBCH(BCH BCH) {
		this.BCH = BCH;
	}

}
