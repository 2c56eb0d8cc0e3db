/*
 * Adds no members to BCH, only a separate type for LTC.
 */
package br.com.lanbemex.coinwise;

public class LTC extends BCH {
}
