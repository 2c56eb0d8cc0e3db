/*
 * Holds one double per currency; absent values read as 0.0, never null.
 */
package br.com.lanbemex.coinwise;

public class Rates {
	
	private double LTC;
	private double BTC;
	private double BCH;
	public double getBTC() {
		return BTC;
	}
	public void setBTC(double bTC) {
		BTC = bTC;
	}
	public double getLTC() {
		return LTC;
	}
	public void setLTC(double lTC) {
		LTC = lTC;
	}
	public double getBCH() {
		return BCH;
	}
	public void setBCH(double bCH) {
		BCH = bCH;
	}
	
	

}
