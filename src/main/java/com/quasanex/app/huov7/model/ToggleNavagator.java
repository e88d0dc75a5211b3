/*
 * Field-less event for toggling the navigation buttons; an instance carries no data beyond its
 * type.
 */
package com.quasanex.app.huov7.model;

/**
 * 显示或者隐藏虚拟按键
 * 
 */

public class ToggleNavagator {

	
	public ToggleNavagator() {
		
	}
	
}
