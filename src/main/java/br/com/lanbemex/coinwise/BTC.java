/*
 * Adds no members to BCH, only a separate type for BTC.
 */
package br.com.lanbemex.coinwise;

public class BTC extends BCH {
}
