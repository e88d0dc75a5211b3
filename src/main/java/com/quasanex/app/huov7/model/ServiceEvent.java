/*
 * Customer-service event with no fields; an instance carries no data beyond its type.
 */
package com.quasanex.app.huov7.model;

/**
 * 客服事件
 * 
 */

public class ServiceEvent {

	
	public ServiceEvent() {
		
	}
	
}
