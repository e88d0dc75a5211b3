/*
 * Gift event with no fields; an instance carries no data beyond its type.
 */
package com.quasanex.app.huov7.model;

/**
 * 礼包事件
 * 
 */

public class GiftEvent {

	public GiftEvent() {
		
	}

}
