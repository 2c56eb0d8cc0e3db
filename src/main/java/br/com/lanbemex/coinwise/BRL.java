/*
 * Gson data holder for the JSON keys value and rates: a Double amount together with its Rates,
 * read and written through plain getters and setters.
 */
package br.com.lanbemex.coinwise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BRL {

	@SerializedName("value")
	@Expose
	private Double value;
	@SerializedName("rates")
	@Expose
	private Rates rates;

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public Rates getRates() {
		return rates;
	}

	public void setRates(Rates rates) {
		this.rates = rates;
	}
}
