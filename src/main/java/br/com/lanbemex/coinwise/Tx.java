/*
 * Gson holder of the single JSON key txid, as a String with a getter and setter.
 */
package br.com.lanbemex.coinwise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tx {

	@SerializedName("txid")
	@Expose
	private String txid;

	public String getTxid() {
		return txid;
	}

	public void setTxid(String txid) {
		this.txid = txid;
	}
}
