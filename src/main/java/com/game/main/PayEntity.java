/*
 * Immutable item built by IPay.parse from one pay.properties entry; price keeps the integer from
 * its third field.
 */
package com.game.main;

public class PayEntity {
	private final String name, desc;
	private final int price;

	public PayEntity(String name, String desc, int price) {
		this.name = name;
		this.desc = desc;
		this.price = price;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public int getPrice() {
		return price;
	}
}
