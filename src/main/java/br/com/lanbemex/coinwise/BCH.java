/*
 * Holds Gson-mapped data for one currency block of an invoice response. Each field is bound to its
 * JSON key by @SerializedName. @Expose only matters for a Gson built to honor it, and the plain
 * Gson used by the requests ignores it, so every field is deserialized.
 */
package br.com.lanbemex.coinwise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BCH {

	@SerializedName("value")
	@Expose
	private Double value;
	@SerializedName("address")
	@Expose
	private String address;
	@SerializedName("qrcode")
	@Expose
	private String qrcode;
	@SerializedName("bech32")
	@Expose
	private String bech32;
	@SerializedName("incoming")
	@Expose
	private String incoming;
	@SerializedName("tx")
	@Expose
	private Tx tx;
	/**
	 * The field keeps the JSON underscore name, so its accessors are getRefund_addr and
	 * setRefund_addr.
	 */
	@SerializedName("refund_addr")
	@Expose
	private String refund_addr;

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getQrcode() {
		return qrcode;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	public String getBech32() {
		return bech32;
	}

	public void setBech32(String bech32) {
		this.bech32 = bech32;
	}

	public String getIncoming() {
		return incoming;
	}

	public void setIncoming(String incoming) {
		this.incoming = incoming;
	}

	public Tx getTx() {
		return tx;
	}

	public void setTx(Tx tx) {
		this.tx = tx;
	}

	public String getRefund_addr() {
		return refund_addr;
	}

	public void setRefund_addr(String refund_addr) {
		this.refund_addr = refund_addr;
	}
}
